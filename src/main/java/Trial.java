/*
 * Builds one random maths question with four answer choices. givemathsque draws x and y in 0..9,
 * picks an operator index into Oparray, then calculateanswer stores the answer in result and fills
 * option. The answer goes in a random slot, wrong answers come from Options, and checkduplicate
 * replaces any repeats. Index 0 or 1 adds or subtracts x and y. Index 2 or 3 makes a comparison
 * whose answer is a random number on the right side of x.
 */
import java.util.Random;

public class Trial
{
	int x, y;
	String operator;
	Random random;
	String option[];
	String Oparray[] = {"+","-","IS LESS THAN","IS GREATER THAN"};
	boolean negativerandno = false;
	int arraynumb;
	String question;
	Options OP;
	int result;
	int correctans;
	int m;
	/**
	 * The Random and the Options built from the Level are reused for every question this object
	 * gives.
	 */
	Trial(Level L) {
		if (random == null) random = new Random();
		if(OP == null) OP = new Options(L);
		
	}
	 public void givemathsque()  {
		getxy();
		
		// Keeps x at least 1, because with x of 0 the comparison cases ask for a range of size 0
		// and the modulo divides by zero.
		if(x == 0){
			x = x + 1;
		}
		getoperator();
		calculateanswer(arraynumb);
		// Comparisons hide the answer behind "?" because result is drawn at random, not computed
		// from y.
		if(arraynumb == 2 || arraynumb == 3){
			question = "  " + Integer.toString(x) + " " + operator + " " + "?";
		}else{
				question = "   " + Integer.toString(x) + " " + operator + " " + Integer.toString(y);
		}
	}
	private void getxy(){
		
			x = GenerateRandomNumber(0,9);
			y = GenerateRandomNumber(0,9);
	}
	
	/**
	 * Takes the non-negative random int modulo the range size (max-min+1) and shifts it by min, so
	 * (0,3) gives r%4 in 0..3.
	 */
	public int GenerateRandomNumber(int min, int max){
		int r = Math.abs (random.nextInt());
		if(!negativerandno){
			if(r < 0)
			r = -r;
		}
		r = (r%(max-min+1))+min ;
		return r;	
	}
	private void getoperator(){
				arraynumb = GenerateRandomNumber(0,3);
				operator = Oparray[arraynumb];		
		
	}
	private void calculateanswer(int arraynumb){
			option = null;
			option = new String[4];
			// Wrong options fill only the slots still null, so correctans keeps the true answer.
			correctans = GenerateRandomNumber(0, 3);
		switch(arraynumb){
			case 0:
				result = x + y;
				option[correctans] = Integer.toString(result);
				OP.getR(result,arraynumb);
				for(int i = 0;i < 4;i++){
					if(option[i] == null){
					option[i] = OP.generatewrongoptionsalgo1(1, result, arraynumb);
					}
					checkduplicate(i, 1, arraynumb);
				}
				break;
			case 1:
				result = x - y;
				option[correctans] = Integer.toString(result);
				OP.getR(result,arraynumb);
				for(int i = 0;i < 4;i++){
					if(option[i] == null){
					option[i] = OP.generatewrongoptionsalgo1(1, result, arraynumb);
					}
					checkduplicate(i, 1, arraynumb);
				}
				break;
			case 2:
				negativerandno = true;
				// With x=3 the range size is -2x=-6, and r%-6 plus 4 gives 4..9, always above x.
				result = GenerateRandomNumber((x+1), -x);
				option[correctans] = Integer.toString(result);
				for(int i = 0;i < 4;i++){
					if(option[i] == null){
					option[i] = OP.generatewrongoptionsalgo2(1, result, arraynumb, x);
					}
					checkduplicate(i, 1, arraynumb);
				}
				negativerandno = false;
				break;
			case 3:
				negativerandno = true;
				// With x=3 this gives -3..2, always below x.
				result = GenerateRandomNumber(-x,(x-1));
				option[correctans] = Integer.toString(result);
				for(int i = 0;i < 4;i++){
					if(option[i] == null){
					option[i] = OP.generatewrongoptionsalgo2(1, result, arraynumb, x);
					}
					checkduplicate(i, 1, arraynumb);
				}
				negativerandno = false;
				break;
			}	
}
	// Regenerates option[j] while it equals any earlier option.
	private void checkduplicate(int j,int level,int arraynumb){
		// Slot 0 has nothing before it, and each recursive call resets m so the scan starts again
		// from 0.
		if(j > 0){
			m = 0;
			for(;m < j;m++){
				int k = option[j].compareTo(option[m]);
				if(k == 0){
					switch(arraynumb){
						case 0:
							option[j] = OP.generatewrongoptionsalgo1(1, result, arraynumb);
							break;
						case 1:
							option[j] = OP.generatewrongoptionsalgo1(1, result, arraynumb);
		    				break;
		    			case 2:
		    				option[j] =  OP.generatewrongoptionsalgo2(1, result, arraynumb, x);
		    				break;
		    			case 3:
		    				option[j] = OP.generatewrongoptionsalgo2(1, result, arraynumb, x);
		    				break;
		    		}
		    		checkduplicate(j,level,arraynumb);
		    	}
		    	
		    }
		}		
	}
}

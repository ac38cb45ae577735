/*
 * Builds one multiple-choice arithmetic question per call to currentlevel. The level sets a number
 * range, operands are drawn at random, and one or more operators are chosen. The answer is then
 * computed, four option strings are filled, and Question produces the text. The steps share state
 * through fields rather than parameters: min and max feed the operand draws, getoperator sets
 * operator, operatorarr and arraynumber, and calculateanswer reads those together with x, y, z and
 * p. The prev fields and prevop carry values over from the last question so that the draws can try
 * to avoid repeating them.
 */
import java.util.Random;

public class Level{

int level;
int result;
int op1;
int op2;
int op3;
int op4;
int op5;
/**
 * x, y and z are the operands and p the exponent of the current question. prevx, prevy, prevz and
 * prevp hold the last value each draw accepted, and min and max are the inclusive range set by
 * getminmax. arraynumber is the index getoperator drew, which calculateanswer and checkduplicate
 * switch on.
 */
int x=0,y=0,z=0,p=0,prevx=0,prevy=0,prevz=0,prevp=0,min,max,arraynumber,prevarraynumber=2;
/**
 * que receives the text built by Question. operator is the single operator for one-operator
 * levels. prevop is the last operator getoperator recorded and is empty until the first pick.
 */
String que,operator,prevop="";
int score;
Question Q=null;
/**
 * While true, GenerateRandomNumber skips its sign flip; calculateanswer sets it only around the
 * two comparison cases and clears it afterwards.
 */
boolean negativerandno=false;
/**
 * Four answer strings, rebuilt for each question, with the computed result at index correctans.
 */
String [] option;
Random random;
Options OP=null;
/**
 * The index of the chosen label is what calculateanswer's inner switches read, e.g. 5 for X and 6
 * for / at level 4.
 */
String [] Oparray={"+","-","IS LESS THAN","IS GREATER THAN","^","X","/"};
String [] Oparray7={"-","X"};
/**
 * Operator slots for questions with two or three operators; the initial symbols stay until a level
 * writes over them, and all three slots are passed to Question on every level.
 */
String [] operatorarr={"#",",","["};
int correctans;
/**
 * Loop index of checkduplicate, kept as a field so that a recursive call also moves the caller's
 * position.
 */
int m;


   /**
    * Creates the helpers once; Options is handed this instance.
    */
   Level(){
	   if(Q==null)
	    Q=new Question();
	   
		if(random==null)
		random=new Random();
	
		if(OP==null)
		OP=new Options(this);
		}
	
	/**
	 * Advances the level when levelchng exceeds 10, then runs the steps in a fixed order: range,
	 * operands, optional power, operators, answer, question text. The order matters because each
	 * step reads fields the earlier ones set, and calculateanswer may change x before Question
	 * sees it. At level 0 or above 10 no case matches, and que keeps its old value.
	 */
	public void currentlevel(int qnumber,int levelchng){
		level=setlevel(qnumber,levelchng);
		switch(level){

		case 1:
			getminmax(qnumber); //get min max for the current level.
			getxy();		//get values for x and y randomly.
			operator=getoperator(prevop);//get operator according to the current level.
			// Raising x from 0 to 1 keeps the comparison ranges usable: with x=0, the calls
			// GenerateRandomNumber(1,0) and GenerateRandomNumber(0,-1) would take a remainder by
			// zero and throw.
			if((arraynumber==2 ||arraynumber==3)&& x==0)
			x++;
			calculateanswer(arraynumber,level);
			que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);
			break;
			
			case 2:
				getminmax(qnumber); //get min max for the current level.
				getxy();
				operator=getoperator(prevop);
				if((arraynumber==2 ||arraynumber==3)&& x==0)
				x++;
				calculateanswer(arraynumber,level);
				que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);
		        break;
		        
			case 3:
				getminmax(qnumber);  
					getxy();			
					// p must be drawn before calculateanswer, which squares x when p is 2 and
					// cubes it when p is 3.
					getpower();
					operator=getoperator(prevop);//get operator according to the current level.
					calculateanswer(arraynumber,level);
					que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);     
			        break;
				
			case 4:
				getminmax(qnumber);  
					getxy();
					
					operator=getoperator(prevop);
					if(x==0)
					x++;
					calculateanswer(arraynumber,level);
					que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);
			        break;
			        
			case 5:
				getminmax(qnumber);  
					getxy();
					// Both calls pass the field prevop, which the first call may already have
					// updated, so the second pick is compared with the first; at levels 5 and 6 a
					// match is kept, so all four pairs of + and - can occur.
					operatorarr[0]=getoperator(prevop);
					operatorarr[1]=getoperator(prevop);
					calculateanswer(arraynumber,level);
					que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);    
			        break;
				
			case 6:
				getminmax(qnumber);  
					getxy();
				
					operatorarr[0]=getoperator(prevop);
					operatorarr[1]=getoperator(prevop);
					if(x==0)
					x++;
					calculateanswer(arraynumber,level);
				que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);
		        break;
			case 7:
				getminmax(qnumber);  
					getxy();
					// At level 7, getoperator re-picks on a match with the operator passed in, so
					// the second slot always differs from the first and the pair is either - then
					// X or X then -.
					operatorarr[0]=getoperator(prevop);
					operatorarr[1]=getoperator(prevop);	
					
					if(x==0)
					x++;
					calculateanswer(arraynumber,level);	
					que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);
				    
		        break;
			case 8:
				getminmax(qnumber);  
					getxy();
					getpower();
					// Slot 0 is fixed to ^, and slots 1 and 2 are drawn from + and - under the
					// same re-pick rule as level 7, so they come out as one + and one -.
					operatorarr[0]="^";
				operatorarr[1]=getoperator(prevop);
				operatorarr[2]=getoperator(prevop);
				
				if(x==0)
				x++;
				calculateanswer(arraynumber,level);	
				que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);       
		        break;
				
			case 9:
				getminmax(qnumber);  
					getxy();
					operator=getoperator(prevop);
					calculateanswer(arraynumber,level);
					que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);      
		        break;
		        
			case 10:
				getminmax(qnumber);  
					getxy();
					operator=getoperator(prevop);         
					calculateanswer(arraynumber,level);
					que=Q.generate_questring(level,qnumber,x,y,z,p,operator,operatorarr[0],operatorarr[1],operatorarr[2],arraynumber);
		        break;
		      }	
	}
	
	
	
	
	
/**
 * Each of these four draws stores its value in the matching field and returns it; avoiding a
 * repeat is left to callxy, callxyz and getpower.
 */
private int getx(int prevx,int min, int max) {
		 x=GenerateRandomNumber(min,max);
		 return x;
	}


private int gety(int prevy, int min, int max) {
	 y=GenerateRandomNumber(min,max);
	 return y;
}

private int getz(int prevz, int min, int max) {
	z=GenerateRandomNumber(min,max);
	return z;
}

private int getp(int prevx, int min, int max) {
		 p=GenerateRandomNumber(min,max);
		 return p;
	}



/**
 * Chooses an operator for the current level, sets arraynumber to the drawn index where there is a
 * draw, and records the choice in the field prevop. At levels 1 to 6 a match with the passed
 * prevop keeps the same operator, so only levels 7 and 8 re-pick. Levels 9 and 10 use fixed
 * operators and leave arraynumber and prevop unchanged.
 */
private String getoperator(String prevop) {
	int randnumb=0;
	
	switch(level){
	
	case 1:
		
			// An index from 0 to 3 covers +, -, IS LESS THAN and IS GREATER THAN, which
			// calculateanswer's cases 0 to 3 handle.
			randnumb=GenerateRandomNumber(0,3);
			
			arraynumber=randnumb;
			operator=Oparray[randnumb];
			
			if(operator.compareTo(prevop)==0)
			{
				operator=Oparray[randnumb];
			}
			else this.prevop=operator;
			break;
			
	case 2:
		
		randnumb=GenerateRandomNumber(0,3);
		
		arraynumber=randnumb;
		operator=Oparray[randnumb];
		
		if(operator.compareTo(prevop)==0)
		{
			operator=Oparray[randnumb];
		}
		else this.prevop=operator;
		break;	
		
	case 3:
			
			operator=Oparray[4];
			if(operator.compareTo(prevop)==0)
			{
				operator=Oparray[4];
			}
			else this.prevop=operator;
			break;
			
		case 4:
			
			// Indexes 5 and 6 give X and /, matching the case labels 5 and 6 in calculateanswer's
			// level 4 branch.
			randnumb=GenerateRandomNumber(5,6);
			arraynumber=randnumb;
			operator=Oparray[randnumb];
			
			if(operator.compareTo(prevop)==0)
			{
				operator=Oparray[randnumb];
			}
			else this.prevop=operator;
			break;
			
		case 5:
			
			randnumb=GenerateRandomNumber(0,1);
			arraynumber=randnumb;
			operator=Oparray[randnumb];
			
			if(operator.compareTo(prevop)==0)
			{
				operator=Oparray[randnumb];
			}
			else this.prevop=operator;
			break;
			
		case 6:
			
			randnumb=GenerateRandomNumber(0,1);	
			arraynumber=randnumb;		
			operator=Oparray[randnumb];
			
			if(operator.compareTo(prevop)==0)
			{
				operator=Oparray[randnumb];
			}
			else this.prevop=operator;
			break;
			
		case 7:
			
			randnumb=GenerateRandomNumber(0,1);	
			arraynumber=randnumb;					
			operator=Oparray7[randnumb];
			
			// pick again until the operator differs from the previous one
			if(operator.compareTo(prevop)==0)
			{
				// The recursive call treats the rejected operator as the one to avoid and keeps
				// drawing until it gets the other one; its else branch is what updates the field
				// prevop.
				operator=getoperator(operator);
			}
			else this.prevop=operator;
			break;
			
		case 8:
			
					randnumb=GenerateRandomNumber(0,1);	
					arraynumber=randnumb;					
					operator=Oparray[randnumb];	
					
			// pick again until the operator differs from the previous one
			if(operator.compareTo(prevop)==0)
			{
				operator=getoperator(operator);
			}
			else this.prevop=operator;
			break;
							
		case 9:
			
					operator=Oparray[0];
					break;
			
		case 10:
			
					operator=Oparray[5];
					break;
	}
	
	return operator;
}

/**
 * Offsets the remainder of the absolute value of a random int, taken by the range width, by min.
 * For example, min=2 and max=3 give r % 2 + 2, so 2 or 3. Java's remainder keeps the sign of r,
 * which matters when max is below min and the width is negative.
 */
public int GenerateRandomNumber(int min,int max)
{ 
	int r;
	
	r =Math.abs(random.nextInt());
	   
    if (negativerandno==false && r < 0)
    r = -r; /* ensure non-negative number */	
    
  return  r % (max-min + 1) + min;
   }

/**
 * Levels 1 to 4 and 10 draw two operands, levels 5 to 9 draw three; getminmax must already have
 * set min and max.
 */
private void getxy() {
	
	switch(level){
	
	case 1:
		callxy();
		break;
	case 2:
		callxy();
		break;
	case 3:
		callxy();
		break;
	case 4:
		callxy();
		break;
	case 5:
		callxyz();
		break;
	case 6:
		callxyz();
		break;
	case 7:
		callxyz();
		break;
	case 8:
		callxyz();
		break;
	case 9:
		callxyz();
		break;
	case 10:
		callxy();
		break;
}
}

/**
 * Sets the inclusive operand range for the level, e.g. 9 to 99 at level 2 and 10 to 50 at level 9.
 */
private void getminmax(int qnumber) {

	switch(level){
		
		case 1:	
				min=0;
				max=9;
				break;
				
		case 2:	
				min=9;
				max=99;
				break;
				
		case 3:	
				min=2;
				max=9;
				break;
		
		case 4:
				min=1;
				max=9;
				break;
		
		case 5:
				min=1;
				max=9;
				break;
				
		case 6:	
				min=1;
				max=9;
				
				break;
				
		case 7:	
				min=1;
				max=9;
				break;
				
		case 8:	
				min=1;
				max=9;
				break;
				
		case 9:	
				min=10;
				max=50;
				break;
				
		case 10:	
				min=1;
				max=9;
				break;
				
		}

}

/**
 * Computes result from the operands and chosen operators and places it as text at the random index
 * correctans. It fills the other three slots from Options and calls checkduplicate after each
 * slot, so each slot is compared with the ones before it. Slots are filled in index order, and the
 * null test skips the slot that already holds the answer.
 */
private void calculateanswer(int arraynumber,int level) {
	
	option=null;
	option=new String[4];			
	 			// correctans is drawn before any slot is filled, so the loops below can tell the
	 			// answer slot by its non-null entry.
	 			correctans=GenerateRandomNumber(0,3);	
	
	switch(level)
	{ case 1:
		switch(arraynumber)
		{
		case 0:
			   //For Addition
			   result=x+y;
			   option[correctans]=Integer.toString(result);	
			   // For the sum and the difference at levels 1 and 2, and at level 9, Options is
			   // given the result through getR before any wrong option is requested.
			   OP.getR(result,arraynumber);
			   for(int i=0;i<4;i++)
			   {
			   	if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   }
			   break;
		case 1:
			   //For Subtraction 
			   result=x-y;
			   option[correctans]=Integer.toString(result);
			   OP.getR(result,arraynumber);
			   for(int i=0;i<4;i++)
			   {
				if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   }
			   break;
		case 2:
			   //For Negative Numbers Less Than
			   negativerandno=true;
			   // For x=3 the call is (4,-3): the width is -6, r % -6 lies in 0 to 5, so result
			   // lies in 4 to 9.
			   result=GenerateRandomNumber(x+1,-x);
			   option[correctans]=Integer.toString(result);
			   for(int i=0;i<4;i++)
			   {
				if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
			   
			   checkduplicate(i,level,arraynumber);
			   }
			   
			   negativerandno=false;
			   break;
		case 3:
			   //For Negative Numbers Greater Than
			   negativerandno=true;
			   // For x=3 the call is (-3,2): the width is 6, so result lies in -3 to 2.
			   result=GenerateRandomNumber(-x,x-1);
			   option[correctans]=Integer.toString(result);
			   for(int i=0;i<4;i++)
			   {
				if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
			   
			   checkduplicate(i,level,arraynumber);
			   }
			   negativerandno=false;
			   break;
		}
		break;
		
	    case 2:
	    	
	         switch(arraynumber)
	 		{
	 		case 0:
	 			   //For Addition
	 			   result=x+y;
	 			   option[correctans]=Integer.toString(result);
	 			   OP.getR(result,arraynumber);
	 			   for(int i=0;i<4;i++)
	 			   {
	 			   	if(option[i]==null)
	 			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
	 			   
	 			   checkduplicate(i,level,arraynumber);
	 			   }
	 			   break;
	 		case 1:
	 			   //For Subtraction 
	 			   result=x-y;
	 			   option[correctans]=Integer.toString(result);
	 			   OP.getR(result,arraynumber);
	 			   for(int i=0;i<4;i++)
	 			   {
	 			   	if(option[i]==null)
	 			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
	 			   
	 			   checkduplicate(i,level,arraynumber);
	 			   }
	 			   break;
	 		case 2:
	 			   //For Negative Numbers Less Than
	 			 negativerandno=true;
				   result=GenerateRandomNumber(x+1,-x);
				   option[correctans]=Integer.toString(result);
				   for(int i=0;i<4;i++)
				   {
					if(option[i]==null)
					option[i]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
				   
				   checkduplicate(i,level,arraynumber);
				   }
				   
				   negativerandno=false;
				   break;
			case 3:
				   //For Negative Numbers Greater Than
				   negativerandno=true;
				   result=GenerateRandomNumber(-x,x-1);
				   
				   option[correctans]=Integer.toString(result);
				   for(int i=0;i<4;i++)
				   {
				   	if(option[i]==null)
				   	option[i]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
				   
				   checkduplicate(i,level,arraynumber);
				   }
				   negativerandno=false;
				   break;
	 		}
	 		  
             break;
             
	    case 3:
	    	
	    	     //For POWER
	    	     
	    	     if(p==2){
	    		   // getpower leaves p at 2 or 3, so one of these branches sets result; e.g. x=4
	    		   // and p=3 give 64.
	    		   result=x*x;
	    	       }
	    	     else{
	    		   if(p==3){
	    			   result=x*x*x;
	    			   }
	    	   }
	    	     option[correctans]=Integer.toString(result);
		   
				   for(int i=0;i<4;i++)
				   {
					if(option[i]==null)
				   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				   
				   checkduplicate(i,level,arraynumber);
				   }	    		  
	    		  
	             break;
	             
	    case 4:
	    	
	         switch(arraynumber)
	 		{
	 		
	 		case 5:
	 			   //For Multiplication
	 			   result=x*y;
	 			   option[correctans]=Integer.toString(result);
	 		
				   for(int i=0;i<4;i++)
				   {
				    if(option[i]==null)
				   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				   
				   checkduplicate(i,level,arraynumber);
				   }
	 			   break;
	 		case 6:
	 			   //For Division
	 			 x=x*y;	// a whole quotient
	 			 result=x/y;	
	 			 option[correctans]=Integer.toString(result);
	 			 
				   for(int i=0;i<4;i++)
				   {
					if(option[i]==null)
					option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				   
				   checkduplicate(i,level,arraynumber);
				   }				   
				   break; 
	 	  }	
		  
          break;
        
	    case 5:
	    	
	    	 // The == tests match because every value put in operatorarr comes from the literal
	    	 // arrays, and equal string literals in Java are one interned object. The four tests
	    	 // cover every pair of + and -, which levels 5 and 6 can draw.
	    	 if((operatorarr[0]=="+"&& operatorarr[1]=="+"))
			  {
			  result=x+y+z;
			  option[correctans]=Integer.toString(result);
			  }
			  if(operatorarr[0]=="-"&& operatorarr[1]=="-")
			  {
			  result=x-y-z;
			  option[correctans]=Integer.toString(result);
			  }
			  if(operatorarr[0]=="+"&& operatorarr[1]=="-")
			  {
			  result=x+y-z;
			  option[correctans]=Integer.toString(result);
			  }
			  if(operatorarr[0]=="-"&& operatorarr[1]=="+")
			  {
			  result=x-y+z;
			  option[correctans]=Integer.toString(result);
			  }

	    	
			  
	    	for(int i=0;i<4;i++)
			   {
			    if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   }    
            break;
             
	    case 6:
	    	
	    	 if(operatorarr[0]=="+" && operatorarr[1]=="+")
			  {
			  result=x+y+z;
			  option[correctans]=Integer.toString(result);
			  }
			  if(operatorarr[0]=="-" && operatorarr[1]=="-")
			  {
			  result=x-y-z;
			  option[correctans]=Integer.toString(result);
			  }
			  if(operatorarr[0]=="+" && operatorarr[1]=="-")
			  {
			  result=x+y-z;
			  option[correctans]=Integer.toString(result);
			  }
			  if(operatorarr[0]=="-" && operatorarr[1]=="+")
			  {
			  result=x-y+z;
			  option[correctans]=Integer.toString(result);
			  }

	    	
			  
	    	for(int i=0;i<4;i++)
			   {
			    if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   } 
	    	 
			break;
			
	    case 7:
	    	
	    	// The product binds first: x=9, y=2 and z=3 give 9-6=3 for - then X, and 18-3=15 for X
	    	// then -.
	    	if(operatorarr[0]=="-"&& operatorarr[1]=="X")
			{
			 result=x-y*z;
			 option[correctans]=Integer.toString(result);
			}
		    if(operatorarr[0]=="X"&& operatorarr[1]=="-")
			{
			 result=x*y-z;
			 option[correctans]=Integer.toString(result);
			}

	    	for(int i=0;i<4;i++)
			   {
			    if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   } 
	    	
	    	break;
	    	
	    case 8:
	    	
	    	// Slot 0 holds ^, so x is squared and y and z are then added or subtracted in the
	    	// order held by slots 1 and 2; e.g. x=3, y=4 and z=2 with + then - give 9+4-2=11.
	    	if(operatorarr[1]=="+"&& operatorarr[2]=="+")
			{
			 result=x*x+y+z;
			 option[correctans]=Integer.toString(result);
			}
		    else{
		    	if(operatorarr[1]=="-"&& operatorarr[2]=="+")
			        {
			         result=x*x-y+z;	         
			         option[correctans]=Integer.toString(result);
			     }
			    else{
			    	
			    	if(operatorarr[1]=="-"&& operatorarr[2]=="-")
			    	{
			    	 result=x*x-y-z;	 
		  	         option[correctans]=Integer.toString(result);
		  	     	}
			    	else{
	                    if(operatorarr[1]=="+"&& operatorarr[2]=="-")
				    	{
	                     result=x*x+y-z;		                     
		  	         	 option[correctans]=Integer.toString(result);
		  	     	}
			    	}
			    	
		    	}
	    	}
	    	
	    	for(int i=0;i<4;i++)
			   {
			    if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   }    	
	    	
	    	break;
	    case 9:
	    	
	    	// Level 9 always uses +, so the three operands from 10 to 50 are summed.
	    	result=x+y+z;
	    	option[correctans]=Integer.toString(result);
	    	OP.getR(result,arraynumber);
			  
	    	for(int i=0;i<4;i++)
			   {
			    if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   } 
			   
	    	break;
	    case 10:
	    	
	    	// Level 10 multiplies an x from 10 to 20 by a y from 1 to 9.
	    	result=x*y;
		  	option[correctans]=Integer.toString(result);
	    	
		  	for(int i=0;i<4;i++)
			   {
			    if(option[i]==null)
			   	option[i]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			   
			   checkduplicate(i,level,arraynumber);
			   } 
	    	
		  	
	    	break;
}	
}

/**
 * level goes up by one only when levelchng is above 10 and is otherwise returned as it stands, so
 * it never goes down.
 */
private int setlevel(int qnumber, int levelchng) {
									
	if(levelchng>10){
		level=level+1;
		}
		
		return level;
	}


/**
 * Clearing prevop means the next getoperator call has no earlier operator to compare with.
 */
private void reset() {
	prevop="";
	
}
/**
 * Draws x and y, retrying once when a draw equals the last accepted value. After a retry the prev
 * field is not updated, and the retry may repeat the value: prevx=5, a draw of 5 and a retry of 5
 * leave x=5.
 */
private void callxy(){
	
	x=getx(prevx,min,max);		// get x value for arithmetic.
	if(x==prevx)
	x=getx(prevx,min, max);
	else
	prevx=x;
	
	// Level 10 replaces x with a draw from 10 to 20 under the same single-retry rule.
	if(level==10){
		x=getx(prevx,10,20);		// get x value for arithmetic.
		if(x==prevx)
		x=getx(prevx,10, 20);
		else
		prevx=x;
	}	
	y=gety(prevy,min,max);		//get y value for arithmetic.
	if(y==prevy)
	y=gety(prevy,min, max);
	else
	prevy=y;
}
private void callxyz(){
	
	x=getx(prevx,min,max);		// get x value for arithmetic.
	if(x==prevx)
	x=getx(prevx,min, max);
	else
	prevx=x;
	
	y=gety(prevy,min,max);		//get y value for arithmetic.
	if(y==prevy)
	y=gety(prevy,min, max);
	else
	prevy=y;
	
	// Level 5 redraws y from 10 to 50 after the first draw, so y has two digits while x and z stay
	// in 1 to 9.
	if(level==5)
	{	
		 y=gety(prevy,10, 50);		//get y value for arithmetic.
	    if(y==prevy)
		y=gety(prevy,10, 50);
		else
		prevy=y;
	}
	
	z=getz(prevz,min,max);		//get z value for arithmetic.
	if(z==prevz)
	z=getz(prevz,min, max);
	else
	prevz=z;
}

/**
 * Draws the exponent 2 or 3, retrying once when it equals the last accepted exponent.
 */
private void getpower() {
	
	p=getp(prevp,2,3);		// get p value for power.
	
	if(p==prevp)
	p=getp(prevp,2, 3);
	else
	prevp=p;	
	 
}
	
/**
 * Compares option[j] with each earlier slot. On a match it asks Options for a new value for slot
 * j, whichever slot that is, and calls itself to restart the comparison from slot 0. The
 * comparison cases at levels 1 and 2 use generatewrongoptionsalgo2 with x, and all other cases use
 * generatewrongoptionsalgo1; for j=0 there is nothing to compare.
 */
private void checkduplicate(int j,int level,int arraynumber)
{
   if(j>0)
   {	m=0;
   	while(m<j)
   	{  
        int k=option[j].compareTo(option[m]);
   	    if(k==0)
   	    {            	      		    
   	      switch(level){
   	      
   	           case 1:
   	       	
	   	    	          switch(arraynumber)
				           {
				        	case 0: 
				        		  option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				                  break;  
				        	case 1: 
			        		      option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			                      break;  
			                case 2: 
			                	  option[j]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
			                	  break; 
			                case 3: 
			                	  option[j]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
			                	  break; 
			               }
	                      break;
	                      
   	      
   	           case 2:
	            
   	        	      switch(arraynumber)
	           {
	        	case 0: 
	        		  option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
	                  break;  
	        	case 1: 
        		      option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
                      break;  
                case 2: 
                	  option[j]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
                	  break; 
                case 3: 
                	  option[j]=OP.generatewrongoptionsalgo2(level,result,arraynumber,x);
                	  break; 
	       }
           break;
           
   	           case 3:
			               
			         
			               option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
			               
	                       break;
	                       
  	            case 4:
   	            
			 		   
			 		   option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				        
			            break;
			            
  	                case 5:
   	            
			 		   
			 		   option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				        
			            break;
			            
  	                case 6:
   	            
			 		   
			 		   option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				        
			            break;
			            
  	                case 7:
   	            
			 		   
			 		   option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				        
			            break;
			            
  	                case 8:
   	            
			 		   
			 		   option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				        
			            break;
			            
  	                case 9:
   	            
			 		   
			 		   option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				        
			            break;
			            
  	                case 10:
   	            
			 		   
			 		   option[j]=OP.generatewrongoptionsalgo1(level,result,arraynumber);
				        
			            break;
			            
   	      }
   	        // The recursive call runs its loop on the shared m until m reaches j, so it returns
   	        // with m at j or more, and after the m++ below the caller's loop ends too; by then the
   	        // new value has been checked against every earlier slot.
   	        checkduplicate(j,level,arraynumber);
    	}

       m++;  
   	}
   }


}


}

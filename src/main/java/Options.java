/**
 * Builds wrong answer choices for an arithmetic quiz, drawing random numbers through the Level
 * object L. generatewrongoptionsalgo1 draws near the correct result, within a spread that shrinks
 * as the level rises. generatewrongoptionsalgo2 derives the second and third options from a value
 * x and an offset. Both keep their last values in op and R, and both bump a value equal to the
 * result by one.
 */
public class Options
{
    int op=0;
    Level L;
    static final int ADD=1;
    static final int SUB=2;
    static final int DIV=3;
    static final int MULT=4;
    static final int ANYNUM=5;


     int R;
     int min=1;
     int max=10;
    int minval;
    int maxval;
    int indexer=10;//change this value to modify the place
                      //of options in different algos

    int changer=15;
    Options(Level L){
    this.L=L;
    }


   void getR(int result, int arraynumber){
    }

    String generatewrongoptionsalgo1(int level, int result,int arraynumber){
    // Level 1 allows result±15 and level 10 result±5, so for result 20 at level 1 the draw is
    // 5..35; levels outside 1..10 leave R at its previous value.
    switch(level)
    {
        case 1:
             changer=15;
             R=L.GenerateRandomNumber(result-changer,result+changer);
          
            break;
        case 2:
             changer=13;
             R=L.GenerateRandomNumber(result-changer,result+changer);
            break;
        case 3:
             changer=11;
             R=L.GenerateRandomNumber(result-changer,result+changer);
            break;
        case 4:
               changer=10;
               // Level 4 clears L.negativerandno for its draw, then sets it to true, leaving that
               // flag on for later draws.
               L.negativerandno=false;
               R=L.GenerateRandomNumber(result-changer,result+changer);
               L.negativerandno=true;
            break;
        case 5:
             changer=9;
             R=L.GenerateRandomNumber(result-changer,result+changer);
            break;
        case 6:
             changer=8;
             R=L.GenerateRandomNumber(result-changer,result+changer);
            break;
        case 7:
             changer=8;
             R=L.GenerateRandomNumber(result-changer,result+changer);
            break;
        case 8:
             changer=6;
             R=L.GenerateRandomNumber(result-changer,result+changer);
            break;

        case 9:
             changer=6;
             R=L.GenerateRandomNumber(result-changer,result+changer);
            break;
        case 10:
               changer=5;
               R=L.GenerateRandomNumber(result-changer,result+changer);
            break;
    }

           op=R;
           // a wrong option never shows the answer
           if(op==result)
           {
           op++;
           }

            return Integer.toString(op);
    }

    
    String generatewrongoptionsalgo2(int level, int result,int arraynumber,int x)
    {

        switch(arraynumber)
        {
            case 2://for 2ndoption
                // With indexer 10 and x 12, R is 2..22 and positive, so option 2 is 12-R, in
                // -10..10, and option 3 is 12+R, in 14..34; other arraynumber values return the
                // previous op.
                R=L.GenerateRandomNumber(x-(indexer),x+(indexer));
                if(R>0)
                {
                    op=x-R;
                }
                else
                {
                    op=x+R;
                }
                if(op==result)
                {
                op++;
                }
                break;

            case 3://for 3rdoption
                R=L.GenerateRandomNumber(x-(indexer),x+(indexer));
                if(R>0)
                {
                    op=x+R;
                }
                else
                {
                    op=x-R;
                }

                if(op==result)
                {
                op++;
                }
                break;
        }
        return Integer.toString(op);
    }

}

//question class for generating questions in the game
public class Question
{
    String question;
    String qs = "What is the result of";
    
    Question()
    {
    }
    
    
    
    /**
     * Builds the display text for a level, and the level picks which operands and operators are
     * used; for a level outside 1 to 10 it returns whatever question held from the previous call.
     */
    String generate_questring(int level,int qnumber,int x,int y,int z,int variant,String operator,
            String operator1,String operator2,String operator3,int arraynumber)
    {
        switch(level)
        {
            //For levels 1-4 questions involving 2 numbers are generated
            case 1:
                // With arraynumber 2 or 3, the second operand is hidden and shown as "?" so the
                // player must supply it.
                if(arraynumber==2||arraynumber==3)
                    question="  "+Integer.toString(x)+" "+operator+" ?";

                else
                   question="   "+Integer.toString(x)+" "+operator+" "+Integer.toString(y);

                break;
            case 2:
                if(arraynumber==2||arraynumber==3)
                    question="  "+Integer.toString(x)+" "+operator+" ?";
                else
                    question="  "+Integer.toString(x)+" "+operator+" "+Integer.toString(y);

                break;
            case 3:
                // Level 3 uses only x: variant 2 gives a square such as "4 X 4", and any other
                // variant gives a cube, "4 X 4 X 4".
                if(variant==2)
                    question="  "+Integer.toString(x)+" X "+Integer.toString(x);
                
                else
                    question="  "+Integer.toString(x)+" X "+Integer.toString(x)+
                            " X "+Integer.toString(x);
                 
           break;
            case 4:
                question="  "+Integer.toString(x)+" "+operator+" "+Integer.toString(y);
            break;
            
            //for levels 5 to 9 questions involving 3 numbers are generated
            case 5:
                question="  "+Integer.toString(x)+" "+operator1+" "+Integer.toString(y)+" "+operator2+" "+
                        Integer.toString(z);
            break;
            case 6:
                question="  "+Integer.toString(x)+" "+operator1+" "+Integer.toString(y)+" "+operator2+" "+
                        Integer.toString(z);
            break;
            case 7:
                // These == checks compare String references, so they match only when the caller
                // passes the same "X" instance. If both match, the second bracketing wins, and if
                // neither matches, question is left unchanged.
                if(operator1=="X")
                question=" (" +Integer.toString(x)+" "+operator1+" "+Integer.toString(y)+")"+" "+operator2+
                        " "+Integer.toString(z);
                if(operator2=="X")
                question=" " +Integer.toString(x)+" "+operator1+" "+"("+Integer.toString(y)+" "+operator2+
                        " "+Integer.toString(z)+")";
            break;
            case 8:
               // Level 8 squares x in brackets and then applies operator2 and operator3, so
               // operator1 plays no part here.
               question=" " +"("+Integer.toString(x)+"X"+Integer.toString(x)+")"+operator2+" "+Integer.toString(y)+
                       " "+operator3+" "+Integer.toString(z);
               
            break;
            case 9:
                // Levels 9 and 10 use fixed operators, a sum of three numbers and a product of
                // two, and ignore every operator argument.
                question=" " +Integer.toString(x)+"+"+Integer.toString(y)+"+"+Integer.toString(z);
            break;
            case 10:
                question=" " +Integer.toString(x)+"X"+Integer.toString(y);
                
            break;
               
        }
       
        return question;
    }
}

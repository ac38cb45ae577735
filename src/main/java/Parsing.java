/**
 * Pulls fields out of a server response string: parseString returns the text after a key and one
 * separator up to the next '#', and TrimString joins Contest.terminator 'Q'-ended segments that
 * start at the first 'H', overwriting the shared text field.
 */
public class Parsing
{

    Contest cts;

    String text="";
    int iniLocation;

    //this method is used to parse a parameter from the response string
    public String parseString(String serverString,String str)
    {
        serverString=serverString.trim();
        str=str.trim();
        
        int initialLocation=serverString.indexOf(str);
        // Skips the key plus one separator character; for example, key "a" in "a=5#" gives start 2
        // and end 3, so the result is "5".
        initialLocation=initialLocation+str.length()+1;   
        int endLocation=serverString.indexOf("#",initialLocation);
       
        return serverString.substring(initialLocation,endLocation);
    }


    public String TrimString(String serverString)
    {
       
        serverString=serverString.trim();       
        StringBuffer sb=new StringBuffer(400);        
        int iniLocation=serverString.indexOf("H");
        
        int endLocation=serverString.indexOf("Q",iniLocation);
       
        text=serverString.substring(iniLocation,endLocation);
        text=sb.append(text).append(" ").toString();
      
        // Each later search starts at the accumulated length; for "H1Q2Q" the accumulated "H1 "
        // has length 3, so the next segment is "2".
        for(int counter=0;counter<Contest.terminator-1;counter++)
           {
              iniLocation=text.length();              
              endLocation=serverString.indexOf("Q",iniLocation);
              
              text=serverString.substring(iniLocation,endLocation);
             
              text=sb.append(text).append(" ").toString();
                          
           }

        
        return  text;
    }

}

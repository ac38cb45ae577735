/*
 * Places a chain of boxes for a memory game on a 240 by 320 screen, each box 35 pixels from the
 * one before. start() picks a random first position, and numberofboxes() sizes the position arrays
 * for a level and stores that start in slot 0. Each getdirection() call picks a step, lets
 * checkposition() steer it away from edge bands, and passes it to updatexy(), which fills the next
 * slot. So start() and numberofboxes() must run before getdirection().
 */
import java.util.Random;

//class for memory game
public  class Memory
{
    
    int x;
    int y;
    
    int maxbox;
    /**
     * Boxes per level, indexed by level, so level 0 gives 1 box and level 10 gives 8.
     */
    int[] boxno={1,4,5,6,6,7,7,8,8,8,8};
    Random random;
    int[] boxposX;
    int[] boxposY;
    boolean negativerandno=false;
    boolean update=false;
    
    int direction;
    int d1=1;
    int d2=4;
    /**
     * The direction that would step straight back onto the previous box; 0 at start excludes none.
     */
    int blocked=0;
    int screenwidth=240;
    int screenheight=320;
    int next;
    boolean NEXT;
    
    
    Memory()
    {
        if( random == null) random = new Random();
        start();
    }
    
    public void start()
    {
        
        update=false;
        
        d1=1;
        d2=4;
        blocked=0;
        
        x = GenerateRandomNumber(36,180);
        y = GenerateRandomNumber(140,240);
    }
    
    
    public int GenerateRandomNumber( int min, int max)
    {
        // Abs used to avoid negative numbers
        int r = Math.abs(random.nextInt());
        
        if( negativerandno==false)
        {
            if( r < 0 ) r = -r;
        }
        
        
        // Maps r into min..max inclusive; for 36 and 180 the span is 145, so r%145 lies in 0..144
        // and the result in 36..180.
        return( (r%(max-min+1))+min);

    }
    
    
    
    public int boxX()
    {
        return x;
    }
    
    public int boxY()
    {
        return y;
    }
    
     int xy=0;
    
      
       public void updatexy(int x,int y)
    {
        
        //screen width- 240
        //screen height- 320

        switch(direction)
        {
        
            // Directions are 1 right, 2 left, 3 up, 4 down; each step sets blocked to its
            // opposite.
            case 1:
                this.x=x+35;
                blocked=2;
                break;
            case 2:
                this.x=x-35;
                blocked=1;
                
                break;
            case 3:
                this.y=y-35;
                blocked=4;
                break;
            case 4:
                this.y=y+35;
                blocked=3;
                break;
        }
        // Writes slot xy+1, so xy must stay below maxbox-1 or the array store throws.
        xy++;
        boxposX[xy]=this.x;
        boxposY[xy]=this.y;
         NEXT=true;
    }
       
    public void getdirection()
    {
        NEXT=false;
        direction=this.GenerateRandomNumber(d1,d2);
        
        // For blocked 2, a draw of 2 becomes 3; for blocked 4, a draw of 4 becomes 3.
        if( direction == blocked )
        {
            if(direction<=3)
            {
                direction = blocked+1;
            }
            else
                direction = blocked - 1;
        }
        
        
        
        checkposition();
    }
       
       //no of boxes to memorize depending on the level
    void numberofboxes(int level)
    {
        // Level must be 0..10 to index boxno, and x and y must already hold the start position.
        xy=0;
       maxbox=boxno[level];
       boxposX=new int[maxbox];
       boxposY=new int[maxbox];
       alternatedirection=new int[4];
       
       boxposX[xy]=x;
       boxposY[xy]=y; 
        
    }
    
    int[] alternatedirection;
    int m1;
    int m2;
      
      // steers the next box away from the screen edges
      private void checkposition()
      {

          
         // The left band is x in 36..71; it allows right, down or up, narrowed to right or down
         // for y in 80..139 and to right or up for y in 208..261.
         if((boxposX[xy]>=15*screenwidth/100)&&(boxposX[xy]<30*screenwidth/100))
         {
             
             alternatedirection[0]=1;
             alternatedirection[1]=4;
             alternatedirection[2]=3;
             m1=0;
             m2=2;
             if((boxposY[xy]>=25*screenheight/100)&&(boxposY[xy]<44*screenheight/100))
             {
                 m1=0;
                 m2=1;
             }
             if((boxposY[xy]>=65*screenheight/100)&&(boxposY[xy]<82*screenheight/100))
             {
                 alternatedirection[0]=1;
                 alternatedirection[1]=3;
                 m1=0;
                 m2=1;
             }
             int d=GenerateRandomNumber(m1,m2);
             direction=alternatedirection[d];
         }
         
         else if((boxposX[xy]>=65*screenwidth/100)&&(boxposX[xy]<88*screenwidth/100))
         {
             
            // The right band is x in 156..210 and mirrors the left band, with left in place of
            // right.
            alternatedirection[0]=2;
            alternatedirection[1]=4;
            alternatedirection[2]=3;
            m1=0;
            m2=2;
             if((boxposY[xy]>=25*screenheight/100)&&(boxposY[xy]<44*screenheight/100))
             {
                 m1=0;
                 m2=1;
             }
             if((boxposY[xy]>=65*screenheight/100)&&(boxposY[xy]<82*screenheight/100))
             {
                 alternatedirection[0]=2;
                 alternatedirection[1]=3;
                 m1=0;
                 m2=1;
             }
            int d=GenerateRandomNumber(m1,m2);
            direction=alternatedirection[d];
         }
         else
         if((boxposY[xy]>=25*screenheight/100)&&(boxposY[xy]<44*screenheight/100))
         {
             
            // Outside both x bands, the top band y 80..139 allows left or down.
            alternatedirection[0]=2;
            alternatedirection[1]=4;
            m1=0;
            m2=1;
            int d=GenerateRandomNumber(m1,m2);
            direction=alternatedirection[d];
         }
         else
         if((boxposY[xy]>=65*screenheight/100)&&(boxposY[xy]<82*screenheight/100))
         {
             
            alternatedirection[0]=2;
            alternatedirection[1]=3;
            m1=0;
            m2=1;
            int d=GenerateRandomNumber(m1,m2);
            direction=alternatedirection[d];
         }
          // never straight back onto the previous box
          if(direction==blocked)
              direction=alternatedirection[alternatedirection[m1]==blocked?m1+1:m1];
          updatexy(x,y);
      }

}

import java.io.IOException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStoreNotOpenException;

class Contest extends Canvas implements Runnable ,CommandListener {

    
    int focus_id_exit = 0;
    int focus_id_next=0;
    int focus_id_back=0;
    int[]j=new int[10];

    //gameclock global
    Timer tt;
    boolean connecting=false;
    long timeleft;

    String message;
    String messagestring;

    int currentstate=1;
    
    int currentque=1;
    int currenttrialque=30;
    Image logo;
    Image splash;
    Image hand;
    Image gameplaybutt;
    Image bg;
    Image gamelogo;
    Image headerlist;
    Image phone;
    Image today;
    
    Image bigicon;
    Image loading1;
    Image loading2;
    Image loading3;
    Image textstrip;
    Image listbg1;
    Image listbg2;
    Image topbanner;
    Image font01;
    Image font02;
    Image font03;
    Image font04;
    Image timeicon;

    Image pagedesign;
    Image buttons;
    Image buttons2;

    Image arrowbox;
    Image lockedscreen;
    Image jackpot;
    Image graphtext;
    Image mastercard;
    Image visa;
    Image paypal;

    Image textcolor[]=new Image[4];


    AFont AF=null;
    Level L=null;
    Memory M=null;
    Trial T=null;
    
    ContestTimer CT=null;
    Color C=null;
    long starttime;
    boolean fetch=false;
    boolean FIRSTBOX=true;
    boolean drawfirst=false;
    boolean userdraw=false;
    boolean usercontrol=false;
    int qnumber=1;
    int count=0;
    int countmax=400;
    int perboxtime;
    int iteration=1;
    int iterationno=0;
    int startnextX;
    int startnextY;
    int startbackX;
    int startbackY;
    int previousstate;
    int userX[];
    int userY[];
    int[]tuserX=new int[6];
    int[]tuserY=new int[6];
    int perquetime[]=new int[10];
    long fboxtime;
    long nextboxtime;

    Constants Const;

    
    int screenWidth=240;
    int screenHeight=320;
    int buttons_X[]={0, 41, 81, 111, 133, 160, 188, 215, 243, 269, 319};
    
    int buttons_WIDTH[]={37, 35, 21, 17, 19, 19, 22, 22, 19, 46, 45};

    int trialboxX[]={60,60,60,95,130,130};
    int trialboxY[]={275,240,205,205,205,240};

    int handX=18*screenWidth/100;
    int handY=liney*screenHeight/100+30;


    int hlogo=4;

    
    long tt_rmstime;
    



    boolean sal=false;
  
    int trialcorrectans=0;
    long time;

    boolean usertrial=false;
    boolean trialfirst=false;

    public static int tracker = 0;

    protected void paint(Graphics g) {

        switch(currentstate)
        {

            case 1:

                tracker = 1;
                statechange(g);

                

                break;

            case 2:
                tracker = 2;
                if(splash!=null)
                g.drawImage(splash, 0, 0, 0);

                break;

            case 3:
            
                tracker = 8;
                switch(currentque)
                {
                    

                    case 1:

                        g.drawImage(bg, 0, 0, 0);
                       
                        CT.getcurrentTime();


                        if(fetch)
                        {

                            L.currentlevel(qnumber,L.level);
                           
                            
                            starttime=CT.milliseconds;
                            fetch=false;
                        }

                        drawpanelimages(g);
                        drawjackpotamt(g);

                        drawtime(g);
                        drawBackbutton(g);


                        drawquetion(g);
                       

                        drawoptions(g);

                        drawselection(g);

                        drawoptionstext(g);
                      
                        g.drawImage(hand, handX, handY, 0);

                        

                        break;

                    case 2:

                       

                        nextboxtime=CT.milliseconds;

                       
                        if(iteration!=M.maxbox)
                        {
                            
                            
                           

                            if(nextboxtime-fboxtime>=perboxtime)
                            {
                                fboxtime=nextboxtime;

                                count=count+1;
                            }


                            if(count==10)
                            {
                                

                                M.getdirection();
                                count=0;
                                iteration=iteration+1;
                                iterationno++;
                            }

                            
                            
                        }
                        else
                        {

                            

                            if(nextboxtime-fboxtime>=perboxtime)
                            {
                                fboxtime=nextboxtime;

                                count=count+1;
                            }

                            


                            if(count==10)
                            {
                                userX=new int[M.maxbox];
                                userY=new int[M.maxbox];

                                userX[0]=M.boxposX[0];
                                userY[0]=M.boxposY[0];

                                drawfirst=true;
                            }

                           

                        }

                        if(FIRSTBOX)
                        {
                            Reset();

                            fboxtime=CT.milliseconds;
                           
                            g.drawImage(bg, 0, 0, 0);
                            drawjackpotamt(g);
                            M.numberofboxes(L.level);
                            AF.wrapText(g, Const.watchseq, (screenWidth-AF.stringWidth(Const.watchseq,1))/2, 33*screenHeight/100, screenWidth, screenHeight, 1);
                            perboxtime=countmax/M.maxbox;

                            
                            drawmemoryque(g);

                            drawBackbutton(g);
                            
                            FIRSTBOX=false;
                        }

                        if(M.NEXT)
                        {
                          
                            drawmemoryque(g);
                            M.NEXT=false;

                            drawBackbutton(g);
                         
                        }

                        if(drawfirst)
                        {
                            g.drawImage(bg, 0, 0, 0);
                            drawjackpotamt(g);

                           
                                
                                drawfirstbox(g);
                                AF.wrapText(g, Const.repseq, (screenWidth-AF.stringWidth(Const.repseq,1))/2, 33*screenHeight/100, screenWidth, 80*screenHeight/100, 1);
                                
                                drawimaginarybox(g);
                                userdraw=true;
                                drawBackbutton(g);
                            
                        }

                        

                        if(usercontrol)
                        {
                            drawfirst=false;

                            g.drawImage(bg, 0, 0, 0);
                            drawjackpotamt(g);
                            AF.wrapText(g, Const.repseq, (screenWidth-AF.stringWidth(Const.repseq,1))/2, 33*screenHeight/100, screenWidth, 80*screenHeight/100, 1);

                            
                           
                            drawpervbox(g);

                            drawclickedbox(g);

                            drawimaginarybox(g);
                            drawBackbutton(g);
                            
                        }

                        drawpanelimages(g);
                        //access time here since that is the ongoing time
                        CT.getcurrentTime();
                        drawtime(g);


                        break;

                    case 3:

                        g.drawImage(bg, 0, 0, 0);
                        drawjackpotamt(g);
                        drawQcolback(g);

                        C.getQueRGB(g, L.level);

                        
                        

                        AF.wrapText(g, Const.pick, 13*screenWidth/100, 45*screenHeight/100, screenWidth, screenHeight, 1);

                        drawcolback(g);
                        drawcolorselection(g);
                        C.drawoption(g);

                        drawpanelimages(g);
                        //access time here since that is the ongoing time
                        CT.getcurrentTime();
                        g.drawImage(hand, handX, handY, 0);

                        //draw the timing here
                        drawtime(g);
                        drawBackbutton(g);

                        break;

                    case 4:

                        g.drawImage(bg, 0, 0, 0);
                        drawjackpotamt(g);
                        C.drawquetype2(g, AF);
                        
                        drawpanelimages(g);
                        
                        
                        drawcoltype2option(g);
                        drawcoltype2sel(g);
                        C.drawquetype2options(g);

                        CT.getcurrentTime();
                        

                        drawtime(g);
                        g.drawImage(hand, handX, handY, 0);

                        drawBackbutton(g);

                        break;



                }


            break;

            case 4:

                
                

                g.drawImage(bg, 0, 0, 0);
                drawpanelimages(g);
                drawjackpotamt(g);
                drawfinaldata(g);
                drawBackbutton(g);
                break;

            case 5:
                tracker = 3;
                if(sal) {
                    sal=false;
                    g.drawImage(bg, 0, 0, 0);
                    drawpagedesign2(g);
                    Salespitch_scr(g);
                    drawForwardbutton(g);
                }
                break;

            case 6:


                 
                tracker = 4;
                try {
                    Draw_welcomescreen(g);
                } catch (RecordStoreNotOpenException ex) {
                    ex.printStackTrace();
                }
                
                break;


            case 7:

                 
                tracker = 5;
                Draw_login(g);
                
                break;

            case 8:

                
                tracker = 6;
                Draw_gamestart(g);
                break;

            case 11:
              
                tracker = 20;
                g.drawImage(bg, 0, 0, 0);
                Loading(g);
               
                break;

            case 15:

                tracker = 14;
                drawLockedScreen(g);

                break;
            case 16:

                tracker = 15;
                drawReminderScreen(g);

                break;

            case 17:

                tracker = 10;
                drawTempCongratesScreen(g);
                
                break;

            case 18:

                tracker = 7;
                drawSelectGameMode(g);
               
                break;

            case 19:

                
                
                tracker = 11;
                drawTrailMode(g);
                graphDrawing(g,20*getWidth()/100, 45*getHeight()/100, 60*getWidth()/100, 30*getHeight()/100,perquetime,j);
                break;
            case 20:
                tracker = 12;
                 drawUserRankingScreen(g);
                 showUserRanking(g);
                 break;
            case 21:
               
                tracker = 20;
                drawErrorScreen(g);
                break;

            case 22:
                
                tracker = 13;
                drawUserInfoForm(g);
                
                
                break;

                
            case 25:
                
                tracker = 9;
                drawCongratsScreen(g);
                drawBackbutton(g);
                drawstars(g);
                break;

            case 26:
                
                tracker = 16;
                drawpopup(g,previousstate);
                drawBackbutton(g);

                if(previousstate==5)
                drawForwardbutton(g);
                break;

            case 28:
                
                tracker = 17;
                drawmessage(g,messagestring);

                if(Integer.parseInt(message) == 1)
                drawBackbutton(g);

                if(Integer.parseInt(message) == 2)
                drawForwardbutton(g);


                break;

            case 29:
                
                tracker = 18;
                g.drawImage(bg, 0, 0, 0);
                g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);
                drawtrialinfo(g);
                drawBackbutton(g);
                drawForwardbutton(g);
                

                break;

            case 31:
              
                
                tracker = 19;
                switch(currenttrialque)
                {
                case 30:

                    g.drawImage(bg, 0, 0, 0);

                    if(fetch)
                    {
                      T.givemathsque();
                      fetch=false;
                    }

                    g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);
                    drawBackbutton(g);

                    drawtrialquetion(g);

                    drawoptions(g);

                    drawselection(g);

                    g.drawImage(hand, handX, handY, 0);
                    if(trialcorrectans!=0)
                    drawindication(g);
                    drawtrialoptionstext(g);

                       

                    break;
                case 32:
                if(sal) {
                    sal=false;
                    g.drawImage(bg, 0, 0, 0);

                    AF.wrapText(g, Const.watchseq, (screenWidth-AF.stringWidth(Const.watchseq,1))/2,30*screenHeight/100, screenWidth,screenHeight,1);

                    g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);

                    drawBackbutton(g);
                }
                    drawtrialblocks(g);

                    if(trialfirst) {
                        g.drawImage(bg, 0, 0, 0);

                        AF.wrapText(g, Const.repseq, (screenWidth-AF.stringWidth(Const.repseq,1))/2,30*screenHeight/100, screenWidth,screenHeight,1);

                        g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);
                        drawBackbutton(g);
                        drawfirsttrialbox(g);
                        usertrial=true;
                        tuserX[0]=trialboxX[0];
                        tuserY[0]=trialboxY[0];
                        drawtrialimaginarybox(g);
                    }

                    if(usertrial) {
                        trialfirst=false;
                    g.drawImage(bg, 0, 0, 0);
                    drawfirsttrialbox(g);


                    AF.wrapText(g, Const.repseq, (screenWidth-AF.stringWidth(Const.repseq,1))/2,30*screenHeight/100, screenWidth, 80*screenHeight/100,1);

                    g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);
                    drawtrialpervbox(g);

                    drawtrialclickedbox(g);

                    drawtrialimaginarybox(g);

                    drawBackbutton(g);
                    }
                    break;
                case 33:
                    g.drawImage(bg, 0, 0, 0);
                    
                 

                    g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);

                    drawQcolback(g);

                    C.getQueRGB(g,1);


                    AF.wrapText(g, Const.pick, 13*screenWidth/100, 45*screenHeight/100, screenWidth, screenHeight, 1);

                    drawcolback(g);
                    drawcolorselection(g);
                    C.drawoption(g);

                    


                    drawBackbutton(g);
                    g.drawImage(hand, handX, handY, 0);
                     

                    break;

                case 34:

                    g.drawImage(bg, 0, 0, 0);
                    C.drawquetype2(g, AF);
                    

                    g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);
                    drawcoltype2option(g);
                    drawcoltype2sel(g);
                    C.drawquetype2options(g);

                    drawBackbutton(g);
                    g.drawImage(hand, handX, handY, 0);
                  

                    break;
                   
                }
                break;
              
            

                case 98:

                    drawintruptpopup(g);
                    drawBackbutton(g);
                    break;


        }
    }
    
    int ccc=0;

    public void run() {

        while (true) {

            if(connecting)
                currentstate=11;

            //refresh the remaining time on the locked and reminder screens
            if(currentstate==15 || currentstate==16)
            {
                if(previousstate!=17)
                {
                    
                   
                    time=tt.getCurrentTime();
                   
                    if(previousstate==20)
                    {

                        timeleft=time-tt_rmstime;
                    }
                    else
                    {
                        timeleft=time-tt.getTimeRms();
                    }

                

                }
            
            }

            

            if(currentstate==3 && currentque==2)
            {
            }

            

            repaint();
            
        }


    }

    
    Image stars[]={
        Image.createImage("/star1.png"),
        Image.createImage("/star2.png"),
        Image.createImage("/star3.png"),
        Image.createImage("/star4.png"),
        Image.createImage("/star5.png"),
        Image.createImage("/star6.png")
    };

    private void create_image() {
        if (logo == null) {
            try {
                
                arrowbox = Image.createImage("/arrowbox.png");
                font01 = Image.createImage("/blue.png");

                font02 = Image.createImage("/red.png");
                font03 = Image.createImage("/green.png");
                font04 = Image.createImage("/yellow.png");
                buttons = Image.createImage("/buttons.png");
                listbg1 = Image.createImage("/listbg1.png");
                textstrip = Image.createImage("/Textstrip.png");
                listbg2 = Image.createImage("/listbg2.png");

                loading1 = Image.createImage("/loading1.png");
                loading2 = Image.createImage("/loading2.png");
                loading3 = Image.createImage("/loading3.png");

                gameplaybutt = Image.createImage("/gameplaybt.png");

                gamelogo = Image.createImage("/gamelogo.png");
                headerlist = Image.createImage("/headerlist.png");
                phone = Image.createImage("/phone.png");
                buttons2 = Image.createImage("/buttons2.png");
                lockedscreen = Image.createImage("/lockscreen.png");
                jackpot = Image.createImage("/jackpot.png");
                graphtext = Image.createImage("/Graphtext.png");
                today = Image.createImage("/today.png");
                hand = Image.createImage("/hand.png");
                textcolor[0] = font01;
                textcolor[1] = font02;
                textcolor[2] = font03;
                textcolor[3] = font04;

                topbanner = Image.createImage("/topbanner.png");
                timeicon = Image.createImage("/timeicon.png");

                logo =Image.createImage("/twistlogo.png");
                splash=Image.createImage("/splash.png");
                bg = Image.createImage("/bg.png");

                pagedesign=Image.createImage("/pagedesign.png");




                
                bigicon=Image.createImage("/topbanner.png");


                paypal =Image.createImage("/paypal.png");
                mastercard =Image.createImage("/mastercard.png");
                visa =Image.createImage("/visa.png");

                startnextX = screenWidth - buttons_WIDTH[0];
                startnextY = screenHeight - buttons.getHeight();

                startbackX = 0;
                startbackY = screenHeight - buttons.getHeight();
                
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
   

    public void drawPreviousScreen(Graphics g) {
        if (focus_id_back == 1) {
            g.drawRegion(buttons, buttons_X[1], 0, buttons_WIDTH[1], buttons.getHeight(), 0, startbackX, startbackY, 0);
        } else {
            g.drawRegion(buttons, buttons_X[0], 0, buttons_WIDTH[0], buttons.getHeight(), 0, startbackX, startbackY, 0);
        }

         g.drawRegion(buttons, buttons_X[3], 0, buttons_WIDTH[3], buttons.getHeight(), 0, startbackX+(buttons_WIDTH[0]-buttons_WIDTH[3])/2, startbackY, 0);
     }

     
    int ani_bck=0;

     public void drawBackbutton(Graphics g) {
        if (focus_id_exit == 1) {
            g.drawRegion(buttons, buttons_X[1], 0, buttons_WIDTH[1], buttons.getHeight(), 0, (buttons_WIDTH[0]-buttons_WIDTH[1])/2, screenHeight - buttons.getHeight(), 0);
        } else {
            g.drawRegion(buttons, buttons_X[0], 0, buttons_WIDTH[0], buttons.getHeight(), 0,-(100-ani_bck), screenHeight - buttons.getHeight(), 0);
        }

        g.drawRegion(buttons, buttons_X[3], 0, buttons_WIDTH[3], buttons.getHeight(), 0, (buttons_WIDTH[0]-buttons_WIDTH[3])/2-(100-ani_bck), startbackY, 0);
        
        //slide the button in from the left
        if(ani_bck<100)
        {
        ani_bck=ani_bck+5;
        }

     }
    
    int ani_fwd=0;
    long gamestarttime,gameendtime;

     public void drawForwardbutton(Graphics g) {
        
         
         if (focus_id_next == 1) {

            g.drawRegion(buttons, buttons_X[1], 0, buttons_WIDTH[1], buttons.getHeight(), 0, screenWidth-(buttons_WIDTH[1]+buttons_WIDTH[0])/2, startbackY, 0);
        

        } else {
            g.drawRegion(buttons, buttons_X[0], 0, buttons_WIDTH[0], buttons.getHeight(), 0, screenWidth-buttons_WIDTH[0]+(100-ani_fwd), startbackY, 0);



         }

         g.drawRegion(buttons, buttons_X[6], 0, buttons_WIDTH[6], buttons.getHeight(), 0,screenWidth-(buttons_WIDTH[0]+buttons_WIDTH[6])/2+(100-ani_fwd), startbackY, 0);


         if(currentstate!=5 && ani_fwd<100)
         ani_fwd=ani_fwd+5;
     }
     private void drawquetion(Graphics g)
     {

        AF.wrapText(g, L.que, (screenWidth-AF.stringWidth(L.que,4))/2, 33*screenHeight/100, 100*screenWidth/100, screenHeight, 4);
     }

     private void drawtrialquetion(Graphics g)
     {

        AF.wrapText(g,T.question, (screenWidth-AF.stringWidth(T.question,4))/2, 33*screenHeight/100, 95*screenWidth/100, screenHeight, 4);

     }


}

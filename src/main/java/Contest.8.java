import java.util.Hashtable;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class Contest extends Canvas implements Runnable,CommandListener
{
		int focus_id_next=0;
		int focus_id_back=0;
		int focus_id_ok=0;
		String str_country_name="";
		String str_email_id;
		boolean s3=false;
		static int field_id=0;
		TextField countryname;
		TextField mb_num;
		TextField email_id;
		String str_mb_num;
		String UserName="!@#$%^&*()_+";
		String Today_besttime="";
		String Today_jackpot="";
		static String player="";
		static String IDNUM="";
		RecordStore setindex;
		private Form form1;
		private TextField name;
		Command ok;
		long timeleft;
		int gamelocktime;
		String userreview;
		MIDlet mid;
		
		int currentstate=1;
		
		Image bg,gamelogo,today,topbanner,timeicon,pagedesign,buttons,buttons2;
		
		AFont AF=null;

		ContestTimer CT=null;
		long usertime;
		int userscore = 0;
		RecordStore contactnumberrms = null;
		Constants Const;

		int screenWidth = 240, screenHeight = 320;
		int timex[] = {0,78},timew[]={73,73};
		int pgdY[] = {0,27,107,163};
		int pgdH[] = {16,76,41,131};
		int buttons_X[]={0,41,81,111,133,160,188,215,243,269,319};
		int buttons_WIDTH[]={37,35,21,17,19,19,22,22,19,46,45};

		int buttons2_X[]={0,101,202,263,303,342,391,415,508};
		int buttons2_WIDTH[]={98,98,59,35,36,47,19,90,87};

		int topiconwidth[]={128,130},topiconx[]={0,130};
		int hlogo = 4;

		boolean email_flag=true;

		boolean country_flag=false;
		static Hashtable vservConfigHashTable;

		// Reads the stored index from the "Myindex" record store; null when nothing is stored yet
		private String getRecord1()
		{
			try
			{
				setindex=RecordStore.openRecordStore("Myindex",true);
				if(setindex.getNumRecords()==0)
				{
					return null;
				}
				byte[] b=setindex.getRecord(1);
				String str=new String(b,0,b.length);
				IDNUM=str;
			}
			catch(RecordStoreException ex)
			{
				ex.printStackTrace();
			}
			return IDNUM;
		}

		private void writeRecord(String h)
		{
			try
			{
				setindex=RecordStore.openRecordStore("Myindex",true);
				try
				{
					byte[] bytes=h.getBytes();
					if(setindex.getNumRecords()==0)
					{
						setindex.addRecord(bytes,0,bytes.length);
					}
					else
					{
						setindex.setRecord(1,bytes,0,bytes.length);
					}
					setindex.closeRecordStore();
				}
				catch(RecordStoreException ex)
				{
					ex.printStackTrace();
				}
			}
			catch(RecordStoreException ex)
			{
				ex.printStackTrace();
			}
		}

		private void writenumberRecord(String h)
		{
			try
			{
				contactnumberrms=RecordStore.openRecordStore("Contactnum",true);
				try
				{
					byte[] bytes=h.getBytes();
					if(contactnumberrms.getNumRecords()==0)
					{
						contactnumberrms.addRecord(bytes,0,bytes.length);
					}
					else
					{
						contactnumberrms.setRecord(1,bytes,0,bytes.length);
					}
					contactnumberrms.closeRecordStore();
				}
				catch(RecordStoreException ex)
				{
					ex.printStackTrace();
				}
			}
			catch(RecordStoreException ex)
			{
				ex.printStackTrace();
			}
		}

		public void commandAction(Command c,Displayable d)
		{
			switch(field_id)
			{
				case 1:
					if(c==ok)
					{
						str_country_name=countryname.getString();
						if(str_country_name.length()!=0)
						{
							countryValidator(str_country_name);
						}
						else
						{
							country_flag=false;
						}
						Display.getDisplay(mid).setCurrent(this);
					}
					break;
				case 2:
					if(c==ok)
					{
						str_email_id=email_id.getString();
						if(str_email_id.length()!=0)
						{
							emailValidator(str_email_id);
						}
						else
						{
							email_flag=false;
						}
					}
					Display.getDisplay(mid).setCurrent(this);
					break;
				case 3:
					if(c==ok)
					{
						str_mb_num=mb_num.getString();
						if(str_mb_num.length()!=0)
						{
							numberValidator(str_mb_num);
						}
					}
					Display.getDisplay(mid).setCurrent(this);
					break;
				default:
					break;
			}
			if(d==form1 && c==ok)
			{
				player=name.getString();
				if(player.length()==0)
				{
					Draw_loginform();
				}
				else
				{
					UserName=player;
					currentstate=7;
				}
				Display.getDisplay(mid).setCurrent(this);
			}
		}

		public void drawCommonScreen(Graphics g)
		{
			g.drawImage(bg,0,0,0);
			g.drawRegion(topbanner,topiconx[1],0,topiconwidth[1],topbanner.getHeight(),Sprite.TRANS_NONE,(screenWidth - topiconwidth[0])/2,6*screenHeight/100,0);
			g.drawRegion(timeicon,timex[0],0,timew[0],timeicon.getHeight(),Sprite.TRANS_NONE,8*screenWidth/100,18*screenHeight/100,0);
			g.drawRegion(timeicon,timex[1],0,timew[1],timeicon.getHeight(),Sprite.TRANS_NONE,60*screenWidth/100,18*screenHeight/100,0);
		}

		private void drawReminderScreen(Graphics g)
		{
			  g.drawImage(bg,0,0,0);
			  String min=Long.toString((gamelocktime-timeleft)/(60000));
			  String sec=Long.toString(((gamelocktime-timeleft)%(60000))/1000);
			  g.drawImage(gamelogo,((screenWidth - gamelogo.getWidth())/2),hlogo*screenHeight/100,0);
			  g.drawRegion(pagedesign,0,pgdY[1],pagedesign.getWidth(),pgdH[1],Sprite.TRANS_NONE,(screenWidth - pagedesign.getWidth())/2,28*screenHeight/100,0);
		  	  g.drawRegion(pagedesign,0,pgdY[0],pagedesign.getWidth(),pgdH[0],Sprite.TRANS_NONE,(screenWidth - pagedesign.getWidth())/2,26*screenHeight/100,0);
             int x=Integer.parseInt(sec);
              if(x<10)
			  {
			     	AF.drawString(g,Const.restart+min+":0"+sec+Const.min+" ?",18*screenWidth/100,32*screenHeight/100,0,1);
			  }
			  else
			  {
				AF.drawString(g,Const.restart+min+":"+sec+Const.min+" ?",18*screenWidth/100,32*screenHeight/100,0,1);
			  }
			  if(focus_id_ok==1)
			  {
			  	g.drawRegion(buttons,buttons_X[1],0,buttons_WIDTH[1],buttons.getHeight(),Sprite.TRANS_NONE,15*screenWidth/100+(buttons_WIDTH[0]-buttons_WIDTH[1])/2,getHeight()-37*screenHeight/100-buttons.getHeight(),0);

			  }
			  else
			  {
			  	g.drawRegion(buttons,buttons_X[0],0,buttons_WIDTH[0],buttons.getHeight(),Sprite.TRANS_NONE,15*screenWidth/100,getHeight()-37*screenHeight/100-buttons.getHeight(),0);

			  }
			  if(focus_id_back==1)
			  {
			  	g.drawRegion(buttons,buttons_X[1],0,buttons_WIDTH[1],buttons.getHeight(),Sprite.TRANS_NONE,screenWidth-15*getWidth()/100 - buttons_WIDTH[1]-(buttons_WIDTH[0]-buttons_WIDTH[1])/2,screenHeight-37*screenHeight/100-buttons.getHeight(), 0);
			  }
			  else
			  {
			   g.drawRegion(buttons,buttons_X[0],0,buttons_WIDTH[0],buttons.getHeight(),Sprite.TRANS_NONE,screenWidth-15*getWidth()/100 - buttons_WIDTH[0],screenHeight-37*screenHeight/100-buttons.getHeight(), 0);
			  }
  			
			  if((gamelocktime-timeleft)<=0)
			  {

			    vservConfigHashTable=new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent ads2 = new VservAgent(mid,vservConfigHashTable);
				ads2.showAtEnd();
				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","YOUR_APP_ID");
                vservConfigHashTable.put("showAt", "both");
				vservConfigHashTable.put("cancelLabel", "Continue");
				vservConfigHashTable.put("viewMandatory_end","true");
			 	VSERV_BCI_CLASS_000 vserv=new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vserv.showAtEnd();

			  }
			  else
			  {
			 
			  	g.drawRegion(buttons,buttons_X[2],0,buttons_WIDTH[2],buttons.getHeight(),Sprite.TRANS_NONE,15*screenWidth/100+(buttons_WIDTH[0]/2-buttons_WIDTH[2]/2),screenHeight-37*screenHeight/100-buttons.getHeight(),0);
			   	g.drawRegion(buttons,buttons_X[3],0,buttons_WIDTH[3],buttons.getHeight(),Sprite.TRANS_NONE,screenWidth-15*screenWidth/100 - buttons_WIDTH[0]+(buttons_WIDTH[0]/2-buttons_WIDTH[3]/2),screenHeight-37*screenHeight/100-buttons.getHeight(),0);
			  }
			
		}

		private void drawTempCongratesScreen(Graphics g)
		{

			g.drawImage(bg,0,0,0);
			g.drawRegion(topbanner,topiconx[0],0,topiconwidth[0],topbanner.getHeight(),Sprite.TRANS_NONE,(screenWidth - topiconwidth[0])/2,11*screenHeight/100,0);
			g.drawImage(today,5*screenWidth/100,2*screenHeight/100,0);
			AF.wrapText(g,Today_jackpot,(screenWidth-AF.stringWidth(Today_jackpot,2))/2,11*screenHeight/100+topbanner.getHeight(),80*screenWidth/100,80*screenHeight/100,2);
			drawpagedesign2(g);
			
			AF.drawString(g,Const.ex,5*screenWidth/100+(screenWidth-AF.stringWidth(Const.ex,3))/2,30 *screenHeight/100,0,3);
			g.drawRegion(pagedesign,0,pgdY[3],pagedesign.getWidth(),pgdH[3],Sprite.TRANS_NONE,(screenWidth - pagedesign.getWidth())/2,50*screenHeight/100,0);
			g.drawRegion(pagedesign,0,pgdY[3],pagedesign.getWidth(),pgdH[3],Sprite.TRANS_NONE,(screenWidth - pagedesign.getWidth())/2,50*screenHeight/100,0);
			AF.drawString(g,Const.cong1,(screenWidth-AF.stringWidth(Const.cong1,1))/2,53*getHeight()/100,0,1);
			AF.drawString(g,Const.cong2,(screenWidth-AF.stringWidth(Const.cong2,1))/2,57*getHeight()/100,0,1);
			AF.drawString(g,Const.cong3,(screenWidth-AF.stringWidth(Const.cong3,1))/2,62*getHeight()/100,0,1);
			AF.drawString(g,Const.cong4,(screenWidth-AF.stringWidth(Const.cong4,1))/2,67*getHeight()/100,0,1);		
			g.drawRegion(buttons2,buttons2_X[0],0,buttons2_WIDTH[0],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[0]/2),screenHeight-buttons2.getHeight(),0);
			if(focus_id_next==1)
			{
			 g.drawRegion(buttons2,buttons2_X[1],0,buttons2_WIDTH[1],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[1]/2),screenHeight-buttons2.getHeight(),0);
			}
			g.drawRegion(buttons2,buttons2_X[6],0,buttons2_WIDTH[6],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[6]/2),screenHeight-buttons2.getHeight(),0);
										
		}

		private void drawSelectGameMode(Graphics g)
		{
			 g.drawImage(bg,0,0,0);
			 g.drawImage(gamelogo,(screenWidth - gamelogo.getWidth())/2,hlogo*screenHeight/100,0);
			 drawpagedesign2(g);
			  
				g.drawRegion(buttons2,buttons2_X[0],0,buttons2_WIDTH[0],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[0]/2),50*screenHeight/100,0);
				g.drawRegion(buttons2,buttons2_X[0],0,buttons2_WIDTH[0],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[0]/2),60*screenHeight/100,0);
				if(focus_id_next==1)
			  	{

			    	g.drawRegion(buttons2,buttons2_X[1],0,buttons2_WIDTH[1],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[1]/2),50*screenHeight/100,0);
			  
			  	}
			 	if(focus_id_ok==1)
			 	{
			 
			        g.drawRegion(buttons2,buttons2_X[1],0,buttons2_WIDTH[1],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[1]/2),60*screenHeight/100,0);
			 	}
				AF.drawString(g,Const.selmode,2*screenWidth/100+(screenWidth/2-(AF.stringWidth(Const.selmode,4)/2)),33*screenHeight/100,0,4);
				g.drawRegion(buttons2,buttons2_X[8],0,buttons2_WIDTH[8],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[8]/2),50*screenHeight/100,0);
				g.drawRegion(buttons2,buttons2_X[7],0,buttons2_WIDTH[7],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[7]/2),60*screenHeight/100,0);
				if(userreview.compareTo("0")!=0)
				{
				AF.wrapText(g,Const.Userreview,8*screenWidth/100+(screenWidth-AF.stringWidth(Const.Userreview,4))/2,70*screenHeight/100,80*screenWidth/100,95*screenHeight/100,4);
				AF.wrapText(g,userreview,10*screenWidth/100,75*screenHeight/100,80*screenWidth/100,95*screenHeight/100,1);
				}
				
				drawBackbutton(g);
					
		}
				  
		private void drawTrailMode(Graphics g)
		{
			g.drawImage(bg,0,0,0);
			g.drawRegion(topbanner,topiconx[0],0,topiconwidth[0],topbanner.getHeight(),Sprite.TRANS_NONE,(screenWidth - topiconwidth[0])/2,11*screenHeight/100,0);
			g.drawImage(today,5*screenWidth/100,2*screenHeight/100,0);
			AF.wrapText(g,Today_jackpot,(screenWidth-AF.stringWidth(Today_jackpot,2))/2,11*screenHeight/100+topbanner.getHeight(),80*screenWidth/100,80*screenHeight/100,2);
			drawpagedesign2(g);

			AF.drawString(g,CT.convertTimemin(Integer.parseInt(Today_besttime))+":"+CT.convertTimesec(Integer.parseInt(Today_besttime)),(screenWidth-AF.stringWidth(CT.convertTimemin(Integer.parseInt(Today_besttime))+":"+CT.convertTimesec(Integer.parseInt(Today_besttime)),1))/2,45*screenHeight/100,0,1);
			AF.drawString(g,Const.yrs+Integer.toString(userscore)+Const.ten,(screenWidth-AF.stringWidth(" "+Const.yrs+Integer.toString(userscore)+Const.ten,4))/2,30*screenHeight/100,0,4);

			if(CT.convertTimesec((int) usertime)<10)
			{
			   AF.drawString(g,"TIME  "+CT.convertTimemin((int) usertime)+":0"+CT.convertTimesec((int) usertime)+" min",(screenWidth-AF.stringWidth("TIME  "+CT.convertTimemin((int) usertime)+":0"+CT.convertTimesec((int) usertime)+" min",4))/2 ,34*screenHeight/100,0,4);

			}
			else
			{
			AF.drawString(g,"TIME  "+CT.convertTimemin((int) usertime)+":"+CT.convertTimesec((int) usertime)+" min",(screenWidth-AF.stringWidth("TIME  "+CT.convertTimemin((int) usertime)+":"+CT.convertTimesec((int) usertime)+" min",4))/2 ,34*screenHeight/100,0,4);
			}

			g.drawRegion(buttons2,buttons2_X[0],0,buttons2_WIDTH[0],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[0]/2),screenHeight-buttons2.getHeight(),0);
			if(focus_id_ok==1)
			{
				g.drawRegion(buttons2,buttons2_X[1],0,buttons2_WIDTH[1],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[1]/2),screenHeight-buttons2.getHeight(),0);
			}
			g.drawRegion(buttons2,buttons2_X[5],0,buttons2_WIDTH[5],buttons2.getHeight(),Sprite.TRANS_NONE,screenWidth/2-(buttons2_WIDTH[5]/2),screenHeight-buttons2.getHeight(),0);
			
		}
	
}

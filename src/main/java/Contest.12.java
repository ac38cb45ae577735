import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class Contest extends Canvas implements Runnable, CommandListener{
	int focus_id_exit = 0;  //key pressed captures the appropriate using the var. focus_id_exit.
	int focus_id_next = 0;
	int focus_id_back = 0;
	int focus_id_ok = 0;
	
	                        // =================== Fields for the Login Form ============
	//====== Country =====================
	
	String str_country_name = "";
	
	boolean back_screen = false;  // WHICH soft key is pressed depending on it.
	boolean next_screen = false;
	boolean exit_screen = false;
	boolean ok_screen = false;
	
	boolean f1 = false;
	boolean f2 = false;
	boolean f3 = false;
	
	boolean s1 = false;
	boolean s2 = false;
	boolean s3 = false;
	
	static int field_id = 0;
	
	String user_rank = "" ;
	String UserName = "!@#$%^&*()_+" ;
	
	static String IDNUM = "" ;
	static String todaywinnerid = "" ;
	static int error_tracker;
	
	boolean setreminder = false;
	
	int rankdecision;
	
	int isavailable;
	
	String versionlink = "";
	
	MIDlet mid;
	int currentstate = 1;
	int currentque = 1;
	int currenttrialque = 30;
	Level L = null;
	ContestTimer CT = null;
	                        //========================
	boolean fetch = false;
	boolean userdraw = false;
	int trialqnumber = 1;
	
	int qnumber = 1;
	int previousstate;
	
	                        //======================
	RecordStore difficultylevel = null;
	//=============== display propertes =================
	int screenWidth = 240;
	int screenHeight = 320;
	int liney = 40;
	int handX = (18*screenWidth)/100;
	int handY = ((liney*screenHeight)/100)+30;
	String flush;
	                        //==========Purge Animation ===============
	int ani_bck = 0;
	
	                        //=============
	int ani_fwd = 0;
	long gamestarttime;
	                        // ============= Login Variables =========================
	
	boolean email_flag =  true ;
	
	boolean country_flag = false ;
	
	boolean num_flag = false;
	boolean login_screen = false;
	int form_id = 1;
	static Hashtable vservConfigHashTable;
	                        // This method handles all the key released events.
	public void keyReleased(int keyCode)
	{
		int gameAction = getGameAction(keyCode);
		switch(currentstate)
		{
		case 3:
		{
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			
			switch(currentque)
			{
			case 1:
				if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
				{
					handleKeyreleased(gameAction);
					
				}
				break;
				
			case 2:
				if(userdraw)
				{
					if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
					{
						handleKeyreleased(gameAction);
					}
				}
				break;
				
			case 3:
				if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
				{
					handleKeyreleased(gameAction);
				}
				break;
				
			case 4:
				if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
				{
					handleKeyreleased(gameAction);
				}
				break;
				
			}
			
		}
		
		break;
		case 5:
			if(next_screen)
			{
				next_screen = false;
				ani_bck = 0;
				ani_fwd = 0;
				focus_id_next  = 0 ;
				
				error_tracker = 2 ;
				switchUrl(200,"");
			}
			if(ok_screen)
			{
				ok_screen = false;
 				focus_id_ok = 0 ;
			}
			break;
			
		case 7 :
			if(login_screen)
				{
				login_screen = false ;
				Draw_loginform();
				}
			
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			if(next_screen)
			{
				if(UserName.compareTo("!@#$%^&*()_+") != 0)
				 {
				error_tracker = 3;
				IDNUM = shuffle("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
				switchUrl(7,"");
				 }
				
					focus_id_next = 0;
					next_screen = false;
				
			}
			break;
			
		case 8:
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			
			if(next_screen)
			{
				ani_bck = 0;
				ani_fwd = 0;
				next_screen = false;
				focus_id_next  = 0 ;
				
				currentstate = 18 ;
				
			}
			break;
			
		case 15:
			if(exit_screen)
    			{
				exit_screen = false;
				focus_id_exit = 0;
			switch(previousstate)
			{
			case 17:
				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			
				if(todaywinnerid.equals(getRecord1()))
				{
					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
					vservAgent.showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end","3559");
					vservConfigHashTable.put("showAt","both");
					vservConfigHashTable.put("cancelLabel","Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
					vservBlockingIntestitial.showAtEnd();		
					
					return;	
				}
				else
					currentstate = 16;
        			}   
			if(next_screen)
			{
				next_screen = false;
				focus_id_next  = 0 ;
				ani_bck = 0;
				ani_fwd = 0;
			}
			break;
		case 16: 
			ani_bck = 0;
			ani_fwd = 0;
			if(ok_screen)
			{
				ok_screen = false;
				focus_id_ok = 0;
				setreminder = true;
				MainMidlet.quitApp();
			}
			if(back_screen)
			{
				back_screen = false;
				focus_id_back  = 0 ;
				MainMidlet.quitApp();
			}			
			break;
		case 17:
			if(next_screen)
			{
				next_screen = false;
				focus_id_next  = 0 ;
				ani_bck = 0;
				ani_fwd = 0;
				previousstate = 17;
				
				if(Integer.parseInt(flush) == 0 && isavailable == 0)
				{
					currentstate = 22;
				}
				else
				{
					currentstate = 15;
				}
				
			}
			break;
		case 18:
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			if(ok_screen)
			{
				ok_screen = false;
				focus_id_ok = 0;
				
				ani_bck = 0;
				ani_fwd = 0;
				handX = (18*screenWidth)/100;
				handY = ((liney*screenHeight)/100)+30;
				trialqnumber = 1;
				currentstate = 29;
			}
			if(next_screen)
			{
				try {
					next_screen = false;
					focus_id_next = 0;
					if(difficultylevel.getNumRecords() == 0)
					{
						L.level = 1;
					}
					else
					{
						byte[] b = difficultylevel.getRecord(1);
						String Dl = new String(b,0,b.length);
						L.level = Integer.parseInt(Dl);
					}
					handX = (18*screenWidth)/100;
					handY = ((liney*screenHeight)/100)+30;
					SetDateRms();
					fetch = true;
					qnumber = 1;
					
					currentque = 1 ;
					currentstate = 3 ;
					
					CT.getcurrentTime();
					gamestarttime = CT.milliseconds;
				} catch (RecordStoreException e) 
					{
						e.printStackTrace();
					}
				}
				break;
		case 19:
			if(ok_screen)
			{
				ok_screen = false;
				focus_id_ok = 0 ;
				
				ani_bck = 0;
				ani_fwd = 0;
				
				error_tracker = 3 ;
				switchUrl(20,"");
			}
			break;
		case 20:
			if(next_screen)
			{
				next_screen = false;
				focus_id_next  = 0 ;
				
				ani_bck = 0;
				ani_fwd = 0;
				if((isavailable == 0) && Integer.parseInt(user_rank) <= (rankdecision)  )
				{
				currentstate = 22 ;
				}
				else 
				{
					currentstate = 15;
				}
				
				
			}
			break;
		case 21:
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			
			
			if(next_screen)
			{
				next_screen = false;
				focus_id_next  = 0 ;
				ani_bck = 0;
				ani_fwd = 0;
				switch(error_tracker)
				{

				case 1: currentstate = 7;
				break;
				case 2: switchUrl(200,"");
						break;
					
				case 3: switchUrl(20, "");
				
					break;
					
				case 4: currentstate = 22;
					    break;
				}
				
			}
			
			break;
			
			                        // ============== Login screen =================
		case 22:
			if(f1)
			{
		    field_id = 1;
			f1 = false;
			appendUserInfo();
			
			country_flag = false ;
			
			form_id = 2;
			}
			
			if(f2)
			{
			field_id = 2;
			f2 = false;
			appendUserInfo();
			
			email_flag =true;
			
			form_id = 3;
			}
			
			if(f3)
			{
				field_id = 3;
				f3 = false;
				num_flag = false;
				appendUserInfo();
				
				form_id = 4;
			}
			
			if(next_screen)
			{
				next_screen = false;
				focus_id_next = 0;
				
				if(str_country_name.length() == 0)
				{
					previousstate = 22 ;
					currentstate = 26;
					form_id = 0 ;
				}
				
				else if(country_flag || (!email_flag && num_flag) || (!s1 || (!s2 && !s3)) )
				{
					// input not accepted: stay on the form
				}
				else
				{
					s1 = false;
					s2 = false;
					s3 = false;
					error_tracker = 4;
					switchUrl(27,"");
					form_id = 0 ;
				}
			}
			break;
		case 25:
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			break;
		case 26:
			ani_bck = 0;
			ani_fwd = 0;
			
			switch(previousstate)
			{
			case 5 :
			{  
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0 ;
					ani_bck = 0;
					ani_fwd = 0;
					try {
						mid.platformRequest ( versionlink ) ;
					} catch (ConnectionNotFoundException e) 
					{
						e.printStackTrace();
					}
				}
				
				if(exit_screen)
				{
					exit_screen = false;
					focus_id_exit = 0;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
					vservAgent.showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end","3559");
					vservConfigHashTable.put("showAt","both");
					vservConfigHashTable.put("cancelLabel","Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
					vservBlockingIntestitial.showAtEnd();		
					
					return;
				}
				
			}
				
				break;
				
			case 22 : if(next_screen)
				{
				next_screen = false;
				focus_id_next = 0 ;
				ani_bck = 0;
				ani_fwd = 0;
				currentstate = 22;
				}
			
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;
				currentstate = 22;
			}
			break;
			
			}
			break;
			
		case 28:
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			if(next_screen)
			{
				next_screen = false;
				focus_id_next = 0 ;
				
				ani_bck = 0;
				ani_fwd = 0;
				currentstate = 6 ;
			}
			
			break;
		case 29:
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;
				currentstate = 18;
			}
			if(next_screen)
			{

				next_screen = false;

				focus_id_next = 0 ;

				ani_bck = 0;
				ani_fwd = 0;
				fetch = true;
				qnumber = 1;
				currentstate = 31;
				currenttrialque = 30;

			}
			break;
			
			
		case 31:
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;
				currentstate = 18;
			}
			
			switch(currenttrialque)
			{
			    case 30:
				if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
				{
					handleKeyreleased(gameAction);
				}
				break;
				
			    case 32:
				if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
				{
					handleKeyreleased(gameAction);
				}
				break;
				
				case 33:
				if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
				{
					handleKeyreleased(gameAction);
				}
				break;
				
				case 34:
				if(gameAction == UP || gameAction == Canvas.UP || gameAction == DOWN || gameAction == Canvas.DOWN || gameAction == LEFT || gameAction == Canvas.LEFT || gameAction == RIGHT || gameAction == FIRE)
				{
					handleKeyreleased(gameAction);
				}
				break;
				

			}
			break;
			
		case 98:
			ani_bck = 0;
			ani_fwd = 0;
			if(exit_screen)
			{
				exit_screen = false;
				focus_id_exit = 0;

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent vservAgent = new VservAgent(mid,vservConfigHashTable);
				vservAgent.showAtEnd();

				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
				vservConfigHashTable.put("showAt","both");
				vservConfigHashTable.put("cancelLabel","Continue");
				vservConfigHashTable.put("viewMandatory_end", "true");
				VSERV_BCI_CLASS_000 vservBlockingIntestitial = new VSERV_BCI_CLASS_000(mid,vservConfigHashTable);
				vservBlockingIntestitial.showAtEnd();		
				
				return;
			}
			break;
			
		}
	}
}

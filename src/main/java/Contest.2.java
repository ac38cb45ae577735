import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

class Contest extends Canvas implements Runnable, CommandListener {
	
	Parsing P;
	//************************ Variables declaration ******************************//
	int previousstate;
	
	int userscore=0;  
	int screenWidth = 240;
	int screenHeight = 320;
	//store server info
		static String todays_winner_cntry = "",pre_winner_cntry ="";	
		static String todaywinnerid = "";
		static String Winnerid = "";
		static String IDNUM = "";
		String message;
		String userreview;
		String versionlink = "";
		String messagestring;
	// images
	Image bg,gamelogo,buttons2;
	
	int currentstate = 1;
	
	Timer tt;
	Level L = null;
	Connectionclass CC;
	
	int welcome_cntr = 0;
	AFont AF = null;
	Constants Const;
	// jackpot 
	Image jackpot;
	//............ profile page.................//
	String version_server ="", version_mob ="";
	//............ Login page vars.................//
	String UserName ="!@#$%^&*()_+";
	int focus_id_login = 1;
	int focus_id_next = 0;
	int start_buttonx, start_buttony;
	int Select_loginx, Select_loginy;
	//................................................................................//	
	int buttons2_X[] = {0, 101, 202, 263, 303, 342, 391, 415, 508};
	int buttons2_WIDTH[] = {98, 98, 59, 35, 36, 47, 19, 90, 87};
	int hlogo = 4;  //............ logo page.................//
	//..... Value to set the constants...
	int gamelocktime,rankdecision;
	String flush, difficult;		
	String besttime = "",jackpot_amt = "", Today_winner = "",Today_besttime = "",Today_jackpot = "";
	String pre_day_winner = "", str_number = "", msg = null;
	int[] j = new int[10];
	int[] t = new int[10];
	String[] temp = new String[9];
	String[] ranker_name, ranker_score, rank_num, rankerans_score;
	String user_rank = "", user_name = "", user_time ="";
	String serveruserscore;
	String list_of_item;
	int list_of_num;
	int isavailable;
	int[] rankerint_score, rankerint_scoremin, rankerint_scoresec;
	int userinttimemin, userinttimesec,userinttime;
	
	boolean connecting = false;
	RecordStore setindex;
	
	ContestTimer CT = null;
	
	long tt_rmstime;
	
	
	public void fetchparseddata(Image temphashtableimg, String strhashtableimg,
			int readcase) {
		CC.quit = true;
		switch (readcase) {			
		case 1:
			String status = P.parseString(strhashtableimg, "profile");
			if (status.compareTo("Login Successfull") == 0) {
				connecting = false;
				writeRecord(IDNUM);
				currentstate = 8;		
			}
			break;			
		case 2: // Server data		
			int t[] = new int[10];
			
			version_server = P.parseString(strhashtableimg, "version");
			versionlink = P.parseString(strhashtableimg, "versionlink");
			gamelocktime = Integer.parseInt(P.parseString(strhashtableimg,
					"gamelocktime"));
			rankdecision = Integer.parseInt(P.parseString(strhashtableimg,
					"rankdecision"));
			Today_jackpot = P.parseString(strhashtableimg, "todays_jackpot");
			flush = P.parseString(strhashtableimg, "flush");						
			message = P.parseString(strhashtableimg, "message");
			// contact phone number
			str_number = P.parseString(strhashtableimg, "phoneno");
			pre_winner_cntry = P.parseString(strhashtableimg,
					"previouscountry");
			todays_winner_cntry = P.parseString(strhashtableimg,
					"todayscountry");
			userreview = P.parseString(strhashtableimg, "userreview");
			
			difficult = P.parseString(strhashtableimg, "difficult");
				writenumberRecord(str_number);			
			if (Integer.parseInt(message) == 1
					|| Integer.parseInt(message) == 2) {		
				messagestring = P.parseString(strhashtableimg, "messagestring");
				}
			
			if (Integer.parseInt(flush) == 0) {
				
				pre_day_winner = "";	
					besttime = "0";
					jackpot_amt = "10$";
						
				Today_winner = "-";
				Today_besttime = "0";
				Today_jackpot = "10$";			
				Winnerid = "0";
				todaywinnerid = "0";
				for (int num = 0; num < 10; num++) {		
					j[num] = 0;
				}
			} else {
				pre_day_winner = P.parseString(strhashtableimg, "winnername");
						
				besttime = P.parseString(strhashtableimg, "besttime");
						jackpot_amt = P.parseString(strhashtableimg,
						"jackpotamount");
						
				Today_winner = P.parseString(strhashtableimg, "todayname");
				Today_besttime = P
						.parseString(strhashtableimg, "todaybesttime");
				Today_jackpot = P.parseString(strhashtableimg,
						"todays_jackpot");
				Winnerid = P.parseString(strhashtableimg, "winnerid");		
				todaywinnerid = P.parseString(strhashtableimg, "todaywinnerid");			
				for (int num = 0; num < 10; num++) {
					t[num] = Integer.parseInt(P.parseString(strhashtableimg,
							"t" + (num + 1)));				
					j[num] = t[num];					
				}		
				int index = -1;
				for (int i = 0; i < jackpot_amt.length(); i++)
					index = jackpot_amt.indexOf(".");
				if (index != -1) {
					String str = jackpot_amt.substring(0, jackpot_amt.lastIndexOf('.'));
					if (Integer.parseInt(str) < 10) {
						jackpot_amt = "10$";							
					}
				} else {
					String str = jackpot_amt.substring(0, jackpot_amt.lastIndexOf('$'));					
					if (Integer.parseInt(str) < 10) {
						jackpot_amt = "10$";							
					}
				}	
				int index1 = -1;
				for (int i = 0; i < Today_jackpot.length(); i++)
					index1 = Today_jackpot.indexOf(".");
				if (index1 != -1) {
					String str = Today_jackpot.substring(0, Today_jackpot.lastIndexOf('.'));
					if (Integer.parseInt(str) < 10) {
						Today_jackpot = "10$";							
					}
				} else {
					String str = Today_jackpot.substring(0, Today_jackpot.lastIndexOf('$'));					
					if (Integer.parseInt(str) < 10) {
						Today_jackpot = "10$";							
					}
				}			
			}					
		if (Today_winner.length() > 0) {		
			connecting = false;
				if (version_mob.equals(version_server) && (Integer.parseInt(message) == 0)) {
					currentstate = 6;
					
				}
				// server message to show
				else if( Integer.parseInt(message) == 1 ||  Integer.parseInt(message) == 2){
					currentstate = 28;					
				}else{
				previousstate = 5;
					currentstate = 26;
				}
			}
			break;
		case 3: // for ranking server data
					
			list_of_item = P.parseString(strhashtableimg, "listofitem");
			list_of_num = Integer.parseInt(list_of_item);
			
			if (list_of_num > 0) {	
				rank_num = new String[list_of_num];			
				ranker_name = new String[list_of_num];
				ranker_score = new String[list_of_num];
				rankerans_score = new String[list_of_num];
				
				rankerint_score = new int[list_of_num];
				rankerint_scoresec = new int[list_of_num];
				rankerint_scoremin = new int[list_of_num];
			}
			for (int j = 0; j < list_of_num; j++) {

				rank_num[j] = P.parseString(strhashtableimg, "rank" + j);
				ranker_name[j] = P.parseString(strhashtableimg, "name" + j);
				ranker_score[j] = P.parseString(strhashtableimg, "timescore"
						+ j);
				rankerans_score[j] = P.parseString(strhashtableimg, "answerscore"
						+ j);						
				rankerint_score[j] = Integer.parseInt(ranker_score[j]);
				rankerint_scoresec[j] = CT.convertTimeRankingsec(rankerint_score[j]);
				rankerint_scoremin[j] = CT.convertTimemin(rankerint_score[j]);			
			}
			String is = P.parseString(strhashtableimg, "isavailable");
			isavailable = Integer.parseInt(is);
			user_rank = P.parseString(strhashtableimg, "usrank");
			user_name = P.parseString(strhashtableimg, "usname");
			user_time = P.parseString(strhashtableimg, "ustimescore");
			serveruserscore = P.parseString(strhashtableimg, "usanswerscore");				
			userinttime = Integer.parseInt(user_time);				
			userinttimesec = CT.convertTimeRankingsec(userinttime);
			userinttimemin = CT.convertTimemin(userinttime);				
			if (userscore == 10 && (Integer.parseInt(user_rank) <= Integer.parseInt(difficult))){
				if(L.level<10){
					L.level=	L.level+1;
				} else {
					L.level=10;
				}
			} else if (userscore < 10 && L.level >1) {
				L.level = L.level-1;
			}	
			
			try {
				writeRecorddifficulty(Integer.toString(L.level));
			} catch (Exception exception) {
			}
			
			if ((Integer.parseInt(flush) == 0)) {
				currentstate = 17;
			} else {
				currentstate = 20;
			}
			connecting = false;
			break;
		case 4:
			msg = P.parseString(strhashtableimg, "msg4");
			if (msg.length() > 0) {
				connecting = false;
				if (Integer.parseInt(user_rank) == 1) {
					if ((Integer.parseInt(flush) == 0)) {
						currentstate = 15;
					} else {
						currentstate = 17;
					}
				} else {
					tt_rmstime = tt.getTimeRms();
					previousstate = 20;

					currentstate = 15;
				}
			}
			break;
		}
	}
	// ............................... WELCOME SCREEN .............................//
	public void Draw_welcomescreen(Graphics g) throws RecordStoreNotOpenException {
		g.drawImage(bg, 0, 0, 0);
		g.drawImage(gamelogo, ((screenWidth - gamelogo.getWidth()) / 2), (hlogo*screenHeight)/100, 0);
		if (welcome_cntr < 50) {				
	            g.drawImage(jackpot, ((screenWidth - jackpot.getWidth()) / 2),(50*screenHeight)/100, 0);
	            AF.wrapText(g, jackpot_amt, (screenWidth / 2) - (AFont.stringWidth(jackpot_amt, 2) / 2),(71 * screenHeight) / 100,(80 * bg.getWidth()) / 100,0, 2);
				AF.wrapText(g, Const.pdw, 7 * screenWidth / 100 + (screenWidth - AFont.stringWidth(Const.pdw, 4)) / 2,(36 * screenHeight) / 100, (80 * bg.getWidth()) / 100, 0,4);
				AF.wrapText(g, (pre_day_winner + "," + pre_winner_cntry), screenWidth / 2 - AFont.stringWidth((pre_day_winner + ",") + pre_winner_cntry, 1) / 2, (40 * screenHeight) / 100, (80 * bg.getWidth()) / 100, 0, 1);
				AF.drawString(g, Const.formorinfo, (10 *screenWidth) / 100,(85 * screenHeight) / 100, 0, 1);				
				AF.drawString(g,"Call: "+ str_number, (10 * screenWidth) / 100, (90*screenHeight) / 100, 0,1);			    
		} else {	
			int curr_date = tt.getCurrentDate();
			int rms_date = tt.getDateRms();
			long curr_time = tt.getCurrentTime();
			long rms_time = tt.getTimeRms();
			long curr_hour = tt.getcurrenthour();
			long rms_hour = tt.gethourrms();
			if (setindex.getNumRecords() == 0) {						
				currentstate = 7;					
			} else if (Winnerid.equals(getRecord1())) {					
				if(curr_hour <= rms_hour){
					currentstate = 25;
				} else {
					currentstate = 8;	
				}
			} else if (todaywinnerid.equals(getRecord1())){
				currentstate=15;
			}else if (curr_date - rms_date == 0 || curr_date - rms_date == curr_date) {
				if ((curr_time - rms_time) > gamelocktime || (curr_time - rms_time) == curr_time) {
					currentstate = 8;	
				} else {
					currentstate = 15;
				}
			}else {
				currentstate = 8;	
			}
		}
		welcome_cntr++;
	}
	
	// ............................... DRAW_LOGIN SCREEN .............................//
	public void Draw_login(Graphics g) {		
		g.drawImage(bg, 0, 0, 0);
		// .................. page design ...............//
		drawpagedesign1(g);
		g.drawImage(gamelogo, ((screenWidth - gamelogo.getWidth()) / 2), (4*screenHeight)/100, 0);
		AF.drawString(g, Const.name, ((15 * getWidth()) / 100), ((32 * getHeight()) / 100), 0, 4);
		AF.drawString(g, Const.formorinfo, (22 *screenWidth) / 100,(85 * screenHeight) / 100, 0, 1);	
		AF.drawString(g, "Call: "+ str_number, (20 * screenWidth) / 100,(90 * screenHeight) / 100, 0, 1);
		
		if (focus_id_login == 1)
			g.setColor(94, 97, 11);
		else
			g.setColor(193, 205, 205);
		g.fillRoundRect(((17 * screenWidth) / 100), ((37 * screenHeight) / 100), AFont.stringWidth("Enter Country Name ", 1), ((7 * screenHeight) / 100), ((2 * screenWidth) / 100), ((2 *screenWidth) / 100));		
		// focus TextField on login page
		if (UserName.compareTo("!@#$%^&*()_+") != 0) {	//when user enter information
			AF.drawString(g, UserName, ((18 * getWidth()) / 100), ((38 * getHeight()) / 100), 0, 1);			
		}
		drawBackbutton(g);		
		// ..................tc.........................//
		AF.wrapText(g,Const.tc,(screenWidth - AFont.stringWidth(Const.tc, 1)) / 2,(75 * screenHeight) / 100,screenWidth, screenHeight,1);
		// ................... Buttons ...................//
		// start button
		g.drawRegion(buttons2, buttons2_X[0], 0, buttons2_WIDTH[0],buttons2.getHeight(), 0,screenWidth / 2 - buttons2_WIDTH[0] / 2, ((55 * screenHeight) / 100), 0);
		// highlighted when focused
		if (focus_id_next == 1)
			g.drawRegion(buttons2, buttons2_X[1], 0, buttons2_WIDTH[1],buttons2.getHeight(), 0,screenWidth / 2 - buttons2_WIDTH[1] / 2, ((55 * screenHeight) / 100), 0);
		g.drawRegion(buttons2, buttons2_X[4], 0, buttons2_WIDTH[4],buttons2.getHeight(), 0,screenWidth / 2 - buttons2_WIDTH[4] / 2, ((55 * screenHeight) / 100), 0);
		Select_loginx = (17 * getWidth()) / 100;
		Select_loginy = (37 * getHeight()) / 100;
		// start button
		start_buttonx = screenWidth / 2 - buttons2_WIDTH[0] / 2;
		start_buttony = ((55 * screenHeight) / 100);
	}

		
	char[] charArray = new char[37];
	// swaps every character with one at a random position in 0..35
	public String shuffle(String input){
	    new Random();
	    charArray = input.toCharArray();
	    int length = charArray.length;
	    for (int i = 0; i < length; i++) {
	        int k = L.GenerateRandomNumber(0, 35);
	        char temp = charArray[i];
	        charArray[i] = charArray[k];
	        charArray[k] = temp;
	    }
	    return String.valueOf(charArray);    
	}	
}

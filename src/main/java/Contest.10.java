import java.util.Hashtable;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

class Contest extends Canvas implements Runnable, CommandListener {

	String str_country_name = "";
	String str_email_id;
	static int field_id = 0;

	TextField countryname;
	TextField mb_num;
	TextField email_id;
	Form form;

	String rank_num[];
	String ranker_name[];
	String rankerans_score[];
	int rankerint_scoremin[];
	int rankerint_scoresec[];

	String user_rank = "";
	String user_name = "";

	String str_mb_num;

	int userinttimesec;
	int userinttimemin;

	Timer tt;

	boolean connecting = false;

	String pre_day_winner = "";

	String jackpot_amt = "";

	String serveruserscore;

	Command ok;
	MIDlet mid;
	Image gameplaybutt;
	Image bg;
	Image gamelogo;
	Image headerlist;
	Image listbg1;
	Image listbg2;
	Image pagedesign;
	Image buttons;
	Image arrowbox;
	Image jackpot;

	AFont AF = null;
	ContestTimer CT = null;
	Color C = null;

	long starttime;
	long endtime;
	long quesolvingtime;
	long usertime;

	boolean useranswer = false;
	int qnumber = 1;
	int click = 0;
	int userX[];
	int userY[];
	int perquetime[] = new int[10];

	int userscore = 0;
	Constants Const;

	int screenWidth = 240;
	int screenHeight = 320;

	int r = 0;
	int squarex[] = { 37, 77, 117, 156, 195, 235, 275, 317, 359 };
	int sqw = (int) 35;
	int sqh = 35;

	int pgdY[] = { 0, 27, 107, 163 };
	int pgdH[] = { 16, 76, 41, 131 };
	int gameplaybuttW[] = { 56, 56, 104, 104 };
	int buttons_WIDTH[] = { 37, 35, 21, 17, 19, 19, 22, 22, 19, 46, 45 };

	int hlogo = 4;

	long gamestarttime;
	long gameendtime;

	static Hashtable vservConfigHashTable;

	public void appendUserInfo() {

		form = new Form(Const.info);
		ok = new Command("Submit", Command.OK, 2);

		countryname = new TextField("Enter Country Name:", "", 15,
				TextField.ANY);
		if (str_country_name != null) {
			countryname.insert(str_country_name, countryname.size());
		}
		mb_num = new TextField("Enter Mobile Number:", "", 15,
				TextField.PHONENUMBER);
		if (str_mb_num != null) {
			mb_num.insert(str_mb_num, mb_num.size());
		}
		email_id = new TextField("Enter Email ID:", "", 25, TextField.EMAILADDR);
		if (str_email_id != null) {
			email_id.insert(str_email_id, email_id.size());
		}
		form.addCommand(ok);
		switch (field_id) {
		case 1:
			form.append(countryname);
			break;
		case 2:
			form.append(email_id);
			break;
		case 3:
			form.append(mb_num);
			break;
		}
		form.addCommand(ok);
		form.setCommandListener(this);

		Display.getDisplay(mid).setCurrent(form);
	}

	boolean email_flag = true;

	public boolean emailValidator(String email) {
		char ambersand = '@';
		char dot = '.';
		String email_address = email.toUpperCase();
		email_address.indexOf(ambersand);
		email_address.indexOf(dot);
		char firstChar = email_address.charAt(0);

		if (firstChar >= 'A' && firstChar <= 'Z') {

		} else {
			email_flag = false;
		}

		if (email_address.indexOf(ambersand) < 0) {
			email_flag = false;
		} else {
			if (email_address.indexOf(ambersand) != email_address
					.lastIndexOf(ambersand)) {
				email_flag = false;
			}
		}

		if (email_address.indexOf(dot) < 0) {
			email_flag = false;
		}

		if (email_address.indexOf('.') > email_address.indexOf('@')
				&& email_address.lastIndexOf('.') < email_address
						.indexOf('@')) {
			email_flag = false;
		}
		return email_flag;
	}

	boolean country_flag = false;

	public boolean countryValidator(String country) {

		String con = country.toUpperCase();

		for (int i = 0; i < con.length(); i++) {
			if (con.charAt(i) >= 'A' && con.charAt(i) <= 'Z') {

			} else {
				country_flag = true;
				break;
			}
		}
		return country_flag;
	}

	boolean num_flag = false;
	String list_of_item;
	int list_of_num;

	public boolean numberValidator(String num) {

		if (num.length() == 0) {
		} else {
			for (int i = 0; i < num.length(); i++) {
				if (num.charAt(i) >= '0' && num.charAt(i) <= '9') {

				} else {
					num_flag = true;
					break;
				}
			}
		}
		return num_flag;
	}

	private void drawCongratsScreen(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, hlogo
				* screenHeight / 100, 0);
		drawpagedesign2(g);
		AF.drawString(g, pre_day_winner, screenWidth / 2 - AF.stringWidth(pre_day_winner, 4) / 2, 40 * screenHeight / 100, 0, 4);
		AF.drawString(g, Const.congrates,
				(4 * screenWidth / 100) + (screenWidth / 2) - AF.stringWidth(Const.congrates, 3) / 2, 30 * screenHeight / 100,
				0, 3);
		g.drawImage(jackpot, ((screenWidth / 2) - (jackpot.getWidth() / 2)), 52 * screenHeight / 100, 0);
		AF.drawString(g, Const.won, screenWidth / 2 - AF.stringWidth(Const.won, 1) / 2,
				46 * screenHeight / 100, 0, 1);
		AF.drawString(g, jackpot_amt, screenWidth / 2 - AF.stringWidth(jackpot_amt, 2) / 2,
				73 * screenHeight / 100, 0, 2);
	}

	int blink = 0;

	private void showUserRanking(Graphics g) {
		String str_u_rank = "";
		int numb = 1;
		int hgt = 30;
		int h = 0;
		int p = 0;
		int l = 0;
		int hgt_user_info = 0;
		g.drawImage(headerlist, (screenWidth - headerlist.getWidth()) / 2,
				30 * screenHeight / 100, 0);
		AF.drawString(g, "RANKING", 2 * screenWidth / 100
				+ (screenWidth - AF.stringWidth("RANKING", 4)) / 2, 30 * screenHeight
				/ 100 + (headerlist.getHeight() - AF.DARK_FONT_STRIP.getHeight()), 0, 4);

		for (int i1 = 0; i1 < 7; i1++) {

			if (numb % 2 == 0) {
				g.drawImage(listbg1, (screenWidth - listbg1.getWidth()) / 2,
						listbg1.getHeight() * (i1 + 1) + hgt * screenHeight
								/ 100, 0);
			} else {
				g.drawImage(listbg2, (screenWidth - listbg2.getWidth()) / 2,
						listbg1.getHeight() * (i1 + 1) + hgt * screenHeight
								/ 100, 0);
			}
			numb++;
		}

		if (list_of_num <= 9
				&& (list_of_num == 0 ? false : true)) {
			if (list_of_num <= 6) {
				l = list_of_num;
			} else {
				l = 6;
			}
			for (int r = 0; r < l; r++) {
				if (!connecting) {
					if (Integer.parseInt(user_rank) == r + 1) {
						if (++blink % 5 != 0) {
							AF.drawString(g, user_rank, 10 * screenWidth / 100,
									(listbg1.getHeight() * (r + 1))
											+ (hgt * screenHeight / 100)
											+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
											.getHeight()) / 2), 0, 1);

							AF.drawString(
											g,
											user_name,
											(11 * screenWidth / 100)
													+ (AF.stringWidth("100", 1)),
											(listbg1.getHeight() * (r + 1))
													+ (hgt * screenHeight / 100)
													+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
															.getHeight()) / 2),
											0, 1);

							AF.drawString(g, userinttimemin + ":"
									+ userinttimesec, 75 * screenWidth / 100,
									(listbg1.getHeight() * (r + 1))
											+ (hgt * screenHeight / 100)
											+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
													.getHeight()) / 2), 0, 1);

							AF.drawString(g, serveruserscore,
									60 * screenWidth / 100,
									(listbg1.getHeight() * (r + 1))
											+ (hgt * screenHeight / 100)
											+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
													.getHeight()) / 2), 0, 1);
						}
						h = listbg1.getHeight();
					}
				}

				AF.drawString(
						g,
						rank_num[r],
						10 * screenWidth / 100,
						(listbg1.getHeight() * (r + 1))
								+ h
								+ (hgt * screenHeight / 100)
								+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
										.getHeight()) / 2), 0, 1);
				AF.drawString(
						g,
						ranker_name[r],
						(11 * screenWidth / 100) + (AF.stringWidth("100", 1)),
						(listbg1.getHeight() * (r + 1))
								+ h
								+ (hgt * screenHeight / 100)
								+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
										.getHeight()) / 2), 0, 1);
				AF.drawString(
						g,
						rankerint_scoremin[r] + ":" + rankerint_scoresec[r],
						75 * screenWidth / 100,
						(listbg1.getHeight() * (r + 1))
								+ h
								+ (hgt * screenHeight / 100)
								+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
										.getHeight()) / 2), 0, 1);

				AF.drawString(
						g,
						rankerans_score[r],
						60 * screenWidth / 100,
						((listbg1.getHeight() * (r + 1))
								+ h
								+ (hgt * screenHeight / 100) + ((listbg1
								.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2)),
						0, 1);
				p = r + 2;
			}
		}

		if (Integer.parseInt(user_rank) > l) {

			if (Integer.parseInt(user_rank) > 999
					&& Integer.parseInt(user_rank) < 2000) {
				str_u_rank = "1k+";
			} else if (Integer.parseInt(user_rank) >= 2000
					&& Integer.parseInt(user_rank) < 3000) {
				str_u_rank = "2k+";
			} else if (Integer.parseInt(user_rank) >= 3000
					&& Integer.parseInt(user_rank) < 4000) {
				str_u_rank = "3k+";
			} else if (Integer.parseInt(user_rank) >= 4000
					&& Integer.parseInt(user_rank) < 5000) {
				str_u_rank = "4k+";
			} else if (Integer.parseInt(user_rank) >= 5000
					&& Integer.parseInt(user_rank) < 6000) {
				str_u_rank = "5k+";
			} else if (Integer.parseInt(user_rank) >= 6000
					&& Integer.parseInt(user_rank) < 7000) {
				str_u_rank = "6k+";
			} else if (Integer.parseInt(user_rank) >= 7000
					&& Integer.parseInt(user_rank) < 8000) {
				str_u_rank = "7k+";
			} else if (Integer.parseInt(user_rank) >= 8000
					&& Integer.parseInt(user_rank) < 9000) {
				str_u_rank = "8k+";
			} else if (Integer.parseInt(user_rank) >= 9000) {
				str_u_rank = "9k+";
			} else {
				str_u_rank = user_rank;
			}

			hgt_user_info = hgt;
			if (++blink % 5 != 0) {
				AF.drawString(g, str_u_rank, 10 * screenWidth / 100,
						(p * listbg1.getHeight()) + (hgt_user_info * screenHeight / 100)
								+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2), 0, 1);

				AF.drawString(g, this.user_name, 
						(11 * screenWidth / 100) + (AF.stringWidth("100", 1)),
						(p * listbg1.getHeight())	+ (hgt_user_info * screenHeight / 100)
								+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2), 0, 1);

				AF.drawString(
						g,
						userinttimemin + ":" + userinttimesec,
						75 * screenWidth / 100,
						(p * listbg1.getHeight())	+ (hgt_user_info * screenHeight / 100)
								+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2), 0, 1);

				AF.drawString(g, serveruserscore, 60 * screenWidth / 100,
						(p * listbg1.getHeight())
								+ (hgt_user_info * screenHeight / 100)
								+ ((listbg1.getHeight() - AF.BIG_FONT_STRIP
										.getHeight()) / 2), 0, 1);

			}
		}
	}

	private void scorecalculation(int x, int y, int rightx, int righty) {
		if (qnumber < 6) {
			if (x >= rightx && x < rightx + buttons_WIDTH[9]
					&& y >= righty && y <= righty + buttons.getHeight()) {
				userscore = userscore + 1;
			}
			endtime = CT.milliseconds;
			quesolvingtime = endtime - starttime;
			perquetime[qnumber - 1] = (int) quesolvingtime;
			starttime = endtime;
		}
		if (qnumber >= 6 && qnumber <= 8) {
			if (useranswer) {
				userscore += 1;
				useranswer = false;
			}
			endtime = CT.milliseconds;
			quesolvingtime = endtime - starttime;
			perquetime[qnumber - 1] = (int) quesolvingtime;
			starttime = endtime;
		}
		if (qnumber == 9) {
			if (x >= C.ansX && x <= C.ansX + gameplaybuttW[0]
					&& y >= C.ansY
					&& y <= C.ansY + gameplaybutt.getHeight()) {
				userscore += 1;
			}
			endtime = CT.milliseconds;
			quesolvingtime = endtime - starttime;
			perquetime[qnumber - 1] = (int) quesolvingtime;
			starttime = endtime;
		}
		if (qnumber == 10) {
			endtime = CT.milliseconds;
			quesolvingtime = endtime - starttime;
			perquetime[qnumber - 1] = (int) quesolvingtime;
			starttime = endtime;
			if (x >= C.rightansX
					&& x < C.rightansX + gameplaybuttW[2]
					&& y >= C.rightansY && y <= C.rightansY + 39) {
				userscore += 1;
			}
			gameendtime = CT.milliseconds;
			usertime_inms = gameendtime - gamestarttime;
		}

		// a negative solving time shows the ad screens instead of advancing
		if (quesolvingtime < 0) {
			vservConfigHashTable = new Hashtable();
			vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
			vservConfigHashTable.put("propId", "YOUR_PROP_ID");
			new VservAgent(mid, vservConfigHashTable).showAtEnd();
			vservConfigHashTable = new Hashtable();
			vservConfigHashTable.put("appId_end", "YOUR_APP_ID");
			vservConfigHashTable.put("showAt", "both");
			vservConfigHashTable.put("cancelLabel", "Continue");
			vservConfigHashTable.put("viewMandatory_end", "true");
			new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();
		} else {
			usertime = ((CT.min2 * 60) + CT.sec2) * 1000;
			qnumber += 1;
		}
	}

	int totaltime = 0;
	long usertime_inms;

	private void drawfinaldata(Graphics g) {

		AF.wrapText(g, "USERSCORE="
				+ Integer.toString(userscore), 13 * screenWidth / 100,
				26 * screenHeight / 100, 80 * screenWidth / 100,
				80 * screenHeight / 100, 1);
		AF.wrapText(g, "USERTIME=" + String.valueOf(usertime),
				13 * screenWidth / 100, 40 * screenHeight / 100,
				80 * screenWidth / 100, 80 * screenHeight / 100, 1);
	}

	private void drawpervbox(Graphics g) {
		for (int i = 0; i < click; i++) {
			g.drawRegion(arrowbox, squarex[i], 0, sqw, sqh, 0,
					userX[i], userY[i], 0);
		}
	}

	private void drawpagedesign1(Graphics g) {
		g.drawRegion(pagedesign, 0, pgdY[1], pagedesign.getWidth(),
				pgdH[1], 0, (screenWidth - pagedesign.getWidth()) / 2,
				28 * screenHeight / 100, 0);

		g.drawRegion(pagedesign, 0, pgdY[0], pagedesign.getWidth(),
				pgdH[0], 0, (screenWidth - pagedesign.getWidth()) / 2,
				26 * screenHeight / 100, 0);

	}

	private void drawpagedesign2(Graphics g) {
		g.drawRegion(pagedesign, 0, pgdY[2],
				pagedesign.getWidth(), pgdH[2], 0,
				(screenWidth - pagedesign.getWidth()) / 2, 28 * screenHeight
						/ 100, 0);

		g.drawRegion(pagedesign, 0, pgdY[0], pagedesign.getWidth(),
				pgdH[0], 0, (screenWidth - pagedesign.getWidth()) / 2,
				26 * screenHeight / 100, 0);

	}

	private void drawpagedesign3(Graphics g) {
		g.drawRegion(pagedesign, 0, pgdY[3],
				pagedesign.getWidth(), pgdH[3], 0,
				(screenWidth - pagedesign.getWidth()) / 2, 28 * screenHeight
						/ 100, 0);

		g.drawRegion(pagedesign, 0, pgdY[0], pagedesign.getWidth(),
				pgdH[0], 0, (screenWidth - pagedesign.getWidth()) / 2,
				26 * screenHeight / 100, 0);

	}

	public void SetDateRms() {
		tt.setDateRms(tt.getCurrentDate());
		tt.setTimeRms(tt.getCurrentTime());
		tt.sethourrms(tt.getcurrenthour());
	}

	private void drawpopup(Graphics g, int prevstate) {
		g.setColor(254, 245, 202);
		g.fillRect(0, 70 * screenHeight / 100, screenWidth, 30
				* screenHeight);
		if (prevstate == 5) {
			AF.wrapText(g, Const.m1,
					(screenWidth - AF.stringWidth(Const.m1, 4)) / 2,
					72 * screenHeight / 100, 80 * screenWidth / 100,
					screenHeight, 4);
			AF.wrapText(g, Const.m2,
					(screenWidth - AF.stringWidth(Const.m2, 4)) / 2,
					77 * screenHeight / 100, 80 * screenWidth / 100,
					screenHeight, 4);
		} else if (prevstate == 22) {
			AF.wrapText(g, Const.details,
					(screenWidth - AF.stringWidth(Const.details, 4)) / 2,
					72 * screenHeight / 100, 72 * screenWidth / 100,
					screenHeight, 4);
		}
	}

	private void drawmessage(Graphics g, String messagestring) {
		g.drawImage(bg, 0, 0, 0);
		g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, hlogo
				* screenHeight / 100, 0);
		g.drawRegion(pagedesign, 0, pgdY[0], pagedesign.getWidth(),
				pgdH[0], 0, (screenWidth - pagedesign.getWidth()) / 2,
				26 * screenHeight / 100, 0);
		AF.wrapText(g, messagestring, 6 * screenWidth / 100, 40
				* screenHeight / 100, 85 * screenWidth / 100, screenHeight, 1);
	}

	private void drawtrialinfo(Graphics g) {
		AF.wrapTextBIG(g, "How to play", (screenWidth - AF.stringWidth("How to play", 4))/2, 30*screenHeight/100,  88*screenWidth/100, screenHeight, 4);
		AF.wrapText(g, Const.ms1, 7 * screenWidth / 100,
				36 * screenHeight / 100, 88 * screenWidth / 100,
				screenHeight, 1);

		AF.wrapText(g, Const.ms3, 7 * screenWidth / 100,
				59 * screenHeight / 100, 88 * screenWidth / 100,
				screenHeight, 1);
		AF.wrapText(g, Const.ms4, 7 * screenWidth / 100,
				68 * screenHeight / 100, 88 * screenWidth / 100,
				screenHeight, 1);
		AF.wrapText(g, Const.ms5, 7 * screenWidth / 100,
				77 * screenHeight / 100, 88 * screenWidth / 100,
				screenHeight, 1);

	}
}

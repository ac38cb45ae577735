import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class Contest extends Canvas implements Runnable, CommandListener
{
	int focus_id_exit = 0;
	int focus_id_next = 0;
	int focus_id_back = 0;
	int focus_id_ok = 0;

	String str_country_name = "";
	boolean back_screen = false;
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

	String user_rank = "";
	boolean start_button = false;

	String UserName = "!@#$%^&*()_+";
	static String IDNUM = "";
	static String todaywinnerid = "";
	static int error_tracker;
	boolean setreminder = false;
	int rankdecision;

	int isavailable;

	String versionlink = "";
	MIDlet mid;
	int clicked;
	int currentstate = 1;
	int currentque = 1;
	int currenttrialque = 30;

	Image gameplaybutt;
	Image buttons;

	int tclick = 0;
	int tclickm = 0;

	Level L = null;

	//Memory object
	Memory M = null;

	//Timer
	ContestTimer CT = null;

	boolean fetch = false;

	boolean optionpressed = false;
	boolean userdraw = false;
	boolean usercontrol = false;

	int trialqnumber = 1;
	int qnumber = 1;
	int selected;

	int click = 0;
	int clickm = 0;

	int previousstate;

	int[] userX;
	int[] userY;
	int[] tuserX = new int[6];
	int[] tuserY = new int[6];

	RecordStore difficultylevel = null;

	int screenWidth = 240;
	int screenHeight = 320;

	int liney = 40;
	int leftmove = -2;
	int rightmove = 2;
	int r = 0;
	int times = 0;

	int sqw = 35;
	int sqh = 35;

	int gameplaybuttW[] = {56, 56, 104, 104};
	int buttons_WIDTH[] = {37, 35, 21, 17, 19, 19, 22, 22, 19, 46, 45};

	int option1y = 128;
	int option2y = 160;
	int option3y = 192;
	int option4y = 224;
	int option5y = 256;

	int handX = 18 * screenWidth / 100;
	int handY = liney * screenHeight / 100 + 30;

	String flush;

	int ani_bck = 0;

	int ani_fwd = 0;

	long gamestarttime;

	//SCREEN VARIABLES
	boolean email_flag = true;

	boolean country_flag = false;

	boolean num_flag = false;

	boolean usertrial = false;

	int form_id = 1;

	//Vserv Variables --
	static Hashtable vservConfigHashTable;

	protected void pointerReleased(int x, int y)
	{
		switch(currentstate)
		{
			case 2:
				if(x > 0 && x < screenWidth && y > 0 && y < screenHeight)
				{
				}
				break;

			case 3:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}

				switch(currentque)
				{
					case 1:
						if(x > 15 * screenWidth / 100 && x < (buttons_WIDTH[9] + 15 * screenWidth / 100))
						{
							if((y > option1y && y < (option1y + buttons.getHeight())))
							{
								selected = 1;
								handX = x;
								handY = y;
								optionpressed = false;
								CT.addtime(qnumber);
								changenswer(x, y);
							}
							else if((y > option3y && y < (option3y + buttons.getHeight())))
							{
								selected = 3;
								handX = x;
								handY = y;
								optionpressed = false;
								CT.addtime(qnumber);
								changenswer(x, y);
							}
						}

						if(x > 60 * screenWidth / 100 && x < (buttons_WIDTH[9] + 60 * screenWidth / 100))
						{
							if(y > option2y && y < (option2y + buttons.getHeight()))
							{
								selected = 2;
								handX = x;
								handY = y;
								optionpressed = false;
								CT.addtime(qnumber);
								changenswer(x, y);
							}
							else if(y > option4y && y < (option4y + buttons.getHeight()))
							{
								selected = 4;
								handX = x;
								handY = y;
								optionpressed = false;
								CT.addtime(qnumber);
								changenswer(x, y);
							}
						}
						break;

					case 2:
						if(exit_screen)
						{
							focus_id_exit = 0;
							exit_screen = false;

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
							vservConfigHashTable.put("propId", "71");
							new VservAgent(mid, vservConfigHashTable).showAtEnd();

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("appId_end", "3559");
							vservConfigHashTable.put("showAt", "both");
							vservConfigHashTable.put("cancelLabel", "Continue");
							vservConfigHashTable.put("viewMandatory_end", "true");
							new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

							return;
						}
						if(userdraw)
						{
							if(click < M.maxbox - 1)
							{
								if(x > userX[click] && x < (userX[click] + sqw) && y > userY[click] + sqh && y < (userY[click] + (sqh + sqh)))
								{
									clicked = 1;
									usercontrol = true;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									click++;
									clickm++;
								}
								if(x > userX[click] && x < (userX[click] + sqw) && y > userY[click] - sqh && y < (userY[click]))
								{
									clicked = 2;
									usercontrol = true;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									click++;
									clickm++;
								}

								if(x > userX[click] + sqw && x < (userX[click] + (sqw + sqw)) && y > userY[click] && y < (userY[click] + sqh))
								{
									clicked = 3;
									usercontrol = true;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									click++;
									clickm++;
								}
								if(x > userX[click] - sqw && x < (userX[click]) && y > userY[click] && y < (userY[click] + sqh))
								{
									clicked = 4;
									usercontrol = true;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									click++;
									clickm++;
								}
							}
						}
						break;

					case 3:
						if(exit_screen)
						{
							focus_id_exit = 0;
							exit_screen = false;

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
							vservConfigHashTable.put("propId", "71");
							new VservAgent(mid, vservConfigHashTable).showAtEnd();

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("appId_end", "3559");
							vservConfigHashTable.put("showAt", "both");
							vservConfigHashTable.put("cancelLabel", "Continue");
							vservConfigHashTable.put("viewMandatory_end", "true");
							new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

							return;
						}

						if(x > 18 * screenWidth / 100 && x < gameplaybuttW[0] + 18 * screenWidth / 100)
						{
							if(y > 50 * screenHeight / 100 && y < (50 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 1;
								optionpressed = false;
								changenswer(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 2;
								optionpressed = false;
								changenswer(x, y);
							}
						}

						if(x > 62 * screenWidth / 100 && x < gameplaybuttW[0] + 62 * screenWidth / 100)
						{
							if(y > 50 * screenHeight / 100 && y < (50 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 3;
								optionpressed = false;
								changenswer(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 4;
								optionpressed = false;
								changenswer(x, y);
							}
						}
						break;

					case 4:
						if(exit_screen)
						{
							focus_id_exit = 0;
							exit_screen = false;

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
							vservConfigHashTable.put("propId", "71");
							new VservAgent(mid, vservConfigHashTable).showAtEnd();

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("appId_end", "3559");
							vservConfigHashTable.put("showAt", "both");
							vservConfigHashTable.put("cancelLabel", "Continue");
							vservConfigHashTable.put("viewMandatory_end", "true");
							new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

							return;
						}

						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 48 * screenHeight / 100 && y < (48 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 58 * screenHeight / 100 && y < (58 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 68 * screenHeight / 100 && y < (68 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 78 * screenHeight / 100 && y < (78 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer(x, y);
						}
						break;
				}
				break;

			case 5:
				if(next_screen)
				{
					next_screen = false;
					ani_bck = 0;
					ani_fwd = 0;
					focus_id_next = 0;

					error_tracker = 2;

					switchUrl(200, "");
				}

				if(ok_screen)
				{
					ok_screen = false;
					focus_id_ok = 0;
				}
				break;

			case 7:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}

				if(next_screen)
				{
					if(UserName.compareTo("!@#$%^&*()_+") != 0)
					{
						error_tracker = 1;
						start_button = false;
						IDNUM = shuffle("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");

						switchUrl(7, "");
					}

					focus_id_next = 0;
					next_screen = false;
				}
				break;

			case 8:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}

				//For next
				if(next_screen)
				{
					ani_bck = 0;
					ani_fwd = 0;
					next_screen = false;
					focus_id_next = 0;
					currentstate = 18;
				}
				break;

			case 15:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					switch(previousstate)
					{
						case 17:
							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
							vservConfigHashTable.put("propId", "71");
							new VservAgent(mid, vservConfigHashTable).showAtEnd();

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("appId_end", "3559");
							vservConfigHashTable.put("showAt", "both");
							vservConfigHashTable.put("cancelLabel", "Continue");
							vservConfigHashTable.put("viewMandatory_end", "true");
							new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

							return;

						default:
							if(todaywinnerid.equals(getRecord1()))
							{
								vservConfigHashTable = new Hashtable();
								vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
								vservConfigHashTable.put("propId", "71");
								new VservAgent(mid, vservConfigHashTable).showAtEnd();

								vservConfigHashTable = new Hashtable();
								vservConfigHashTable.put("appId_end", "3559");
								vservConfigHashTable.put("showAt", "both");
								vservConfigHashTable.put("cancelLabel", "Continue");
								vservConfigHashTable.put("viewMandatory_end", "true");
								new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

								return;
							}
							else
							{
								currentstate = 16;
							}
							break;
					}
				}

				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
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
					focus_id_back = 0;
					MainMidlet.quitApp();
				}
				break;

			case 17:
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					ani_bck = 0;
					ani_fwd = 0;

					previousstate = 17;

					if(Integer.parseInt(flush) == 0 && isavailable == 0)
						currentstate = 22;
					else
						currentstate = 15;
				}
				break;

			case 18:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}

				if(ok_screen)
				{
					ok_screen = false;
					focus_id_ok = 0;

					ani_bck = 0;
					ani_fwd = 0;
					handX = 18 * screenWidth / 100;
					handY = liney * screenHeight / 100 + 30;
					trialqnumber = 1;
					currentstate = 29;
				}

				if(next_screen)
				{
					//Get values from the difficulty level---
					try
					{
						next_screen = false;
						focus_id_next = 0;

						if(difficultylevel.getNumRecords() == 0)
						{
							L.level = 1;
						}
						else
						{
							byte dlevel[] = difficultylevel.getRecord(1);
							String Dl = new String(dlevel, 0, dlevel.length);
							L.level = Integer.parseInt(Dl);
						}

						SetDateRms();

						handX = 18 * screenWidth / 100;
						handY = liney * screenHeight / 100 + 30;
						fetch = true;

						qnumber = 1;
						currentque = 1;
						currentstate = 3;
						CT.getcurrentTime();
						gamestarttime = CT.milliseconds;
					}
					catch (RecordStoreException e)
					{
						e.printStackTrace();
					}
				}
				break;

			case 19:
				if(ok_screen)
				{
					ok_screen = false;
					focus_id_ok = 0;

					ani_bck = 0;
					ani_fwd = 0;

					error_tracker = 3;
					switchUrl(20, "");
				}
				break;

			case 20:
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					ani_bck = 0;
					ani_fwd = 0;

					if(isavailable == 0 && Integer.parseInt(user_rank) <= rankdecision)
						currentstate = 22;
					else
						currentstate = 15;
				}
				break;

			case 21:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}

				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					ani_bck = 0;
					ani_fwd = 0;

					// Retry whatever step failed last
					switch(error_tracker)
					{
						case 1:
							currentstate = 7;
							break;

						case 2:
							switchUrl(200, "");
							break;

						case 3:
							switchUrl(20, "");
							break;

						case 4:
							currentstate = 22;
							break;
					}
				}
				break;

			case 22:
				if(f1)
				{
					field_id = 1;
					f1 = false;
					appendUserInfo();
					country_flag = false;
					form_id = 2;
				}
				if(f2)
				{
					field_id = 2;
					f2 = false;
					appendUserInfo();
					email_flag = true;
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
						previousstate = 22;
						currentstate = 26;
					}
					else
					{
						if(!country_flag && (email_flag || !num_flag) && s1 && (s2 || s3))
						{
							s1 = false;
							s2 = false;
							s3 = false;
							error_tracker = 4;
							switchUrl(27, "");
						}
					}
				}
				break;

			case 25:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}
				break;

			case 26:
				ani_bck = 0;
				ani_fwd = 0;

				switch(previousstate)
				{
					case 5:
						if(next_screen)
						{
							next_screen = false;
							focus_id_next = 0;
							ani_bck = 0;
							ani_fwd = 0;
							try
							{
								mid.platformRequest(versionlink);
							}
							catch (ConnectionNotFoundException ex)
							{
								ex.printStackTrace();
							}
						}

						if(exit_screen)
						{
							focus_id_exit = 0;
							exit_screen = false;

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
							vservConfigHashTable.put("propId", "71");
							new VservAgent(mid, vservConfigHashTable).showAtEnd();

							vservConfigHashTable = new Hashtable();
							vservConfigHashTable.put("appId_end", "3559");
							vservConfigHashTable.put("showAt", "both");
							vservConfigHashTable.put("cancelLabel", "Continue");
							vservConfigHashTable.put("viewMandatory_end", "true");
							new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

							return;
						}
						break;

					case 22:
						if(next_screen)
						{
							next_screen = false;
							focus_id_next = 0;
							ani_bck = 0;
							ani_fwd = 0;

							currentstate = 22;
						}

						if(exit_screen)
						{
							focus_id_exit = 0;
							exit_screen = false;

							currentstate = 22;
						}
						break;
				}
				break;

			case 28:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					ani_bck = 0;
					ani_fwd = 0;

					currentstate = 6;
				}
				break;

			case 29:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;
					currentstate = 18;
				}
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					ani_bck = 0;
					ani_fwd = 0;

					fetch = true;
					qnumber = 1;
					trialqnumber = 1;

					currentstate = 31;
					currenttrialque = 30;
				}
				break;

			case 31:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					qnumber = 1;
					currentstate = 18;
				}
				switch(currenttrialque)
				{
					case 30:
						if(x > 15 * screenWidth / 100 && x < (buttons_WIDTH[9] + 15 * screenWidth / 100))
						{
							if((y > option1y && y < (option1y + buttons.getHeight())))
							{
								selected = 1;
								optionpressed = false;
								changenswer1(x, y);
							}
							else if((y > option3y && y < (option3y + buttons.getHeight())))
							{
								selected = 3;
								optionpressed = false;
								changenswer1(x, y);
							}
							else if((y > option5y && y < (option5y + buttons.getHeight())))
							{
								selected = 5;
								optionpressed = false;
								changenswer1(x, y);
							}
						}

						if(x > 60 * screenWidth / 100 && x < (buttons_WIDTH[9] + 60 * screenWidth / 100))
						{
							if(y > option2y && y < (option2y + buttons.getHeight()))
							{
								selected = 2;
								optionpressed = false;
								changenswer1(x, y);
							}
							else if(y > option4y && y < (option4y + buttons.getHeight()))
							{
								selected = 4;
								optionpressed = false;
								changenswer1(x, y);
							}
						}
						break;

					case 32:
						if(usertrial)
						{
							if(tclick < 5)
							{
								if(x > tuserX[tclick] && x < (tuserX[tclick] + sqw) && y > tuserY[tclick] + sqh && y < (tuserY[tclick] + (sqh + sqh)))
								{
									clicked = 1;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									tclick++;
									tclickm++;
								}
								if(x > tuserX[tclick] && x < (tuserX[tclick] + sqw) && y > tuserY[tclick] - sqh && y < (tuserY[tclick]))
								{
									clicked = 2;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									tclick++;
									tclickm++;
								}

								if(x > tuserX[tclick] + sqw && x < (tuserX[tclick] + (sqw + sqw)) && y > tuserY[tclick] && y < (tuserY[tclick] + sqh))
								{
									clicked = 3;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									tclick++;
									tclickm++;
								}
								if(x > tuserX[tclick] - sqw && x < (tuserX[tclick]) && y > tuserY[tclick] && y < (tuserY[tclick] + sqh))
								{
									clicked = 4;
									leftmove = -2;
									rightmove = 2;
									r = 0;
									times = 0;
									tclick++;
									tclickm++;
								}
							}
						}
						break;

					case 33:
						if(x > 18 * screenWidth / 100 && x < gameplaybuttW[0] + 18 * screenWidth / 100)
						{
							if(y > 50 * screenHeight / 100 && y < (50 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 1;
								optionpressed = false;
								changenswer1(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 3;
								optionpressed = false;
								changenswer1(x, y);
							}
						}

						if(x > 62 * screenWidth / 100 && x < gameplaybuttW[0] + 62 * screenWidth / 100)
						{
							if(y > 50 * screenHeight / 100 && y < (50 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 2;
								optionpressed = false;
								changenswer1(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 4;
								optionpressed = false;
								changenswer1(x, y);
							}
						}
						break;

					case 34:
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 48 * screenHeight / 100 && y < (48 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer1(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 58 * screenHeight / 100 && y < (58 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer1(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 68 * screenHeight / 100 && y < (68 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer1(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 78 * screenHeight / 100 && y < (78 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changenswer1(x, y);
						}
						break;
				}
				break;

			case 98:
				ani_bck = 0;
				ani_fwd = 0;

				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
					vservConfigHashTable.put("propId", "71");
					new VservAgent(mid, vservConfigHashTable).showAtEnd();

					vservConfigHashTable = new Hashtable();
					vservConfigHashTable.put("appId_end", "3559");
					vservConfigHashTable.put("showAt", "both");
					vservConfigHashTable.put("cancelLabel", "Continue");
					vservConfigHashTable.put("viewMandatory_end", "true");
					new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();

					return;
				}
				break;
		}
	}
}

import java.io.IOException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class Contest extends Canvas implements Runnable, CommandListener {
    long usertime_inms;
    static final int STATE_GAME_LOCKED = 15;
    static final int STATE_REMINDER = 16;
    static final int STATE_TEMP_CONGRATULATION = 17;
    static final int STATE_SELECT_MODE = 18;
    static final int STATE_TRAIL_SCORE_MODE = 19;
    static final int STATE_USER_RANKING = 20;
    static final int STATE_ERROR = 21;
    static final int STATE_USER_INFO = 22;
    static final int STATE_CONGRATS = 25;
    static final int STATE_GAMEINTRRUPT = 98;
    int focus_id_exit = 0, focus_id_next = 0, focus_id_back = 0;
    int focus_id_ok = 0;
    String str_country_name = "";
    String str_paypal_id, str_email_id;
    int[] u = new int[10];
    int[] j = new int[10];
    int[] t = new int[10];
    String[] temp = new String[9];
    boolean back_screen = false, next_screen = false, exit_screen = false, ok_screen = false;
    boolean f1 = false, f2 = false, f3 = false;
    boolean s1 = false, s2 = false, s3 = false;
    static int field_id = 0;
    TextField countryname;
    TextField mb_num;
    TextField email_id;
    Form form;
    String[] user_ranking_string = new String[10];
    String[] rank_num;
    String[] ranker_name;
    String[] ranker_score;
    String[] rankerans_score;
    int[] rankerint_score;
    int[] rankerint_scoremin;
    int[] rankerint_scoresec;
    String user_rank = "";
    String user_name = "";
    String str_mb_num;
    String user_time = "";
    String str_number = "";
    int userinttime;
    int userinttimesec, userinttimemin;
    boolean found = false;
    private static final String ALPHA = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    static final int STATE_SALESPITCH_SCR = 5;
    static final int STATE_SALESPITCH_SCR1 = 200;
    static final int STATE_WELCOME = 6;
    static final int STATE_LOGIN = 7;
    static final int STATE_GAMESTART = 8;
    static final int STATE_LOADING = 11;
    int[] boxx = {1, 1};
    int[] boxy = {0, 114};
    int[] boxw = {158, 278};
    int[] boxh = {102, 387};
    int scrollx;
    int scrollupy;
    int scrolldowny;
    Timer tt;
    Connectionclass CC;
    int welcome_cntr = 0;
    int start_buttonx;
    int start_buttony;
    int Select_loginx;
    int Select_loginy;
    boolean connecting = false;
    boolean start_button = false;
    static int pagescroll = 0;
    String pre_day_winner = "";
    String besttime = "";
    String jackpot_amt = "";
    String UserName = "!@#$%^&*()_+";
    String Today_winner = "";
    String serveruserscore;
    String Today_besttime = "";
    String Today_jackpot = "";
    static String player = "";
    static String IDNUM = "";
    static String Winnerid = "";
    static String todays_winner_cntry = "";
    static String pre_winner_cntry = "";
    static String todaywinnerid = "";
    Parsing P;
    RecordStore setindex;
    private Form form1;
    private TextField name;
    Command ok;
    Image scroll;
    static int error_tracker;
    MainMidlet md;
    long timeleft;
    boolean setreminder = false;
    String Helpinstruction = "";
    public static int terminator;
    int px, py;
    int gamelocktime, rankdecision, isavailable;
    String version_server = "";
    String msg = null;
    String message;
    String messagestring;
    String userreview;
    String versionlink = "";
    String version_mob = "";
    MIDlet mid;
    static final int STATE_LOGO = 1, STATE_SPLASH = 2, STATE_GAME = 3, STATE_FINAL = 4;
    static final int STATE_MATHS = 1;
    static final int STATE_MEM = 2;
    static final int STATE_COL = 3;
    static final int STATE_COL2 = 4;
    static final int STATE_POPUP = 26;
    static final int STATE_SUBMIT_INFO = 27;
    static final int STATE_USERMESSAGE = 28;
    static final int STATE_TRIAL = 29;
    static final int STATE_TRIALMATHS = 30;
    static final int STATE_TRIALGAME = 31;
    static final int STATE_TRIALMEM = 32;
    static final int STATE_TRIALCOL = 33;
    static final int STATE_TRIALCOL2 = 34;
    static final int bottom = 1, top = 2, right = 3, left = 4;
    int clicked;
    int currentstate = 1;
    int currentque = 1;
    int currenttrialque = 30;
    String[] optionname = {"A", "B", "C", "D", "E"};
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
    int tclick = 0;
    int tclickm = 0;
    Image[] textcolor = new Image[4];
    AFont AF = null;
    SlidingImage SI = null;
    Level L = null;
    Memory M = null;
    Trial T = null;
    int sec;
    int min;
    int hr;
    ContestTimer CT = null;
    Color C = null;
    long starttime, endtime, quesolvingtime, usertime;
    long Firsttime;
    boolean fetch = false;
    boolean tuseranswer = false;
    boolean maths = false;
    boolean optionpressed = false;
    boolean forwardClick = false;
    boolean backClick = false;
    boolean FIRSTBOX = true;
    boolean drawfirst = false;
    boolean userdraw = false;
    boolean usercontrol = false;
    boolean useranswer = false;
    int trialqnumber = 1;
    int qnumber = 1;
    int levelchng = 1;
    int selected;
    int count = 0;
    int countmax = 400;
    int perboxtime;
    int iteration = 1;
    int iterationno = 0;
    int click = 0;
    int clickm = 0;
    int rightx, righty;
    int trightx, trighty;
    int startnextX, startnextY;
    int startbackX, startbackY;
    int previousstate;
    int[] userX;
    int[] userY;
    int[] tuserX = new int[6];
    int[] tuserY = new int[6];
    int[] perquetime = new int[10];
    int userscore = 0;
    RecordStore difficultylevel = null;
    RecordStore contactnumberrms = null;
    long fboxtime;
    long nextboxtime;
    Constants Const;
    int screenWidth = 240;
    int screenHeight = 320;
    int liney = 40;
    int leftmove = -2;
    int rightmove = 2;
    int r = 0;
    int times = 0;
    int boxwidth = 50;
    int boxheight = 50;
    int limit_x = 80 * screenWidth / 100;
    int limit_y = 80 * screenHeight / 100;
    int[] ballx = {420, 521, 622, 723, 824};
    int[] toolsx = {938, 978, 10, 71, 131, 178, 219, 257, 306, 361, 569, 759, 815, 932, 1097};
    int[] toolsy = {63, 63, 122, 122, 136, 138, 138, 126, 137, 124, 130, 124, 133, 124, 129};
    int[] timex = {0, 78};
    int[] timew = {73, 73};
    int[] squarex = {37, 77, 117, 156, 195, 235, 275, 317, 359};
    int sqw = 35;
    int sqh = 35;
    int[] toolswidth = {30, 30, 55, 55, 33, 31, 31, 41, 35, 203, 184, 51, 112, 156, 36};
    int[] toolsheight = {30, 30, 55, 55, 35, 23, 23, 44, 34, 50, 40, 51, 32, 51, 41};
    int[] bigiconx = {0, 280};
    int[] pgdY = {0, 27, 107, 163};
    int[] pgdH = {16, 76, 41, 131};
    int[] gameplaybuttX = {0, 61, 128, 235};
    int[] gameplaybuttW = {56, 56, 104, 104};
    int[] bigiconwidth = {280, 229};
    int[] buttons_X = {0, 41, 81, 111, 133, 160, 188, 215, 243, 269, 319};
    int[] buttons_WIDTH = {37, 35, 21, 17, 19, 19, 22, 22, 19, 46, 45};
    int[] buttons2_X = {0, 101, 202, 263, 303, 342, 391, 415, 508};
    int[] buttons2_WIDTH = {98, 98, 59, 35, 36, 47, 19, 90, 87};
    int option1y = 128;
    int option2y = 160;
    int option3y = 192;
    int option4y = 224;
    int option5y = 256;
    int[] topiconwidth = {128, 130};
    int[] topiconx = {0, 130};
    int[] lockedscreen_X = {0, 124};
    int[] lockedscreen_WIDTH = {123, 42};
    int[] arrowx = {0, 19};
    int[] arroww = {18, 18};
    int[] graphtext_X = {0, 20};
    int[] graphtext_WIDTH = {21, 56};
    int[] trialboxX = {60, 60, 60, 95, 130, 130};
    int[] trialboxY = {275, 240, 205, 205, 205, 240};
    int[] textstripX = {0, 38, 82, 122};
    int[] textstripW = {23, 12, 28, 15};
    int handX = 18 * screenWidth / 100;
    int handY = liney * screenHeight / 100 + 30;
    int hlogo = 4;

    public Contest(MIDlet m) throws RecordStoreException, IOException {
        setFullScreenMode(true);
        mid = m;
        version_mob = mid.getAppProperty("MIDlet-Version");
        CC = new Connectionclass(this);
        AF = new AFont();
        Const = new Constants();
        L = new Level();
        T = new Trial(L);
        CT = new ContestTimer();
        M = new Memory();
        C = new Color(this);
        P = new Parsing();
        tt = new Timer();
        create_image();
        difficultylevel = RecordStore.openRecordStore("Difficultylevel", true);
        setindex = RecordStore.openRecordStore("Myindex", true);
        contactnumberrms = RecordStore.openRecordStore("Contactnum", true);
    }

    int Load = 16;
    int gap = 7;
    int blinker = 0;
    int p = 1;
    int cntr = gap + Load * screenWidth / 100;
    int cntr1 = Load * screenWidth / 100;
    String flush, difficult;
    long tt_rmstime;

    public void Loading(Graphics g) {


        g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, hlogo * screenHeight / 100, 0);
        AF.drawString(g, "LOADING", (screenWidth - AF.stringWidth("LOADING", 4)) / 2, 32 * screenHeight / 100, 0, 4);
        AF.drawString(g, "Please Wait. . .", (screenWidth - AF.stringWidth("Please Wait. . .", 4)) / 2, 40 * screenHeight / 100, 0, 4);
        for (int i = 0; i < 10; i++) {
            g.drawImage(loading1, (i * gap + Load) * screenWidth / 100, 60 * screenHeight / 100, 0);

        }

        if ((cntr) <= ((9 * gap + Load) * screenWidth / 100)) {
            g.drawImage(loading2, (cntr), 60 * screenHeight / 100 + (loading1.getHeight() - loading2.getHeight()) / 2, 0);
        }
        if ((cntr1) <= ((9 * gap + Load) * screenWidth / 100)) {
            g.drawImage(loading3, (cntr1), 60 * screenHeight / 100 + (loading1.getHeight() - loading3.getHeight()) / 2, 0);
        }

        // Every seventh frame the progress markers advance; past the last slot they restart
        ++blinker;
        if (blinker % 7 == 0) {
            if (cntr1 < (9 * gap + Load) * screenWidth / 100) {
                cntr1 = cntr;
                ++p;
            } else {
                Load = 16;
                gap = 7;
                cntr = gap + Load * screenWidth / 100;
                cntr1 = Load * screenWidth / 100;
                p = 1;
            }
            if ((cntr) <= ((9 * gap + Load) * screenWidth / 100)) {
                cntr = (p * gap + Load) * screenWidth / 100;
            }

        }


    }

    public void Salespitch_scr(Graphics g) {
        g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, hlogo * screenHeight / 100, 0);
        AF.drawString(g, Const.intro, 4 * screenWidth / 100 + (screenWidth - AF.stringWidth(Const.intro, 4)) / 2, 32 * screenHeight / 100, 0, 4);
        AF.wrapText(g, Const.tr, 9 * (screenWidth / 100), 46 * (screenHeight / 100), 86 * screenWidth / 100, 32 * screenHeight / 100, 1);
        AF.drawString(g, Const.wepay, 10 * screenWidth / 100, 82 * screenHeight / 100, 0, 4);
        g.drawImage(mastercard, 10 * screenWidth / 100, screenHeight - mastercard.getHeight() - 5 * screenHeight / 100, 0);
        g.drawImage(visa, 15 * screenWidth / 100 + mastercard.getWidth(), screenHeight - visa.getHeight() - 5 * screenHeight / 100, 0);
        g.drawImage(paypal, 20 * screenWidth / 100 + mastercard.getWidth() + visa.getWidth(), screenHeight - paypal.getHeight() - 5 * screenHeight / 100, 0);

    }

    public void drawCallButton(Graphics g) {
        if (focus_id_ok == 1) {
            g.drawRegion(buttons, buttons_X[1], 0, buttons_WIDTH[1], buttons.getHeight(), 0, startbackX, startbackY, 0);
        } else {
            g.drawRegion(buttons, buttons_X[0], 0, buttons_WIDTH[0], buttons.getHeight(), 0, startbackX, startbackY, 0);
        }
        g.drawImage(phone, (buttons_WIDTH[0] - phone.getWidth()) / 2, startbackY + 15, 0);
    }

    private void call(String number) {
        try {
            mid.platformRequest(Const.tel + number);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void AppExit(String al) {

        currentstate = 21;
        connecting = false;
    }

    public static String replace(String oldStr, String newStr, String inString) {
        int start = inString.indexOf(oldStr);
        if (start == -1) {
            return inString;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(inString.substring(0, start));
        sb.append(newStr);
        sb.append(inString.substring(start + oldStr.length()));

        return sb.toString();
    }

    // Builds the server request for the given screen state and opens the connection
    private void switchUrl(int STATE, String surl) {
        if (CC != null) {
            CC.quit = false;
            connecting = true;
            String str = null;

            String url = null;
            String baseurl = "http://203.0.113.10/contestapp/contest_app.aspx?";
            int type;
            switch (STATE) {
                case STATE_SALESPITCH_SCR1: {
                    url = "http://203.0.113.10/contestapp/contest_app2.aspx?screentype=" + 2;
                    type = 2;
                    CC.CreateConnection(url, type);
                }
                break;
                case STATE_LOGIN: {
                    String name = replace(" ", "%20", player);
                    url = baseurl + "screentype=1" + "&playerid=" + IDNUM + "&name=" + name;
                    type = 1;

                    CC.CreateConnection(url, type);
                }
                break;
                case STATE_USER_RANKING: {

                    for (int i = 0; i < perquetime.length; i++) {
                    }
                    String js = replace(" ", "%20", Today_jackpot);

                    url = baseurl + "screentype=3" + "&playerid=" + IDNUM + "&timescore=" + usertime_inms + "&Jackpotamount=" + js + "&answerscore=" + userscore + "&t1=" + perquetime[0] + "&t2=" + perquetime[1] + "&t3=" + perquetime[2] + "&t4=" + perquetime[3]
                            + "&t5=" + perquetime[4] + "&t6=" + perquetime[5]
                            + "&t7=" + perquetime[6] + "&t8=" + perquetime[7]
                            + "&t9=" + perquetime[8] + "&t10=" + perquetime[9];
                    type = 3;

                    CC.CreateConnection(url, type);
                }
                break;
                case STATE_SUBMIT_INFO: {
                    if (str_mb_num != null && str_mb_num.length() != 0) {
                        if (str_email_id == null || str_email_id.length() == 0) {
                            str_email_id = "1";
                        }
                    } else {
                        str_mb_num = "1";
                    }

                    url = baseurl + "screentype=4" + "&playerid=" + IDNUM + "&usercontactno=" + str_mb_num + "&country=" + str_country_name + "&emailid=" + str_email_id;
                    type = 4;

                    CC.CreateConnection(url, type);
                }
                break;
                default:
                    break;
            }

        }
    }

}

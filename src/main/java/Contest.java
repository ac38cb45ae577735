/*
 * Runs a daily timed quiz contest on a MIDP Canvas as a state machine in currentstate: run() keeps
 * requesting repaints, paint draws the screen for the current state, and the pointer and key
 * handlers set a pending-button flag on press and act on release. Network steps start in switchUrl
 * through Connectionclass; each reply reaches fetchparseddata, which reads its fields with
 * Parsing.parseString and picks the next state. A round asks ten timed questions: five
 * multiple-choice, three memory paths and two colour tasks, all scored in scorecalculation. A
 * trial mode replays the same layout without scoring, and three record stores keep the player id,
 * level and contact number.
 */
import java.io.IOException;
import java.util.Hashtable;
import javax.microedition.io.ConnectionNotFoundException;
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
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Runnable supplies the repaint loop in run(), and CommandListener receives the OK commands of the
 * LCDUI forms opened for the player name and the contact details.
 */
class Contest extends Canvas implements Runnable, CommandListener {

    /**
     * Length of the whole round in milliseconds. scorecalculation sets it on the tenth answer to
     * gameendtime minus gamestarttime, and switchUrl sends it as timescore.
     */
    long usertime_inms;
    /**
     * Screen states stored in currentstate. paint, the pointer and key handlers, fetchparseddata
     * and showNotify also use the bare numbers in case labels and assignments, so changing a value
     * here means changing those numbers too.
     */
    static final int STATE_GAME_LOCKED = 15;
    static final int STATE_REMINDER = 16;
    static final int STATE_TEMP_CONGRATULATION = 17;
    static final int STATE_SELECT_MODE = 18;
    static final int STATE_RESULT = 19;
    static final int STATE_USER_RANKING = 20;
    static final int STATE_ERROR = 21;
    static final int STATE_USER_INFO = 22;
    static final int STATE_CONGRATS = 25;
    static final int STATE_GAMEINTRRUPT = 98;
    /**
     * Focus flags are 1 while the exit, next, back or OK button is held or selected, which makes
     * the drawing code use the highlighted sprite cell. The release handlers set them back to 0.
     */
    int focus_id_exit = 0, focus_id_next = 0, focus_id_back = 0;
    int focus_id_ok = 0;
    /**
     * Country typed on the user-info screen. Submit is refused while it is empty, and switchUrl
     * sends it as country.
     */
    String str_country_name = "";
    /**
     * Email and mobile number from the user-info forms. Both start null, which showUserData treats
     * as not entered yet.
     */
    String str_paypal_id, str_email_id;
    int[] u = new int[10];
    /**
     * The day winner's ten per-question times, from fields t1 to t10 of the server-data reply, or
     * all zero after a flush. graphDrawing plots them beside perquetime.
     */
    int[] winnerquetime = new int[10];
    int[] t = new int[10];
    String[] temp = new String[9];
    /**
     * Pending actions. A press inside a button area sets one of these, and the matching
     * pointerReleased or keyReleased branch performs the action and clears it, so one
     * press-release pair acts once.
     */
    boolean back_screen = false, next_screen = false, exit_screen = false, ok_screen = false;
    /**
     * Set by a press on a user-info field. The release then opens the matching one-field form
     * through appendUserInfo.
     */
    boolean country_pressed = false, email_pressed = false, num_pressed = false;
    /**
     * Set by showUserData when it draws a valid value for the field. The submit step requires
     * country_shown plus one of the other two, then clears all three.
     */
    boolean country_shown = false, email_shown = false, num_shown = false;
    /**
     * Which user-info field the open form edits: 1 country, 2 email, 3 mobile. appendUserInfo
     * appends that TextField and commandAction reads the same value to copy the text back; being
     * static, it keeps its last value between forms.
     */
    static int field_id = 0;
    /**
     * Recreated by each appendUserInfo call and read in commandAction, so only the field of the
     * form just closed holds current text.
     */
    TextField countryname;
    TextField mb_num;
    TextField email_id;
    Form form;
    String[] user_ranking_string = new String[10];
    /**
     * Ranking rows from a type-3 reply. Each array is allocated with listofitem entries when that
     * count is positive, and index j holds fields rankj, namej, timescorej and answerscorej.
     */
    String[] rank_num;
    String[] ranker_name;
    String[] ranker_score;
    String[] rankerans_score;
    /**
     * Time score of each row as an int, split by CT into the minute and second parts shown in the
     * list.
     */
    int[] rankerint_score;
    int[] rankerint_scoremin;
    int[] rankerint_scoresec;
    /**
     * The player's rank, name, time and answer score from the type-3 reply. user_rank is parsed
     * with Integer.parseInt in the level update, the ranking list and the next-screen choice, so
     * it has to be a decimal number.
     */
    String user_rank = "";
    String user_name = "";
    String str_mb_num;
    String user_time = "";
    String str_number = "";
    /**
     * The player's time score parsed from ustimescore and split into minutes and seconds for the
     * ranking row.
     */
    int userinttime;
    int userinttimesec, userinttimemin;
    boolean found = false;
    /**
     * Thirty-six characters that shuffle reorders to make a new player id at login.
     */
    private static final String ALPHA = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * STATE_SALESPITCH_SCR1 is never assigned to currentstate. It only tells switchUrl to send the
     * server-data request, reply type 2.
     */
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
    /**
     * Frames drawn on the welcome screen. The winner summary shows for the first 50, then the
     * screen routes onward.
     */
    int welcome_cntr = 0;
    /**
     * Hit areas of the start button and the name box, stored while the login or start screen is
     * painted and read by pointerPressed.
     */
    int start_buttonx;
    int start_buttony;
    int Select_loginx;
    int Select_loginy;
    /**
     * True from switchUrl until a reply handler or AppExit clears it. While it is set, run()
     * forces the loading screen and some next buttons ignore presses.
     */
    boolean connecting = false;
    boolean start_button = false;
    static int pagescroll = 0;
    /**
     * Previous day's winner name, best time and jackpot, shown on the welcome and congratulation
     * screens. A flush sets them to an empty name, "0" and "10$".
     */
    String pre_day_winner = "";
    String besttime = "";
    String jackpot_amt = "";
    /**
     * Starts as a sentinel string meaning no name was entered. commandAction replaces it, and
     * Draw_login and the login release handlers compare with the same literal, so all three copies
     * must stay identical.
     */
    String UserName = "!@#$%^&*()_+";
    /**
     * Today's leader, best time and jackpot from the server-data reply. Every screen that shows
     * Today_besttime parses it as an int.
     */
    String Today_winner = "";
    String serveruserscore;
    String Today_besttime = "";
    String Today_jackpot = "";
    /**
     * Name from the login form. It is sent in the login request with spaces escaped.
     */
    static String player = "";
    /**
     * Player id sent with every request. shuffle makes a new one at login, and getRecord1 replaces
     * it with the stored id for a returning player.
     */
    static String IDNUM = "";
    /**
     * Winner ids for the previous day and for today from the server-data reply, both "0" after a
     * flush. They are compared with the stored player id to choose the congratulation or locked
     * screen.
     */
    static String Winnerid = "";
    static String todays_winner_cntry = "";
    static String pre_winner_cntry = "";
    static String todaywinnerid = "";
    Parsing P;
    /**
     * Record store holding the player id in record 1. The constructor's open is never matched,
     * while getRecord1 and writeRecord open and close it again around each use.
     */
    RecordStore setindex;
    private Form form1;
    private TextField name;
    /**
     * Command of the last form built. Draw_loginform and appendUserInfo both reassign it, so
     * commandAction's c == ok test matches the form opened last.
     */
    Command ok;
    Image scroll;
    /**
     * Step to retry from the error screen: 1 login, 2 server data, 3 ranking, 4 contact submit. It
     * is set just before each request.
     */
    static int error_tracker;
    MainMidlet md;
    /**
     * Time passed since the stored play time, updated by run() on the locked and reminder screens.
     * gamelocktime - timeleft is the countdown they draw, and at zero or less the lock is over.
     */
    long timeleft;
    /**
     * Set just before quitting from the reminder screen's OK button.
     */
    boolean setreminder = false;
    /**
     * Latches once a countdown reaching zero has started the end-of-session ad screens, so later
     * repaint frames do not start them again.
     */
    boolean endads = false;
    String Helpinstruction = "";
    public static int terminator;
    int px, py;
    /**
     * Values from the replies. gamelocktime is the lock period, shown in minutes after division by
     * 60000. rankdecision is the worst rank still offered the contact form, and isavailable from
     * the ranking reply lets that form follow when it is 0.
     */
    int gamelocktime, rankdecision, isavailable;
    /**
     * Version from the server. fetchparseddata goes to the welcome screen only when it equals
     * version_mob and message is 0.
     */
    String version_server = "";
    /**
     * Confirmation field msg4 of a contact-submit reply; an empty value is treated as a failure.
     */
    String msg = null;
    /**
     * Server message mode, "0", "1" or "2". Modes 1 and 2 show messagestring on the message
     * screen: 1 offers exit and 2 offers to go on to the welcome screen.
     */
    String message;
    String messagestring;
    /**
     * Review text from the server. The mode screen shows it under a heading unless it is "0".
     */
    String userreview;
    /**
     * Download link opened by the forward button of the version popup.
     */
    String versionlink = "";
    /**
     * App version read from the MIDlet-Version application property in the constructor.
     */
    String version_mob = "";
    MIDlet mid;
    /**
     * Values of currentstate. The question types below reuse 1 to 4, but as values of currentque
     * inside state 3, so the two sets must not be mixed.
     */
    static final int STATE_LOGO = 1, STATE_SPLASH = 2, STATE_GAME = 3, STATE_FINAL = 4;
    static final int STATE_MATHS = 1;
    static final int STATE_MEM = 2;
    static final int STATE_COL = 3;
    static final int STATE_COL2 = 4;
    static final int STATE_POPUP = 26;
    static final int STATE_SUBMIT_INFO = 27;
    static final int STATE_USERMESSAGE = 28;
    /**
     * 29 and 31 are screen states. 30 and 32 to 34 are values of currenttrialque inside state 31,
     * one for each question type.
     */
    static final int STATE_TRIAL = 29;
    static final int STATE_TRIALMATHS = 30;
    static final int STATE_TRIALGAME = 31;
    static final int STATE_TRIALMEM = 32;
    static final int STATE_TRIALCOL = 33;
    static final int STATE_TRIALCOL2 = 34;
    static final int bottom = 1, top = 2, right = 3, left = 4;
    /**
     * Direction of the last memory move: 1 below, 2 above, 3 right, 4 left of the current box.
     * drawclickedbox places the next box from it.
     */
    int clicked;
    int currentstate = 1;
    /**
     * Question type shown in state 3. changeanswer moves it from the first type to memory and then
     * to the two colour types.
     */
    int currentque = STATE_MATHS;
    int currenttrialque = STATE_TRIALMATHS;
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
    /**
     * tclick counts trial memory moves and indexes tuserX/tuserY. tclickm picks the sprite cell
     * for the next placed trial box and wraps.
     */
    int tclick = 0;
    int tclickm = 0;
    Image[] textcolor = new Image[4];
    AFont AF = null;
    Level L = null;
    Memory M = null;
    Trial T = null;
    int sec;
    int min;
    int hr;
    ContestTimer CT = null;
    Color C = null;
    /**
     * starttime marks the end of the previous question, taken from CT.milliseconds, and
     * scorecalculation stores each difference in perquetime. usertime is CT.min2 and CT.sec2
     * turned into milliseconds.
     */
    long starttime, endtime, quesolvingtime, usertime;
    long Firsttime;
    /**
     * Set when a new first-type question is wanted. paint consumes it on the next frame of the
     * maths screens, so L.currentlevel or T.givemathsque runs once per request.
     */
    boolean fetch = false;
    /**
     * Result of comparing the trial memory path with trialboxX/trialboxY.
     */
    boolean tuseranswer = false;
    boolean maths = false;
    /**
     * True between a press and a release on an answer. The selection drawers highlight the chosen
     * option only while it is set.
     */
    boolean optionpressed = false;
    boolean forwardClick = false;
    boolean backClick = false;
    /**
     * True at the start of each memory question. Its first frame resets the animation counters,
     * calls M.numberofboxes and sets perboxtime.
     */
    boolean FIRSTBOX = true;
    /**
     * Memory phases. drawfirst holds once playback is over and shows the first box with guide
     * arrows. userdraw lets taps count, and usercontrol is set after the first box is placed,
     * switching paint to the player's path.
     */
    boolean drawfirst = false;
    boolean userdraw = false;
    boolean usercontrol = false;
    boolean useranswer = false;
    /**
     * Trial question number, advanced by changetrialanswer before it decides what comes next.
     */
    int trialqnumber = 1;
    /**
     * The 1-based number of the round question being answered. It is reset to 1 at round start and
     * rises only in scorecalculation.
     */
    int qnumber = 1;
    /**
     * Second argument to L.currentlevel for questions 2 to 5, while question 1 uses L.level.
     * Nothing in this file changes it from 1.
     */
    int levelchng = 1;
    int selected;
    /**
     * Playback ticks. count rises every perboxtime ms, and ten ticks move the path one step.
     * countmax fixes the time per step: perboxtime = 400 / M.maxbox, so with 5 boxes a tick is 80
     * ms and a step 800 ms.
     */
    int count = 0;
    int countmax = 400;
    int perboxtime;
    /**
     * iteration counts the path steps shown, and playback ends when it equals M.maxbox.
     * iterationno picks the sprite cell for the box just shown and wraps after the last cell.
     */
    int iteration = 1;
    int iterationno = 0;
    /**
     * click indexes the player's path in userX/userY and counts memory moves. clickm picks the
     * sprite cell for the next placed box and wraps.
     */
    int click = 0;
    int clickm = 0;
    /**
     * Top-left of the correct option, recorded by drawoptionstext during paint. scorecalculation
     * hit-tests the tap against it, so the options must have been drawn before an answer is
     * scored; trightx/trighty do the same for trial questions.
     */
    int rightx, righty;
    int trightx, trighty;
    /**
     * Origins of the bottom-right forward button and the bottom-left back button, set in
     * create_image from the height of the buttons strip.
     */
    int startnextX, startnextY;
    int startbackX, startbackY;
    /**
     * Screen that led to the current one. The popup, the locked and reminder screens and run()
     * read it to choose text, buttons and which stored time to count from.
     */
    int previousstate;
    /**
     * The player's memory path, allocated with M.maxbox entries when playback ends. Entry 0 is
     * seeded with the first true box.
     */
    int[] userX;
    int[] userY;
    /**
     * The player's trial path, one entry per box of trialboxX/trialboxY.
     */
    int[] tuserX = new int[6];
    int[] tuserY = new int[6];
    /**
     * Milliseconds spent on each question. They are sent as t1..t10 and plotted on the result
     * screen.
     */
    int[] perquetime = new int[10];
    /**
     * Correct answers in the current round, 0 to 10. A 10 can raise the level after the ranking
     * reply.
     */
    int userscore = 0;
    /**
     * Record stores for the level, kept as decimal text in record 1, and for the contact number,
     * also in record 1.
     */
    RecordStore difficultylevel = null;
    RecordStore contactnumberrms = null;
    /**
     * CT.milliseconds at the last playback tick.
     */
    long fboxtime;
    long nextboxtime;
    Constants Const;
    /**
     * Fixed layout size: most positions are percentages of these, not of getWidth()/getHeight().
     * Field initialisers further down read them, which works because Java runs field initialisers
     * in textual order and these come first.
     */
    int screenWidth = 240;
    int screenHeight = 320;
    /**
     * Top of the first answer row as a percentage of screenHeight; each further row is 10 more.
     */
    int liney = 40;
    /**
     * Offsets of the guide arrows around the current memory box, animated by drawimaginarybox.
     */
    int leftmove = -2;
    int rightmove = 2;
    /**
     * r counts the frames of one arrow sweep and times counts sweeps. After three sweeps the
     * arrows stop.
     */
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
    /**
     * x of each cell in the arrowbox strip, each sqw wide. The memory and trial drawers index it
     * by step and wrap their counters after the last of the nine cells.
     */
    int[] squarex = {37, 77, 117, 156, 195, 235, 275, 317, 359};
    /**
     * Memory cell size in pixels. Neighbouring boxes differ by exactly 35 in x or y, as in
     * trialboxX/trialboxY.
     */
    int sqw = 35;
    int sqh = 35;
    /**
     * Only entries 2, 3 and 9 of toolswidth/toolsheight are read: [3] sizes the corner-button hit
     * areas, [9] the bottom-centre one and [2] the popup's forward button.
     */
    int[] toolswidth = {30, 30, 55, 55, 33, 31, 31, 41, 35, 203, 184, 51, 112, 156, 36};
    int[] toolsheight = {30, 30, 55, 55, 35, 23, 23, 44, 34, 50, 40, 51, 32, 51, 41};
    int[] bigiconx = {0, 280};
    /**
     * Rows of the pagedesign strip. Row 0 is drawn at 26 percent above one of rows 1 to 3 at 28
     * percent.
     */
    int[] pgdY = {0, 27, 107, 163};
    int[] pgdH = {16, 76, 41, 131};
    /**
     * Cells of the gameplaybutt strip: 0 the colour option background, 1 its highlight, 2 the
     * second-type option background and 3 its highlight.
     */
    int[] gameplaybuttX = {0, 61, 128, 235};
    int[] gameplaybuttW = {56, 56, 104, 104};
    int[] bigiconwidth = {280, 229};
    /**
     * Cells of the buttons strip, as used: 0 plain and 1 focused button, 3 and 6 the back and
     * forward icons, 9 an answer background and 10 its highlight. The code reaches those last two
     * as buttons_X.length - 2 and - 1, so new cells must go before them.
     */
    int[] buttons_X = {0, 41, 81, 111, 133, 160, 188, 215, 243, 269, 319};
    int[] buttons_WIDTH = {37, 35, 21, 17, 19, 19, 22, 22, 19, 46, 45};
    /**
     * Cells of the wide button strip: 0 plain and 1 focused background, with the other cells drawn
     * on top as labels.
     */
    int[] buttons2_X = {0, 101, 202, 263, 303, 342, 391, 415, 508};
    int[] buttons2_WIDTH = {98, 98, 59, 35, 36, 47, 19, 90, 87};
    /**
     * Top y of each answer row. These equal (liney + 10*i) percent of 320 as drawn by drawoptions,
     * e.g. row 2 is 50*320/100 = 160; rows 1 and 3 are in the left column, 2 and 4 in the right,
     * and option5y serves a fifth trial answer.
     */
    int option1y = 128;
    int option2y = 160;
    int option3y = 192;
    int option4y = 224;
    int option5y = 256;
    int[] topiconwidth = {128, 130};
    int[] topiconx = {0, 130};
    /**
     * Cells of the lock strip: 0 is the countdown panel, 1 the small icon beside the heading.
     */
    int[] lockedscreen_X = {0, 124};
    int[] lockedscreen_WIDTH = {123, 42};
    /**
     * Arrow cells of arrowbox: 0 horizontal and 1 vertical, flipped with Sprite transforms for the
     * other directions.
     */
    int[] arrowx = {0, 19};
    int[] arroww = {18, 18};
    int[] graphtext_X = {0, 20};
    int[] graphtext_WIDTH = {21, 56};
    /**
     * Fixed trial path of six boxes, each 35 px from the last. Starting at (60, 275) it goes up,
     * up, right, right, down.
     */
    int[] trialboxX = {60, 60, 60, 95, 130, 130};
    int[] trialboxY = {275, 240, 205, 205, 205, 240};
    /**
     * Cells of the result strip: 2 is drawn for a right answer, 0 for a wrong one.
     */
    int[] textstripX = {0, 38, 82, 122};
    int[] textstripW = {23, 12, 28, 15};
    /**
     * Keypad pointer position, starting on answer 1 at x 18% of 240 = 43 and y 40% of 320 + 30 =
     * 158. The key handlers step handY by 30 between rows.
     */
    int handX = 18 * screenWidth / 100;
    int handY = liney * screenHeight / 100 + 30;
    /**
     * Top of the logo as a percentage of screenHeight.
     */
    int hlogo = 4;

    /**
     * Creates the helpers and loads images before opening the three record stores, creating them
     * if missing. RecordStore closes only when closes match opens, so these unmatched opens keep
     * setindex usable for the welcome screen's getNumRecords despite the open/close pairs in
     * getRecord1 and writeRecord.
     */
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

    /**
     * Loading bar layout in percent of screenWidth: ten slots at (i*gap + Load) percent, which is
     * 38, 55, ... 189 px at 240 px. cntr and cntr1 hold the pixel x of the two moving markers.
     */
    int Load = 16;
    int gap = 7;
    int blinker = 0;
    int p = 1;
    /**
     * Starts one gap to the right of cntr1: 7 + 38 = 45, adding a pixel gap to a percentage start.
     */
    int cntr = gap + Load * screenWidth / 100;
    int cntr1 = Load * screenWidth / 100;
    String flush, difficult;
    /**
     * Stored time captured when the contact reply arrives. run() counts from it, not from
     * tt.getTimeRms(), when previousstate is the ranking screen.
     */
    long tt_rmstime;

    /**
     * Draws one frame of the loading screen. It runs on every repaint while connecting is set, so
     * the animation advances with frames, not with time.
     */
    public void Loading(Graphics g) {


        g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, hlogo * screenHeight / 100, 0);
        AF.drawString(g, "LOADING", (screenWidth - AF.stringWidth("LOADING", 4)) / 2, 32 * screenHeight / 100, 0, 4);
        AF.drawString(g, "Please Wait. . .", (screenWidth - AF.stringWidth("Please Wait. . .", 4)) / 2, 40 * screenHeight / 100, 0, 4);
        // Ten empty slots; the two marker images are centred vertically on them.
        for (int i = 0; i < 10; i++) {
            g.drawImage(loading1, (i * gap + Load) * screenWidth / 100, 60 * screenHeight / 100, 0);

        }

        // Each marker is drawn only while it is on or before the last slot, so the leading one
        // disappears for the final tick.
        if ((cntr) <= ((9 * gap + Load) * screenWidth / 100)) {
            g.drawImage(loading2, (cntr), 60 * screenHeight / 100 + (loading1.getHeight() - loading2.getHeight()) / 2, 0);
        }
        if ((cntr1) <= ((9 * gap + Load) * screenWidth / 100)) {
            g.drawImage(loading3, (cntr1), 60 * screenHeight / 100 + (loading1.getHeight() - loading3.getHeight()) / 2, 0);
        }

        // Every seventh frame the progress markers advance; past the last slot they restart
        ++blinker;
        if (blinker % 7 == 0) {
            // loading3 takes loading2's old place and loading2 moves to slot p: cntr1 38 becomes
            // 45 with p 2 and cntr 72, then 72 with p 3 and cntr 88. Once cntr1 has reached 189,
            // the next tick restores the start values.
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

    /**
     * Sales pitch body, drawn only on frames where redraw is set. The intro line is centred, then
     * shifted 4 percent right.
     */
    public void Salespitch_scr(Graphics g) {
        g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, hlogo * screenHeight / 100, 0);
        AF.drawString(g, Const.intro, 4 * screenWidth / 100 + (screenWidth - AF.stringWidth(Const.intro, 4)) / 2, 32 * screenHeight / 100, 0, 4);
        AF.wrapText(g, Const.tr, 9 * (screenWidth / 100), 46 * (screenHeight / 100), 86 * screenWidth / 100, 32 * screenHeight / 100, 1);
        AF.drawString(g, Const.wepay, 10 * screenWidth / 100, 82 * screenHeight / 100, 0, 4);
        g.drawImage(mastercard, 10 * screenWidth / 100, screenHeight - mastercard.getHeight() - 5 * screenHeight / 100, 0);
        g.drawImage(visa, 15 * screenWidth / 100 + mastercard.getWidth(), screenHeight - visa.getHeight() - 5 * screenHeight / 100, 0);
        g.drawImage(paypal, 20 * screenWidth / 100 + mastercard.getWidth() + visa.getWidth(), screenHeight - paypal.getHeight() - 5 * screenHeight / 100, 0);

    }

    /**
     * Left soft button of the sales pitch screen: cell 1 while focus_id_ok is 1, otherwise cell 0,
     * at the back button origin.
     */
    public void drawCallButton(Graphics g) {
        if (focus_id_ok == 1) {
            g.drawRegion(buttons, buttons_X[1], 0, buttons_WIDTH[1], buttons.getHeight(), 0, startbackX, startbackY, 0);
        } else {
            g.drawRegion(buttons, buttons_X[0], 0, buttons_WIDTH[0], buttons.getHeight(), 0, startbackX, startbackY, 0);
        }
        // The phone icon is centred on the width of cell 0 and placed 15 px below the button top.
        g.drawImage(phone, (buttons_WIDTH[0] - phone.getWidth()) / 2, startbackY + 15, 0);
    }

    /**
     * Asks the platform through platformRequest to call Const.tel followed by the number. Any
     * exception is printed and the screen stays.
     */
    private void call(String number) {
        try {
            mid.platformRequest(Const.tel + number);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sends the canvas to the error screen and ends the connecting phase. It is synchronized like
     * fetchparseddata and run()'s check, so the loading state cannot overwrite the failure.
     */
    public synchronized void AppExit(String al) {

        currentstate = STATE_ERROR;
        connecting = false;
    }

    /**
     * Replaces every occurrence of oldStr in inString, recursing on the text after each match,
     * e.g. replace(" ", "%20", "a b c") gives "a%20b%20c". oldStr must not be empty: an empty
     * match is found at index 0, so the rest passed on never shrinks.
     */
    public static String replace(String oldStr, String newStr, String inString) {
        int start = inString.indexOf(oldStr);
        if (start == -1) {
            return inString;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(inString.substring(0, start));
        sb.append(newStr);
        sb.append(replace(oldStr, newStr, inString.substring(start + oldStr.length())));

        return sb.toString();
    }

    // Builds the server request for the given screen state and opens the connection
    private void switchUrl(int STATE, String surl) {
        // A null CC makes this a no-op. Otherwise connecting is set before the request, so run()
        // shows the loading screen until a reply handler or AppExit clears it.
        if (CC != null) {
            CC.quit = false;
            connecting = true;

            String url = null;
            // The server address comes from the application property Contest-Server; if it is
            // missing, string concatenation makes the URL start with "null".
            String server = mid.getAppProperty("Contest-Server");
            String baseurl = server + "/contestapp/contest_app.aspx?";
            int type;
            switch (STATE) {
                // Server data uses the contest_app2 page with reply type 2.
                case STATE_SALESPITCH_SCR1: {
                    url = server + "/contestapp/contest_app2.aspx?screentype=" + 2;
                    type = 2;
                    CC.CreateConnection(url, type);
                }
                break;
                case STATE_LOGIN: {
                    // Only spaces are escaped, e.g. a name "top player" is sent as top%20player.
                    String name = replace(" ", "%20", player);
                    url = baseurl + "screentype=1" + "&playerid=" + IDNUM + "&name=" + name;
                    type = 1;

                    CC.CreateConnection(url, type);
                }
                break;
                case STATE_USER_RANKING: {

                    String js = replace(" ", "%20", Today_jackpot);

                    // Reports the finished round: total time in ms, score, and the ten
                    // per-question times as t1 to t10, with the jackpot text escaped the same way
                    // as names.
                    url = baseurl + "screentype=3" + "&playerid=" + IDNUM + "&timescore=" + usertime_inms + "&Jackpotamount=" + js + "&answerscore=" + userscore + "&t1=" + perquetime[0] + "&t2=" + perquetime[1] + "&t3=" + perquetime[2] + "&t4=" + perquetime[3]
                            + "&t5=" + perquetime[4] + "&t6=" + perquetime[5]
                            + "&t7=" + perquetime[6] + "&t8=" + perquetime[7]
                            + "&t9=" + perquetime[8] + "&t10=" + perquetime[9];
                    type = 3;

                    CC.CreateConnection(url, type);
                }
                break;
                case STATE_SUBMIT_INFO: {
                    // Missing contact details are sent as "1": a missing mobile number always, a
                    // missing email only when a number was given.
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


	
	//************************ Variables declaration ******************************//
	
	//store server info
	// images
	
	
	
	// jackpot 
	//............ profile page.................//
	//............ Login page vars.................//
	int focus_id_login = 1;
	//................................................................................//	
	//..... Value to set the constants...
	String list_of_item;
	/**
	 * Row count of the last ranking reply. showUserRanking lists at most six rows, and none when
	 * the count is 0 or above 9.
	 */
	int list_of_num;
	
	
	
	
	
	/**
	 * Reply handler for request types 1 login, 2 server data, 3 ranking and 4 contact submit. It
	 * is synchronized with run()'s loading check, so the state set here is the one painted next;
	 * numeric fields go through Integer.parseInt, so a non-numeric value throws out of this
	 * method.
	 */
	public synchronized void fetchparseddata(Image img, String reply,
			int readcase) {
		CC.quit = true;
		switch (readcase) {			
		case 1:
			// Login succeeds only on an exact match of the profile text. The id is then stored, so
			// the welcome screen skips login on later runs.
			String status = P.parseString(reply, "profile");
			if (status.compareTo("Login Successfull") == 0) {
				connecting = false;
				writeRecord(IDNUM);
				currentstate = 8;		
			} else {
				AppExit(CC.servererror);
			}
			break;			
		case 2: // Server data		
			version_server = P.parseString(reply, "version");
			versionlink = P.parseString(reply, "versionlink");
			gamelocktime = Integer.parseInt(P.parseString(reply,
					"gamelocktime"));
			rankdecision = Integer.parseInt(P.parseString(reply,
					"rankdecision"));
			Today_jackpot = P.parseString(reply, "todays_jackpot");
			flush = P.parseString(reply, "flush");						
			message = P.parseString(reply, "message");
			// contact phone number
			str_number = P.parseString(reply, "phoneno");
			pre_winner_cntry = P.parseString(reply,
					"previouscountry");
			todays_winner_cntry = P.parseString(reply,
					"todayscountry");
			userreview = P.parseString(reply, "userreview");
			
			difficult = P.parseString(reply, "difficult");
				// The contact number is stored on every server-data reply, so statechange can show
				// it at the next start before any reply arrives.
				writenumberRecord(str_number);			
			// messagestring is read only for message modes 1 and 2; for mode 0 it keeps its
			// previous value.
			if (Integer.parseInt(message) == 1
					|| Integer.parseInt(message) == 2) {		
				messagestring = P.parseString(reply, "messagestring");
				}
			
			// flush 0 replaces all winner data with placeholders: an empty previous winner, "-"
			// for today, 10$ jackpots, ids "0" and zero times. The matching fields of the reply
			// are ignored.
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
					winnerquetime[num] = 0;
				}
			} else {
				pre_day_winner = P.parseString(reply, "winnername");
						
				besttime = P.parseString(reply, "besttime");
						jackpot_amt = P.parseString(reply,
						"jackpotamount");
						
				Today_winner = P.parseString(reply, "todayname");
				Today_besttime = P
						.parseString(reply, "todaybesttime");
				Today_jackpot = P.parseString(reply,
						"todays_jackpot");
				Winnerid = P.parseString(reply, "winnerid");		
				todaywinnerid = P.parseString(reply, "todaywinnerid");			
				for (int num = 0; num < 10; num++) {
					winnerquetime[num] = Integer.parseInt(P.parseString(reply,
							"t" + (num + 1)));				
				}		
				// Jackpots below 10 are shown as 10$. The whole part is the text before the last
				// '.', or before the last '$' when there is no '.', so "7.50$" gives 7 and becomes
				// "10$" while "25$" stays; the text must contain one of the two.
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
				// The same floor is applied to today's jackpot.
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
		// After a flush Today_winner is "-", so the screen changes unless the reply had an empty
		// todayname. In that case connecting stays set and the loading screen remains.
		if (Today_winner.length() > 0) {		
			connecting = false;
				// Matching versions with message 0 go to the welcome screen, and message 1 or 2 to
				// the message screen. Anything else, such as a differing server version, goes to
				// the popup whose forward button opens versionlink.
				if (version_mob.equals(version_server) && (Integer.parseInt(message) == 0)) {
					currentstate = 6;
					
				}
				// server message to show
				else if( Integer.parseInt(message) == 1 ||  Integer.parseInt(message) == 2){
					currentstate = 28;					
				}else{
				previousstate = STATE_SALESPITCH_SCR;
					currentstate = 26;
				}
			}
			break;
		case 3: // for ranking server data
					
			// Ranking reply. Rows are read only up to listofitem, so when the count is 0 the
			// arrays keep their previous contents.
			list_of_item = P.parseString(reply, "listofitem");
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

				rank_num[j] = P.parseString(reply, "rank" + j);
				ranker_name[j] = P.parseString(reply, "name" + j);
				ranker_score[j] = P.parseString(reply, "timescore"
						+ j);
				rankerans_score[j] = P.parseString(reply, "answerscore"
						+ j);						
				rankerint_score[j] = Integer.parseInt(ranker_score[j]);
				rankerint_scoresec[j] = CT.convertTimeRankingsec(rankerint_score[j]);
				rankerint_scoremin[j] = CT.convertTimemin(rankerint_score[j]);			
			}
			String is = P.parseString(reply, "isavailable");
			isavailable = Integer.parseInt(is);
			user_rank = P.parseString(reply, "usrank");
			user_name = P.parseString(reply, "usname");
			user_time = P.parseString(reply, "ustimescore");
			serveruserscore = P.parseString(reply, "usanswerscore");				
			userinttime = Integer.parseInt(user_time);				
			userinttimesec = CT.convertTimeRankingsec(userinttime);
			userinttimemin = CT.convertTimemin(userinttime);				
			// Adaptive level. A perfect score with a rank no worse than the server's difficult
			// value raises the level by one, up to 10, while a perfect score with a worse rank
			// leaves it; a lower score lowers it by one, not below 1. E.g. level 4, score 10, rank
			// 3, difficult 5 gives 5, and level 4 with score 8 gives 3.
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
			
			connecting = false;
			// With flush 0 the temporary congratulation screen follows, otherwise the ranking
			// list.
			if ((Integer.parseInt(flush) == 0)) {
				currentstate = 17;
			} else {
				currentstate = 20;
			}
			break;
		case 4:
			// Contact reply: any non-empty msg4 counts as success.
			msg = P.parseString(reply, "msg4");
			if (msg.length() > 0) {
				connecting = false;
				// A rank-1 player goes to the locked screen after a flush, otherwise to the
				// temporary congratulation screen. Other players get the locked screen, counting
				// from the stored time captured here.
				if (Integer.parseInt(user_rank) == 1) {
					if ((Integer.parseInt(flush) == 0)) {
						currentstate = 15;
					} else {
						currentstate = 17;
					}
				} else {
					tt_rmstime = tt.getTimeRms();
					previousstate = STATE_USER_RANKING;

					currentstate = 15;
				}
			} else {
				AppExit(CC.servererror);
			}
			break;
		}
	}
	// ............................... WELCOME SCREEN .............................//
	public void Draw_welcomescreen(Graphics g) throws RecordStoreNotOpenException {
		g.drawImage(bg, 0, 0, 0);
		g.drawImage(gamelogo, ((screenWidth - gamelogo.getWidth()) / 2), (hlogo*screenHeight)/100, 0);
		// Shows the winner summary for the first 50 frames; from then on every frame recomputes
		// the route below.
		if (welcome_cntr < 50) {				
	            g.drawImage(jackpot, ((screenWidth - jackpot.getWidth()) / 2),(50*screenHeight)/100, 0);
	            AF.wrapText(g, jackpot_amt, (screenWidth / 2) - (AFont.stringWidth(jackpot_amt, 2) / 2),(71 * screenHeight) / 100,(80 * bg.getWidth()) / 100,0, 2);
				AF.wrapText(g, Const.pdw, 7 * screenWidth / 100 + (screenWidth - AFont.stringWidth(Const.pdw, 4)) / 2,(36 * screenHeight) / 100, (80 * bg.getWidth()) / 100, 0,4);
				AF.wrapText(g, (pre_day_winner + "," + pre_winner_cntry), screenWidth / 2 - AFont.stringWidth((pre_day_winner + ",") + pre_winner_cntry, 1) / 2, (40 * screenHeight) / 100, (80 * bg.getWidth()) / 100, 0, 1);
				AF.drawString(g, Const.formorinfo, (10 *screenWidth) / 100,(85 * screenHeight) / 100, 0, 1);				
				AF.drawString(g,"Call: "+ str_number, (10 * screenWidth) / 100, (90*screenHeight) / 100, 0,1);			    
		} else {	
			// Route: no stored id leads to login; the previous winner's id leads to
			// congratulations, or to the start screen once the stored hour has passed; today's
			// leader goes to the locked screen. Otherwise a round today stays locked until
			// gamelocktime has passed, and an older one goes straight to the start screen.
			int curr_date = tt.getCurrentDate();
			int rms_date = tt.getDateRms();
			long curr_time = tt.getCurrentTime();
			long rms_time = tt.getTimeRms();
			long curr_hour = tt.getcurrenthour();
			long rms_hour = tt.gethourrms();
			if (setindex.getNumRecords() == 0) {						
				currentstate = 7;					
			} else if (Winnerid.equals(getRecord1())) {					
				// curr_hour <= rms_hour keeps the congratulation screen up to the stored hour;
				// after that hour the winner may play again.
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
		// Login screen. The name box is highlighted while focus_id_login is 1 and shows the
		// entered name once UserName differs from the sentinel.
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
		// Hit areas are stored during paint, so pointerPressed uses the positions of the last
		// drawn login screen.
		Select_loginx = (17 * getWidth()) / 100;
		Select_loginy = (37 * getHeight()) / 100;
		// start button
		start_buttonx = screenWidth / 2 - buttons2_WIDTH[0] / 2;
		start_buttony = ((55 * screenHeight) / 100);
	}

		
	/**
	 * shuffle replaces this array with input.toCharArray(), so its initial length of 37 does not
	 * limit the result.
	 */
	char[] charArray = new char[37];
	// swaps every character with one at a random position in 0..35
	public String shuffle(String input){
	    // Swaps each position with one chosen by L.GenerateRandomNumber(0, 35), so the input needs
	    // at least 36 characters; ALPHA has exactly 36. Swapping keeps every character, so the new
	    // player id is a reordering of ALPHA.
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

    /**
     * Scratch table of configuration keys for the end-of-session ad screens. It is rebuilt before
     * every use, so no call relies on an earlier value.
     */
    static Hashtable vservConfigHashTable;

    private void drawLockedScreen(Graphics g) {
        g.drawImage(this.bg, 0, 0, 0);
        // Remaining lock time split into minutes and seconds. With gamelocktime 3600000 and
        // timeleft 3535000 the rest is 65000, giving "1" and "5", drawn as 1:05.
        String min = Long.toString((this.gamelocktime - this.timeleft) / 60000);
        String sec = Long.toString(((this.gamelocktime - this.timeleft) % 60000) / 1000L);
        g.drawRegion(this.topbanner, this.topiconx[0], 0, this.topiconwidth[0], this.topbanner.getHeight(), 0, (this.screenWidth - this.topiconwidth[0]) / 2, (this.screenHeight * 11) / 100, 0);
        g.drawImage(this.today, (this.screenWidth * 5) / 100, (this.screenHeight * 2) / 100, 0);
        this.AF.wrapText(g, this.Today_jackpot, (this.screenWidth - this.AF.stringWidth(this.Today_jackpot, 2)) / 2, ((this.screenHeight * 11) / 100) + this.topbanner.getHeight(), (this.screenWidth * 80) / 100, (this.screenHeight * 80) / 100, 2);
        this.AF.drawString(g, this.Const.tdW, ((this.screenWidth * 5) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.tdW, 4)) / 2), (this.screenHeight / 100) * 32, 0, 4);
        this.AF.drawString(g, this.Today_winner + ", " + todays_winner_cntry, (this.screenWidth - this.AF.stringWidth(this.Today_winner + ", " + todays_winner_cntry, 1)) / 2, (this.screenHeight / 100) * 37, 0, 1);
        g.drawRegion(this.pagedesign, 0, this.pgdY[3], this.pagedesign.getWidth(), this.pgdH[3], 0, (this.screenWidth - this.pagedesign.getWidth()) / 2, (this.screenHeight * 45) / 100, 0);
        this.AF.drawString(g, this.Const.gamelocked, (this.screenWidth - this.AF.stringWidth(this.Const.gamelocked, 4)) / 2, (this.screenHeight / 100) * 51, 0, 4);
        // The countdown is shown only to a player who is not today's leader and did not come from
        // the temporary congratulation screen. Everyone else is told to wait.
        if (!todaywinnerid.equals(getRecord1()) && this.previousstate != STATE_TEMP_CONGRATULATION) {
            this.AF.drawString(g, this.Const.tmleft, (this.screenWidth - this.AF.stringWidth(this.Const.tmleft, 4)) / 2, (this.screenHeight / 100) * 58, 0, 4);
            g.drawRegion(this.lockedscreen, 0, 0, this.lockedscreen_WIDTH[0], this.lockedscreen.getHeight(), 0, (this.screenWidth / 2) - (this.lockedscreen_WIDTH[0] / 2), (this.screenHeight * 60) / 100, 0);
            g.drawRegion(this.lockedscreen, this.lockedscreen_X[1], 0, this.lockedscreen_WIDTH[1], this.lockedscreen.getHeight(), 0, ((this.screenWidth / 100) * 26) + this.AF.stringWidth("Time left to play ", 1), (this.screenHeight * 58) / 100, 0);
            // Seconds under 10 get a leading zero.
            StringBuffer timetext = new StringBuffer().append(min).append(":");
            if (Integer.parseInt(sec) < 10) {
                timetext.append("0").append(sec);
            } else {
                timetext.append(sec);
            }
            this.AF.drawString(g, timetext.toString(), (this.screenWidth - this.AF.stringWidth(timetext.toString(), 2)) / 2, ((this.screenHeight / 100) * 62) + ((this.lockedscreen.getHeight() / 2) - (this.AF.BIG_FONT_STRIP.getHeight() / 2)) + ((this.screenHeight * 2) / 100), 0, 2);
        } else {
            this.AF.drawString(g, this.Const.waituntil, (this.screenWidth - this.AF.stringWidth(this.Const.waituntil, 1)) / 2, (this.screenHeight / 100) * 58, 0, 1);
            this.AF.drawString(g, this.Const.toreplace, (this.screenWidth - this.AF.stringWidth(this.Const.toreplace, 1)) / 2, (this.screenHeight / 100) * 61, 0, 1);
            g.drawRegion(this.lockedscreen, 0, 0, this.lockedscreen_WIDTH[0], this.lockedscreen.getHeight(), 0, (this.screenWidth / 2) - (this.lockedscreen_WIDTH[0] / 2), (this.screenHeight * 60) / 100, 0);
            g.drawRegion(this.lockedscreen, this.lockedscreen_X[1], 0, this.lockedscreen_WIDTH[1], this.lockedscreen.getHeight(), 0, ((this.screenWidth / 100) * 26) + this.AF.stringWidth("Time left to play ", 1), (this.screenHeight * 58) / 100, 0);
        }
        // Once the countdown reaches zero, a player who is not the leader gets the end-of-session
        // ad screens once, guarded by endads, and this frame skips the back button.
        if (this.gamelocktime - this.timeleft <= 0) {
            if (!todaywinnerid.equals(getRecord1())) {
                if (endads) return;
                endads = true;
                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
                vservConfigHashTable.put("propId", "71");
                new VservAgent(this.mid, vservConfigHashTable).showAtEnd();
                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("appId_end", "3559");
                vservConfigHashTable.put("showAt", "both");
                vservConfigHashTable.put("cancelLabel", "Continue");
                vservConfigHashTable.put("viewMandatory_end", "true");
                new VSERV_BCI_CLASS_000(this.mid, vservConfigHashTable).showAtEnd();
                // the ad screen takes over; no back button is drawn
                return;
            } else {
                this.currentstate = 15;
            }
        }
        drawBackbutton(g);
    }

    /**
     * Start screen with today's jackpot, leader and best time. Today_besttime must be numeric
     * because it is parsed here on every frame.
     */
    public void Draw_gamestart(Graphics g) {
        g.drawImage(this.bg, 0, 0, 0);
        g.drawRegion(this.topbanner, this.topiconx[0], 0, this.topiconwidth[0], this.topbanner.getHeight(), 0, (this.screenWidth - this.topiconwidth[0]) / 2, (this.screenHeight * 11) / 100, 0);
        g.drawImage(this.today, (this.screenWidth * 5) / 100, (this.screenHeight * 2) / 100, 0);
        this.AF.wrapText(g, this.Today_jackpot, (this.screenWidth - this.AF.stringWidth(this.Today_jackpot, 2)) / 2, ((this.screenHeight * 11) / 100) + this.topbanner.getHeight(), (this.screenWidth * 80) / 100, (this.screenHeight * 80) / 100, 2);
        drawpagedesign3(g);
        this.AF.drawString(g, this.Const.todays, ((this.screenWidth * 2) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.todays, 4)) / 2), (this.screenHeight * 35) / 100, 0, 4);
        this.AF.drawString(g, this.Const.bestwinner, ((this.screenWidth * 2) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.bestwinner, 4)) / 2), (this.screenHeight * 40) / 100, 0, 4);
        this.AF.drawString(g, this.Today_winner + ", " + todays_winner_cntry, (this.screenWidth - this.AF.stringWidth(this.Today_winner + ", " + todays_winner_cntry, 1)) / 2, (this.screenHeight * 45) / 100, 0, 1);
        this.AF.drawString(g, this.Const.besttime, ((this.screenWidth * 2) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.besttime, 4)) / 2), (this.screenHeight * 50) / 100, 0, 4);
        this.AF.drawString(g, this.CT.convertTimemin(Integer.parseInt(this.Today_besttime)) + ":" + this.CT.convertTimesec(Integer.parseInt(this.Today_besttime)) + "min", (this.screenWidth - this.AF.stringWidth(this.CT.convertTimemin(Integer.parseInt(this.Today_besttime)) + ":" + this.CT.convertTimesec(Integer.parseInt(this.Today_besttime)) + "min", 1)) / 2, (this.screenHeight * 55) / 100, 0, 1);
        g.drawRegion(this.buttons2, this.buttons2_X[0], 0, this.buttons2_WIDTH[0], this.buttons2.getHeight(), 0, (this.screenWidth / 2) - (this.buttons2_WIDTH[0] / 2), (this.screenHeight * 60) / 100, 0);
        if (this.focus_id_next == 1) {
            g.drawRegion(this.buttons2, this.buttons2_X[1], 0, this.buttons2_WIDTH[1], this.buttons2.getHeight(), 0, (this.screenWidth / 2) - (this.buttons2_WIDTH[1] / 2), (this.screenHeight * 60) / 100, 0);
        }
        g.drawRegion(this.buttons2, this.buttons2_X[3], 0, this.buttons2_WIDTH[3], this.buttons2.getHeight(), 0, (this.screenWidth / 2) - (this.buttons2_WIDTH[3] / 2), (this.screenHeight * 60) / 100, 0);
        this.AF.wrapText(g, this.Const.tc, (this.screenWidth - this.AF.stringWidth(this.Const.tc, 1)) / 2, (this.screenHeight * 90) / 100, this.screenWidth, this.screenHeight, 1);
        // The start button hit area is stored during paint for pointerPressed.
        this.start_buttonx = (this.screenWidth / 2) - (this.buttons2_WIDTH[0] / 2);
        this.start_buttony = (this.screenHeight * 60) / 100;
        drawBackbutton(g);
    }

    /**
     * Swaps the canvas for a form with a 12-character name field, and commandAction brings the
     * canvas back. Command type 4 is Command.OK and constraint 0 is TextField.ANY; reassigning ok
     * here is what commandAction's c == ok test matches.
     */
    public void Draw_loginform() {
        this.form1 = new Form(this.Const.info);
        this.name = new TextField(this.Const.name, "", 12, 0);
        this.ok = new Command(this.Const.sub, 4, 2);
        this.form1.append(this.name);
        this.form1.addCommand(this.ok);
        this.form1.setCommandListener(this);
        Display.getDisplay(this.mid).setCurrent(this.form1);
    }
    /**
     * Gates full redraws of the sales pitch and trial memory screens. They repaint the background
     * only on frames where this is true, then clear it.
     */
    boolean redraw = false;


    

    //gameclock global


    
    





    


    
    





    
    



  
    int trialcorrectans=0;
    long time;

    /**
     * Trial memory phases: trialfirst once the demo path has played, usertrial once the player may
     * place boxes.
     */
    boolean usertrial=false;
    boolean trialfirst=false;

    /**
     * Code of the last painted screen, read by showNotify; it is not the state number. Both play
     * states write codes (8 and 19) that resume on the interruption popup.
     */
    public static int tracker = 0;

    /**
     * Draws the screen for currentstate on each repaint. Several branches also advance counters or
     * change state, so some screens move on from inside paint.
     */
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
                       
                        // CT.getcurrentTime() is called before anything reads CT.milliseconds, so
                        // starttime and the drawn clock use this frame's value.
                        CT.getcurrentTime();


                        // A question is built once per fetch, only for question 1 with L.level;
                        // later ones come from changeanswer. Taking starttime here makes the first
                        // question's time count from when it is shown.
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
                      
                        // The hand is drawn last so it sits above the options.
                        g.drawImage(hand, handX, handY, 0);

                        

                        break;

                    case 2:

                       

                        // Memory question. nextboxtime takes CT.milliseconds as read on the
                        // previous frame, since this branch calls CT.getcurrentTime only near its
                        // end.
                        nextboxtime=CT.milliseconds;

                       
                        // While steps remain, each ten ticks M.getdirection advances the path one
                        // step and the next sprite cell is chosen.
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

                            


                            // After the last step and ten more ticks, the player's arrays are
                            // allocated and seeded with the first true box, and drawfirst starts
                            // input. count keeps rising afterwards, so this runs once per
                            // question.
                            if(count==10)
                            {
                                userX=new int[M.maxbox];
                                userY=new int[M.maxbox];

                                userX[0]=M.boxposX[0];
                                userY[0]=M.boxposY[0];

                                drawfirst=true;
                            }

                           

                        }

                        // First frame of each memory question: clears counters, sizes the path
                        // from the level and sets perboxtime before the first box is drawn.
                        if(FIRSTBOX)
                        {
                            Reset();

                            fboxtime=CT.milliseconds;
                           
                            g.drawImage(bg, 0, 0, 0);
                            drawjackpotamt(g);
                            M.numberofboxes(L.level);
                            AF.wrapText(g, Const.watchseq, (screenWidth-AF.stringWidth(Const.watchseq,1))/2, 33*screenHeight/100, screenWidth, screenHeight, 1);
                            // perboxtime = countmax / M.maxbox, e.g. 400 / 5 = 80 ms per tick.
                            perboxtime=countmax/M.maxbox;

                            
                            drawmemoryque(g);

                            drawBackbutton(g);
                            
                            FIRSTBOX=false;
                        }

                        // When M.NEXT is set, the box is drawn at M's current position over the
                        // existing frame, and the flag is cleared.
                        if(M.NEXT)
                        {
                          
                            drawmemoryque(g);
                            M.NEXT=false;

                            drawBackbutton(g);
                         
                        }

                        // Waiting for the first move: the first box and the four neighbour
                        // outlines are drawn, and userdraw lets taps count.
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

                        

                        // After the first move, paint switches to the player's path: placed boxes,
                        // the new box and the outlines around it.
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

                    // First colour question at the current level. C.drawoption draws over the four
                    // backgrounds laid out by drawcolback.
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

                    // Second colour question: four stacked options, with drawcoltype2sel
                    // highlighting the pressed one.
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

            // Plain text of the raw score and time.
            case 4:

                
                

                g.drawImage(bg, 0, 0, 0);
                drawpanelimages(g);
                drawjackpotamt(g);
                drawfinaldata(g);
                drawBackbutton(g);
                break;

            // The sales pitch repaints only when redraw is set; statechange and showNotify set it
            // before entering this state.
            case 5:
                tracker = 3;
                if(redraw) {
                    redraw=false;
                    g.drawImage(bg, 0, 0, 0);
                    drawpagedesign2(g);
                    Salespitch_scr(g);
                    drawForwardbutton(g);
                    drawCallButton(g);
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

            // Loading screen. Code 20 is shared with the error screen, so resuming from either
            // shows the error screen.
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
                drawResultScreen(g);
                // Graph box 20 percent from the left, 45 percent down and 60 by 30 percent in
                // size: 48, 144, 144 and 96 px at 240x320.
                graphDrawing(g,20*getWidth()/100, 45*getHeight()/100, 60*getWidth()/100, 30*getHeight()/100,perquetime,winnerquetime);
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

                
            // Congratulation screen for the stored previous winner, with stars redrawn at random
            // places on every other frame.
            case 25:
                
                tracker = 9;
                drawCongratsScreen(g);
                drawBackbutton(g);
                drawstars(g);
                break;

            case 26:
                
                tracker = 16;
                // Popup over the last screen. The forward button appears only on the version popup
                // from the sales pitch path.
                drawpopup(g,previousstate);
                drawBackbutton(g);

                if(previousstate==STATE_SALESPITCH_SCR)
                drawForwardbutton(g);
                break;

            case 28:
                
                tracker = 17;
                drawmessage(g,messagestring);

                // message decides the buttons: 1 shows exit, 2 shows continue to the welcome
                // screen.
                if(Integer.parseInt(message) == 1)
                drawBackbutton(g);

                if(Integer.parseInt(message) == 2)
                drawForwardbutton(g);


                break;

            // Trial instructions, with back to mode selection and forward into the trial.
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

                    // A new trial question is built when fetch is set: at trial start and after
                    // each right/wrong indication ends.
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
                    // trialcorrectans is 1 or 2 for 21 frames after an answer; drawindication
                    // marks the result during them.
                    if(trialcorrectans!=0)
                    drawindication(g);
                    drawtrialoptionstext(g);

                       

                    break;
                // Trial memory: drawtrialblocks plays the demo path, then trialfirst shows the
                // first box, then usertrial draws the player's path.
                case 32:
                if(redraw) {
                    redraw=false;
                    g.drawImage(bg, 0, 0, 0);

                    AF.wrapText(g, Const.watchseq, (screenWidth-AF.stringWidth(Const.watchseq,1))/2,30*screenHeight/100, screenWidth,screenHeight,1);

                    g.drawImage(gamelogo, (screenWidth-gamelogo.getWidth())/2, hlogo*screenHeight/100, 0);

                    drawBackbutton(g);
                }
                    drawtrialblocks(g);

                    // Seeds the player's path with the first true box before input starts.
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
                // Trial colour questions always use level 1.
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
              
            

                // Interruption popup after leaving a round; only exit is offered.
                case 98:

                    drawintruptpopup(g);
                    drawBackbutton(g);
                    break;


        }
    }
    
    int logo_cntr=0;

    /**
     * Endless loop: forces the loading screen while connecting, refreshes the lock countdown on
     * screens 15 and 16, then requests a repaint. The loop does not wait, so frame-based counters
     * advance as fast as repaints are served.
     */
    public void run() {

        while (true) {

            // a reply sets the next screen under the same lock: the loading screen may not overwrite it
            synchronized (this) {
            if(connecting)
                currentstate=11;
            }

            //refresh the remaining time on the locked and reminder screens
            if(currentstate==STATE_GAME_LOCKED || currentstate==STATE_REMINDER)
            {
                // Coming from the temporary congratulation screen, timeleft is left as it was, and
                // drawLockedScreen shows no countdown there.
                if(previousstate!=STATE_TEMP_CONGRATULATION)
                {
                    
                   
                    time=tt.getCurrentTime();
                   
                    // After the ranking path the count runs from the time captured when the
                    // contact reply arrived; otherwise it runs from tt.getTimeRms().
                    if(previousstate==STATE_USER_RANKING)
                    {

                        timeleft=time-tt_rmstime;
                    }
                    else
                    {
                        timeleft=time-tt.getTimeRms();
                    }

                

                }
            
            }

            

            

            repaint();
            
        }


    }

    
    /**
     * Six star images for the congratulation screen. Image.createImage may throw IOException in a
     * field initialiser only because every constructor declares IOException, so a missing image
     * makes construction fail.
     */
    Image stars[]={
        Image.createImage("/star1.png"),
        Image.createImage("/star2.png"),
        Image.createImage("/star3.png"),
        Image.createImage("/star4.png"),
        Image.createImage("/star5.png"),
        Image.createImage("/star6.png")
    };

    /**
     * Loads each image once, guarded by logo being null. An IOException stops at the failing image
     * and leaves it and all later ones null.
     */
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
                // textcolor holds the four coloured font strips in a fixed order.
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




                
                // bigicon reuses the top banner image.
                bigicon=Image.createImage("/topbanner.png");


                paypal =Image.createImage("/paypal.png");
                mastercard =Image.createImage("/mastercard.png");
                visa =Image.createImage("/visa.png");

                // Button origins depend on the buttons strip height, so they are set only after it
                // loads.
                startnextX = screenWidth - buttons_WIDTH[0];
                startnextY = screenHeight - buttons.getHeight();

                startbackX = 0;
                startbackY = screenHeight - buttons.getHeight();
                
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
   

    /**
     * Back button drawn with the button cell and icon 3 centred on it, without the slide-in
     * offset.
     */
    public void drawPreviousScreen(Graphics g) {
        if (focus_id_back == 1) {
            g.drawRegion(buttons, buttons_X[1], 0, buttons_WIDTH[1], buttons.getHeight(), 0, startbackX, startbackY, 0);
        } else {
            g.drawRegion(buttons, buttons_X[0], 0, buttons_WIDTH[0], buttons.getHeight(), 0, startbackX, startbackY, 0);
        }

         g.drawRegion(buttons, buttons_X[3], 0, buttons_WIDTH[3], buttons.getHeight(), 0, startbackX+(buttons_WIDTH[0]-buttons_WIDTH[3])/2, startbackY, 0);
     }

     
    int ani_bck=0;

     /**
      * Back button at bottom left. While not focused it is drawn 100 - ani_bck px left of its
      * place, and ani_bck rises by 5 per frame, so it slides in over 20 frames; handlers reset
      * ani_bck to 0 on a screen change to restart the slide.
      */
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

     /**
      * Forward button, the mirror of drawBackbutton, sliding in from the right. It does not
      * advance on the sales pitch screen, where statechange sets ani_fwd to 100 beforehand so the
      * button already sits in place.
      */
     public void drawForwardbutton(Graphics g) {
        
         
         if (focus_id_next == 1) {

            g.drawRegion(buttons, buttons_X[1], 0, buttons_WIDTH[1], buttons.getHeight(), 0, screenWidth-(buttons_WIDTH[1]+buttons_WIDTH[0])/2, startbackY, 0);
        

        } else {
            g.drawRegion(buttons, buttons_X[0], 0, buttons_WIDTH[0], buttons.getHeight(), 0, screenWidth-buttons_WIDTH[0]+(100-ani_fwd), startbackY, 0);



         }

         g.drawRegion(buttons, buttons_X[6], 0, buttons_WIDTH[6], buttons.getHeight(), 0,screenWidth-(buttons_WIDTH[0]+buttons_WIDTH[6])/2+(100-ani_fwd), startbackY, 0);


         if(currentstate!=STATE_SALESPITCH_SCR && ani_fwd<100)
         ani_fwd=ani_fwd+5;
     }
     private void drawquetion(Graphics g)
     {

        // Wrapped at full screen width, starting where a single-line copy would be centred.
        AF.wrapText(g, L.que, (screenWidth-AF.stringWidth(L.que,4))/2, 33*screenHeight/100, 100*screenWidth/100, screenHeight, 4);
     }

     private void drawtrialquetion(Graphics g)
     {

        AF.wrapText(g,T.question, (screenWidth-AF.stringWidth(T.question,4))/2, 33*screenHeight/100, 95*screenWidth/100, screenHeight, 4);

     }








	boolean email_flag = true;

	boolean num_flag = false;

	/**
	 * Marks the pressed button or answer for the current state; most actions wait for
	 * pointerReleased. Keypad FIRE calls this with the hand position, so keys reuse the same hit
	 * tests.
	 */
	protected void pointerPressed(int x,int y)
	{
		
		switch (currentstate)
		{
			case 2:
				if(x>0 && x<screenWidth && y>0 && y<screenHeight)
				{
				}
				break;

			case 3:
				// Exit area: the bottom-left button cell.
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				switch(currentque)
					{
						case 1:
					if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
					{
						exit_screen=true;
						focus_id_exit = 1;
					}
					// The left column holds answers 1 and 3, the right 2 and 4. With
					// buttons_WIDTH[9] at 46, the left area spans x 37 to 81 at 240 px.
					if(x>15*screenWidth/100 && x<buttons_WIDTH[9]+15*screenWidth/100 )
					{
						if(y>option1y && y<option1y+buttons.getHeight())
						{
						selected=1;
						handX=x;
						handY=y;
						optionpressed=true;
						}
						else if(y>option3y && y<option3y+buttons.getHeight())
						{
								selected=3;
								handX=x;
								handY=y;
								optionpressed=true;
						}
									
            }
            
				if(x>60*screenWidth/100 && x<buttons_WIDTH[9]+60*screenWidth/100 )
				{
					if(y>option2y && y<option2y+buttons.getHeight())
					{
					selected=2;
					handX=x;
					handY=y;
					optionpressed=true;
					}
					else if(y>option4y && y<option4y+buttons.getHeight())
					{
							selected=4;
							handX=x;
							handY=y;
							optionpressed=true;
					}
									
			}
			
			break;

					// Colour question: unlike the others, the exit press starts the ad screens at
					// once instead of waiting for the release.
					case 3:
					// leaving the game: show the end-of-session ads
					if(exit_screen)
					{
						exit_screen=false;
						focus_id_exit=0;
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("analyticsName","PLAYCONTEST");
						vservConfigHashTable.put("propId","71");
						new VservAgent(mid, vservConfigHashTable).showAtEnd();
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("appId_end","3559");
						vservConfigHashTable.put("showAt","both");
						vservConfigHashTable.put("cancelLabel","Continue");
						vservConfigHashTable.put("viewMandatory_end","true");
						new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();
						return;
					}
					// Colour options: the left column holds answers 1 and 3, the right 2 and 4,
					// with rows at 50 and 70 percent of the height.
					if(x>18*screenWidth/100 && x<gameplaybuttW[0]+18*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=1;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=3;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					
					if(x>62*screenWidth/100 && x<gameplaybuttW[0]+62*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=2;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=4;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					break;

					 case  4:
					// leaving the game: show the end-of-session ads
					if(exit_screen)
					{
						exit_screen=false;
						focus_id_exit=0;
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("analyticsName","PLAYCONTEST");
						vservConfigHashTable.put("propId","71");
						new VservAgent(mid, vservConfigHashTable).showAtEnd();
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("appId_end","3559");
						vservConfigHashTable.put("showAt","both");
						vservConfigHashTable.put("cancelLabel","Continue");
						vservConfigHashTable.put("viewMandatory_end","true");
						new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();
						return;
					}
					 // Second colour type: four rows at 48, 58, 68 and 78 percent, each 39 px
					 // tall.
					 if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>48*screenHeight/100 && y<48*screenHeight/100+39)
						{
						selected=1;
						handX=x;
						handY=y;
						optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>58*screenHeight/100 && y<58*screenHeight/100+39)
					  	{
								selected=2;
								handX=x;
								handY=y;
								optionpressed=true;
					 	}
					 	if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>68*screenHeight/100 && y<68*screenHeight/100+39)
					  	{
								   selected=3;
									handX=x;
									handY=y;
								   optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>78*screenHeight/100 && y<78*screenHeight/100+39)
					  	{
								   selected=4;
								    handX=x;
								    handY=y;
								   optionpressed=true;
					  	}
					 break;

					default:
						break;
				}

				break;

			case 5:
				px = x;
				py = y;
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					ok_screen=true;
					focus_id_ok = 1;
				
				}
				// Next is ignored while a request is running.
				if(x>screenWidth-buttons_WIDTH[0] && x<screenWidth && y>startbackY && y<screenHeight && !connecting)
				{
					next_screen=true;
					focus_id_next = 1;
				
				}

				break;

			case 7:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if((x>start_buttonx && x<start_buttonx+buttons2_WIDTH[0] && y>start_buttony && y<start_buttony+buttons2.getHeight()))
				{
					focus_id_next = 1;
					next_screen=true;
				}
		
				// A press on the name box opens the name form straight away, on press rather than
				// release.
				if((x>Select_loginx && x<Select_loginx + AF.stringWidth(Const.countryname,1)))
				{
					if((y>Select_loginy && y<Select_loginy+5*screenHeight/100))
					{
					 Draw_loginform();
					}

				}
				break;
			case 8: 
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
					
					}
				if((x>start_buttonx && x<start_buttonx+buttons2_WIDTH[0] && y>start_buttony && y<start_buttony+buttons2.getHeight()))
				{
						focus_id_next = 1;
						next_screen=true;
					
					}
				break;

			// Locked screen: bottom-corner areas sized by toolswidth/toolsheight[3].
			case 15:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
				break;
			case 16:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
				// The reminder's two buttons sit 37 percent of the height above the bottom, 15
				// percent in from each side.
				if(x>15*getWidth()/100 && x<15*getWidth()/100+toolswidth[3] && y> getHeight()-37*getHeight()/100-toolsheight[3] && y< getHeight()-37*getHeight()/100)
				{
					ok_screen=true;
					focus_id_ok = 1;
				
				}	
				if(x>getWidth()-15*getWidth()/100-toolswidth[3] && x<getWidth()-15*getWidth()/100 && y> getHeight()-37*getHeight()/100-toolsheight[3] && y< getHeight()-37*getHeight()/100)
				{
					back_screen=true;
					focus_id_back = 1;
									
				}
				break;
			
			// Bottom-centre button area, sized by toolswidth/toolsheight[9].
			case 17:
				if(x>getWidth()/2 -toolswidth[9]/2 && x<getWidth()/2+toolswidth[9]/2 && y> getHeight()-toolsheight[9] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
									
				}
				break;	
			
			case 18:
				if(x>0 && x<buttons2_WIDTH[0] && y> getHeight()-buttons2.getHeight() && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
					
				}
				// Mode screen: the row at 50 percent starts a round through next_screen, and the
				// row at 60 percent opens the trial through ok_screen.
				if(x>getWidth()/2 - buttons2_WIDTH[0]/2 && x<getWidth()/2+buttons2_WIDTH[0]/2 && y> 50*getHeight()/100 && y< 50*getHeight()/100+buttons2.getHeight())		
				{
					next_screen=true;
					focus_id_next = 1;		
				}
				if(x>getWidth()/2 - buttons2_WIDTH[0]/2 && x<getWidth()/2+buttons2_WIDTH[0]/2 && y> 60*getHeight()/100 && y< 60*getHeight()/100+buttons2.getHeight())
				{	
					ok_screen=true;
					focus_id_ok = 1;		
				}		
				break;

			case 19:
				if(x>screenWidth/2 -toolswidth[9]/2 && x<screenWidth/2+toolswidth[9]/2 && y> screenHeight-toolsheight[9] && y< screenHeight)
				{
					ok_screen=true;
					focus_id_ok = 1;
				}
				break;

			case 20:
				if(x>getWidth()/2 -toolswidth[9]/2 && x<getWidth()/2+toolswidth[9]/2 && y> getHeight()-toolsheight[9] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				}
				break;

			case 21:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
				break;

			case 22:

				// Each field's hit area is AF.stringWidth(Const.countryname, 4) wide and 5 percent
				// tall, at 35, 55 and 75 percent.
				if(x>10*getWidth()/100 && x<10*getWidth()/100 + AF.stringWidth(Const.countryname,4) )
				{
						if(y>35*getHeight()/100 && y<35*getHeight()/100+5*getHeight()/100)
						{
							
							country_pressed = true;
							
						}
						
				}
				
				if(x>10*getWidth()/100 && x<10*getWidth()/100 + AF.stringWidth(Const.countryname,4) )
				{
						if(y>55*getHeight()/100 && y<55*getHeight()/100+5*getHeight()/100)
						{
							
							email_pressed = true;
							// Choosing email after a rejected number clears the number, so the
							// pair is not submitted with the rejected number.
							if(num_flag)
							{
								num_flag = false;
								str_mb_num = "";
							}
							
						}
						
				}
				if(x>10*getWidth()/100 && x<10*getWidth()/100+ AF.stringWidth(Const.countryname,4))
				{

						if(y>75*getHeight()/100 && y<75*getHeight()/100+5*getHeight()/100)
						{
							
							num_pressed = true;
							// Choosing the number after a rejected email clears the email and
							// marks it valid again.
							if(!email_flag)
							{
								str_email_id = "";
								email_flag = true;
							}
							
						}
						
				}

				
					if((x>((screenWidth/2) - toolswidth[9]/2) && (x <((screenWidth/2) + toolswidth[9]/2)) && y>screenHeight-toolsheight[9] && y<screenHeight))
							
					{
						
						focus_id_next = 1;
						next_screen=true;
						currentstate=22;
						
									
					}	
					
				break;

			case 25:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3]&& y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				}
				break;

			case 26:
					if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
					{
						exit_screen=true;
						focus_id_exit = 1;
					
					}
					// Only the version popup has a forward area.
					if(previousstate == STATE_SALESPITCH_SCR)
					{
						if(x>screenWidth-toolswidth[2] && x<screenWidth && y>screenHeight-toolswidth[2] && y<screenHeight)
						{
							focus_id_next = 1;
							next_screen=true;
						}
					}
					
					break;

			case 28:
			// Message mode 1 offers only exit, mode 2 only the forward button.
			if(Integer.parseInt(message) == 1)
			{
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
			}
			
			if(Integer.parseInt(message) == 2)
			{
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight() && !connecting)
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
			}
			break;

			case 29:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight() && !connecting)
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
			
				break;

			case 31:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				// Trial questions reuse the round's hit areas, adding a fifth row at option5y in
				// the left column.
				switch(currenttrialque)
					{
						case 30:

					if(x>15*screenWidth/100 && x<buttons_WIDTH[9]+15*screenWidth/100 )
					{
						if(y>option1y && y<option1y+buttons.getHeight())
						{
						handX=x;
						handY=y;
						selected=1;
						optionpressed=true;
						}
						else if(y>option3y && y<option3y+buttons.getHeight())
						{
								handX=x;
								handY=y;
								selected=3;
								optionpressed=true;
						}
						else if(y>option5y && y<option5y+buttons.getHeight())
						{
								handX=x;
								handY=y;
								selected=5;
								optionpressed=true;
						}
									
            }
            
				if(x>60*screenWidth/100 && x<buttons_WIDTH[9]+60*screenWidth/100 )
				{
					if(y>option2y && y<option2y+buttons.getHeight())
					{
					 
					handX=x;
					handY=y;
					selected=2;
					optionpressed=true;
					}
					else if(y>option4y && y<option4y+buttons.getHeight())
					{
							handX=x;
							handY=y;
							selected=4;
							optionpressed=true;
					}
									
			}
			
			break;

					case 33:
					if(x>18*screenWidth/100 && x<gameplaybuttW[0]+18*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=1;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=3;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					
					if(x>62*screenWidth/100 && x<gameplaybuttW[0]+62*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=2;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=4;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					break;

					 case  34:
					 if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>48*screenHeight/100 && y<48*screenHeight/100+39)
						{
						selected=1;
						handX=x;
						handY=y;
						optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>58*screenHeight/100 && y<58*screenHeight/100+39)
					  	{
								selected=2;
								handX=x;
								handY=y;
								optionpressed=true;
					 	}
					 	if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>68*screenHeight/100 && y<68*screenHeight/100+39)
					  	{
								   selected=3;
									handX=x;
									handY=y;
								   optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>78*screenHeight/100 && y<78*screenHeight/100+39)
					  	{
								   selected=4;
								    handX=x;
								    handY=y;
								   optionpressed=true;
					  	}
					 break;

					default:
						break;
				}
				break;

			case 98:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
					{
						exit_screen=true;
						focus_id_exit = 1;
					
					}
				break;

			default:
				break;
		}
	}













	//Memory object

	//Timer


















	//SCREEN VARIABLES

	boolean country_flag = false;



	int form_id = 1;

	//Vserv Variables --

	protected void pointerReleased(int x, int y)
	{
		// Completes the action marked on press. Answer screens also score here, because
		// changeanswer runs on release.
		switch(currentstate)
		{
			case 2:
				if(x > 0 && x < screenWidth && y > 0 && y < screenHeight)
				{
				}
				break;

			case 3:
				// Exit during a round starts the end-of-session ad screens and returns without
				// changing currentstate.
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
					// Round questions 1 to 5: the release calls CT.addtime(qnumber) and passes the
					// tap to changeanswer, which scores it against rightx/righty.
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
								changeanswer(x, y);
							}
							else if((y > option3y && y < (option3y + buttons.getHeight())))
							{
								selected = 3;
								handX = x;
								handY = y;
								optionpressed = false;
								CT.addtime(qnumber);
								changeanswer(x, y);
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
								changeanswer(x, y);
							}
							else if(y > option4y && y < (option4y + buttons.getHeight()))
							{
								selected = 4;
								handX = x;
								handY = y;
								optionpressed = false;
								CT.addtime(qnumber);
								changeanswer(x, y);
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
							// Only while moves remain: the path allows M.maxbox - 1 moves after
							// the seeded first box. Each test covers a neighbour cell 35 px from
							// the current box, and a hit records the direction, restarts the arrow
							// animation and advances click.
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

						// Scoring uses the tap position against C.ansX/C.ansY, not selected.
						if(x > 18 * screenWidth / 100 && x < gameplaybuttW[0] + 18 * screenWidth / 100)
						{
							if(y > 50 * screenHeight / 100 && y < (50 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 1;
								optionpressed = false;
								changeanswer(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 2;
								optionpressed = false;
								changeanswer(x, y);
							}
						}

						if(x > 62 * screenWidth / 100 && x < gameplaybuttW[0] + 62 * screenWidth / 100)
						{
							if(y > 50 * screenHeight / 100 && y < (50 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 3;
								optionpressed = false;
								changeanswer(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 4;
								optionpressed = false;
								changeanswer(x, y);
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

						// Second colour type: any of the four rows submits, and changeanswer
						// compares the position with C.rightansX/C.rightansY.
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 48 * screenHeight / 100 && y < (48 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changeanswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 58 * screenHeight / 100 && y < (58 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changeanswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 68 * screenHeight / 100 && y < (68 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changeanswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 78 * screenHeight / 100 && y < (78 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changeanswer(x, y);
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

					// error_tracker is set before the request, so the error screen's retry repeats
					// this step.
					error_tracker = 2;

					switchUrl(STATE_SALESPITCH_SCR1, "");
				}

				if(ok_screen)
				{
					ok_screen = false;
					focus_id_ok = 0;
					call(str_number);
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
					// The login request is sent only once a name was entered, and a fresh id is
					// made for each attempt.
					if(UserName.compareTo("!@#$%^&*()_+") != 0)
					{
						error_tracker = 1;
						start_button = false;
						IDNUM = shuffle(ALPHA);

						switchUrl(STATE_LOGIN, "");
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
					// Start leads to mode selection.
					currentstate = 18;
				}
				break;

			case 15:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					// Exit from the locked screen starts the ad screens after the temporary
					// congratulation screen or for today's leader; everyone else goes to the
					// reminder screen.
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

				// Both reminder buttons quit; OK first sets setreminder.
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

					previousstate = STATE_TEMP_CONGRATULATION;

					// After a flush, with the form available, the contact form follows; otherwise
					// the locked screen.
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

						// The level comes from record 1 of the level store, or is 1 when the store
						// is empty.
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

						// The round's date, time and hour are stored at the start, so the lock is
						// measured from when play began.
						SetDateRms();

						handX = 18 * screenWidth / 100;
						handY = liney * screenHeight / 100 + 30;
						// fetch makes the first paint of state 3 build question 1, and the round
						// clock starts now.
						fetch = true;

						qnumber = 1;
						currentque = STATE_MATHS;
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
					switchUrl(STATE_USER_RANKING, "");
				}
				break;

			case 20:
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					ani_bck = 0;
					ani_fwd = 0;

					// The contact form is offered only when the server allows it and the rank is
					// within rankdecision, e.g. rank 4 with rankdecision 5 qualifies.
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
							switchUrl(STATE_SALESPITCH_SCR1, "");
							break;

						case 3:
							switchUrl(STATE_USER_RANKING, "");
							break;

						case 4:
							currentstate = 22;
							break;
					}
				}
				break;

			case 22:
				// Each field release opens its one-field form and moves keypad focus to the next
				// field. The field's flag is cleared so an edited value is judged afresh.
				if(country_pressed)
				{
					field_id = 1;
					country_pressed = false;
					appendUserInfo();
					country_flag = false;
					form_id = 2;
				}
				if(email_pressed)
				{
					field_id = 2;
					email_pressed = false;
					appendUserInfo();
					email_flag = true;
					form_id = 3;
				}
				if(num_pressed)
				{
					field_id = 3;
					num_pressed = false;
					num_flag = false;
					appendUserInfo();
					form_id = 4;
				}
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					// An empty country shows the details popup. Otherwise the request is sent only
					// when the country is valid, the email is valid or the number is not rejected,
					// and the country plus email or number have been shown.
					if(str_country_name.length() == 0)
					{
						previousstate = STATE_USER_INFO;
						currentstate = 26;
					}
					else
					{
						if(!country_flag && (email_flag || !num_flag) && country_shown && (email_shown || num_shown))
						{
							country_shown = false;
							email_shown = false;
							num_shown = false;
							error_tracker = 4;
							switchUrl(STATE_SUBMIT_INFO, "");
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

				// The popup's release depends on which screen opened it: the version popup opens
				// versionlink or exits, and the details popup returns to the form either way.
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
								// platformRequest hands the link to the platform; a failure is
								// printed and the popup stays.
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

					// Continue from a server message to the welcome screen.
					currentstate = 6;
				}
				break;

			case 29:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;
					// Back from the trial instructions to mode selection.
					currentstate = 18;
				}
				if(next_screen)
				{
					next_screen = false;
					focus_id_next = 0;
					ani_bck = 0;
					ani_fwd = 0;

					// fetch makes the next paint build the first trial question.
					fetch = true;
					qnumber = 1;
					trialqnumber = 1;

					currentstate = 31;
					currenttrialque = STATE_TRIALMATHS;
				}
				break;

			case 31:
				if(exit_screen)
				{
					focus_id_exit = 0;
					exit_screen = false;

					// Leaving the trial returns to mode selection and resets qnumber.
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
								changetrialanswer(x, y);
							}
							else if((y > option3y && y < (option3y + buttons.getHeight())))
							{
								selected = 3;
								optionpressed = false;
								changetrialanswer(x, y);
							}
							else if((y > option5y && y < (option5y + buttons.getHeight())))
							{
								selected = 5;
								optionpressed = false;
								changetrialanswer(x, y);
							}
						}

						if(x > 60 * screenWidth / 100 && x < (buttons_WIDTH[9] + 60 * screenWidth / 100))
						{
							if(y > option2y && y < (option2y + buttons.getHeight()))
							{
								selected = 2;
								optionpressed = false;
								changetrialanswer(x, y);
							}
							else if(y > option4y && y < (option4y + buttons.getHeight()))
							{
								selected = 4;
								optionpressed = false;
								changetrialanswer(x, y);
							}
						}
						break;

					case 32:
						if(usertrial)
						{
							// Five moves after the seeded box complete the six-box trial path.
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
								changetrialanswer(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 3;
								optionpressed = false;
								changetrialanswer(x, y);
							}
						}

						if(x > 62 * screenWidth / 100 && x < gameplaybuttW[0] + 62 * screenWidth / 100)
						{
							if(y > 50 * screenHeight / 100 && y < (50 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 2;
								optionpressed = false;
								changetrialanswer(x, y);
							}
							if(y > 70 * screenHeight / 100 && y < (70 * screenHeight / 100) + gameplaybutt.getHeight())
							{
								selected = 4;
								optionpressed = false;
								changetrialanswer(x, y);
							}
						}
						break;

					case 34:
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 48 * screenHeight / 100 && y < (48 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changetrialanswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 58 * screenHeight / 100 && y < (58 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changetrialanswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 68 * screenHeight / 100 && y < (68 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changetrialanswer(x, y);
						}
						if(x > 12 * screenWidth / 100 && x < (12 * screenWidth / 100) + gameplaybuttW[2] && y > 78 * screenHeight / 100 && y < (78 * screenHeight / 100) + 39)
						{
							optionpressed = false;
							changetrialanswer(x, y);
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







    int quepos = 0;
    int qtime;
    int trialtime = 0;

    /**
     * Four answer backgrounds: even i in the left column at 15 percent and odd i at 60 percent,
     * with row y = (liney + 10*i) percent of 320, i.e. 128, 160, 192 and 224.
     */
    private void drawoptions(Graphics g) {

        for (int i = 0; i < 4; i++) {
            if (i % 2 == 0) {
                g.drawRegion(buttons, buttons_X[(buttons_X.length - 2)], 0, buttons_WIDTH[(buttons_X.length - 2)], buttons.getHeight(), 0,
                        (15 * screenWidth) / 100, (liney + i * 10) * screenHeight / 100, 0);
            } else {
                g.drawRegion(buttons, buttons_X[(buttons_X.length - 2)], 0, buttons_WIDTH[(buttons_X.length - 2)], buttons.getHeight(), 0,
                        (60 * screenWidth) / 100, (liney + i * 10) * screenHeight / 100,
                        0);
            }
        }
    }

    /**
     * Draws L.option text centred on each background and records the position of the button at
     * L.correctans in rightx/righty for scoring.
     */
    private void drawoptionstext(Graphics g) {
        for (int i = 0; i < 4; i++) {
            if (i % 2 == 0) {
                AF.wrapText(g, L.option[i], (15 * screenWidth) / 100 + ((buttons_WIDTH[(buttons_X.length - 2)] - (AFont.stringWidth(L.option[i], 1))) / 2), (liney + i * 10) * screenHeight / 100 - 3 + (buttons.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2, (80 * screenWidth) / 100, (80 * screenHeight) / 100, 1);
                if (L.correctans == i) {
                    rightx = (15 * screenWidth) / 100;
                    righty = (liney + (10 * i)) * screenHeight / 100;
                }
            } else {
                AF.wrapText(g, L.option[i], (60 * screenWidth) / 100 + ((buttons_WIDTH[(buttons_X.length - 2)] - (AFont.stringWidth(L.option[i], 1))) / 2), (liney + i * 10) * screenHeight / 100 - 3 + (buttons.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2, (80 * screenWidth) / 100, (80 * screenHeight) / 100, 1);
                if (L.correctans == i) {
                    rightx = (60 * screenWidth) / 100;
                    righty = (liney + (10 * i)) * screenHeight / 100;
                }
            }
        }
    }

/*
*Draws the trial questions' options.
*
*/
    private void drawtrialoptionstext(Graphics g) {
        // Same layout for T.option, recording the correct button in trightx/trighty.
        for (int i = 0; i < 4; i++) {
            if (i % 2 == 0) {
                AF.wrapText(g, T.option[i], (15 * screenWidth) / 100 + ((buttons_WIDTH[(buttons_X.length - 2)] - (AFont.stringWidth(T.option[i], 1))) / 2), (liney + i * 10) * screenHeight / 100 - 3 + (buttons.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2, (80 * screenWidth) / 100, (80 * screenHeight) / 100, 1);
                if (T.correctans == i) {
                    trightx = (15 * screenWidth) / 100;
                    trighty = (liney + (10 * i)) * screenHeight / 100;
                }
            } else {
                AF.wrapText(g, T.option[i], (60 * screenWidth) / 100 + ((buttons_WIDTH[(buttons_X.length - 2)] - (AFont.stringWidth(T.option[i], 1))) / 2), (liney + i * 10) * screenHeight / 100 - 3 + (buttons.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2, (80 * screenWidth) / 100, (80 * screenHeight) / 100, 1);
                if (T.correctans == i) {
                    trightx = (60 * screenWidth) / 100;
                    trighty = (liney + (10 * i)) * screenHeight / 100;
                }
            }
        }
    }

/*
*Draws The Elapsed Time and the best time achieved
*
*
*
*/
    private void drawtime(Graphics g) {
        // The left panel shows today's best time converted by CT, the right CT.min2:CT.sec2 with a
        // leading zero under 10 seconds, e.g. 3:07.
        if (CT != null) {
            if (CT.sec2 < 10) {
                AF.wrapText(g, CT.min2 + ":0" + CT.sec2, (56 * screenWidth) / 100 + (timew[1] - (AFont.stringWidth(CT.min2 + ":0" + CT.sec2, 1))) / 2, ((19 * screenHeight) / 100) + (timeicon.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2, screenWidth, screenHeight, 1);
            } else {
                AF.wrapText(g, CT.min2 + ":" + CT.sec2, (56 * screenWidth) / 100 + (timew[1] - (AFont.stringWidth(CT.min2 + ":" + CT.sec2, 1))) / 2, ((19 * screenHeight) / 100) + (timeicon.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2, screenWidth, screenHeight, 1);
            }
        }
        AF.drawString(g, CT.convertTimemin(Integer.parseInt(Today_besttime)) + ":" + CT.convertTimesec(Integer.parseInt(Today_besttime)), (15 * screenWidth) / 100 + (timew[0] - (AFont.stringWidth(Today_besttime, 1))) / 2, ((19 * screenHeight) / 100) + (timeicon.getHeight() - AF.BIG_FONT_STRIP.getHeight()) / 2, 0, 1);
    }

    private void drawmemoryque(Graphics g) {
        // Draws the moving box with sprite cell iterationno at M.boxX()/M.boxY(). Past the last of
        // the nine cells the index wraps to 0 without drawing on that frame.
        if (iterationno < squarex.length) {
            g.drawRegion(arrowbox, squarex[iterationno], 0, sqw, sqh, 0, M.boxX(), M.boxY(), 0);
        } else {
            iterationno = 0;
        }
    }

/*
*Draws Some Top Image of the Screen.
*
*
*/
    private void drawpanelimages(Graphics g) {
        // Top banner and the two clock panels: best time at 8 percent, elapsed time at 60 percent.
        g.drawRegion(topbanner, topiconx[0], 0, topiconwidth[0], topbanner.getHeight(), 0, (screenWidth - topiconwidth[0]) / 2, (5 * screenHeight) / 100, 0);
        g.drawRegion(timeicon, timex[0], 0, timew[0], timeicon.getHeight(), 0, (8 * screenWidth) / 100, (18 * screenHeight) / 100, 0);
        g.drawRegion(timeicon, timex[1], 0, timew[1], timeicon.getHeight(), 0, (60 * screenWidth) / 100, (18 * screenHeight) / 100, 0);
    }

/*
*Draws Jackpot amount won till today
*
*/
    private void drawjackpotamt(Graphics g) {
        // Today's jackpot centred under the banner at 14 percent of the height.
        AF.wrapText(g, Today_jackpot, ((screenWidth) - (AFont.stringWidth(Today_jackpot, 2))) / 2, 14 * screenHeight / 100, (80 * screenWidth) / 100, (80 * screenHeight) / 100, 2);
    }

    int h=48;

    /**
     * Scores the answer, then sets up the next question from the new qnumber. Answering question 5
     * makes it 6 and starts memory, 6 and 7 restart memory, and answering 8 gives 9, the first
     * colour type. Answering 9 gives the second type, and answering 10 gives 11 and the result
     * screen.
     */
    private void changeanswer(int x, int y) {
        scorecalculation(x, y, rightx, righty);
        // qnumber already names the next question here, so questions 2 to 5 each get a fresh
        // first-type question.
        if (qnumber < 6) {
            L.currentlevel(qnumber, levelchng);
        }
        if (qnumber >= 6 && qnumber <= 8) {
            FIRSTBOX = true;
            usercontrol = false;
            M.start();
            count = 0;
            currentque = STATE_MEM;
        }
        if (qnumber == 9) {
            currentque = STATE_COL;
            handX = (18 * screenWidth) / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
            handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
            C.getRGB(L.level);
            C.getoption(L.level);
        }
        // The hand starts beside the first of the four stacked rows.
        if (qnumber == 10 && currentque == STATE_COL) {
            currentque = STATE_COL2;
            handX = (11 * screenWidth) / 100 + gameplaybuttW[2];
            handY = h * screenHeight / 100 + 12;
            C.generatequetype2();
            C.generatequetype2options(L.level);
        }
        // After the tenth answer the result screen follows.
        if (qnumber >= 11) {
            currentstate = 19;
        }
    }

    int tx;
    int ty;
    int counter;
    int trialcount=1;
    /**
     * Trial version of changeanswer: trialqnumber is advanced first, so answering trial question 1
     * gives 2. Numbers 2 to 5 mark right or wrong by position, 6 to 8 start memory, 9 and 10 the
     * colour types, and anything above 10 returns to mode selection.
     */
    private void changetrialanswer(int x, int y) {
        tx=x;
        ty=y;
        //trightx, trighty are calculated in drawtrialoptionstext.
        trialcorrectans=0;
        trialqnumber++;
        trialcount++;
        if (trialqnumber <=5) {
          // Right when the tap falls in the correct button: x within 46 px of trightx and y within
          // the button height of trighty.
          if  (x >= trightx && x < trightx + (buttons_WIDTH[(buttons_X.length - 2)]) && y >= trighty && y <= trighty + (buttons.getHeight())) {
                   trialcorrectans=1;
            }else{
                    trialcorrectans=2;
            }
        }
        else if (trialqnumber > 5 && trialqnumber <= 8) {
            // Each trial memory question resets every counter that the demo and the input use.
            redraw=true;
            usertrial = false;
            trialfirst = false;
            tclick = 0;
            clicked=0;
            tclickm=0;
            quepos = 0;
            qtime = 0;
            trialtime = 0;
            currenttrialque=STATE_TRIALMEM;

        }
        else if (trialqnumber == 9) {
            handX = (18 * screenWidth) / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
            handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
            currenttrialque=STATE_TRIALCOL;
            C.getRGB(1);
            C.getoption(1);
        }
        else if (trialqnumber == 10) {
            handX = (11 * screenWidth) / 100 + gameplaybuttW[2];
            handY = h * screenHeight / 100 + 12;
            currenttrialque=STATE_TRIALCOL2;
            C.generatequetype2();
            C.generatequetype2options(1);
        }
        else if (trialqnumber > 10) {
            currentstate = 18;
        }
    }

/*
*Reading and Writing level
*/
    private void writeRecorddifficulty(String level) {
        // The level is stored as decimal text in record 1, added when the store is empty and
        // overwritten otherwise.
        try {
            byte[] rec = level.getBytes();
            if (difficultylevel.getNumRecords() == 0) {
                difficultylevel.addRecord(rec, 0, rec.length);
            } else {
                difficultylevel.setRecord(1, rec, 0, rec.length);
            }
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
/*
*Drawing the Selection.
*
*
*/
    private void drawselection(Graphics g) {
        // Highlight for the pressed answer, one pixel above its row, drawn only between press and
        // release.
        if (optionpressed) {
            switch (selected) {
                case 1:
                    g.drawRegion(buttons, buttons_X[(buttons_X.length - 1)], 0, buttons_WIDTH[(buttons_X.length - 1)], buttons.getHeight(), 0, (15 * screenWidth) / 100, option1y - 1, 0);
                    break;
                case 2:
                    g.drawRegion(buttons, buttons_X[(buttons_X.length - 1)], 0, buttons_WIDTH[(buttons_X.length - 1)], buttons.getHeight(), 0, (60 * screenWidth) / 100, option2y - 1, 0);
                    break;
                case 3:
                    g.drawRegion(buttons, buttons_X[(buttons_X.length - 1)], 0, buttons_WIDTH[(buttons_X.length - 1)], buttons.getHeight(), 0, (15 * screenWidth) / 100, option3y - 1, 0);
                    break;
                case 4:
                    g.drawRegion(buttons, buttons_X[(buttons_X.length - 1)], 0, buttons_WIDTH[(buttons_X.length - 1)], buttons.getHeight(), 0, (60 * screenWidth) / 100, option4y - 1, 0);
                    break;
            }
        }
    }

    private void drawfirstbox(Graphics g) {
        g.setColor(0, 0, 0);
        // First box of the true path, in sprite cell 0.
        g.drawRegion(arrowbox, squarex[0], 0, sqw, sqh, 0, M.boxposX[0], M.boxposY[0], 0);
    }

    /**
     * Outlines the four neighbour cells of the player's current box and draws an arrow in each,
     * offset by leftmove/rightmove.
     */
    private void drawimaginarybox(Graphics g) {
        g.drawRect(userX[click] + sqw, userY[click], sqw, sqh);
        g.drawRect(userX[click] - sqw, userY[click], sqw, sqh);
        g.drawRect(userX[click], userY[click] - sqh, sqw, sqh);
        g.drawRect(userX[click], userY[click] + sqh, sqw, sqh);
        g.drawRegion(arrowbox, arrowx[0], 0, arroww[0], arrowbox.getHeight(), Sprite.TRANS_MIRROR, (userX[click] + leftmove + sqw) + (sqw - arroww[0]) / 2, (userY[click]) + ((sqh - 45) / 2), 0);
        g.drawRegion(arrowbox, arrowx[0], 0, arroww[0], arrowbox.getHeight(), Sprite.TRANS_NONE, (userX[click] + rightmove - sqw) + (sqw - arroww[0]) / 2, (userY[click]) + ((sqh - 45) / 2), 0);
        g.drawRegion(arrowbox, arrowx[1], 0, arroww[1], arrowbox.getHeight(), Sprite.TRANS_NONE, (userX[click]) + ((sqw - arroww[0]) / 2), (userY[click] - sqh + rightmove) + ((sqh - 18) / 2), 0);
        g.drawRegion(arrowbox, arrowx[1], 0, arroww[1], arrowbox.getHeight(), Sprite.TRANS_MIRROR_ROT180, (userX[click]) + ((sqw - arroww[1]) / 2), (userY[click] + sqh + leftmove) + ((sqh - 18) / 2) - 18, 0);
        // Within a sweep rightmove drops by 1 each frame and leftmove rises by 1 every second
        // frame, so from -2 and 2 they reach 7 and -17 after 19 frames. A sweep restarts when r
        // reaches 20, and after three sweeps the arrows stay still.
        if (times < 3) {
            r++;
            if (r < 20) {
                if (r % 2 == 0) {
                    leftmove += 1;
                }
                rightmove -= 1;
            } else {
                r = 0;
                leftmove = -2;
                rightmove = 2;
                times++;
            }
        } else {
            leftmove = 0;
            rightmove = 0;
        }
    }

    //For trial questions.
    private void drawtrialimaginarybox(Graphics g) {
        // Trial copy of drawimaginarybox around tuserX/tuserY[tclick]; here each sweep restarts at
        // -5 and 5.
        g.drawRect(tuserX[tclick] + sqw, tuserY[tclick], sqw, sqh);
        g.drawRect(tuserX[tclick] - sqw, tuserY[tclick], sqw, sqh);
        g.drawRect(tuserX[tclick], tuserY[tclick] - sqh, sqw, sqh);
        g.drawRect(tuserX[tclick], tuserY[tclick] + sqh, sqw, sqh);
        g.drawRegion(arrowbox, arrowx[0], 0, arroww[0], arrowbox.getHeight(), Sprite.TRANS_MIRROR, (tuserX[tclick] + leftmove + sqw) + (sqw - arroww[0]) / 2, (tuserY[tclick]) + ((sqh - 45) / 2), 0);
        g.drawRegion(arrowbox, arrowx[0], 0, arroww[0], arrowbox.getHeight(), Sprite.TRANS_NONE, (tuserX[tclick] + rightmove - sqw) + (sqw - arroww[0]) / 2, (tuserY[tclick]) + ((sqh - 45) / 2), 0);
        g.drawRegion(arrowbox, arrowx[1], 0, arroww[1], arrowbox.getHeight(), Sprite.TRANS_NONE, (tuserX[tclick]) + ((sqw - arroww[0]) / 2), (tuserY[tclick] - sqh + rightmove) + ((sqh - 18) / 2), 0);
        g.drawRegion(arrowbox, arrowx[1], 0, arroww[1], arrowbox.getHeight(), Sprite.TRANS_MIRROR_ROT180, (tuserX[tclick]) + ((sqw - arroww[1]) / 2), (tuserY[tclick] + sqh + leftmove) + ((sqh - 18) / 2) - 18, 0);
        if (times < 3) {
            r++;
            if (r < 20) {
                if (r % 2 == 0) {
                    leftmove += 1;
                }
                rightmove -= 1;
            } else {
                r = 0;
                leftmove = -5;
                rightmove = 5;
                times++;
            }
        } else {
            leftmove = 0;
            rightmove = 0;
        }
    }

    /**
     * Draws the box just placed next to the previous one in the direction of clicked and records
     * it in userX/userY[click]. Once click reaches M.maxbox - 1 the path is compared with
     * M.boxposX/boxposY, and useranswer ends true only if every box matches; then click resets and
     * the answer is scored.
     */
    private void drawclickedbox(Graphics g) {
        if (clickm > squarex.length - 1) {
            clickm = 0;
        }
        switch (clicked) {
            case 1:
                g.drawRegion(arrowbox, squarex[clickm], 0, sqw, sqh, 0, userX[click - 1], userY[click - 1] + sqh, 0);
                userX[click] = userX[click - 1];
                userY[click] = userY[click - 1] + sqh;
                break;
            case 2:
                g.drawRegion(arrowbox, squarex[clickm], 0, sqw, sqh, 0, userX[click - 1], userY[click - 1] - sqh, 0);
                userX[click] = userX[click - 1];
                userY[click] = userY[click - 1] - sqh;
                break;
            case 3:
                g.drawRegion(arrowbox, squarex[clickm], 0, sqw, sqh, 0, userX[click - 1] + sqw, userY[click - 1], 0);
                userX[click] = userX[click - 1] + sqw;
                userY[click] = userY[click - 1];
                break;
            case 4:
                g.drawRegion(arrowbox, squarex[clickm], 0, sqw, sqh, 0, userX[click - 1] - sqw, userY[click - 1], 0);
                userX[click] = userX[click - 1] - sqw;
                userY[click] = userY[click - 1];
                break;
        }
        if (click == M.maxbox - 1) {
            click = 0;
            clickm = 0;
            for (int i = 0; i < M.maxbox; i++) {
                if ((userX[i] == M.boxposX[i] && userY[i] == M.boxposY[i])) {
                    useranswer = true;

                } else {
                    useranswer = false;
                    break;
                }
            }
            // Coordinates play no part in memory scoring; useranswer carries the result.
            changeanswer(0, 0);

        }
    }

    //For trial questions.
    int mycounter=0;

    /**
     * Trial copy of drawclickedbox, compared with the fixed trial path.
     */
    private void drawtrialclickedbox(Graphics g) {
        if (tclickm > squarex.length - 1) {
            tclickm = 0;
        }
        switch (clicked) {
            case 1:
                g.drawRegion(arrowbox, squarex[tclickm], 0, sqw, sqh, 0, tuserX[tclick - 1], tuserY[tclick - 1] + sqh, 0);
                tuserX[tclick] = tuserX[tclick - 1];
                tuserY[tclick] = tuserY[tclick - 1] + sqh;
                break;
            case 2:
                g.drawRegion(arrowbox, squarex[tclickm], 0, sqw, sqh, 0, tuserX[tclick - 1], tuserY[tclick - 1] - sqh, 0);
                tuserX[tclick] = tuserX[tclick - 1];
                tuserY[tclick] = tuserY[tclick - 1] - sqh;
                break;
            case 3:
                g.drawRegion(arrowbox, squarex[tclickm], 0, sqw, sqh, 0, tuserX[tclick - 1] + sqw, tuserY[tclick - 1], 0);
                tuserX[tclick] = tuserX[tclick - 1] + sqw;
                tuserY[tclick] = tuserY[tclick - 1];
                break;
            case 4:
                g.drawRegion(arrowbox, squarex[tclickm], 0, sqw, sqh, 0, tuserX[tclick - 1] - sqw, tuserY[tclick - 1], 0);
                tuserX[tclick] = tuserX[tclick - 1] - sqw;
                tuserY[tclick] = tuserY[tclick - 1];
                break;
        }
        // Once the last box is placed, show the result strip for a few frames, then move on.
        if (tclick == trialboxX.length - 1) {
            for (int i = 0; i < trialboxX.length; i++) {
                if ((tuserX[i] == trialboxX[i] && tuserY[i] == trialboxY[i])) {
                    tuseranswer = true;
                } else {
                    tuseranswer = false;
                    break;
                }
            }

            // The result strip shows at screen centre for 20 frames, then the next trial question
            // is set up.
            if (mycounter<20) {
                if (tuseranswer) {
                    g.drawRegion(textstrip,textstripX[2],0,textstripW[2],textstrip.getHeight(),0,(screenWidth)/2,(screenHeight)/2,0);
                }
                else{
                   g.drawRegion(textstrip,textstripX[0],0,textstripW[0],textstrip.getHeight(),0,(screenWidth)/2,(screenHeight)/2,0);
                }
            mycounter++;
            }

            else{
             mycounter=0;
             changetrialanswer(0,0);
            }

        }

    }

    /**
     * Clears playback counters and the arrow animation for a new memory question;
     * leftmove/rightmove restart at -5/5 here.
     */
    private void Reset () {
        count = 0;
        iteration = 1;
        iterationno = 0;
        userdraw = false;
        leftmove = -5;
        rightmove = 5;
        r = 0;
        times = 0;
    }

		
		
		







		// Reads the stored index from the "Myindex" record store; null when nothing is stored yet
		private String getRecord1()
		{
			// Reopens the id store and closes it again, which keeps the constructor's open in
			// place. Returns null when nothing is stored, otherwise the stored id; on a store
			// error the current IDNUM is returned.
			try
			{
				setindex=RecordStore.openRecordStore("Myindex",true);
				if(setindex.getNumRecords()==0)
				{
					setindex.closeRecordStore();
					return null;
				}
				byte[] b=setindex.getRecord(1);
				String str=new String(b,0,b.length);
				// Side effect: a returning player's stored id becomes IDNUM before any request
				// sends it.
				IDNUM=str;
				setindex.closeRecordStore();
			}
			catch(RecordStoreException ex)
			{
				ex.printStackTrace();
			}
			return IDNUM;
		}

		/**
		 * Stores the id in record 1, adding it when the store is empty and overwriting otherwise;
		 * errors are only printed.
		 */
		private void writeRecord(String id)
		{
			try
			{
				setindex=RecordStore.openRecordStore("Myindex",true);
				try
				{
					byte[] bytes=id.getBytes();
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

		/**
		 * Same single-record write for the contact number.
		 */
		private void writenumberRecord(String number)
		{
			try
			{
				contactnumberrms=RecordStore.openRecordStore("Contactnum",true);
				try
				{
					byte[] bytes=number.getBytes();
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

		/**
		 * Handles OK from either form. field_id selects which user-info field to read back and
		 * validate, and the login form is recognised by d == form1; returning the display to this
		 * canvas triggers showNotify.
		 */
		public void commandAction(Command c,Displayable d)
		{
			switch(field_id)
			{
				case 1:
					if(c==ok)
					{
						str_country_name=countryname.getString();
						// An empty country clears country_flag; a non-empty one is checked
						// character by character.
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
						// An empty email marks it invalid, so showUserData shows the red star.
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
						// The number is validated only when it is not empty.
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
				// An empty name reopens the form; otherwise the name is kept and the login screen
				// shows it.
				if(player.length()==0)
				{
					Draw_loginform();
				}
				else
				{
					UserName=player;
					currentstate=7;
					Display.getDisplay(mid).setCurrent(this);
				}
			}
		}

		public void drawCommonScreen(Graphics g)
		{
			g.drawImage(bg,0,0,0);
			g.drawRegion(topbanner,topiconx[1],0,topiconwidth[1],topbanner.getHeight(),Sprite.TRANS_NONE,(screenWidth - topiconwidth[0])/2,6*screenHeight/100,0);
			g.drawRegion(timeicon,timex[0],0,timew[0],timeicon.getHeight(),Sprite.TRANS_NONE,8*screenWidth/100,18*screenHeight/100,0);
			g.drawRegion(timeicon,timex[1],0,timew[1],timeicon.getHeight(),Sprite.TRANS_NONE,60*screenWidth/100,18*screenHeight/100,0);
		}

		/**
		 * Asks whether to restart after the remaining lock time, using the same minute:second
		 * split as the locked screen; 65000 left reads 1:05.
		 */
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
  			
			  // At zero the ad screens start once; until then the two button icons are drawn.
			  if((gamelocktime-timeleft)<=0)
			  {
			    // the end-of-session ads once: they take the screen over
			    if(endads) return;
			    endads=true;
			    vservConfigHashTable=new Hashtable();
				vservConfigHashTable.put("analyticsName", "PLAYCONTEST");
				vservConfigHashTable.put("propId", "71");
				VservAgent ads2 = new VservAgent(mid,vservConfigHashTable);
				ads2.showAtEnd();
				vservConfigHashTable = new Hashtable();
				vservConfigHashTable.put("appId_end","3559");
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

		/**
		 * Temporary congratulation screen, shown after the ranking reply when flush is 0.
		 */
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
			  
				// Two plain backgrounds at 50 and 60 percent, each highlighted by its own focus
				// flag, with labels 8 and 7 drawn on top.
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
				// A review other than "0" is shown under its heading.
				if(userreview.compareTo("0")!=0)
				{
				AF.wrapText(g,Const.Userreview,8*screenWidth/100+(screenWidth-AF.stringWidth(Const.Userreview,4))/2,70*screenHeight/100,80*screenWidth/100,95*screenHeight/100,4);
				AF.wrapText(g,userreview,10*screenWidth/100,75*screenHeight/100,80*screenWidth/100,95*screenHeight/100,1);
				}
				
				drawBackbutton(g);
					
		}
				  
		/**
		 * Result of the round: the score out of ten and the round time from usertime; paint draws
		 * the graph over it.
		 */
		private void drawResultScreen(Graphics g)
		{
			g.drawImage(bg,0,0,0);
			g.drawRegion(topbanner,topiconx[0],0,topiconwidth[0],topbanner.getHeight(),Sprite.TRANS_NONE,(screenWidth - topiconwidth[0])/2,11*screenHeight/100,0);
			g.drawImage(today,5*screenWidth/100,2*screenHeight/100,0);
			AF.wrapText(g,Today_jackpot,(screenWidth-AF.stringWidth(Today_jackpot,2))/2,11*screenHeight/100+topbanner.getHeight(),80*screenWidth/100,80*screenHeight/100,2);
			drawpagedesign2(g);

			AF.drawString(g,CT.convertTimemin(Integer.parseInt(Today_besttime))+":"+CT.convertTimesec(Integer.parseInt(Today_besttime)),(screenWidth-AF.stringWidth(CT.convertTimemin(Integer.parseInt(Today_besttime))+":"+CT.convertTimesec(Integer.parseInt(Today_besttime)),1))/2,45*screenHeight/100,0,1);
			AF.drawString(g,Const.yrs+Integer.toString(userscore)+Const.ten,(screenWidth-AF.stringWidth(" "+Const.yrs+Integer.toString(userscore)+Const.ten,4))/2,30*screenHeight/100,0,4);

			// usertime is cast to int for CT, and seconds under 10 get a leading zero.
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
	




	

	/**
	 * Ranking screen background and bottom button; showUserRanking draws the list over it in the
	 * same frame.
	 */
	private void drawUserRankingScreen(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawRegion(topbanner, topiconx[0], 0, topiconwidth[0], topbanner.getHeight(), 0, (screenWidth - topiconwidth[0]) / 2, ((11 * screenHeight) / 100), 0);
		g.drawImage(today, (5 * screenWidth) / 100, (2 * screenHeight) / 100, 0);
		AF.wrapText(g, Today_jackpot, (screenWidth - AFont.stringWidth(Today_jackpot, 2)) / 2, (((11 * screenHeight) / 100) + topbanner.getHeight()), (80 * screenWidth) / 100, (80 * screenHeight) / 100, 2);

		g.drawRegion(buttons2, buttons2_X[0], 0, buttons2_WIDTH[0], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[0] / 2, screenHeight - buttons2.getHeight(), 0);

		if (focus_id_next == 1) {
			g.drawRegion(buttons2, buttons2_X[1], 0, buttons2_WIDTH[1], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[1] / 2, screenHeight - buttons2.getHeight(), 0);

		}

		g.drawRegion(buttons2, buttons2_X[2], 0, buttons2_WIDTH[2], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[2] / 2, screenHeight - buttons2.getHeight(), 0);
	}

	/**
	 * Error screen for any failed request; forward retries the step in error_tracker.
	 */
	private void drawErrorScreen(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, ((hlogo * screenHeight) / 100), 0);

		drawpagedesign3(g);

		AF.drawString(g, Const.err, (2 * screenWidth) / 100 + (screenWidth - AFont.stringWidth(Const.err, 4)) / 2, (35 * screenHeight) / 100, 0, 4);

		AF.drawString(g, Const.conerr, (5 * screenWidth) / 100 + (screenWidth - AFont.stringWidth(Const.conerr, 4)) / 2, (43 * screenHeight) / 100, 0, 4);
		AF.drawString(g, Const.plretry, (4 * screenWidth) / 100 + (screenWidth - AFont.stringWidth(Const.plretry, 4)) / 2, (50 * screenHeight) / 100, 0, 4);

		drawBackbutton(g);
		drawForwardbutton(g);
	}

	/**
	 * Contact form screen: three boxes, each highlighted when form_id points at it, with submit
	 * highlighted for form_id 4 or while pressed.
	 */
	private void drawUserInfoForm(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawRegion(topbanner, topiconx[0], 0, topiconwidth[0], topbanner.getHeight(), 0, (screenWidth - topiconwidth[0]) / 2, ((11 * screenHeight) / 100), 0);
		g.drawImage(today, (5 * screenWidth) / 100, (2 * screenHeight) / 100, 0);
		AF.wrapText(g, Today_jackpot, (screenWidth - AFont.stringWidth(Today_jackpot, 2)) / 2, (((11 * screenHeight) / 100) + topbanner.getHeight()), (80 * screenWidth) / 100, (80 * screenHeight) / 100, 2);
		AF.drawString(g, Const.ecnt, (15 * screenWidth) / 100, (30 * screenHeight) / 100, 0, 4);
		AF.drawString(g, Const.eemail, (15 * screenWidth) / 100, (50 * screenHeight) / 100, 0, 4);
		// The OR label moves down when the email is longer than the Const.ecnt text, as a long
		// email wraps onto a second line.
		if (str_email_id != null) {
			if (str_email_id.length() > Const.ecnt.length()) {
				AF.drawString(g, "OR", (screenWidth - AFont.stringWidth("OR", 4)) / 2, (67 * screenHeight) / 100, 0, 4);
			} else {
				AF.drawString(g, "OR", (screenWidth - AFont.stringWidth("OR", 4)) / 2, (63 * screenHeight) / 100, 0, 4);
			}

		} else {
			AF.drawString(g, "OR", (screenWidth - AFont.stringWidth("OR", 4)) / 2, (63 * screenHeight) / 100, 0, 4);
		}
		AF.drawString(g, Const.eemobile, (15 * screenWidth) / 100, (70 * screenHeight) / 100, 0, 4);

		if (form_id == 1) {
			g.setColor(94, 97, 11);
			g.fillRoundRect((15 * screenWidth) / 100, (35 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), (7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		} else {
			g.setColor(255, 255, 255);
			g.fillRoundRect((15 * screenWidth) / 100, (35 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), (7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		}

		if (form_id == 2) {
			g.setColor(94, 97, 11);
			g.fillRoundRect((15 * screenWidth) / 100, (55 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		} else {
			g.setColor(255, 255, 255);
			g.fillRoundRect((15 * screenWidth) / 100, (55 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		}

		if (form_id == 3) {
			g.setColor(94, 97, 11);
			g.fillRoundRect((15 * screenWidth) / 100, (75 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		} else {
			g.setColor(255, 255, 255);
			g.fillRoundRect((15 * screenWidth) / 100, (75 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		}

		showUserData(g);

		g.drawRegion(buttons2, buttons2_X[0], 0, buttons2_WIDTH[0], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[0] / 2, screenHeight - buttons2.getHeight(), 0);

		if (focus_id_next == 1 || form_id == 4) {
			g.drawRegion(buttons2, buttons2_X[1], 0, buttons2_WIDTH[1], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[1] / 2, screenHeight - buttons2.getHeight(), 0);

		}

		g.drawRegion(buttons2, buttons2_X[5], 0, buttons2_WIDTH[5], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[5] / 2, screenHeight - buttons2.getHeight(), 0);
		AF.drawString(g, Const.privacy, (screenWidth - AFont.stringWidth(Const.privacy, 1)) / 2, (85 * screenHeight) / 100, 0, 1);
	}

	/**
	 * Draws each entered value, or a red star for a field found invalid, and marks which fields
	 * were shown; submit depends on those marks.
	 */
	private void showUserData(Graphics g) {

		
		if (country_flag) {
			   g.setColor(255,0,0);
			   g.drawString("*", (16 * screenWidth) / 100, (36 * screenHeight) / 100, 0);
			}	else if (str_country_name != null) {
				country_shown = true;
				// A value wider than the box gets a taller box and wraps inside the box width.
				if (AFont.stringWidth(str_country_name, 1) > AFont.stringWidth(Const.ecnt, 1)) {
					g.fillRoundRect((15 * screenWidth) / 100, (35 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
							(6 * screenHeight) / 100 + AF.BIG_FONT_STRIP.getHeight(), (2 * screenWidth) / 100, (2 * screenHeight) / 100);
					AF.wrapText(g, str_country_name, (16 * screenWidth) / 100, (36 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				} else {
					AF.wrapText(g, str_country_name, (16 * screenWidth) / 100, (36 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				}
			
		}

		if (!email_flag) {
			 g.setColor(255,0,0);
			   g.drawString("*", (16 * screenWidth) / 100, (56 * screenHeight) / 100, 0);
			} else if (str_email_id != null) {
				email_shown = true;
				if (form_id == 2) {
					g.setColor(94, 97, 11);
				} else {
					g.setColor(255, 255, 255);
				}
				if (AFont.stringWidth(str_email_id, 1) > AFont.stringWidth(Const.ecnt, 1)) {
					g.fillRoundRect((15 * screenWidth) / 100, (56 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
							(6 * screenHeight) / 100 + AF.BIG_FONT_STRIP.getHeight(), (2 * screenWidth) / 100, (2 * screenHeight) / 100);
					AF.wrapText(g, str_email_id, (16 * screenWidth) / 100, (56 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				} else {
					AF.drawString(g, str_email_id, (16 * screenWidth) / 100, (56 * screenHeight) / 100, 0, 1);
				}
			}
		if (num_flag) {
			 g.setColor(255,0,0);
			  g.drawString("*", (16 * screenWidth) / 100, (76 * screenHeight) / 100, 0);
			} else if (str_mb_num != null) {
				num_shown = true;
				if (AFont.stringWidth(str_mb_num, 1) > AFont.stringWidth(Const.ecnt + " ", 1)) {
					g.fillRoundRect((15 * screenWidth) / 100, (75 * screenHeight) / 100, AFont.stringWidth(Const.ecnt + " ", 4),
							(6 * screenHeight) / 100 + AF.BIG_FONT_STRIP.getHeight(), (2 * screenWidth) / 100, (2 * screenHeight) / 100);
					AF.wrapText(g, str_mb_num, (16 * screenWidth) / 100, (76 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				} else {
					AF.wrapText(g, str_mb_num, (16 * screenWidth) / 100, (76 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				}
			}
	}

	/**
	 * Plots two series on one scale, the player's times and the winner's, each in its own colour.
	 * The plot is inset 5 percent on each side and runs from the smallest positive value at the
	 * bottom to the largest at the top. With 10 points and a 129 px plot, xW = 129000 / 9 = 14333,
	 * so point 9 lands at 128 px.
	 */
	public void graphDrawing(Graphics g, int startX, int startY, int width, int height, int[] user, int[] jackpotUser) {
		int BACKGROUND_COLOR = 0xFFF0FF;
		int FORGROUND_COLOR = 0xFFFFFF;
		int USER_COLOR = 0xFF00FF;
		// setColor(int) uses only the low 24 bits, so this draws as 0x0000FF.
		int JACKPOT_COLOR = 0xFF0000FF;
		int LINE_COLOR = 0xFFF0F0;
		int marginPercentX = 10;
		int marginPercentY = 10;
		int ROUND_SIZE = 5;
		int startGraphX = startX + (width * marginPercentX) / (2 * 100);
		int startGraphY = startY + (height * marginPercentY) / (2 * 100);
		int graphWidth = (width * (100 - marginPercentX)) / (100);
		int graphHeight = (height * (100 - marginPercentY)) / (100);
		g.setColor(BACKGROUND_COLOR);
		g.fillRect(startX, startY, width, height);
		g.setColor(FORGROUND_COLOR);
		g.fillRect(startGraphX, startGraphY, graphWidth, graphHeight);
		g.setColor(0, 0, 0);
		g.drawRect(startX, startY, width, height);
		g.drawLine(startGraphX, startGraphY + graphHeight, startGraphX + graphWidth, startGraphY + graphHeight);
		g.drawLine(startGraphX, startGraphY, startGraphX, startGraphY + graphHeight);
		// min skips zeros, so zero entries do not stretch the scale; they plot below the x axis.
		int max = 0;
		int min = 1000000;
		int maxlength = 0;
		if (user.length > jackpotUser.length) {
			maxlength = user.length;
		} else {
			maxlength = jackpotUser.length;
		}
		for (int i = 0; i < jackpotUser.length; i++) {
			if (max < jackpotUser[i]) {
				max = jackpotUser[i];
			}
			if (min > jackpotUser[i] && jackpotUser[i] > 0) {
				min = jackpotUser[i];
			}
		}
		for (int i = 0; i < user.length; i++) {
			if (max < user[i]) {
				max = user[i];
			}
			if (min > user[i] && user[i] > 0) {
				min = user[i];
			}
		}
		// With no spread, all positive values equal or none positive, only the frame and legend
		// are drawn.
		if (max - min > 0) {
			// fixed-point scale so the per-step x/y distances keep their fractional part
			int MULTIPLY = 1000;
			int xW = (graphWidth * MULTIPLY) / (maxlength - 1);
			// xH maps a value's distance from min to pixels; for values between min and max the
			// product stays within about graphHeight * 1000.
			int xH = (graphHeight * MULTIPLY) / (max - min);
			for (int i = 1; i < maxlength; i++) {
				g.setColor(LINE_COLOR);
				g.drawLine(startGraphX + (i * xW) / MULTIPLY, startGraphY, startGraphX + (i * xW) / MULTIPLY, startGraphY + graphHeight);
			}
			for (int i = 0; i < user.length - 1; i++) {
				g.setColor(USER_COLOR);
				g.drawLine(startGraphX + (i * xW) / MULTIPLY, (startGraphY + graphHeight) - ((user[i] - min) * xH) / MULTIPLY,
						startGraphX + ((i + 1) * xW) / MULTIPLY, (startGraphY + graphHeight) - ((user[i + 1] - min) * xH) / MULTIPLY);
				g.fillArc(startGraphX + (i * xW) / MULTIPLY - ROUND_SIZE / 2,
						(startGraphY + graphHeight) - ((user[i] - min) * xH) / MULTIPLY - ROUND_SIZE / 2, ROUND_SIZE, ROUND_SIZE, 0, 360);
			}
			// The last point of each series gets its dot here, since the loop draws dots only at
			// segment starts.
			int ii = user.length - 1;
			g.fillArc(startGraphX + (ii * xW) / MULTIPLY - ROUND_SIZE / 2, (startGraphY + graphHeight) - ((user[ii] - min) * xH) / MULTIPLY - ROUND_SIZE / 2,
					ROUND_SIZE, ROUND_SIZE, 0, 360);
			for (int i = 0; i < jackpotUser.length - 1; i++) {
				g.setColor(JACKPOT_COLOR);
				g.drawLine(startGraphX + (i * xW) / MULTIPLY, (startGraphY + graphHeight) - ((jackpotUser[i] - min) * xH) / MULTIPLY,
						startGraphX + ((i + 1) * xW) / MULTIPLY, (startGraphY + graphHeight) - ((jackpotUser[i + 1] - min) * xH) / MULTIPLY);
				g.fillArc(startGraphX + (i * xW) / MULTIPLY - ROUND_SIZE / 2, (startGraphY + graphHeight) - ((jackpotUser[i] - min) * xH) / MULTIPLY
						- ROUND_SIZE / 2, ROUND_SIZE, ROUND_SIZE, 0, 360);
			}
			ii = jackpotUser.length - 1;
			g.fillArc(startGraphX + (ii * xW) / MULTIPLY - ROUND_SIZE / 2, (startGraphY + graphHeight) - ((jackpotUser[ii] - min) * xH) / MULTIPLY
					- ROUND_SIZE / 2, ROUND_SIZE, ROUND_SIZE, 0, 360);
		}
		// Axis labels from graphtext and a two-line legend with colour swatches under the graph.
		g.drawRegion(graphtext, 0, 0, graphtext_WIDTH[0], graphtext.getHeight(), 0, startX - graphtext_WIDTH[0], startY + (height - graphtext.getHeight()) / 2, 0);
		g.drawRegion(graphtext, graphtext_X[1], 0, graphtext_WIDTH[1], graphtext.getHeight(), 0, (graphtext_WIDTH[1] + width) / 2, startY + height, 0);

		AF.drawString(g, Const.yrgraph, startX + (10 * screenWidth) / 100, startY + height + graphtext.getHeight() - AF.BIG_FONT_STRIP.getHeight() / 2,
				0, 1);
		AF.drawString(g, Const.wingraph, startX + (10 * screenWidth) / 100, startY + height + graphtext.getHeight() + (3 * screenHeight) / 100
				- AF.BIG_FONT_STRIP.getHeight() / 2, 0, 1);
		g.setColor(USER_COLOR);
		g.fillRect(startX, startY + height + graphtext.getHeight(), (10 * screenWidth) / 100, 2);
		g.setColor(JACKPOT_COLOR);
		g.fillRect(startX, startY + height + graphtext.getHeight() + (3 * screenHeight) / 100, (10 * screenWidth) / 100, 2);
	}

	public void drawContestCommonScreen(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawRegion(topbanner, topiconx[1], 0, topiconwidth[1], topbanner.getHeight(), 0, ((screenWidth - topiconwidth[0]) / 2), ((6 * screenHeight) / 100), 0);
		g.drawRegion(timeicon, timex[0], 0, timew[0], timeicon.getHeight(), 0, ((8 * screenWidth) / 100), ((18 * screenHeight) / 100), 0);
		g.drawRegion(timeicon, timex[1], 0, timew[1], timeicon.getHeight(), 0, ((60 * screenWidth) / 100), ((18 * screenHeight) / 100), 0);
	}

























	/**
	 * Opens a form holding only the field chosen by field_id, prefilled with its current value.
	 * The other two TextFields are built but not appended; the limits are 15, 15 and 25
	 * characters.
	 */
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

		if (email_address.indexOf('.') < email_address.indexOf('@')
				&& email_address.lastIndexOf('.') < email_address
						.indexOf('@')) {
			email_flag = false;
		}
		return email_flag;
	}


	/**
	 * Sets country_flag when any character, after upper-casing, lies outside A to Z, so a space or
	 * hyphen counts too; it only ever sets the flag.
	 */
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


	/**
	 * Sets num_flag on the first character outside 0 to 9, so '+' or spaces are rejected; an empty
	 * string leaves it unchanged.
	 */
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

	/**
	 * The previous day's winner and jackpot, shown to the stored winner.
	 */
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

	/**
	 * Draws up to six ranking rows over seven alternating backgrounds, plus the player's own line,
	 * which blinks by skipping every fifth frame.
	 */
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

		// Rows are listed only when the count is at most 9 and not 0.
		if (list_of_num <= 9
				&& (list_of_num == 0 ? false : true)) {
			if (list_of_num <= 6) {
				l = list_of_num;
			} else {
				l = 6;
			}
			for (int r = 0; r < l; r++) {
				if (!connecting) {
					// When the player's rank is among the shown rows, their line is drawn at that
					// row, and h moves this and the later entries down one row.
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

		// A player ranked below the listed rows gets a line on the row after them. Ranks from 1000
		// are shortened to thousands, e.g. 2345 shows as 2k+, and 9000 or more as 9k+.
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

	/**
	 * Scores the answer to question qnumber and records its time. Questions 1 to 5 are right when
	 * the tap is inside the correct button, 6 to 8 use useranswer from drawclickedbox, and 9 and
	 * 10 compare the tap with C's answer rectangles. Each time is CT.milliseconds minus the
	 * previous end, e.g. 14500 - 10000 = 4500 stored in perquetime[q-1].
	 */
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
			// The last answer also fixes the round's total time.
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
			// usertime is the displayed clock in ms, so 2:15 gives 135000; qnumber then moves on
			// to the next question.
			usertime = ((CT.min2 * 60) + CT.sec2) * 1000;
			qnumber += 1;
		}
	}

	int totaltime = 0;

	private void drawfinaldata(Graphics g) {

		AF.wrapText(g, "USERSCORE="
				+ Integer.toString(userscore), 13 * screenWidth / 100,
				26 * screenHeight / 100, 80 * screenWidth / 100,
				80 * screenHeight / 100, 1);
		AF.wrapText(g, "USERTIME=" + String.valueOf(usertime),
				13 * screenWidth / 100, 40 * screenHeight / 100,
				80 * screenWidth / 100, 80 * screenHeight / 100, 1);
	}

	/**
	 * Redraws the boxes placed so far, each in its own sprite cell.
	 */
	private void drawpervbox(Graphics g) {
		for (int i = 0; i < click; i++) {
			g.drawRegion(arrowbox, squarex[i], 0, sqw, sqh, 0,
					userX[i], userY[i], 0);
		}
	}

	/**
	 * Page header variants: bar 0 at 26 percent over panel 1, 2 or 3 at 28 percent.
	 */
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

	/**
	 * Stores the current date, time and hour through tt; the welcome, locked and reminder logic
	 * compare against them.
	 */
	public void SetDateRms() {
		tt.setDateRms(tt.getCurrentDate());
		tt.setTimeRms(tt.getCurrentTime());
		tt.sethourrms(tt.getcurrenthour());
	}

	/**
	 * Pale band over the lower 30 percent, with text chosen by prevstate: the version notice or
	 * the missing-details notice.
	 */
	private void drawpopup(Graphics g, int prevstate) {
		g.setColor(254, 245, 202);
		g.fillRect(0, 70 * screenHeight / 100, screenWidth, 30
				* screenHeight);
		if (prevstate == STATE_SALESPITCH_SCR) {
			AF.wrapText(g, Const.m1,
					(screenWidth - AF.stringWidth(Const.m1, 4)) / 2,
					72 * screenHeight / 100, 80 * screenWidth / 100,
					screenHeight, 4);
			AF.wrapText(g, Const.m2,
					(screenWidth - AF.stringWidth(Const.m2, 4)) / 2,
					77 * screenHeight / 100, 80 * screenWidth / 100,
					screenHeight, 4);
		} else if (prevstate == STATE_USER_INFO) {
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

	/**
	 * Trial instructions: a heading and four text blocks at fixed heights.
	 */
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


    

   
   





    private void drawcolback(Graphics g) {
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (18 * screenWidth / 100), (50 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (62 * screenWidth / 100), (50 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (18 * screenWidth / 100), (70 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (62 * screenWidth / 100), (70 * screenHeight / 100), 0);
    }

    /**
     * Highlight for the pressed colour option, in the same four places as drawcolback.
     */
    private void drawcolorselection(Graphics g) {
        if (optionpressed) {
            switch (selected) {
                case 1:
                    g.drawRegion(gameplaybutt, gameplaybuttX[1], 0, gameplaybuttW[1], gameplaybutt.getHeight(), 0, (18 * screenWidth / 100), (50 * screenHeight / 100), 0);
                    break;
                case 2:
                    g.drawRegion(gameplaybutt, gameplaybuttX[1], 0, gameplaybuttW[1], gameplaybutt.getHeight(), 0, (62 * screenWidth / 100), (50 * screenHeight / 100), 0);
                    break;
                case 3:
                    g.drawRegion(gameplaybutt, gameplaybuttX[1], 0, gameplaybuttW[1], gameplaybutt.getHeight(), 0, (18 * screenWidth / 100), (70 * screenHeight / 100), 0);
                    break;
                case 4:
                    g.drawRegion(gameplaybutt, gameplaybuttX[1], 0, gameplaybuttW[1], gameplaybutt.getHeight(), 0, (62 * screenWidth / 100), (70 * screenHeight / 100), 0);
                    break;
            }
        }
    }

    private void drawcoltype2option(Graphics g) {
        g.drawRegion(gameplaybutt, gameplaybuttX[2], 0, gameplaybuttW[2], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (48 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[2], 0, gameplaybuttW[2], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (58 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[2], 0, gameplaybuttW[2], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (68 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[2], 0, gameplaybuttW[2], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (78 * screenHeight / 100), 0);
    }

    /**
     * Highlight for the pressed second-type option row.
     */
    private void drawcoltype2sel(Graphics g) {
        if (optionpressed) {
            switch (selected) {
                case 1:
                    g.drawRegion(gameplaybutt, gameplaybuttX[3], 0, gameplaybuttW[3], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (48 * screenHeight / 100), 0);
                    break;
                case 2:
                    g.drawRegion(gameplaybutt, gameplaybuttX[3], 0, gameplaybuttW[3], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (58 * screenHeight / 100), 0);
                    break;
                case 3:
                    g.drawRegion(gameplaybutt, gameplaybuttX[3], 0, gameplaybuttW[3], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (68 * screenHeight / 100), 0);
                    break;
                case 4:
                    g.drawRegion(gameplaybutt, gameplaybuttX[3], 0, gameplaybuttW[3], gameplaybutt.getHeight(), 0, (12 * screenWidth / 100), (78 * screenHeight / 100), 0);
                    break;
            }
        }
    }
    int th = 0;

    /**
     * On even frames draws the six stars at random x along the top edge, since randy stays 0.
     */
    private void drawstars(Graphics g) {
        int randx = 0;
        int randy = 0;
        if ((th % 2) == 0) {
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            g.drawImage(stars[5], randx, randy, Graphics.TOP | Graphics.LEFT);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            g.drawImage(stars[4], randx, randy, Graphics.TOP | Graphics.LEFT);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            g.drawImage(stars[3], randx, randy, Graphics.TOP | Graphics.LEFT);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            g.drawImage(stars[2], randx, randy, Graphics.TOP | Graphics.LEFT);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            g.drawImage(stars[1], randx, randy, Graphics.TOP | Graphics.LEFT);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            randx = L.GenerateRandomNumber(2 * screenWidth / 100, screenWidth);
            g.drawImage(stars[0], randx, randy, Graphics.TOP | Graphics.LEFT);
        }
        th++;
    }

    /**
     * Start-up by frame: the logo on white for frames 1 to 29, the splash for 41 to 119, and from
     * 120 the move to the sales pitch; frames 30 to 40 draw nothing. The move loads the stored
     * contact number, or a fixed default when none is stored, and presets the button slide so the
     * buttons appear in place.
     */
    private void statechange(Graphics g) {
        logo_cntr++;
        if (logo_cntr < 30) {
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.drawImage(logo, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else if (logo_cntr > 40 && logo_cntr < 120) {
            if (splash != null) {
                g.drawImage(splash, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
        } else if (logo_cntr > 60) {
            redraw = true;
            ani_bck = 100;
            ani_fwd = 100;
            try {
                if (contactnumberrms.getNumRecords() == 0) {
                    str_number = "+910000000000";
                } else {
                    try {
                        byte[] b = contactnumberrms.getRecord(1);
                        str_number = new String(b, 0, b.length);
                        contactnumberrms.closeRecordStore();
                    } catch (RecordStoreException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (RecordStoreNotOpenException ex) {
                ex.printStackTrace();
            }
            currentstate = 5;
           
        }
    }

    private void drawQcolback(Graphics g) {
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (8 * screenWidth / 100), (31 * screenHeight / 100), 0);
    }
    int mycount = 0;

    private void drawindication(Graphics g) {
        if (trialcorrectans == 1 && mycount % 3 == 0) {
            g.drawRegion(textstrip, textstripX[2], 0, textstripW[2], textstrip.getHeight(), 0, trightx, trighty, 0);
        } else if (trialcorrectans == 2 && mycount % 3 == 0) {
            g.drawRegion(textstrip, textstripX[2], 0, textstripW[2], textstrip.getHeight(), 0, trightx, trighty, 0);
            g.drawRegion(textstrip, textstripX[0], 0, textstripW[0], textstrip.getHeight(), 0, tx, ty, 0);
        }
        if (mycount < 20) {
            mycount++;
        } else {
            mycount = 0;
            trialcorrectans = 0;
            fetch = true;
        }
    }
    int trialclick = 0;

    private void drawtrialblocks(Graphics g) {
        if (qtime % 20 == 0) {
            g.drawRegion(arrowbox, squarex[quepos], 0, sqw, sqh, 0, trialboxX[quepos], trialboxY[quepos], 0);
            if (quepos < 5) {
                quepos++;
            } else if (quepos == 5) {
                if (trialtime < 5) {
                    trialtime++;
                } else if (trialtime == 5) {
                    trialfirst = true;
                    redraw = true;
                }
            }
        }
        if (qtime < 200) {
            qtime++;
        } else {
            qtime = 0;
        }
    }

    private void drawfirsttrialbox(Graphics g) {
        g.drawRegion(arrowbox, squarex[trialclick], 0, sqw, sqh, 0, trialboxX[0], trialboxY[0], 0);
    }

    private void drawtrialpervbox(Graphics g) {
        for (int i = 0; i < tclick; i++) {
            g.drawRegion(arrowbox, squarex[i], 0, sqw, sqh, 0, tuserX[i], tuserY[i], 0);
        }
    }

    public void keyPressed(int keyCode) {

        boolean querty = false;
        boolean keyChanged = false;

        int gameAction = this.getGameAction(keyCode);

        // no game actions on the digit keys: treat the device as a QWERTY keyboard and remap letters to digit codes
        if (this.getGameAction(Canvas.KEY_NUM0)
                == 0 && this.getGameAction(Canvas.KEY_NUM1)
                == 0 && this.getGameAction(Canvas.KEY_NUM2)
                == 0 && this.getGameAction(Canvas.KEY_NUM3)
                == 0 && this.getGameAction(Canvas.KEY_NUM4)
                == 0 && this.getGameAction(Canvas.KEY_NUM5)
                == 0 && this.getGameAction(Canvas.KEY_NUM6)
                == 0 && this.getGameAction(Canvas.KEY_NUM7)
                == 0 && this.getGameAction(Canvas.KEY_NUM8)
                == 0 && this.getGameAction(Canvas.KEY_NUM9)
                == 0) {
            querty = true;

            if (gameAction == 106) {
                gameAction = Canvas.KEY_POUND;
                keyChanged = true;
            }
            if (gameAction == 117 && !keyChanged) {
                gameAction = Canvas.KEY_STAR;
                keyChanged = true;
            }
            if (gameAction == 109 && !keyChanged) {
                gameAction = Canvas.KEY_NUM0;
                keyChanged = true;
            }
            if (gameAction == 114 && !keyChanged) {
                gameAction = Canvas.KEY_NUM1;
                keyChanged = true;
            }
            if (gameAction == 116 && !keyChanged) {
                gameAction = Canvas.KEY_NUM2;
                keyChanged = true;
            }
            if (gameAction == 121 && !keyChanged) {
                gameAction = Canvas.KEY_NUM3;
                keyChanged = true;
            }
            if (gameAction == 102 && !keyChanged) {
                gameAction = Canvas.KEY_NUM4;
                keyChanged = true;
            }
            if (gameAction == 103 && !keyChanged) {
                gameAction = Canvas.KEY_NUM5;
                keyChanged = true;
            }
            if (gameAction == 104 && !keyChanged) {
                gameAction = Canvas.KEY_NUM6;
                keyChanged = true;
            }
            if (gameAction == 118 && !keyChanged) {
                gameAction = Canvas.KEY_NUM7;
                keyChanged = true;
            }
            if (gameAction == 98 && !keyChanged) {
                gameAction = Canvas.KEY_NUM8;
                keyChanged = true;
            }
            if (gameAction == 110 && !keyChanged) {
                gameAction = Canvas.KEY_NUM9;
                keyChanged = true;
            }
        }

        switch (currentstate) {
            case 3:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                switch (currentque) {
                    case 1:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                    case 2:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                    case 3:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                    case 4:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                }
                break;
            case 5:
                if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    next_screen = true;
                    focus_id_next = 1;
                }
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    ok_screen = true;
                    focus_id_ok = 1;
                }
                break;
            case 7:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }

                if (gameAction == Canvas.DOWN) {
                    focus_id_next = 1;
                    focus_id_login = 0;
                }
                if (gameAction == Canvas.UP) {
                    focus_id_login = 1;
                    focus_id_next = 0;
                }
                if (gameAction == Canvas.FIRE || gameAction == Canvas.KEY_NUM5) {
                    if (focus_id_login == 1) {
                        focus_id_login = 0;
                        login_screen = true;
                    } else if (focus_id_next == 1) {
                        focus_id_next = 0;
                        next_screen = true;
                    }
                }
                break;
            case 8:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                if (gameAction == Canvas.FIRE || gameAction == Canvas.KEY_NUM5) {
                    next_screen = true;
                }
                break;
            case 15:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    focus_id_exit = 1;
                    exit_screen = true;
                }
                
                break;

            case 16:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    ok_screen = true;
                    
                    focus_id_ok = 1;
                }
                if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    back_screen = true;
                    
                    focus_id_back = 1;
                }
                break;
            case 17:
                if (gameAction == Canvas.FIRE) {
                    next_screen = true;
                    focus_id_next = 1;
                }

                break;
            case 18:

                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;

                }
                //for focus change
                if (gameAction == Canvas.UP) {
                    focus_id_next = 1;
                    focus_id_ok = 0;
                }
                if (gameAction == Canvas.DOWN) {
                    focus_id_ok = 1;
                    focus_id_next = 0;
                }

                if (gameAction == Canvas.FIRE) {

                    if (focus_id_ok == 1) {
                        ok_screen = true;

                    } else if (focus_id_next == 1) {
                        next_screen = true;
                    }
                }
                break;

            case 19:
                if (gameAction == Canvas.FIRE) {
                    ok_screen = true;
                    focus_id_ok = 1;
                }
                break;

            case 20:
                if (gameAction == Canvas.FIRE) {
                    next_screen = true;
                    focus_id_next = 1;
                }
                break;
            case 21:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    next_screen = true;
                    focus_id_next = 1;
                }
                break;
            case 22:

                if (gameAction == Canvas.UP) {
                    form_id--;
                    if (form_id < 1) {
                        form_id = 1;

                    }
                }
                if (gameAction == Canvas.DOWN) {
                    form_id++;
                    if (form_id >= 4) {
                        form_id = 4;
                    }
                }
                if (gameAction == Canvas.FIRE) {

                    if (form_id == 1) {
                        country_pressed = true;
                    } else if (form_id == 2) {
                        email_pressed = true;

                        if (num_flag) {
                            num_flag = false;
                            str_mb_num = "";
                        }
                    } else if (form_id == 3) {
                        num_pressed = true;
                        if (!email_flag) {
                            str_email_id = "";
                            email_flag = true;
                        }
                    } else if (form_id == 4) {
                        focus_id_next = 1;

                        next_screen = true;

                    }
                }
                break;
            case 25:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                break;
            case 26:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                if (previousstate == STATE_SALESPITCH_SCR) {
                    if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                        next_screen = true;
                        focus_id_next = 1;
                    }
                }
                break;
            case 28:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    next_screen = true;
                    focus_id_next = 1;
                }
                break;
            case 29:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    next_screen = true;
                    focus_id_next = 1;
                }
                break;
            case 31:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                switch (currenttrialque) {
                    case 30:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                    case 32:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                    case 33:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                    case 34:
                        if (gameAction == Canvas.FIRE || gameAction == Canvas.UP
                                || gameAction == Canvas.DOWN
                                || gameAction == Canvas.LEFT
                                || gameAction == Canvas.RIGHT) {
                            handleKeypressed(gameAction);
                        }
                        break;
                }
                break;
            case 98:
                if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    exit_screen = true;
                    focus_id_exit = 1;
                }
                break;
        }//end of switch
    }
    boolean login_screen = false;
    

	
	                        // =================== Fields for the Login Form ============
	//====== Country =====================
	
	
	
	
	
	
	
	
	
	
	
	
	                        //========================
	
	
	                        //======================
	//=============== display propertes =================
	                        //==========Purge Animation ===============
	
	                        //=============
	                        // ============= Login Variables =========================
	
	
	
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
				switchUrl(STATE_SALESPITCH_SCR1,"");
			}
			if(ok_screen)
			{
				ok_screen = false;
 				focus_id_ok = 0 ;
				call(str_number);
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
				error_tracker = 1;
				IDNUM = shuffle(ALPHA);
				switchUrl(STATE_LOGIN,"");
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
				previousstate = STATE_TEMP_CONGRATULATION;
				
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
					
					currentque = STATE_MATHS ;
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
				switchUrl(STATE_USER_RANKING,"");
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
				case 2: switchUrl(STATE_SALESPITCH_SCR1,"");
						break;
					
				case 3: switchUrl(STATE_USER_RANKING, "");
				
					break;
					
				case 4: currentstate = 22;
					    break;
				}
				
			}
			
			break;
			
			                        // ============== Login screen =================
		case 22:
			if(country_pressed)
			{
		    field_id = 1;
			country_pressed = false;
			appendUserInfo();
			
			country_flag = false ;
			
			form_id = 2;
			}
			
			if(email_pressed)
			{
			field_id = 2;
			email_pressed = false;
			appendUserInfo();
			
			email_flag =true;
			
			form_id = 3;
			}
			
			if(num_pressed)
			{
				field_id = 3;
				num_pressed = false;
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
					previousstate = STATE_USER_INFO ;
					currentstate = 26;
					form_id = 0 ;
				}
				
				else if(country_flag || (!email_flag && num_flag) || (!country_shown || (!email_shown && !num_shown)) )
				{
					// input not accepted: stay on the form
				}
				else
				{
					country_shown = false;
					email_shown = false;
					num_shown = false;
					error_tracker = 4;
					switchUrl(STATE_SUBMIT_INFO,"");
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
				currenttrialque = STATE_TRIALMATHS;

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





    private void handleKeypressed(int gameAction) {
        switch (currentstate) {
            case 3:
                switch (currentque) {
                    case 1:
                        switch (gameAction) {
                            case UP:
                            case LEFT:
                                handY = handY - 30;
                                if (handY == 188 || handY == 248) {
                                    handX = 63 * screenWidth / 100;
                                } else if (handY == 158 || handY == 218) {
                                    handX = 18 * screenWidth / 100;
                                }
                                if (handY < 158) {
                                    handX = 63 * screenWidth / 100;
                                    handY = 248;
                                }
                                break;
                            case DOWN:
                            case RIGHT:
                                handY = handY + 30;
                                if (handY == 188 || handY == 248) {
                                    handX = 63 * screenWidth / 100;
                                } else if (handY == 158 || handY == 218) {
                                    handX = 18 * screenWidth / 100;
                                }
                                if (handY > 248) {
                                    handX = 18 * screenWidth / 100;
                                    handY = liney * screenHeight / 100 + 30;
                                }
                                break;
                            case FIRE:
                                pointerPressed(handX, handY);
                                break;
                        }
                        break;
                    case 2:
                        switch (gameAction) {
                            case UP:
                            case LEFT:
                            case DOWN:
                            case RIGHT:
                            case FIRE:
                        }
                        break;
                    case 3:
                        switch (gameAction) {
                            case UP:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case LEFT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case RIGHT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case DOWN:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case FIRE:
                                pointerPressed(handX, handY);
                                break;
                        }
                        break;
                    case 4:
                        switch (gameAction) {
                            case UP:
                                h = h - 10;
                                if (h < 48) {
                                    h = 78;
                                }
                                handY = h * screenHeight / 100 + 12;

                                break;
                            case DOWN:
                                h = h + 10;
                                if (h > 78) {
                                    h = 48;
                                }
                                handY = h * screenHeight / 100 + 12;
                                break;
                            case FIRE:
                                pointerPressed(handX, handY);
                                break;
                        }
                        break;
                }
                break;
            case 31:
                switch (currenttrialque) {
                    case 30:
                        switch (gameAction) {
                            case UP:
                            case LEFT:
                                handY = handY - 30;
                                if (handY == 188 || handY == 248) {
                                    handX = 63 * screenWidth / 100;
                                } else if (handY == 158 || handY == 218) {
                                    handX = 18 * screenWidth / 100;
                                }
                                if (handY < 158) {
                                    handX = 63 * screenWidth / 100;
                                    handY = 248;
                                }
                                break;
                            case DOWN:
                            case RIGHT:
                                handY = handY + 30;
                                if (handY == 188 || handY == 248) {
                                    handX = 63 * screenWidth / 100;
                                } else if (handY == 158 || handY == 218) {
                                    handX = 18 * screenWidth / 100;
                                }
                                if (handY > 248) {
                                    handX = 18 * screenWidth / 100;
                                    handY = liney * screenHeight / 100 + 30;
                                }
                                break;
                            case FIRE:
                                pointerPressed(handX, handY);
                                break;
                        }
                        break;
                    case 32:
                        switch (gameAction) {
                            case UP:
                            case LEFT:
                            case DOWN:
                            case RIGHT:
                            case FIRE:
                        }
                        break;
                    case 33:
                        switch (gameAction) {
                            case UP:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case LEFT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case RIGHT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case DOWN:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case FIRE:
                                pointerPressed(handX, handY);
                                break;
                        }
                        break;
                    case 34:
                        switch (gameAction) {
                            case UP:
                                h = h - 10;
                                if (h < 48) {
                                    h = 78;
                                }
                                handY = h * screenHeight / 100 + 12;

                                break;
                            case DOWN:
                                h = h + 10;
                                if (h > 78) {
                                    h = 48;
                                }
                                handY = h * screenHeight / 100 + 12;
                                break;
                            case FIRE:
                                pointerPressed(handX, handY);
                                break;
                        }
                        break;
                }
                break;
        }
    }

    private void handleKeyreleased(int gameAction) {
        switch (currentstate) {
            case 3:
                switch (currentque) {
                    case 1:
                        switch (gameAction) {
                            case FIRE:
                                pointerReleased(handX, handY);
                                break;
                        }
                        break;
                    case 2:
                        switch (gameAction) {
                            case UP:
                                pointerReleased(userX[click] + sqw / 2, userY[click] - sqh / 2);
                                break;
                            case LEFT:
                                pointerReleased(userX[click] - sqw / 2, userY[click] + sqh / 2);
                                break;
                            case RIGHT:
                                pointerReleased(userX[click] + sqw + sqw / 2, userY[click] + sqh / 2);
                                break;
                            case DOWN:
                                pointerReleased(userX[click] + sqw / 2, userY[click] + sqh + sqh / 2);
                                break;
                        }
                        break;
                    case 3:
                        switch (gameAction) {
                            case UP:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case LEFT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case RIGHT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case DOWN:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case FIRE:
                                pointerReleased(handX, handY);
                                break;
                        }
                        break;
                    case 4:
                        switch (gameAction) {
                            case FIRE:
                                pointerReleased(handX, handY);
                                break;
                        }
                        break;
                }
                break;
            case 31:
                switch (currenttrialque) {
                    case 30:
                        switch (gameAction) {
                            case FIRE:
                                pointerReleased(handX, handY);
                                break;
                        }
                        break;
                    case 32:
                        switch (gameAction) {
                            case UP:
                                pointerReleased(tuserX[tclick] + sqw / 2, tuserY[tclick] - sqh / 2);
                                break;
                            case LEFT:
                                pointerReleased(tuserX[tclick] - sqw / 2, tuserY[tclick] + sqh / 2);
                                break;
                            case RIGHT:
                                pointerReleased(tuserX[tclick] + sqw + sqw / 2, tuserY[tclick] + sqh / 2);
                                break;
                            case DOWN:
                                pointerReleased(tuserX[tclick] + sqw / 2, tuserY[tclick] + sqh + sqh / 2);
                                break;
                        }
                        break;
                    case 33:
                        switch (gameAction) {
                            case UP:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case LEFT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case RIGHT:
                                if (handY == 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2) {
                                    handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                } else {
                                    handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                }
                                handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                break;
                            case DOWN:
                                if (handX == 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2) {
                                    handX = 18 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                } else {
                                    handX = 62 * screenWidth / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
                                }
                                handY = 70 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
                                break;
                            case FIRE:
                                pointerReleased(handX, handY);
                                break;
                        }
                        break;
                    case 34:
                        switch (gameAction) {
                            case FIRE:
                                pointerReleased(handX, handY);
                                break;
                        }
                        break;
                }
                break;
        }
    }

    public void hideNotify() {
    }

    // Restores the screen state recorded in tracker when the canvas becomes visible again
    public void showNotify() {
        switch (tracker) {
            case 1:
                currentstate = 1;
                break;
            case 2:
                currentstate = 2;
                break;
            case 3:
                redraw = true;
                currentstate = 5;
                break;
            case 4:
                currentstate = 6;
                break;
            case 5:
                currentstate = 7;
                break;
            case 6:
                currentstate = 8;
                break;
            case 7:
                currentstate = 18;
                break;
            case 8:
                currentstate = 98;
                break;
            case 9:
                currentstate = 25;
                break;
            case 10:
                currentstate = 17;
                break;
            case 11:
                currentstate = 19;
                break;
            case 12:
                currentstate = 20;
                break;
            case 13:
                currentstate = 22;
                break;
            case 14:
                currentstate = 15;
                break;
            case 15:
                currentstate = 16;
                break;
            case 16:
                currentstate = 26;
                break;
            case 17:
                currentstate = 28;
                break;
            case 18:
                currentstate = 29;
                break;
            case 19:
                currentstate = 98;
                break;
            case 20:
                currentstate = 21;
                break;
        }
    }

    private void drawintruptpopup(Graphics g) {
        g.drawImage(bg, 0, 0, 0);
        g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, hlogo * screenHeight / 100, 0);
        g.setColor(254, 245, 202);
        g.fillRect(0, 70 * screenHeight / 100, screenWidth, 30 * screenHeight);
        AF.wrapText(g, Const.intr, (screenWidth - AFont.stringWidth(Const.m1, 4)) / 2, 72 * screenHeight / 100, 80 * screenWidth / 100, screenHeight, 4);
        AF.wrapText(g, Const.intr1 + " " + Long.toString(gamelocktime / 60000) + " min", (screenWidth - AFont.stringWidth(Const.m1, 4)) / 2, 78 * screenHeight / 100, 80 * screenWidth / 100, screenHeight, 4);
    }
}

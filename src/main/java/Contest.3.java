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

class Contest extends Canvas implements CommandListener, Runnable {
    int focus_id_next = 0;
    boolean s2 = false;
    int start_buttonx;
    int start_buttony;
    String Today_winner = "";
    String Today_besttime = "";
    String Today_jackpot = "";
    static String todays_winner_cntry = "";
    static String todaywinnerid = "";
    private Form form1;
    private TextField name;
    Command ok;
    long timeleft;
    int gamelocktime;
    MIDlet mid;
    int currentstate = 1;
    Image bg;
    Image today;
    Image topbanner;
    Image pagedesign;
    Image buttons2;
    Image lockedscreen;
    AFont AF = null;
    ContestTimer CT = null;
    int previousstate;
    Constants Const;
    int screenWidth = 240;
    int screenHeight = 320;
    int[] pgdY = {0, 27, 107, 163};
    int[] pgdH = {16, 76, 41, 131};
    int[] buttons2_X = {0, 101, 202, 263, 303, 342, 391, 415, 508};
    int[] buttons2_WIDTH = {98, 98, 59, 35, 36, 47, 19, 90, 87};
    int[] topiconwidth = {128, 130};
    int[] topiconx = {0, 130};
    int[] lockedscreen_X = {0, 124};
    int[] lockedscreen_WIDTH = {123, 42};
    static Hashtable vservConfigHashTable;

    private void drawLockedScreen(Graphics g) {
        g.drawImage(this.bg, 0, 0, 0);
        String min = Long.toString((this.gamelocktime - this.timeleft) / 60000);
        String sec = Long.toString(((this.gamelocktime - this.timeleft) % 60000) / 1000L);
        g.drawRegion(this.topbanner, this.topiconx[0], 0, this.topiconwidth[0], this.topbanner.getHeight(), 0, (this.screenWidth - this.topiconwidth[0]) / 2, (this.screenHeight * 11) / 100, 0);
        g.drawImage(this.today, (this.screenWidth * 5) / 100, (this.screenHeight * 2) / 100, 0);
        this.AF.wrapText(g, this.Today_jackpot, (this.screenWidth - this.AF.stringWidth(this.Today_jackpot, 2)) / 2, ((this.screenHeight * 11) / 100) + this.topbanner.getHeight(), (this.screenWidth * 80) / 100, (this.screenHeight * 80) / 100, 2);
        this.AF.drawString(g, this.Const.tdW, ((this.screenWidth * 5) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.tdW, 4)) / 2), (this.screenHeight / 100) * 32, 0, 4);
        AFont aFont = this.AF;
        StringBuffer append = new StringBuffer().append(this.Today_winner).append(", ");
        String str = todays_winner_cntry;
        aFont.drawString(g, append.append(str).toString(), (this.screenWidth - this.AF.stringWidth(new StringBuffer().append(this.Today_winner).append(", ").append(str).toString(), 1)) / 2, (this.screenHeight / 100) * 37, 0, 1);
        g.drawRegion(this.pagedesign, 0, this.pgdY[3], this.pagedesign.getWidth(), this.pgdH[3], 0, (this.screenWidth - this.pagedesign.getWidth()) / 2, (this.screenHeight * 45) / 100, 0);
        this.AF.drawString(g, this.Const.gamelocked, (this.screenWidth - this.AF.stringWidth(this.Const.gamelocked, 4)) / 2, (this.screenHeight / 100) * 51, 0, 4);
        if (!todaywinnerid.equals(getRecord1()) && this.previousstate != 17) {
            this.AF.drawString(g, this.Const.tmleft, (this.screenWidth - this.AF.stringWidth(this.Const.tmleft, 4)) / 2, (this.screenHeight / 100) * 58, 0, 4);
            g.drawRegion(this.lockedscreen, 0, 0, this.lockedscreen_WIDTH[0], this.lockedscreen.getHeight(), 0, (this.screenWidth / 2) - (this.lockedscreen_WIDTH[0] / 2), (this.screenHeight * 60) / 100, 0);
            Image image = this.lockedscreen;
            int[] iArr = this.lockedscreen_X;
            g.drawRegion(image, iArr[1], 0, this.lockedscreen_WIDTH[1], image.getHeight(), 0, ((this.screenWidth / 100) * 26) + this.AF.stringWidth("Time left to play ", 1), (this.screenHeight * 58) / 100, 0);
            AFont aFont2 = this.AF;
            StringBuffer append2 = new StringBuffer().append(min).append(":");
            if (Integer.parseInt(sec) < 10) {
                append2.append("0").append(sec);
            } else {
                append2.append(sec);
            }
            aFont2.drawString(g, append2.toString(), (this.screenWidth - this.AF.stringWidth(append2.toString(), 2)) / 2, ((this.screenHeight / 100) * 62) + ((this.lockedscreen.getHeight() / 2) - (this.AF.BIG_FONT_STRIP.getHeight() / 2)) + ((this.screenHeight * 2) / 100), 0, 2);
        } else {
            this.AF.drawString(g, this.Const.waituntil, (this.screenWidth - this.AF.stringWidth(this.Const.waituntil, 1)) / 2, (this.screenHeight / 100) * 58, 0, 1);
            this.AF.drawString(g, this.Const.toreplace, (this.screenWidth - this.AF.stringWidth(this.Const.toreplace, 1)) / 2, (this.screenHeight / 100) * 61, 0, 1);
            g.drawRegion(this.lockedscreen, 0, 0, this.lockedscreen_WIDTH[0], this.lockedscreen.getHeight(), 0, (this.screenWidth / 2) - (this.lockedscreen_WIDTH[0] / 2), (this.screenHeight * 60) / 100, 0);
            Image image2 = this.lockedscreen;
            int[] iArr2 = this.lockedscreen_X;
            g.drawRegion(image2, iArr2[1], 0, this.lockedscreen_WIDTH[1], image2.getHeight(), 0, ((this.screenWidth / 100) * 26) + this.AF.stringWidth("Time left to play ", 1), (this.screenHeight * 58) / 100, 0);
        }
        if (this.gamelocktime - this.timeleft <= 0) {
            if (!todaywinnerid.equals(getRecord1())) {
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

    public void Draw_gamestart(Graphics g) {
        g.drawImage(this.bg, 0, 0, 0);
        g.drawRegion(this.topbanner, this.topiconx[0], 0, this.topiconwidth[0], this.topbanner.getHeight(), 0, (this.screenWidth - this.topiconwidth[0]) / 2, (this.screenHeight * 11) / 100, 0);
        g.drawImage(this.today, (this.screenWidth * 5) / 100, (this.screenHeight * 2) / 100, 0);
        this.AF.wrapText(g, this.Today_jackpot, (this.screenWidth - this.AF.stringWidth(this.Today_jackpot, 2)) / 2, ((this.screenHeight * 11) / 100) + this.topbanner.getHeight(), (this.screenWidth * 80) / 100, (this.screenHeight * 80) / 100, 2);
        drawpagedesign3(g);
        this.AF.drawString(g, this.Const.todays, ((this.screenWidth * 2) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.todays, 4)) / 2), (this.screenHeight * 35) / 100, 0, 4);
        this.AF.drawString(g, this.Const.bestwinner, ((this.screenWidth * 2) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.bestwinner, 4)) / 2), (this.screenHeight * 40) / 100, 0, 4);
        AFont aFont = this.AF;
        StringBuffer append = new StringBuffer().append(this.Today_winner).append(", ");
        String str = todays_winner_cntry;
        aFont.drawString(g, append.append(str).toString(), (this.screenWidth - this.AF.stringWidth(new StringBuffer().append(this.Today_winner).append(", ").append(str).toString(), 1)) / 2, (this.screenHeight * 45) / 100, 0, 1);
        this.AF.drawString(g, this.Const.besttime, ((this.screenWidth * 2) / 100) + ((this.screenWidth - this.AF.stringWidth(this.Const.besttime, 4)) / 2), (this.screenHeight * 50) / 100, 0, 4);
        this.AF.drawString(g, new StringBuffer().append(this.CT.convertTimemin(Integer.parseInt(this.Today_besttime))).append(":").append(this.CT.convertTimesec(Integer.parseInt(this.Today_besttime))).append("min").toString(), (this.screenWidth - this.AF.stringWidth(new StringBuffer().append(this.CT.convertTimemin(Integer.parseInt(this.Today_besttime))).append(":").append(this.CT.convertTimesec(Integer.parseInt(this.Today_besttime))).append("min").toString(), 1)) / 2, (this.screenHeight * 55) / 100, 0, 1);
        g.drawRegion(this.buttons2, this.buttons2_X[0], 0, this.buttons2_WIDTH[0], this.buttons2.getHeight(), 0, (this.screenWidth / 2) - (this.buttons2_WIDTH[0] / 2), (this.screenHeight * 60) / 100, 0);
        if (this.focus_id_next == 1) {
            g.drawRegion(this.buttons2, this.buttons2_X[1], 0, this.buttons2_WIDTH[1], this.buttons2.getHeight(), 0, (this.screenWidth / 2) - (this.buttons2_WIDTH[1] / 2), (this.screenHeight * 60) / 100, 0);
        }
        g.drawRegion(this.buttons2, this.buttons2_X[3], 0, this.buttons2_WIDTH[3], this.buttons2.getHeight(), 0, (this.screenWidth / 2) - (this.buttons2_WIDTH[3] / 2), (this.screenHeight * 60) / 100, 0);
        this.AF.wrapText(g, this.Const.tc, (this.screenWidth - this.AF.stringWidth(this.Const.tc, 1)) / 2, (this.screenHeight * 90) / 100, this.screenWidth, this.screenHeight, 1);
        this.start_buttonx = (this.screenWidth / 2) - (this.buttons2_WIDTH[0] / 2);
        this.start_buttony = (this.screenHeight * 60) / 100;
        drawBackbutton(g);
    }

    public void Draw_loginform() {
        this.form1 = new Form(this.Const.info);
        this.name = new TextField(this.Const.name, "", 12, 0);
        this.ok = new Command(this.Const.sub, 4, 2);
        this.form1.append(this.name);
        this.form1.addCommand(this.ok);
        this.form1.setCommandListener(this);
        Display.getDisplay(this.mid).setCurrent(this.form1);
    }
    boolean sal = false;
}

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class Contest extends Canvas implements Runnable, CommandListener {

    String Today_besttime="";
    String Today_jackpot="";
    int clicked;
    int currentstate = 1;
    int currentque = 1;
    int currenttrialque = 30;
    Image hand;
    Image gameplaybutt;
    Image textstrip;
    Image topbanner;
    Image timeicon;
    Image buttons;
    Image arrowbox;
    int tclick = 0;
    int tclickm = 0;
    AFont AF = null;
    Level L = null;
    Memory M = null;
    Trial T = null;
    ContestTimer CT = null;
    Color C = null;
    boolean tuseranswer = false;
    boolean optionpressed = false;
    boolean FIRSTBOX = true;
    boolean userdraw = false;
    boolean usercontrol = false;
    boolean useranswer = false;
    int trialqnumber = 1;
    int qnumber = 1;
    int levelchng = 1;
    int selected;
    int count = 0;
    int iteration = 1;
    int iterationno = 0;
    int click = 0;
    int clickm = 0;
    int rightx;
    int righty;
    int trightx;
    int trighty;
    int[] userX;
    int[] userY;
    int[] tuserX = new int[6];
    int[] tuserY = new int[6];
    RecordStore difficultylevel = null;
    int screenWidth = 240;
    int screenHeight = 320;
    int liney = 40;

    int rightmove = 2, leftmove = -2;

    int r = 0, times = 0;

    int[] timex = {0, 78};
    int[] timew = {73, 73};
    int[] squarex = {37, 77, 117, 156, 195, 235, 275, 317, 359};
    int sqw = 35;
    int sqh = 35;
    int[] gameplaybuttW = {56, 56, 104, 104};
    int[] buttons_X = {0, 41, 81, 111, 133, 160, 188, 215, 243, 269, 319};
    int[] buttons_WIDTH = {37, 35, 21, 17, 19, 19, 22, 22, 19, 46, 45};
    int option1y = 128;
    int option2y = 160;
    int option3y = 192;
    int option4y = 224;
    int[] topiconwidth = {128, 130};
    int[] topiconx = {0, 130};
    int[] arrowx = {0, 19};
    int[] arroww = {18, 18};
    int[] trialboxX = {60, 60, 60, 95, 130, 130};
    int[] trialboxY = {275, 240, 205, 205, 205, 240};
    int[] textstripX = {0, 38, 82, 122};
    int[] textstripW = {23, 12, 28, 15};
    int handX = 18 * screenWidth / 100;
    int handY = liney * screenHeight / 100 + 30;

    boolean sal = false;

    int quepos = 0;
    int qtime;
    int trialtime = 0;
    boolean usertrial = false;
    boolean trialfirst = false;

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
        g.drawRegion(topbanner, topiconx[0], 0, topiconwidth[0], topbanner.getHeight(), 0, (screenWidth - topiconwidth[0]) / 2, (5 * screenHeight) / 100, 0);
        g.drawRegion(timeicon, timex[0], 0, timew[0], timeicon.getHeight(), 0, (8 * screenWidth) / 100, (18 * screenHeight) / 100, 0);
        g.drawRegion(timeicon, timex[1], 0, timew[1], timeicon.getHeight(), 0, (60 * screenWidth) / 100, (18 * screenHeight) / 100, 0);
    }

/*
*Draws Jackpot amount won till today
*
*/
    private void drawjackpotamt(Graphics g) {
        AF.wrapText(g, Today_jackpot, ((screenWidth) - (AFont.stringWidth(Today_jackpot, 2))) / 2, 14 * screenHeight / 100, (80 * screenWidth) / 100, (80 * screenHeight) / 100, 2);
    }

    int h=48;

    private void changenswer(int x, int y) {
        scorecalculation(x, y, rightx, righty);
        if (qnumber < 6) {
            L.currentlevel(qnumber, levelchng);
        }
        if (qnumber >= 6 && qnumber <= 8) {
            FIRSTBOX = true;
            usercontrol = false;
            M.start();
            count = 0;
            currentque = 2;
        }
        if (qnumber == 9) {
            currentque = 3;
            handX = (18 * screenWidth) / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
            handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
            C.getRGB(L.level);
            C.getoption(L.level);
        }
        if (qnumber == 10 && currentque == 3) {
            currentque = 4;
            handX = (11 * screenWidth) / 100 + gameplaybuttW[2];
            handY = h * screenHeight / 100 + 12;
            C.generatequetype2();
            C.generatequetype2options(L.level);
        }
        if (qnumber >= 11) {
            currentstate = 19;
        }
    }

    int trialcorrectans=0;
    int tx;
    int ty;
    int counter;
    int trialcount=1;
    private void changenswer1(int x, int y) {
        tx=x;
        ty=y;
        //trightx, trighty are calculated in drawtrialoptionstext.
        trialcorrectans=0;
        trialqnumber++;
        trialcount++;
        if (trialqnumber <=5) {
          if  (x >= trightx && x < trightx + (buttons_WIDTH[(buttons_X.length - 2)]) && y >= trighty && y <= trighty + (buttons.getHeight())) {
                   trialcorrectans=1;
            }else{
                    trialcorrectans=2;
            }
        }
        else if (trialqnumber > 5 && trialqnumber <= 8) {
            sal=true;
            usertrial = false;
            trialfirst = false;
            tclick = 0;
            clicked=0;
            tclickm=0;
            quepos = 0;
            qtime = 0;
            trialtime = 0;
            currenttrialque=32;

        }
        else if (trialqnumber == 9) {
            handX = (18 * screenWidth) / 100 + (gameplaybuttW[1] - hand.getWidth()) / 2;
            handY = 50 * screenHeight / 100 + gameplaybutt.getHeight() / 2;
            currenttrialque=33;
            C.getRGB(1);
            C.getoption(1);
        }
        else if (trialqnumber == 10) {
            handX = (11 * screenWidth) / 100 + gameplaybuttW[2];
            handY = h * screenHeight / 100 + 12;
            currenttrialque=34;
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
    private void writeRecorddifficulty(String user) {
        try {
            byte[] rec = user.getBytes();
            difficultylevel.addRecord(rec, 0, rec.length);
            int s = 1;
            byte[] recData = difficultylevel.getRecord(s);
            String str = new String(recData, 0, recData.length);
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
        g.drawRegion(arrowbox, squarex[0], 0, sqw, sqh, 0, M.boxposX[0], M.boxposY[0], 0);
    }

    private void drawimaginarybox(Graphics g) {
        g.drawRect(userX[click] + sqw, userY[click], sqw, sqh);
        g.drawRect(userX[click] - sqw, userY[click], sqw, sqh);
        g.drawRect(userX[click], userY[click] - sqh, sqw, sqh);
        g.drawRect(userX[click], userY[click] + sqh, sqw, sqh);
        g.drawRegion(arrowbox, arrowx[0], 0, arroww[0], arrowbox.getHeight(), Sprite.TRANS_MIRROR, (userX[click] + leftmove + sqw) + (sqw - arroww[0]) / 2, (userY[click]) + ((sqh - 45) / 2), 0);
        g.drawRegion(arrowbox, arrowx[0], 0, arroww[0], arrowbox.getHeight(), Sprite.TRANS_NONE, (userX[click] + rightmove - sqw) + (sqw - arroww[0]) / 2, (userY[click]) + ((sqh - 45) / 2), 0);
        g.drawRegion(arrowbox, arrowx[1], 0, arroww[1], arrowbox.getHeight(), Sprite.TRANS_NONE, (userX[click]) + ((sqw - arroww[0]) / 2), (userY[click] - sqh + rightmove) + ((sqh - 18) / 2), 0);
        g.drawRegion(arrowbox, arrowx[1], 0, arroww[1], arrowbox.getHeight(), Sprite.TRANS_MIRROR_ROT180, (userX[click]) + ((sqw - arroww[1]) / 2), (userY[click] + sqh + leftmove) + ((sqh - 18) / 2) - 18, 0);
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
            changenswer(0, 0);

        }
    }

    //For trial questions.
    int mycounter=0;

    long time;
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
             changenswer1(0,0);
            }

        }

    }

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
}

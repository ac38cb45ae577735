import java.util.Hashtable;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

class Contest extends Canvas implements Runnable, CommandListener {

    boolean back_screen = false;
    boolean next_screen = false;
    boolean exit_screen = false;
    boolean ok_screen = false;
    boolean f1 = false;
    boolean f2 = false;
    boolean f3 = false;
    
    int currentstate = 1;
    int currentque = 1;
    int currenttrialque = 30;
    Image logo;
    Image splash;
    Image gameplaybutt;
    Image textstrip;
    Image arrowbox;
    int tclick = 0;
    Level L = null;
    boolean fetch = false;
    boolean optionpressed = false;
    int selected;
    int trightx;
    int trighty;

    int previousstate;
    int[] tuserX = new int[6];
    int[] tuserY = new int[6];
   
    RecordStore contactnumberrms = null;
    int screenWidth = 240;
    int screenHeight = 320;
    int[] squarex = {37, 77, 117, 156, 195, 235, 275, 317, 359};
   
    int sqw = 35;
    int sqh = 35;

    int[] gameplaybuttX = {0, 61, 128, 235};
    int[] gameplaybuttW = {56, 56, 104, 104};

    int[] trialboxX = {60, 60, 60, 95, 130, 130};
    int[] trialboxY = {275, 240, 205, 205, 205, 240};

    int[] textstripX = {0, 38, 82, 122};
    int[] textstripW = {23, 12, 28, 15};

    boolean sal = false;
    int ccc = 0;
    Image[] stars = {Image.createImage("/star1.png"),
        Image.createImage("/star2.png"),
        Image.createImage("/star3.png"),
        Image.createImage("/star4.png"),
        Image.createImage("/star5.png"),
        Image.createImage("/star6.png")
    };
    int ani_bck = 0;
    int ani_fwd = 0;
    int trialcorrectans = 0;
    int tx;
    int ty;
    boolean email_flag = true;
    boolean num_flag = false;

    private void drawcolback(Graphics g) {
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (18 * screenWidth / 100), (50 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (62 * screenWidth / 100), (50 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (18 * screenWidth / 100), (70 * screenHeight / 100), 0);
        g.drawRegion(gameplaybutt, gameplaybuttX[0], 0, gameplaybuttW[0], gameplaybutt.getHeight(), 0, (62 * screenWidth / 100), (70 * screenHeight / 100), 0);
    }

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

    private void statechange(Graphics g) {
        ccc++;
        if (ccc < 30) {
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.drawImage(logo, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else if (ccc > 40 && ccc < 120) {
            if (splash != null) {
                g.drawImage(splash, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
        } else if (ccc > 60) {
            sal = true;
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
    int quepos = 0;
    int qtime;
    int trialtime = 0;
    int trialclick = 0;
    boolean usertrial = false;
    boolean trialfirst = false;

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
                    sal = true;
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
        if (this.getGameAction(48)
                == 0 && this.getGameAction(49)
                == 0 && this.getGameAction(50)
                == 0 && this.getGameAction(51)
                == 0 && this.getGameAction(52)
                == 0 && this.getGameAction(53)
                == 0 && this.getGameAction(54)
                == 0 && this.getGameAction(55)
                == 0 && this.getGameAction(56)
                == 0 && this.getGameAction(57)
                == 0) {
            querty = true;

            if (gameAction == 106) {
                gameAction = 35;
                keyChanged = true;
            }
            if (gameAction == 117 && !keyChanged) {
                gameAction = 42;
                keyChanged = true;
            }
            if (gameAction == 109 && !keyChanged) {
                gameAction = 48;
                keyChanged = true;
            }
            if (gameAction == 114 && !keyChanged) {
                gameAction = 49;
                keyChanged = true;
            }
            if (gameAction == 116 && !keyChanged) {
                gameAction = 50;
                keyChanged = true;
            }
            if (gameAction == 121 && !keyChanged) {
                gameAction = 51;
                keyChanged = true;
            }
            if (gameAction == 102 && !keyChanged) {
                gameAction = 52;
                keyChanged = true;
            }
            if (gameAction == 103 && !keyChanged) {
                gameAction = 53;
                keyChanged = true;
            }
            if (gameAction == 104 && !keyChanged) {
                gameAction = 54;
                keyChanged = true;
            }
            if (gameAction == 118 && !keyChanged) {
                gameAction = 55;
                keyChanged = true;
            }
            if (gameAction == 98 && !keyChanged) {
                gameAction = 56;
                keyChanged = true;
            }
            if (gameAction == 110 && !keyChanged) {
                gameAction = 57;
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
                if (gameAction == Canvas.FIRE || gameAction == 53) {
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
                if (gameAction == Canvas.FIRE || gameAction == 53) {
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
                        f1 = true;
                    } else if (form_id == 2) {
                        f2 = true;

                        if (num_flag) {
                            num_flag = false;
                            str_mb_num = "";
                        }
                    } else if (form_id == 3) {
                        f3 = true;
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
                if (previousstate == 5) {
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
    int focus_id_exit = 0;
    int focus_id_next = 0;
    int focus_id_back = 0;
    int focus_id_ok = 0;
    int focus_id_login = 1;
    boolean login_screen = false;
    int form_id = 1;
    String str_email_id;
    String str_mb_num;
    String str_number = "";
    public static int tracker;
    static Hashtable vservConfigHashTable;
    
}//end of class

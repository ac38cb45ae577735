import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Contest extends Canvas implements Runnable, CommandListener {

    int gamelocktime;
    int currentstate = 1;
    int currentque = 1;
    int currenttrialque = 30;
    Image hand;
    Image gameplaybutt;
    Image bg;
    Image gamelogo;
    int tclick = 0;
    AFont AF = null;
    int click = 0;
    int[] userX;
    int[] userY;
    int[] tuserX = new int[6];
    int[] tuserY = new int[6];
    Constants Const;
    int screenWidth = 240;
    int screenHeight = 320;
    int liney = 40;
    int sqw = 35;
    int sqh = 35;
    int[] gameplaybuttW = {56, 56, 104, 104};
    int handX = 18 * screenWidth / 100;
    int handY = liney * screenHeight / 100 + 30;
    int hlogo = 4;

    boolean sal = false;

    int h = 48;
    public static int tracker;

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
                sal = true;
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
        AF.wrapText(g, Const.intr1 + " " + Long.toString((gamelocktime % 60000) / 1000) + " min", (screenWidth - AFont.stringWidth(Const.m1, 4)) / 2, 78 * screenHeight / 100, 80 * screenWidth / 100, screenHeight, 4);
    }
}

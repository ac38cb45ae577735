import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.URL;

/** Plays the game as a person at the phone does: looks at the screen, then touches it. */
final class Player {

    /** From the intro, through the welcome and the login, to the game start screen (8). */
    static void login(Contest con, String name) throws Exception {
        Phone.tap(con, 225, 305);
        Phone.await(con, 7);
        Phone.tap(con, 60, 125);
        Phone.submit(con, name);
        Phone.await(con, 7);
        Phone.tap(con, 120, 190);
        Phone.await(con, 8);
    }

    /** From the game start screen, through select mode, to the contest's first question. */
    static void startContest(Contest con) throws Exception {
        Phone.tap(con, 120, 205);
        Phone.await(con, 18);
        Phone.tap(con, 120, 175);
        Phone.await(con, 3);
    }

    /** Answers the ten questions, right but for the wrong ones (1 to 10), to the result screen. */
    static void contest(Contest con, int... wrong) throws Exception {
        for (int question = 1; question <= 10; question++) {
            boolean right = true;
            for (int i = 0; i < wrong.length; i++) {
                right &= wrong[i] != question;
            }
            assertEquals("question", question, con.qnumber);
            answer(con, right);
            long end = System.currentTimeMillis() + 20000;
            while (con.qnumber == question && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
        }
        Phone.await(con, 19);
    }

    static void answer(Contest con, boolean right) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        switch (con.currentque) {
            case 1:
                // the options are drawn (rightx, righty) for the question asked
                while ((con.fetch || con.rightx != optionX(con.L.correctans) || con.righty != optionY(con.L.correctans))
                        && System.currentTimeMillis() < end) {
                    Thread.sleep(5);
                }
                int option = right ? con.L.correctans : (con.L.correctans + 1) % 4;
                Phone.tap(con, optionX(option) + 10, optionY(option) + 10);
                break;
            case 2:
                // the sequence has been shown: the player repeats it from its first box
                while (!(con.userdraw && con.count > 10) && System.currentTimeMillis() < end) {
                    Thread.sleep(5);
                }
                for (int box = 1; box < con.M.maxbox; box++) {
                    int dx = con.M.boxposX[box] - con.M.boxposX[box - 1];
                    int dy = con.M.boxposY[box] - con.M.boxposY[box - 1];
                    if (!right && box == 1) {
                        dx = -dx;
                        dy = -dy;
                    }
                    Phone.tap(con, con.userX[con.click] + dx + con.sqw / 2, con.userY[con.click] + dy + con.sqh / 2);
                    Phone.frames(3);
                }
                break;
            case 3:
                int x = right ? con.C.ansX : con.C.ansX > 100 ? 43 : 148;
                Phone.tap(con, x + 10, con.C.ansY + 10);
                break;
            default:
                int y = right ? con.C.rightansY : con.C.rightansY == 153 ? 185 : 153;
                Phone.tap(con, con.C.rightansX + 10, y + 10);
                break;
        }
    }

    static int optionX(int option) {
        return option % 2 == 0 ? 36 : 144;
    }

    static int optionY(int option) {
        return 128 + 32 * option;
    }

    /** Another player's phone logs in and sends a result, each question in the same time. */
    static void otherPlayer(String id, String name, int answers, int time) throws Exception {
        otherPhone("contest_app.aspx?screentype=1&playerid=" + id + "&name=" + name);
        StringBuilder result = new StringBuilder("contest_app.aspx?screentype=3&playerid=" + id + "&timescore=" + time
                + "&Jackpotamount=10$&answerscore=" + answers);
        for (int i = 1; i <= 10; i++) {
            result.append("&t").append(i).append('=').append(time / 10);
        }
        otherPhone(result.toString());
    }

    /** A request from another player's phone to the contest server. */
    static String otherPhone(String request) throws Exception {
        InputStream in = new URL("http://127.0.0.1:" + Phone.PORT + "/contestapp/" + request).openStream();
        StringBuilder reply = new StringBuilder();
        for (int c = in.read(); c != -1; c = in.read()) {
            reply.append((char) c);
        }
        in.close();
        return reply.toString();
    }
}

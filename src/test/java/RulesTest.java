/*
 * Calls the game's rules directly on one Contest built over the running MIDlet, without the
 * screens. Each test sets the fields its rule reads before calling it. Server replies go to
 * fetchparseddata as strings of key=value# pairs, and the last argument picks the kind of reply.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the jobs rest on: reading the server's replies, the level, the contact details, the
 * questions, the clock and the fonts.
 */
public class RulesTest {

    /**
     * Shared by every test here: a field one test changes stays changed for the next.
     */
    static Contest con;

    @BeforeClass
    public static void game() throws Exception {
        con = new Contest(Phone.start());
    }

    @Test
    public void aKeyIsReadAtItsFirstPlaceAndUpToTheNextSeparator() {
        Parsing parsing = new Parsing();
        // "version" also begins "versionlink", so the value comes from the first match and ends at
        // the next #; an empty value gives "".
        String reply = "version=1.0.0#versionlink=http://127.0.0.1/a.jad#previouscountry=#";
        assertEquals("1.0.0", parsing.parseString(reply, "version"));
        assertEquals("http://127.0.0.1/a.jad", parsing.parseString(reply, "versionlink"));
        assertEquals("", parsing.parseString(reply, "previouscountry"));
    }

    @Test
    public void jackpotsUnderTenAreShownAsTenAndAQuietDayHasNoWinners() {
        // The three %s fill todays_jackpot, flush and jackpotamount, in that order.
        String day = "version=1.0.0#versionlink=x#gamelocktime=600000#rankdecision=3#todays_jackpot=%s#flush=%s#message=0#"
                + "phoneno=1#previouscountry=#todayscountry=#userreview=0#difficult=3#"
                + "t1=1#t2=1#t3=1#t4=1#t5=1#t6=1#t7=1#t8=1#t9=1#t10=1#winnername=Ann#besttime=5#jackpotamount=%s#"
                + "winnerid=A#todayname=Bob#todaybesttime=7#todaywinnerid=B#";
        // 7.50$ shows as 10$ while 25$ is kept; in the next call 3$ also becomes 10$.
        con.fetchparseddata(null, String.format(day, "7.50$", "1", "25$"), 2);
        assertEquals("10$", con.Today_jackpot);
        assertEquals("25$", con.jackpot_amt);
        assertEquals("Bob", con.Today_winner);
        assertEquals(6, con.currentstate);

        con.fetchparseddata(null, String.format(day, "40$", "1", "3$"), 2);
        assertEquals("40$", con.Today_jackpot);
        assertEquals("10$", con.jackpot_amt);

        // With flush 0 the day has no winner: "-", Winnerid "0", and a jackpot of 10$ though 40$
        // was sent.
        con.fetchparseddata(null, String.format(day, "40$", "0", "25$"), 2);
        assertEquals("-", con.Today_winner);
        assertEquals("10$", con.Today_jackpot);
        assertEquals("0", Contest.Winnerid);
    }

    @Test
    public void aRefusedLoginOrContactReplyShowsTheErrorScreen() {
        con.connecting = true;
        // A login reply without the expected keys must end the loading and show the error screen.
        con.fetchparseddata(null, "profile=playerid and name are needed#", 1);
        assertFalse("still loading", con.connecting);
        assertEquals(21, con.currentstate);

        // Starting from the contact form makes the change to 21 visible.
        con.currentstate = 22;
        con.connecting = true;
        con.fetchparseddata(null, "msg4=#", 4);
        assertFalse("still loading", con.connecting);
        assertEquals(21, con.currentstate);
    }

    @Test
    public void theLevelRisesOnlyForTenAtATopRankAndStaysBetweenOneAndTen() {
        // Set here because the shared instance may hold other values from earlier tests.
        con.difficult = "3";
        con.flush = "1";
        assertEquals("10/10 at rank 4", 5, levelAfter(5, 10, 4));
        assertEquals("10/10 at the top level", 10, levelAfter(10, 10, 1));
        assertEquals("9/10 at the first level", 1, levelAfter(1, 9, 1));
    }

    /**
     * Feeds a result reply (kind 3) with this rank and score at this level and returns the level
     * after it.
     */
    int levelAfter(int level, int score, int rank) {
        con.L.level = level;
        con.userscore = score;
        con.fetchparseddata(null, "listofitem=0#isavailable=0#usrank=" + rank + "#usname=Ann#ustimescore=1000#usanswerscore="
                + score + "#", 3);
        return con.L.level;
    }

    @Test
    public void contactDetailsAreCheckedLetterByLetter() {
        assertFalse("two @", check("a@b@example.com"));
        assertFalse("no dot", check("alice@example"));
        assertFalse("not a letter first", check("1alice@example.com"));
        assertTrue(check("a.b@example.co"));

        con.num_flag = false;
        // Ten digits give false and "98765x" gives true.
        assertFalse(con.numberValidator("9876543210"));
        assertTrue("a letter in a number", con.numberValidator("98765x"));
    }

    boolean check(String email) {
        con.email_flag = true;
        return con.emailValidator(email);
    }

    @Test
    public void eachQuestionHasItsRightAnswerAndDistinctChoices() {
        con.L.level = 4;
        // Questions are drawn at random, so 100 draws check each division: x must equal y times
        // the right option.
        for (int i = 0; i < 100; i++) {
            con.L.currentlevel(1, 1);
            if (con.L.operator.equals("/")) {
                assertEquals(con.L.que, con.L.x, con.L.y * Integer.parseInt(con.L.option[con.L.correctans]));
            }
        }

        // near white every wrong colour runs past the range: each is mirrored by its own offsets
        con.C.red = con.C.green = con.C.blue = 250;
        // Options 0 to 2 must differ pairwise in at least one channel.
        con.C.getoption(1);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < i; j++) {
                assertFalse("options " + j + " and " + i + " are alike", con.C.opred[i] == con.C.opred[j]
                        && con.C.opgreen[i] == con.C.opgreen[j] && con.C.opblue[i] == con.C.opblue[j]);
            }
        }

        // Repeats until the right answer sits at 68% of the screen height: 68 * 320 / 100 = 217.6,
        // cut to 217. There the question text's first pixel must be opaque blue.
        do {
            con.C.generatequetype2();
        } while (con.C.rightansY != 68 * con.screenHeight / 100);
        int[] pixel = new int[1];
        con.C.Qtext.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        assertEquals("the text of the Blue answer", 0xFF0000FF, pixel[0]);

        // In each of 100 sequences of 10 boxes, no box may land on the box two before it.
        for (int sequence = 0; sequence < 100; sequence++) {
            con.M.start();
            con.M.numberofboxes(10);
            for (int box = 1; box < con.M.maxbox; box++) {
                con.M.getdirection();
            }
            for (int box = 2; box < con.M.maxbox; box++) {
                assertFalse("box " + box + " lies on box " + (box - 2), con.M.boxposX[box] == con.M.boxposX[box - 2]
                        && con.M.boxposY[box] == con.M.boxposY[box - 2]);
            }
        }
    }

    @Test
    public void theContestClockCountsTheMinutesSinceItsStart() {
        ContestTimer clock = new ContestTimer();
        // The first call fills milisec, the start, which the next lines move back.
        clock.getcurrentTime();
        // as if it had started 2:59 before: its second is past the current one
        clock.milisec -= 179000;
        clock.sec = (int) (clock.milisec / 1000) % 60;
        clock.secpassed = 60 - clock.sec;
        clock.min = (int) (clock.milisec / 60000) % 60;
        clock.getcurrentTime();
        // Whole elapsed seconds; for example, 179 must read as min2 2 and sec2 59.
        long elapsed = clock.milliseconds / 1000 - clock.milisec / 1000;
        assertEquals(elapsed / 60, clock.min2);
        assertEquals(elapsed % 60, clock.sec2);
    }

    @Test
    public void textIsDrawnInTheSmallFontAndLongTextWrapsOntoLinesBelowEachOther() {
        // A new mutable image is all white, so any pixel other than 0xFFFFFFFF is drawn text.
        Image screen = Image.createImage(240, 320);
        Graphics g = screen.getGraphics();
        con.AF.drawString(g, "Aa1", 0, 0, 0, 0);
        con.AF.wrapTextBIG(g, "How to play the contest", 0, 100, 60, 320, 4);
        int[] row = new int[240];
        int last = 0;
        for (int y = 100; y < 320; y++) {
            screen.getRGB(row, 0, 240, 0, y, 240, 1);
            for (int x = 0; x < 240; x++) {
                if (row[x] != 0xFFFFFFFF) {
                    last = y;
                }
            }
        }
        // The lowest drawn row must be at least two heights of font 4 below y = 100, which only a
        // third line, laid below the other two, reaches.
        assertTrue("the lines overlap", last - 100 >= 2 * con.AF.getHeight(4));
    }
}

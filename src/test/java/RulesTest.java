import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on: reading the server's replies, the level, the contact details. */
public class RulesTest {

    static Contest con;

    @BeforeClass
    public static void game() throws Exception {
        con = new Contest(Phone.start());
    }

    @Test
    public void aKeyIsReadAtItsFirstPlaceAndUpToTheNextSeparator() {
        Parsing parsing = new Parsing();
        String reply = "version=1.0.0#versionlink=http://127.0.0.1/a.jad#previouscountry=#";
        assertEquals("1.0.0", parsing.parseString(reply, "version"));
        assertEquals("http://127.0.0.1/a.jad", parsing.parseString(reply, "versionlink"));
        assertEquals("", parsing.parseString(reply, "previouscountry"));
    }

    @Test
    public void jackpotsUnderTenAreShownAsTenAndAQuietDayHasNoWinners() {
        String day = "version=1.0.0#versionlink=x#gamelocktime=600000#rankdecision=3#todays_jackpot=%s#flush=%s#message=0#"
                + "phoneno=1#previouscountry=#todayscountry=#userreview=0#difficult=3#"
                + "t1=1#t2=1#t3=1#t4=1#t5=1#t6=1#t7=1#t8=1#t9=1#t10=1#winnername=Ann#besttime=5#jackpotamount=%s#"
                + "winnerid=A#todayname=Bob#todaybesttime=7#todaywinnerid=B#";
        con.fetchparseddata(null, String.format(day, "7.50$", "1", "25$"), 2);
        assertEquals("10$", con.Today_jackpot);
        assertEquals("25$", con.jackpot_amt);
        assertEquals("Bob", con.Today_winner);
        assertEquals(6, con.currentstate);

        con.fetchparseddata(null, String.format(day, "40$", "1", "3$"), 2);
        assertEquals("40$", con.Today_jackpot);
        assertEquals("10$", con.jackpot_amt);

        con.fetchparseddata(null, String.format(day, "40$", "0", "25$"), 2);
        assertEquals("-", con.Today_winner);
        assertEquals("10$", con.Today_jackpot);
        assertEquals("0", Contest.Winnerid);
    }

    @Test
    public void theLevelRisesOnlyForTenAtATopRankAndStaysBetweenOneAndTen() {
        con.difficult = "3";
        con.flush = "1";
        assertEquals("10/10 at rank 4", 5, levelAfter(5, 10, 4));
        assertEquals("10/10 at the top level", 10, levelAfter(10, 10, 1));
        assertEquals("9/10 at the first level", 1, levelAfter(1, 9, 1));
    }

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
        assertFalse(con.numberValidator("9876543210"));
        assertTrue("a letter in a number", con.numberValidator("98765x"));
    }

    boolean check(String email) {
        con.email_flag = true;
        return con.emailValidator(email);
    }
}

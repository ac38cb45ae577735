/*
 * Plays three contests, with a restart before each of the last two. A restart keeps the record
 * stores, so each contest starts at the level the last result set. A lock time of 1 lets each
 * restart reach the start screen (8) rather than the locked screen.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The difficulty level follows the player from one contest to the next. */
public class LevelTest {

    @Test
    public void eachResultSetsTheLevelTheNextContestStartsWith() throws Exception {
        Phone.serve("--gamelocktime", "1", "--difficult", "3");
        Player.otherPlayer("BOB", "Bob", 10, 1000);
        Contest con = Phone.newPlayer();
        Player.login(con, "Dave");
        Player.startContest(con);
        assertEquals(1, con.L.level);
        Player.contest(con);
        Phone.tap(con, 120, 300);
        Phone.await(con, 20);
        assertEquals("10/10 at rank 2 raises the level", 2, con.L.level);

        con = Phone.restart();
        Phone.tap(con, 225, 305);
        Phone.await(con, 8);
        Player.startContest(con);
        assertEquals(2, con.L.level);
        // Question 1 wrong leaves 9 of 10.
        Player.contest(con, 1);
        Phone.tap(con, 120, 300);
        Phone.await(con, 20);

        con = Phone.restart();
        Phone.tap(con, 225, 305);
        Phone.await(con, 8);
        Player.startContest(con);
        assertEquals("fewer than 10 lowers the level", 1, con.L.level);
    }
}

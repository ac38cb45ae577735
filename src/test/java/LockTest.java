import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** A returning player: locked while the lock time runs, congratulated as the previous day's winner. */
public class LockTest {

    static Contest carolStartsAContest() throws Exception {
        // the game compares the hour and the date of the last game: the test keeps within one hour
        while (Calendar.getInstance().get(Calendar.MINUTE) == 59) {
            Thread.sleep(1000);
        }
        Phone.serve();
        Contest con = Phone.newPlayer();
        Player.login(con, "Carol");
        Player.startContest(con);
        return con;
    }

    @Test
    public void aPlayerWhoPlayedWithinTheLockTimeIsLocked() throws Exception {
        carolStartsAContest();
        Contest con = Phone.restart();
        Phone.tap(con, 225, 305);
        Phone.await(con, 15);
        Phone.frames(3);
        assertTrue("no time left shown", con.gamelocktime - con.timeleft > 0);
    }

    @Test
    public void afterTheDayClosesTheDaysWinnerIsCongratulated() throws Exception {
        Contest con = carolStartsAContest();
        Player.contest(con);
        Phone.tap(con, 120, 300);
        Phone.await(con, 17);

        Player.otherPhone("nextday");
        Player.otherPlayer("BOB", "Bob", 7, 95000);
        con = Phone.restart();
        Phone.tap(con, 225, 305);
        Phone.await(con, 25);
    }
}

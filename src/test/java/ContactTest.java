import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The contact form after the ranking, then the locked screen, the reminder and the end. */
public class ContactTest {

    @Test
    public void wrongDetailsAreMarkedAndNotSentValidOnesAreSentThenTheGameLocksAndQuits() throws Exception {
        ContestServer server = Phone.serve();
        Player.otherPlayer("BOB", "Bob", 10, 1000);
        Contest con = Phone.newPlayer();
        Player.login(con, "Alice");
        Player.startContest(con);
        Player.contest(con, 6, 9, 10);
        // Questions 6, 9 and 10 are answered wrong, so 10 - 3 = 7.
        assertEquals("a wrong sequence and wrong colours score nothing", 7, con.userscore);
        Phone.tap(con, 120, 300);
        Phone.await(con, 20);
        // Bob's 10 right answers rank ahead of Alice's 7, so she is second.
        assertEquals("2", con.user_rank);
        Phone.tap(con, 120, 300);
        Phone.await(con, 22);

        Phone.tap(con, 40, 120);
        Phone.submit(con, "Ind1a");
        Phone.await(con, 22);
        assertTrue("the country is not marked", con.country_flag);
        Phone.tap(con, 120, 300);
        Phone.frames(3);
        // A few frames after the send button, the form must still be current: nothing was sent.
        assertEquals(22, con.currentstate);

        Phone.tap(con, 40, 120);
        Phone.submit(con, "");
        Phone.await(con, 22);
        Phone.tap(con, 120, 300);
        // An empty country leads to screen 26 rather than a send; its bottom-left button returns
        // to the form.
        Phone.await(con, 26);
        Phone.tap(con, 15, 305);
        Phone.await(con, 22);

        Phone.tap(con, 40, 120);
        Phone.submit(con, "India");
        Phone.await(con, 22);
        Phone.tap(con, 40, 184);
        Phone.submit(con, "alice.example.com");
        Phone.await(con, 22);
        assertFalse("the e-mail is not marked", con.email_flag);
        Phone.tap(con, 120, 300);
        Phone.frames(3);
        assertEquals(22, con.currentstate);
        assertTrue(server.contacts.isEmpty());

        Phone.tap(con, 40, 184);
        Phone.submit(con, "alice@example.com");
        Phone.await(con, 22);
        Phone.tap(con, 120, 300);
        Phone.await(con, 15);
        assertArrayEquals(new String[] {"India", "alice@example.com", "1"}, server.contacts.get(Contest.IDNUM));
        // The time left on the lock is gamelocktime minus timeleft; about two seconds later it
        // must be smaller.
        long left = con.gamelocktime - con.timeleft;
        Thread.sleep(2100);
        assertTrue("the locked screen does not count down", con.gamelocktime - con.timeleft < left);

        Phone.tap(con, 15, 305);
        Phone.await(con, 16);
        assertTrue(Phone.running());
        Phone.tap(con, 60, 180);
        Thread.sleep(500);
        assertFalse("the game did not quit", Phone.running());
    }
}

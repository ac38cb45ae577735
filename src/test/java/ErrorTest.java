/*
 * Two retries from the error screen (21): a failed day fetch retried by the intro's forward
 * button, and a failed keypad login whose right soft key returns to the login (7).
 */
import org.junit.Test;

/** The connection error screen, and its retry of the step that failed. */
public class ErrorTest {

    @Test
    public void withTheServerDownTheErrorScreenShowsAndRetryGoesOnOnceItIsBack() throws Exception {
        Phone.serve().stop();
        Contest con = Phone.newPlayer();
        Phone.tap(con, 225, 305);
        Phone.await(con, 21);
        Phone.serve();
        Phone.tap(con, 225, 305);
        Phone.await(con, 6);
    }

    @Test
    public void retryAfterAFailedKeypadLoginGoesBackToTheLogin() throws Exception {
        Phone.serve();
        Contest con = Phone.newPlayer();
        Phone.key(con, -7);
        Phone.await(con, 7);
        Phone.key(con, -5);
        Phone.submit(con, "Erin");
        Phone.await(con, 7);
        Phone.server.stop();
        Phone.key(con, -2);
        Phone.key(con, -5);
        Phone.await(con, 21);
        Phone.serve();
        Phone.key(con, -7);
        Phone.await(con, 7);
    }
}

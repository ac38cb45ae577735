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
}

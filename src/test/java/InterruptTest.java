/*
 * A Form shown over the running contest and then removed brings the contest back as screen 98. The
 * bottom-left tap there must end the MIDlet, which running() reports.
 */
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/** A contest interrupted by another screen (a call) does not go on: its exit ends the game. */
public class InterruptTest {

    @Test
    public void aContestHiddenByAnotherScreenComesBackInterruptedAndItsExitQuits() throws Exception {
        Phone.serve();
        final Contest con = Phone.newPlayer();
        Player.login(con, "Hana");
        Player.startContest(con);
        Phone.serially(new Runnable() {
            public void run() {
                Display.getDisplay(MainMidlet.instance).setCurrent(new Form("Incoming call"));
            }
        });
        // Waiting until the form is current makes sure the game lost the display before it gets it
        // back.
        Phone.form();
        Phone.serially(new Runnable() {
            public void run() {
                Display.getDisplay(MainMidlet.instance).setCurrent(con);
            }
        });
        Phone.await(con, 98);
        Phone.tap(con, 15, 305);
        Thread.sleep(500);
        assertFalse("the game did not quit", Phone.running());
    }
}

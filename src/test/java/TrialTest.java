import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The trial: practice maths with right and wrong marks, three box sequences, two colour questions. */
public class TrialTest {

    @Test
    public void theTrialGoesThroughEveryKindOfQuestionAndBackToSelectMode() throws Exception {
        Phone.serve();
        Contest con = Phone.newPlayer();
        Player.login(con, "Gina");
        Phone.tap(con, 120, 205);
        Phone.await(con, 18);
        Phone.tap(con, 120, 207);
        Phone.await(con, 29);
        Phone.tap(con, 225, 305);
        Phone.await(con, 31);

        for (int question = 1; question <= 5; question++) {
            long end = System.currentTimeMillis() + 20000;
            // Waits up to 20 s for no fetch, a cleared mark and trightx/trighty at the correct
            // option, so that the tap lands on a settled question.
            while ((con.fetch || con.trialcorrectans != 0 || con.trightx != Player.optionX(con.T.correctans)
                    || con.trighty != Player.optionY(con.T.correctans)) && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            boolean right = question != 2;
            // A wrong answer comes from adding 1 modulo 4, so it is always another of the four
            // options; for example, correct 3 gives 0.
            int option = right ? con.T.correctans : (con.T.correctans + 1) % 4;
            Phone.tap(con, Player.optionX(option) + 10, Player.optionY(option) + 10);
            // Only the first four marks are checked, because after the fifth answer
            // currenttrialque must already be 32.
            if (question < 5) {
                assertEquals("mark", right ? 1 : 2, con.trialcorrectans);
            }
        }
        for (int sequence = 6; sequence <= 8; sequence++) {
            assertEquals(32, con.currenttrialque);
            long end = System.currentTimeMillis() + 20000;
            while (!con.usertrial && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            // Box 0 is skipped, each tap hits a box's centre, and three frames pass between taps.
            for (int box = 1; box < con.trialboxX.length; box++) {
                Phone.tap(con, con.trialboxX[box] + con.sqw / 2, con.trialboxY[box] + con.sqh / 2);
                Phone.frames(3);
            }
            while (con.trialqnumber == sequence && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
        }
        assertEquals(33, con.currenttrialque);
        Phone.tap(con, con.C.ansX + 10, con.C.ansY + 10);
        assertEquals(34, con.currenttrialque);
        Phone.tap(con, con.C.rightansX + 10, con.C.rightansY + 10);
        Phone.await(con, 18);
    }
}

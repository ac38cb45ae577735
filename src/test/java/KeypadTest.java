/*
 * Walks the path with key codes only: the right soft key (-7) leaves the intro, fire (-5) acts,
 * and the arrows (-2, -1) move the selection.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The keypad alone: soft keys, arrows and fire, from the intro to the first question answered. */
public class KeypadTest {

    @Test
    public void theKeypadTakesAPlayerFromTheIntroThroughTheLoginToTheFirstQuestion() throws Exception {
        Phone.serve();
        Contest con = Phone.newPlayer();
        Phone.key(con, -7);
        Phone.await(con, 7);
        Phone.key(con, -5);
        Phone.submit(con, "Frank");
        Phone.await(con, 7);
        Phone.key(con, -2);
        Phone.key(con, -5);
        Phone.await(con, 8);
        Phone.key(con, -5);
        Phone.await(con, 18);
        Phone.key(con, -1);
        Phone.key(con, -5);
        Phone.await(con, 3);

        // One down press per index of the right option; a right answer leads to question 2 with a
        // score of 1.
        for (int i = 0; i < con.L.correctans; i++) {
            Phone.key(con, -2);
        }
        Phone.frames(3);
        Phone.key(con, -5);
        assertEquals(2, con.qnumber);
        assertEquals(1, con.userscore);
    }
}

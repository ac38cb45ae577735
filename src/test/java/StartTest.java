/*
 * Starts the game, waits with Phone.await(con, 5), then checks that every Image field of Contest
 * except scroll is set, that there are six stars and that the five font strips under AF are not
 * null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

    @Test
    public void startAppGoesThroughTheAdStandInToTheIntroWithEveryImageLoaded() throws Exception {
        MainMidlet midlet = Phone.start();
        assertNotNull("the game was not started", midlet.con);
        Contest con = midlet.con;
        Phone.await(con, 5);
        // Reflection picks up any Image field of Contest; setAccessible is never called, so
        // field.get needs each one to be accessible from this test.
        for (Field field : Contest.class.getDeclaredFields()) {
            // scroll is declared but never loaded by the game
            if (field.getType() == Image.class && !field.getName().equals("scroll")) {
                assertNotNull(field.getName(), field.get(con));
            }
        }
        assertEquals(6, con.stars.length);
        assertNotNull(con.AF.SMALL_FONT_STRIP);
        assertNotNull(con.AF.BIG_FONT_STRIP);
        assertNotNull(con.AF.GOLD_FONT_STRIP);
        assertNotNull(con.AF.small_GOLD_FONT_STRIP);
        assertNotNull(con.AF.DARK_FONT_STRIP);
    }
}

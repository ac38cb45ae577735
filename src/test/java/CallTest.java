/*
 * Checks the intro's call button by its pixels and by what it dials. The intro is painted once
 * into an off-screen 240x320 image. Then a tap and the left soft key must each send one request
 * for the contact number, which Phone records from MicroEmulator's messages.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The intro's call button: drawn bottom left, it asks the phone to dial the contact number. */
public class CallTest {

    @Test
    public void theIntroDrawsTheCallButtonAndTouchOrTheLeftSoftKeyDialsTheNumber() throws Exception {
        final Contest con = Phone.newPlayer();
        final Image screen = Image.createImage(240, 320);
        // showNotify runs before paint, both on the display's thread.
        Phone.serially(new Runnable() {
            public void run() {
                con.showNotify();
                con.paint(screen.getGraphics());
            }
        });
        assertEquals("call button", pixel(Image.createImage("/buttons.png"), 0, 0), pixel(screen, 2, 292));
        assertEquals("phone icon", pixel(Image.createImage("/phone.png"), 0, 0), pixel(screen, 12, 310));

        String dial = "tel:" + con.str_number;
        Phone.tap(con, 15, 305);
        Phone.key(con, -6);
        Thread.sleep(300);
        List<String> dialled = new ArrayList<String>();
        // The listener adds to the list from another thread, so it is read under the same lock.
        synchronized (Phone.requests) {
            for (String request : Phone.requests) {
                if (request.endsWith(dial)) {
                    dialled.add(request);
                }
            }
        }
        // One tap and one key press must give exactly two matching requests; the whole list is the
        // failure message.
        assertEquals(Phone.requests.toString(), 2, dialled.size());
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }
}

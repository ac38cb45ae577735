import java.io.File;
import java.io.FileWriter;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;
import org.microemu.device.ui.EventDispatcher;

/**
 * The phone for the tests: MicroEmulator started once per test JVM, headless, in-process,
 * with the game's MIDlet; the game is driven on the display's thread, as the phone does.
 */
final class Phone {

    static MainMidlet start(int serverPort) throws Exception {
        if (MainMidlet.instance == null) {
            File jad = File.createTempFile("contest", ".jad");
            jad.deleteOnExit();
            FileWriter out = new FileWriter(jad);
            out.write("MIDlet-1: Play Contest,,MainMidlet\nMIDlet-Name: Play Contest\nMIDlet-Vendor: Play Contest\n"
                    + "MIDlet-Version: 1.0.0\nMicroEdition-Configuration: CLDC-1.1\nMicroEdition-Profile: MIDP-2.0\n"
                    + "Contest-Server: http://127.0.0.1:" + serverPort + "\n");
            out.close();
            EventDispatcher.maxFps = 50;
            Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320",
                "--propertiesjad", jad.getPath(), "MainMidlet"});
        }
        long end = System.currentTimeMillis() + 20000;
        while ((MainMidlet.instance == null || MainMidlet.instance.con == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return MainMidlet.instance;
    }

    /** Runs the action on the display's thread and waits for it. */
    static void serially(final Runnable action) throws Exception {
        final Throwable[] failure = new Throwable[1];
        final Object done = new Object();
        final boolean[] ran = new boolean[1];
        Display.getDisplay(MainMidlet.instance).callSerially(new Runnable() {
            public void run() {
                try {
                    action.run();
                } catch (Throwable t) {
                    failure[0] = t;
                }
                synchronized (done) {
                    ran[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done) {
            while (!ran[0]) {
                done.wait(10000);
            }
        }
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    static boolean waitFor(Contest con, int state, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (con.currentstate != state && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return con.currentstate == state;
    }
}

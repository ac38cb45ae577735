import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;
import org.microemu.device.ui.EventDispatcher;

/**
 * The phone for the tests: MicroEmulator, started once per test JVM, headless, in-process, with
 * the game's MIDlet and a JAD whose Contest-Server is a loopback port for the server stand-in.
 * The game is driven on the display's thread, as the phone drives it.
 */
final class Phone {

    static final int PORT = freePort();
    /** What the game asked the phone to open (platformRequest). */
    static final List<String> requests = new ArrayList<String>();

    static ContestServer server;

    /** The server stand-in on the JAD's port, with these options; the one before stops. */
    static ContestServer serve(String... options) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ContestServer(PORT, options);
        server.start();
        return server;
    }

    static MainMidlet start() throws Exception {
        if (MainMidlet.instance == null) {
            File jad = File.createTempFile("contest", ".jad");
            jad.deleteOnExit();
            FileWriter out = new FileWriter(jad);
            out.write("MIDlet-1: Play Contest,,MainMidlet\nMIDlet-Name: Play Contest\nMIDlet-Vendor: Play Contest\n"
                    + "MIDlet-Version: 1.0.0\nMicroEdition-Configuration: CLDC-1.1\nMicroEdition-Profile: MIDP-2.0\n"
                    + "Contest-Server: http://127.0.0.1:" + PORT + "\n");
            out.close();
            Message.addListener(new MessageListener() {
                public void showMessage(int level, String title, String text, Throwable throwable) {
                    synchronized (requests) {
                        requests.add(text);
                    }
                }
            });
            EventDispatcher.maxFps = 100;
            Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320",
                "--propertiesjad", jad.getPath(), "MainMidlet"});
        }
        long end = System.currentTimeMillis() + 20000;
        while ((MainMidlet.instance == null || MainMidlet.instance.con == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return MainMidlet.instance;
    }

    /** Starts the game again, as the phone starts it in a new VM (startApp), and waits for the intro. */
    static Contest restart() throws Exception {
        hide();
        return launch();
    }

    /** The game started anew for a new player: the game's record stores are gone. */
    static Contest newPlayer() throws Exception {
        hide();
        String[] stores = RecordStore.listRecordStores();
        for (int i = 0; stores != null && i < stores.length; i++) {
            RecordStore.openRecordStore(stores[i], false).closeRecordStore();
            RecordStore.deleteRecordStore(stores[i]);
        }
        return launch();
    }

    /**
     * The phone's own screen in front: the game that ran is no longer painted, and its thread no
     * longer reads the lock time from the record stores that the next game writes (in a new VM it
     * would be gone; MicroEmulator's stores have one open flag for every holder).
     */
    private static void hide() throws Exception {
        final MainMidlet midlet = start();
        final Form blank = new Form("");
        serially(new Runnable() {
            public void run() {
                Display.getDisplay(midlet).setCurrent(blank);
                midlet.con.currentstate = 0;
            }
        });
        while (Display.getDisplay(midlet).getCurrent() != blank) {
            Thread.sleep(5);
        }
        // a lock time read that the hidden game's thread began before it saw state 0 ends first
        Thread.sleep(100);
    }

    private static Contest launch() throws Exception {
        final MainMidlet midlet = MainMidlet.instance;
        final Contest previous = midlet.con;
        serially(new Runnable() {
            public void run() {
                // the game's static fields as in a new VM
                try {
                    for (Field field : Contest.class.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                            field.set(null, field.getType() == String.class ? "" : field.getType() == int.class ? (Object) 0 : null);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                midlet.startApp();
            }
        });
        assertTrue("the game was not started again", midlet.con != previous);
        await(midlet.con, 5);
        return midlet.con;
    }

    /** Whether the game's MIDlet still runs: it has not ended. */
    static boolean running() {
        return MIDletBridge.getCurrentMIDlet() == MainMidlet.instance;
    }

    /** Runs the action on the display's thread and waits for it. */
    static void serially(final Runnable action) throws Exception {
        final Throwable[] failure = new Throwable[1];
        final boolean[] ran = new boolean[1];
        Display.getDisplay(MainMidlet.instance).callSerially(new Runnable() {
            public void run() {
                try {
                    action.run();
                } catch (Throwable t) {
                    failure[0] = t;
                }
                synchronized (ran) {
                    ran[0] = true;
                    ran.notifyAll();
                }
            }
        });
        synchronized (ran) {
            long end = System.currentTimeMillis() + 10000;
            while (!ran[0] && System.currentTimeMillis() < end) {
                ran.wait(1000);
            }
        }
        assertTrue("the display's thread did not run the action", ran[0]);
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    /** Waits for the screen, and for it to be drawn. */
    static void await(Contest con, int state) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (con.currentstate != state && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        assertEquals("screen", state, con.currentstate);
        frames(3);
    }

    static void tap(final Contest con, final int x, final int y) throws Exception {
        serially(new Runnable() {
            public void run() {
                con.pointerPressed(x, y);
                con.pointerReleased(x, y);
            }
        });
    }

    static void key(final Contest con, final int keyCode) throws Exception {
        serially(new Runnable() {
            public void run() {
                con.keyPressed(keyCode);
                con.keyReleased(keyCode);
            }
        });
    }

    static void frames(int count) throws InterruptedException {
        Thread.sleep(count * 1000 / EventDispatcher.maxFps + 50);
    }

    /** The form the game shows, once it shows one. */
    static Form form() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        Displayable current = Display.getDisplay(MainMidlet.instance).getCurrent();
        while (!(current instanceof Form) && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            current = Display.getDisplay(MainMidlet.instance).getCurrent();
        }
        assertTrue("no form shown", current instanceof Form);
        return (Form) current;
    }

    /** Types the text into the form the game shows and presses its command. */
    static void submit(final Contest con, final String text) throws Exception {
        final Form form = form();
        serially(new Runnable() {
            public void run() {
                ((TextField) form.get(0)).setString(text);
                con.commandAction(con.ok, form);
            }
        });
    }

    private static int freePort() {
        try {
            ServerSocket socket = new ServerSocket(0);
            int port = socket.getLocalPort();
            socket.close();
            return port;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

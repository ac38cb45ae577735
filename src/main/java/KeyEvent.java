import javax.microedition.lcdui.Canvas;

/**
 * Soft key codes of the handset. Makers give the two soft keys different codes,
 * so the code is the one among the usual codes whose key name names the soft key.
 */
public class KeyEvent {

    public static int getLeftSoftkeyCode(Canvas canvas) {
        int[] codes = {-6, -21, 21, -202};
        for (int i = 0; i < codes.length; i++) {
            try {
                String name = canvas.getKeyName(codes[i]).toUpperCase();
                if (name.indexOf("SOFT") >= 0 && (name.indexOf("LEFT") >= 0 || name.indexOf('1') >= 0)) {
                    return codes[i];
                }
            } catch (IllegalArgumentException ex) {
            }
        }
        return -6;
    }

    public static int getRightSoftkeyCode(Canvas canvas) {
        int[] codes = {-7, -22, 22, -203};
        for (int i = 0; i < codes.length; i++) {
            try {
                String name = canvas.getKeyName(codes[i]).toUpperCase();
                if (name.indexOf("SOFT") >= 0 && (name.indexOf("RIGHT") >= 0 || name.indexOf('2') >= 0)) {
                    return codes[i];
                }
            } catch (IllegalArgumentException ex) {
            }
        }
        return -7;
    }
}

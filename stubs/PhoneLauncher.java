// Starts the phone, MicroEmulator (org.microemu:microemulator from Maven Central, not rebuilt
// here), at a phone's frame rate: left alone it paints as fast as it can, while the game counts
// frames to time its screens. The arguments go on to MicroEmulator as they are.
public class PhoneLauncher {

    public static void main(String[] args) throws Exception {
        org.microemu.device.ui.EventDispatcher.maxFps = 20;
        org.microemu.app.Main.main(args);
    }
}

// Stand-in for the Vserv ad SDK's blocking interstitial (the real SDK is an ad service, not
// rebuilt here): no ads and no network. At start it hands on to the app's own start,
// at the end it ends the session.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VSERV_BCI_CLASS_000 {

    MIDlet midlet;

    public VSERV_BCI_CLASS_000(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        ((MainMidlet) midlet).VSERV_BCI_orgApp_Start_000();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}

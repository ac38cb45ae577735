// Stand-in for the Vserv ad SDK's analytics agent (the real SDK is an ad service, not
// rebuilt here): no ads and no network, it only reports what it was asked to do.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservAgent {

    Hashtable config;

    public VservAgent(MIDlet midlet, Hashtable config) {
        this.config = config;
    }

    public void showAtStart() {
        System.out.println("VservAgent: showAtStart " + config);
    }

    public void showAtEnd() {
        System.out.println("VservAgent: showAtEnd " + config);
    }
}

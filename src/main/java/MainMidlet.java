import java.util.Date;
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet {
    
    /**
     * Assigned only in VSERV_BCI_orgApp_Start_000. quitApp dereferences it, so that method must
     * have run first.
     */
    public static MainMidlet instance;
    
    Contest con;
    
     static Hashtable vservConfigHashTable ;
    
    public void VSERV_BCI_orgApp_Start_001()
    {
        try{
            
            // Contest is both the current screen and the Runnable that drives the contest thread.
            // A failure here is only printed.
            con=new Contest(this);
            
            Display.getDisplay(this).setCurrent(con);
            
            Thread myThread = new Thread(con);
            
            // Begin execution of the contest //
            myThread.start();
            
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        
        
    }
    
    /**
     * Schedules the platform to relaunch this MIDlet. With a reminder set, the alarm fires when
     * the lock ends, which is gamelocktime minus timeleft ms from now. Otherwise it fires after
     * 259200000 ms, which is 72 hours. Requires con to be set.
     */
    public void pushregn() throws ClassNotFoundException, ConnectionNotFoundException, SecurityException {
        
        Date alarm1 = new Date();
        
        if(con.setreminder==true)
            
            PushRegistry.registerAlarm(this.getClass().getName(), alarm1.getTime() + (con.gamelocktime-con.timeleft));
        
        else
            
            PushRegistry.registerAlarm(this.getClass().getName(), alarm1.getTime() + 259200000);
        
    }
    
    public static void quitApp()
    {
        
        // Runs before the end screens so the relaunch alarm is registered first.
        instance.destroyApp(true);
        
        vservConfigHashTable = new Hashtable();
        vservConfigHashTable.put("analyticsName", "PLAYCONTEST"); //this is to be provided by vserv
        vservConfigHashTable.put("propId", "YOUR_PROP_ID");//this is to be provided by vserv
        
        VservAgent agent = new VservAgent(instance, vservConfigHashTable); //consumes VservMidlet for Display instance..
        agent.showAtEnd();
        
        vservConfigHashTable = new Hashtable();
        vservConfigHashTable.put("appId_end", "YOUR_APP_ID");// use required app id here
        vservConfigHashTable.put("showAt", "both");
        vservConfigHashTable.put("cancelLabel", "Continue");
        vservConfigHashTable.put("viewMandatory_end", "true");
        
        VSERV_BCI_CLASS_000 vservBci =  new VSERV_BCI_CLASS_000(instance , vservConfigHashTable);  //consumes VservMidlet for Display instance..
         vservBci.showAtEnd();
    
    }
    
    public void pauseApp() {
    }
    
    
    /**
     * Any failure registering the alarm is swallowed, including con still being null, so exit is
     * never blocked by it.
     */
    public void destroyApp(boolean unconditional) {
        
        try {
            
            this.pushregn();
            
        } catch(Exception ex){} 
        
    }
    
    public void VSERV_BCI_orgApp_Start_000(){
        
        vservConfigHashTable = new Hashtable();
        vservConfigHashTable.put("analyticsName", "PLAYCONTEST");//this is to be provided by vserv
        vservConfigHashTable.put("propId", "YOUR_PROP_ID");//this is to be provided by vserv
        
        VservAgent agent = new VservAgent(this, vservConfigHashTable); //consumes VservMidlet for Display instance..
          agent.showAtStart();
        
        instance = this;
        VSERV_BCI_orgApp_Start_001();
    }
    
    /**
     * Each agent is built with its own new table, not one holding the previous agent's keys.
     */
    protected void startApp() {
        
        // create a new vserv agent
        vservConfigHashTable = new Hashtable();
        vservConfigHashTable.put("analyticsName", "PLAYCONTEST");//this is to be provided by vserv
        vservConfigHashTable.put("propId", "YOUR_PROP_ID");//this is to be provided by vserv
        
        VservAgent agent = new VservAgent(this, vservConfigHashTable); //consumes VservMidlet for Display instance..
        agent.showAtStart();
        
        vservConfigHashTable = new Hashtable();
        vservConfigHashTable.put("showAt", "both");
        vservConfigHashTable.put("cancelLabel", "Continue");
        vservConfigHashTable.put("appId_start", "YOUR_APP_ID");// use required app id here
        vservConfigHashTable.put("viewMandatory_start", "true");
        VSERV_BCI_CLASS_000 vservBci =  new VSERV_BCI_CLASS_000(this , vservConfigHashTable);
        vservBci.showAtStart();
        
    }
    
    
}

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Login: the name form, the login request, the player id kept in RMS. */
public class LoginTest {

    @Test
    public void anEmptyNameIsAskedAgainAndANameLogsInWithTheIdKept() throws Exception {
        ContestServer server = Phone.serve();
        Contest con = Phone.newPlayer();
        Phone.tap(con, 225, 305);
        Phone.await(con, 7);

        Phone.tap(con, 60, 125);
        Form first = Phone.form();
        Phone.submit(con, "");
        Thread.sleep(300);
        assertNotSame("the name form is not asked again", first, Phone.form());
        Phone.submit(con, "Ann May Lee");
        Phone.await(con, 7);
        assertEquals("Ann May Lee", con.UserName);

        Phone.tap(con, 120, 190);
        Phone.await(con, 8);
        byte[] id = RecordStore.openRecordStore("Myindex", false).getRecord(1);
        assertEquals(Contest.IDNUM, new String(id));
        assertEquals("Ann May Lee", server.names.get(Contest.IDNUM));
        assertEquals("a space in the request", -1, con.CC.url.indexOf(' '));
    }
}

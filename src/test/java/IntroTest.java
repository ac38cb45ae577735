import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Intro forward: the day's contest from the server, then welcome, update popup or server message. */
public class IntroTest {

    Contest startWith(String... options) throws Exception {
        Phone.serve(options);
        return Phone.newPlayer();
    }

    @Test
    public void forwardFetchesTheDayThenANewPlayerIsWelcomedAndAskedToLogIn() throws Exception {
        Contest con = startWith("--phoneno", "+15550100");
        Phone.tap(con, 225, 305);
        Phone.await(con, 6);
        assertEquals("+15550100", con.str_number);
        assertEquals("10$", con.Today_jackpot);
        // The welcome moves on to the login with no further input.
        Phone.await(con, 7);
    }

    @Test
    public void anotherVersionOnTheServerOffersTheUpdate() throws Exception {
        Contest con = startWith("--version", "1.1.0", "--versionlink", "http://127.0.0.1/contest.jad");
        Phone.tap(con, 225, 305);
        Phone.await(con, 26);
        Phone.tap(con, 225, 305);
        Thread.sleep(300);
        synchronized (Phone.requests) {
            assertTrue(Phone.requests.toString(), Phone.requests.toString().contains("http://127.0.0.1/contest.jad"));
        }
    }

    @Test
    public void aServerMessageIsShownAndForwardGoesOnToTheWelcome() throws Exception {
        Contest con = startWith("--message", "2", "--messagestring", "Double jackpot today");
        Phone.tap(con, 225, 305);
        Phone.await(con, 28);
        assertEquals("Double jackpot today", con.messagestring);
        Phone.tap(con, 225, 305);
        Phone.await(con, 6);
    }

    @Test
    public void aReplySentWithoutItsLengthIsReadToItsEnd() throws Exception {
        Phone.serve().stop();
        // It only supplies the day's reply text; it is never started.
        final ContestServer contest = new ContestServer(0);
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", Phone.PORT), 0);
        chunked.createContext("/contestapp/", exchange -> {
            // A length of 0 makes the JDK server send the body chunked, with no Content-Length, so
            // the game has to read until the stream ends.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(contest.day().getBytes("US-ASCII"));
            exchange.close();
        });
        chunked.start();
        try {
            Contest con = Phone.newPlayer();
            Phone.tap(con, 225, 305);
            Phone.await(con, 6);
        } finally {
            chunked.stop(0);
        }
    }
}

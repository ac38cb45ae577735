import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The contest by touch, its result and the ranking (by the keypad) against the other players of the day. */
public class ContestTest {

    @Test
    public void aFullContestIsRankedAgainstTodaysPlayersAndTheTopPlayerIsAskedForContactDetails() throws Exception {
        Phone.serve();
        Player.otherPlayer("BOB", "Bob", 7, 95000);
        Contest con = Phone.newPlayer();
        Player.login(con, "Alice");
        Player.startContest(con);
        Player.contest(con);
        assertEquals(10, con.userscore);

        Phone.key(con, -5);
        Phone.await(con, 20);
        assertEquals("1", con.user_rank);
        assertEquals(1, con.list_of_num);
        assertEquals("2", con.rank_num[0]);
        assertEquals("Bob", con.ranker_name[0]);
        assertEquals("7", con.rankerans_score[0]);

        Phone.key(con, -5);
        Phone.await(con, 22);
    }
}

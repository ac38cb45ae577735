// Stand-in for the game's contest server (contest_app.aspx / contest_app2.aspx), which is not
// rebuilt here: in memory, on loopback, it computes its replies from what the game sends.
//
//   java stubs/server/ContestServer.java [port] [--option value ...]
//
// port: 8080 by default. Options (default): --version (1.0.0) the app version the server
// expects, --versionlink (http://127.0.0.1:<port>/contestapp/contest.jad), --gamelocktime
// (600000) ms before a player may play again, --rankdecision (3) top ranks asked for contact
// details, --difficult (3) a 10/10 with a rank up to this raises the level, --message (0) 1 or 2
// shows --messagestring (Welcome to Play Contest), --phoneno (+911234567890), --userreview (0).
//
// Today's jackpot is 10$ and 5$ more for each player who has played today.
// GET /contestapp/nextday closes the day: today's best becomes the previous day's winner.
//
// Replies are key=value#..., ASCII, with an exact Content-Length; the game finds each key as
// the first match anywhere in the reply, so a key that is part of a later one comes first.
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ContestServer {

    static class Result {
        String id;
        long time;
        int answers;
        String[] times = new String[10];
    }

    final Map<String, String> options = new HashMap<String, String>();
    final Map<String, String> names = new HashMap<String, String>();
    final Map<String, String[]> contacts = new HashMap<String, String[]>();
    final Map<String, Result> today = new HashMap<String, Result>();
    Result winner;
    String winnerJackpot;
    final HttpServer http;

    public ContestServer(int port, String... args) throws IOException {
        options.put("version", "1.0.0");
        options.put("versionlink", "http://127.0.0.1:" + port + "/contestapp/contest.jad");
        options.put("gamelocktime", "600000");
        options.put("rankdecision", "3");
        options.put("difficult", "3");
        options.put("message", "0");
        options.put("messagestring", "Welcome to Play Contest");
        options.put("phoneno", "+911234567890");
        options.put("userreview", "0");
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i].substring(2), args[i + 1]);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/contestapp/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String reply;
            if (path.endsWith("/nextday")) {
                reply = nextDay();
            } else if (path.endsWith("/contest_app2.aspx") && "2".equals(query.get("screentype"))) {
                reply = day();
            } else if (path.endsWith("/contest_app.aspx") && "1".equals(query.get("screentype"))) {
                reply = login(query);
            } else if (path.endsWith("/contest_app.aspx") && "3".equals(query.get("screentype"))) {
                reply = result(query);
            } else if (path.endsWith("/contest_app.aspx") && "4".equals(query.get("screentype"))) {
                reply = contact(query);
            } else {
                send(exchange, 404, "error=unknown request#");
                return;
            }
            send(exchange, 200, reply);
        });
    }

    public static void main(String[] args) throws IOException {
        int port = args.length % 2 == 1 ? Integer.parseInt(args[0]) : 8080;
        String[] options = new String[args.length - args.length % 2];
        System.arraycopy(args, args.length % 2, options, 0, options.length);
        new ContestServer(port, options).start();
        System.out.println("Contest server stand-in on http://127.0.0.1:" + port);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    // screentype=2: the day's contest
    String day() {
        List<Result> ranking = ranking();
        boolean played = !ranking.isEmpty();
        StringBuilder reply = new StringBuilder();
        reply.append(pair("version", options.get("version"))).append(pair("versionlink", options.get("versionlink")))
                .append(pair("gamelocktime", options.get("gamelocktime"))).append(pair("rankdecision", options.get("rankdecision")))
                .append(pair("todays_jackpot", jackpot())).append(pair("flush", played ? "1" : "0"))
                .append(pair("message", options.get("message")));
        if (!"0".equals(options.get("message"))) {
            reply.append(pair("messagestring", options.get("messagestring")));
        }
        reply.append(pair("phoneno", options.get("phoneno")))
                .append(pair("previouscountry", winner == null ? "" : country(winner.id)))
                .append(pair("todayscountry", played ? country(ranking.get(0).id) : ""))
                .append(pair("userreview", options.get("userreview"))).append(pair("difficult", options.get("difficult")));
        if (played) {
            Result best = ranking.get(0);
            // t1..t10 before the names: a name may hold such a text
            for (int i = 0; i < 10; i++) {
                reply.append(pair("t" + (i + 1), best.times[i]));
            }
            reply.append(pair("winnername", winner == null ? "-" : names.get(winner.id)))
                    .append(pair("besttime", winner == null ? "0" : Long.toString(winner.time)))
                    .append(pair("jackpotamount", winner == null ? "10$" : winnerJackpot))
                    .append(pair("winnerid", winner == null ? "0" : winner.id))
                    .append(pair("todayname", names.get(best.id))).append(pair("todaybesttime", Long.toString(best.time)))
                    .append(pair("todaywinnerid", best.id));
        }
        return reply.toString();
    }

    // screentype=1: login
    String login(Map<String, String> query) {
        String id = query.get("playerid");
        String name = query.get("name");
        if (id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return pair("profile", "playerid and name are needed");
        }
        names.put(id, name);
        return pair("profile", "Login Successfull");
    }

    // screentype=3: the player's result for the day, and today's ranking
    String result(Map<String, String> query) {
        Result result = new Result();
        result.id = query.get("playerid");
        result.time = Long.parseLong(query.get("timescore"));
        result.answers = Integer.parseInt(query.get("answerscore"));
        for (int i = 0; i < 10; i++) {
            result.times[i] = query.get("t" + (i + 1));
        }
        Result earlier = today.get(result.id);
        if (earlier == null || ORDER.compare(result, earlier) < 0) {
            today.put(result.id, result);
        }
        List<Result> ranking = ranking();
        int own = ranking.indexOf(today.get(result.id));
        StringBuilder rows = new StringBuilder();
        int listed = 0;
        for (int i = 0; i < ranking.size() && listed < 6; i++) {
            if (i != own) {
                Result other = ranking.get(i);
                rows.append(pair("rank" + listed, Integer.toString(i + 1))).append(pair("name" + listed, names.get(other.id)))
                        .append(pair("timescore" + listed, Long.toString(other.time)))
                        .append(pair("answerscore" + listed, Integer.toString(other.answers)));
                listed++;
            }
        }
        Result mine = ranking.get(own);
        return pair("listofitem", Integer.toString(listed)) + rows
                + pair("isavailable", contacts.containsKey(result.id) ? "1" : "0") + pair("usrank", Integer.toString(own + 1))
                + pair("usname", names.get(result.id)) + pair("ustimescore", Long.toString(mine.time))
                + pair("usanswerscore", Integer.toString(mine.answers));
    }

    // screentype=4: the player's contact details
    String contact(Map<String, String> query) {
        contacts.put(query.get("playerid"), new String[] {query.get("country"), query.get("emailid"), query.get("usercontactno")});
        return pair("msg4", "Thank you, your details are saved");
    }

    String nextDay() {
        List<Result> ranking = ranking();
        winner = ranking.isEmpty() ? null : ranking.get(0);
        winnerJackpot = jackpot();
        today.clear();
        return pair("winnername", winner == null ? "-" : names.get(winner.id));
    }

    static final Comparator<Result> ORDER = new Comparator<Result>() {
        public int compare(Result a, Result b) {
            return a.answers != b.answers ? b.answers - a.answers : Long.compare(a.time, b.time);
        }
    };

    List<Result> ranking() {
        List<Result> ranking = new ArrayList<Result>(today.values());
        Collections.sort(ranking, ORDER);
        return ranking;
    }

    String jackpot() {
        return (10 + 5 * today.size()) + "$";
    }

    String country(String id) {
        String[] contact = contacts.get(id);
        return contact == null ? "" : contact[0];
    }

    // a value may hold neither the separator nor anything but printable ASCII
    static String pair(String key, String value) {
        StringBuilder text = new StringBuilder(key).append('=');
        for (char c : String.valueOf(value).toCharArray()) {
            text.append(c >= ' ' && c < 127 && c != '#' ? c : '?');
        }
        return text.append('#').toString();
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    static void send(HttpExchange exchange, int status, String reply) throws IOException {
        byte[] body = reply.getBytes("US-ASCII");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}

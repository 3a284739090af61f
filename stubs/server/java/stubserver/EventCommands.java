/*
 * Replacement server (stand-in for the app's own server): events ("play activities") and prizes.
 *   QueryPlayActivity   a page of the seeded events that are running, and my count of prizes not
 *                       yet taken (UserToDoCount)
 *   ViewPlayActivity    one event's keys for its type (Jump, Box, Shake, Plane), from the stored
 *                       event and my state in it
 *   ShowPlayActivity    opens the box: counts the open and returns the share text
 *   JoinPlayActivity    takes one of my shakes of the day and decides a hit by the event's rule
 *                       (every HitEvery-th shake of mine hits); a hit makes a prize to-do with a
 *                       code; with no shakes left the event's own message is the refusal
 *   ResultPlayActivity  the event's whole ranking of best scores
 *   QueryUserToDo       a page of my to-dos by IsDone (or the one of UserToDoID); a prize's code
 *                       stays hidden until the to-do is done
 *   DealUserToDo        marks my to-do done and reveals its code
 *   GetShareDesc        the share text of a prize (UserAward), an event, a game or the app
 * A plane event ranks the scores of its game: addScore is the entry for the game's score upload,
 * and the seed's PlayActivityScores are scores made before the server started.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventCommands implements Registry.Group {

    static final String JUMP = "Activity_Jump";
    static final String BOX = "Activity_Box";
    static final String SHAKE = "Activity_Shake";
    static final String PLANE = "Activity_Plane";

    /** One user's shakes in one event: the day of the last shake, shakes made that day, and all. */
    static final class Shakes {
        LocalDate day;
        int today;
        int total;
    }

    /** A prize to-do of one user. */
    static final class ToDo {
        long id;
        long userId;
        long eventId;
        String title;
        String code;
        String codeDesc;
        String password;
        String table;
        long tid;
        String tPara;
        boolean done;
        /** When it was won, in ms. */
        long added;
    }

    /** The events part of the state. */
    static final class EventData {
        final Map<Long, JsonObject> events = new LinkedHashMap<>();
        final Map<Long, Integer> opens = new HashMap<>();
        final Map<String, Shakes> shakes = new HashMap<>();
        /** Replies already given to a JoinPlayActivity No, so a resent request takes no second shake. */
        final Map<String, JsonObject> joins = new HashMap<>();
        /** Best and last score per event and user: {best, last}. */
        final Map<Long, Map<Long, int[]>> scores = new HashMap<>();
        final List<ToDo> todos = new ArrayList<>();

        EventData(State state) {
            for (JsonObject e : state.seed.list("PlayActivities")) {
                events.put(e.get("ID").getAsLong(), e);
            }
            for (JsonObject s : state.seed.list("PlayActivityScores")) {
                User user = state.userByAccount(Json.str(s, "MobileNo"));
                if (user != null) {
                    score(s.get("PlayActivityID").getAsLong(), user.id, s.get("Score").getAsInt());
                }
            }
        }

        void score(long eventId, long userId, int score) {
            int[] s = scores.computeIfAbsent(eventId, id -> new LinkedHashMap<>())
                    .computeIfAbsent(userId, id -> new int[] {Integer.MIN_VALUE, 0});
            s[0] = Math.max(s[0], score);
            s[1] = score;
        }
    }

    @Override
    public void register(Registry r) {
        r.command("QueryPlayActivity", this::queryPlayActivity);
        r.command("ViewPlayActivity", this::viewPlayActivity);
        r.command("ShowPlayActivity", this::showPlayActivity);
        r.command("JoinPlayActivity", this::joinPlayActivity);
        r.command("ResultPlayActivity", this::resultPlayActivity);
        r.command("QueryUserToDo", this::queryUserToDo);
        r.command("DealUserToDo", this::dealUserToDo);
        // GetShareDesc is CircleCommands'; it hands UserAward and PlayActivity on to eventShare.
    }

    static EventData data(State state) {
        return state.part(EventData.class, () -> new EventData(state));
    }

    /** Records a score of game playId: it counts in each running plane event of that game. */
    public static void addScore(State state, long playId, long userId, int score) {
        EventData d = data(state);
        for (JsonObject e : d.events.values()) {
            if (PLANE.equals(Json.str(e, "ActivityCode")) && e.get("PlayID").getAsLong() == playId && running(e)) {
                d.score(e.get("ID").getAsLong(), userId, score);
            }
        }
    }

    private JsonObject queryPlayActivity(Call c) throws Refusal {
        EventData d = data(c.state);
        long userId = c.user().id;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : d.events.values()) {
            if (!running(e)) {
                continue;
            }
            long days = ChronoUnit.DAYS.between(LocalDate.now(), end(e));
            rows.add(Json.obj("ID", e.get("ID").getAsLong(), "Title", Json.str(e, "Title"),
                    "IconUrl", Json.str(e, "IconUrl"), "CoverUrl", Json.str(e, "CoverUrl"),
                    "Type", Json.str(e, "Type"), "ActivityCode", Json.str(e, "ActivityCode"),
                    "EndTimeDesc", days == 0 ? "Ends today" : "Ends in " + days + (days == 1 ? " day" : " days")));
        }
        long open = d.todos.stream().filter(t -> t.userId == userId && !t.done).count();
        return Json.obj("UserToDoIconUrl", c.url("img/f9a825.png"), "UserToDoCount", (int) open,
                "DT", DataTable.page(rows, c));
    }

    private JsonObject viewPlayActivity(Call c) throws Refusal {
        EventData d = data(c.state);
        User user = c.user();
        JsonObject e = event(d, c);
        long id = e.get("ID").getAsLong();
        JsonObject body = common(e);
        switch (Json.str(e, "ActivityCode")) {
            case JUMP -> {
                Json.put(body, "CS", Json.str(c.state.seed.obj("Service"), "CSPhone"));
                Json.put(body, "JumpType", Json.str(e, "JumpType"));
                Json.put(body, "JumpData", Json.str(e, "JumpData"));
                Json.put(body, "JumpOptionData", Json.str(e, "JumpOptionData"));
                Json.put(body, "BgColor", Integer.parseInt(Json.str(e, "BgColor"), 16));
                Json.put(body, "SepColor", Integer.parseInt(Json.str(e, "SepColor"), 16));
            }
            case BOX -> {
                Json.put(body, "OpenCount", d.opens.getOrDefault(id, 0));
                share(body, c, e);
            }
            case SHAKE -> {
                Json.put(body, "ShakeDesc", Json.str(e, "Desc"));
                Json.put(body, "ShakeLeft", shakesLeft(d, e, user.id));
                List<JsonObject> winners = new ArrayList<>();
                for (int i = d.todos.size() - 1; i >= 0; i--) {
                    ToDo t = d.todos.get(i);
                    User u = c.state.users.get(t.userId);
                    if (t.eventId == id && u != null) {
                        winners.add(Json.obj("UserID", u.id, "Desc", "Won " + t.codeDesc + " on " + State.dateTime(t.added),
                                "UserTitle", u.title, "UserFaceUrl", u.faceUrl));
                    }
                }
                Json.put(body, "DTUser", DataTable.all(winners));
            }
            case PLANE -> plane(body, c, d, e, user.id, 10);
            default -> {
            }
        }
        return body;
    }

    private JsonObject showPlayActivity(Call c) throws Refusal {
        EventData d = data(c.state);
        c.user();
        JsonObject e = event(d, c);
        if (!BOX.equals(Json.str(e, "ActivityCode"))) {
            throw new Refusal("This event has no box to open.");
        }
        if (!running(e)) {
            throw new Refusal("This event has ended.");
        }
        d.opens.merge(e.get("ID").getAsLong(), 1, Integer::sum);
        return share(new JsonObject(), c, e);
    }

    private JsonObject joinPlayActivity(Call c) throws Refusal {
        EventData d = data(c.state);
        User user = c.user();
        JsonObject e = event(d, c);
        String no = c.str("No");
        JsonObject earlier = d.joins.get(user.id + ":" + no);
        if (!no.isEmpty() && earlier != null) {
            return earlier.deepCopy();
        }
        if (!SHAKE.equals(Json.str(e, "ActivityCode"))) {
            throw new Refusal("This event has nothing to shake.");
        }
        if (!running(e)) {
            throw new Refusal("This event has ended.");
        }
        long id = e.get("ID").getAsLong();
        if (shakesLeft(d, e, user.id) <= 0) {
            throw new Refusal(Json.str(e, "NoShakeMessage"));
        }
        Shakes s = d.shakes.get(id + ":" + user.id);
        s.today++;
        s.total++;
        boolean hit = s.total % e.get("HitEvery").getAsInt() == 0;
        long toDoId = 0;
        String desc = Json.str(e, "MissMessage");
        if (hit) {
            ToDo t = new ToDo();
            t.id = c.state.nextId("UserToDo", 1);
            t.userId = user.id;
            t.eventId = id;
            t.title = Json.str(e, "Title") + ": " + Json.str(e, "Prize");
            t.codeDesc = Json.str(e, "Prize");
            t.code = State.digits(10);
            t.password = State.digits(6);
            t.table = "UserAward";
            t.tid = c.state.nextId("UserAward", 1);
            t.tPara = "Code";
            t.added = System.currentTimeMillis();
            d.todos.add(t);
            toDoId = t.id;
            desc = "You won " + t.codeDesc + "! Your code is in your to-dos.";
        }
        int left = shakesLeft(d, e, user.id);
        if (left == 0) {
            desc += " " + Json.str(e, "NoShakeMessage");
        }
        JsonObject reply = Json.obj("ShakeLeft", left, "IsHit", hit ? "1" : "0",
                "HitDesc", desc, "UserToDoID", toDoId);
        if (!no.isEmpty()) {
            d.joins.put(user.id + ":" + no, reply.deepCopy());
        }
        return reply;
    }

    private JsonObject resultPlayActivity(Call c) throws Refusal {
        EventData d = data(c.state);
        User user = c.user();
        JsonObject e = event(d, c);
        if (!PLANE.equals(Json.str(e, "ActivityCode"))) {
            throw new Refusal("This event has no ranking.");
        }
        return plane(common(e), c, d, e, user.id, Integer.MAX_VALUE);
    }

    private JsonObject queryUserToDo(Call c) throws Refusal {
        EventData d = data(c.state);
        long userId = c.user().id;
        long one = c.lng("UserToDoID", 0);
        String isDone = c.str("IsDone");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = d.todos.size() - 1; i >= 0; i--) {
            ToDo t = d.todos.get(i);
            if (t.userId != userId || (one > 0 && t.id != one)
                    || (one <= 0 && (isDone.equals("0") || isDone.equals("1")) && t.done != isDone.equals("1"))) {
                continue;
            }
            rows.add(Json.obj("ID", t.id, "Title", t.title, "Code", t.done ? t.code : "",
                    "CodeDesc", t.done ? t.codeDesc : "", "Password", t.done ? t.password : "",
                    "Table", t.table, "TID", t.tid, "TPara", t.tPara, "IsDone", t.done ? "1" : "0",
                    "AddTimeDesc", State.dateTime(t.added)));
        }
        return Json.obj("DT", DataTable.page(rows, c));
    }

    private JsonObject dealUserToDo(Call c) throws Refusal {
        ToDo t = toDo(data(c.state), c.user().id, c.lng("UserToDoID", 0));
        t.done = true;
        return Json.obj("Code", t.code, "CodeDesc", t.codeDesc, "Password", t.password);
    }

    /**
     * The share text of my prize (Table "UserAward") or of an event ("PlayActivity"); null for
     * another table. A GetShareDesc of another group can hand these two tables on to it.
     */
    public static JsonObject eventShare(Call c) throws Refusal {
        EventData d = data(c.state);
        long tid = c.lng("TID", 0);
        String link = c.url("share/" + c.str("Table") + "/" + tid);
        if (c.str("Table").equals("UserAward")) {
            long userId = c.user().id;
            for (ToDo t : d.todos) {
                if (t.userId == userId && t.tid == tid) {
                    JsonObject e = d.events.get(t.eventId);
                    return Json.obj("IconUrl", Json.str(e, "IconUrl"), "ShareTitle", t.title,
                            "ShareDesc", "I won " + t.codeDesc + " in \"" + Json.str(e, "Title") + "\" on LorvoTra!",
                            "Url", link, "IsBase64", "0");
                }
            }
            throw new Refusal("No such prize.");
        }
        JsonObject e = d.events.get(tid);
        if (c.str("Table").equals("PlayActivity") && e != null) {
            return Json.obj("IconUrl", Json.str(e, "IconUrl"), "ShareTitle", Json.str(e, "Title"),
                    "ShareDesc", Json.str(e, "ShareDesc"), "Url", link, "IsBase64", "0");
        }
        return null;
    }

    /** The keys every event layout shares. */
    private static JsonObject common(JsonObject e) {
        String code = Json.str(e, "ActivityCode");
        return Json.obj("PlayActivityID", e.get("ID").getAsLong(), "PlayID", e.get("PlayID").getAsLong(),
                "Title", Json.str(e, "Title"), "IconUrl", Json.str(e, "IconUrl"),
                "CoverUrl", Json.str(e, "CoverUrl"), "ActivityCode", code, "PlayActivityCode", code,
                "IsRunning", running(e) ? "1" : "0", "Desc", Json.str(e, "Desc"),
                "DateRange", Json.str(e, "DateRange"), "AwardDesc", Json.str(e, "AwardDesc"),
                "Statement", Json.str(e, "Statement"));
    }

    private static JsonObject event(EventData d, Call c) throws Refusal {
        JsonObject e = d.events.get(c.lng("PlayActivityID", 0));
        if (e == null) {
            throw new Refusal("No such event.");
        }
        return e;
    }

    private static ToDo toDo(EventData d, long userId, long id) throws Refusal {
        for (ToDo t : d.todos) {
            if (t.id == id && t.userId == userId) {
                return t;
            }
        }
        throw new Refusal("No such to-do.");
    }

    /** The shakes left to the user today; makes the user's count on first sight and on a new day. */
    private static int shakesLeft(EventData d, JsonObject e, long userId) {
        Shakes s = d.shakes.computeIfAbsent(e.get("ID").getAsLong() + ":" + userId, k -> new Shakes());
        if (!LocalDate.now().equals(s.day)) {
            s.day = LocalDate.now();
            s.today = 0;
        }
        return Math.max(e.get("ShakesPerDay").getAsInt() - s.today, 0);
    }

    private static JsonObject share(JsonObject body, Call c, JsonObject e) {
        Json.put(body, "ShareDesc", Json.str(e, "ShareDesc"));
        Json.put(body, "ShareUrl", c.url("share/PlayActivity/" + e.get("ID").getAsLong()));
        return body;
    }

    /** The plane keys: the game, my scores and rank, and the first {@code rows} of the ranking. */
    private static JsonObject plane(JsonObject body, Call c, EventData d, JsonObject e, long userId, int rows) {
        long id = e.get("ID").getAsLong();
        JsonObject g = GameCommands.Games.find(c.state, e.get("PlayID").getAsLong());
        List<Map.Entry<Long, int[]>> ranking = new ArrayList<>(d.scores.getOrDefault(id, Map.of()).entrySet());
        ranking.sort(Comparator.comparingInt((Map.Entry<Long, int[]> s) -> s.getValue()[0]).reversed());
        List<JsonObject> posi = new ArrayList<>();
        String myPosi = "-";
        String myScore = "-";
        String myBest = "-";
        for (int i = 0; i < ranking.size(); i++) {
            Map.Entry<Long, int[]> s = ranking.get(i);
            if (s.getKey() == userId) {
                myPosi = String.valueOf(i + 1);
                myBest = String.valueOf(s.getValue()[0]);
                myScore = String.valueOf(s.getValue()[1]);
            }
            User u = c.state.users.get(s.getKey());
            if (i < rows && u != null) {
                posi.add(Json.obj("UserID", u.id, "Value", String.valueOf(s.getValue()[0]),
                        "UserTitle", u.title, "UserFaceUrl", u.faceUrl));
            }
        }
        JsonElement awards = e.get("Awards");
        Json.put(body, "Name", Json.str(e, "Title"));
        Json.put(body, "PlayName", Json.str(g, "Title"));
        Json.put(body, "DownUrl", Json.str(g, "DownUrl"));
        Json.put(body, "Form", Json.str(g, "Form"));
        Json.put(body, "ClientPlayID", g == null ? 0 : g.get("ID").getAsInt());
        Json.put(body, "Award", Json.str(e, "AwardDesc"));
        Json.put(body, "arAward", awards instanceof JsonArray ? awards : new JsonArray());
        Json.put(body, "MyPosi", myPosi);
        Json.put(body, "MyScore", myScore);
        Json.put(body, "MyBestPosi", myPosi);
        Json.put(body, "MyBestScore", myBest);
        share(body, c, e);
        Json.put(body, "DTPosi", DataTable.all(posi));
        return body;
    }

    private static LocalDate end(JsonObject e) {
        String range = Json.str(e, "DateRange");
        return LocalDate.parse(range.substring(range.lastIndexOf(' ') + 1));
    }

    /** Whether today is within the event's DateRange ("yyyy-MM-dd - yyyy-MM-dd"). */
    static boolean running(JsonObject e) {
        LocalDate today = LocalDate.now();
        String range = Json.str(e, "DateRange");
        return !today.isBefore(LocalDate.parse(range.substring(0, 10))) && !today.isAfter(end(e));
    }
}

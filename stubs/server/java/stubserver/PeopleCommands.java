/*
 * Replacement server (stand-in for the app's own server): people, follows and friend requests.
 *   ViewUser         another user's profile, counts and whether the caller follows them
 *   QueryUserPlayII  the games a user played, from the stored scores (best per game, latest first)
 *   AddFriendNew     follow a user: makes a friend request for them and queues a socket message
 *   ReduceFriend     unfollow (also the contact list's delete); returns the caller's counts
 *   QueryFriend      Mode My (whom UserID follows) or Be (who follows UserID), one row a follow;
 *                    IsFriend=1: the caller's friends (follows both ways) grouped by first letter
 *   QueryFriendNew   the caller's friend requests, newest first; listing marks them seen
 *   AddFriendResp    accept a request: the caller follows the requester back
 *   QueryPicture     the Group=Day + UserID form (CircleCommands hands it on): a user's uploaded
 *                    pictures grouped by day
 * A follow is one-way (Follows, which the circle's followed-people feed reads); two follows make
 * the users friends.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PeopleCommands implements Registry.Group {

    /** This group's data: when each follow began, and friend requests. */
    static final class PeopleData {
        /** The row id and time {id, time} of each follow in Follows, by "userId>friendUserId". */
        final Map<String, long[]> since = new HashMap<>();
        final List<Request> requests = new ArrayList<>();
    }

    static final class Request {
        long id;
        long userId;
        long fromUserId;
        long time;
        boolean isNew = true;
    }

    @Override
    public void register(Registry r) {
        r.command("ViewUser", this::viewUser);
        r.command("QueryUserPlayII", this::queryUserPlay);
        r.command("AddFriendNew", this::follow);
        r.command("ReduceFriend", this::unfollow);
        r.command("QueryFriend", this::queryFriend);
        r.command("QueryFriendNew", this::queryFriendNew);
        r.command("AddFriendResp", this::acceptRequest);
    }

    static PeopleData data(State state) {
        return state.part(PeopleData.class, PeopleData::new);
    }

    /** Stores an uploaded picture of a user in the circle, as taken at {@code time}; returns its id. */
    public static int recordPicture(State state, long userId, String desc, long time, byte[] file) {
        CircleCommands.Picture p = new CircleCommands.Picture((int) state.nextId("Picture", 1), 1, userId, time);
        p.desc = Base64.getEncoder().encodeToString(desc.getBytes(StandardCharsets.UTF_8));
        p.file = file;
        CircleCommands.data(state).pictures.add(p);
        return p.id;
    }

    /** The user's uploaded pictures, newest first. */
    private static List<CircleCommands.Picture> pictures(State state, long userId) {
        List<CircleCommands.Picture> list = new ArrayList<>(
                CircleCommands.shown(CircleCommands.data(state), p -> p.userId == userId, Long.MAX_VALUE));
        list.sort(Comparator.comparingLong((CircleCommands.Picture p) -> p.addTime)
                .thenComparingInt(p -> p.id).reversed());
        return list;
    }

    private JsonObject viewUser(Call c) throws Refusal {
        User u = known(c, c.lng("FriendUserID", 0));
        long me = c.userId();
        Map<String, String> profile = ProfileCommands.data(c.state).profiles.getOrDefault(u.id, Map.of());
        return Json.obj("UserTitle", u.title, "UserFaceUrl", u.faceUrl, "UserCoverUrl", u.coverUrl,
                "Signature", u.signature, "Gender", profile.getOrDefault("Gender", ""),
                "Birthday", profile.getOrDefault("Birthday", ""),
                "IsFriend", follows(c.state, me, u.id) && follows(c.state, u.id, me) ? 1 : 0,
                "IsAttention", follows(c.state, me, u.id) ? 1 : 0, "MedalCount", "0",
                "PictureCount", String.valueOf(pictures(c.state, u.id).size()),
                "MyFriendCount", String.valueOf(following(c.state, u.id).size()),
                "BeFriendCount", String.valueOf(followers(c.state, u.id).size()));
    }

    private JsonObject queryUserPlay(Call c) throws Refusal {
        User u = known(c, c.lng("UserID", 0));
        Map<Integer, PlayCommands.Score> best = new LinkedHashMap<>();
        List<PlayCommands.Score> scores = new ArrayList<>(PlayCommands.data(c).scores);
        scores.sort(Comparator.comparingLong((PlayCommands.Score p) -> p.time).reversed());
        for (PlayCommands.Score p : scores) {
            if (p.userId == u.id) {
                best.merge(p.playId, p, (a, b) -> b.value > a.value ? b : a);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (PlayCommands.Score p : best.values()) {
            JsonObject game = GameCommands.Games.find(c.state, p.playId);
            rows.add(Json.obj("ID", p.id, "PlayID", p.playId, "PlayTitle", Json.str(game, "Title"),
                    "PlayIconUrl", Json.str(game, "IconUrl"), "Form", Json.str(game, "Form"),
                    "Score", String.valueOf(p.value), "AddTimeDesc", State.dateTime(p.time)));
        }
        return Json.obj("DT", DataTable.all(rows));
    }

    private JsonObject follow(Call c) throws Refusal {
        User me = c.user();
        User other = known(c, c.lng("FriendUserID", 0));
        if (other.id == me.id) {
            throw new Refusal("You cannot follow yourself.");
        }
        if (follows(c.state, me.id, other.id)) {
            throw new Refusal("You already follow " + other.title + ".");
        }
        PeopleData d = data(c.state);
        long now = addFollow(c.state, me.id, other.id);
        Request request = d.requests.stream().filter(q -> q.userId == other.id && q.fromUserId == me.id)
                .findFirst().orElse(null);
        if (request == null) {
            request = new Request();
            request.id = c.state.nextId("FriendNew", 1);
            request.userId = other.id;
            request.fromUserId = me.id;
            d.requests.add(request);
        }
        request.time = now;
        request.isNew = true;
        c.state.queueMessage(other.id, me.title + " followed you.", 0, 0);
        return counts(c.state, me.id);
    }

    private JsonObject unfollow(Call c) throws Refusal {
        User me = c.user();
        long other = c.lng("FriendUserID", 0);
        PeopleData d = data(c.state);
        if (!Follows.of(c.state).following(me.id).remove(other)) {
            throw new Refusal("You do not follow this user.");
        }
        d.since.remove(me.id + ">" + other);
        d.requests.removeIf(q -> q.fromUserId == me.id && q.userId == other && q.isNew);
        return counts(c.state, me.id);
    }

    private JsonObject queryFriend(Call c) throws Refusal {
        User me = c.user();
        JsonObject body;
        if ("1".equals(c.str("IsFriend"))) {
            Map<String, JsonArray> groups = new TreeMap<>(Comparator
                    .comparing((String l) -> l.equals("#")).thenComparing(Comparator.naturalOrder()));
            List<long[]> mine = new ArrayList<>(following(c.state, me.id));
            mine.removeIf(f -> !follows(c.state, f[2], me.id));
            mine.sort(Comparator.comparing((long[] f) -> c.state.users.get(f[2]).title.toUpperCase()));
            for (long[] f : mine) {
                JsonObject row = friendRow(c.state, f, f[2]);
                groups.computeIfAbsent(Json.str(row, "Letter"), l -> new JsonArray()).add(row);
            }
            List<JsonObject> rows = new ArrayList<>();
            groups.forEach((letter, friends) -> rows.add(Json.obj("Letter", letter, "FriendData", friends)));
            body = Json.obj("DT", DataTable.page(rows, c));
        } else {
            long userId = c.lng("UserID", 0) > 0 ? c.lng("UserID", 0) : me.id;
            known(c, userId);
            boolean my = !"Be".equals(c.str("Mode"));
            List<long[]> list = new ArrayList<>(my ? following(c.state, userId) : followers(c.state, userId));
            list.sort(Comparator.comparingLong((long[] f) -> f[3]).thenComparingLong(f -> f[0]).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (long[] f : list) {
                rows.add(friendRow(c.state, f, my ? f[2] : f[1]));
            }
            body = Json.obj("DT", DataTable.page(rows, c));
        }
        JsonObject counts = counts(c.state, me.id);
        counts.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        body.addProperty("QueryTime", c.state.queryTime());
        return body;
    }

    private JsonObject queryFriendNew(Call c) throws Refusal {
        User me = c.user();
        List<Request> mine = new ArrayList<>(data(c.state).requests);
        mine.removeIf(q -> q.userId != me.id);
        mine.sort(Comparator.comparingLong((Request q) -> q.time).thenComparingLong(q -> q.id).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Request q : mine) {
            User from = c.state.users.get(q.fromUserId);
            rows.add(Json.obj("ID", q.id, "FriendUserID", from.id, "IsNew", q.isNew ? "1" : "0",
                    "IsFriend", follows(c.state, me.id, from.id) ? "1" : "0", "FriendUserTitle", from.title,
                    "FriendUserFaceUrl", from.faceUrl, "AddTimeDesc", State.dateTime(q.time)));
        }
        JsonObject body = Json.obj("QueryTime", c.state.queryTime(), "DT", DataTable.page(rows, c));
        mine.forEach(q -> q.isNew = false);
        return body;
    }

    private JsonObject acceptRequest(Call c) throws Refusal {
        User me = c.user();
        long id = c.lng("FriendNewID", 0);
        Request request = data(c.state).requests.stream().filter(q -> q.id == id && q.userId == me.id)
                .findFirst().orElseThrow(() -> new Refusal("No such friend request."));
        request.isNew = false;
        User from = c.state.users.get(request.fromUserId);
        if (from == null) {
            throw new Refusal("No such user.");
        }
        if (!follows(c.state, me.id, from.id)) {
            addFollow(c.state, me.id, from.id);
            c.state.queueMessage(from.id, me.title + " accepted your friend request.", 0, 0);
        }
        return counts(c.state, me.id);
    }

    /** QueryPicture with Group=Day and UserID: DT rows {Title, GroupDate, Year, Month, Day, Data[PhotoDetail]}. */
    static JsonObject queryPictureByDay(Call c) throws Refusal {
        User u = known(c, c.lng("UserID", c.userId()));
        String queryTime = c.state.queryTime();
        Map<LocalDate, JsonArray> days = new LinkedHashMap<>();
        for (CircleCommands.Picture p : pictures(c.state, u.id)) {
            days.computeIfAbsent(zoned(p.addTime).toLocalDate(), d -> new JsonArray())
                    .add(CircleCommands.pictureRow(c, p, queryTime));
        }
        List<JsonObject> rows = new ArrayList<>();
        days.forEach((day, data) -> rows.add(Json.obj("Title", day.equals(LocalDate.now()) ? "Today" : day.toString(),
                "GroupDate", day.toString(), "Year", String.valueOf(day.getYear()),
                "Month", String.valueOf(day.getMonthValue()), "Day", String.valueOf(day.getDayOfMonth()),
                "Data", data)));
        return Json.obj("QueryTime", queryTime, "DT", DataTable.page(rows, c));
    }

    private static User known(Call c, long userId) throws Refusal {
        User u = c.state.users.get(userId);
        if (u == null) {
            throw new Refusal("No such user.");
        }
        return u;
    }

    static boolean follows(State state, long userId, long friendUserId) {
        return Follows.of(state).following(userId).contains(friendUserId);
    }

    /** Records that userId follows friendUserId; returns the time. */
    private static long addFollow(State state, long userId, long friendUserId) {
        long now = System.currentTimeMillis();
        Follows.of(state).following(userId).add(friendUserId);
        data(state).since.put(userId + ">" + friendUserId, new long[] {state.nextId("Follow", 1), now});
        return now;
    }

    /** A follow as the lists' rows use it: {id, userId, friendUserId, time}. */
    private static long[] follow(State state, long userId, long friendUserId) {
        long[] since = data(state).since.getOrDefault(userId + ">" + friendUserId, new long[] {0, 0});
        return new long[] {since[0], userId, friendUserId, since[1]};
    }

    private static List<long[]> following(State state, long userId) {
        return Follows.of(state).following(userId).stream().map(id -> follow(state, userId, id)).toList();
    }

    private static List<long[]> followers(State state, long userId) {
        return Follows.of(state).followers(userId).stream().map(id -> follow(state, id, userId)).toList();
    }

    private static JsonObject counts(State state, long userId) {
        int fresh = (int) data(state).requests.stream().filter(q -> q.userId == userId && q.isNew).count();
        return Json.obj("MyFriendCount", following(state, userId).size(),
                "BeFriendCount", followers(state, userId).size(), "NewFriendCount", fresh);
    }

    /** A Friend row: ID, FriendUserID, Letter (A-Z, else #), FriendUserTitle, FriendUserFaceUrl, AddTimeDesc. */
    private static JsonObject friendRow(State state, long[] follow, long otherId) {
        User other = state.users.get(otherId);
        char first = other.title.isEmpty() ? '#' : Character.toUpperCase(other.title.charAt(0));
        return Json.obj("ID", follow[0], "FriendUserID", other.id,
                "Letter", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#",
                "FriendUserTitle", other.title, "FriendUserFaceUrl", other.faceUrl,
                "AddTimeDesc", State.dateTime(follow[3]));
    }

    private static ZonedDateTime zoned(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault());
    }
}

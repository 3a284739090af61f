/*
 * Replacement server (stand-in for the app's own server): the game page, scores, favourites,
 * game search and items, and the HTML5 game host's bridge.
 *   ViewPlay           one seeded game, its leaderboard (each player's best score) and my
 *                      latest and best score with their ranks, all from the stored scores
 *   UpLoadPlayRank     stores one score (a repeated No, the app's request number, is dropped) and
 *                      queues a message to each player whose best score in the game it passes
 *   ToggleUserPlayFav  adds (Mode Add) or removes (Mode Reduce) a favourite game of the caller
 *   QueryUserPlayFav   the caller's favourite games, newest first, in pages
 *   SearchPlay         the seeded games whose title or short intro holds the word Key, in pages
 *                      (the app names no search command; this one answers in QueryPlay's shape)
 *   QueryUserProps     the caller's items (the app's model name RespQueryUserPropsModel); a user's
 *                      first look gives the seed's starting items
 *   TransferProps      moves Count of one of the caller's items (UserPropsID) to user ToUserID
 *   GET /PlayDeal.aspx the game pages' bridge to the app (op=moregame|score|...): the app reads
 *                      the address as it loads; the host answers 204 and logs the op
 * The game pages themselves are stubserver/www/games/<PlayID>/index.html. The friend picker of
 * TransferProps lists friends through QueryFriend (PeopleCommands).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class PlayCommands implements Registry.Group {

    /** One uploaded score. */
    static final class Score {
        final long id;
        final long userId;
        final int playId;
        final int value;
        final String record;
        final long time;

        Score(long id, long userId, int playId, int value, String record, long time) {
            this.id = id;
            this.userId = userId;
            this.playId = playId;
            this.value = value;
            this.record = record;
            this.time = time;
        }
    }

    /** One item row of a user: UserPropsID, the seed's item (PropsID) and how many. */
    static final class Props {
        final long id;
        final JsonObject item;
        int count;

        Props(long id, JsonObject item) {
            this.id = id;
            this.item = item;
        }
    }

    /** This group's data, a part of State. */
    static final class PlayData {
        final List<Score> scores = new ArrayList<>();
        final Set<String> nos = new HashSet<>();
        /** Per user: PlayID to the time it was added, oldest first. */
        final Map<Long, LinkedHashMap<Integer, Long>> favourites = new HashMap<>();
        /** Per user: UserPropsID to the row. */
        final Map<Long, LinkedHashMap<Long, Props>> props = new HashMap<>();
    }

    @Override
    public void register(Registry r) {
        r.command("ViewPlay", this::viewPlay);
        r.command("UpLoadPlayRank", this::upLoadPlayRank);
        r.command("ToggleUserPlayFav", this::toggleUserPlayFav);
        r.command("QueryUserPlayFav", this::queryUserPlayFav);
        r.command("SearchPlay", this::searchPlay);
        r.command("QueryUserProps", this::queryUserProps);
        r.command("TransferProps", this::transferProps);
        r.route("/PlayDeal.aspx", ex -> {
            Server.log("game bridge: " + ex.getRequestURI().getRawQuery());
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
    }

    static PlayData data(Call c) {
        return c.state.part(PlayData.class, PlayData::new);
    }

    static String title(User u) {
        return u.title.isEmpty() ? "Player " + u.no : u.title;
    }

    /** Each player's best score of the game, best first (an earlier score wins a tie). */
    static List<Score> bests(PlayData data, int playId) {
        Map<Long, Score> best = new LinkedHashMap<>();
        for (Score s : data.scores) {
            Score b = best.get(s.userId);
            if (s.playId == playId && (b == null || s.value > b.value)) {
                best.put(s.userId, s);
            }
        }
        List<Score> list = new ArrayList<>(best.values());
        list.sort(Comparator.comparingInt((Score s) -> -s.value).thenComparingLong(s -> s.time));
        return list;
    }

    /** The rank a score of {@code value} by user {@code userId} takes among the others' bests. */
    static int rank(List<Score> bests, long userId, int value) {
        int rank = 1;
        for (Score b : bests) {
            if (b.userId != userId && b.value >= value) {
                rank++;
            }
        }
        return rank;
    }

    private JsonObject viewPlay(Call c) throws Refusal {
        int playId = c.integer("PlayID", 0);
        JsonObject g = GameCommands.Games.game(c.state, playId);
        PlayData data = data(c);
        long me = c.userId();
        List<Score> bests = bests(data, playId);
        List<JsonObject> rows = new ArrayList<>();
        Score myBest = null;
        for (Score b : bests) {
            User u = c.state.users.get(b.userId);
            rows.add(Json.obj("ID", b.id, "UserID", b.userId, "Value", String.valueOf(b.value),
                    "UserTitle", u == null ? "" : title(u), "UserFaceUrl", u == null ? "" : u.faceUrl));
            if (b.userId == me) {
                myBest = b;
            }
        }
        Score myLast = null;
        for (Score s : data.scores) {
            if (s.playId == playId && s.userId == me) {
                myLast = s;
            }
        }
        String title = Json.str(g, "Title");
        String url = Json.str(g, "DownUrl");
        boolean fav = data.favourites.getOrDefault(me, new LinkedHashMap<>()).containsKey(playId);
        return Json.obj("Title", title, "IconUrl", Json.str(g, "IconUrl"), "Intro", Json.str(g, "Intro"),
                "DownUrl", url, "Form", Json.str(g, "Form"),
                "DTPosi", DataTable.page(rows, 1, DataTable.PAGE_SIZE),
                "MyPosi", myLast == null ? "0" : String.valueOf(rank(bests, me, myLast.value)),
                "MyScore", myLast == null ? "0" : String.valueOf(myLast.value),
                "MyBestPosi", myBest == null ? "0" : String.valueOf(rank(bests, me, myBest.value)),
                "MyBestScore", myBest == null ? "0" : String.valueOf(myBest.value),
                "CoverUrl", Json.str(g, "CoverUrl"),
                "ShareDesc", "Play " + title + " with me in LorvoTra.",
                "ShareDescLost", "I lost a round of " + title + " in LorvoTra.",
                "ShareDescWin", "I won a round of " + title + " in LorvoTra.",
                "ClientPlayID", playId, "ShareUrl", url, "PackageName", Json.str(g, "PackageName"),
                "IsFav", fav ? "1" : "0", "Android", 1, "Orientation",
                "1".equals(Json.str(g, "Orientation")) ? "Landscape" : "Portrait", "Usage", Json.str(g, "Intro"));
    }

    /**
     * Stores the score of a finished game (PlayActivityID 0: a plain game), or hands a PK result
     * (a body with UserPlayRecordID) on to PkCommands. A No already taken is a repeated request
     * and is dropped, a PK result's too. The leaderboard, best and ranks follow from the stored
     * scores (ViewPlay).
     */
    private JsonObject upLoadPlayRank(Call c) throws Refusal {
        PlayData data = data(c);
        String no = c.str("No");
        if (!no.isEmpty() && data.nos.contains(no)) {
            return new JsonObject();
        }
        if (c.body.has("UserPlayRecordID")) {
            PkCommands.uploadPk(c);
        } else {
            storeScore(c, data);
        }
        if (!no.isEmpty()) {
            data.nos.add(no);
        }
        return new JsonObject();
    }

    private static void storeScore(Call c, PlayData data) throws Refusal {
        User user = c.user();
        int playId = c.integer("PlayID", 0);
        String title = Json.str(GameCommands.Games.game(c.state, playId), "Title");
        int score = c.integer("Score", 0);
        // Each player whose best in this game the new score passes hears of it on the message socket;
        // the notification opens the game (CT 1, PID the game).
        Map<Long, Integer> best = new LinkedHashMap<>();
        for (Score s : data.scores) {
            if (s.playId == playId && s.userId != user.id) {
                best.merge(s.userId, s.value, Math::max);
            }
        }
        best.forEach((other, value) -> {
            if (score > value) {
                c.state.queueMessage(other, user.title + " beat your best score in " + title + ".", 1, playId);
            }
        });
        data.scores.add(new Score(c.state.nextId("Score", 1), user.id, playId, score,
                c.str("RecordScore"), System.currentTimeMillis()));
        EventCommands.addScore(c.state, playId, user.id, score);
    }

    private JsonObject toggleUserPlayFav(Call c) throws Refusal {
        User user = c.user();
        int playId = c.integer("PlayID", 0);
        GameCommands.Games.game(c.state, playId);
        LinkedHashMap<Integer, Long> favs = data(c).favourites.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        switch (c.str("Mode")) {
            case "Add" -> favs.putIfAbsent(playId, System.currentTimeMillis());
            case "Reduce" -> favs.remove(playId);
            default -> throw new Refusal("Unknown Mode: " + c.str("Mode"));
        }
        return new JsonObject();
    }

    private JsonObject queryUserPlayFav(Call c) throws Refusal {
        User user = c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, Long> f : data(c).favourites.getOrDefault(user.id, new LinkedHashMap<>()).entrySet()) {
            JsonObject g = GameCommands.Games.game(c.state, f.getKey());
            rows.add(0, Json.obj("ID", f.getKey(), "PlayID", f.getKey(), "PlayTitle", Json.str(g, "Title"),
                    "PlayIconUrl", Json.str(g, "IconUrl"), "AddTimeDesc", State.dateTime(f.getValue())));
        }
        return Json.obj("DT", DataTable.page(rows, c));
    }

    private JsonObject searchPlay(Call c) {
        String key = c.str("Key").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : c.state.seed.list("Games")) {
            if (!key.isEmpty() && (Json.str(g, "Title").toLowerCase(Locale.ROOT).contains(key)
                    || Json.str(g, "IntroShort").toLowerCase(Locale.ROOT).contains(key))) {
                rows.add(GameCommands.Games.row(g));
            }
        }
        return Json.obj("DT", DataTable.page(rows, c));
    }

    /** The user's item rows, made from the seed's starting items on first use. */
    static LinkedHashMap<Long, Props> props(Call c, long userId) {
        return data(c).props.computeIfAbsent(userId, k -> {
            LinkedHashMap<Long, Props> rows = new LinkedHashMap<>();
            for (JsonObject item : c.state.seed.list("Props")) {
                Props p = new Props(c.state.nextId("UserProps", 1), item);
                p.count = (int) Json.toLong(Json.str(item, "Count"), 0);
                rows.put(p.id, p);
            }
            return rows;
        });
    }

    private JsonObject queryUserProps(Call c) throws Refusal {
        User user = c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (Props p : props(c, user.id).values()) {
            rows.add(Json.obj("ID", p.id, "PropsID", p.item.get("ID").getAsInt(), "Title", Json.str(p.item, "Title"),
                    "Desc", Json.str(p.item, "Desc"), "IconUrl", Json.str(p.item, "IconUrl"), "Count", p.count));
        }
        return Json.obj("DT", DataTable.page(rows, c));
    }

    private JsonObject transferProps(Call c) throws Refusal {
        User user = c.user();
        User to = c.state.users.get(c.lng("ToUserID", 0));
        int count = c.integer("Count", 1);
        Props from = props(c, user.id).get(c.lng("UserPropsID", 0));
        if (to == null || to.id == user.id) {
            throw new Refusal("Choose another player to give the item to.");
        }
        if (from == null) {
            throw new Refusal("No such item.");
        }
        if (count < 1 || from.count < count) {
            throw new Refusal("You don't have that many of " + Json.str(from.item, "Title") + ".");
        }
        Props target = null;
        for (Props p : props(c, to.id).values()) {
            if (Json.str(p.item, "ID").equals(Json.str(from.item, "ID"))) {
                target = p;
            }
        }
        if (target == null) {
            target = new Props(c.state.nextId("UserProps", 1), from.item);
            props(c, to.id).put(target.id, target);
        }
        from.count -= count;
        target.count += count;
        return new JsonObject();
    }
}

/*
 * Replacement server (stand-in for the app's own server): PK, a match against another player's
 * stored record of the same game (notes/server.md 1.10, 1.11).
 *   QueryPKPlay {PageNo}          the seed's PK games (IsPK 1), paged, each with IsPlayed, UserCount
 *                                 and the caller's level title in that game
 *   ViewUserPKLevel {PlayID}      the caller's level in that game, from the experience of its PK results
 *   SearchPKUser {PlayID}         another user's stored record of that game, picked at random; with
 *                                 none, an empty opponent whose record scores nothing, so the app
 *                                 plays its no-opponent path (the page alone, any score wins)
 *   uploadPk                      PlayCommands' UpLoadPlayRank hands on a body with UserPlayRecordID
 *                                 (the app's Type 1): it
 *                                 stores the Result against the opponent's record, adds experience
 *                                 and keeps this game's RecordScore for later opponents
 * A record is the game's score timeline, "second,score|second,score".
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PkCommands implements Registry.Group {

    /** Total experience at which each level starts; the titles go with them. */
    static final int[] LEVEL_EXP = {0, 30, 80, 160, 300};
    static final String[] LEVEL_TITLES = {"Bronze", "Silver", "Gold", "Platinum", "Diamond"};
    /** Experience for a win, a draw and a loss. */
    static final Map<String, Integer> RESULT_EXP = Map.of("win", 10, "equal", 5, "lose", 1);

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A stored match: this user's score and timeline, and the results others played against it. */
    static final class Record {
        final long id;
        final long userId;
        final int playId;
        final int score;
        final String timeline;
        final List<JsonObject> results = new ArrayList<>();

        Record(long id, long userId, int playId, int score, String timeline) {
            this.id = id;
            this.userId = userId;
            this.playId = playId;
            this.score = score;
            this.timeline = timeline;
        }
    }

    /** A user's PK state in one game. */
    static final class Level {
        int exp;
        int lastExp;
        boolean played;
    }

    static final class PkData {
        final Map<Long, Record> records = new LinkedHashMap<>();
        final Map<String, Level> levels = new HashMap<>();

        Level level(long userId, int playId) {
            return levels.computeIfAbsent(userId + "/" + playId, k -> new Level());
        }
    }

    @Override
    public void register(Registry r) {
        r.command("QueryPKPlay", this::queryPkPlay);
        r.command("ViewUserPKLevel", this::viewUserPkLevel);
        r.command("SearchPKUser", this::searchPkUser);
    }

    static PkData data(Call c) {
        return c.state.part(PkData.class, PkData::new);
    }

    /** The seeded game of the call's PlayID; an unknown one is refused. */
    static JsonObject game(Call c) throws Refusal {
        return GameCommands.Games.game(c.state, c.integer("PlayID", 0));
    }

    static int levelIndex(int exp) {
        int i = 0;
        while (i + 1 < LEVEL_EXP.length && exp >= LEVEL_EXP[i + 1]) {
            i++;
        }
        return i;
    }

    static String levelTitle(PkData d, long userId, int playId) {
        return LEVEL_TITLES[levelIndex(d.level(userId, playId).exp)];
    }

    private JsonObject queryPkPlay(Call c) throws Refusal {
        long me = c.user().id;
        PkData d = data(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : c.state.seed.list("Games")) {
            if (Json.toLong(Json.str(g, "IsPK"), 0) != 1) {
                continue;
            }
            int playId = g.get("ID").getAsInt();
            long players = d.records.values().stream().filter(r -> r.playId == playId)
                    .map(r -> r.userId).distinct().count();
            JsonObject row = GameCommands.Games.row(g);
            Json.put(row, "IsPlayed", d.level(me, playId).played ? "1" : "0");
            Json.put(row, "UserCount", (int) players);
            Json.put(row, "LevelTitle", levelTitle(d, me, playId));
            rows.add(row);
        }
        return Json.obj("DT", DataTable.page(rows, c));
    }

    /**
     * Exp is the experience within the current level and NeedExp that level's span, so the app's
     * bar (Exp * 100 / NeedExp) shows the way to the next level; at the top level the bar is full.
     */
    private JsonObject viewUserPkLevel(Call c) throws Refusal {
        long me = c.user().id;
        int playId = game(c).get("ID").getAsInt();
        Level level = data(c).level(me, playId);
        int i = levelIndex(level.exp);
        boolean top = i + 1 == LEVEL_EXP.length;
        int need = top ? LEVEL_EXP[i] - LEVEL_EXP[i - 1] : LEVEL_EXP[i + 1] - LEVEL_EXP[i];
        int exp = top ? need : level.exp - LEVEL_EXP[i];
        return Json.obj("NeedExp", need, "Exp", exp, "Level", i + 1, "LastExp", level.lastExp,
                "LevelLowTitle", LEVEL_TITLES[i], "LevelHighTitle", LEVEL_TITLES[top ? i : i + 1],
                "IsPlayed", level.played ? "1" : "0");
    }

    private JsonObject searchPkUser(Call c) throws Refusal {
        long me = c.user().id;
        JsonObject g = game(c);
        int playId = g.get("ID").getAsInt();
        if (Json.toLong(Json.str(g, "IsPK"), 0) != 1) {
            throw new Refusal("This game has no PK.");
        }
        PkData d = data(c);
        List<Record> others = d.records.values().stream()
                .filter(r -> r.playId == playId && r.userId != me).toList();
        JsonObject reply = Json.obj("UserLevelTitle", levelTitle(d, me, playId));
        if (others.isEmpty()) {
            reply.addProperty("UserPlayRecordID", 0L);
            reply.addProperty("Record", "0,0");
            reply.add("Opponent", Json.obj("UserID", 0L, "UserTitle", "", "UserFaceUrl", "", "UserLevelTitle", ""));
            return reply;
        }
        Record r = others.get(RANDOM.nextInt(others.size()));
        User opp = c.state.users.get(r.userId);
        reply.addProperty("UserPlayRecordID", r.id);
        reply.addProperty("Record", r.timeline);
        reply.add("Opponent", Json.obj("UserID", opp.id, "UserTitle", opp.title, "UserFaceUrl", opp.faceUrl,
                "UserLevelTitle", levelTitle(d, opp.id, playId)));
        return reply;
    }

    /**
     * A PK upload: Result (equal, win or lose) against the record UserPlayRecordID (0: no
     * opponent). A well-formed RecordScore is kept as this user's record for later opponents.
     */
    static void uploadPk(Call c) throws Refusal {
        User me = c.user();
        int playId = game(c).get("ID").getAsInt();
        String result = c.str("Result");
        Integer gain = RESULT_EXP.get(result);
        if (gain == null) {
            throw new Refusal("Unknown PK result: " + result);
        }
        PkData d = data(c);
        long against = c.lng("UserPlayRecordID", 0);
        if (against != 0) {
            Record opp = d.records.get(against);
            if (opp == null || opp.playId != playId) {
                throw new Refusal("The opponent's record is gone.");
            }
            opp.results.add(Json.obj("UserID", me.id, "Score", c.integer("Score", 0), "Result", result,
                    "Time", System.currentTimeMillis()));
        }
        Level level = d.level(me.id, playId);
        level.exp += gain;
        level.lastExp = gain;
        level.played = true;
        String timeline = c.str("RecordScore");
        if (timeline.matches("\\d+,\\d+(\\|\\d+,\\d+)*")) {
            long id = c.state.nextId("PkRecord", 1);
            d.records.put(id, new Record(id, me.id, playId, c.integer("Score", 0), timeline));
        }
    }
}

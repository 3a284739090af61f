/*
 * Replacement server (stand-in for the app's own server): the game lists of the game home.
 *   QueryPlay {Type:"Top"}           the hot games (IsHot 1), most played first, in one page
 *   QueryPlay {Type:"Index", PageNo} every game, newest first, paged
 *   QueryPlay {Type:"Hot", PageNo}   every game, most played first, paged
 *   QueryPlay {IsPK:1, PageNo}       the PK games, most played first, paged
 *   QueryPlay {PageNo}               every game, newest first, paged
 *   QueryPlay {..., PlaySectionID}   any of these within one game category
 *   QueryUserPlayIII {PageNo}        the games the caller played, last played first, paged
 *   QueryPlaySection                 the game categories (KindGameActivity)
 *   ListUserPlayNew                  the players who joined last, newest first (the friends row of
 *                                    IndexPKActivity); each with the title as its honor
 * The app names no command for the last two (their tasks were missing): the names follow QueryPlay
 * and the response model RespListUserPlayNewModel.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GameCommands implements Registry.Group {

    /** The seeded games with their plays: the seed's PlayCount and the scores stored since (PlayCommands). */
    static final class Games {
        final List<JsonObject> games;
        final Map<Integer, Integer> plays = new HashMap<>();

        Games(Call c) {
            games = c.state.seed.list("Games");
            for (JsonObject g : games) {
                plays.put(id(g), g.has("PlayCount") ? g.get("PlayCount").getAsInt() : 0);
            }
            for (PlayCommands.Score score : PlayCommands.data(c).scores) {
                plays.merge(score.playId, 1, Integer::sum);
            }
        }

        static int id(JsonObject game) {
            return game.get("ID").getAsInt();
        }

        /** The seeded game with this id, or null. */
        static JsonObject find(State state, long playId) {
            for (JsonObject g : state.seed.list("Games")) {
                if (id(g) == playId) {
                    return g;
                }
            }
            return null;
        }

        /** The seeded game with this id; an unknown id is refused. */
        static JsonObject game(State state, long playId) throws Refusal {
            JsonObject g = find(state, playId);
            if (g == null) {
                throw new Refusal("This game no longer exists.");
            }
            return g;
        }

        /** A game as the app's GamePlay rows read it. */
        static JsonObject row(JsonObject g) {
            return Json.obj("ID", id(g), "Title", Json.str(g, "Title"), "IntroShort", Json.str(g, "IntroShort"),
                    "IconUrl", Json.str(g, "IconUrl"), "CoverUrl", Json.str(g, "CoverUrl"),
                    "StarValue", g.get("StarValue").getAsInt(), "IsHot", g.get("IsHot").getAsInt(),
                    "Form", Json.str(g, "Form"), "DownUrl", Json.str(g, "DownUrl"),
                    "PackageName", Json.str(g, "PackageName"));
        }
    }

    @Override
    public void register(Registry r) {
        r.command("QueryPlay", this::queryPlay);
        r.command("QueryUserPlayIII", this::queryUserPlay);
        r.command("QueryPlaySection", this::queryPlaySection);
        r.command("ListUserPlayNew", this::listUserPlayNew);
    }

    private JsonObject queryPlay(Call c) {
        Games games = new Games(c);
        String type = c.str("Type");
        boolean pk = c.integer("IsPK", 0) == 1;
        int section = c.integer("PlaySectionID", 0);
        Comparator<JsonObject> mostPlayed = Comparator.comparing((JsonObject g) -> games.plays.get(Games.id(g)))
                .reversed();
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject g) -> Json.str(g, "AddTime")).reversed();
        List<JsonObject> rows = new ArrayList<>();
        games.games.stream()
                .filter(g -> !type.equalsIgnoreCase("Top") || g.get("IsHot").getAsInt() == 1)
                .filter(g -> !pk || g.get("IsPK").getAsInt() == 1)
                .filter(g -> section == 0 || g.get("PlaySectionID").getAsInt() == section)
                .sorted(pk || type.equalsIgnoreCase("Top") || type.equalsIgnoreCase("Hot") ? mostPlayed : newest)
                .forEach(g -> rows.add(Games.row(g)));
        JsonObject dt = type.equalsIgnoreCase("Top") ? DataTable.all(rows) : DataTable.page(rows, c);
        return Json.obj("DT", dt);
    }

    private JsonObject queryUserPlay(Call c) {
        List<PlayCommands.Score> mine = new ArrayList<>(PlayCommands.data(c).scores);
        mine.removeIf(score -> score.userId != c.userId());
        mine.sort(Comparator.comparingLong((PlayCommands.Score score) -> score.time).reversed());
        List<Integer> ids = new ArrayList<>();
        mine.forEach(score -> {
            if (!ids.contains(score.playId)) {
                ids.add(score.playId);
            }
        });
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ids) {
            JsonObject g = Games.find(c.state, id);
            if (g != null) {
                rows.add(Games.row(g));
            }
        }
        return Json.obj("DT", DataTable.page(rows, c));
    }

    private JsonObject queryPlaySection(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : c.state.seed.list("PlaySections")) {
            rows.add(Json.obj("ID", s.get("ID").getAsInt(), "Title", Json.str(s, "Title"),
                    "ImageUrl", Json.str(s, "IconUrl")));
        }
        return Json.obj("DT", DataTable.all(rows));
    }

    private JsonObject listUserPlayNew(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        List<User> users = new ArrayList<>(c.state.users.values());
        users.sort(Comparator.comparingLong((User u) -> u.id).reversed());
        for (User u : users) {
            if (u.id != c.userId()) {
                rows.add(Json.obj("UserID", u.id, "UserFaceUrl", u.faceUrl, "Honor", u.title));
            }
        }
        return Json.obj("QueryTime", c.state.queryTime(), "DT", DataTable.page(rows, c));
    }
}

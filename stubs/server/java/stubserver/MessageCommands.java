/*
 * Replacement server (stand-in for the app's own server): push and new-data commands.
 *   UpdateToken {Token}   keeps the device's push token (and the user's, once logged in)
 *   NewData {QueryTime?}  what is new for the user: unread picture comments and likes, new friend
 *                         requests, open to-dos, and the scores others posted since QueryTime
 *                         (DTDynamic); a new QueryTime for the next call
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class MessageCommands implements Registry.Group {

    @Override
    public void register(Registry r) {
        r.command("UpdateToken", this::updateToken);
        r.command("NewData", this::newData);
    }

    private JsonObject updateToken(Call c) throws Refusal {
        String token = c.str("Token");
        if (token.isEmpty()) {
            throw new Refusal("No push token was sent.");
        }
        c.state.device(c).pushToken = token;
        User user = c.state.users.get(c.userId());
        if (user != null) {
            user.pushToken = token;
        }
        return new JsonObject();
    }

    private JsonObject newData(Call c) throws Refusal {
        User me = c.user();
        long since = c.lng("QueryTime", 0);
        List<JsonObject> unread = CircleCommands.data(c.state).unread.getOrDefault(me.id, List.of());
        long friendNew = PeopleCommands.data(c.state).requests.stream()
                .filter(q -> q.userId == me.id && q.isNew).count();
        long toDo = EventCommands.data(c.state).todos.stream().filter(t -> t.userId == me.id && !t.done).count();
        JsonObject service = c.state.seed.obj("Service");
        return Json.obj("IsHaveFriendNew", friendNew > 0 ? "1" : "0", "IsHaveMsgSession", "0",
                "IsHaveMsgSessionFriend", "0", "NewDataIntervalSecond", service.get("NewDataIntervalSecond").getAsInt(),
                "UserToDoIconUrl", c.url("img/f9a825.png"), "UserToDoCount", (int) toDo,
                "FriendNewCount", (int) friendNew, "MsgSessionCount", 0, "MsgSessionFriendCount", 0,
                "PictureInfoCount", unread.size(),
                "PictureInfoFaceUrl", unread.isEmpty() ? "" : Json.str(unread.get(0), "UserFaceUrl"),
                "EvaluationNotice", "", "EvaluationNoticeTS", 0L,
                "DTDynamic", dynamics(c, me, since), "QueryTime", c.state.queryTime());
    }

    /** The DTDynamic table of NewData and Login: the scores that other players posted after {@code since}. */
    static JsonObject dynamics(Call c, User me, long since) {
        List<JsonObject> dynamics = new ArrayList<>();
        for (PlayCommands.Score play : PlayCommands.data(c).scores) {
            User player = c.state.users.get(play.userId);
            if (play.time <= since || player == null || player.id == me.id) {
                continue;
            }
            String desc = " scored " + play.value; // the ticker puts UserTitle before it
            dynamics.add(Json.obj("Table", "Play", "TID", play.playId, "ActivityCode", "",
                    "UserID", player.id, "AddTimeDesc", CircleCommands.timeDesc(play.time),
                    "UserTitle", player.title, "Form", "", "UserFaceUrl", player.faceUrl,
                    "Desc", Base64.getEncoder().encodeToString(desc.getBytes(StandardCharsets.UTF_8)), "IsPK", "0"));
        }
        return DataTable.all(dynamics);
    }
}

/*
 * Replacement server (stand-in for the app's own server): push and new-data commands.
 *   UpdateToken {Token}   keeps the device's push token (and the user's, once logged in)
 */
package stubserver;

import com.google.gson.JsonObject;

final class MessageCommands implements Registry.Group {

    @Override
    public void register(Registry r) {
        r.command("UpdateToken", this::updateToken);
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
}

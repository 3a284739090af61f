/*
 * Replacement server (stand-in for the app's own server): one command call, the decrypted
 * Head.Info and body. Info holds Cmd, UserID, IMEI, AuthCode, MAC, AgentID, SessionID,
 * IsResponseEncrypt, IsBodyEncrypt and HeadVerify; the head holds PlatForm, ClientCode, ClientName.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

public final class Call {

    public final Server server;
    public final State state;
    public final String cmd;
    public final JsonObject head;
    public final Map<String, String> info;
    public final JsonObject body;

    Call(Server server, String cmd, JsonObject head, Map<String, String> info, JsonObject body) {
        this.server = server;
        this.state = server.state();
        this.cmd = cmd;
        this.head = head;
        this.info = info;
        this.body = body;
    }

    /** Info UserID: the id of the user saved on the device, 0 before any login. */
    public long userId() {
        return Json.toLong(info.get("UserID"), 0);
    }

    public String imei() {
        return info.getOrDefault("IMEI", "");
    }

    public String mac() {
        return info.getOrDefault("MAC", "");
    }

    public String agentId() {
        return info.getOrDefault("AgentID", "");
    }

    /** A body value as text, "" when absent. */
    public String str(String key) {
        return Json.str(body, key);
    }

    public int integer(String key, int fallback) {
        return (int) Json.toLong(Json.str(body, key), fallback);
    }

    public long lng(String key, long fallback) {
        return Json.toLong(Json.str(body, key), fallback);
    }

    /** The caller's account by Info UserID; an unknown one is asked to log in (code 99). */
    public User user() throws Refusal {
        User user = state.users.get(userId());
        if (user == null) {
            throw new Refusal(Refusal.ERROR, "Please log in first.");
        }
        return user;
    }

    /** An address on this server, e.g. url("client.aspx"). */
    public String url(String path) {
        return server.baseUrl() + path;
    }
}

/*
 * Replacement server (stand-in for the app's own server): start-up and account commands.
 *   CheckIMEI                  registers the device; returns this server's URLs, the message
 *                              socket and the seeded banners (DTAD)
 *   Login sOperator=AutoLogin  the device's account: its last logged-in user, else its visitor
 *                              (made on first sight)
 *   Login sOperator=Login      a registered user by sMobileNo (mobile or user name) and sPassword;
 *                              an account registered by code alone, with no password, from its own device
 *   Login sOperator=Register   see RegistrationCommands
 * Both Login forms return the login body: the user, the scores other players posted (DTDynamic, the home
 * ticker), the seed's newer client version and its texts.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccountCommands implements Registry.Group {

    @Override
    public void register(Registry r) {
        r.command("CheckIMEI", this::checkImei);
        r.command("Login", this::login);
    }

    private JsonObject checkImei(Call c) {
        boolean known = c.state.devices.containsKey(c.imei());
        c.state.device(c);
        JsonObject service = c.state.seed.obj("Service");
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject b : c.state.seed.list("Banners")) {
            // Config is JSON text: {PlayID,Form,ClientID}, {PlayActivityID,ActivityCode} or {Title,Url}.
            banners.add(Json.obj("ID", b.get("ID").getAsInt(), "ClickType", b.get("ClickType").getAsInt(),
                    "Title", Json.str(b, "Title"), "ImageUrl", Json.str(b, "ImageUrl"),
                    "Config", Json.str(b, "Config")));
        }
        String api = c.url("client.aspx");
        return Json.obj("QQGroup", Json.str(service, "QQGroup"), "CSPhone", Json.str(service, "CSPhone"),
                "Url", api, "Cmds", "", "UrlMain", api,
                "UrlFaceUp", c.url("faceup.aspx"), "UrlPhotoUp", c.url("picup.aspx"),
                "MessageHost", "127.0.0.1", "MessagePort", c.server.messagePort(),
                "ShareWapUrl", Json.str(service, "ShareWapUrl"), "ShareMainUrl", Json.str(service, "ShareMainUrl"),
                "IsExists", known ? "1" : "0", "MarqueeText", Json.str(service, "MarqueeText"),
                "ArticleUrl", Json.str(service, "ArticleUrl"),
                "DTAD", DataTable.all(banners));
    }

    private JsonObject login(Call c) throws Refusal {
        String operator = c.str("sOperator");
        User user = switch (operator) {
            case "AutoLogin" -> autoLogin(c);
            case "Login" -> passwordLogin(c);
            case "Register" -> RegistrationCommands.register(c);
            default -> throw new Refusal(Refusal.ERROR, "Unsupported login operation: " + operator);
        };
        State.Device device = c.state.device(c);
        device.userId = user.id;
        user.imei = c.imei();
        user.authCode = State.token(16);
        if (c.body.has("DeviceInfo")) {
            user.deviceInfo = c.body.get("DeviceInfo");
        }
        if (!c.str("PushToken").isEmpty()) {
            user.pushToken = c.str("PushToken");
        }
        return loginBody(c, user);
    }

    private static User autoLogin(Call c) {
        State.Device device = c.state.devices.get(c.imei());
        // The saved user of this device (Info UserID), if this device logged it in last.
        User user = c.state.users.get(c.userId());
        if (user != null && device != null && device.userId == user.id) {
            return user;
        }
        for (User u : c.state.users.values()) {
            if (u.isVisitor() && u.imei.equals(c.imei())) {
                return u;
            }
        }
        user = c.state.newUser();
        user.imei = c.imei();
        user.title = "Guest" + user.no;
        return user;
    }

    private static User passwordLogin(Call c) throws Refusal {
        String account = c.str("sMobileNo").trim();
        String password = c.str("sPassword");
        User own = c.state.userByAccount(account);
        State.Device device = c.state.devices.get(c.imei());
        // An account registered by code alone has no password (the app sends the push channel id,
        // which no push service gives here): like AutoLogin, its own device logs it in.
        if (own != null && own.isVisitor() && password.isEmpty() && device != null && device.userId == own.id) {
            return own;
        }
        if (account.isEmpty() || password.isEmpty()) {
            throw new Refusal("Please enter your account and password.");
        }
        if (own == null || !own.checkPassword(password)) {
            throw new Refusal("Wrong account or password.");
        }
        return own;
    }

    /**
     * The login body, read by ResponseParser.parseUser, parseVersionInfo and parseLoginResp
     * (each stops at its first missing key, so every key is sent).
     */
    static JsonObject loginBody(Call c, User u) {
        JsonObject service = c.state.seed.obj("Service");
        JsonObject version = c.state.seed.obj("ClientVersion");
        String apk = Json.str(version, "Apk");
        JsonObject body = Json.obj(
                "UserID", u.id, "No", u.no, "AuthCode", u.authCode, "UserName", u.userName,
                "UserTitle", u.title, "Signature", u.signature, "Password", u.isVisitor() ? "0" : "1",
                "MobileNo", u.mobileNo, "FaceUrl", u.faceUrl, "CoverUrl", u.coverUrl,
                "IsModifiedTitle", u.modifiedTitle ? "1" : "0", "IsModifiedFace", u.modifiedFace ? "1" : "0",
                "QueryTime", c.state.queryTime(), "DTDynamic", MessageCommands.dynamics(c, u, 0),
                "About", Json.str(service, "About"), "ClientCode", version.get("ClientCode").getAsInt(),
                "Version", Json.str(version, "Version"), "ReleaseTime", Json.str(version, "ReleaseTime"),
                "Intro", Json.str(version, "Intro"), "MustUpgrade", Json.str(version, "MustUpgrade"),
                "DownUrl", c.url("apk/" + apk), "Size", String.valueOf(c.server.files().apkSize(apk)));
        for (String key : List.of("OfficialWeiBo", "OfficialWebUrl", "OfficialWeiXin", "OfficialEmail",
                "ShareDesc", "ShareUrl", "ShareInviteDesc")) {
            body.addProperty(key, Json.str(service, key));
        }
        body.addProperty("NewDataIntervalSecond", service.get("NewDataIntervalSecond").getAsInt());
        return body;
    }
}

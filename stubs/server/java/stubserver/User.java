/*
 * Replacement server (stand-in for the app's own server): an account, a device's visitor or a
 * registered user. The password is kept as a salted SHA-256 hash.
 */
package stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

public final class User {

    public final long id;
    public final long no;
    public String userName = "";
    public String title = "";
    public String signature = "";
    public String mobileNo = "";
    public String faceUrl = "";
    public String coverUrl = "";
    public boolean modifiedTitle;
    public boolean modifiedFace;
    /** The device a visitor belongs to (and the last device of a registered user). */
    public String imei = "";
    public String authCode = "";
    public String pushToken = "";
    public JsonElement deviceInfo;
    private String salt = "";
    private String passwordHash = "";

    User(long id, long no) {
        this.id = id;
        this.no = no;
    }

    /** A visitor has no password yet; the Login body's Password flag is then "0". */
    public boolean isVisitor() {
        return passwordHash.isEmpty();
    }

    public void setPassword(String password) {
        salt = State.token(8);
        passwordHash = hash(salt, password);
    }

    public boolean checkPassword(String password) {
        return !isVisitor() && passwordHash.equals(hash(salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(sha.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

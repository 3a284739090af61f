/*
 * Replacement server (stand-in for the app's own server): registration commands.
 *   Login sOperator=Register  (dispatched by AccountCommands.login) checks the code of the mobile
 *                             or of the voice No, refuses a mobile or user name already taken,
 *                             upgrades the device's visitor (or makes a user) and stores the
 *                             password as a salted hash
 *   CheckMobileNo, CheckUserTitle   a well-formed mobile / a title that nobody else uses
 *   SendMobileNoCode          makes a code for the mobile (printed in the log) and returns the wait
 *                             before another; within the wait the code sent stays the one
 *   GetVoiceVerify            makes a code under a new No; VoiceUrl is a WAV file that beeps it
 *   ResetPassword             checks the mobile's code and sets the new password
 * Route: GET /voice/<No>.wav. ModifyUser and UploadFace, which the profile prompt sends, are
 * ProfileCommands'.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class RegistrationCommands implements Registry.Group {

    private static final String MOBILE = "1\\d{10}";
    private static final String PASSWORD = "[A-Za-z0-9]{6,16}";

    private Server server;

    @Override
    public void register(Registry r) {
        server = r.server();
        r.command("CheckMobileNo", this::checkMobileNo);
        r.command("CheckUserTitle", this::checkUserTitle);
        r.command("SendMobileNoCode", this::sendMobileNoCode);
        r.command("GetVoiceVerify", this::getVoiceVerify);
        r.command("ResetPassword", this::resetPassword);
        r.route("/voice/", this::voice);
    }

    /** Login sOperator=Register: the registered user; AccountCommands.login then logs it in. */
    static User register(Call c) throws Refusal {
        String mobile = c.str("sMobileNo").trim();
        String name = c.str("sUserName").trim();
        String password = c.str("sPassword");
        String code = c.str("sCode").trim();
        if (!mobile.matches(MOBILE)) {
            throw new Refusal("Please enter a valid mobile number.");
        }
        // The device's own account (Info UserID) may register; any other holder blocks the mobile or name.
        User self = c.state.users.get(c.userId());
        User holder = c.state.userByAccount(mobile);
        if (holder != null && holder != self) {
            throw new Refusal("This mobile number is already registered.");
        }
        holder = name.isEmpty() ? null : c.state.userByAccount(name);
        if (holder != null && holder != self) {
            throw new Refusal("This user name is already taken.");
        }
        String voiceNo = c.str("sNo");
        boolean voiceOk = !voiceNo.isEmpty() && c.state.codes.check(voiceNo, code);
        if (code.isEmpty() || !(voiceOk || c.state.codes.check(mobile, code))) {
            throw new Refusal("The verification code is wrong or has expired.");
        }
        User user = self != null && self.imei.equals(c.imei()) && (self.isVisitor() || mobile.equals(self.mobileNo))
                ? self : c.state.newUser();
        user.mobileNo = mobile;
        user.userName = name.isEmpty() ? mobile : name;
        if (!c.str("sTitle").isEmpty()) {
            user.title = c.str("sTitle");
        }
        // Any password is taken: the code screen sends the push channel id (none here: no push service).
        if (!password.isEmpty()) {
            user.setPassword(password);
        }
        Server.log("registered user " + user.id + " with mobile " + mobile);
        return user;
    }

    private JsonObject checkMobileNo(Call c) throws Refusal {
        String mobile = c.str("MobileNo").trim();
        if (!mobile.matches(MOBILE)) {
            throw new Refusal("Please enter a valid mobile number.");
        }
        User holder = c.state.userByAccount(mobile);
        if (holder != null && holder.id != c.userId()) {
            throw new Refusal("This mobile number is already registered.");
        }
        return new JsonObject();
    }

    private JsonObject checkUserTitle(Call c) throws Refusal {
        String title = c.str("Title").trim();
        if (title.isEmpty()) {
            throw new Refusal("Please enter a nickname.");
        }
        for (User u : c.state.users.values()) {
            if (title.equals(u.title) && u.id != c.userId()) {
                throw new Refusal("This nickname is already taken.");
            }
        }
        return new JsonObject();
    }

    private JsonObject sendMobileNoCode(Call c) throws Refusal {
        String mobile = c.str("MobileNo").trim();
        if (!mobile.matches(MOBILE)) {
            throw new Refusal("Please enter a valid mobile number.");
        }
        // Within the wait after a code was sent, that code stays valid and no new one is made.
        int wait = c.state.codes.resendWait(mobile);
        if (wait == 0) {
            c.state.codes.issue(mobile, "SMS code for " + mobile);
            wait = VerifyCodes.RESEND_SECONDS;
        }
        return Json.obj("WaitSecond", wait);
    }

    private JsonObject getVoiceVerify(Call c) {
        String no = State.token(8);
        c.state.codes.issue(no, "voice code for No " + no);
        return Json.obj("No", no, "VoiceUrl", c.url("voice/" + no + ".wav"));
    }

    private JsonObject resetPassword(Call c) throws Refusal {
        String mobile = c.str("MobileNo").trim();
        User user = c.state.userByAccount(mobile);
        if (user == null) {
            throw new Refusal("No account has this mobile number.");
        }
        if (!c.state.codes.check(mobile, c.str("Code").trim())) {
            throw new Refusal("The verification code is wrong or has expired.");
        }
        if (!c.str("Password").matches(PASSWORD)) {
            throw new Refusal("The password must be 6 to 16 letters or digits.");
        }
        user.setPassword(c.str("Password"));
        return new JsonObject();
    }

    /** The voice code as a WAV file: one beep per digit, its pitch rising with the digit. */
    private void voice(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String code;
        synchronized (server.state()) {
            code = server.state().codes.code(path.substring("/voice/".length()).replace(".wav", ""));
        }
        if (code == null) {
            Envelope.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        int rate = 8000;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (char digit : code.toCharArray()) {
            double hz = 400 + 100 * (digit - '0');
            for (int i = 0; i < rate * 3 / 10; i++) {
                pcm.write((int) (128 + 100 * Math.sin(2 * Math.PI * hz * i / rate)));
            }
            for (int i = 0; i < rate / 5; i++) {
                pcm.write(128);
            }
        }
        Envelope.send(ex, 200, "audio/wav", wav(pcm.toByteArray(), rate));
    }

    /** A RIFF/WAVE file of 8-bit mono PCM. */
    private static byte[] wav(byte[] pcm, int rate) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + pcm.length, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, pcm.length, 4);
        out.writeBytes(pcm);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >>> (8 * i));
        }
    }
}

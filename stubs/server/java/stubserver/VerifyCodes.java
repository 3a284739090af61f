/*
 * Replacement server (stand-in for the app's own server): SMS and voice verification codes.
 * No phone exists, so each code the server makes is printed in its log.
 */
package stubserver;

import java.util.HashMap;
import java.util.Map;

public final class VerifyCodes {

    public static final long VALID_MS = 10 * 60 * 1000;
    public static final int RESEND_SECONDS = 60;

    private record Entry(String code, long sentAt) {
    }

    private final Map<String, Entry> byTarget = new HashMap<>();

    /** Makes a code for {@code target} (a mobile number, or a voice No) and logs it after {@code label}. */
    public String issue(String target, String label) {
        String code = State.digits(6);
        byTarget.put(target, new Entry(code, System.currentTimeMillis()));
        Server.log(label + ": " + code);
        return code;
    }

    /** Seconds before another code may be sent to {@code target}, 0 when it may. */
    public int resendWait(String target) {
        Entry e = byTarget.get(target);
        long left = e == null ? 0 : e.sentAt + RESEND_SECONDS * 1000L - System.currentTimeMillis();
        return (int) Math.max(0, (left + 999) / 1000);
    }

    /** The unexpired code of {@code target}, or null (the voice file reads it). */
    public String code(String target) {
        Entry e = byTarget.get(target);
        return e == null || System.currentTimeMillis() - e.sentAt > VALID_MS ? null : e.code;
    }

    /** True when {@code code} is the unexpired code of {@code target}; a matched code is used up. */
    public boolean check(String target, String code) {
        Entry e = byTarget.get(target);
        if (e == null || !e.code.equals(code) || System.currentTimeMillis() - e.sentAt > VALID_MS) {
            return false;
        }
        byTarget.remove(target);
        return true;
    }
}

/*
 * Replacement server (stand-in for the app's own server): a command's refusal, sent as the Code
 * and Message of the reply's Head.Info. The app (LoginFlow.dispatchResult, ApiPacket.isSuccess)
 * reads "00" as success, "99" as a general error (its login or network prompt), "98" as fatal,
 * and any other code as a refusal whose Message it shows.
 */
package stubserver;

public final class Refusal extends Exception {

    private static final long serialVersionUID = 1L;

    public static final String OK = "00";
    public static final String REFUSED = "01";
    public static final String FATAL = "98";
    public static final String ERROR = "99";

    final String code;

    /** A refusal with code 01: the app shows the message and stays where it is. */
    public Refusal(String message) {
        this(REFUSED, message);
    }

    public Refusal(String code, String message) {
        super(message);
        this.code = code;
    }
}

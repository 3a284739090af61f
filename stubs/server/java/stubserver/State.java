/*
 * Replacement server (stand-in for the app's own server): the in-memory state. Core data lives
 * here (users, devices, UserLog records, verification codes, socket messages); a command group
 * keeps its own data in a part of its own class: state.part(GameData.class, GameData::new).
 * Commands run one at a time (Registry.dispatch locks this object).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class State {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A device as CheckIMEI and Login see it. */
    public static final class Device {
        public final String imei;
        public String mac = "";
        public String agentId = "";
        public String clientName = "";
        public int clientCode;
        public long firstSeen;
        public long lastSeen;
        /** The user last logged in on this device, 0 for none. */
        public long userId;
        public String pushToken = "";

        Device(String imei) {
            this.imei = imei;
        }
    }

    public final Seed seed;
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    /** Stored UserLog records: {UserID, IMEI, Cmd, Time, Record}. */
    public final List<JsonObject> userLogs = new ArrayList<>();
    public final VerifyCodes codes = new VerifyCodes();
    /** Messages waiting for the message socket, per user id. */
    public final Map<Long, Deque<String>> messages = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();

    State(Seed seed) {
        this.seed = seed;
        for (JsonObject u : seed.list("Users")) {
            User user = newUser();
            user.mobileNo = Json.str(u, "MobileNo");
            user.userName = user.mobileNo;
            user.title = Json.str(u, "Title");
            user.signature = Json.str(u, "Signature");
            user.setPassword(Json.str(u, "Password"));
        }
    }

    /** The next number of sequence {@code name}, starting at {@code first}. */
    public long nextId(String name, long first) {
        long id = sequences.getOrDefault(name, first);
        sequences.put(name, id + 1);
        return id;
    }

    /** A group's own data, made on first use. */
    public <T> T part(Class<T> type, Supplier<T> make) {
        return type.cast(parts.computeIfAbsent(type, t -> make.get()));
    }

    public User newUser() {
        // Ids start above 12232156, the first id the app treats as a new user (ActActivity).
        User user = new User(nextId("User", 12232200), nextId("UserNo", 100001));
        users.put(user.id, user);
        return user;
    }

    /** A user by mobile number or user name; visitors have neither. */
    public User userByAccount(String account) {
        for (User user : users.values()) {
            if (!account.isEmpty()
                    && (account.equals(user.mobileNo) || account.equals(user.userName))) {
                return user;
            }
        }
        return null;
    }

    /** The device of the call's IMEI, registered on first sight; its details are refreshed. */
    public Device device(Call call) {
        Device device = devices.computeIfAbsent(call.imei(), Device::new);
        long now = System.currentTimeMillis();
        if (device.firstSeen == 0) {
            device.firstSeen = now;
        }
        device.lastSeen = now;
        device.mac = call.mac();
        device.agentId = call.agentId();
        device.clientName = Json.str(call.head, "ClientName");
        device.clientCode = (int) Json.toLong(Json.str(call.head, "ClientCode"), 0);
        return device;
    }

    void addUserLog(Call call, JsonArray records) {
        for (JsonElement record : records) {
            userLogs.add(Json.obj("UserID", call.userId(), "IMEI", call.imei(), "Cmd", call.cmd,
                    "Time", System.currentTimeMillis(), "Record", record));
        }
    }

    /**
     * Queues a message for the user's next message-socket poll, in the app's PushMessage form:
     * M the text, CT its kind (0 a plain notice, 1 a game, which PID names).
     */
    public void queueMessage(long userId, String text, int contentType, long pid) {
        messages.computeIfAbsent(userId, id -> new ArrayDeque<>())
                .add(Json.obj("M", text, "PID", pid, "F", "", "CT", contentType, "AC", "").toString());
    }

    /** The snapshot token handed out with lists (QueryTime) and sent back by the app. */
    public String queryTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** A time as the lists' AddTimeDesc shows it: "yyyy-MM-dd HH:mm", in this machine's zone. */
    public static String dateTime(long ms) {
        return DATE_TIME.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    /** A random token of {@code bytes} bytes, in hex. */
    public static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A random number of {@code digits} digits (leading zeros kept). */
    public static String digits(int digits) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }
}

/*
 * Replacement server (stand-in for the app's own server): the command registry.
 * Each group of commands is one class that implements Group and registers its handlers (and any
 * plain HTTP routes it needs). A new group is its class plus one line in GROUPS.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class Registry {

    /** Every command group, one line each. */
    static final List<Supplier<Group>> GROUPS = List.of(
            AccountCommands::new,
            GameCommands::new,
            RegistrationCommands::new,
            PlayCommands::new,
            PkCommands::new,
            EventCommands::new,
            CircleCommands::new,
            PeopleCommands::new,
            ProfileCommands::new,
            MessageCommands::new
    );

    /** A command group: registers its commands and routes once, at start. */
    public interface Group {
        void register(Registry registry);
    }

    /** One command: returns the reply body ({} for a plain "ok") or throws a Refusal. */
    @FunctionalInterface
    public interface Handler {
        JsonObject handle(Call call) throws Refusal;
    }

    record Reply(String code, String message, JsonObject body) {
    }

    private final Map<String, Handler> commands = new HashMap<>();
    final Map<String, HttpHandler> routes = new LinkedHashMap<>();
    private final Server server;
    private final State state;

    Registry(Server server) {
        this.server = server;
        this.state = server.state();
        GROUPS.forEach(group -> group.get().register(this));
    }

    /** The server, for routes that need its state, seed or address. */
    public Server server() {
        return server;
    }

    /** Registers the handler of command {@code name}, the Info "Cmd" value. */
    public void command(String name, Handler handler) {
        if (commands.putIfAbsent(name, handler) != null) {
            throw new IllegalStateException("command registered twice: " + name);
        }
    }

    /** Registers a plain HTTP route (an HttpServer context path such as "/PlayDeal.aspx"). */
    public void route(String path, HttpHandler handler) {
        if (routes.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    /** Runs one command; calls run one at a time, so handlers need no locking of their own. */
    Reply dispatch(Call call) {
        Handler handler = commands.get(call.cmd);
        if (handler == null) {
            return new Reply(Refusal.ERROR, "Unknown command: " + call.cmd, new JsonObject());
        }
        synchronized (state) {
            Reply reply;
            try {
                reply = new Reply(Refusal.OK, "", handler.handle(call));
            } catch (Refusal r) {
                reply = new Reply(r.code, r.getMessage(), new JsonObject());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = new Reply(Refusal.ERROR, "Server error: " + e, new JsonObject());
            }
            // On 99 and 98 the app queues its UserLog again and resends it later, so it is kept
            // only when the app counts the call as delivered.
            JsonElement log = call.body.get("UserLog");
            if (log instanceof JsonArray records && !reply.code().equals(Refusal.ERROR)
                    && !reply.code().equals(Refusal.FATAL)) {
                state.addUserLog(call, records);
            }
            return reply;
        }
    }
}

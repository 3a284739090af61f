/*
 * Replacement server: a stand-in for the app's own server (client.aspx and its side channels),
 * which can't be had. A small working replacement in memory, on 127.0.0.1 only, that speaks the
 * app's protocol (see Envelope) and hands out its own address in its replies.
 *
 * Standalone:  java -cp <classes>:<gson.jar> stubserver.Server <port> [<message port>]
 * In tests:    Server s = Server.start(0); ... s.baseUrl() ... s.stop();
 *
 * Routes: POST /client.aspx and /faceup.aspx (the envelope; commands in Registry.GROUPS),
 * GET /apk/, /img/ and class-path files (StaticFiles), plus the routes groups register;
 * and a TCP message socket (MessageChannel).
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {

    private HttpServer http;
    private ExecutorService executor;
    private MessageChannel messages;
    private String baseUrl;
    private State state;
    private StaticFiles files;
    private Registry registry;

    private Server() {
    }

    /** Starts on {@code port} (0: a free port), with the message socket on a free port. */
    public static Server start(int port) throws IOException {
        return start(port, 0);
    }

    public static Server start(int port, int messagePort) throws IOException {
        Server server = new Server();
        server.open(port, messagePort);
        return server;
    }

    private void open(int port, int messagePort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        messages = new MessageChannel(this, messagePort);
        Seed seed = Seed.load(baseUrl);
        state = new State(seed);
        files = new StaticFiles(seed);
        registry = new Registry(this);

        Envelope envelope = new Envelope(this);
        http.createContext("/client.aspx", envelope);
        http.createContext("/faceup.aspx", envelope);
        http.createContext("/apk/", files::apk);
        http.createContext("/img/", files::image);
        http.createContext("/", files::classPath);
        for (Map.Entry<String, com.sun.net.httpserver.HttpHandler> route : registry.routes.entrySet()) {
            http.createContext(route.getKey(), route.getValue());
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        messages.start();
        log("listening at " + baseUrl + ", message socket 127.0.0.1:" + messages.port());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            messages.close();
        } catch (IOException e) {
            log("message socket close: " + e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return baseUrl;
    }

    public int messagePort() {
        return messages.port();
    }

    public State state() {
        return state;
    }

    StaticFiles files() {
        return files;
    }

    Registry registry() {
        return registry;
    }

    static void log(String message) {
        System.out.println("[stubserver] " + message);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int messagePort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        start(port, messagePort);
        Thread.currentThread().join();
    }
}

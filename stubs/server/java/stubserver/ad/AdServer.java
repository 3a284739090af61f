/*
 * Ad server stand-in: a plain stand-in for the ad SDK's ad server (com.obdabex.sdk, AdFetcher),
 * which can't be had. It answers bid requests with ads from the inventory file ad-inventory.json
 * on the class path, serves their images, landing pages and app packages, and counts the
 * tracking pings. On 127.0.0.1 only; it hands out its own address in its replies. The SDK is
 * pointed at it with the system property lorvotra.adserver = baseUrl().
 *
 * Standalone:  java -cp <classes>:<resources>:<gson.jar> stubserver.ad.AdServer [port]   (8090)
 * In tests:    AdServer s = AdServer.start(0); ... s.baseUrl() ... s.count("impression", "101"); s.stop();
 *
 * Routes:
 *   POST /v1/json                the bid request; {"Ads":[{"Native_material":{…}}]} with the ads of
 *                                its first slot's id (adslots[0].id), none for an unknown slot;
 *                                400 for a body that is not a bid request
 *   GET  /ad/img/<id>.png        the ad's image: a small PNG in the ad's colour
 *   GET  /ad/lp/<id>             the ad's landing page (its download link goes through the page's
 *                                JS bridge "ObdabexSDK" when there is one)
 *   GET, HEAD /ad/apk/<id>.apk   the ad's app package, with Content-Length and Range
 *   GET  /ad/track/<kind>/<id>   a tracking ping, kind impression, download, install or open
 *   GET  /ad/counts              the counts: "bid/<slot>", "<kind>/<id>" and "apk-bytes/<id>"
 */
package stubserver.ad;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubserver.StaticFiles;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class AdServer {

    private static final List<String> PINGS = List.of("impression", "download", "install", "open");

    private final Map<String, JsonObject> ads = new LinkedHashMap<>();
    private final Map<String, byte[]> apks = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> counts = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    private AdServer() {
    }

    /** Starts on {@code port} (0: a free port). */
    public static AdServer start(int port) throws IOException {
        AdServer server = new AdServer();
        server.open(port);
        return server;
    }

    private void open(int port) throws IOException {
        try (InputStream in = AdServer.class.getResourceAsStream("/ad-inventory.json")) {
            if (in == null) {
                throw new IOException("ad-inventory.json is not on the class path");
            }
            JsonObject inventory = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (JsonElement ad : inventory.getAsJsonArray("Ads")) {
                ads.put(ad.getAsJsonObject().get("Id").getAsString(), ad.getAsJsonObject());
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/v1/json", this::bid);
        http.createContext("/ad/img/", this::image);
        http.createContext("/ad/lp/", this::landingPage);
        http.createContext("/ad/apk/", this::apk);
        http.createContext("/ad/track/", this::track);
        http.createContext("/ad/counts", ex -> send(ex, 200, "application/json", json(counts())));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "adserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        log("listening at " + baseUrl + " with " + ads.size() + " ads");
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return baseUrl;
    }

    /** How many times {@code kind} ("bid", a ping kind, "apk-bytes") was counted for id. */
    public long count(String kind, String id) {
        AtomicLong n = counts.get(kind + "/" + id);
        return n == null ? 0 : n.get();
    }

    private Map<String, Long> counts() {
        Map<String, Long> copy = new java.util.TreeMap<>();
        counts.forEach((k, v) -> copy.put(k, v.get()));
        return copy;
    }

    private void add(String kind, String id, long n) {
        counts.computeIfAbsent(kind + "/" + id, k -> new AtomicLong()).addAndGet(n);
    }

    private void bid(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        String slot;
        String app;
        try {
            JsonObject request = JsonParser.parseString(
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            slot = request.getAsJsonArray("adslots").get(0).getAsJsonObject().get("id").getAsString();
            JsonObject media = request.getAsJsonObject("media");
            app = media != null && media.has("id") ? media.get("id").getAsString() : "";
        } catch (RuntimeException e) {
            log("bad bid request: " + e);
            send(ex, 400, "application/json", json(Map.of("error", "not a bid request")));
            return;
        }
        add("bid", slot, 1);
        JsonArray answer = new JsonArray();
        for (JsonObject ad : ads.values()) {
            if (slot.equals(ad.get("Slot").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("Native_material", material(ad));
                answer.add(item);
            }
        }
        log("bid for slot " + slot + " of app " + app + ": " + answer.size() + " ads");
        JsonObject reply = new JsonObject();
        reply.add("Ads", answer);
        send(ex, 200, "application/json", json(reply));
    }

    /** What AdFetcher reads of an ad, with this server's own URLs. */
    private JsonObject material(JsonObject ad) {
        String id = ad.get("Id").getAsString();
        String click = ad.get("Click").getAsString();
        JsonObject m = new JsonObject();
        m.addProperty("Id", ad.get("Id").getAsLong());
        m.addProperty("Image_url", baseUrl + "ad/img/" + id + ".png");
        m.add("Impression_log_url", urls("ad/track/impression/" + id));
        m.addProperty("Click_url", click.contains(":") ? click : baseUrl + click);
        m.addProperty("Interaction_type", ad.get("Interaction_type").getAsInt());
        m.addProperty("Package", ad.get("Package").getAsString());
        m.addProperty("AppName", ad.get("AppName").getAsString());
        JsonObject extra = ad.has("Extra") ? ad.getAsJsonObject("Extra").deepCopy() : new JsonObject();
        extra.add("durl", urls("ad/track/download/" + id));
        extra.add("iurl", urls("ad/track/install/" + id));
        extra.add("aurl", urls("ad/track/open/" + id));
        m.add("Extra", extra);
        return m;
    }

    private JsonArray urls(String path) {
        JsonArray a = new JsonArray();
        a.add(baseUrl + path);
        return a;
    }

    /** The ad of a path's last segment without its extension, or null. */
    private JsonObject adOf(HttpExchange ex, String prefix) {
        String name = ex.getRequestURI().getPath().substring(prefix.length());
        int dot = name.indexOf('.');
        return ads.get(dot < 0 ? name : name.substring(0, dot));
    }

    private void image(HttpExchange ex) throws IOException {
        JsonObject ad = adOf(ex, "/ad/img/");
        if (ad == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(ad.get("Color").getAsString(), 16)));
        g.fillRect(0, 0, 90, 160);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private void landingPage(HttpExchange ex) throws IOException {
        JsonObject ad = adOf(ex, "/ad/lp/");
        if (ad == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String id = ad.get("Id").getAsString();
        String name = escape(ad.get("AppName").getAsString());
        String apk = baseUrl + "ad/apk/" + id + ".apk";
        JsonObject extra = material(ad).getAsJsonObject("Extra");
        extra.addProperty("act", 2);
        extra.addProperty("pkg", ad.get("Package").getAsString());
        extra.addProperty("title", ad.get("AppName").getAsString());
        extra.addProperty("adid", id);
        JsonObject action = new JsonObject();
        action.addProperty("url", apk);
        action.add("extra", extra);
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + name + "</title></head>\n"
                + "<body style=\"font-family:sans-serif;text-align:center;background:#"
                + ad.get("Color").getAsString() + ";color:#fff\">\n"
                + "<h1>" + name + "</h1>\n<img src=\"" + baseUrl + "ad/img/" + id + ".png\" width=\"90\" height=\"160\">\n"
                + "<p><a id=\"dl\" href=\"" + apk + "\" style=\"color:#fff\">下载 " + name + "</a></p>\n"
                + "<script>document.getElementById('dl').onclick=function(){if(window.ObdabexSDK){"
                + "ObdabexSDK.handleActionUrl(JSON.stringify(" + new Gson().toJson(action) + "));return false;}};</script>\n"
                + "</body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void apk(HttpExchange ex) throws IOException {
        JsonObject found = adOf(ex, "/ad/apk/");
        if (found == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String id = found.get("Id").getAsString();
        byte[] apk = apks.computeIfAbsent(id, k -> makeApk(found));
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + id + ".apk\"");
        int sent = StaticFiles.sendRange(ex, apk, "application/vnd.android.package-archive");
        if (sent > 0) {
            add("apk-bytes", id, sent);
        }
    }

    /**
     * The package: a zip with a text entry and a stored filler entry of the inventory's ApkKb,
     * which stands in for a build of the advertised app (none can be had).
     */
    private static byte[] makeApk(JsonObject ad) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                ZipEntry readme = new ZipEntry("README.txt");
                readme.setTime(0);
                zip.putNextEntry(readme);
                zip.write(("Stand-in package of " + ad.get("Package").getAsString()
                        + ", served by the ad server stand-in.\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                byte[] filler = new byte[ad.has("ApkKb") ? ad.get("ApkKb").getAsInt() * 1024 : 0];
                for (int i = 0; i < filler.length; i++) {
                    filler[i] = (byte) (i % 251);
                }
                ZipEntry data = new ZipEntry("filler.bin");
                data.setMethod(ZipEntry.STORED);
                data.setTime(0);
                data.setSize(filler.length);
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(filler);
                data.setCrc(crc.getValue());
                zip.putNextEntry(data);
                zip.write(filler);
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void track(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().substring("/ad/track/".length()).split("/");
        if (p.length != 2 || !PINGS.contains(p[0]) || !ads.containsKey(p[1])) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        add(p[0], p[1], 1);
        log(p[0] + " ping for ad " + p[1]);
        send(ex, 200, "text/plain", new byte[0]);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] json(Object o) {
        return new Gson().toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void log(String message) {
        System.out.println("[adserver] " + message);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Thread.currentThread().join();
    }
}

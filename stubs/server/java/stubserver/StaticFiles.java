/*
 * Replacement server (stand-in for the app's own server): plain GET files.
 *   /apk/<name>          the package of the seed's newer client version (Login's DownUrl), with Range
 *   /img/<rrggbb>.png    a solid placeholder picture (also /img/<rrggbb>-<w>x<h>.png) for seeded image URLs
 *   /<path>              files under stubserver/www/ on the class path (game pages and the like)
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class StaticFiles {

    private static final Pattern IMAGE = Pattern.compile("/img/([0-9a-fA-F]{6})(?:-(\\d{1,4})x(\\d{1,4}))?\\.png");

    private final Map<String, byte[]> apks = new HashMap<>();

    StaticFiles(Seed seed) throws IOException {
        JsonObject version = seed.obj("ClientVersion");
        String name = Json.str(version, "Apk");
        if (!name.isEmpty()) {
            apks.put(name, makeApk(version));
        }
    }

    /** The byte size of a served package, -1 for an unknown name. */
    int apkSize(String name) {
        byte[] apk = apks.get(name);
        return apk == null ? -1 : apk.length;
    }

    /**
     * The package file: a zip holding one text entry. It stands in for a build of the newer
     * client, which can't be had; its size is what Login reports as Size.
     */
    private static byte[] makeApk(JsonObject version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("README.txt");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(("Stand-in package of client version " + Json.str(version, "Version") + " (code "
                    + Json.str(version, "ClientCode") + "), served by the replacement server.\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    void apk(HttpExchange ex) throws IOException {
        byte[] apk = apks.get(ex.getRequestURI().getPath().substring("/apk/".length()));
        if (apk == null) {
            Envelope.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        sendRange(ex, apk, "application/vnd.android.package-archive");
    }

    /**
     * Sends a file, or the part that a "Range: bytes=from-to" (or "bytes=-last") header asks for
     * (206; 416 when it lies outside), with Accept-Ranges; a HEAD request gets the headers alone.
     * Returns the number of body bytes sent.
     */
    public static int sendRange(HttpExchange ex, byte[] file, String type) throws IOException {
        int from = 0;
        int to = file.length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] p = range.substring(6).split("-", -1);
            if (p[0].isEmpty()) {
                from = Math.max(0, file.length - Integer.parseInt(p[1]));
            } else {
                from = Integer.parseInt(p[0]);
                to = p[1].isEmpty() ? to : Math.min(Integer.parseInt(p[1]), to);
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                Envelope.send(ex, 416, "text/plain", new byte[0]);
                return 0;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        byte[] part = Arrays.copyOfRange(file, from, to + 1);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Content-Length", String.valueOf(part.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return 0;
        }
        Envelope.send(ex, status, type, part);
        return part.length;
    }

    void image(HttpExchange ex) throws IOException {
        Matcher m = IMAGE.matcher(ex.getRequestURI().getPath());
        if (!m.matches()) {
            Envelope.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        int w = m.group(2) == null ? 96 : Math.max(1, Integer.parseInt(m.group(2)));
        int h = m.group(3) == null ? 96 : Math.max(1, Integer.parseInt(m.group(3)));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(m.group(1), 16)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Envelope.send(ex, 200, "image/png", png.toByteArray());
    }

    void classPath(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/")) {
            path += "index.html";
        }
        try (InputStream in = path.contains("..") ? null
                : StaticFiles.class.getResourceAsStream("/stubserver/www" + path)) {
            if (in == null) {
                Envelope.send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Envelope.send(ex, 200, type(path), in.readAllBytes());
        }
    }

    private static String type(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "html", "htm" -> "text/html; charset=utf-8";
            case "js" -> "application/javascript; charset=utf-8";
            case "css" -> "text/css; charset=utf-8";
            case "json" -> "application/json; charset=utf-8";
            case "txt" -> "text/plain; charset=utf-8";
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "wav" -> "audio/wav";
            default -> "application/octet-stream";
        };
    }
}

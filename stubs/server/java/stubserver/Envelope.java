/*
 * Replacement server (stand-in for the app's own server): the request and reply envelope of
 * client.aspx, as com.lorvotra.HttpTransport and CipherUtil build and read it.
 *
 * Request:  {"Request":{"Head":{"PlatForm","ClientCode","ClientName","Info":HEX(DES(info))},"Body":HEX(DES(json))}}
 * Reply:    {"Response":{"Head":{"Info":HEX(DES("Code=..|Message=..|UserFee=0|IsBodyEncrypt=1"))},"Body":HEX(DES(json))}}
 * DES/CBC/PKCS5Padding, the IV equal to the key, upper-case hex of the UTF-8 text.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class Envelope implements HttpHandler {

    /** The key bytes that com.lorvotra.HttpTransport.getKey() gives; no other key is used. */
    private static final byte[] KEY = {0, 0, 0, 0, 0, 0, 0, 0};

    private final Server server;

    Envelope(Server server) {
        this.server = server;
    }

    public static String encrypt(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "" for "" as CipherUtil.decryptFromHex; throws on text that is not this cipher's hex. */
    public static String decrypt(String hex) throws Exception {
        if (hex == null || hex.isEmpty()) {
            return "";
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)),
                new IvParameterSpec(KEY));
        return cipher;
    }

    /** Splits "k=v|k=v" (the Info text) at '|', then at each part's first '='. */
    public static Map<String, String> splitInfo(String info) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String part : info.split("\\|")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        return map;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean encryptReply = true;
        Registry.Reply reply;
        Call call = null;
        try {
            JsonObject request = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("Request");
            JsonObject head = request.getAsJsonObject("Head");
            Map<String, String> info = splitInfo(decrypt(head.get("Info").getAsString()));
            encryptReply = !"0".equals(info.get("IsResponseEncrypt"));
            JsonElement body = request.get("Body");
            String bodyText = body == null || body.isJsonNull() ? ""
                    : body.isJsonPrimitive() ? decrypt(body.getAsString()) : body.toString();
            JsonObject bodyJson = bodyText.isBlank() ? new JsonObject()
                    : JsonParser.parseString(bodyText).getAsJsonObject();
            call = new Call(server, info.getOrDefault("Cmd", ""), head, info, bodyJson);
            reply = server.registry().dispatch(call);
        } catch (Exception e) {
            reply = new Registry.Reply(Refusal.ERROR, "Bad request: " + e, new JsonObject());
        }
        Server.log((call == null ? "?" : call.cmd + " UserID=" + call.userId() + " IMEI=" + call.imei())
                + " -> " + reply.code() + (reply.message().isEmpty() ? "" : " " + reply.message()));

        // Logger.extractValue reads Info by splitting at '|' and '=', so the message holds neither.
        String message = reply.message().replace('|', '/').replace('=', ':');
        JsonObject head = new JsonObject();
        JsonObject response = new JsonObject();
        head.addProperty("Info", encrypt("Code=" + reply.code() + "|Message=" + message
                + "|UserFee=0|IsBodyEncrypt=" + (encryptReply ? "1" : "0")));
        response.add("Head", head);
        if (encryptReply) {
            response.addProperty("Body", encrypt(reply.body().toString()));
        } else {
            response.add("Body", reply.body());
        }
        JsonObject root = new JsonObject();
        root.add("Response", response);
        send(ex, 200, "text/plain; charset=utf-8", root.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

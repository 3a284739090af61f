/*
 * Replacement server (stand-in for the app's own server): the seed data, read from
 * stubserver/seed.json on the class path. "{base}" in its text stands for this server's address
 * ("http://127.0.0.1:<port>/"), so every URL it hands out points back here.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Seed {

    private final JsonObject root;

    private Seed(JsonObject root) {
        this.root = root;
    }

    static Seed load(String baseUrl) throws IOException {
        try (InputStream in = Seed.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            return new Seed(JsonParser.parseString(text).getAsJsonObject());
        }
    }

    /** A copy of the top-level object {@code key} ({} when absent). */
    public JsonObject obj(String key) {
        JsonElement e = root.get(key);
        return e instanceof JsonObject o ? o.deepCopy() : new JsonObject();
    }

    /** Copies of the objects of the top-level array {@code key} (none when absent). */
    public List<JsonObject> list(String key) {
        return Json.objects(root.get(key)).stream().map(JsonObject::deepCopy).toList();
    }
}

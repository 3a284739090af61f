/*
 * Replacement server (stand-in for the app's own server): small JSON helpers over Gson.
 * The app reads with Android's org.json, which turns numbers and numeric strings into each other,
 * but send each key in the type the app's parser asks for (getString: text, getInt/getLong: number).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Json {

    private Json() {
    }

    /** An object from key/value pairs: text, numbers, booleans and JSON as they are, null as "". */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    public static void put(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement e) {
            o.add(key, e);
        } else if (value instanceof Number n) {
            o.addProperty(key, n);
        } else if (value instanceof Boolean b) {
            o.addProperty(key, b);
        } else {
            o.addProperty(key, value == null ? "" : value.toString());
        }
    }

    /** A value as text ("" when absent or null); objects and arrays as their JSON text. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long toLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            try {
                return (long) Double.parseDouble(text.trim());
            } catch (RuntimeException e2) {
                return fallback;
            }
        }
    }

    /** The objects of an array (absent: none). */
    public static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array instanceof JsonArray a) {
            a.forEach(e -> {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            });
        }
        return list;
    }
}

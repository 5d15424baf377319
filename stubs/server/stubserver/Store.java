// Stand-in backend: in-memory data, seeded from stubs/server/seed.json; what jobs create is added here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {
    private static JsonObject data = new JsonObject();
    private static final Map<String, JsonObject> tokens = new HashMap<>();
    private static final Map<String, Req.Upload> files = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static synchronized void load(String path) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** A field of a stored or sent object as text: "" when it is missing or null. */
    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    public static synchronized JsonObject college() {
        return data.getAsJsonObject("college");
    }

    /** A top-level value of the seed, or null. */
    public static synchronized JsonElement get(String name) {
        return data.get(name);
    }

    /** The named list (e.g. "users", "departments", "students"), created empty when absent. */
    public static synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** First item of the list whose field equals value (compared as text, ignoring case), or null. */
    public static synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    /** Adds the item to the list, giving it the next "id" when it has none; returns it. */
    public static synchronized JsonObject add(String list, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", nextId(list));
        list(list).add(item);
        return item;
    }

    public static synchronized int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        }
        return max + 1;
    }

    /** Keeps a file (an upload, or seeded content); returns the URL it is served under (Router: "files/..."). */
    public static synchronized String putFile(Req.Upload file) {
        String key = (files.size() + 1) + "/" + file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, file);
        return "https://uploads.example/files/" + key;
    }

    public static synchronized Req.Upload file(String key) {
        return files.get(key);
    }

    public static synchronized String newToken(JsonObject user) {
        String token = new BigInteger(160, random).toString(32);
        tokens.put(token, user);
        return token;
    }

    public static synchronized JsonObject userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public static synchronized void dropToken(String token) {
        tokens.remove(token);
    }
}

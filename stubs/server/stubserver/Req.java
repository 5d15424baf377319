// Stand-in backend: one request (form/JSON params, Bearer user) and the reply helpers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public final HttpExchange ex;
    public final String path;
    public final String method;
    public final String body;
    public final Map<String, String> params = new LinkedHashMap<>();
    boolean replied;
    int status;

    Req(HttpExchange ex, String path) throws IOException {
        this.ex = ex;
        this.path = path;
        this.method = ex.getRequestMethod();
        this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parseForm(ex.getRequestURI().getRawQuery());
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
            }
        } else {
            parseForm(body);  // form data whatever the Content-Type says
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Raw token from "Authorization: Bearer <token>" (or a bare token), "" when absent. */
    public String token() {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return "";
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /** The logged-in user of the Bearer token, or null (then reply with expired()). */
    public JsonObject user() {
        return Store.userForToken(token());
    }

    public void expired() throws IOException {
        json(obj("status", 620, "code", 620, "message", "Session expired"));
    }

    public void json(JsonElement reply) throws IOException {
        json(200, reply);
    }

    public void json(int code, JsonElement reply) throws IOException {
        send(code, "application/json; charset=utf-8", reply.toString());
    }

    public void html(String page) throws IOException {
        send(200, "text/html; charset=utf-8", page);
    }

    public void send(int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        replied = true;
        status = code;
    }

    /** obj("k1", v1, "k2", v2, ...) with String/Number/Boolean/JsonElement values. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    String logLine() {
        String host = ex.getRequestHeaders().getFirst("Host");
        return method + " " + host + " /" + path + " " + params.keySet()
                + (token().isEmpty() ? "" : " bearer") + " -> " + (replied ? status : "no reply");
    }
}

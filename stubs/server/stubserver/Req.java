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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {
    public final HttpExchange ex;
    public final String path;
    public final String method;
    public final String body;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The file parts of a multipart body, by field name. */
    public final Map<String, List<Upload>> files = new LinkedHashMap<>();
    boolean replied;
    int status;

    Req(HttpExchange ex, String path) throws IOException {
        this.ex = ex;
        this.path = path;
        this.method = ex.getRequestMethod();
        byte[] raw = ex.getRequestBody().readAllBytes();
        this.body = new String(raw, StandardCharsets.UTF_8);
        parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/") && type.contains("boundary=")) {
            parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        } else if (body.trim().startsWith("{")) {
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

    /** A multipart body: fields go to params, file parts to files (bytes kept as sent). */
    private void parseMultipart(String text, String boundary) {
        boundary = boundary.replace("\"", "").split(";")[0].trim();
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                files.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                        .add(new Upload(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** One uploaded file. */
    public static class Upload {
        public final String filename;
        public final byte[] data;

        public Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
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
        send(code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    public void send(int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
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

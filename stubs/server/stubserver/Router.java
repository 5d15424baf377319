// Stand-in backend: routes a request path to the handler of one part of the app (host name ignored).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.util.HashMap;
import java.util.Map;

public class Router implements HttpHandler {
    public interface Route {
        void handle(Req r) throws Exception;
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** path without leading or trailing slash, e.g. "user/login" */
    public void add(String path, Route route) {
        if (routes.put(normalize(path), route) != null) throw new IllegalStateException("two handlers for " + path);
    }

    static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    @Override
    public void handle(HttpExchange ex) {
        Req r = null;
        try {
            // the request target as sent: a path starting "//" would otherwise parse as an authority
            String target = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^[a-zA-Z]+://[^/]*", "");
            r = new Req(ex, normalize(target));
            Route route = routes.get(r.path);
            Req.Upload file = r.path.startsWith("files/") ? Store.file(r.path.substring(6)) : null;
            if (route != null) route.handle(r);
            else if (file != null) r.send(200, java.net.URLConnection.guessContentTypeFromName(file.filename), file.data);
            else r.json(404, Req.obj("success", false, "message", "Not found"));
        } catch (Exception e) {
            e.printStackTrace();
            if (r != null && !r.replied) {
                try {
                    r.json(500, Req.obj("success", false, "message", "Server error: " + e));
                } catch (Exception ignored) {
                }
            }
        } finally {
            if (r != null) System.err.println("[stubserver] " + r.logLine());
            ex.close();
        }
    }
}

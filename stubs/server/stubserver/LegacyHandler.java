// Stand-in backend, part "older screens": the endpoints only the older screens and variants call.
package stubserver;

public class LegacyHandler {

    static void register(Router router) {
    }
}

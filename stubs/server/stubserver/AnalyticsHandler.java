// Stand-in backend, part "faculty analytics": the analytics host's endpoints.
package stubserver;

public class AnalyticsHandler {

    static void register(Router router) {
    }
}

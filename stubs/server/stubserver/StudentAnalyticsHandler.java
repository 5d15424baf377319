// Stand-in backend, part "student analytics": the student-analytics host's endpoints.
package stubserver;

public class StudentAnalyticsHandler {

    static void register(Router router) {
    }
}

// Stand-in backend, part "courses": subject mapping, courses, units, documents, flash cards, videos, reports.
package stubserver;

public class CoursesHandler {

    static void register(Router router) {
    }
}

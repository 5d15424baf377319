// Stand-in backend, part "tests": objective, subjective and coding tests, answers, reminders, results, feedback stats.
package stubserver;

public class TestsHandler {

    static void register(Router router) {
    }
}

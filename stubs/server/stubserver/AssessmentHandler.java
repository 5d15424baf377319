// Stand-in backend, part "assessment": live assessments and live surveys, question bank, presentation, results.
package stubserver;

public class AssessmentHandler {

    static void register(Router router) {
    }
}

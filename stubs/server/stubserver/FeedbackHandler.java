// Stand-in backend, part "feedback": feedback surveys, their questions, templates, sending and results.
package stubserver;

public class FeedbackHandler {

    static void register(Router router) {
    }
}

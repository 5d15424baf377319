// Stand-in backend, part "challenge": weekly challenges, admin and participant side.
package stubserver;

public class ChallengeHandler {

    static void register(Router router) {
    }
}

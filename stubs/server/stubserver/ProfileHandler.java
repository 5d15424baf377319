// Stand-in backend, part "profile": my profile and its sections, picture, mobile and e-mail verification, student look-up.
package stubserver;

public class ProfileHandler {

    static void register(Router router) {
    }
}

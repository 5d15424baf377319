// Stand-in backend, part "home": the home feed, item details and comments, followers, attachments.
package stubserver;

public class HomeHandler {

    static void register(Router router) {
    }
}

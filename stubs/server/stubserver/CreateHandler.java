// Stand-in backend, part "create": the recipient lists, notifications, video conferences and materials.
package stubserver;

public class CreateHandler {

    static void register(Router router) {
    }
}

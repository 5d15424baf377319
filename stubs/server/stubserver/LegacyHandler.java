// Stand-in backend, part "older screens": the endpoints only the older screens and variants call.
package stubserver;

import com.google.gson.JsonObject;

public class LegacyHandler {

    static void register(Router router) {
        router.add("user/updateProfile", LegacyHandler::updateProfile);
        router.add("user/updateEmail", LegacyHandler::updateEmail);
    }

    /** first_name, last_name, gender; Bearer. Kept on the user, so getProfile returns them. */
    static void updateProfile(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        if (r.param("first_name").trim().isEmpty()) {
            r.json(Req.obj("status", 422, "message", "First name is required"));
            return;
        }
        synchronized (Store.class) {
            for (String f : new String[]{"first_name", "last_name", "gender"})
                if (r.params.containsKey(f)) u.addProperty(f, r.param(f).trim());
        }
        r.json(Req.obj("status", 200, "message", "Profile updated successfully!"));
    }

    /** email (multipart field); Bearer. A new address is kept unverified; one another user has gives 422. */
    static void updateEmail(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        String email = r.param("email").trim();
        JsonObject other = Store.find("users", "email", email);
        if (other != null && other != u) {
            r.json(Req.obj("status", "422", "message", "This email is already in use"));
            return;
        }
        synchronized (Store.class) {
            u.addProperty("email", email);
            u.addProperty("is_email_verified", 0);
        }
        r.json(Req.obj("status", "200", "message", "A verification link has been sent to " + email));
    }
}

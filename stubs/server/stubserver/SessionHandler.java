// Stand-in backend: login, profile, forgot/update password, logout.
package stubserver;

import com.google.gson.JsonObject;

public class SessionHandler {

    static void register(Router router) {
        router.add("user/login", SessionHandler::login);
        router.add("user/getProfile", SessionHandler::getProfile);
        router.add("user/forgotPassword", SessionHandler::forgotPassword);
        router.add("user/updatePassword", SessionHandler::updatePassword);
        router.add("user/logout", SessionHandler::logout);
    }

    /** username (user name or e-mail) + password */
    static void login(Req r) throws Exception {
        String name = r.param("username").trim();
        JsonObject user = Store.find("users", "username", name);
        if (user == null) user = Store.find("users", "email", name);
        if (user == null || !user.get("password").getAsString().equals(r.param("password"))) {
            r.json(Req.obj("success", false, "message", "Invalid username or password"));
            return;
        }
        r.json(Req.obj("success", true, "message", "Login successful",
                "token", Store.newToken(user), "user_id", user.get("id").getAsInt()));
    }

    static void getProfile(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        JsonObject college = Store.college();
        JsonObject profile = Req.obj("id", u.get("id"), "user_id", u.get("user_id"),
                "username", u.get("username"), "first_name", u.get("first_name"), "last_name", u.get("last_name"),
                "email", u.get("email"), "gender", u.get("gender"), "profile_pic", u.get("profile_pic"),
                "is_email_verified", u.get("is_email_verified"), "mobile", u.get("mobile"),
                "roles", Req.obj("id", u.get("role_id"), "name", u.get("role_name")),
                "college", Req.obj("id", college.get("id"), "name", college.get("name")),
                "isAdmin", u.get("isAdmin"), "isStudentAmbassador", u.get("isStudentAmbassador"),
                "shouldUpdatePassword", u.get("shouldUpdatePassword"),
                "shouldOpenSubjectMapping", u.get("shouldOpenSubjectMapping"),
                "college_university_degree_department_id", u.get("college_university_degree_department_id"),
                "college_department_section_id", u.get("college_department_section_id"));
        r.json(Req.obj("status", 200, "message", "success", "student_profile", profile));
    }

    /** email; no auth header */
    static void forgotPassword(Req r) throws Exception {
        String email = r.param("email").trim();
        if (email.isEmpty() || Store.find("users", "email", email) == null) {
            r.json(Req.obj("success", false, "message", "No account with that e-mail"));
            return;
        }
        r.json(Req.obj("success", true, "message", "A reset link has been sent to " + email));
    }

    /** new_password, Bearer */
    static void updatePassword(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        String pass = r.param("new_password");
        if (pass.isEmpty()) {
            r.json(Req.obj("success", false, "message", "New password is required"));
            return;
        }
        synchronized (Store.class) {
            u.addProperty("password", pass);
            u.addProperty("shouldUpdatePassword", false);
        }
        r.json(Req.obj("success", true, "message", "Password updated"));
    }

    /** Bearer, empty body; the app checks for exactly this message */
    static void logout(Req r) throws Exception {
        Store.dropToken(r.token());
        r.json(Req.obj("success", true, "message", "Successfully Logged out"));
    }
}

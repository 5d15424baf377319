// Stand-in backend: the college lists several screens ask for (departments, fellow colleagues).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CommonHandler {

    static void register(Router router) {
        router.add("common/getCollegeDepartment", CommonHandler::departments);
        router.add("common/getFellowColleagues", CommonHandler::fellowColleagues);
    }

    /** college_id; Bearer */
    static void departments(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            data.add(Req.obj("id", d.get("id"), "department_id", d.get("department_id"), "department", d.get("department"),
                    "college_university_degree_department_id", d.get("college_university_degree_department_id")));
        }
        r.json(Req.obj("status", 200, "success", true, "data", data));
    }

    /** college_id, college_university_degree_department_id; Bearer. The other faculty of that department. */
    static void fellowColleagues(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonObject department = Store.find("departments", "college_university_degree_department_id",
                r.param("college_university_degree_department_id"));
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u == me || department == null || !u.get("department_id").equals(department.get("department_id"))) continue;
            data.add(Req.obj("id", u.get("id"), "first_name", u.get("first_name"), "last_name", u.get("last_name"),
                    "profile_pic", u.get("profile_pic"), "role_id", u.get("role_id"), "role_name", u.get("role_name"),
                    "department_title", department.get("department")));
        }
        r.json(Req.obj("status", 200, "data", data));
    }
}

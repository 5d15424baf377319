// Stand-in backend: the recipient lists, notifications, video conferences and materials.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import static stubserver.Store.str;

public class CreateHandler {

    static void register(Router router) {
        router.add("common/getCollegeDepartmentYear", CreateHandler::years);
        router.add("common/getCollegeDepartmentSection", CreateHandler::sections);
        router.add("common/getCollegeDepartmentSectionStudents", r -> students(r, false));
        router.add("common/getCollegeDepartmentOptionalSectionStudents", r -> students(r, true));
        router.add("common/facultyListAssignedSubjectSection", CreateHandler::assignedSections);
        router.add("notification/createNotification", r -> create(r, "notifications", "Notification"));
        router.add("material/createMaterial", r -> create(r, "materials", "Material"));
        router.add("material/createVideo", r -> create(r, "videoconferences", "VideoConference"));
    }

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** The department of a college_university_degree_department_id, or null. */
    static JsonObject department(Req r) {
        return Store.find("departments", "college_university_degree_department_id",
                r.param("college_university_degree_department_id"));
    }

    /** The department's sections: the regular ones (optional 0), then the optional-subject ones (optional 1). */
    static List<JsonObject> departmentSections(JsonObject department) {
        List<JsonObject> list = new ArrayList<>();
        for (String name : new String[]{"sections", "optional_sections"}) {
            for (JsonElement e : Store.list(name)) {
                JsonObject s = e.getAsJsonObject();
                if (department != null && s.get("department_id").equals(department.get("department_id"))) list.add(s);
            }
        }
        return list;
    }

    /** college_university_degree_department_id; Bearer. The years its sections are in (two semesters a year). */
    static void years(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        TreeSet<Integer> years = new TreeSet<>();
        for (JsonObject s : departmentSections(department(r))) years.add((s.get("semester_id").getAsInt() + 1) / 2);
        JsonArray data = new JsonArray();
        for (int y : years) data.add(y);
        r.json(Req.obj("status", 200, "data", data));
    }

    /** college_university_degree_department_id; Bearer */
    static void sections(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : departmentSections(department(r))) {
            data.add(Req.obj("id", s.get("id"), "section_name", s.get("name"), "section_code", "",
                    "optional", s.has("optional") ? s.get("optional") : 0, "semester", s.get("semester_id")));
        }
        r.json(Req.obj("status", 200, "data", data));
    }

    /** The ids in "4,8" or "[4,8]". */
    static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!id.isEmpty()) ids.add(id);
        return ids;
    }

    static JsonObject student(JsonObject s) {
        return Req.obj("id", s.get("id"), "name", str(s, "first_name") + " " + str(s, "last_name"),
                "roll_number", s.get("roll_no"));
    }

    /** college_department_section_id ("4,8"); Bearer. Students of regular sections, or those enrolled in optional ones. */
    static void students(Req r, boolean optional) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        List<String> sections = ids(r.param("college_department_section_id"));
        JsonArray data = new JsonArray();
        if (optional) {
            for (JsonElement e : Store.list("optional_sections")) {
                JsonObject s = e.getAsJsonObject();
                if (!sections.contains(str(s, "id"))) continue;
                for (JsonElement id : s.getAsJsonArray("student_ids")) {
                    JsonObject st = Store.find("students", "id", id.getAsString());
                    if (st != null) data.add(student(st));
                }
            }
        } else {
            for (JsonElement e : Store.list("students")) {
                JsonObject s = e.getAsJsonObject();
                if (sections.contains(str(s, "section_id"))) data.add(student(s));
            }
        }
        r.json(Req.obj("status", 200, "data", data));
    }

    /** GET, Bearer. The user's subject and section mapping (list faculty_subject_sections). */
    static void assignedSections(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("faculty_subject_sections")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("user_id").equals(me.get("id"))) continue;
            JsonObject d = Store.find("departments", "department_id", str(m, "department_id"));
            JsonObject s = Store.find("sections", "id", str(m, "section_id"));
            JsonObject sub = Store.find("subjects", "id", str(m, "subject_id"));
            if (d == null || s == null || sub == null) continue;
            data.add(Req.obj("department", Req.obj("id", d.get("college_university_degree_department_id"), "name", d.get("department")),
                    "section", Req.obj("id", s.get("id"), "name", s.get("name")),
                    "subject", Req.obj("id", sub.get("id"), "name", sub.get("name"))));
        }
        r.json(Req.obj("status", 200, "data", data));
    }

    /** The student ids a create request reaches: the students named, else those of the sections, else of the department. */
    static JsonArray recipients(Req r) {
        JsonArray reached = new JsonArray();
        List<String> students = ids(r.param("students"));
        List<String> sections = ids(r.param("college_department_section_id"));
        JsonObject department = department(r);
        for (JsonElement e : Store.list("students")) {
            JsonObject s = e.getAsJsonObject();
            if (!students.isEmpty() ? students.contains(str(s, "id"))
                    : !sections.isEmpty() ? sections.contains(str(s, "section_id"))
                    : department != null && s.get("department_id").equals(department.get("department_id"))) {
                reached.add(s.get("id"));
            }
        }
        return reached;
    }

    /** "yyyy-MM-dd H:mm:ss" as the app sends it, written back as yyyy-MM-dd HH:mm:ss; null when unreadable. */
    static String time(String text) {
        try {
            return new SimpleDateFormat(TIME).format(new SimpleDateFormat(TIME).parse(text.trim()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Multipart: title, description, priority, is_comment_anonymous, college_id,
     * college_university_degree_department_id, college_department_section_id and students (JSON array text),
     * start_time and end_time (video); file parts "file" (notification) or "files". Bearer.
     */
    static void create(Req r, String list, String type) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        if (r.param("title").trim().isEmpty()) {
            r.json(Req.obj("status", 400, "message", "Title is required"));
            return;
        }
        JsonArray files = new JsonArray();
        String thumb = "";
        for (Req.Upload f : r.files.getOrDefault(type.equals("Notification") ? "file" : "files", new ArrayList<>())) {
            String url = Store.putFile(f);
            files.add(url);
            String mime = URLConnection.guessContentTypeFromName(f.filename);
            if (thumb.isEmpty() && mime != null && mime.startsWith("image/")) thumb = url;
        }
        JsonArray reached = recipients(r);
        JsonObject item = Req.obj("id", Store.nextId(list), "type", type,
                "created_at", new SimpleDateFormat(TIME).format(new Date()), "created_by", me.get("id"),
                "title", r.param("title").trim(), "description", r.param("description").trim(),
                "is_comment_anonymous", r.intParam("is_comment_anonymous", 0),
                "students", reached, "sent_to", String.valueOf(reached.size()));
        if (type.equals("VideoConference")) {
            String start = time(r.param("start_time")), end = time(r.param("end_time"));
            if (start == null || end == null) {
                r.json(Req.obj("status", 400, "message", "Invalid start or end time"));
                return;
            }
            item.addProperty("start_time", start);
            item.addProperty("end_time", end);
            item.addProperty("url", "https://meet.example/vc-" + item.get("id").getAsInt());
        } else {
            item.addProperty("priority", r.intParam("priority", 0));
            item.addProperty("college_id", r.param("college_id"));
            item.addProperty("college_university_degree_department_id", r.param("college_university_degree_department_id"));
            item.add("college_department_section_id", JsonParser.parseString(r.param("college_department_section_id").isEmpty()
                    ? "[]" : r.param("college_department_section_id")));
            item.addProperty("file_url", files.toString());
            item.addProperty("thumb_url", thumb);
        }
        Store.add(list, item);
        r.json(Req.obj("status", 200, "message", type.equals("Notification") ? "Notification sent"
                : type.equals("Material") ? "Material shared" : "Video conference scheduled"));
    }
}

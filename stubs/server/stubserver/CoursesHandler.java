// Stand-in backend: subject mapping, courses, units, documents, flash cards, videos, reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class CoursesHandler {

    static void register(Router router) {
        makeFiles();
        router.add("facultySubject/getYearSubjects", CoursesHandler::yearSubjects);
        router.add("facultySubject/getSubjectSections", CoursesHandler::subjectSections);
        router.add("facultySubject/assign", CoursesHandler::assign);
        router.add("facultySubject/unAssign", CoursesHandler::unAssign);
        router.add("facultySubject/getAssigned", CoursesHandler::assigned);
        router.add("academicProfile", CoursesHandler::academicProfile);
        router.add("content/getContent", CoursesHandler::unitContent);
        router.add("content/deckItems", r -> deckPages(r, "cards", "deck_id"));
        router.add("content/getPQP", r -> deckPages(r, "papers", "topic_id"));
        router.add("user/reportIssue", CoursesHandler::reportIssue);
    }

    /** Seeded documents of type pdf get a PDF file, cards and paper pages an HTML page, each served by URL. */
    static void makeFiles() {
        for (JsonElement e : Store.list("documents")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.has("file_url"))
                d.addProperty("file_url", Store.putFile(new Req.Upload(d.get("file").getAsString(), TestsHandler.pdf(List.of(d.get("text").getAsString())))));
        }
        for (String list : new String[]{"cards", "papers"}) {
            for (JsonElement e : Store.list(list)) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("url"))
                    c.addProperty("url", Store.putFile(new Req.Upload(list + "-" + c.get("id") + ".html",
                            ("<p>" + c.get("text").getAsString() + "</p>").getBytes(StandardCharsets.UTF_8))));
            }
        }
    }

    static int id(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    /** college_university_degree_department_id, semester_id; Bearer. A bare array of the department's subjects. */
    static void yearSubjects(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject department = Store.find("departments", "college_university_degree_department_id",
                r.param("college_university_degree_department_id"));
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (department == null || id(s, "department_id") != id(department, "department_id")
                    || id(s, "semester_id") != r.intParam("semester_id", -1)) continue;
            data.add(Req.obj("id", s.get("id"), "subject_semester_id", Req.obj("name", s.get("name")),
                    "university_degree_department_id", department.get("college_university_degree_department_id").getAsString(),
                    "semester_id", s.get("semester_id").getAsString(), "optional_subject", s.get("optional_subject")));
        }
        r.json(data);
    }

    /** data: JSON array of subject ids, semester_id[, subject_semester_id]; Bearer. Each subject with its sections. */
    static void subjectSections(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement id : JsonParser.parseString(r.param("data").isEmpty() ? "[]" : r.param("data")).getAsJsonArray()) {
            JsonObject subject = Store.find("subjects", "id", id.getAsString());
            if (subject == null) continue;
            JsonArray sections = new JsonArray();
            for (JsonElement e : Store.list("sections")) {
                JsonObject s = e.getAsJsonObject();
                if (id(s, "department_id") != id(subject, "department_id") || id(s, "semester_id") != id(subject, "semester_id"))
                    continue;
                JsonObject department = Store.find("departments", "department_id", s.get("department_id").getAsString());
                sections.add(Req.obj("section_id", s.get("id"), "department_id", s.get("department_id"),
                        "section", s.get("name"), "department", department == null ? "" : department.get("department")));
            }
            data.add(Req.obj("subject_id", subject.get("id"), "name", subject.get("name"), "data", sections));
        }
        r.json(Req.obj("success", true, "data", data));
    }

    /** data: JSON array of {subject_id, section_id}; Bearer. Stores the mapping and clears the first-login flag. */
    static void assign(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonArray pairs;
        try {
            pairs = JsonParser.parseString(r.param("data")).getAsJsonArray();
        } catch (RuntimeException e) {
            pairs = new JsonArray();
        }
        if (pairs.size() == 0) {
            r.json(Req.obj("success", false, "message", "Please select the sections"));
            return;
        }
        for (JsonElement e : pairs) {
            JsonObject pair = e.getAsJsonObject();
            if (Store.find("subjects", "id", pair.get("subject_id").getAsString()) == null
                    || Store.find("sections", "id", pair.get("section_id").getAsString()) == null) {
                r.json(Req.obj("success", false, "message", "No such subject or section"));
                return;
            }
        }
        JsonArray added = new JsonArray();
        synchronized (Store.class) {
            for (JsonElement e : pairs) {
                JsonObject subject = Store.find("subjects", "id", e.getAsJsonObject().get("subject_id").getAsString());
                JsonObject section = Store.find("sections", "id", e.getAsJsonObject().get("section_id").getAsString());
                if (mapping(me, id(subject, "id"), id(section, "id")) == null)
                    added.add(Store.add("faculty_subject_sections", Req.obj("user_id", me.get("id"), "subject_id", subject.get("id"),
                            "section_id", section.get("id"), "department_id", section.get("department_id"),
                            "semester_id", subject.get("semester_id"))));
            }
            me.addProperty("shouldOpenSubjectMapping", false);
        }
        r.json(Req.obj("success", true, "message", "Academic profile updated", "data", added));
    }

    static JsonObject mapping(JsonObject user, int subjectId, int sectionId) {
        for (JsonElement e : Store.list("faculty_subject_sections")) {
            JsonObject m = e.getAsJsonObject();
            if (id(m, "user_id") == id(user, "id") && id(m, "subject_id") == subjectId && id(m, "section_id") == sectionId) return m;
        }
        return null;
    }

    /** data: the id of one of the user's faculty_subject_sections; Bearer. */
    static void unAssign(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        synchronized (Store.class) {
            JsonObject m = Store.find("faculty_subject_sections", "id", r.param("data").trim());
            if (m == null || id(m, "user_id") != id(me, "id")) {
                r.json(Req.obj("success", false, "message", "No such subject section in your profile"));
                return;
            }
            Store.list("faculty_subject_sections").remove(m);
        }
        r.json(Req.obj("success", true, "message", "Removed"));
    }

    /** Bearer. The user's mapping, one item per subject section. */
    static void assigned(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonObject m : mine(me)) {
            JsonObject subject = Store.find("subjects", "id", m.get("subject_id").getAsString());
            JsonObject section = Store.find("sections", "id", m.get("section_id").getAsString());
            JsonObject department = Store.find("departments", "department_id", m.get("department_id").getAsString());
            data.add(Req.obj("id", m.get("id"),
                    "subject_semester", Req.obj("id", subject.get("id"), "name", subject.get("name"), "subject_master_id", subject.get("id")),
                    "section", Req.obj("id", section.get("id"), "name", section.get("name")),
                    "department", Req.obj("id", department.get("department_id"), "name", department.get("department"))));
        }
        r.json(Req.obj("success", true, "data", data));
    }

    static List<JsonObject> mine(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.list("faculty_subject_sections")) {
            if (id(e.getAsJsonObject(), "user_id") == id(me, "id")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** GET, Bearer. The user's subjects with their sections and units. */
    static void academicProfile(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        JsonObject bySubject = new JsonObject();
        for (JsonObject m : mine(me)) {
            String key = m.get("subject_id").getAsString();
            if (!bySubject.has(key)) {
                JsonArray units = new JsonArray();
                for (JsonElement e : Store.list("units")) {
                    JsonObject u = e.getAsJsonObject();
                    if (u.get("subject_id").getAsString().equals(key))
                        units.add(Req.obj("unit_id", u.get("id"), "unit_name", u.get("name")));
                }
                JsonObject subject = Store.find("subjects", "id", key);
                bySubject.add(key, Req.obj("subject_id", subject.get("id"), "subject_name", subject.get("name"),
                        "sections", new JsonArray(), "units", units));
                data.add(bySubject.get(key));
            }
            JsonObject section = Store.find("sections", "id", m.get("section_id").getAsString());
            bySubject.getAsJsonObject(key).getAsJsonArray("sections").add(Req.obj("section_id", section.get("id"), "section_name", section.get("name")));
        }
        r.json(Req.obj("status", 200, "data", data));
    }

    /** GET unit_id; Bearer (an expired one: 400, success false). The unit's documents and decks. */
    static void unitContent(Req r) throws Exception {
        if (r.user() == null) {
            r.json(400, Req.obj("success", false, "message", "Signature expired"));
            return;
        }
        int unit = r.intParam("unit_id", -1);
        JsonArray content = new JsonArray();
        for (JsonElement e : Store.list("documents")) {
            JsonObject d = e.getAsJsonObject();
            if (id(d, "unit_id") != unit) continue;
            content.add(Req.obj("material_id", d.get("material_id"), "title", d.get("title"), "type", d.get("type"),
                    "file_url", d.get("file_url"), "thumb_url", "", "source", d.get("source"), "topic_id", d.get("topic_id"),
                    "topic_details", Req.obj("id", d.get("topic_id"), "name", d.get("topic_name")),
                    "display_type", d.get("display_type"), "faculty_content", d.get("faculty_content"),
                    "level", d.get("level"), "readtime", d.get("readtime"), "bookmarked", 0));
        }
        JsonArray decks = new JsonArray();
        for (JsonElement e : Store.list("decks")) {
            JsonObject d = e.getAsJsonObject();
            if (id(d, "unit_id") == unit)
                decks.add(Req.obj("id", d.get("id"), "type", d.get("type"), "code", d.get("code"), "name", d.get("name")));
        }
        r.json(Req.obj("status", 200, "content", content, "decks", decks));
    }

    /** GET deck_id (cards) or topic_id (previous papers); Bearer (an expired one: 400, success false). The pages, each with the URL of its HTML. */
    static void deckPages(Req r, String list, String param) throws Exception {
        if (r.user() == null) {
            r.json(400, Req.obj("success", false, "message", "Signature expired"));
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list(list)) {
            JsonObject c = e.getAsJsonObject();
            if (id(c, "deck_id") != r.intParam(param, -1)) continue;
            JsonObject page = Req.obj("type", c.get("type"), "url", c.get("url"), "source_link", c.get("source_link"));
            if (c.has("year")) page.add("year", c.get("year"));
            data.add(page);
        }
        r.json(Req.obj("success", true, "data", data));
    }

    /** category_id, content_id, issue, additional_comments, device; Bearer. */
    static void reportIssue(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        if (r.param("issue").trim().isEmpty() || r.param("content_id").trim().isEmpty()) {
            r.json(Req.obj("status", "400", "message", "The issue and the content are required"));
            return;
        }
        Store.add("reports", Req.obj("user_id", me.get("id"), "category_id", r.param("category_id"),
                "content_id", r.param("content_id"), "issue", r.param("issue"),
                "additional_comments", r.param("additional_comments"), "device", r.param("device"),
                "created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        r.json(Req.obj("status", "200", "message", "Thank you, your report has been recorded"));
    }
}

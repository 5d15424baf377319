// Stand-in backend: objective, subjective and coding tests, answers, reminders, results, feedback stats.
// Also stands in for the test web pages (create, edit, resend, result dashboard, evaluation) and the report PDF service.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.str;

/**
 * Serves test data and test web pages from the shared Store: register first recomputes every
 * stored test through refresh, then maps each route to a handler. refresh derives the sent,
 * answered, completed and score-band figures from the test_answers list and writes them back onto
 * the test object. The app handlers answer JSON, and most first require a user from r.user(). The
 * page handlers render HTML forms that post back to the same route, store the result, then call
 * window.appInterface.postMessage. Changes to stored tests and answers are mostly made while
 * holding the Store.class lock, and the report route builds its PDF bytes by hand.
 */
public class TestsHandler {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TIME_IN = DateTimeFormatter.ofPattern("yyyy-MM-dd['T'][' ']H:mm[:ss]");

    static void register(Router router) {
        for (JsonElement e : Store.list("tests")) refresh(e.getAsJsonObject());
        router.add("test/getObjectiveTests", r -> list(r, "Test"));
        router.add("test/getSubjectiveTests", r -> list(r, "Subjective"));
        router.add("test/getCodingTests", r -> list(r, "Coding test"));
        router.add("test/getFeedbackStats", TestsHandler::feedbackStats);
        router.add("questionnaire/getAnsweredStudents", r -> students(r, true));
        router.add("questionnaire/getUnansweredStudents", r -> students(r, false));
        router.add("questionnaire/getSubjectiveAnsweredStudents", r -> students(r, true));
        router.add("questionnaire/getSubjectiveUnansweredStudents", r -> students(r, false));
        router.add("codeEditor/getCodingAnsweredStudents", r -> students(r, true));
        router.add("codeEditor/getCodingUnansweredStudents", r -> students(r, false));
        router.add("questionnaire/getLiveTestAttemptedStudents", TestsHandler::liveTestAttendees);
        router.add("questionnaire/postPushNotification", TestsHandler::remind);
        router.add("questionnaire/startStudentEvaluation", TestsHandler::startEvaluation);
        router.add("questionnaire/releaseSubjectiveResults", TestsHandler::releaseSubjective);
        router.add("questionnaireWeb/releaseObjectiveResults", TestsHandler::releaseObjective);
        // web pages at api_base_http_url
        router.add("", r -> createPage(r, "Test"));
        router.add("subjectivetest", r -> createPage(r, "Subjective"));
        router.add("editTestDetails", TestsHandler::editPage);
        router.add("resendtest", TestsHandler::resendPage);
        router.add("facaltytestdashboard", TestsHandler::resultPage);
        router.add("startEvaluation", TestsHandler::evaluationPage);
        router.add("report/download", TestsHandler::report);
    }

    // ---- stored data ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A date and time as typed or picked ("2030-01-05 9:05", "2030-01-05T09:05"), as "yyyy-MM-dd HH:mm:ss"; null if unreadable. */
    static String time(String value) {
        try {
            return LocalDateTime.parse(value.trim(), TIME_IN).format(TIME);
        } catch (Exception e) {
            return null;
        }
    }

    static boolean past(JsonObject test, String field) {
        String t = str(test, field);
        return !t.isEmpty() && t.compareTo(now()) < 0;
    }

    static List<Integer> ints(JsonObject o, String field) {
        List<Integer> list = new ArrayList<>();
        if (o.has(field)) for (JsonElement e : o.getAsJsonArray(field)) list.add(e.getAsInt());
        return list;
    }

    static JsonObject test(Req r) {
        return Store.find("tests", "id", r.param("test_id"));
    }

    static List<JsonObject> answers(int testId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.list("test_answers")) {
            if (e.getAsJsonObject().get("test_id").getAsInt() == testId) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Recomputes the counts and results the feed and the lists read, from the stored answers. */
    static void refresh(JsonObject test) {
        synchronized (Store.class) {
            List<JsonObject> answers = answers(test.get("id").getAsInt());
            int scored = 0, veryGood = 0, good = 0, average = 0, below = 0;
            double total = 0;
            for (JsonObject a : answers) {
                if (!a.has("score") || a.get("score").isJsonNull()) continue;
                double s = a.get("score").getAsDouble();
                scored++;
                total += s;
                if (s >= 80) veryGood++;
                else if (s >= 60) good++;
                else if (s >= 40) average++;
                else below++;
            }
            int sent = ints(test, "student_ids").size();
            test.addProperty("sent_to", sent);
            test.addProperty("answered", answers.size());
            test.addProperty("test_completed", past(test, "doe") ? 1 : 0);
            JsonObject results = new JsonObject();
            results.addProperty("answered", answers.size());
            results.addProperty("unanswered", sent - answers.size());
            results.addProperty("percentage_very_good", percent(veryGood, scored));
            results.addProperty("percentage_good", percent(good, scored));
            results.addProperty("percentage_average", percent(average, scored));
            results.addProperty("percentage_below_average", percent(below, scored));
            results.addProperty("understanding_level", scored == 0 ? 0 : Math.round(total / scored * 100) / 100.0);
            test.add("results", results);
        }
    }

    static double percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 10000.0 / whole) / 100.0;
    }

    static JsonObject student(int id) {
        return Store.find("students", "id", String.valueOf(id));
    }

    static String name(JsonObject s) {
        return str(s, "first_name") + " " + str(s, "last_name");
    }

    // ---- app endpoints ----

    /** Bearer; the user's own tests of one type, newest first. */
    static void list(Req r, String type) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("tests")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "type").equals(type) || !t.get("created_by").equals(me.get("id"))) continue;
            refresh(t);
            JsonObject subject = Store.find("subjects", "id", str(t, "subject_id"));
            data.add(Req.obj("id", t.get("id"), "name", t.get("title"), "description", t.get("description"),
                    "type", t.get("type"), "created_at", t.get("created_at"), "college_account_id", t.get("created_by"),
                    "subject_id", t.get("subject_id"), "subject_name", subject == null ? "" : subject.get("name"),
                    "questions_count", ints(t, "question_ids").size(), "student_ids", t.get("student_ids"),
                    "students_count", t.get("sent_to"), "students_submitted_count", t.get("answered"), "sent", 1,
                    "start_time", t.get("start_time"), "doe", t.get("doe"),
                    "results_release_time", t.get("results_release_time"), "timelimit", t.get("timelimit"),
                    "collect_feedback", t.get("collect_feedback"), "test_completed", t.get("test_completed")));
        }
        JsonArray newest = new JsonArray();
        for (int i = data.size() - 1; i >= 0; i--) newest.add(data.get(i));
        r.json(Req.obj("status", 200, "message", newest.size() == 0 ? "No tests yet" : "success", "data", newest));
    }

    /** test_id; Bearer. Who of the students the test was sent to answered it, or did not. */
    static void students(Req r, boolean answered) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject t = test(r);
        if (t == null) {
            r.json(Req.obj("status", "404", "message", "Test not found", "data", new JsonArray()));
            return;
        }
        Set<Integer> done = new LinkedHashSet<>();
        for (JsonObject a : answers(t.get("id").getAsInt())) done.add(a.get("student_id").getAsInt());
        List<Integer> ids = new ArrayList<>();
        for (int id : ints(t, "student_ids")) if (done.contains(id) == answered) ids.add(id);
        r.json(Req.obj("status", "200", "message", "success", "data", studentRows(ids)));
    }

    static JsonArray studentRows(Iterable<Integer> ids) {
        JsonArray data = new JsonArray();
        for (int id : ids) {
            JsonObject s = student(id);
            if (s != null) data.add(Req.obj("student_id", id, "name", name(s), "roll_number", s.get("roll_no"),
                    "mobile_number", s.get("mobile_number")));
        }
        return data;
    }

    /** test_id; Bearer. The students who answered a live test (the assessments' stored answers). */
    static void liveTestAttendees(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement e : Store.list("assessment_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "assessment_id").equals(r.param("test_id"))) ids.add(a.get("participant_id").getAsInt());
        }
        r.json(Req.obj("status", "200", "message", "success", "data", studentRows(ids)));
    }

    /** multipart: faculty_name, total_answered, date_of_expiry, test_title, test_sent, total_unAnswered, user_ids, test_id. */
    static void remind(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject t = test(r);
        List<Integer> students = new ArrayList<>();
        for (String id : r.param("user_ids").split(",")) {
            if (t != null && !id.trim().isEmpty() && ints(t, "student_ids").contains(Integer.valueOf(id.trim()))) {
                students.add(Integer.valueOf(id.trim()));
            }
        }
        if (t == null || students.isEmpty()) {
            r.json(Req.obj("status", "400", "message", "No students to remind"));
            return;
        }
        JsonArray to = new JsonArray();
        students.forEach(to::add);
        Store.add("test_reminders", Req.obj("test_id", t.get("id"), "user_ids", to, "test_title", r.param("test_title"),
                "date_of_expiry", r.param("date_of_expiry"), "faculty_name", r.param("faculty_name"), "created_at", now()));
        r.json(Req.obj("status", "200", "message", "Reminder for \"" + r.param("test_title") + "\" sent to "
                + students.size() + " student(s)"));
    }

    /** test_id, evaluation_end_time; Bearer. "204" once the evaluation has started. */
    static void startEvaluation(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject t = test(r);
        String end = time(r.param("evaluation_end_time"));
        if (t == null || end == null) {
            r.json(Req.obj("status", "400", "message", t == null ? "Test not found" : "Invalid evaluation end time"));
            return;
        }
        synchronized (Store.class) {
            if (t.has("evaluation_started") && t.get("evaluation_started").getAsInt() == 1) {
                r.json(Req.obj("status", "204", "message", "End Time is already updated"));
                return;
            }
            t.addProperty("evaluation_started", 1);
            t.addProperty("evaluation_started_time", now());
            t.addProperty("evaluation_end_time", end);
        }
        r.json(Req.obj("status", "200", "message", "Peer evaluation started"));
    }

    /** test_id; Bearer. Releases a subjective test's results now; a second release is refused. */
    static void releaseSubjective(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject t = test(r);
        synchronized (Store.class) {
            if (t == null || (t.has("release_results") && t.get("release_results").getAsInt() == 1)) {
                r.json(Req.obj("status", "409", "message", t == null ? "Test not found" : "Results are already released"));
                return;
            }
            t.addProperty("release_results", 1);
            t.addProperty("results_release_time", now());
        }
        r.json(Req.obj("status", "200", "message", "Results released"));
    }

    /** test_id, results_release_time ("yyyy-MM-dd H:mm" from the card's pickers); Bearer. */
    static void releaseObjective(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject t = test(r);
        String when = time(r.param("results_release_time"));
        if (t == null || when == null) {
            r.json(Req.obj("status", "400", "message", t == null ? "Test not found" : "Invalid release time"));
            return;
        }
        synchronized (Store.class) {
            t.addProperty("results_release_time", when);
        }
        r.json(Req.obj("status", "200", "message", "Result release time set to " + when));
    }

    /** test_id; Bearer. Per feedback question and option, how many students answered it. */
    static void feedbackStats(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray questions = new JsonArray();
        for (JsonElement qe : Store.list("test_feedback_questions")) {
            JsonObject q = qe.getAsJsonObject();
            Set<Integer> by = new LinkedHashSet<>();
            JsonArray options = new JsonArray();
            for (JsonElement oe : q.getAsJsonArray("options")) {
                JsonObject o = oe.getAsJsonObject();
                int count = 0;
                for (JsonElement fe : Store.list("test_feedback")) {
                    JsonObject f = fe.getAsJsonObject();
                    if (str(f, "test_id").equals(r.param("test_id")) && f.get("question_id").equals(q.get("id"))
                            && f.get("option_id").equals(o.get("id"))) {
                        count++;
                        by.add(f.get("student_id").getAsInt());
                    }
                }
                options.add(Req.obj("id", o.get("id"), "option_name", o.get("option_name"), "option_img", "", "answered_by", count));
            }
            if (!by.isEmpty()) questions.add(Req.obj("id", q.get("id"), "question_name", q.get("question_name"),
                    "question_img", "", "answered_by", by.size(), "question_options", options));
        }
        r.json(Req.obj("status", 200, "message", questions.size() == 0 ? "No feedback yet" : "success",
                "data", Req.obj("questions", questions)));
    }

    // ---- web pages: plain forms that store the test, then tell the app through appInterface.postMessage ----

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><script>function app(m){window.appInterface.postMessage(m);}</script>"
                + "</head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    /** The page that tells the app the work is stored. */
    static String posted(String title, String text, String message) {
        return page(title, "<p>" + esc(text) + "</p><script>app('" + message + "');</script>");
    }

    static String field(String label, String name, String value) {
        return "<p><label>" + esc(label) + "<br><input name=\"" + name + "\" value=\"" + esc(value) + "\"></label></p>";
    }

    static String form(Req r, String fields, String error) {
        return (error.isEmpty() ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"" + esc(r.param("token")) + "\">"
                + fields + "<p><button type=\"submit\">Save</button> "
                + "<button type=\"button\" onclick=\"app('done')\">Cancel</button></p></form>";
    }

    /** The user of the page's token, or null after answering with a "session expired" page. */
    static JsonObject pageUser(Req r) throws Exception {
        JsonObject me = Store.userForToken(r.param("token"));
        if (me == null) r.html(page("Session expired", "<p>Please log in again.</p>"));
        return me;
    }

    static JsonObject pageTest(Req r, JsonObject me) throws Exception {
        JsonObject t = test(r);
        if (t == null || !t.get("created_by").equals(me.get("id"))) {
            r.html(page("Test not found", "<button onclick=\"app('done')\">Close</button>"));
            return null;
        }
        return t;
    }

    /** Sections and subjects of the user's department, as checkboxes and a choice. */
    static String recipients(JsonObject me, String subjectId) {
        StringBuilder sb = new StringBuilder("<p>Subject<br><select name=\"subject_id\">");
        for (JsonElement e : Store.list("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("department_id").equals(me.get("department_id"))) continue;
            sb.append("<option value=\"").append(s.get("id")).append(str(s, "id").equals(subjectId) ? "\" selected>" : "\">")
                    .append(esc(str(s, "name"))).append("</option>");
        }
        sb.append("</select></p><p>Send to sections<br>");
        for (JsonElement e : Store.list("sections")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("department_id").equals(me.get("department_id"))) continue;
            sb.append("<label><input type=\"checkbox\" name=\"section_ids\" value=\"").append(s.get("id")).append("\"> Section ")
                    .append(esc(str(s, "name"))).append("</label> ");
        }
        return sb.append("</p>").toString();
    }

    /** Every value a form sent under one name (checkboxes; r.params keeps only the last). */
    static List<String> checked(Req r, String name) {
        List<String> values = new ArrayList<>();
        for (String pair : r.body.split("&")) {
            if (pair.startsWith(name + "=")) values.add(URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    /** The students of the chosen sections. */
    static JsonArray sectionStudents(List<String> sectionIds) {
        JsonArray ids = new JsonArray();
        for (String section : sectionIds) {
            for (JsonElement e : Store.list("students")) {
                JsonObject s = e.getAsJsonObject();
                if (!section.trim().isEmpty() && str(s, "section_id").equals(section.trim())) ids.add(s.get("id"));
            }
        }
        return ids;
    }

    /** Checks the dates of a form; sets start_time, doe and results_release_time on the test; returns an error or "". */
    static String dates(Req r, JsonObject t) {
        String start = r.param("start_time").trim().isEmpty() ? now() : time(r.param("start_time"));
        String doe = time(r.param("doe"));
        String release = r.param("results_release_time").trim().isEmpty() ? "" : time(r.param("results_release_time"));
        if (start == null || doe == null || release == null) return "Dates are written yyyy-MM-dd HH:mm";
        if (doe.compareTo(start) <= 0) return "The test must end after it starts";
        t.addProperty("start_time", start);
        t.addProperty("doe", doe);
        t.addProperty("results_release_time", release);
        return "";
    }

    static String dateFields(JsonObject t) {
        return field("Start time (yyyy-MM-dd HH:mm)", "start_time", str(t, "start_time"))
                + field("Ends at (yyyy-MM-dd HH:mm)", "doe", str(t, "doe"))
                + field("Results released at (empty: not yet)", "results_release_time", str(t, "results_release_time"));
    }

    /** ?college_id=&token= (objective) or /subjectivetest?college_id=&university_code=&token=: a new test. */
    static void createPage(Req r, String type) throws Exception {
        JsonObject me = pageUser(r);
        if (me == null) return;
        String error = "";
        if (r.method.equals("POST")) {
            JsonObject t = Req.obj("type", type, "title", r.param("title").trim(), "description", r.param("description").trim(),
                    "subject_id", r.intParam("subject_id", 0), "collect_feedback", r.param("collect_feedback").isEmpty() ? 0 : 1);
            JsonArray students = sectionStudents(checked(r, "section_ids"));
            List<String> lines = new ArrayList<>();
            for (String q : r.param("questions").split("\n")) if (!q.trim().isEmpty()) lines.add(q.trim());
            error = t.get("title").getAsString().isEmpty() ? "Please give the test a title"
                    : lines.isEmpty() ? "Please add at least one question"
                    : students.size() == 0 ? "Please choose the sections to send the test to" : dates(r, t);
            if (error.isEmpty()) {
                JsonArray questionIds = new JsonArray();
                for (String q : lines) questionIds.add(Store.add("test_questions", Req.obj("question", q)).get("id"));
                t.add("question_ids", questionIds);
                t.add("student_ids", students);
                t.addProperty("created_at", now());
                t.add("created_by", me.get("id"));
                if (type.equals("Subjective")) {
                    t.addProperty("release_results", 0);
                    t.addProperty("evaluation_started", 0);
                }
                refresh(Store.add("tests", t));
                r.html(posted("Test created", t.get("title").getAsString() + " was sent to " + students.size() + " students.", "submit"));
                return;
            }
        }
        r.html(page(type.equals("Test") ? "New test" : "New subjective test", form(r,
                field("Title", "title", r.param("title")) + field("Description", "description", r.param("description"))
                        + recipients(me, r.param("subject_id"))
                        + "<p><label>Questions, one a line<br><textarea name=\"questions\" rows=\"5\">"
                        + esc(r.param("questions")) + "</textarea></label></p>"
                        + dateFields(new JsonObject())
                        + "<p><label><input type=\"checkbox\" name=\"collect_feedback\" value=\"1\"> Collect feedback</label></p>",
                error)));
    }

    /** /editTestDetails?test_id=&token=: title, description and dates of one of the user's tests. */
    static void editPage(Req r) throws Exception {
        JsonObject me = pageUser(r);
        JsonObject t = me == null ? null : pageTest(r, me);
        if (t == null) return;
        String error = "";
        if (r.method.equals("POST")) {
            JsonObject edited = t.deepCopy();
            edited.addProperty("title", r.param("title").trim());
            edited.addProperty("description", r.param("description").trim());
            error = edited.get("title").getAsString().isEmpty() ? "Please give the test a title" : dates(r, edited);
            if (error.isEmpty()) {
                synchronized (Store.class) {
                    for (String k : new String[]{"title", "description", "start_time", "doe", "results_release_time"}) {
                        t.add(k, edited.get(k));
                    }
                }
                refresh(t);
                r.html(posted("Test saved", str(t, "title") + " was saved.", "submit"));
                return;
            }
        }
        r.html(page("Edit test", form(r, field("Title", "title", str(t, "title"))
                + field("Description", "description", str(t, "description")) + dateFields(t), error)));
    }

    /**
     * /resendtest?test_id=&token=: the same questions as a new test, to the chosen sections. ResendTestActivity loads
     * /resendtest bare, then calls app.reloadData(base64 of its JSON: previous_test_id, token, ...): that opens the form.
     */
    static void resendPage(Req r) throws Exception {
        if (r.method.equals("GET") && r.param("token").isEmpty()) {
            r.html(page("Resend test", "<p>Loading the test...</p><script>app.reloadData=function(b){"
                    + "var d=JSON.parse(decodeURIComponent(escape(atob(b))));"
                    + "location.replace('resendtest?test_id='+d.previous_test_id+'&token='+encodeURIComponent(d.token));};</script>"));
            return;
        }
        JsonObject me = pageUser(r);
        JsonObject t = me == null ? null : pageTest(r, me);
        if (t == null) return;
        String error = "";
        if (r.method.equals("POST")) {
            JsonObject copy = Req.obj("type", t.get("type"), "title", r.param("title").trim(), "description", t.get("description"),
                    "subject_id", t.get("subject_id"), "question_ids", t.get("question_ids").deepCopy(),
                    "collect_feedback", t.get("collect_feedback"), "previous_test_id", t.get("id"));
            JsonArray students = sectionStudents(checked(r, "section_ids"));
            error = copy.get("title").getAsString().isEmpty() ? "Please give the test a title"
                    : students.size() == 0 ? "Please choose the sections to send the test to" : dates(r, copy);
            if (error.isEmpty()) {
                copy.add("student_ids", students);
                copy.addProperty("created_at", now());
                copy.add("created_by", me.get("id"));
                refresh(Store.add("tests", copy));
                r.html(posted("Test sent", str(copy, "title") + " was sent to " + students.size() + " students.", "submit"));
                return;
            }
        }
        r.html(page("Resend test", form(r, field("Title", "title", str(t, "title"))
                + "<p>" + ints(t, "question_ids").size() + " questions from the test sent on " + esc(str(t, "created_at")) + "</p>"
                + recipients(me, str(t, "subject_id")) + dateFields(new JsonObject()), error)));
    }

    /** /facaltytestdashboard?test_id=&token=: who answered, with what score; the report download. */
    static void resultPage(Req r) throws Exception {
        JsonObject me = pageUser(r);
        JsonObject t = me == null ? null : pageTest(r, me);
        if (t == null) return;
        refresh(t);
        JsonObject res = t.getAsJsonObject("results");
        StringBuilder sb = new StringBuilder("<p>Answered " + t.get("answered") + " of " + t.get("sent_to")
                + ", understanding level " + res.get("understanding_level") + "</p><table>");
        for (String line : resultLines(t)) sb.append("<tr><td>").append(esc(line)).append("</td></tr>");
        r.html(page(str(t, "title"), sb.append("</table><p><button onclick=\"app('download')\">Download report</button> ")
                .append("<button onclick=\"app('done')\">Close</button></p>").toString()));
    }

    static List<String> resultLines(JsonObject t) {
        List<String> lines = new ArrayList<>();
        List<JsonObject> answers = answers(t.get("id").getAsInt());
        for (int id : ints(t, "student_ids")) {
            JsonObject s = student(id);
            String score = "not answered";
            for (JsonObject a : answers) {
                if (a.get("student_id").getAsInt() != id) continue;
                score = a.has("score") && !a.get("score").isJsonNull() ? a.get("score").getAsString() + "%" : "not evaluated";
            }
            if (s != null) lines.add(str(s, "roll_no") + " " + name(s) + ": " + score);
        }
        return lines;
    }

    /** /startEvaluation?test_id=&token=: marks for each answer of a subjective test. */
    static void evaluationPage(Req r) throws Exception {
        JsonObject me = pageUser(r);
        JsonObject t = me == null ? null : pageTest(r, me);
        if (t == null) return;
        List<JsonObject> answers = answers(t.get("id").getAsInt());
        String refused = "";
        for (JsonObject a : answers) {
            String marks = r.param("score_" + a.get("student_id")).trim();
            if (!marks.isEmpty() && !(marks.matches("\\d{1,3}") && Integer.parseInt(marks) <= 100))
                refused += (refused.isEmpty() ? "" : ", ") + marks + " for " + name(student(a.get("student_id").getAsInt()));
        }
        if (r.method.equals("POST") && refused.isEmpty()) {
            synchronized (Store.class) {
                for (JsonObject a : answers) {
                    String marks = r.param("score_" + a.get("student_id")).trim();
                    if (!marks.isEmpty() && !marks.equals(str(a, "score"))) {  // every mark was checked above
                        a.addProperty("score", Integer.parseInt(marks));
                        a.remove("scores");  // the per-question scores no longer add up to the new marks
                    }
                }
            }
            refresh(t);
            r.html(posted("Evaluation saved", "The marks were saved.", "done"));
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (JsonObject a : answers) {
            JsonObject s = student(a.get("student_id").getAsInt());
            sb.append("<p>").append(esc(s == null ? "" : name(s))).append(": ").append(esc(str(a, "answer"))).append("</p>")
                    .append(field("Marks out of 100", "score_" + a.get("student_id"), str(a, "score")));
        }
        r.html(page("Evaluate " + str(t, "title"), form(r, sb.toString(),
                refused.isEmpty() ? "" : "Marks are out of 100; nothing was saved. Refused: " + refused)));
    }

    /** pdf-reports.example/report/download?format=pdf&test_id=&token=: the result as a one-page PDF. */
    static void report(Req r) throws Exception {
        JsonObject me = Store.userForToken(r.param("token"));
        JsonObject t = me == null ? null : test(r);
        if (t == null || !t.get("created_by").equals(me.get("id"))) {
            r.json(404, Req.obj("status", 404, "message", "Report not found"));
            return;
        }
        refresh(t);
        List<String> lines = new ArrayList<>();
        lines.add("Test report: " + str(t, "title"));
        lines.add("Answered " + t.get("answered") + " of " + t.get("sent_to"));
        lines.addAll(resultLines(t));
        r.send(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF with one text line per entry. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

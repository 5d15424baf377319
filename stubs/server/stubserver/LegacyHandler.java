// Stand-in backend: the endpoints only the older screens and variants call.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The old combined feed and the news feeds are drawn from the lists the home feed is built from (see HomeHandler);
 * a user sees what they created or follow. Questionnaires the old screens create are stored as tests.
 */
public class LegacyHandler {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final int PAGE = 10;
    /** The lists the home feed is built from, and a picture (one colour each) for their articles and categories. */
    static final String[] FEED = {"notifications", "videoconferences", "materials", "tests", "feedbacks", "assessments", "challenges"};
    static final int[] COLOURS = {0x3F51B5, 0x009688, 0x8BC34A, 0xFF9800, 0x9C27B0, 0xF44336, 0x795548};
    static final String[] FEED_IMAGE = new String[FEED.length];
    /** The old feed's sections: reply key, store list, item type (null: any). */
    static final String[][] SECTIONS = {{"notification", "notifications", null}, {"material", "materials", null},
            {"survey", "feedbacks", null}, {"questionnaire", "tests", "Test"}, {"videoconference", "videoconferences", null}};

    static void register(Router router) throws Exception {
        router.add("user/updateProfile", LegacyHandler::updateProfile);
        router.add("user/updateEmail", LegacyHandler::updateEmail);
        router.add("faqs", r -> r.json(Req.obj("success", true, "data", Req.obj("faq", Store.list("faqs")))));
        router.add("common/getAllList", r -> feed(r, "notification", "material", "survey", "questionnaire", "videoconference"));
        router.add("notification/getList", r -> feed(r, "notification"));
        router.add("material/getList", r -> feed(r, "material"));
        router.add("survey/getList", r -> feed(r, "survey", "questionnaire"));
        router.add("questionnaire/getStats", LegacyHandler::stats);
        router.add("questionnaire/addnewquestion", LegacyHandler::addQuestion);
        router.add("questionnaire/createQuestionnaire", LegacyHandler::createQuestionnaire);
        router.add("questionnaire/getquestions", LegacyHandler::bankQuestions);
        router.add("survey/addnewquestion", LegacyHandler::addSurveyQuestion);
        router.add("survey/createSurvey", LegacyHandler::createSurvey);
        router.add("common/getSubjects", LegacyHandler::subjects);
        router.add("common/getTopics", LegacyHandler::topics);
        router.add("lc/unitTopics", LegacyHandler::unitTopics);
        router.add("lc/create", r -> saveContent(r, false));
        router.add("lc/update", r -> saveContent(r, true));
        for (int i = 0; i < FEED.length; i++) FEED_IMAGE[i] = Store.putFile(new Req.Upload(FEED[i] + ".png", png(COLOURS[i])));
        for (JsonElement e : Store.list("feed_categories")) {
            JsonObject cat = e.getAsJsonObject();
            cat.addProperty("bg_image", List.of(FEED).contains(str(cat, "list")) ? FEED_IMAGE[List.of(FEED).indexOf(str(cat, "list"))] : "");
        }
        router.add("feeds/getCategories", r -> categories(r, "0"));
        router.add("feeds/getSubCategories", r -> categories(r, r.param("parent_id")));
        router.add("feeds/getFeeds", r -> news(r, JsonParser.parseString(r.param("payload")).getAsJsonArray()));
        router.add("index.php", LegacyHandler::indexPhp);
        byte[] placeholder = png(0x9E9E9E);
        router.add("uploads/rect_def.png", r -> r.send(200, "image/png", placeholder));
        router.add("alert/getAlerts", LegacyHandler::alerts);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** A 160x100 picture of one colour. */
    static byte[] png(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 160, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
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

    // ---- the old feed ----

    /** The account ids that follow the item (list "followers": list, item_id, college_account_id). */
    static List<String> followers(String list, JsonObject item) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : Store.list("followers")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "list").equals(list) && str(f, "item_id").equals(str(item, "id"))) ids.add(str(f, "college_account_id"));
        }
        return ids;
    }

    static boolean visible(String list, JsonObject item, JsonObject me) {
        return str(item, "created_by").equals(str(me, "id")) || followers(list, item).contains(str(me, "id"));
    }

    /** How many students the item was sent to. */
    static int sentTo(JsonObject item) {
        for (String k : new String[]{"student_ids", "students"})
            if (item.has(k) && item.get(k).isJsonArray()) return item.getAsJsonArray(k).size();
        try {
            return Integer.parseInt(str(item, "sent_to"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject account(String userId) {
        JsonObject u = Store.find("users", "id", userId);
        return Req.obj("id", u == null ? 0 : u.get("id"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                "profile_pic", str(u, "profile_pic"), "role_name", str(u, "role_name"));
    }

    /** The item in the old feed's field names. */
    static JsonObject old(String section, String list, JsonObject item, JsonObject me) {
        JsonArray follows = new JsonArray();
        for (String id : followers(list, item)) follows.add(account(id));
        int comments = 0;
        for (JsonElement c : Store.list("comments")) {
            if (str(c.getAsJsonObject(), "list").equals(list) && str(c.getAsJsonObject(), "item_id").equals(str(item, "id"))) comments++;
        }
        JsonObject results = item.has("results") ? item.getAsJsonObject("results") : new JsonObject();
        JsonObject o = Req.obj("id", item.get("id"), "type", str(item, "type"), "created_at", str(item, "created_at"),
                "modified_at", str(item, "created_at"), "description", str(item, "description"),
                "is_owner", str(item, "created_by").equals(str(me, "id")) ? 1 : 0, "is_comment_anonymous", item.has("is_comment_anonymous") ? item.get("is_comment_anonymous") : 0,
                "sent_to", sentTo(item), "count_seen", 0, "comment_counts", comments, "count_comments", comments,
                "college_account", account(str(item, "created_by")), "college_account_id", str(item, "created_by"), "followers", follows);
        if (section.equals("survey") || section.equals("questionnaire")) {
            o.addProperty("name", str(item, "title"));
            o.addProperty("doe", str(item, "doe"));
            o.addProperty("answered", results.has("answered") ? results.get("answered").getAsInt() : 0);
        } else {
            o.addProperty("title", str(item, "title"));
        }
        if (section.equals("notification") || section.equals("material")) {
            String urls = str(item, "file_url");
            o.addProperty("file_url", urls.startsWith("[") ? (JsonParser.parseString(urls).getAsJsonArray().size() == 0 ? ""
                    : JsonParser.parseString(urls).getAsJsonArray().get(0).getAsString()) : urls);
        } else if (section.equals("questionnaire")) {
            JsonArray questions = new JsonArray();
            if (item.has("question_ids")) for (JsonElement q : item.getAsJsonArray("question_ids"))
                questions.add(Req.obj("questionnaire_id", item.get("id"), "questionnaire_questions_id", q));
            o.add("Questionnaire_has_questionnaire_questions", questions);
            o.addProperty("subject_id", str(item, "subject_id"));
            o.addProperty("understanding_level", results.has("understanding_level") ? results.get("understanding_level").getAsDouble() : 0);
        } else if (section.equals("videoconference")) {
            o.addProperty("start_time", str(item, "start_time"));
            o.addProperty("end_time", str(item, "end_time"));
            o.getAsJsonObject("college_account").add("college_account_video_conference", Req.obj("url", str(item, "url")));
        }
        return o;
    }

    /**
     * date_lt (the oldest date already shown) or delta_days; Bearer. Per section the newest PAGE items before date_lt (and within
     * delta_days), with date_gte the date of the oldest one sent, where the next page starts.
     */
    static void feed(Req r, String... sections) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        String upper = r.param("date_lt").trim().isEmpty() ? now() : r.param("date_lt").trim();
        String lower = r.param("delta_days").trim().isEmpty() ? ""
                : new SimpleDateFormat(TIME).format(new Date(System.currentTimeMillis() - r.intParam("delta_days", 0) * 86400000L));
        JsonObject reply = Req.obj("success", true);
        synchronized (Store.class) {
            for (String[] s : SECTIONS) {
                if (!List.of(sections).contains(s[0])) continue;
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement e : Store.list(s[1])) {
                    JsonObject item = e.getAsJsonObject();
                    String created = str(item, "created_at");
                    if ((s[2] == null || s[2].equals(str(item, "type"))) && created.compareTo(upper) < 0
                            && created.compareTo(lower) > 0 && visible(s[1], item, me)) items.add(item);
                }
                items.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
                JsonArray page = new JsonArray();
                for (JsonObject item : items.subList(0, Math.min(PAGE, items.size()))) page.add(old(s[0], s[1], item, me));
                String gte = page.size() == 0 ? upper : str(page.get(page.size() - 1).getAsJsonObject(), "created_at");
                reply.add(s[0], Req.obj("date_gte", gte, "List", page));
            }
        }
        r.json(reply);
    }

    // ---- tests built on the old screens ----

    /** question, question_options ([{is_answer, name}]); Bearer. Kept with the tests' questions. */
    static void addQuestion(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray options = r.param("question_options").isEmpty() ? new JsonArray() : JsonParser.parseString(r.param("question_options")).getAsJsonArray();
        if (r.param("question").trim().isEmpty() || options.size() < 2) {
            r.json(Req.obj("success", false, "message", "A question needs its text and two options"));
            return;
        }
        JsonObject q = Store.add("test_questions", Req.obj("question", r.param("question").trim(), "options", options));
        r.json(Req.obj("success", true, "id", q.get("id")));
    }

    /** The student ids the receivers reach: the students named, else those of the sections, else of the department. */
    static JsonArray receivers(Req r) {
        List<String> students = CreateHandler.ids(r.param("students"));
        List<String> sections = CreateHandler.ids(r.param("college_department_section_id"));
        String dept = r.param("college_department_id").isEmpty() ? r.param("college_university_degree_department_id") : r.param("college_department_id");
        JsonObject department = Store.find("departments", "college_university_degree_department_id", dept);
        JsonArray reached = new JsonArray();
        for (JsonElement e : Store.list("students")) {
            JsonObject s = e.getAsJsonObject();
            if (!students.isEmpty() ? students.contains(str(s, "id")) : !sections.isEmpty() ? sections.contains(str(s, "section_id"))
                    : department != null && str(s, "department_id").equals(str(department, "department_id"))) reached.add(s.get("id"));
        }
        return reached;
    }

    /** name, description, doe, timelimit (s), questions ("[ids]") and the receivers; Bearer. Stored as a test. */
    static void createQuestionnaire(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonArray questions = new JsonArray();
        for (String id : CreateHandler.ids(r.param("questions"))) if (Store.find("test_questions", "id", id) != null) questions.add(Integer.parseInt(id));
        JsonArray students = receivers(r);
        String error = r.param("name").trim().isEmpty() ? "The test needs a name" : questions.size() == 0 ? "The test has no questions"
                : CreateHandler.time(r.param("doe")) == null ? "Invalid date of expiry" : students.size() == 0 ? "No students were chosen" : "";
        if (!error.isEmpty()) {
            r.json(Req.obj("success", false, "message", error));
            return;
        }
        TestsHandler.refresh(Store.add("tests", Req.obj("type", "Test", "title", r.param("name").trim(), "description", r.param("description"),
                "created_at", now(), "created_by", me.get("id"), "subject_id", 0, "question_ids", questions, "student_ids", students,
                "start_time", now(), "doe", CreateHandler.time(r.param("doe")), "results_release_time", "", "collect_feedback", 0,
                "timelimit", r.intParam("timelimit", 0))));
        r.json(Req.obj("success", true, "message", "Test created successfully!"));
    }

    /** question, question_options ([{name}]); Bearer. Kept with the feedback questions, not yet in a survey (survey_id 0). */
    static void addSurveyQuestion(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray given = r.param("question_options").isEmpty() ? new JsonArray() : JsonParser.parseString(r.param("question_options")).getAsJsonArray();
        if (r.param("question").trim().isEmpty() || given.size() < 2) {
            r.json(Req.obj("success", false, "message", "A question needs its text and two options"));
            return;
        }
        JsonArray options = new JsonArray();
        for (JsonElement o : given) options.add(Req.obj("id", options.size() + 1, "name", str(o.getAsJsonObject(), "name")));
        JsonObject q = Store.add("survey_questions", Req.obj("survey_id", 0, "name", r.param("question").trim(), "survey_category_id", "1",
                "field_type", "1", "has_template_id", 0, "questions_options", options));
        r.json(Req.obj("success", true, "id", q.get("id")));
    }

    /** name, description, doe, questions ("[ids]") and the receivers; Bearer. A feedback survey sent to the students reached. */
    static void createSurvey(Req r) throws Exception {
        // A test sets this property to have the next send answered with a server error, once.
        if (System.clearProperty("stubserver.failNextSurvey") != null) {
            r.json(500, Req.obj("success", false, "message", "Server error"));
            return;
        }
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        List<JsonObject> questions = new ArrayList<>();
        for (String id : CreateHandler.ids(r.param("questions"))) {
            JsonObject q = Store.find("survey_questions", "id", id);
            if (q != null && q.get("survey_id").getAsInt() == 0) questions.add(q);
        }
        JsonArray students = receivers(r);
        String doe = CreateHandler.time(r.param("doe"));
        if (r.param("name").trim().isEmpty() || questions.isEmpty() || doe == null || students.size() == 0) {
            r.json(Req.obj("success", false, "message", "The survey needs a name, questions, a date of expiry and students"));
            return;
        }
        synchronized (Store.class) {
            int id = Math.max(Store.nextId("surveys"), Store.nextId("feedbacks"));
            Store.add("feedbacks", Req.obj("id", id, "type", "Feedback", "title", r.param("name").trim(), "description", r.param("description"),
                    "created_by", me.get("id"), "created_at", now(), "start_time", now(), "doe", doe,
                    "is_comment_anonymous", r.intParam("is_comment_anonymous", 0), "students", students, "sent_to", String.valueOf(students.size()),
                    "results", Req.obj("answered", 0, "unanswered", students.size())));
            for (JsonObject q : questions) q.addProperty("survey_id", id);
        }
        r.json(Req.obj("success", true, "message", "Survey sent successfully!"));
    }

    /** questionnaire_id; Bearer. Each question with its options and how many chose each, and the score bands. */
    static void stats(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject test = Store.find("tests", "id", r.param("questionnaire_id"));
        if (test == null) {
            r.json(Req.obj("success", false, "message", "No such test"));
            return;
        }
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement e : Store.list("test_answers"))
            if (str(e.getAsJsonObject(), "test_id").equals(str(test, "id"))) answers.add(e.getAsJsonObject());
        JsonArray questions = new JsonArray();
        for (JsonElement id : test.getAsJsonArray("question_ids")) {
            JsonObject q = Store.find("test_questions", "id", id.getAsString());
            JsonArray options = new JsonArray();
            if (q != null && q.has("options")) for (JsonElement o : q.getAsJsonArray("options")) {
                int chose = 0;
                for (JsonObject a : answers) if (a.has("choices") && str(a.getAsJsonObject("choices"), id.getAsString()).equals(str(o.getAsJsonObject(), "name"))) chose++;
                options.add(Req.obj("name", str(o.getAsJsonObject(), "name"), "value", chose, "is_answer", o.getAsJsonObject().get("is_answer")));
            }
            questions.add(Req.obj("id", id, "name", str(q, "question"), "qq_options", options));
        }
        String[] keys = {"excellent", "very_good", "good", "average", "below_average"};
        int[] floor = {90, 75, 60, 40, 0};
        int[] count = new int[5];
        double total = 0;
        for (JsonObject a : answers) {
            double s = a.get("score").getAsDouble();
            total += s;
            for (int i = 0; i < 5; i++) if (s >= floor[i]) {
                count[i]++;
                break;
            }
        }
        JsonObject analytics = Req.obj("understanding_level", answers.isEmpty() ? 0 : Math.round(total / answers.size() * 100) / 100.0);
        for (int i = 0; i < 5; i++) analytics.addProperty("percentage_" + keys[i], answers.isEmpty() ? 0 : Math.round(count[i] * 10000.0 / answers.size()) / 100.0);
        JsonObject bands = Req.obj("excellent", "90% and above", "very_good", "75% to 89%", "good", "60% to 74%",
                "Average", "40% to 59%", "Below Average", "below 40%");
        r.json(Req.obj("success", true, "data", Req.obj("q_questions", questions, "Questionnaire_analytics", analytics), "score_percentage", bands));
    }

    /** university_degree_department_id (the department; the user's own when empty); Bearer. Its subjects. */
    static void subjects(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        String dept = r.param("university_degree_department_id").trim().isEmpty() ? str(me, "department_id") : r.param("university_degree_department_id");
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "department_id").equals(dept)) continue;
            data.add(Req.obj("subject_semester", Req.obj("id", s.get("id"), "subject_master_id", s.get("id"),
                    "subject_master", Req.obj("id", s.get("id"), "name", s.get("name")), "university_degree_department_id", s.get("department_id"))));
        }
        r.json(data);
    }

    /** subject_id; Bearer. The question bank's topics of the subject's units. */
    static void topics(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("assessment_bank_topics")) {
            JsonObject unit = Store.find("assessment_bank_units", "id", str(e.getAsJsonObject(), "unit_id"));
            if (str(unit, "subject_id").equals(r.param("subject_id")))
                data.add(Req.obj("id", e.getAsJsonObject().get("topic_id"), "name", e.getAsJsonObject().get("name")));
        }
        r.json(data);
    }

    /** subject_id, topic_id; Bearer. The question bank's questions on the topic, with their options. */
    static void bankQuestions(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("assessment_bank")) {
            JsonObject q = e.getAsJsonObject();
            if (!str(q, "topic_id").equals(r.param("topic_id"))) continue;
            JsonArray options = new JsonArray();
            for (JsonElement o : q.getAsJsonArray("questions_options")) {
                JsonObject op = o.getAsJsonObject();
                options.add(Req.obj("id", op.get("id"), "name", op.get("name"), "is_answer", op.get("is_answer"), "questionnaire_questions_id", q.get("id")));
            }
            data.add(Req.obj("id", q.get("id"), "name", q.get("name"), "field_type", 1, "topics_id", q.get("topic_id"),
                    "questionnaire_question_options", options));
        }
        r.json(Req.obj("success", true, "data", data));
    }

    // ---- learning content (the content lists of the courses screens) ----

    /** unit_id; Bearer. The topics the unit's content covers. */
    static void unitTopics(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        Map<String, String> topics = new LinkedHashMap<>();
        for (JsonElement e : Store.list("documents")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "unit_id").equals(r.param("unit_id")) && !str(d, "topic_id").isEmpty()) topics.put(str(d, "topic_id"), str(d, "topic_name"));
        }
        JsonArray list = new JsonArray();
        topics.forEach((id, name) -> list.add(Req.obj("id", Integer.parseInt(id), "name", name)));
        r.json(Req.obj("status", 200, "data", JsonParser.parseString("[" + Req.obj("unit_id", r.param("unit_id"), "topic", list) + "]")));
    }

    /** Multipart unit_id, title, type, url, topic_ids, is_public, file parts "attachments" (material_id to update); Bearer. */
    static void saveContent(Req r, boolean update) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        List<String> topicIds = CreateHandler.ids(r.param("topic_ids"));
        String fileUrl = r.param("url").trim();
        for (Req.Upload f : r.files.getOrDefault("attachments", new ArrayList<>())) fileUrl = Store.putFile(f);
        JsonObject doc = null;
        int next = 1;
        synchronized (Store.class) {
            for (JsonElement e : Store.list("documents")) {
                next = Math.max(next, e.getAsJsonObject().get("material_id").getAsInt() + 1);
                if (update && str(e.getAsJsonObject(), "material_id").equals(r.param("material_id"))) doc = e.getAsJsonObject();
            }
        }
        if (r.param("title").trim().isEmpty() || topicIds.isEmpty() || (update ? doc == null : fileUrl.isEmpty())) {
            r.json(Req.obj("status", 400, "message", update && doc == null ? "No such content" : "A title, a topic and a file or link are needed"));
            return;
        }
        String topicName = "";
        for (JsonElement e : Store.list("documents"))
            if (str(e.getAsJsonObject(), "topic_id").equals(topicIds.get(0))) topicName = str(e.getAsJsonObject(), "topic_name");
        synchronized (Store.class) {
            if (doc == null) doc = Store.add("documents", Req.obj("material_id", next, "unit_id", r.intParam("unit_id", 0), "source", "Faculty",
                    "faculty_content", str(me, "id"), "level", 1, "readtime", 0));
            doc.addProperty("title", r.param("title").trim());
            doc.addProperty("type", r.param("type"));
            if (!fileUrl.isEmpty()) doc.addProperty("file_url", fileUrl);
            doc.addProperty("topic_id", topicIds.get(0));
            doc.addProperty("topic_name", topicName);
            doc.addProperty("display_type", r.param("is_public").equals("1") ? "public" : "private");
        }
        r.json(Req.obj("status", 200, "message", update ? "Learning content updated" : "Learning content added"));
    }

    // ---- news feeds: categories (feed_categories) over the feed lists ----

    /** Bearer; the categories under parent_id ("0": the top ones). */
    static void categories(Req r, String parent) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("feed_categories"))
            if (str(e.getAsJsonObject(), "parent_id").equals(parent))
                data.add(Req.obj("id", e.getAsJsonObject().get("id"), "name", e.getAsJsonObject().get("name"), "bg_image", e.getAsJsonObject().get("bg_image")));
        r.json(Req.obj("success", true, "data", data));
    }

    /** The articles of each category in payload ([{"cat_id"}]): the items of its list ("*": every feed list) the user sees. */
    static void news(Req r, JsonArray payload) throws Exception {
        JsonObject me = Store.userForToken(r.token());
        JsonArray data = new JsonArray();
        for (JsonElement p : payload) {
            JsonObject cat = Store.find("feed_categories", "id", str(p.getAsJsonObject(), "cat_id"));
            List<JsonObject[]> items = new ArrayList<>();
            for (int i = 0; cat != null && i < FEED.length; i++) {
                if (!str(cat, "list").equals("*") && !str(cat, "list").equals(FEED[i])) continue;
                for (JsonElement e : Store.list(FEED[i]))
                    if (me == null || visible(FEED[i], e.getAsJsonObject(), me)) items.add(new JsonObject[]{e.getAsJsonObject(), Req.obj("list", i)});
            }
            items.sort((a, b) -> str(b[0], "created_at").compareTo(str(a[0], "created_at")));
            JsonArray articles = new JsonArray();
            for (JsonObject[] pair : items) {
                JsonObject item = pair[0];
                String urls = str(item, "file_url");
                String url = str(item, "url").isEmpty() && urls.startsWith("[") && JsonParser.parseString(urls).getAsJsonArray().size() > 0
                        ? JsonParser.parseString(urls).getAsJsonArray().get(0).getAsString() : str(item, "url");
                JsonObject by = account(str(item, "created_by"));
                articles.add(Req.obj("id", (pair[1].get("list").getAsInt() + 1) * 1000 + item.get("id").getAsInt(), "title", str(item, "title"),
                        "description", str(item, "description"), "author", str(by, "first_name") + " " + str(by, "last_name"),
                        "created_on", str(item, "created_at"), "category", str(cat, "name"), "url", url,
                        "featured_image", !str(item, "thumb_url").isEmpty() ? str(item, "thumb_url") : FEED_IMAGE[pair[1].get("list").getAsInt()]));
            }
            data.add(Req.obj("cat_id", cat == null ? 0 : cat.get("id"), "news_list", articles));
        }
        r.json(Req.obj("success", true, "data", data));
    }

    /** ?action= with a JSON body; the old API's own key (Basic), the user by user_id: news and events. */
    static void indexPhp(Req r) throws Exception {
        switch (r.param("action")) {
            case "feedArticles":
                news(r, JsonParser.parseString(r.body).getAsJsonArray());
                return;
            case "listcategories":
                JsonArray cats = new JsonArray();
                for (JsonElement e : Store.list("feed_categories"))
                    if (e.getAsJsonObject().get("parent_id").getAsInt() > 0) cats.add(Req.obj("id", e.getAsJsonObject().get("id"), "name", e.getAsJsonObject().get("name"),
                            "bg_image", e.getAsJsonObject().get("bg_image")));
                r.json(Req.obj("success", 1, "data", cats));
                return;
            case "get_event_categories":
                r.json(Req.obj("success", 1, "data", Store.list("event_categories")));
                return;
            case "get_my_events":
                events(r);
                return;
            case "update_event_interest":
                JsonObject event = Store.find("events", "event_invite_id", r.param("event_invite_id"));
                int status = r.intParam("interest_status", -1);
                if (event == null || status < 0) {
                    r.json(Req.obj("success", 0, "message", "No such invitation"));
                    return;
                }
                synchronized (Store.class) {
                    event.addProperty("interest_status", status);
                }
                r.json(Req.obj("success", 1, "message", status == 1 ? "Marked as interested" : "Marked as not interested"));
                return;
            default:
                r.json(404, Req.obj("success", 0, "message", "Unknown action"));
        }
    }

    /** categoryid, current_max_id (the last id sent), max_items: the next events of the category; -1 when none follow. */
    static void events(Req r) throws Exception {
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement e : Store.list("events")) {
            JsonObject ev = e.getAsJsonObject();
            if (str(ev, "category_id").equals(r.param("categoryid")) && ev.get("id").getAsInt() > r.intParam("current_max_id", 0)) events.add(ev);
        }
        events.sort((a, b) -> a.get("id").getAsInt() - b.get("id").getAsInt());
        JsonArray list = new JsonArray();
        int max = r.intParam("max_items", PAGE);
        for (JsonObject ev : events.subList(0, Math.min(max, events.size()))) {
            JsonObject o = ev.deepCopy();
            JsonObject by = account(str(ev, "created_by"));
            JsonObject cat = Store.find("event_categories", "id", str(ev, "category_id"));
            o.addProperty("id", str(ev, "id"));
            o.addProperty("college_id", str(Store.college(), "id"));
            o.addProperty("created_by_user_name", str(by, "first_name") + " " + str(by, "last_name"));
            o.addProperty("created_by_college_name", str(Store.college(), "name"));
            o.addProperty("event_type", str(cat, "event_type"));
            list.add(o);
        }
        int last = list.size() == 0 || events.size() <= max ? -1 : list.get(list.size() - 1).getAsJsonObject().get("id").getAsInt();
        r.json(Req.obj("success", 1, "data", Req.obj("current_max_id", last, "List", list)));
    }

    /** Bearer; an alert for each item forwarded to the user (list "followers"). */
    static void alerts(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.json(Req.obj("code", 620, "message", "Session expired"));
            return;
        }
        JsonArray alerts = new JsonArray();
        String[][] kinds = {{"notifications", "notification_id"}, {"materials", "material_id"}, {"feedbacks", "survey_id"}};
        for (JsonElement e : Store.list("followers")) {
            JsonObject f = e.getAsJsonObject();
            for (String[] kind : kinds) {
                JsonObject item = Store.find(kind[0], "id", str(f, "item_id"));
                if (!str(f, "list").equals(kind[0]) || !str(f, "college_account_id").equals(str(me, "id")) || item == null) continue;
                JsonObject by = account(str(item, "created_by"));
                alerts.add(Req.obj("id", f.get("id"), "has_read", 0, kind[1], item.get("id"), "title", str(item, "title"),
                        "description", str(by, "first_name") + " " + str(by, "last_name") + " forwarded \"" + str(item, "title") + "\" to you",
                        "created_at", str(item, "created_at"), "modified_at", str(item, "created_at")));
            }
        }
        r.json(Req.obj("success", true, "alert", alerts));
    }
}

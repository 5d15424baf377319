// Stand-in backend: live assessments and live surveys, question bank, presentation, results.
// Store lists: "assessments" (feed items "Live Test"/"Live Survey"), "assessment_questions" (created questions),
// "assessment_bank_units", "assessment_bank_topics", "assessment_bank" (question bank), "assessment_answers".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.ably.lib.rest.AblyRest;
import io.ably.lib.types.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.Store.str;

/**
 * Routes the live test and live survey endpoints to static handlers that read and change the JSON
 * lists in Store, mostly while holding the lock on Store.class, and answer with status objects in
 * which failures carry status 400, 401 or 404. An assessment's questions are its own created
 * questions followed by bank questions, which are reshaped to match a created question. Starting a
 * presentation gives the assessment an unused six-digit code and an Ably channel name. Stopping it
 * reads that channel's history and keeps at most one answer per participant and question,
 * replacing an earlier one. The results handlers then score those stored answers against the
 * option marked is_answer.
 */
public class AssessmentHandler {
    static final String TEST = "Live Test", SURVEY = "Live Survey";
    static final Random random = new Random();

    static void register(Router router) {
        // the seeded count of who took part, from the stored answers, as stop() keeps it
        for (JsonElement e : Store.list("assessments")) e.getAsJsonObject().addProperty("attempted_by", participants(e.getAsJsonObject()).size());
        router.add("assessment/ablyAuth", AssessmentHandler::ablyAuth);
        router.add("assessment/getAssessmentTests", r -> list(r, TEST));
        router.add("liveSurvey/getList", r -> list(r, SURVEY));
        router.add("assessment/getAssessmentSubjects", AssessmentHandler::subjects);
        router.add("assessment/createNewAssessment", r -> create(r, TEST));
        router.add("liveSurvey/create", r -> create(r, SURVEY));
        router.add("assessment/editAssessment", AssessmentHandler::edit);
        router.add("liveSurvey/edit", AssessmentHandler::edit);
        router.add("assessment/getAssessmentTestQues", AssessmentHandler::questions);
        router.add("liveSurvey/getDetails", AssessmentHandler::questions);
        router.add("assessment/deleteAssessmentTestQues", AssessmentHandler::deleteQuestions);
        router.add("liveSurvey/deleteQuestion", AssessmentHandler::deleteQuestions);
        router.add("questionnaireWeb/addLiveQuestion", AssessmentHandler::addQuestion);
        router.add("livesurvey/addLiveSurveyQuestion", AssessmentHandler::addQuestion);
        router.add("questionnaireWeb/editLiveQuestion", AssessmentHandler::editQuestion);
        router.add("livesurvey/editLiveSurveyQuestion", AssessmentHandler::editQuestion);
        router.add("assessment/getUnits", AssessmentHandler::units);
        router.add("assessment/getTopics", AssessmentHandler::topics);
        router.add("assessment/getQues", AssessmentHandler::bankQuestions);
        router.add("assessment/submitQuesIds", AssessmentHandler::submitBankQuestions);
        router.add("assessment/startPresenter", AssessmentHandler::start);
        router.add("liveSurvey/startPresentation", AssessmentHandler::start);
        router.add("assessment/stopPresenter", AssessmentHandler::stop);
        router.add("liveSurvey/stopPresentation", AssessmentHandler::stop);
        router.add("assessment/getAssessmentTestResult", AssessmentHandler::results);
        router.add("liveSurvey/getResults", AssessmentHandler::results);
        router.add("survey/answeringValidateCode", AssessmentHandler::validateCode);
        router.add("survey/answeringSubmit", AssessmentHandler::submitAnswer);
        router.add("survey/answeringResult", AssessmentHandler::myResult);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int num(JsonObject o, String name) {
        try {
            return Integer.parseInt(str(o, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The assessment named by test_id or survey_id (either, as the screens send them). */
    static JsonObject assessment(Req r) {
        String id = r.param("test_id").isEmpty() ? r.param("survey_id") : r.param("test_id");
        return id.isEmpty() ? null : Store.find("assessments", "id", id);
    }

    /** The assessment of the request for a signed-in user; null once the expiry or the failure is answered. */
    static JsonObject signedInAssessment(Req r) throws Exception {
        JsonObject a = assessment(r);
        if (r.user() == null) r.expired();
        else if (a == null) fail(r, "No such assessment");
        else return a;
        return null;
    }

    static void fail(Req r, String message) throws Exception {
        r.json(Req.obj("status", 400, "message", message));
    }

    /** test_id, survey_id or code, token (also as Bearer): the raw body is a signed Ably TokenRequest */
    static void ablyAuth(Req r) throws Exception {
        JsonObject u = r.user() != null ? r.user() : Store.userForToken(r.param("token"));
        if (u == null) {
            r.expired();
            return;
        }
        JsonObject a = r.param("code").isEmpty() ? assessment(r) : Store.find("assessments", "code", r.param("code"));
        if (a == null) {
            r.json(404, Req.obj("status", 404, "message", "No such assessment"));
            return;
        }
        r.send(200, "application/json", AblyAuth.tokenRequest(AblyAuth.clientId(u)));
    }

    // ------------------------------------------------------------------ assessments and questions

    static void list(Req r, String type) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        synchronized (Store.class) {
            for (JsonElement e : Store.list("assessments")) {
                JsonObject a = e.getAsJsonObject();
                if (!type.equals(str(a, "type")) || num(a, "created_by") != u.get("id").getAsInt()) continue;
                JsonObject item = a.deepCopy();
                item.addProperty("name", str(a, "name").isEmpty() ? str(a, "title") : str(a, "name"));
                item.addProperty("description", str(a, "description"));
                item.addProperty("start_time", str(a, "start_time"));
                item.addProperty("end_time", str(a, "end_time"));
                item.addProperty("questions_count", questionList(a).size());
                item.addProperty("students_attempted_count", num(a, "attempted_by"));
                boolean done = !str(a, "end_time").isEmpty();
                item.addProperty(TEST.equals(type) ? "test_completed" : "survey_completed", done ? 1 : 0);
                data.add(item);
            }
        }
        r.json(Req.obj("status", 200, "message", data.size() == 0 ? "Nothing created yet!" : "success", "data", data));
    }

    /** The user's department's subjects; a section is a teaching class when the user teaches the subject there. */
    static void subjects(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        synchronized (Store.class) {
            for (JsonElement e : Store.list("subjects")) {
                JsonObject s = e.getAsJsonObject();
                if (num(s, "department_id") != num(u, "department_id")) continue;
                JsonArray sections = new JsonArray();
                for (JsonElement m : Store.list("faculty_subject_sections")) {
                    JsonObject map = m.getAsJsonObject();
                    if (num(map, "subject_id") == num(s, "id"))
                        sections.add(Req.obj("section_id", map.get("section_id"),
                                "teaching_class", num(map, "user_id") == num(u, "id") ? 1 : 0));
                }
                data.add(Req.obj("id", s.get("id"), "name", s.get("name"), "sections", sections));
            }
        }
        r.json(Req.obj("status", 200, "message", "success", "data", data));
    }

    /** name, description, subject_id ("" for Custom) */
    static void create(Req r, String type) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        if (r.param("name").trim().isEmpty()) {
            fail(r, "Title is required");
            return;
        }
        JsonObject a = Store.add("assessments", Req.obj("type", type, "name", r.param("name").trim(),
                "title", r.param("name").trim(), "description", r.param("description").trim(),
                "subject_id", r.param("subject_id"), "created_at", now(), "created_by", u.get("id"),
                "start_time", "", "end_time", "", "attempted_by", 0, "code", 0, "channel_id", "",
                "bank_question_ids", new JsonArray()));
        r.json(Req.obj("status", 200, "message", type + " created", TEST.equals(type) ? "test_id" : "survey_id", a.get("id"),
                "name", a.get("name"), "description", a.get("description"), "subject_id", a.get("subject_id")));
    }

    /** name, description, test_id (and survey_id) */
    static void edit(Req r) throws Exception {
        JsonObject a = assessment(r);
        if (r.user() == null) {
            r.expired();
            return;
        }
        if (a == null || r.param("name").trim().isEmpty()) {
            fail(r, a == null ? "No such assessment" : "Title is required");
            return;
        }
        synchronized (Store.class) {
            a.addProperty("name", r.param("name").trim());
            a.addProperty("title", r.param("name").trim());
            a.addProperty("description", r.param("description").trim());
        }
        r.json(Req.obj("status", 200, "message", "Updated", "test_id", a.get("id"), "name", a.get("name"),
                "description", a.get("description")));
    }

    /** Created questions, then the ones taken from the bank (question_type "objective"). */
    static List<JsonObject> questionList(JsonObject a) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (Store.class) {
            for (JsonElement e : Store.list("assessment_questions"))
                if (num(e.getAsJsonObject(), "assessment_id") == num(a, "id")) list.add(e.getAsJsonObject());
            if (a.has("bank_question_ids")) {
                for (JsonElement id : a.getAsJsonArray("bank_question_ids")) {
                    JsonObject b = Store.find("assessment_bank", "id", id.getAsString());
                    if (b != null) list.add(fromBank(b));
                }
            }
        }
        return list;
    }

    /** A bank question in the shape of a live question. */
    static JsonObject fromBank(JsonObject b) {
        JsonArray options = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("questions_options")) {
            JsonObject o = e.getAsJsonObject();
            options.add(Req.obj("id", o.get("id"), "name", o.get("name"), "is_answer", o.get("is_answer"),
                    "option_image", str(o, "option_img")));
        }
        return Req.obj("id", b.get("id"), "name", b.get("name"), "field_type", 1, "question_type", "objective",
                "results_layout", 1, "show_correct_answer", 1, "show_results_in_percentage", 0,
                "presentation_notes", str(b, "solution"), "question_image", str(b, "question_img"),
                "timelimit", 0, "math_type", b.get("math_type"), "options", options);
    }

    /** test_id or survey_id: {data:{questions, department_id}} */
    static void questions(Req r) throws Exception {
        JsonObject a = signedInAssessment(r);
        if (a == null) return;
        JsonArray questions = new JsonArray();
        for (JsonObject q : questionList(a)) questions.add(q);
        JsonObject subject = Store.find("subjects", "id", str(a, "subject_id"));
        r.json(Req.obj("status", 200, "message", "success", "data", Req.obj("id", a.get("id"), "name", a.get("name"),
                "questions", questions, "department_id", subject == null ? "" : str(subject, "department_id"))));
    }

    /** test_id or survey_id, question_id = JSON array text "[12,15]" */
    static void deleteQuestions(Req r) throws Exception {
        JsonObject a = signedInAssessment(r);
        if (a == null) return;
        JsonArray ids = JsonParser.parseString(r.param("question_id").isEmpty() ? "[]" : r.param("question_id")).getAsJsonArray();
        synchronized (Store.class) {
            JsonArray list = Store.list("assessment_questions");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject q = list.get(i).getAsJsonObject();
                if (num(q, "assessment_id") == num(a, "id") && ids.contains(q.get("id"))) list.remove(i);
            }
        }
        r.json(Req.obj("status", 200, "message", "Question deleted"));
    }

    /** Multipart: test_id or survey_id, question, options (JSON array of texts), answer (index), results_layout,
     * show_correct_answer, show_results_in_percentage, presentation_notes, field_type, files question_img, optionN_img */
    static void addQuestion(Req r) throws Exception {
        JsonObject a = assessment(r);
        if (r.user() == null) {
            r.expired();
            return;
        }
        if (a == null || r.param("question").trim().isEmpty()) {
            fail(r, a == null ? "No such assessment" : "Question is required");
            return;
        }
        int fieldType = r.intParam("field_type", 1);
        int id = Math.max(Store.nextId("assessment_questions"), 101);
        JsonArray options = new JsonArray();
        if (fieldType == 1) {
            JsonArray names = JsonParser.parseString(r.param("options")).getAsJsonArray();
            for (int i = 0; i < names.size(); i++) {
                options.add(Req.obj("id", id * 100 + i + 1, "name", names.get(i).getAsString(),
                        "is_answer", TEST.equals(str(a, "type")) && i == r.intParam("answer", -1) ? 1 : 0,
                        "option_image", upload(r, "option" + (i + 1) + "_img", "")));
            }
        }
        Store.add("assessment_questions", Req.obj("id", id, "assessment_id", a.get("id"), "name", r.param("question").trim(),
                "field_type", fieldType, "question_type", "live", "results_layout", r.intParam("results_layout", 1),
                "show_correct_answer", r.intParam("show_correct_answer", 0),
                "show_results_in_percentage", r.intParam("show_results_in_percentage", 0),
                "presentation_notes", r.param("presentation_notes"), "question_image", upload(r, "question_img", ""),
                "timelimit", 0, "options", options));
        r.json(Req.obj("status", 200, "message", "Question added", "question_id", id));
    }

    static String upload(Req r, String field, String otherwise) {
        return r.files.containsKey(field) ? Store.putFile(r.files.get(field).get(0)) : otherwise;
    }

    /** Multipart: test_id (also for surveys), question_id, question = the edited question JSON (name, field_type,
     * results_layout, show_*, presentation_notes, question_img, questions_options[{id, name, is_answer, option_img}]),
     * files question_img, optionN_img */
    static void editQuestion(Req r) throws Exception {
        JsonObject a = assessment(r);
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject q = Store.find("assessment_questions", "id", r.param("question_id"));
        if (a == null || q == null || num(q, "assessment_id") != num(a, "id")) {
            fail(r, "No such question");
            return;
        }
        JsonObject edit = JsonParser.parseString(r.param("question")).getAsJsonObject();
        synchronized (Store.class) {
            q.addProperty("name", str(edit, "name"));
            q.addProperty("field_type", num(edit, "field_type"));
            for (String k : Arrays.asList("results_layout", "show_correct_answer", "show_results_in_percentage"))
                q.addProperty(k, num(edit, k));
            q.addProperty("presentation_notes", str(edit, "presentation_notes"));
            q.addProperty("question_image", upload(r, "question_img", str(edit, "question_img")));
            JsonArray options = new JsonArray();
            JsonArray edited = edit.has("questions_options") ? edit.getAsJsonArray("questions_options") : new JsonArray();
            for (int i = 0; i < edited.size(); i++) {
                JsonObject o = edited.get(i).getAsJsonObject();
                String image = o.has("option_img") ? str(o, "option_img") : str(o, "option_image");
                options.add(Req.obj("id", o.has("id") ? o.get("id").getAsInt() : num(q, "id") * 100 + 50 + i,
                        "name", str(o, "name"), "is_answer", num(o, "is_answer"),
                        "option_image", upload(r, "option" + (i + 1) + "_img", image)));
            }
            q.add("options", options);
        }
        r.json(Req.obj("status", 200, "message", "Question updated"));
    }

    // ------------------------------------------------------------------ question bank

    /** subject_id, university_degree_department_id */
    static void units(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("assessment_bank_units")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "subject_id").equals(r.param("subject_id")))
                data.add(Req.obj("id", u.get("id"), "name", u.get("name")));
        }
        r.json(Req.obj("status", 200, "message", "success", "data", data));
    }

    /** unit_ids: the unit's topics, typed GTopic / GSubtopic / GGrandtopic */
    static void topics(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        List<String> units = Arrays.asList(r.param("unit_ids").split(","));
        JsonArray topics = new JsonArray();
        for (JsonElement e : Store.list("assessment_bank_topics")) {
            JsonObject t = e.getAsJsonObject();
            if (units.contains(str(t, "unit_id"))) topics.add(t);
        }
        JsonArray data = new JsonArray();
        data.add(Req.obj("unit_ids", r.param("unit_ids"), "topic", topics));
        r.json(Req.obj("status", 200, "message", "success", "data", data));
    }

    /** grand_topic_ids, topic_ids, sub_topic_ids: the first page and all ids; or question_ids: those questions */
    static void bankQuestions(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        Map<String, List<String>> wanted = new HashMap<>();
        wanted.put("GGrandtopic", Arrays.asList(r.param("grand_topic_ids").split(",")));
        wanted.put("GTopic", Arrays.asList(r.param("topic_ids").split(",")));
        wanted.put("GSubtopic", Arrays.asList(r.param("sub_topic_ids").split(",")));
        List<String> byId = Arrays.asList(r.param("question_ids").split(","));
        for (String id : byId) {
            if (!id.isEmpty() && !id.matches("\\d+")) {
                fail(r, "Invalid question id " + id);
                return;
            }
        }
        JsonArray data = new JsonArray(), ids = new JsonArray();
        for (JsonElement e : Store.list("assessment_bank")) {
            JsonObject q = e.getAsJsonObject();
            boolean match = r.params.containsKey("question_ids") ? byId.contains(str(q, "id"))
                    : wanted.getOrDefault(str(q, "topic_type"), List.of()).contains(str(q, "topic_id"));
            if (!match) continue;
            ids.add(q.get("id"));
            // The answer row: keys spelled like the app model's fields, which Gson fills from them.
            for (JsonElement o : q.getAsJsonArray("questions_options")) {
                if (num(o.getAsJsonObject(), "is_answer") == 1) {
                    q = q.deepCopy();
                    q.addProperty("correctAnswerText", str(o.getAsJsonObject(), "name"));
                    q.addProperty("correctAnswerImage", str(o.getAsJsonObject(), "option_img"));
                    break;
                }
            }
            if (r.params.containsKey("question_ids") || data.size() < 10) data.add(q);
        }
        r.json(Req.obj("status", 200, "message", "success", "data", data, "question_ids", ids));
    }

    /** test_id, questions = JSON array text: the bank questions the assessment holds from now on */
    static void submitBankQuestions(Req r) throws Exception {
        JsonObject a = signedInAssessment(r);
        if (a == null) return;
        JsonArray ids = JsonParser.parseString(r.param("questions").isEmpty() ? "[]" : r.param("questions")).getAsJsonArray();
        for (JsonElement id : ids) {
            if (Store.find("assessment_bank", "id", id.getAsString()) == null) {
                fail(r, "No such question " + id);
                return;
            }
        }
        synchronized (Store.class) {
            a.add("bank_question_ids", ids);
        }
        r.json(Req.obj("status", 200, "message", "Questions added"));
    }

    // ------------------------------------------------------------------ presentation

    /** test_id or survey_id: opens the presentation (once) and gives its code, channel and questions */
    static void start(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.json(Req.obj("status", 401, "message", "Session expired! Please login again!"));
            return;
        }
        JsonObject a = assessment(r);
        if (a == null) {
            fail(r, "No such assessment");
            return;
        }
        JsonArray questions = new JsonArray();
        for (JsonObject q : questionList(a)) questions.add(q);
        synchronized (Store.class) {
            if (num(a, "code") == 0 || !str(a, "end_time").isEmpty()) {
                int code;
                do code = 100000 + random.nextInt(900000); while (Store.find("assessments", "code", "" + code) != null);
                a.addProperty("code", code);
                a.addProperty("channel_id", "live-" + a.get("id").getAsString() + "-" + code);
                a.addProperty("start_time", now());
                a.addProperty("end_time", "");
            }
        }
        r.json(Req.obj("status", 200, "message", "success", "data", Req.obj("code", "" + num(a, "code"),
                "channel_id", a.get("channel_id"), "name", str(a, "name").isEmpty() ? a.get("title") : a.get("name"),
                "questions", questions)));
    }

    /** test_id or survey_id: ends the presentation; the answers published on its channel are kept */
    static void stop(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject a = assessment(r);
        if (a == null || str(a, "channel_id").isEmpty()) {
            fail(r, "The presentation has not started");
            return;
        }
        keepChannelAnswers(a);
        synchronized (Store.class) {
            a.addProperty("end_time", now());
            a.addProperty("attempted_by", participants(a).size());
        }
        r.json(Req.obj("status", 200, "message", "Presentation closed"));
    }

    /** Reads the channel's history through Ably's REST API: each "student" message is an answer. */
    static void keepChannelAnswers(JsonObject a) throws Exception {
        Map<Integer, Long> shownAt = new HashMap<>();
        Map<Integer, Integer> fieldTypes = new HashMap<>();
        for (JsonObject q : questionList(a)) fieldTypes.put(num(q, "id"), num(q, "field_type"));
        Message[] messages = new AblyRest(AblyAuth.KEY).channels.get(str(a, "channel_id")).history(null).items();
        for (int i = messages.length - 1; i >= 0; i--) {   // oldest first
            Message m = messages[i];
            if (m.data == null) continue;
            JsonObject data = JsonParser.parseString(m.data.toString()).getAsJsonObject();
            if ("content".equals(m.name) && num(data, "started") == 1) shownAt.put(num(data, "curr_ques_id"), m.timestamp);
            if (!"student".equals(m.name)) continue;
            int question = num(data, "question_id");
            String answer = str(data, "answer");
            boolean option = fieldTypes.getOrDefault(question, 1) == 1;   // 1: an option id, 2 and 3: typed text
            long since = shownAt.getOrDefault(question, m.timestamp);
            keepAnswer(a, num(data, "student_id"), question, option ? num(data, "answer") : 0,
                    option ? "" : answer, (int) ((m.timestamp - since) / 1000));
        }
    }

    /** One answer per participant and question: a later one replaces it. */
    static void keepAnswer(JsonObject a, int participant, int question, int optionId, String text, int seconds) {
        synchronized (Store.class) {
            JsonArray list = Store.list("assessment_answers");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject o = list.get(i).getAsJsonObject();
                if (num(o, "assessment_id") == num(a, "id") && num(o, "participant_id") == participant
                        && num(o, "question_id") == question) list.remove(i);
            }
            Store.add("assessment_answers", Req.obj("assessment_id", a.get("id"), "participant_id", participant,
                    "question_id", question, "option_id", optionId, "answer_text", text, "time_spent", seconds));
        }
    }

    static List<JsonObject> answers(JsonObject a) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (Store.class) {
            for (JsonElement e : Store.list("assessment_answers"))
                if (num(e.getAsJsonObject(), "assessment_id") == num(a, "id")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The participants who answered, by id: a student (students list) or a faculty member (users list). */
    static Map<Integer, JsonObject> participants(JsonObject a) {
        Map<Integer, JsonObject> people = new LinkedHashMap<>();
        for (JsonObject ans : answers(a)) {
            int id = num(ans, "participant_id");
            JsonObject s = Store.find("students", "id", "" + id);
            JsonObject f = s == null ? Store.find("users", "id", "" + id) : null;
            JsonObject p = s != null ? s : f;
            String name = p == null ? "Participant " + id : (str(p, "first_name") + " " + str(p, "last_name")).trim();
            people.put(id, Req.obj("id", id, "name", name, "roll_number", s == null ? "" : str(s, "roll_no"), "faculty", f != null));
        }
        return people;
    }

    // ------------------------------------------------------------------ results

    static int correctOption(JsonObject q) {
        for (JsonElement o : q.getAsJsonArray("options"))
            if (num(o.getAsJsonObject(), "is_answer") == 1) return num(o.getAsJsonObject(), "id");
        return -1;
    }

    static JsonObject answerOf(List<JsonObject> answers, int participant, int question) {
        for (JsonObject ans : answers)
            if (num(ans, "participant_id") == participant && num(ans, "question_id") == question) return ans;
        return null;
    }

    /** test_id (test) or survey_id (survey): per question the answers, and for tests the class and student analytics */
    static void results(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject a = assessment(r);
        if (a == null) {
            fail(r, "No such assessment");
            return;
        }
        boolean test = TEST.equals(str(a, "type"));
        List<JsonObject> answers = answers(a);
        Map<Integer, JsonObject> people = participants(a);
        List<JsonObject> questions = questionList(a);
        Map<Integer, int[]> scores = new LinkedHashMap<>();   // participant: right answers, seconds
        JsonArray out = new JsonArray();
        for (JsonObject q0 : questions) {
            JsonObject q = q0.deepCopy();
            JsonArray rows = new JsonArray();
            int answered = 0;
            for (JsonObject p : people.values()) {
                int id = p.get("id").getAsInt();
                JsonObject ans = answerOf(answers, id, num(q, "id"));
                boolean given = ans != null && (num(ans, "option_id") != 0 || !str(ans, "answer_text").isEmpty());
                if (given) answered++;
                int[] score = scores.computeIfAbsent(id, k -> new int[2]);
                int seconds = ans == null ? 0 : num(ans, "time_spent");
                score[1] += seconds;
                if (test) {
                    boolean right = given && num(ans, "option_id") == correctOption(q);
                    if (right) score[0]++;
                    rows.add(Req.obj("id", id, "name", p.get("name"), "roll_number", p.get("roll_number"),
                            "student_answer", !given ? "Unattempted!" : right ? "Correct answer!" : "Wrong answer!",
                            "time_spent", seconds, "selected_option", ans == null ? 0 : num(ans, "option_id")));
                } else if (ans != null) {
                    rows.add(Req.obj("student_id", id, p.get("faculty").getAsBoolean() ? "faculty_name" : "student_name",
                            p.get("name"), "roll_number", p.get("roll_number"), "option_id", num(ans, "option_id"),
                            "answer_text", str(ans, "answer_text"), "time_spent", seconds));
                }
            }
            q.add(test ? "students_performance" : "submissions", rows);
            q.addProperty("total_answered", answered);
            q.addProperty("total_participated", people.size());
            out.add(q);
        }
        JsonObject data = Req.obj("name", str(a, "name").isEmpty() ? a.get("title") : a.get("name"),
                "description", str(a, "description"), "start_time", str(a, "start_time"),
                "end_time", str(a, "end_time"), "questions", out);
        if (test) {
            JsonArray students = new JsonArray();
            int[] bands = new int[4];
            double sum = 0;
            for (Map.Entry<Integer, int[]> e : scores.entrySet()) {
                double pct = questions.isEmpty() ? 0 : 100.0 * e.getValue()[0] / questions.size();
                sum += pct;
                bands[pct >= 80 ? 0 : pct >= 60 ? 1 : pct >= 40 ? 2 : 3]++;
                JsonObject p = people.get(e.getKey());
                students.add(Req.obj("id", e.getKey(), "name", p.get("name"), "roll_number", p.get("roll_number"),
                        "percentage_scored", String.format("%.0f", pct), "total_time_taken", e.getValue()[1]));
            }
            int n = scores.size();
            JsonArray analytics = new JsonArray();
            if (n > 0) {
                analytics.add(Req.obj("percentage_very_good", 100 * bands[0] / n, "percentage_good", 100 * bands[1] / n,
                        "percentage_average", 100 * bands[2] / n, "percentage_below_average", 100 * bands[3] / n,
                        "students_attempted", n, "avg_percentage_scored", String.format("%.0f", sum / n)));
            }
            data.add("test_analytics", analytics);
            data.add("student_analytics", students);
        }
        r.json(Req.obj("status", 200, "message", "success", "data", data));
    }

    // ------------------------------------------------------------------ taking part in a live survey

    /** code: the open presentation with that code */
    static void validateCode(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject a = r.param("code").trim().isEmpty() ? null : Store.find("assessments", "code", r.param("code").trim());
        if (a == null || str(a, "start_time").isEmpty() || !str(a, "end_time").isEmpty()) {
            r.json(Req.obj("status", 404, "message", "Invalid code or the survey is not live!"));
            return;
        }
        r.json(Req.obj("status", 200, "message", "success", "data", Req.obj("test_id", a.get("id"),
                "channel_id", a.get("channel_id"), "title", str(a, "name").isEmpty() ? a.get("title") : a.get("name"))));
    }

    /** survey_id, question_id, option_id ("0" for text), answer_text, timetaken (s), field_type */
    static void submitAnswer(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        JsonObject a = assessment(r);
        if (a == null || !str(a, "end_time").isEmpty()) {
            fail(r, a == null ? "No such survey" : "The survey is closed");
            return;
        }
        keepAnswer(a, u.get("id").getAsInt(), r.intParam("question_id", 0), r.intParam("option_id", 0),
                r.param("answer_text").trim(), r.intParam("timetaken", 0));
        r.json(Req.obj("status", 200, "message", "Answer submitted"));
    }

    /** survey_id: the user's own answers (and score, for a test) */
    static void myResult(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        JsonObject a = assessment(r);
        if (a == null) {
            fail(r, "No such survey");
            return;
        }
        int me = u.get("id").getAsInt();
        List<JsonObject> answers = answers(a);
        List<JsonObject> questions = questionList(a);
        JsonArray out = new JsonArray();
        int right = 0, unattempted = 0;
        for (JsonObject q : questions) {
            JsonObject ans = answerOf(answers, me, num(q, "id"));
            int option = ans == null ? 0 : num(ans, "option_id");
            String answerText = ans == null ? "" : str(ans, "answer_text");
            if (option == 0 && answerText.isEmpty()) unattempted++;
            else if (option == correctOption(q)) right++;
            JsonArray options = new JsonArray();
            for (JsonElement o : q.getAsJsonArray("options"))
                options.add(Req.obj("id", o.getAsJsonObject().get("id"), "name", o.getAsJsonObject().get("name"),
                        "user_option", option));
            out.add(Req.obj("id", q.get("id"), "name", q.get("name"), "field_type", q.get("field_type"),
                    "question_image", q.get("question_image"), "student_answer", option == 0 ? answerText : "",
                    "options", options, "user_submitted_answer", answerText));
        }
        JsonObject data = Req.obj("name", str(a, "name").isEmpty() ? a.get("title") : a.get("name"), "questions", out);
        if (TEST.equals(str(a, "type")))
            data.add("student_analytics", single(Req.obj("total_questions", questions.size(), "unattempted_questions",
                    unattempted, "right_answered", right, "percentage_scored",
                    questions.isEmpty() ? "0" : "" + 100 * right / questions.size())));
        r.json(Req.obj("status", 200, "message", "success", "data", data));
    }

    static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}

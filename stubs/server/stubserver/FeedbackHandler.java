// Stand-in backend: feedback surveys, their questions, templates, sending and results.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.str;

/**
 * A survey is kept in "surveys" while it is a draft and moves to "feedbacks" (the feed's list) when it is sent.
 * Its questions are in "survey_questions" ({survey_id, name, survey_category_id, has_template_id,
 * questions_options[{id, name}]}), the pre-defined ones in "survey_templates" and "survey_template_questions",
 * and the students' answers (given in the student app) in "survey_answers" ({survey_id, question_id, student_id,
 * option_id}).
 */
public class FeedbackHandler {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(Router router) {
        router.add("survey/getSurveys", FeedbackHandler::surveys);
        router.add("survey/createSurvey1", FeedbackHandler::createSurvey);
        router.add("survey/editSurvey", FeedbackHandler::createSurvey);
        router.add("survey/getSurveyQuestions", FeedbackHandler::questions);
        router.add("survey/addSurveyQuestion", FeedbackHandler::saveQuestion);
        router.add("survey/editSurveyQuestion", FeedbackHandler::saveQuestion);
        router.add("survey/updateSurveyTemplateQuestion", FeedbackHandler::updateTemplateQuestion);
        router.add("survey/deleteSurveyQuestion", FeedbackHandler::deleteQuestion);
        router.add("survey/getSurveyTemplate", FeedbackHandler::templates);
        router.add("survey/getSurveyTemplateQues", FeedbackHandler::templateQuestions);
        router.add("survey/addSurveyTemplateQuestions", FeedbackHandler::addTemplateQuestions);
        router.add("survey/sendSurveyToStudents", FeedbackHandler::send);
        router.add("survey/getStats", FeedbackHandler::stats);
    }

    /** The survey (draft or sent) of that id when the user made it, else null. */
    static JsonObject survey(String id, JsonObject me) {
        JsonObject s = Store.find("surveys", "id", id);
        if (s == null) s = Store.find("feedbacks", "id", id);
        return s != null && str(s, "created_by").equals(str(me, "id")) ? s : null;
    }

    static List<JsonObject> items(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.list(list)) {
            if (str(e.getAsJsonObject(), field).equals(value)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    static void fail(Req r, String message) throws Exception {
        r.json(Req.obj("status", 400, "message", message));
    }

    /** GET, Bearer. The user's surveys, newest first, as the list screen reads them. */
    static void surveys(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        List<JsonObject> mine = new ArrayList<>(items("surveys", "created_by", str(me, "id")));
        mine.addAll(items("feedbacks", "created_by", str(me, "id")));
        mine.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonArray data = new JsonArray();
        for (JsonObject s : mine) {
            data.add(Req.obj("id", s.get("id"), "name", str(s, "title"), "description", str(s, "description"),
                    "questions_count", items("survey_questions", "survey_id", str(s, "id")).size(),
                    "doe", str(s, "doe"), "start_time", str(s, "start_time"), "created_at", str(s, "created_at"),
                    "college_account", Req.obj("id", s.get("created_by"))));
        }
        r.json(Req.obj("status", 200, "data", data));
    }

    /** title, description (and survey_id to edit); Bearer. */
    static void createSurvey(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        if (r.param("title").trim().isEmpty()) {
            fail(r, "Title is required");
            return;
        }
        synchronized (Store.class) {
            JsonObject s;
            if (r.path.endsWith("editSurvey")) {
                s = survey(r.param("survey_id"), me);
                if (s == null) {
                    fail(r, "No such survey");
                    return;
                }
            } else {
                s = Store.add("surveys", Req.obj("id", Math.max(Store.nextId("surveys"), Store.nextId("feedbacks")),
                        "created_by", me.get("id"), "created_at", new SimpleDateFormat(TIME).format(new Date()), "doe", ""));
            }
            s.addProperty("title", r.param("title").trim());
            s.addProperty("description", r.param("description").trim());
            r.json(Req.obj("status", 200, "message", "Saved", "survey_id", s.get("id")));
        }
    }

    /** GET ?survey_id=; Bearer. Status 500 when the survey has no questions yet, as the screens read it. */
    static void questions(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        if (survey(r.param("survey_id"), me) == null) {
            fail(r, "No such survey");
            return;
        }
        JsonArray data = new JsonArray();
        items("survey_questions", "survey_id", r.param("survey_id")).forEach(data::add);
        r.json(Req.obj("status", data.size() > 0 ? 200 : 500, "data", data));
    }

    /** Options as [{id, name}], numbered within the question (answers name a question and an option). */
    static JsonArray options(List<String> names) {
        JsonArray options = new JsonArray();
        for (int i = 0; i < names.size(); i++) options.add(Req.obj("id", i + 1, "name", names.get(i)));
        return options;
    }

    /**
     * add: survey_id, question, options (JSON array of names), survey_category_id, field_type;
     * edit: question_id instead of survey_id. Bearer.
     */
    static void saveQuestion(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        List<String> names = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.param("options").isEmpty() ? "[]" : r.param("options")).getAsJsonArray()) {
            if (!e.getAsString().trim().isEmpty()) names.add(e.getAsString().trim());
        }
        if (r.param("question").trim().isEmpty() || names.size() < 2) {
            fail(r, "A question needs a text and two options");
            return;
        }
        synchronized (Store.class) {
            JsonObject q;
            if (r.path.endsWith("editSurveyQuestion")) {
                q = Store.find("survey_questions", "id", r.param("question_id"));
                if (q == null || survey(str(q, "survey_id"), me) == null) {
                    fail(r, "No such question");
                    return;
                }
            } else {
                JsonObject s = survey(r.param("survey_id"), me);
                if (s == null) {
                    fail(r, "No such survey");
                    return;
                }
                q = Store.add("survey_questions", Req.obj("survey_id", s.get("id"), "has_template_id", 0));
            }
            q.addProperty("name", r.param("question").trim());
            q.addProperty("survey_category_id", r.param("survey_category_id"));
            q.addProperty("field_type", r.param("field_type"));
            q.add("questions_options", options(names));
            r.json(Req.obj("status", 200, "message", "Saved", "question_id", q.get("id")));
        }
    }

    /** survey_id, question (the whole edited question JSON: id, name, questions_options[{name}]); Bearer. */
    static void updateTemplateQuestion(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonObject edited = JsonParser.parseString(r.param("question")).getAsJsonObject();
        synchronized (Store.class) {
            JsonObject q = Store.find("survey_questions", "id", str(edited, "id"));
            if (q == null || !str(q, "survey_id").equals(r.param("survey_id")) || survey(r.param("survey_id"), me) == null) {
                fail(r, "No such question");
                return;
            }
            List<String> names = new ArrayList<>();
            for (JsonElement e : edited.getAsJsonArray("questions_options")) {
                if (!str(e.getAsJsonObject(), "name").trim().isEmpty()) names.add(str(e.getAsJsonObject(), "name").trim());
            }
            if (str(edited, "name").trim().isEmpty() || names.size() < 2) {
                fail(r, "A question needs a text and two options");
                return;
            }
            q.addProperty("name", str(edited, "name").trim());
            q.add("questions_options", options(names));
        }
        r.json(Req.obj("status", 200, "message", "Saved"));
    }

    /** survey_id, question_id; Bearer. */
    static void deleteQuestion(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        synchronized (Store.class) {
            JsonObject q = Store.find("survey_questions", "id", r.param("question_id"));
            if (q == null || !str(q, "survey_id").equals(r.param("survey_id")) || survey(r.param("survey_id"), me) == null) {
                fail(r, "No such question");
                return;
            }
            Store.list("survey_questions").remove(q);
        }
        r.json(Req.obj("status", 200, "message", "Deleted"));
    }

    /** category_id ("1" academic, "2" non-academic); Bearer. */
    static void templates(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonObject t : items("survey_templates", "category_id", r.param("category_id"))) {
            data.add(Req.obj("id", t.get("id"), "name", t.get("name")));
        }
        r.json(Req.obj("status", 200, "data", data));
    }

    /** GET ?template_id=; Bearer. Status 500 when the template has no questions. */
    static void templateQuestions(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonArray data = new JsonArray();
        items("survey_template_questions", "template_id", r.param("template_id")).forEach(data::add);
        r.json(Req.obj("status", data.size() > 0 ? 200 : 500, "data", data));
    }

    /** survey_id, questions ("[12, 15]": template question ids); Bearer. Copies them into the survey. */
    static void addTemplateQuestions(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        synchronized (Store.class) {
            JsonObject s = survey(r.param("survey_id"), me);
            List<JsonObject> picked = new ArrayList<>();
            for (String id : r.param("questions").replaceAll("[\\[\\]\\s]", "").split(",")) {
                JsonObject t = Store.find("survey_template_questions", "id", id);
                if (t != null) picked.add(t);
            }
            if (s == null || picked.isEmpty()) {
                fail(r, "No such survey or questions");
                return;
            }
            for (JsonObject t : picked) {
                JsonObject template = Store.find("survey_templates", "id", str(t, "template_id"));
                List<String> names = new ArrayList<>();
                for (JsonElement o : t.getAsJsonArray("questions_options")) names.add(str(o.getAsJsonObject(), "name"));
                Store.add("survey_questions", Req.obj("survey_id", s.get("id"), "name", t.get("name"),
                        "survey_category_id", template == null ? "1" : str(template, "category_id"), "field_type", "1",
                        "has_template_id", 1, "template_question_id", t.get("id"), "questions_options", options(names)));
            }
        }
        r.json(Req.obj("status", 200, "message", "Questions added"));
    }

    /**
     * survey_id, students (JSON array), college_department_section_id (JSON array),
     * college_university_degree_department_id, start_time, doe, is_comment_anonymous; Bearer. It reaches whom a
     * create request reaches (CreateHandler.recipients); the survey moves to the feed.
     */
    static void send(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        String start = CreateHandler.time(r.param("start_time")), doe = CreateHandler.time(r.param("doe"));
        synchronized (Store.class) {
            JsonObject s = survey(r.param("survey_id"), me);
            if (s == null || items("survey_questions", "survey_id", str(s, "id")).isEmpty() || start == null || doe == null) {
                fail(r, "No such survey, no questions, or invalid times");
                return;
            }
            JsonArray reached = CreateHandler.recipients(r);
            if (Store.list("surveys").remove(s)) Store.add("feedbacks", s);
            s.addProperty("type", "Feedback");
            s.addProperty("created_at", new SimpleDateFormat(TIME).format(new Date()));
            s.addProperty("start_time", start);
            s.addProperty("doe", doe);
            s.addProperty("is_comment_anonymous", r.intParam("is_comment_anonymous", 0));
            s.add("students", reached);
            s.addProperty("sent_to", String.valueOf(reached.size()));
            Set<String> answered = new HashSet<>();
            for (JsonObject a : items("survey_answers", "survey_id", str(s, "id"))) answered.add(str(a, "student_id"));
            s.add("results", Req.obj("answered", answered.size(), "unanswered", reached.size() - answered.size()));
        }
        r.json(Req.obj("status", 200, "message", "Feedback sent"));
    }

    /** GET ?survey_id=; Bearer. Each question with how many students chose each option. */
    static void stats(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        JsonObject s = Store.find("feedbacks", "id", r.param("survey_id"));
        if (s == null) {
            fail(r, "No such feedback");
            return;
        }
        List<JsonObject> answers = items("survey_answers", "survey_id", str(s, "id"));
        JsonArray data = new JsonArray();
        for (JsonObject q : items("survey_questions", "survey_id", str(s, "id"))) {
            JsonArray counts = new JsonArray();
            for (JsonElement o : q.getAsJsonArray("questions_options")) {
                int value = 0;
                for (JsonObject a : answers) {
                    if (str(a, "question_id").equals(str(q, "id")) && str(a, "option_id").equals(str(o.getAsJsonObject(), "id"))) value++;
                }
                counts.add(Req.obj("name", o.getAsJsonObject().get("name"), "value", value));
            }
            data.add(Req.obj("id", q.get("id"), "name", q.get("name"), "sq_options", counts));
        }
        r.json(Req.obj("status", 200, "data", data));
    }
}

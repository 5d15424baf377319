// Stand-in backend: weekly challenges, admin and participant side.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import static stubserver.Store.str;

/**
 * Lists: challenges (the feed items, type Weekly_Challenge, with every detail the screens read),
 * challenge_categories, challenge_topics, challenge_questions (the bank, options carry is_correct),
 * challenge_coordinators (the general coordinators), challenge_members (enrolments),
 * challenge_participants (confirmed individual participants), challenge_teams, challenge_answers,
 * challenge_chats. Create and edit take the field names the app sends (noofquestions, category_id,
 * coordinator_list); the details give them as the app reads them (no_of_questions, category_ids,
 * coordinators). Enrolment closes start_button_timer seconds before the start, when joining opens.
 */
public class ChallengeHandler {
    static final String P = "weekly_challenge/";
    static final int START_BUTTON_TIMER = 300, CAPTAIN_TIMER = 60, LEADER_BOARD_TIMER = 30;

    static void register(Router router) {
        for (JsonElement c : Store.list("challenges")) refresh(c.getAsJsonObject());
        router.add(P + "getAllWeeklyChallenges", r -> withUser(r, u -> list(r)));
        router.add(P + "getWeeklyChallengeDetails", r -> withChallenge(r, (u, c) -> ok(r, details(c))));
        router.add(P + "getDepartments", r -> withUser(r, u -> ok(r, departments())));
        router.add(P + "getWeeklyChallengeCategories", r -> withUser(r, u -> ok(r, Store.list("challenge_categories"))));
        router.add(P + "createWeeklyChallenge", r -> withUser(r, u -> save(r, u, null)));
        router.add(P + "editWeeklyChallenge", r -> withUser(r, u -> save(r, u, find("challenges", "id", r.param("id")))));
        router.add(P + "getChallengeGeneralCoordinators", r -> withUser(r, u -> coordinators(r)));
        router.add(P + "addChallengeGeneralCoordinators", r -> withUser(r, u -> addCoordinators(r)));
        router.add(P + "deleteChallengeGeneralCoordinator", r -> withUser(r, u -> deleteCoordinator(r)));
        router.add(P + "enrollWeeklyChallenge", r -> withChallenge(r, (u, c) -> enroll(r, u, c)));
        router.add(P + "getAllEnrolledMembers", r -> withChallenge(r, (u, c) -> ok(r, enrolled(c))));
        router.add(P + "generateTeams", r -> withChallenge(r, (u, c) -> generateTeams(r, c)));
        router.add(P + "addWeeklyChallengeParticipants", r -> withChallenge(r, (u, c) -> confirmParticipants(r, c)));
        router.add(P + "getAllTeams", r -> withChallenge(r, (u, c) -> ok(r, teams(c))));
        router.add(P + "getMyTeam", r -> withChallenge(r, (u, c) -> ok(r, myTeam(c, u))));
        router.add(P + "confirmCaptainStatus", r -> withChallenge(r, (u, c) -> confirmCaptain(r, u, c)));
        router.add(P + "setUnconfirmedCaptains", r -> withChallenge(r, (u, c) -> reassignCaptains(r, c)));
        router.add(P + "getWeeklyChallenge", r -> withChallenge(r, (u, c) -> ok(r, challengeForUser(c, u))));
        router.add(P + "getTopics", r -> withUser(r, u -> topics(r)));
        router.add(P + "addWeeklyChallengeQuestion", r -> withChallenge(r, (u, c) -> addQuestion(r, c)));
        router.add(P + "submitWeeklyChallengeAnswer", r -> withChallenge(r, (u, c) -> submitAnswer(r, u, c)));
        router.add(P + "getLeaderBoard", r -> withChallenge(r, (u, c) -> ok(r, leaderBoard(c, r.param("question_id")))));
        router.add(P + "setWeeklyChallengeStatus", r -> withChallenge(r, (u, c) -> complete(r, c)));
        router.add(P + "setTeamChat", r -> withChallenge(r, (u, c) -> teamChat(r, u, c)));
        router.add(P + "weeklyChallengeAuth", ChallengeHandler::ablyAuth);
    }

    interface UserRoute {
        void handle(JsonObject user) throws Exception;
    }

    interface ChallengeRoute {
        void handle(JsonObject user, JsonObject challenge) throws Exception;
    }

    static void withUser(Req r, UserRoute route) throws Exception {
        JsonObject u = r.user();
        if (u == null) r.expired();
        else synchronized (Store.class) {
            route.handle(u);
        }
    }

    static void withChallenge(Req r, ChallengeRoute route) throws Exception {
        withUser(r, u -> {
            JsonObject c = find("challenges", "id", r.param("weekly_challenge_id"));
            if (c == null) fail(r, "Challenge not found!");
            else route.handle(u, c);
        });
    }

    static void ok(Req r, JsonElement data) throws Exception {
        r.json(Req.obj("status", 200, "message", "success", "data", data));
    }

    static void fail(Req r, String message) throws Exception {
        r.json(Req.obj("status", 400, "message", message, "data", new JsonObject()));
    }

    static JsonObject find(String list, String field, String value) {
        return value.isEmpty() ? null : Store.find(list, field, value);
    }

    static List<JsonObject> items(String list, String field, JsonElement value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, field).equals(value.getAsString())) out.add(o);
        }
        return out;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonArray jsonArray(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    // ---------------------------------------------------------------- challenges

    /** The admin list. */
    static void list(Req r) throws Exception {
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("challenges")) {
            JsonObject c = e.getAsJsonObject();
            data.add(Req.obj("id", c.get("id"), "title", c.get("title"), "description", c.get("description"),
                    "start_date", c.get("start_date"), "enrollment_end_time", c.get("enrollment_end_time"),
                    "participation_type", c.get("participation_type"), "enrollment_type", c.get("enrollment_type"),
                    "recurring", c.get("recurring"), "is_completed", c.get("is_completed")));
        }
        r.json(Req.obj("status", 200, "message", data.size() == 0 ? "No challenges created yet!" : "success", "data", data));
    }

    /** The challenge as the admin screens read it (ChalAdminChallengeDetailsModel and the edit prefill). */
    static JsonObject details(JsonObject c) {
        JsonObject d = c.deepCopy();
        d.remove("question_ids");
        d.remove("per_user");
        d.addProperty("is_teams_created", items("challenge_teams", "challenge_id", c.get("id")).isEmpty() ? 0 : 1);
        d.addProperty("resume_test", c.getAsJsonArray("question_ids").size() > 0 && c.get("is_completed").getAsInt() == 0 ? 1 : 0);
        return d;
    }

    /** createWeeklyChallenge and editWeeklyChallenge (id), with the fields as the app sends them. */
    static void save(Req r, JsonObject u, JsonObject existing) throws Exception {
        if (!r.param("id").isEmpty() && existing == null) {
            fail(r, "Challenge not found!");
            return;
        }
        long start = parse(r.param("start_date"));
        if (r.param("title").trim().isEmpty() || start == 0) {
            fail(r, "Title and a start date (yyyy-MM-dd HH:mm:ss) are required!");
            return;
        }
        if (existing != null && System.currentTimeMillis() >= parse(str(existing, "enrollment_end_time"))) {
            fail(r, "Enrollment is closed, the challenge can no longer be edited!");
            return;
        }
        JsonObject c = existing != null ? existing : new JsonObject();
        if (existing == null) {
            c.addProperty("id", Store.nextId("challenges"));
            c.addProperty("type", "Weekly_Challenge");
            c.addProperty("created_at", now());
            c.addProperty("created_by", u.get("id").getAsInt());
            c.addProperty("is_completed", 0);
            c.addProperty("end_time", "");
            c.add("question_ids", new JsonArray());
            c.addProperty("last_submitted_question", "");
            c.addProperty("start_button_timer", START_BUTTON_TIMER);
            c.addProperty("captain_conmfirmation_timer", CAPTAIN_TIMER);
            c.addProperty("leaderBoard_timer", LEADER_BOARD_TIMER);
        }
        for (String f : new String[]{"title", "description", "start_date", "recurring_type", "recurring_week",
                "recurring_day", "time_per_question", "team_size"}) {
            c.addProperty(f, r.param(f));
        }
        for (String f : new String[]{"recurring", "random_questions", "no_of_participants", "participation_type",
                "enrollment_type"}) {
            c.addProperty(f, r.intParam(f, 0));
        }
        c.addProperty("no_of_questions", r.intParam("noofquestions", 0));
        c.addProperty("start_time", r.param("start_date"));
        c.addProperty("enrollment_end_time", format(start - START_BUTTON_TIMER * 1000L));
        c.add("department_sem_data", jsonArray(r.param("department_sem_data")));
        c.add("category_ids", jsonArray(r.param("category_id")));
        c.add("college_university_degree_department_id", jsonArray(r.param("college_university_degree_department_id")));
        JsonArray coordinators = new JsonArray();
        for (JsonElement e : jsonArray(r.param("coordinator_list"))) coordinators.add(e.getAsString());
        c.add("coordinators", coordinators);
        c.addProperty("participation_channel_id", "weekly_challenge_" + c.get("id").getAsString() + "_participants");
        c.addProperty("viewer_channel_id", "weekly_challenge_" + c.get("id").getAsString() + "_viewers");
        if (existing == null) Store.add("challenges", c);
        refresh(c);
        r.json(Req.obj("status", 200, "message", existing == null ? "Challenge created!" : "Challenge updated!",
                "data", Req.obj("id", c.get("id"))));
    }

    /**
     * Keeps the feed's view of the challenge right: enrolled_count, and under "per_user" (by user id, as the home
     * feed reads it) each user's roles; the top-level roles are those of anyone else, a viewer.
     */
    static void refresh(JsonObject c) {
        c.addProperty("enrolled_count", items("challenge_members", "challenge_id", c.get("id")).size());
        JsonObject perUser = new JsonObject();
        for (JsonElement u : Store.list("users")) {
            JsonObject flags = new JsonObject();
            for (String f : new String[]{"is_admin", "is_coordinator", "is_member", "is_enrolled", "is_viewer"}) {
                flags.add(f, withUserFlags(c, u.getAsJsonObject()).get(f));
            }
            perUser.add(u.getAsJsonObject().get("id").getAsString(), flags);
        }
        c.add("per_user", perUser);
        for (String f : new String[]{"is_admin", "is_coordinator", "is_member", "is_enrolled"}) c.addProperty(f, 0);
        c.addProperty("is_viewer", 1);
    }

    /** The user's roles on a challenge, as the feed card and the participant screens read them. */
    static JsonObject withUserFlags(JsonObject c, JsonObject u) {
        JsonObject d = c.deepCopy();
        d.remove("per_user");
        String uid = u.get("id").getAsString();
        boolean admin = u.has("isAdmin") && u.get("isAdmin").getAsInt() == 1;
        boolean coordinator = contains(c.getAsJsonArray("coordinators"), uid);
        boolean enrolled = member(c, "college_account_id", uid) != null;
        boolean member = !admin && !coordinator && c.get("enrollment_type").getAsInt() != 0 && inDepartments(c, u);
        d.addProperty("is_admin", admin ? 1 : 0);
        d.addProperty("is_coordinator", coordinator ? 1 : 0);
        d.addProperty("is_member", member ? 1 : 0);
        d.addProperty("is_enrolled", enrolled ? 1 : 0);
        d.addProperty("is_viewer", !admin && !coordinator && !member ? 1 : 0);
        return d;
    }

    static boolean inDepartments(JsonObject c, JsonObject u) {
        JsonArray depts = c.getAsJsonArray("department_sem_data");
        if (depts.size() == 0) return true;
        JsonObject d = Store.find("departments", "department_id", str(u, "department_id"));
        for (JsonElement e : depts) {
            if (d != null && str(e.getAsJsonObject(), "college_university_degree_department_id")
                    .equals(str(d, "college_university_degree_department_id"))) return true;
        }
        return false;
    }

    /** getWeeklyChallenge: the participant details (roles, my team), the topics and the questions so far. */
    static JsonObject challengeForUser(JsonObject c, JsonObject u) {
        JsonObject d = withUserFlags(c, u);
        d.remove("question_ids");
        String uid = u.get("id").getAsString();
        JsonObject team = teamOf(c, uid);
        boolean manager = d.get("is_admin").getAsInt() == 1 || d.get("is_coordinator").getAsInt() == 1;
        boolean started = !items("challenge_teams", "challenge_id", c.get("id")).isEmpty()
                || !items("challenge_participants", "challenge_id", c.get("id")).isEmpty();
        boolean confirmed = team != null || participant(c, "college_account_id", uid) != null;
        d.addProperty("is_participant", confirmed ? 1 : 0);
        d.addProperty("team_id", team == null ? "" : str(team, "id"));
        d.addProperty("team_name", team == null ? "" : str(team, "team_name"));
        d.addProperty("is_captain", team != null && uid.equals(str(team, "captain_id")) ? 1 : 0);
        // A random challenge draws its questions when its manager first asks after the start.
        if (manager && started && c.get("random_questions").getAsInt() == 1 && c.getAsJsonArray("question_ids").size() == 0) {
            List<JsonObject> bank = new ArrayList<>();
            for (JsonElement e : topicsOf(c.getAsJsonArray("category_ids"), c.getAsJsonArray("college_university_degree_department_id"))) {
                bank.addAll(items("challenge_questions", "topic_id", e.getAsJsonObject().get("id")));
            }
            java.util.Collections.shuffle(bank);
            for (int i = 0; i < bank.size() && i < c.get("no_of_questions").getAsInt(); i++) {
                c.getAsJsonArray("question_ids").add(bank.get(i).get("id"));
            }
        }
        d.add("topics", topicsOf(c.getAsJsonArray("category_ids"), c.getAsJsonArray("college_university_degree_department_id")));
        JsonArray questions = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("question_ids")) questions.add(question(Store.find("challenge_questions", "id", id.getAsString())));
        d.add("questions", questions);
        return d;
    }

    /** A bank question as the screens get it: without the answer. */
    static JsonObject question(JsonObject q) {
        JsonObject out = q.deepCopy();
        out.remove("answer");
        for (JsonElement o : out.getAsJsonArray("options")) o.getAsJsonObject().remove("is_correct");
        return out;
    }

    static void complete(Req r, JsonObject c) throws Exception {
        c.addProperty("is_completed", 1);
        c.addProperty("end_time", now());
        r.json(Req.obj("status", 200, "message", "Challenge completed!", "data", Req.obj("id", c.get("id"))));
    }

    // ---------------------------------------------------------------- departments, topics, coordinators

    /** The college's departments (id = college_university_degree_department_id) with the semesters they teach. */
    static JsonArray departments() {
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray semesters = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject s : items("sections", "department_id", d.get("department_id"))) {
                if (!seen.contains(str(s, "semester_id"))) {
                    seen.add(str(s, "semester_id"));
                    semesters.add(Req.obj("id", s.get("semester_id")));
                }
            }
            data.add(Req.obj("id", d.get("college_university_degree_department_id"), "name", d.get("department"),
                    "semesters", semesters));
        }
        return data;
    }

    /** Topics of the categories; those of category 3 (department) only for the given departments. */
    static JsonArray topicsOf(JsonArray categoryIds, JsonArray departmentIds) {
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("challenge_topics")) {
            JsonObject t = e.getAsJsonObject();
            if (!contains(categoryIds, str(t, "category_id"))) continue;
            if (t.get("category_id").getAsInt() == 3 && !contains(departmentIds, str(t, "college_university_degree_department_id"))) continue;
            data.add(Req.obj("id", t.get("id"), "name", t.get("name")));
        }
        return data;
    }

    static void topics(Req r) throws Exception {
        ok(r, topicsOf(jsonArray(r.param("category_ids")), jsonArray(r.param("college_university_degree_department_id"))));
    }

    /** A question of the topic not yet asked in this challenge, added to its questions. */
    static void addQuestion(Req r, JsonObject c) throws Exception {
        JsonArray asked = c.getAsJsonArray("question_ids");
        for (JsonObject q : items("challenge_questions", "topic_id", new JsonPrimitive(r.param("topic_id")))) {
            if (!contains(asked, str(q, "id"))) {
                asked.add(q.get("id"));
                ok(r, question(q));
                return;
            }
        }
        fail(r, "No more questions in this topic! Please spin again!");
    }

    static void coordinators(Req r) throws Exception {
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list("challenge_coordinators")) {
            JsonObject u = Store.find("users", "id", str(e.getAsJsonObject(), "college_account_id"));
            JsonObject d = Store.find("departments", "department_id", str(u, "department_id"));
            data.add(Req.obj("id", u.get("id"), "name", str(u, "first_name") + " " + str(u, "last_name"),
                    "department_id", u.get("department_id"), "department_name", d == null ? "" : str(d, "department")));
        }
        r.json(Req.obj("status", 200, "message", data.size() == 0 ? "No coordinators added yet!" : "success", "data", data));
    }

    static void addCoordinators(Req r) throws Exception {
        for (JsonElement id : jsonArray(r.param("college_account_id"))) {
            if (Store.find("users", "id", id.getAsString()) != null
                    && Store.find("challenge_coordinators", "college_account_id", id.getAsString()) == null) {
                Store.add("challenge_coordinators", Req.obj("college_id", r.param("college_id"), "college_account_id", id.getAsInt()));
            }
        }
        r.json(Req.obj("status", 200, "message", "Coordinators added!", "data", new JsonArray()));
    }

    static void deleteCoordinator(Req r) throws Exception {
        JsonObject c = find("challenge_coordinators", "college_account_id", r.param("college_account_id"));
        if (c == null) {
            fail(r, "Coordinator not found!");
            return;
        }
        Store.list("challenge_coordinators").remove(c);
        r.json(Req.obj("status", 200, "message", "Coordinator removed!", "data", new JsonArray()));
    }

    // ---------------------------------------------------------------- members, teams

    static JsonObject member(JsonObject c, String field, String id) {
        for (JsonObject m : items("challenge_members", "challenge_id", c.get("id"))) if (str(m, field).equals(id)) return m;
        return null;
    }

    static JsonObject participant(JsonObject c, String field, String id) {
        for (JsonObject m : items("challenge_participants", "challenge_id", c.get("id"))) if (str(m, field).equals(id)) return m;
        return null;
    }

    static void enroll(Req r, JsonObject u, JsonObject c) throws Exception {
        JsonObject d = withUserFlags(c, u);
        String uid = u.get("id").getAsString();
        if (d.get("is_member").getAsInt() != 1) fail(r, "You are not a member of this challenge!");
        else if (d.get("is_enrolled").getAsInt() == 1) fail(r, "You have enrolled already!");
        else if (System.currentTimeMillis() >= parse(str(c, "enrollment_end_time"))) fail(r, "Enrollment is closed!");
        else if (c.get("enrolled_count").getAsInt() >= c.get("no_of_participants").getAsInt()) fail(r, "Slots are full!");
        else {
            Store.add("challenge_members", Req.obj("challenge_id", c.get("id"), "college_account_id", u.get("id"), "enrolled_at", now()));
            refresh(c);
            r.json(Req.obj("status", 200, "message", "You have enrolled successfully!", "data", Req.obj("id", uid)));
        }
    }

    /** One enrolled student (student_id) or faculty member (college_account_id) as the member lists read it. */
    static JsonObject person(String studentId, String facultyId) {
        JsonObject s = studentId.isEmpty() ? null : Store.find("students", "id", studentId);
        JsonObject f = facultyId.isEmpty() ? null : Store.find("users", "id", facultyId);
        JsonObject who = s != null ? s : f;
        JsonObject d = who == null ? null : Store.find("departments", "department_id", str(who, "department_id"));
        JsonObject section = s == null ? null : Store.find("sections", "id", str(s, "section_id"));
        return Req.obj("student_id", s == null ? "" : str(s, "id"),
                "student_name", s == null ? "" : str(s, "first_name") + " " + str(s, "last_name"),
                "student_roll_number", s == null ? "" : str(s, "roll_no"),
                "student_semester_id", s == null ? "" : str(s, "semester_id"),
                "student_section_name", section == null ? "" : str(section, "name"),
                "college_account_id", f == null ? "" : str(f, "id"),
                "faculty_first_name", f == null ? "" : str(f, "first_name"),
                "faculty_last_name", f == null ? "" : str(f, "last_name"),
                "faculty_name", f == null ? "" : str(f, "first_name") + " " + str(f, "last_name"),
                "department_name", d == null ? "" : str(d, "department"),
                "department_full_name", d == null ? "" : str(d, "department"));
    }

    static JsonArray enrolled(JsonObject c) {
        JsonArray data = new JsonArray();
        for (JsonObject m : items("challenge_members", "challenge_id", c.get("id"))) {
            data.add(person(str(m, "student_id"), str(m, "college_account_id")));
        }
        return data;
    }

    /** The active members sent as student_ids and faculty_ids (JSON text) that are enrolled, as [kind, id]. */
    static List<String[]> activeMembers(Req r, JsonObject c) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement id : jsonArray(r.param("student_ids"))) {
            if (member(c, "student_id", id.getAsString()) != null) out.add(new String[]{id.getAsString(), ""});
        }
        for (JsonElement id : jsonArray(r.param("faculty_ids"))) {
            if (member(c, "college_account_id", id.getAsString()) != null) out.add(new String[]{"", id.getAsString()});
        }
        return out;
    }

    /** Teams of team_size from the active members, in the order sent; each team's first member is its captain. */
    static void generateTeams(Req r, JsonObject c) throws Exception {
        List<String[]> active = activeMembers(r, c);
        if (active.isEmpty()) {
            fail(r, "No one is active to start the challenge!");
            return;
        }
        for (JsonObject t : items("challenge_teams", "challenge_id", c.get("id"))) Store.list("challenge_teams").remove(t);
        int size = Math.max(1, parseInt(str(c, "team_size")));
        int teamCount = (active.size() + size - 1) / size;
        for (int t = 0; t < teamCount; t++) {
            JsonArray members = new JsonArray();
            String captain = "";
            for (int i = t; i < active.size(); i += teamCount) {
                String[] m = active.get(i);
                if (captain.isEmpty()) captain = m[0].isEmpty() ? m[1] : m[0];
                members.add(Req.obj("student_id", m[0], "faculty_id", m[1]));
            }
            Store.add("challenge_teams", Req.obj("id", Store.nextId("challenge_teams"), "challenge_id", c.get("id"),
                    "team_name", "Team " + (t + 1), "captain_id", captain, "captain_status", 0, "members", members));
        }
        ok(r, teams(c));
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void confirmParticipants(Req r, JsonObject c) throws Exception {
        List<String[]> active = activeMembers(r, c);
        if (active.isEmpty()) {
            fail(r, "No one is active to start the challenge!");
            return;
        }
        for (JsonObject p : items("challenge_participants", "challenge_id", c.get("id"))) Store.list("challenge_participants").remove(p);
        for (String[] m : active) {
            Store.add("challenge_participants", Req.obj("challenge_id", c.get("id"), "student_id", m[0], "college_account_id", m[1]));
        }
        r.json(Req.obj("status", 200, "message", "Participants confirmed!", "data", new JsonArray()));
    }

    /** A team as the team lists read it; members with names, captain flag and active status. */
    static JsonObject team(JsonObject t) {
        JsonArray members = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject p = person(str(m, "student_id"), str(m, "faculty_id"));
            String id = str(m, "student_id").isEmpty() ? str(m, "faculty_id") : str(m, "student_id");
            members.add(Req.obj("student_id", str(m, "student_id"), "student_name", p.get("student_name"),
                    "faculty_id", str(m, "faculty_id"), "faculty_name", p.get("faculty_name"),
                    "is_captain", id.equals(str(t, "captain_id")) ? 1 : 0, "active_status", 0));
        }
        return Req.obj("id", t.get("id"), "team_name", t.get("team_name"), "captain_status", t.get("captain_status"),
                "members", members);
    }

    static JsonArray teams(JsonObject c) {
        JsonArray data = new JsonArray();
        for (JsonObject t : items("challenge_teams", "challenge_id", c.get("id"))) data.add(team(t));
        return data;
    }

    /** The team the user (faculty) is in, or null. */
    static JsonObject teamOf(JsonObject c, String uid) {
        for (JsonObject t : items("challenge_teams", "challenge_id", c.get("id"))) {
            for (JsonElement m : t.getAsJsonArray("members")) if (str(m.getAsJsonObject(), "faculty_id").equals(uid)) return t;
        }
        return null;
    }

    static JsonElement myTeam(JsonObject c, JsonObject u) {
        JsonObject t = teamOf(c, u.get("id").getAsString());
        return t == null ? new JsonObject() : team(t);
    }

    static void confirmCaptain(Req r, JsonObject u, JsonObject c) throws Exception {
        JsonObject t = find("challenge_teams", "id", r.param("team_id"));
        if (t == null || !str(t, "challenge_id").equals(str(c, "id"))) fail(r, "Team not found!");
        else if (!str(t, "captain_id").equals(u.get("id").getAsString())) fail(r, "You are not the captain of this team!");
        else {
            if (!r.param("team_name").trim().isEmpty()) t.addProperty("team_name", r.param("team_name").trim());
            t.addProperty("captain_status", 1);
            r.json(Req.obj("status", 200, "message", "Captaincy confirmed!", "data", team(t)));
        }
    }

    /** teams: [{team_id, active_members:[ids]}]; each unconfirmed team gets an active member as its confirmed captain. */
    static void reassignCaptains(Req r, JsonObject c) throws Exception {
        for (JsonElement e : jsonArray(r.param("teams"))) {
            JsonObject t = find("challenge_teams", "id", str(e.getAsJsonObject(), "team_id"));
            JsonArray active = e.getAsJsonObject().getAsJsonArray("active_members");
            if (t == null || active == null || active.size() == 0 || t.get("captain_status").getAsInt() == 1) continue;
            t.addProperty("captain_id", active.get(0).getAsString());
            t.addProperty("captain_status", 1);
        }
        ok(r, teams(c));
    }

    // ---------------------------------------------------------------- answers, leaderboard

    static void submitAnswer(Req r, JsonObject u, JsonObject c) throws Exception {
        String uid = u.get("id").getAsString();
        JsonObject q = find("challenge_questions", "id", r.param("question_id"));
        boolean group = c.get("participation_type").getAsInt() == 1;
        JsonObject t = group ? find("challenge_teams", "id", r.param("team_id")) : null;
        if (q == null || !contains(c.getAsJsonArray("question_ids"), str(q, "id"))) fail(r, "Question not found!");
        else if (group && (t == null || !str(t, "captain_id").equals(uid))) fail(r, "Only the captain answers for the team!");
        else if (!group && participant(c, "college_account_id", uid) == null) fail(r, "You are not a participant!");
        else {
            String who = group ? "team_id" : "college_account_id";
            String whoId = group ? str(t, "id") : uid;
            for (JsonObject a : items("challenge_answers", "challenge_id", c.get("id"))) {
                if (str(a, "question_id").equals(str(q, "id")) && str(a, who).equals(whoId)) {
                    fail(r, "Answer submitted already!");
                    return;
                }
            }
            boolean correct = false;
            for (JsonElement o : q.getAsJsonArray("options")) {
                JsonObject opt = o.getAsJsonObject();
                if (str(opt, "id").equals(r.param("option_id")) && opt.get("is_correct").getAsInt() == 1) correct = true;
            }
            if (q.get("field_type").getAsInt() == 1) correct = str(q, "answer").equalsIgnoreCase(r.param("answer").trim());
            Store.add("challenge_answers", Req.obj("challenge_id", c.get("id"), "question_id", q.get("id"), who, whoId,
                    "option_id", r.param("option_id"), "answer", r.param("answer"), "time_taken", r.intParam("time_taken", 0),
                    "is_correct", correct ? 1 : 0));
            r.json(Req.obj("status", 200, "message", "Answer submitted!", "data", new JsonArray()));
        }
    }

    /**
     * One row per team (group) or confirmed participant, ranked by correct answers then by time. Each row lists
     * the challenge's questions up to question_id (all when absent) with its answer to each.
     */
    static JsonArray leaderBoard(JsonObject c, String questionId) {
        JsonArray asked = c.getAsJsonArray("question_ids");
        int upTo = asked.size() - 1;
        for (int i = 0; i < asked.size(); i++) if (asked.get(i).getAsString().equals(questionId)) upTo = i;
        if (!questionId.isEmpty() && upTo >= 0 && c.get("is_completed").getAsInt() == 0) {
            c.addProperty("last_submitted_question", "" + Math.max(upTo, parseInt(str(c, "last_submitted_question"))));
        }
        boolean group = c.get("participation_type").getAsInt() == 1;
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> who = items(group ? "challenge_teams" : "challenge_participants", "challenge_id", c.get("id"));
        for (JsonObject w : who) {
            JsonObject row = group ? Req.obj("team_id", str(w, "id"), "team_name", str(w, "team_name"))
                    : Req.obj("team_id", "", "team_name", "");
            JsonObject p = group ? person("", "") : person(str(w, "student_id"), str(w, "college_account_id"));
            for (String f : new String[]{"student_id", "student_name", "faculty_name", "college_account_id", "student_roll_number"}) {
                row.add(f, p.get(f));
            }
            int correct = 0, time = 0;
            JsonArray questions = new JsonArray();
            for (int i = 0; i <= upTo; i++) {
                JsonObject q = Store.find("challenge_questions", "id", asked.get(i).getAsString());
                JsonObject a = null;
                for (JsonObject x : items("challenge_answers", "challenge_id", c.get("id"))) {
                    if (str(x, "question_id").equals(str(q, "id")) && (group ? str(x, "team_id").equals(str(w, "id"))
                            : str(x, "college_account_id").equals(str(w, "college_account_id")))) a = x;
                }
                if (a != null) {
                    correct += a.get("is_correct").getAsInt();
                    time += a.get("time_taken").getAsInt();
                }
                JsonArray options = new JsonArray();
                for (JsonElement o : q.getAsJsonArray("options")) {
                    JsonObject opt = o.getAsJsonObject();
                    options.add(Req.obj("id", opt.get("id"), "option_name", opt.get("option"), "option_img", opt.get("option_img"),
                            "is_correct", opt.get("is_correct")));
                }
                questions.add(Req.obj("id", q.get("id"), "is_correct", a == null ? "" : str(a, "is_correct"),
                        "time_taken", a == null ? "" : str(a, "time_taken"),
                        "question_data", Req.obj("question", q.get("question"), "question_img", q.get("question_img"),
                                "field_type", q.get("field_type"), "answered_option", a == null ? "" : str(a, "option_id"),
                                "answered_answer", a == null ? "" : str(a, "answer"), "options", options)));
            }
            row.addProperty("total_correct_answers", correct);
            row.addProperty("total_time_taken", time);
            row.add("questions", questions);
            rows.add(row);
        }
        rows.sort((a, b) -> a.get("total_correct_answers").getAsInt() != b.get("total_correct_answers").getAsInt()
                ? b.get("total_correct_answers").getAsInt() - a.get("total_correct_answers").getAsInt()
                : a.get("total_time_taken").getAsInt() - b.get("total_time_taken").getAsInt());
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return data;
    }

    /** chats: Base64 of the UTF-8 JSON array [{id,name,msg,ts}], kept per team. */
    static void teamChat(Req r, JsonObject u, JsonObject c) throws Exception {
        JsonArray chats = jsonArray(new String(Base64.getDecoder().decode(r.param("chats")), StandardCharsets.UTF_8));
        Store.add("challenge_chats", Req.obj("challenge_id", c.get("id"), "team_id", r.param("team_id"),
                "posted_by", u.get("id"), "chats", chats));
        r.json(Req.obj("status", 200, "message", "Chat saved!", "data", new JsonArray()));
    }

    /** weekly_challenge_id, token (also as Bearer): the raw body is a signed Ably TokenRequest. */
    static void ablyAuth(Req r) throws Exception {
        JsonObject u = r.user() != null ? r.user() : Store.userForToken(r.param("token"));
        if (u == null) r.expired();
        else if (find("challenges", "id", r.param("weekly_challenge_id")) == null) fail(r, "Challenge not found!");
        else r.send(200, "application/json", AblyAuth.tokenRequest(AblyAuth.clientId(u)));
    }
}

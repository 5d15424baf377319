// Stand-in backend: the faculty analytics host's endpoints (com.bravafen.analytics network/ApiService),
// computed from TestsHandler's tests, test_questions and test_answers, and analytics_aptitude, students, sections,
// subjects and users.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubserver.Store.str;

/**
 * Serves the faculty analytics endpoints from the lists read through Store. register maps each
 * path to a handler wrapped by authed, which refuses a request without a known session before any
 * data is read. The handlers pick tests with tests(), narrow each test's students with
 * recipients() or receives(), and find scored answers with result(). They then fold the answers'
 * percentages into counts per day, unit, topic, score band or student. register first turns the
 * seeded aptitude offsets into dates, which aptitude later filters on. Every handler reply carries
 * status 200; only authed answers 401 or 500.
 */
public class AnalyticsHandler {

    /**
     * The order here sets the order of the keys in performanceStats and of the per-type fields in
     * each leaderboard row.
     */
    static final String[] TYPES = {"mcq", "subjective", "coding"};
    /** The stored test type of each analytics type. */
    static final Map<String, String> KINDS = Map.of("mcq", "Test", "subjective", "Subjective", "coding", "Coding test");
    /**
     * Ordered best to worst, matching band(). Counts are seeded in this order, so every band
     * appears in a reply even with a count of 0.
     */
    static final String[] BANDS = {"excellent", "good", "average", "below_average", "poor"};

    /** Builds one reply for the logged-in user. */
    interface Answer {
        /**
         * The user passed in is the one authed resolved from the request's token, so it is never
         * null here.
         */
        JsonObject reply(Req r, JsonObject user) throws Exception;
    }

    /**
     * The units and topics routes take subject-semester ids and convert them through
     * subjectsOfSemesters; the other routes take subject ids. The overall stats route passes no
     * type, no sections and no dates, so it covers every test of the subjects.
     */
    static void register(Router router) {
        datesFromDaysAgo();
        router.add("analytics/displayTabs", authed((r, u) -> displayTabs()));
        router.add("analytics/filterView", authed(AnalyticsHandler::filterView));
        router.add("analytics/mcqSummary", authed((r, u) -> summary(r, "mcq")));
        router.add("analytics/subjectiveSummary", authed((r, u) -> summary(r, "subjective")));
        router.add("analytics/codingSummary", authed((r, u) -> summary(r, "coding")));
        router.add("analytics/getUnitsPerformance", authed((r, u) -> Req.obj("status", 200, "data",
                Req.obj("units_performance", unitsPerformance(subjectsOfSemesters(r.param("subject_semesters")), ids(r.param("sections")))))));
        router.add("analytics/getTopicsAnalysis", authed((r, u) -> Req.obj("status", 200, "data",
                topicsAnalysis(subjectsOfSemesters(r.param("subject_semesters")), ids(r.param("sections")), null))));
        router.add("analytics/getOverallPerformanceStats", authed((r, u) -> Req.obj("status", 200, "data",
                performanceStats(tests(null, ids(r.param("subjects")), new HashSet<>(), "", ""), null))));
        router.add("analytics/objectiveListView", authed((r, u) -> listView(r, "mcq")));
        router.add("analytics/subjectiveListView", authed((r, u) -> listView(r, "subjective")));
        router.add("analytics/codingListView", authed((r, u) -> listView(r, "coding")));
        // With no sections, studentsOf returns no one, so the reply counts no attempts, though the
        // per-category question counts are still filled.
        router.add("analytics/aptitudeSummary", authed((r, u) -> aptitude(r, studentsOf(ids(r.param("sections"))))));
        router.add("analytics/studentsParticipation", authed((r, u) -> leaderboard(r, true)));
        router.add("analytics/studentsPerformance", authed((r, u) -> leaderboard(r, false)));
    }

    /** The module reads status 401 (no token) and 500 "Invalid token..." (unknown token) as a refused session. */
    static Router.Route authed(Answer answer) {
        // The empty-token check comes first, so a request without a token gets 401 even though the
        // user lookup also fails; only a non-empty unknown token reaches the 500 branch.
        return r -> {
            JsonObject user = r.user();
            if (r.token().isEmpty()) r.json(Req.obj("status", 401, "message", "Unauthorized"));
            else if (user == null) r.json(Req.obj("status", 500, "message", "Invalid token. Please log in again."));
            else r.json(answer.reply(r, user));
        };
    }

    /** Seeded aptitude answers say how many days before the start they happened; give them dates. */
    static void datesFromDaysAgo() {
        for (JsonObject a : items("analytics_aptitude")) {
            // remove deletes days_ago as it is read, so a second call finds nothing left to
            // convert. An entry with days_ago 3, read on the 10th of a month, becomes the 7th at
            // 09:00:00.
            if (!a.has("days_ago")) continue;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -a.remove("days_ago").getAsInt());
            a.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + " 09:00:00");
        }
    }

    static JsonObject displayTabs() {
        JsonArray tabs = new JsonArray();
        for (String t : new String[]{"Summary", "Objective", "Subjective", "Coding", "Aptitude"}) tabs.add(t);
        return Req.obj("status", 200, "data", tabs);
    }

    /** The departments, semesters, subjects and sections this faculty can look at: all of the department from role 4 up (a subject with no section yet too, with no classes), else the mapped and tested ones. */
    static JsonObject filterView(Req r, JsonObject user) {
        Set<String> pairs = new LinkedHashSet<>();
        // The role comes from the request parameter, not from the user record. A missing role_id
        // reads as 0 and takes the mapping branch.
        if (r.intParam("role_id", 0) >= 4) {
            for (JsonObject s : items("subjects")) {
                if (!str(s, "department_id").equals(str(user, "department_id"))) continue;
                boolean optional = str(s, "optional_subject").equals("1");
                // The bare "id/" pair is added first, so a subject whose department has no
                // matching section still appears, with an empty classes list.
                pairs.add(str(s, "id") + "/");
                // An optional subject lists the optional sections carrying its id. Any other
                // subject lists the class sections of its own department and semester.
                for (JsonObject sec : items(optional ? "optional_sections" : "sections"))
                    if (optional ? str(sec, "subject_id").equals(str(s, "id"))
                            : str(sec, "department_id").equals(str(s, "department_id")) && str(sec, "semester_id").equals(str(s, "semester_id")))
                        pairs.add(str(s, "id") + "/" + str(sec, "id"));
            }
        } else {
            // The LinkedHashSet merges duplicates. A mapping to subject 7, section 3, together
            // with a test on subject 7 sent to section 3, gives a single "7/3" pair.
            for (JsonObject m : items("faculty_subject_sections"))
                if (str(m, "user_id").equals(str(user, "id"))) pairs.add(str(m, "subject_id") + "/" + str(m, "section_id"));
            for (JsonObject t : items("tests"))
                if (str(t, "created_by").equals(str(user, "id")))
                    for (String sec : sectionsOf(t)) pairs.add(str(t, "subject_id") + "/" + sec);
        }
        Map<String, JsonObject> departments = new LinkedHashMap<>();
        Map<String, JsonObject> subjects = new LinkedHashMap<>();
        for (String pair : pairs) {
            JsonObject subject = Store.find("subjects", "id", pair.split("/")[0]);
            // The limit -1 keeps the trailing empty part, so "7/" splits into "7" and "" instead
            // of throwing when index 1 is read.
            JsonObject section = section(pair.split("/", -1)[1]);
            // A pair is dropped when its subject is gone, or when its section id finds no section;
            // the bare subject pair is the one exception.
            if (subject == null || section == null && !pair.endsWith("/")) continue;
            JsonObject dep = Store.find("departments", "department_id", str(subject, "department_id"));
            // Departments are keyed by department_id in first-seen order. The first subject of a
            // department creates its entry, with empty semesters and subjects.
            JsonObject d = departments.computeIfAbsent(str(subject, "department_id"), k -> Req.obj("department_id", dep.get("department_id"),
                    "department_name", dep.get("department"), "department_full_name", dep.get("department_full_name"),
                    "college_university_degree_department_id", dep.get("college_university_degree_department_id"),
                    "university_degree_department_id", dep.get("id"), "semesters", new JsonArray(), "subjects", new JsonArray()));
            // contains compares the JSON values, so each semester id is listed once per
            // department.
            if (!d.getAsJsonArray("semesters").contains(subject.get("semester_id"))) d.getAsJsonArray("semesters").add(subject.get("semester_id"));
            // Subject objects are shared through this map, so later pairs for the same subject
            // only append classes to the object already in its department.
            JsonObject s = subjects.get(str(subject, "id"));
            if (s == null) {
                s = Req.obj("subject_master_id", subject.get("id"), "subject_semester_id", subject.get("subject_semester_id"),
                        "subject_name", subject.get("name"), "semester_id", subject.get("semester_id"),
                        "department_name", dep.get("department"), "classes", new JsonArray());
                subjects.put(str(subject, "id"), s);
                d.getAsJsonArray("subjects").add(s);
            }
            // Only a found section adds a class. A section without an optional field, such as a
            // class section, reports optional 0.
            if (section != null) s.getAsJsonArray("classes").add(Req.obj("section_id", section.get("id"), "section_name", section.get("name"),
                    "department_name", dep.get("department"), "optional", section.has("optional") ? section.get("optional") : new JsonPrimitive(0)));
        }
        JsonArray list = new JsonArray();
        departments.values().forEach(list::add);
        return Req.obj("status", 200, "data", Req.obj("departments", list));
    }

    /** Per day of the chosen tests: tests received, submissions and the average score, as three graphs. */
    static JsonObject summary(Req r, String type) {
        // The sections filter works twice: tests() keeps tests sent to any of the sections, and
        // recipients() counts only the students who sit in them.
        Set<String> sections = ids(r.param("sections"));
        // Keys are "yyyy-MM-dd" strings, so the TreeMap lists the days in date order. Per day,
        // d[0] counts recipients, d[1] scored answers and d[2] the sum of their percentages.
        TreeMap<String, double[]> days = new TreeMap<>();
        for (JsonObject t : tests(type, ids(r.param("subjects")), sections, "", "")) {
            double[] d = days.computeIfAbsent(day(t), k -> new double[3]);
            for (JsonObject s : recipients(t, sections)) {
                d[0]++;
                JsonObject res = result(t, s);
                if (res != null) {
                    d[1]++;
                    d[2] += percent(res);
                }
            }
        }
        JsonArray total = new JsonArray(), participated = new JsonArray(), performance = new JsonArray();
        days.forEach((day, d) -> {
            total.add(Req.obj("date", day, type, (int) d[0]));
            participated.add(Req.obj("date", day, type + "_participated", (int) d[1]));
            // The performance is the mean over submissions: scores of 80 and 60 give 140 / 2 = 70.
            // A day with no submissions gives 0 instead of dividing by zero.
            performance.add(Req.obj("date", day, type + "_performance", d[1] == 0 ? 0 : round(d[2] / d[1])));
        });
        return Req.obj("status", 200, "total_tests", graph(total, "Tests received"),
                "participation_stats", graph(participated, "Tests attempted"), "performance", graph(performance, "Performance %"));
    }

    /** Per unit of the subjects' tests: how many students score in each band. */
    static JsonArray unitsPerformance(Set<String> subjects, Set<String> sections) {
        // Maps unit to student id to {sum of question scores, question count}.
        Map<String, Map<String, double[]>> units = new LinkedHashMap<>();
        for (JsonObject t : tests(null, subjects, sections, "", "")) {
            for (JsonObject s : recipients(t, sections)) {
                JsonObject res = result(t, s);
                List<JsonObject> questions = questions(t);
                for (int i = 0; i < questions.size(); i++) {
                    String unit = str(questions.get(i), "unit");
                    // Questions without a unit are skipped. A unit is registered before the result
                    // check, so a unit with no scored answers still appears, with 0 in every band.
                    if (unit.isEmpty()) continue;
                    Map<String, double[]> byStudent = units.computeIfAbsent(unit, k -> new LinkedHashMap<>());
                    if (res == null || !res.has("scores")) continue;
                    double[] d = byStudent.computeIfAbsent(str(s, "id"), k -> new double[2]);
                    // Scores are read by question position, so an answer's scores array needs one
                    // entry per id in question_ids.
                    d[0] += res.getAsJsonArray("scores").get(i).getAsDouble();
                    d[1]++;
                }
            }
        }
        JsonArray list = new JsonArray();
        units.forEach((unit, byStudent) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String b : BANDS) counts.put(b, 0);
            // A student's band comes from the mean question score times 100. Scores of 1 and 0.5
            // on two questions of a unit give 0.75 × 100 = 75, which is "good".
            for (double[] d : byStudent.values()) counts.merge(band(d[0] / d[1] * 100), 1, Integer::sum);
            JsonArray performance = new JsonArray();
            counts.forEach((b, n) -> performance.add(Req.obj("type", b, "count", n)));
            list.add(Req.obj("unit_name", unit, "performance", performance));
        });
        return list;
    }

    /**
     * Per unit: each topic's question count, scored percentage over all answers (weighted) and the average of the
     * tests' percentages, and the unit's questions per Bloom's level. With a student, only that student's answers.
     */
    static JsonArray topicsAnalysis(Set<String> subjects, Set<String> sections, JsonObject student) {
        Map<String, Map<String, List<double[]>>> units = new LinkedHashMap<>();
        Map<String, int[]> blooms = new LinkedHashMap<>();
        for (JsonObject t : tests(null, subjects, sections, "", "")) {
            // With a student, the takers are that student alone, and only when the test's
            // student_ids hold them; the sections then only filter the tests.
            List<JsonObject> takers = student == null ? recipients(t, sections) : receives(t, student) ? List.of(student) : List.of();
            if (takers.isEmpty()) continue;
            List<JsonObject> questions = questions(t);
            for (int i = 0; i < questions.size(); i++) {
                JsonObject q = questions.get(i);
                if (str(q, "unit").isEmpty()) continue;
                Map<String, List<double[]>> topics = units.computeIfAbsent(str(q, "unit"), k -> new LinkedHashMap<>());
                // A blooms value from 1 to 4 indexes the four counters; any other value throws.
                blooms.computeIfAbsent(str(q, "unit"), k -> new int[4])[q.get("blooms").getAsInt() - 1]++;
                // The test id is kept as a double so the per-test grouping below can key on it.
                double[] d = {0, 0, 1, t.get("id").getAsInt()};  // scored, answers, questions, test
                for (JsonObject s : takers) {
                    JsonObject res = result(t, s);
                    if (res == null || !res.has("scores")) continue;
                    d[0] += res.getAsJsonArray("scores").get(i).getAsDouble();
                    d[1]++;
                }
                // Each question of each test adds one entry, so a question used in two tests
                // counts twice in total_questions.
                topics.computeIfAbsent(str(q, "topic"), k -> new ArrayList<>()).add(d);
            }
        }
        JsonArray list = new JsonArray();
        units.forEach((unit, topics) -> {
            JsonArray topicList = new JsonArray();
            topics.forEach((topic, qs) -> {
                double scored = 0, answers = 0;
                Map<Double, double[]> perTest = new LinkedHashMap<>();
                for (double[] d : qs) {
                    scored += d[0];
                    answers += d[1];
                    double[] p = perTest.computeIfAbsent(d[3], k -> new double[2]);
                    p[0] += d[0];
                    p[1] += d[1];
                }
                // The unweighted mean of each test's percentage, skipping tests with no answers.
                // Test A with one answer scored 1 (100%) and test B with three answers scored 0
                // (0%) give a weighted 1 / 4 = 25 but an average of (100 + 0) / 2 = 50.
                double avg = perTest.values().stream().filter(p -> p[1] > 0).mapToDouble(p -> p[0] / p[1] * 100).average().orElse(0);
                topicList.add(Req.obj("topic_name", topic, "performance", Req.obj("total_questions", qs.size(),
                        "weighted_percentage_scored", answers == 0 ? 0 : round(scored / answers * 100), "avg_percentage_scored", round(avg))));
            });
            // Never null, since every unit key added above was also added to blooms in the same
            // step.
            int[] b = blooms.get(unit);
            JsonArray distribution = new JsonArray();
            distribution.add(Req.obj("b1_value", b[0], "b2_value", b[1], "b3_value", b[2], "b4_value", b[3]));
            list.add(Req.obj("unit_name", unit, "topics", topicList, "blooms_distribution", distribution));
        });
        return list;
    }

    /** Per test type: how many submissions (or the student's tests) score in each band. */
    static JsonObject performanceStats(List<JsonObject> tests, JsonObject student) {
        JsonObject data = new JsonObject();
        for (String type : TYPES) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String b : BANDS) counts.put(b, 0);
            for (JsonObject t : tests) {
                if (!str(t, "type").equals(KINDS.get(type))) continue;
                // Every scored submission to the test counts, or only the given student's; answers
                // without a score are left out.
                for (JsonObject res : items("test_answers"))
                    if (str(res, "test_id").equals(str(t, "id")) && res.has("score") && (student == null || str(res, "student_id").equals(str(student, "id"))))
                        counts.merge(band(percent(res)), 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            // Capitalises the first letter and turns underscores into spaces: "below_average"
            // becomes "Below average".
            counts.forEach((b, n) -> list.add(Req.obj("name", (b.substring(0, 1).toUpperCase() + b.substring(1)).replace('_', ' '), "type", b, "count", n)));
            data.add(type + "_performance", list);
        }
        return data;
    }

    /** The tests of one type sent to the sections in the date range: tests per day, totals and the list. */
    static JsonObject listView(Req r, String type) {
        Set<String> sections = ids(r.param("sections"));
        List<JsonObject> tests = tests(type, ids(r.param("subjects")), sections, r.param("from_date"), r.param("to_date"));
        // Newest start first, with start_time compared as a string.
        tests.sort(Comparator.comparing((JsonObject t) -> str(t, "start_time")).reversed());
        TreeMap<String, Integer> perDay = new TreeMap<>();
        int sent = 0, submissions = 0;
        double minutes = 0, scored = 0;
        JsonArray list = new JsonArray();
        for (JsonObject t : tests) {
            // The per-day graph counts tests, not recipients.
            perDay.merge(day(t), 1, Integer::sum);
            List<JsonObject> to = recipients(t, sections);
            int done = 0;
            double testScored = 0;
            for (JsonObject s : to) {
                JsonObject res = result(t, s);
                if (res == null) continue;
                done++;
                testScored += percent(res);
                // Every scored answer must carry minutes.
                minutes += res.get("minutes").getAsDouble();
            }
            sent += to.size();
            submissions += done;
            scored += testScored;
            JsonObject subject = Store.find("subjects", "id", str(t, "subject_id"));
            JsonObject faculty = Store.find("users", "id", str(t, "created_by"));
            list.add(Req.obj("id", t.get("id"), "title", t.get("title"), "subject_id", t.get("subject_id"),
                    "subject_name", subject == null ? "" : str(subject, "name"),
                    "faculty_name", faculty == null ? "" : str(faculty, "first_name") + " " + str(faculty, "last_name"),
                    "start_time", t.get("start_time"), "end_time", t.get("doe"), "created_at", t.get("created_at"),
                    "sent_count", to.size(), "submissions_count", done, "questions_count", t.getAsJsonArray("question_ids").size(),
                    "understanding_level", "" + (done == 0 ? 0 : round(testScored / done))));
        }
        JsonArray graph = new JsonArray();
        perDay.forEach((day, n) -> graph.add(Req.obj("date", day, "count", n)));
        JsonArray summary = new JsonArray();
        // minutes_spent and average_percentage are means per submission; average_percentage goes
        // out as a string, as understanding_level does per test.
        summary.add(Req.obj("total_tests", tests.size(), "total_sent", sent, "total_submissions", submissions,
                "minutes_spent", submissions == 0 ? 0 : round(minutes / submissions),
                "average_percentage", "" + (submissions == 0 ? 0 : round(scored / submissions))));
        return Req.obj("status", 200, "graph_data", graph(graph, "Tests"), "summary", summary, "tests", list);
    }

    /** Question-of-the-day answers of the given students in the date range: per day, in total and per category. */
    static JsonObject aptitude(Req r, List<JsonObject> students) {
        String from = r.param("from_date"), to = r.param("to_date");
        Set<String> who = new HashSet<>();
        students.forEach(s -> who.add(str(s, "id")));
        TreeMap<String, int[]> perDay = new TreeMap<>();
        Map<String, int[]> perCategory = new TreeMap<>();
        Set<String> questions = new HashSet<>();
        int attempted = 0, correct = 0;
        for (JsonObject a : items("analytics_aptitude")) {
            String date = str(a, "date");
            // The range is checked by string comparison of the stored "yyyy-MM-dd HH:mm:ss" dates
            // against from_date and to_date.
            if ((!from.isEmpty() && date.compareTo(from) < 0) || (!to.isEmpty() && date.compareTo(to) > 0)) continue;
            int[] c = perCategory.computeIfAbsent(str(a, "category"), k -> new int[3]);
            // Each distinct category-and-date pair counts as one question of that category. The
            // count is made before the student check, so it covers answers from students outside
            // the sections too.
            if (questions.add(str(a, "category") + date)) c[0]++;
            if (!who.contains(str(a, "student_id"))) continue;
            int ok = a.get("correct").getAsInt();
            // Keyed by the date part, so the days come out in date order.
            int[] d = perDay.computeIfAbsent(date.substring(0, 10), k -> new int[2]);
            d[0]++;
            d[1] += ok;
            c[1]++;
            c[2] += ok;
            attempted++;
            correct += ok;
        }
        JsonArray days = new JsonArray();
        perDay.forEach((day, d) -> days.add(Req.obj("date", day, "total_attempts", d[0], "correct_answers", d[1],
                "performance", round(d[1] * 100.0 / d[0]))));
        JsonArray categories = new JsonArray();
        perCategory.forEach((name, c) -> categories.add(Req.obj("name", name, "total_questions", c[0], "questions_count", c[0],
                "attempted_questions", c[1], "correct_answers", c[2], "performance", c[1] == 0 ? 0 : round(c[2] * 100.0 / c[1]),
                "average_performance", c[1] == 0 ? 0 : round(c[2] * 100.0 / c[1]))));
        JsonArray summary = new JsonArray();
        // total_questions is the number of distinct category-and-date pairs across all categories
        // in the range.
        summary.add(Req.obj("total_questions", questions.size(), "attempted_questions", attempted, "correct_answers", correct,
                "average_performance", "" + (attempted == 0 ? 0 : round(correct * 100.0 / attempted)), "categories_performance", categories));
        return Req.obj("status", 200, "graph_data", Req.obj("data", days), "summary", summary);
    }

    /** One row per student of the sections, with tests received and attempted (or scores) per type, best first. */
    static JsonObject leaderboard(Req r, boolean participation) {
        Set<String> subjects = ids(r.param("subjects")), sections = ids(r.param("sections"));
        List<JsonObject> rows = new ArrayList<>();
        // No sections means studentsOf returns no one, and so no rows.
        for (JsonObject s : studentsOf(sections)) {
            JsonObject section = Store.find("sections", "id", str(s, "section_id"));
            JsonObject dep = Store.find("departments", "department_id", str(s, "department_id"));
            JsonObject row = Req.obj("student_id", s.get("id"), "student_name", str(s, "first_name") + " " + str(s, "last_name"),
                    "student_roll_number", s.get("roll_no"), "section_id", s.get("section_id"), "section_name", section.get("name"),
                    "semester_id", s.get("semester_id"), "department_name", dep.get("department"));
            int received = 0, attempted = 0;
            double scored = 0;
            for (String type : TYPES) {
                int got = 0, done = 0;
                double sum = 0;
                for (JsonObject t : tests(type, subjects, sections, "", "")) {
                    // tests() already filtered by sections; a test still counts only when the
                    // student is among its student_ids.
                    if (!receives(t, s)) continue;
                    got++;
                    JsonObject res = result(t, s);
                    if (res == null) continue;
                    done++;
                    sum += percent(res);
                }
                received += got;
                attempted += done;
                scored += sum;
                if (participation) {
                    row.addProperty(type + "_tests_received", got);
                    row.addProperty(type + "_tests_attempted", done);
                    row.addProperty(type + "_attempt_percentage", got == 0 ? 0 : round(done * 100.0 / got));
                } else {
                    row.addProperty(type + "_avg_percentage_scored", done == 0 ? 0 : round(sum / done));
                }
            }
            if (participation) {
                row.addProperty("overall_tests_received", received);
                row.addProperty("overall_tests_attempted", attempted);
                row.addProperty("overall_participation", received == 0 ? 0 : round(attempted * 100.0 / received));
            } else {
                // The mean runs over all attempted tests of every type, not over the per-type
                // means. With mcq scores 90 and 70 and one coding score of 20, the per-type means
                // are 80 and 20, but the overall is (90 + 70 + 20) / 3 = 60.
                row.addProperty("overall_performance", attempted == 0 ? 0 : round(scored / attempted));
            }
            rows.add(row);
        }
        String key = participation ? "overall_participation" : "overall_performance";
        // Sorted highest first. List.sort is stable, so students who tie keep the order of the
        // students list.
        rows.sort(Comparator.comparing((JsonObject o) -> o.get(key).getAsDouble()).reversed());
        JsonArray summary = new JsonArray();
        rows.forEach(summary::add);
        return Req.obj("status", 200, "summary", summary);
    }

    // ---- the stored data, read as the endpoints need it

    static List<JsonObject> items(String list) {
        List<JsonObject> out = new ArrayList<>();
        // Every element of the list must be a JSON object, or getAsJsonObject throws.
        for (JsonElement e : Store.list(list)) out.add(e.getAsJsonObject());
        return out;
    }

    /** "12,15" -> {"12", "15"}; "" -> {} (no filter). */
    static Set<String> ids(String csv) {
        Set<String> out = new LinkedHashSet<>();
        // Blank parts are dropped and the set merges repeats: "12, ,15,12" gives {"12", "15"}.
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** Subject ids of the given subject-semester ids. */
    static Set<String> subjectsOfSemesters(String csv) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : ids(csv)) {
            JsonObject s = Store.find("subjects", "subject_semester_id", id);
            // An unknown id maps to "-" plus the id, so the set stays non-empty and matches no
            // subject instead of becoming empty and letting every test through. For example, "99"
            // gives {"-99"}.
            out.add(s == null ? "-" + id : str(s, "id"));
        }
        return out;
    }

    /** Tests of the type (null: all) in the subjects, sent to any of the sections, started within from..to; empty filters let all through. */
    static List<JsonObject> tests(String type, Set<String> subjects, Set<String> sections, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : items("tests")) {
            String start = str(t, "start_time");
            // type must be one of TYPES; any other value makes KINDS.get return null, which throws
            // here.
            if (type != null && !KINDS.get(type).equals(str(t, "type"))) continue;
            if (!subjects.isEmpty() && !subjects.contains(str(t, "subject_id"))) continue;
            // && binds tighter than ||, so a test is skipped when it starts before from or after
            // to; the times are compared as strings.
            if (!from.isEmpty() && start.compareTo(from) < 0 || !to.isEmpty() && start.compareTo(to) > 0) continue;
            if (sections.isEmpty() || hasAny(t, sections)) out.add(t);
        }
        return out;
    }

    static boolean hasAny(JsonObject test, Set<String> sections) {
        for (String id : sectionsOf(test)) if (sections.contains(id)) return true;
        return false;
    }

    /** The students the test was sent to. */
    static List<JsonObject> students(JsonObject test) {
        List<JsonObject> out = new ArrayList<>();
        // contains uses JSON equality, so the id types must match: the string "5" does not equal
        // the number 5.
        for (JsonObject s : items("students")) if (test.getAsJsonArray("student_ids").contains(s.get("id"))) out.add(s);
        return out;
    }

    /** The sections the test went to: its students' class sections, or for an optional subject that subject's sections holding them. */
    static Set<String> sectionsOf(JsonObject test) {
        JsonObject subject = Store.find("subjects", "id", str(test, "subject_id"));
        boolean optional = subject != null && str(subject, "optional_subject").equals("1");
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject s : students(test)) {
            if (!optional) out.add(str(s, "section_id"));
            else for (JsonObject o : items("optional_sections"))
                if (str(o, "subject_id").equals(str(subject, "id")) && o.getAsJsonArray("student_ids").contains(s.get("id"))) out.add(str(o, "id"));
        }
        return out;
    }

    /** The test's questions, in the order of its question_ids (the order of an answer's per-question scores). */
    static List<JsonObject> questions(JsonObject test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : test.getAsJsonArray("question_ids")) out.add(Store.find("test_questions", "id", id.getAsString()));
        return out;
    }

    /** A class section, or an optional subject's section (its students listed in student_ids). */
    static JsonObject section(String id) {
        JsonObject s = Store.find("sections", "id", id);
        // A class section wins over an optional section with the same id.
        return s != null ? s : Store.find("optional_sections", "id", id);
    }

    static boolean inSection(JsonObject student, String sectionId) {
        if (str(student, "section_id").equals(sectionId)) return true;
        JsonObject optional = Store.find("optional_sections", "id", sectionId);
        return optional != null && optional.getAsJsonArray("student_ids").contains(student.get("id"));
    }

    static boolean receives(JsonObject test, JsonObject student) {
        return test.getAsJsonArray("student_ids").contains(student.get("id"));
    }

    /** The students the test was sent to, within the sections (empty: all). */
    static List<JsonObject> recipients(JsonObject test, Set<String> sections) {
        Set<String> to = sectionsOf(test);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : students(test))
            if (sections.isEmpty() || to.stream().anyMatch(id -> sections.contains(id) && inSection(s, id))) out.add(s);
        return out;
    }

    static List<JsonObject> studentsOf(Set<String> sections) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : items("students"))
            if (sections.stream().anyMatch(id -> inSection(s, id))) out.add(s);
        return out;
    }

    /** The student's scored answer to the test (an answer still to be evaluated has no result yet), or null. */
    static JsonObject result(JsonObject test, JsonObject student) {
        for (JsonObject res : items("test_answers"))
            if (str(res, "test_id").equals(str(test, "id")) && str(res, "student_id").equals(str(student, "id")) && res.has("score")) return res;
        return null;
    }

    /** The answer's score, in percent. */
    static double percent(JsonObject result) {
        return result.get("score").getAsDouble();
    }

    static String band(double percent) {
        // Each bound is inclusive: 80 is "excellent", 65 "good", 64.99 "average", 35
        // "below_average" and anything below 35 "poor".
        return percent >= 80 ? "excellent" : percent >= 65 ? "good" : percent >= 50 ? "average" : percent >= 35 ? "below_average" : "poor";
    }

    static String day(JsonObject test) {
        // The first ten characters, which are the date part of start_time.
        return str(test, "start_time").substring(0, 10);
    }

    static double round(double v) {
        // Rounds to two decimals: 66.666 becomes 6666.6, then 6667, then 66.67.
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject graph(JsonArray data, String yAxis) {
        JsonArray axis = new JsonArray();
        axis.add(Req.obj("xAxis", "Date", "yAxis", yAxis));
        return Req.obj("data", data, "axis", axis);
    }
}

// Stand-in backend: the student-analytics host's endpoints (com.bravafen.analytics_stu
// network/AnlStuApiService), one student's analytics computed from the same stored data as AnalyticsHandler.
package stubserver;

import static stubserver.AnalyticsHandler.*;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class StudentAnalyticsHandler {

    /** Builds one reply about the student of the request's student_id. */
    interface StudentAnswer {
        JsonObject reply(Req r, JsonObject student) throws Exception;
    }

    static void register(Router router) {
        router.add("studentanalytics/searchStudent", authed((r, u) -> searchStudent(r)));
        router.add("studentanalytics/sectionStudents", authed((r, u) -> sectionStudents(r)));
        router.add("studentanalytics/displayTabs", forStudent((r, s) -> displayTabs()));
        router.add("studentanalytics/filterView", forStudent((r, s) -> filterView(s)));
        router.add("studentanalytics/getMCQSummary", forStudent((r, s) -> summary(r, s, "mcq")));
        router.add("studentanalytics/getSubjectiveSummary", forStudent((r, s) -> summary(r, s, "subjective")));
        router.add("studentanalytics/getCodingSummary", forStudent((r, s) -> summary(r, s, "coding")));
        router.add("studentanalytics/getSubjectsPerformance", forStudent(StudentAnalyticsHandler::subjectsPerformance));
        router.add("studentanalytics/getTopicsAnalysis", forStudent((r, s) -> Req.obj("status", 200, "data",
                topicsAnalysis(subjectsOfSemesters(r.param("subject_semester")), new HashSet<>(), s))));
        router.add("studentanalytics/getPerformanceStats", forStudent((r, s) -> Req.obj("status", 200, "data",
                performanceStats(received(s, null, ids(r.param("subjects")), "", ""), s))));
        router.add("studentanalytics/objectiveListView", forStudent((r, s) -> listView(r, s, "mcq")));
        router.add("studentanalytics/subjectiveListView", forStudent((r, s) -> listView(r, s, "subjective")));
        router.add("studentanalytics/codingListView", forStudent((r, s) -> listView(r, s, "coding")));
        router.add("studentanalytics/aptitudeSummary", forStudent((r, s) -> aptitude(r, List.of(s))));
    }

    static Router.Route forStudent(StudentAnswer answer) {
        return authed((r, u) -> {
            JsonObject student = Store.find("students", "id", r.param("student_id"));
            if (student == null) return Req.obj("status", 404, "message", "No data found for the selected student!");
            return answer.reply(r, student);
        });
    }

    static JsonObject brief(JsonObject s) {
        return Req.obj("id", s.get("id"), "name", str(s, "first_name") + " " + str(s, "last_name"), "roll_number", s.get("roll_no"));
    }

    static JsonObject searchStudent(Req r) {
        JsonObject s = Store.find("students", "roll_no", r.param("roll_number").trim());
        if (s == null) return Req.obj("status", 404, "message", "No student found with roll number " + r.param("roll_number") + "!");
        return Req.obj("status", 200, "data", brief(s));
    }

    /** The students of a class section, or with optional=1 those who took that optional subject's section. */
    static JsonObject sectionStudents(Req r) {
        boolean optional = r.param("optional").equals("1");
        JsonObject section = Store.find(optional ? "optional_sections" : "sections", "id", r.param("section_id"));
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject s : items("students"))
            if (section != null && (optional ? section.getAsJsonArray("student_ids").contains(s.get("id"))
                    : str(s, "section_id").equals(str(section, "id")))) students.add(s);
        students.sort(Comparator.comparing(s -> str(s, "roll_no")));
        JsonArray list = new JsonArray();
        students.forEach(s -> list.add(brief(s)));
        return Req.obj("status", 200, "data", Req.obj("students", list));
    }

    /** The student's semester with the subjects of the department's semester and those the student got tests in. */
    static JsonObject filterView(JsonObject student) {
        Set<String> subjectIds = new LinkedHashSet<>();
        for (JsonObject s : items("subjects"))
            if (str(s, "department_id").equals(str(student, "department_id")) && str(s, "semester_id").equals(str(student, "semester_id"))
                    && str(s, "optional_subject").equals("0")) subjectIds.add(str(s, "id"));
        for (JsonObject t : received(student, null, new HashSet<>(), "", "")) subjectIds.add(str(t, "subject_id"));
        Map<String, JsonArray> semesters = new TreeMap<>();
        for (String id : subjectIds) {
            JsonObject s = Store.find("subjects", "id", id);
            JsonObject dep = Store.find("departments", "department_id", str(s, "department_id"));
            semesters.computeIfAbsent(str(s, "semester_id"), k -> new JsonArray()).add(Req.obj("subject_master_id", s.get("id"),
                    "subject_semester_id", s.get("subject_semester_id"), "subject_name", s.get("name"), "semester_id", s.get("semester_id"),
                    "department_name", dep.get("department")));
        }
        JsonArray list = new JsonArray();
        semesters.forEach((id, subjects) -> list.add(Req.obj("semester_id", Integer.parseInt(id), "semester_name", "Semester " + id, "subjects", subjects)));
        return Req.obj("status", 200, "data", Req.obj("semesters", list));
    }

    /** Tests of the type (null: all) the student received in the subjects and date range. */
    static List<JsonObject> received(JsonObject student, String type, Set<String> subjects, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tests(type, subjects, new HashSet<>(), from, to)) if (receives(t, student)) out.add(t);
        return out;
    }

    /** Per day: tests received, tests attempted and the student's score. */
    static JsonObject summary(Req r, JsonObject student, String type) {
        TreeMap<String, double[]> days = new TreeMap<>();
        for (JsonObject t : received(student, type, ids(r.param("subjects")), "", "")) {
            double[] d = days.computeIfAbsent(day(t), k -> new double[5]);
            d[0]++;
            JsonObject res = result(t, student);
            if (res == null) continue;
            d[1]++;
            d[2] += percent(res);
            int questions = t.getAsJsonArray("question_ids").size();
            d[3] += percent(res) * questions / 100;
            d[4] += questions;
        }
        JsonArray total = new JsonArray(), attempted = new JsonArray(), performance = new JsonArray();
        days.forEach((day, d) -> {
            total.add(Req.obj("date", day, "count", (int) d[0]));
            attempted.add(Req.obj("date", day, "count", (int) d[1]));
            performance.add(Req.obj("date", day, "weighted_percentage_scored", d[4] == 0 ? 0 : round(d[3] / d[4] * 100),
                    "avg_percentage_scored", d[1] == 0 ? 0 : round(d[2] / d[1])));
        });
        return Req.obj("status", 200, "total_tests", graph(total, "Tests received"),
                "participation_stats", graph(attempted, "Tests attempted"), "performance", graph(performance, "Performance %"));
    }

    /** Per subject: tests the student received, and the best, the average and the student's own score among those who got them. */
    static JsonObject subjectsPerformance(Req r, JsonObject student) {
        Set<String> subjects = ids(r.param("subjects"));
        if (subjects.isEmpty()) for (JsonObject t : received(student, null, subjects, "", "")) subjects.add(str(t, "subject_id"));
        JsonArray list = new JsonArray();
        for (String id : subjects) {
            JsonObject subject = Store.find("subjects", "id", id);
            if (subject == null) continue;
            List<JsonObject> tests = received(student, null, Set.of(id), "", "");
            Map<String, double[]> byStudent = new LinkedHashMap<>();
            for (JsonObject t : tests)
                for (JsonObject s : recipients(t, new HashSet<>())) {
                    JsonObject res = result(t, s);
                    if (res == null) continue;
                    double[] d = byStudent.computeIfAbsent(str(s, "id"), k -> new double[2]);
                    d[0] += percent(res);
                    d[1]++;
                }
            double best = 0, sum = 0;
            for (double[] d : byStudent.values()) {
                best = Math.max(best, d[0] / d[1]);
                sum += d[0] / d[1];
            }
            double[] mine = byStudent.get(str(student, "id"));
            list.add(Req.obj("subject_name", subject.get("name"), "total_tests", tests.size(), "best_performance", round(best),
                    "average_performance", byStudent.isEmpty() ? 0 : round(sum / byStudent.size()),
                    "student_performance", mine == null ? 0 : round(mine[0] / mine[1])));
        }
        return Req.obj("status", 200, "data", Req.obj("performance", list));
    }

    /** The tests of one type the student received in the date range: tests per day, totals and the list with the student's scores. */
    static JsonObject listView(Req r, JsonObject student, String type) {
        List<JsonObject> tests = received(student, type, ids(r.param("subjects")), r.param("from_date"), r.param("to_date"));
        tests.sort(Comparator.comparing((JsonObject t) -> str(t, "start_time")).reversed());
        TreeMap<String, Integer> perDay = new TreeMap<>();
        int submissions = 0;
        double minutes = 0, scored = 0;
        JsonArray list = new JsonArray();
        for (JsonObject t : tests) {
            perDay.merge(day(t), 1, Integer::sum);
            JsonObject res = result(t, student);
            int questions = t.getAsJsonArray("question_ids").size();
            double correct = 0;
            if (res != null) {
                submissions++;
                minutes += res.get("minutes").getAsDouble();
                scored += percent(res);
                correct = percent(res) * questions / 100;
            }
            JsonObject faculty = Store.find("users", "id", str(t, "created_by"));
            list.add(Req.obj("title", t.get("title"), "faculty_name", faculty == null ? "" : str(faculty, "first_name") + " " + str(faculty, "last_name"),
                    "end_time", t.get("doe"), "questions_count", questions, "correct_answers", (int) correct,
                    "percentage_scored", "" + (res == null ? 0 : round(percent(res))), "submission_status", res == null ? 0 : 1));
        }
        JsonArray graph = new JsonArray();
        perDay.forEach((day, n) -> graph.add(Req.obj("date", day, "count", n)));
        JsonArray summary = new JsonArray();
        summary.add(Req.obj("total_tests", tests.size(), "total_submissions", submissions,
                "minutes_spent", submissions == 0 ? 0 : round(minutes / submissions),
                "average_percentage", "" + (submissions == 0 ? 0 : round(scored / submissions))));
        return Req.obj("status", 200, "graph_data", graph(graph, "Tests"), "summary", summary, "tests", list);
    }
}

/*
 * Collects the values of a challenge: every scalar setting as a String, plus lists of coordinator
 * IDs, category IDs, department IDs and per-department semester selections. It has no Gson
 * annotations. Instead, the static KEY_ strings carry request key names, many of them identical to
 * the @SerializedName keys of ChalAdminChallengeDetailsModel, such as department_sem_data and
 * category_ids. The accessors are plain reads and writes with no checks.
 */
package in.telnodor.faculty_app.model;

import java.util.List;

public class ChalAdminCreatePOJO {

    /**
     * Request key names, kept apart from the field names because their spelling differs: the field
     * noofquestions pairs with KEY_NO_OF_QUESTIONS, and coordinatorList pairs with
     * KEY_COORDINATORS.
     */
    public static String KEY_TITLE = "title";
    public static String KEY_DESCRIPTION = "description";
    public static String KEY_IS_COMPLETED = "is_completed";
    public static String KEY_START_DATE = "start_date";
    public static String KEY_RECURRING = "recurring";
    /**
     * The three recurring_ keys have no field in ChalAdminChallengeDetailsModel, so a details
     * response parsed by that class does not carry these values back.
     */
    public static String KEY_RECURRING_TYPE = "recurring_type";
    public static String KEY_RECURRING_WEEK = "recurring_week";
    public static String KEY_RECURRING_DAY = "recurring_day";
    public static String KEY_RANDOM_QUESTIONS = "random_questions";
    public static String KEY_TIME_PER_QUESTION = "time_per_question";
    public static String KEY_NO_OF_QUESTIONS = "no_of_questions";
    public static String KEY_NO_OF_PARTICIPANTS = "no_of_participants";
    public static String KEY_PARTICIPATION_TYPE = "participation_type";
    public static String KEY_ENROLLMENT_TYPE = "enrollment_type";
    public static String KEY_TEAM_SIZE = "team_size";
    public static String KEY_DEPARTMENT_SEM_DATA = "department_sem_data";
    public static String KEY_CATEGORY_IDS = "category_ids";
    public static String KEY_COLLEGE_UNIVERSITY_DEGREE_DEPARTMENT_ID = "college_university_degree_department_id";
    public static String KEY_COORDINATORS = "coordinators";
    public static String KEY_ENROLLMENT_END_TIME = "enrollment_end_time";
    public static String KEY_ID = "id";


    private String title;
    private String description;
    private String startDate;
    /**
     * Every scalar here is a String, including numeric settings such as noOfParticipants and
     * timePerQuestion, so any parsing to numbers falls to the caller and must cope with null or
     * empty text.
     */
    private String recurring;
    private String recurringType;
    private String recurringWeek;
    private String recurringDay;
    private String randomQuestions;
    private String timePerQuestion;
    /**
     * The lower-case spelling sets the accessor names getNoofquestions and setNoofquestions.
     */
    private String noofquestions;
    private String noOfParticipants;
    private String participationType;
    private String teamSize;
    private String enrollmentType;

    /**
     * Coordinator IDs as Integers, whereas ChalAdminChallengeDetailsModel reads coordinators as
     * Strings; values moving between the two need conversion.
     */
    private List<Integer> coordinatorList;

    private List<Integer> categoryId;

    /**
     * Uses ChalAdminCreateDepartmentSelectedPOJO, which adds canEdit to the department ID, name
     * and semester list.
     */
    private List<ChalAdminCreateDepartmentSelectedPOJO> departmentSemData;

    /**
     * Department IDs alone, kept separate from the per-department entries in departmentSemData.
     */
    private List<Integer> collegeUniversityDegreeDepartmentId;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getRecurring() {
        return recurring;
    }

    public void setRecurring(String recurring) {
        this.recurring = recurring;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    public String getRecurringWeek() {
        return recurringWeek;
    }

    public void setRecurringWeek(String recurringWeek) {
        this.recurringWeek = recurringWeek;
    }

    public String getRecurringDay() {
        return recurringDay;
    }

    public void setRecurringDay(String recurringDay) {
        this.recurringDay = recurringDay;
    }

    public String getRandomQuestions() {
        return randomQuestions;
    }

    public void setRandomQuestions(String randomQuestions) {
        this.randomQuestions = randomQuestions;
    }

    public String getTimePerQuestion() {
        return timePerQuestion;
    }

    public void setTimePerQuestion(String timePerQuestion) {
        this.timePerQuestion = timePerQuestion;
    }

    public String getNoofquestions() {
        return noofquestions;
    }

    public void setNoofquestions(String noofquestions) {
        this.noofquestions = noofquestions;
    }

    public String getNoOfParticipants() {
        return noOfParticipants;
    }

    public void setNoOfParticipants(String noOfParticipants) {
        this.noOfParticipants = noOfParticipants;
    }

    public String getParticipationType() {
        return participationType;
    }

    public void setParticipationType(String participationType) {
        this.participationType = participationType;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    public String getEnrollmentType() {
        return enrollmentType;
    }

    public void setEnrollmentType(String enrollmentType) {
        this.enrollmentType = enrollmentType;
    }

    /**
     * The getter and setter hand over the list reference itself, with no copy, so a caller that
     * changes a returned list changes this object's data; the same holds for the other list
     * accessors.
     */
    public List<ChalAdminCreateDepartmentSelectedPOJO> getDepartmentSemData() {
        return departmentSemData;
    }

    public void setDepartmentSemData(List<ChalAdminCreateDepartmentSelectedPOJO> departmentSemData) {
        this.departmentSemData = departmentSemData;
    }

    /**
     * Paired with KEY_CATEGORY_IDS; null until set.
     */
    public List<Integer> getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(List<Integer> categoryId) {
        this.categoryId = categoryId;
    }

    public List<Integer> getCollegeUniversityDegreeDepartmentId() {
        return collegeUniversityDegreeDepartmentId;
    }

    public void setCollegeUniversityDegreeDepartmentId(List<Integer> collegeUniversityDegreeDepartmentId) {
        this.collegeUniversityDegreeDepartmentId = collegeUniversityDegreeDepartmentId;
    }

    public List<Integer> getCoordinatorList() {
        return coordinatorList;
    }

    public void setCoordinatorList(List<Integer> coordinatorList) {
        this.coordinatorList = coordinatorList;
    }
}

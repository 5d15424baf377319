/*
 * Holds the full settings of one challenge as Gson reads them from JSON, and can be passed between
 * Android components as a Parcelable. Gson fills the fields through the @SerializedName keys.
 * writeToParcel and the Parcel constructor copy a subset of the fields in one fixed sequence that
 * both must share. Only the scalar fields and coordinators cross the Parcel, so departmentSemData,
 * collegeUniversityDegreeDepartmentId and categoryIds stay null on an object rebuilt from a
 * Parcel.
 */
package in.telnodor.faculty_app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalAdminChallengeDetailsModel implements Parcelable {

    @SerializedName("participation_channel_id")
    private String participationChannelId;

    /**
     * The key spelling, including conmfirmation, must match the server's JSON exactly; Gson
     * matches keys literally, so correcting it here would leave the field at 0.
     */
    @SerializedName("captain_conmfirmation_timer")
    private int captainConmfirmationTimer;

    /**
     * List of per-department semester selections; it is not written to the Parcel, so it exists
     * only on the instance Gson builds.
     */
    @SerializedName("department_sem_data")
    private List<ChalAdminChallengeDetailsDeptSemData> departmentSemData;

    /**
     * Stored as a String, unlike int counts such as noOfParticipants, so any arithmetic on it
     * needs a parse that handles null and non-numeric text.
     */
    @SerializedName("team_size")
    private String teamSize;

    /**
     * Plain department IDs, separate from the ID-and-name entries of departmentSemData; not
     * written to the Parcel.
     */
    @SerializedName("college_university_degree_department_id")
    private List<Integer> collegeUniversityDegreeDepartmentId;

    @SerializedName("recurring")
    private int recurring;

    /**
     * The key uses mixed case, leaderBoard_timer, and Gson matches it case-sensitively.
     */
    @SerializedName("leaderBoard_timer")
    private int leaderBoardTimer;

    @SerializedName("description")
    private String description;

    @SerializedName("enrollment_type")
    private int enrollmentType;

    @SerializedName("title")
    private String title;

    /**
     * Held as an int, like the other status fields isTeamsCreated and isResume; Gson rejects a
     * JSON boolean for an int field, so the JSON must carry a number here.
     */
    @SerializedName("is_completed")
    private int isCompleted;

    @SerializedName("is_teams_created")
    private int isTeamsCreated;

    /**
     * The field name differs from its key: the JSON key resume_test fills isResume, and toString
     * prints it under resume_test.
     */
    @SerializedName("resume_test")
    private int isResume;

    /**
     * Filled from last_submitted_question and kept as a String, so a numeric position in the JSON
     * arrives as text.
     */
    @SerializedName("last_submitted_question")
    private String lastPublishedQuesPos;

    @SerializedName("random_questions")
    private int randomQuestions;

    @SerializedName("no_of_participants")
    private int noOfParticipants;

    @SerializedName("participation_type")
    private int participationType;

    /**
     * Raw text, like startDate; the class never parses it.
     */
    @SerializedName("enrollment_end_time")
    private String enrollmentEndTime;

    /**
     * Coordinators arrive as Strings here, whereas the create form keeps coordinator IDs as
     * Integers; this is the only list written to the Parcel.
     */
    @SerializedName("coordinators")
    private List<String> coordinators;

    /**
     * Category IDs; not written to the Parcel.
     */
    @SerializedName("category_ids")
    private List<Integer> categoryIds;

    @SerializedName("id")
    private int id;

    @SerializedName("viewer_channel_id")
    private String viewerChannelId;

    /**
     * Per-question time is kept as a String, while noOfQuestions is an int.
     */
    @SerializedName("time_per_question")
    private String timePerQuestion;

    @SerializedName("no_of_questions")
    private int noOfQuestions;

    @SerializedName("start_button_timer")
    private int startButtonTimer;

    /**
     * The start date is kept as raw text; no parsing or format check happens in this class.
     */
    @SerializedName("start_date")
    private String startDate;

    public void setParticipationChannelId(String participationChannelId) {
        this.participationChannelId = participationChannelId;
    }

    public String getParticipationChannelId() {
        return participationChannelId;
    }

    public void setCaptainConmfirmationTimer(int captainConmfirmationTimer) {
        this.captainConmfirmationTimer = captainConmfirmationTimer;
    }

    public int getCaptainConmfirmationTimer() {
        return captainConmfirmationTimer;
    }

    public void setDepartmentSemData(List<ChalAdminChallengeDetailsDeptSemData> departmentSemData) {
        this.departmentSemData = departmentSemData;
    }

    public List<ChalAdminChallengeDetailsDeptSemData> getDepartmentSemData() {
        return departmentSemData;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setCollegeUniversityDegreeDepartmentId(List<Integer> collegeUniversityDegreeDepartmentId) {
        this.collegeUniversityDegreeDepartmentId = collegeUniversityDegreeDepartmentId;
    }

    public List<Integer> getCollegeUniversityDegreeDepartmentId() {
        return collegeUniversityDegreeDepartmentId;
    }

    public void setRecurring(int recurring) {
        this.recurring = recurring;
    }

    public int getRecurring() {
        return recurring;
    }

    public void setLeaderBoardTimer(int leaderBoardTimer) {
        this.leaderBoardTimer = leaderBoardTimer;
    }

    public int getLeaderBoardTimer() {
        return leaderBoardTimer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setEnrollmentType(int enrollmentType) {
        this.enrollmentType = enrollmentType;
    }

    public int getEnrollmentType() {
        return enrollmentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    public int getIsTeamsCreated() {
        return isTeamsCreated;
    }

    public void setIsTeamsCreated(int isTeamsCreated) {
        this.isTeamsCreated = isTeamsCreated;
    }

    public int getIsResume() {
        return isResume;
    }

    public void setIsResume(int isResume) {
        this.isResume = isResume;
    }

    public String getLastPublishedQuesPos() {
        return lastPublishedQuesPos;
    }

    public void setLastPublishedQuesPos(String lastPublishedQuesPos) {
        this.lastPublishedQuesPos = lastPublishedQuesPos;
    }

    public void setRandomQuestions(int randomQuestions) {
        this.randomQuestions = randomQuestions;
    }

    public int getRandomQuestions() {
        return randomQuestions;
    }

    public void setNoOfParticipants(int noOfParticipants) {
        this.noOfParticipants = noOfParticipants;
    }

    public int getNoOfParticipants() {
        return noOfParticipants;
    }

    public void setParticipationType(int participationType) {
        this.participationType = participationType;
    }

    public int getParticipationType() {
        return participationType;
    }

    public void setEnrollmentEndTime(String enrollmentEndTime) {
        this.enrollmentEndTime = enrollmentEndTime;
    }

    public String getEnrollmentEndTime() {
        return enrollmentEndTime;
    }

    public void setCoordinators(List<String> coordinators) {
        this.coordinators = coordinators;
    }

    public List<String> getCoordinators() {
        return coordinators;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setViewerChannelId(String viewerChannelId) {
        this.viewerChannelId = viewerChannelId;
    }

    public String getViewerChannelId() {
        return viewerChannelId;
    }

    public void setTimePerQuestion(String timePerQuestion) {
        this.timePerQuestion = timePerQuestion;
    }

    public String getTimePerQuestion() {
        return timePerQuestion;
    }

    public void setNoOfQuestions(int noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }

    public int getNoOfQuestions() {
        return noOfQuestions;
    }

    public void setStartButtonTimer(int startButtonTimer) {
        this.startButtonTimer = startButtonTimer;
    }

    public int getStartButtonTimer() {
        return startButtonTimer;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public String toString() {
        // Opens with a bare brace and no class name, then prints each field under its JSON key.
        // Nested lists print through their elements' own toString, so department entries show as
        // DepartmentSemDataItem{...}.
        return
                "{" +
                        "participation_channel_id = '" + participationChannelId + '\'' +
                        ",captain_conmfirmation_timer = '" + captainConmfirmationTimer + '\'' +
                        ",department_sem_data = '" + departmentSemData + '\'' +
                        ",team_size = '" + teamSize + '\'' +
                        ",college_university_degree_department_id = '" + collegeUniversityDegreeDepartmentId + '\'' +
                        ",recurring = '" + recurring + '\'' +
                        ",leaderBoard_timer = '" + leaderBoardTimer + '\'' +
                        ",description = '" + description + '\'' +
                        ",enrollment_type = '" + enrollmentType + '\'' +
                        ",title = '" + title + '\'' +
                        ",is_completed = '" + isCompleted + '\'' +
                        ",is_teams_created = '" + isTeamsCreated + '\'' +
                        ",resume_test = '" + isResume + '\'' +
                        ",last_submitted_question = '" + lastPublishedQuesPos + '\'' +
                        ",random_questions = '" + randomQuestions + '\'' +
                        ",no_of_participants = '" + noOfParticipants + '\'' +
                        ",participation_type = '" + participationType + '\'' +
                        ",enrollment_end_time = '" + enrollmentEndTime + '\'' +
                        ",coordinators = '" + coordinators + '\'' +
                        ",category_ids = '" + categoryIds + '\'' +
                        ",id = '" + id + '\'' +
                        ",viewer_channel_id = '" + viewerChannelId + '\'' +
                        ",time_per_question = '" + timePerQuestion + '\'' +
                        ",no_of_questions = '" + noOfQuestions + '\'' +
                        ",start_button_timer = '" + startButtonTimer + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        "}";
    }

    /**
     * Rebuilds the object by reading values in exactly the sequence writeToParcel wrote them,
     * because a Parcel stores no field names. For example, if a write were added after title with
     * no matching read here, isCompleted would receive that value and every later field would
     * shift. As the only constructor, it also leaves the class without a no-argument constructor,
     * so Gson creates instances without running any constructor.
     */
    protected ChalAdminChallengeDetailsModel(Parcel in) {
        participationChannelId = in.readString();
        captainConmfirmationTimer = in.readInt();
        teamSize = in.readString();
        recurring = in.readInt();
        leaderBoardTimer = in.readInt();
        description = in.readString();
        enrollmentType = in.readInt();
        title = in.readString();
        isCompleted = in.readInt();
        isTeamsCreated = in.readInt();
        isResume = in.readInt();
        lastPublishedQuesPos = in.readString();
        randomQuestions = in.readInt();
        noOfParticipants = in.readInt();
        participationType = in.readInt();
        enrollmentEndTime = in.readString();
        // Pairs with writeStringList: a null list is written as a length of -1 and read back as
        // null, and an empty list comes back empty.
        coordinators = in.createStringArrayList();
        id = in.readInt();
        viewerChannelId = in.readString();
        timePerQuestion = in.readString();
        noOfQuestions = in.readInt();
        startButtonTimer = in.readInt();
        startDate = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in the sequence the Parcel constructor reads them. The flags argument is
     * ignored, and the three lists other than coordinators are not written, so they are null on
     * the copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(participationChannelId);
        dest.writeInt(captainConmfirmationTimer);
        dest.writeString(teamSize);
        dest.writeInt(recurring);
        dest.writeInt(leaderBoardTimer);
        dest.writeString(description);
        dest.writeInt(enrollmentType);
        dest.writeString(title);
        dest.writeInt(isCompleted);
        dest.writeInt(isTeamsCreated);
        dest.writeInt(isResume);
        dest.writeString(lastPublishedQuesPos);
        dest.writeInt(randomQuestions);
        dest.writeInt(noOfParticipants);
        dest.writeInt(participationType);
        dest.writeString(enrollmentEndTime);
        dest.writeStringList(coordinators);
        dest.writeInt(id);
        dest.writeString(viewerChannelId);
        dest.writeString(timePerQuestion);
        dest.writeInt(noOfQuestions);
        dest.writeInt(startButtonTimer);
        dest.writeString(startDate);
    }

    /**
     * Android finds this static CREATOR by name when unparcelling. createFromParcel delegates to
     * the protected constructor, and newArray allocates an array of nulls for typed-array reads.
     */
    public static final Creator<ChalAdminChallengeDetailsModel> CREATOR = new Creator<ChalAdminChallengeDetailsModel>() {
        @Override
        public ChalAdminChallengeDetailsModel createFromParcel(Parcel in) {
            return new ChalAdminChallengeDetailsModel(in);
        }

        @Override
        public ChalAdminChallengeDetailsModel[] newArray(int size) {
            return new ChalAdminChallengeDetailsModel[size];
        }
    };
}

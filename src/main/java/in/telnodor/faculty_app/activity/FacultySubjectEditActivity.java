package in.telnodor.faculty_app.activity;

/**
 * Editing the subject sections from the older academic profile screen: the same list with remove
 * buttons as the courses edit screen, returning RESULT_OK.
 */
public class FacultySubjectEditActivity extends CoursesEditActivity {
}

package in.telnodor.faculty_app.utils;

/**
 * Kinds of test listed by the test screens.
 */
public enum TestType {
    OBJECTIVE,
    SUBJECTIVE,
    CODING
}

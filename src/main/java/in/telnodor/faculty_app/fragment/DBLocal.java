/*
 * Declares DBLocal, a package-private class with no fields or methods.
 */
package in.telnodor.faculty_app.fragment;

class DBLocal {
}

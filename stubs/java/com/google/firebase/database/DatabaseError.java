// Stand-in for Firebase Realtime Database (not served by Maven Central): a failed read (never raised by the in-memory tree).
package com.google.firebase.database;

public class DatabaseError {
}

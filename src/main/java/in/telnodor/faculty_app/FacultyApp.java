/*
 * Application object holding app-wide singletons made on first use: the Volley queue on the first
 * request and the DbManager on the first getDbManager call, both built with the application as
 * context.
 */
package in.telnodor.faculty_app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import in.telnodor.faculty_app.database.DbManager;

/**
 * The application class: one Volley request queue and one DbManager for the whole app.
 */
public class FacultyApp extends Application {

    private RequestQueue requestQueue;
    private DbManager dbManager;

    public <T> void addToRequestQueue(Request<T> req) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(req);
    }

    public DbManager getDbManager() {
        if (dbManager == null) {
            // Later calls return this same instance.
            dbManager = new DbManager(this);
        }
        return dbManager;
    }
}

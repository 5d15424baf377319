/*
 * Error listener that reports any Volley failure to the presenter's view through showResultsError,
 * passing the error message, which may be null.
 */
package in.telnodor.faculty_app.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StudentListErrorListener implements Response.ErrorListener {
    final AssessmentPresentationPresenter presenter;

    StudentListErrorListener(final AssessmentPresentationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.showResultsError(error.getMessage());
    }
}

/*
 * Response listener that parses a student-list reply and routes it to the presenter's view. Status
 * 200 passes the data array, 400 or 401 reports an expired session, and any other status reports
 * the server's message as an error.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class StudentListResponseListener implements Response.Listener<String> {
    final AssessmentPresentationPresenter presenter;

    StudentListResponseListener(final AssessmentPresentationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A 200 reply without a data array passes null to
                                // onFetchedStudentList, because optJSONArray returns null when the
                                // key is missing or is not an array.
                                if (jsonObject.optInt("status") == 200) {
                                    presenter.view.onFetchedStudentList(jsonObject.optJSONArray("data"));
                                } else if (jsonObject.optInt("status") == 400 || jsonObject.optInt("status") == 401) {
                                    presenter.view.showSessionExpired(jsonObject.optString("message"));
                                } else {
                                    presenter.view.showResultsError(jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                presenter.view.showResultsError(e.getMessage());
                            }
                        }

}

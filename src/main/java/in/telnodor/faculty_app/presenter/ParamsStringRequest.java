/*
 * A StringRequest that sends a fixed parameter map as its form body and adds a Bearer token
 * header. The token is read from the presenter's activity, in the same way as the anonymous
 * requests in AssessmentPresentationPresenter.
 */
package in.telnodor.faculty_app.presenter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;

import java.util.HashMap;
import java.util.Map;

class ParamsStringRequest extends StringRequest {

    /**
     * Headers are looked up through this presenter when the request is sent, so its baseActivity
     * must be set by then.
     */
    final AssessmentPresentationPresenter presenter;
    final HashMap<String, String> params;

    ParamsStringRequest(
            final AssessmentPresentationPresenter presenter, int method, String apiUrl,
            final Response.Listener<String> stringListener,
            final Response.ErrorListener errorListener,
            HashMap<String, String> params) {
        super(method, apiUrl, stringListener, errorListener);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns the same map object the constructor received, so changes made to it before
        // Volley builds the body change what is sent.
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " +
                presenter.baseActivity.dataUtils.getUserToken());
        return headers;
    }
}

/*
 * Fetches flashcard deck data and unit learning content over Retrofit and reports the outcome to a
 * HomeModuleContract view. init must run first, because it stores the view and activity and builds
 * the one progress dialog. Both fetch methods show that dialog before enqueueing and dismiss it in
 * every callback branch before they talk to the view. Responses are sorted by status. A 400 body
 * is read as JSON, and a "success" of false is reported as an expired session. Missing bodies and
 * transport failures become a generic error message taken from the activity's resources.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.google.gson.JsonObject;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.HomeModuleContract;
import in.telnodor.faculty_app.model.unitResponse.DecksItem;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeModulePresenter implements HomeModuleContract.Presenter {

    private static String TAG = HomeModulePresenter.class.getName();
    /**
     * Set by init. It supplies the string resources for every message passed to the view and the
     * context for the progress dialog.
     */
    BaseActivity baseActivity;
    HomeModuleContract.View view;
    MyProgressDialog progressDialog;


    @Override
    public void init(HomeModuleContract.View v, BaseActivity b) {
        view = v;
        baseActivity = b;
        // Both fetch methods share this one dialog, so overlapping requests show and dismiss the
        // same instance.
        progressDialog=new MyProgressDialog(baseActivity);

    }

    @Override
    public void getAddBookmark(String token, int deckId, String type, int pageNo) {

    }

    @Override
    public void getDeleteBookmark(String token, int deckId, String type, int pageNo) {

    }

    @Override
    public void getAllSubjectsData(String deck, String chapter, String sequence) {

    }

    @Override
    public void getDataforDeck(String accessToken, int id, DecksItem deck, String type) {

        // Shown before the request is built. Every path through both callbacks below dismisses it
        // before reporting to the view.
        progressDialog.show();
        // This method uses the client from getPyClient, while getUnitContentNew builds its client
        // from the api_base_url_python string.
        ApiInterface apiService = ApiClient.getPyClient().create(ApiInterface.class);
        Call<JsonObject> call;
        // The match ignores case, so "PQP" and "pqp" both go to the PQP endpoint and any other
        // value goes to the deck endpoint. A null type throws here.
        if (type.equalsIgnoreCase("pqp"))
        {
            Log.d("DECK_ID","getDataforDeck: PQP");
            // The integer id is sent as its decimal string, so 3 becomes "3".
            call = apiService.getDataforPQP(accessToken,String.valueOf(id));
        }
        else
        {
            Log.d("DECK_ID","getDataforDeck: DECKS");
            call = apiService.getDataforDeck(accessToken,String.valueOf(id));
        }
        // enqueue runs the call off the calling thread and returns at once. With Retrofit on
        // Android the callbacks arrive on the main thread, so they can touch the dialog and the
        // view.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    progressDialog.dismiss();
                    // Retrofit leaves body() null for non-2xx responses, so an error status other
                    // than 400 with no parsed body is handled by this branch.
                    if (response.code() != 400 && response.body() == null) {
                        view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                    } else if (response.code() == 500){
                        view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                    } else if (response.code() == 400){
                        try {
                            // A 400 body arrives through errorBody(), not body(). getString turns
                            // a JSON boolean false into the text "false", so {"success": false}
                            // and {"success": "false"} both lead to SessionExpired. A missing
                            // "success" key throws JSONException and falls to the generic error.
                            JSONObject res = new JSONObject(response.errorBody().string());
                            // Any other value of "success" sends nothing to the view, and the
                            // dialog is already dismissed.
                            if(res.getString("success").equals("false")){
                                view.SessionExpired(baseActivity.getResources().getString(R.string.signature_expired));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                        }
                    } else  {
                        // Reached for a 2xx status with a parsed body. The null check keeps a null
                        // JsonObject from reaching the view.
                        if(response.body() !=null) {
                                // deck and type are passed through unchanged so the
                                // flashcard screen gets the same context the request was made
                                // with.
                                view.startFlashCardActvity(response.body(),deck,type);
                        }
                    }
                } catch (Exception e) {
                    // Any runtime exception ends here, including one thrown by a view callback
                    // above. The dialog is dismissed again and the generic error is shown.
                    progressDialog.dismiss();
                    view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure, such as no network or a body Gson could not convert, lands
                // here instead of in onResponse.
                try {
                    progressDialog.dismiss();
                    view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                } catch (Exception e) {
                    view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void getSubjectTree(String accessToken, String subjectId) {

    }

    @Override
    public void getUnitContent(String accessToken, int unitId, String grandTopicCodes, String subTopicCodes, String topicCodes, String subSemesterId) {

    }

    @Override
    public void getUnitContentNew(String accessToken, int unitId) {
        progressDialog.show();
        // The base URL is read from the api_base_url_python resource on each call and passed to
        // getClient3.
        ApiInterface apiService = ApiClient.getClient3(baseActivity.getString(R.string.api_base_url_python)).create(ApiInterface.class);
        // A raw ResponseBody is requested, so the JSON is parsed by hand below instead of by a
        // converter.
        Call<ResponseBody> call = apiService.getUnitContent(accessToken,
                unitId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    progressDialog.dismiss();
                    if (response.code() != 400 && response.body() == null) {
                        view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                    } else if (response.code() == 500){
                        view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                    } else if (response.code() == 400){
                        try {
                            JSONObject res = new JSONObject(response.errorBody().string());
                            if(res.getString("success").equals("false")){
                                view.SessionExpired(baseActivity.getResources().getString(R.string.signature_expired));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                        }
                    } else  {
                        // string() reads the whole stream and can be called only once. The text is
                        // reparsed into a JSONObject, so a non-JSON 2xx body throws JSONException
                        // and ends in the generic error.
                        JSONObject responseObject = new JSONObject(response.body().string());
                        // Only a 200 reaches the view. Another 2xx code such as 201 parses the
                        // body but sends nothing.
                        if (response.code() == 200) {
                            Log.d("TOPICMODULE111111","getUnitContent onResponse: "+responseObject.toString());
                            view.loadLearningContent(responseObject.toString());
                        }
                    }
                } catch (IOException | JSONException e) {
                    // Only IOException and JSONException are caught here, so other exceptions
                    // thrown inside this block leave the callback.
                    progressDialog.dismiss();
                    view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures dismiss the dialog and show the generic error.
                progressDialog.dismiss();
                view.ErrorLoadingData(baseActivity.getResources().getString(R.string.something_went_wrong));
            }
        });
    }
}

/*
 * Loads and posts comments for one piece of content over authenticated Volley POST requests. The
 * content is chosen by the type and id that setConfigInfo stores. fetchComments picks the endpoint
 * and id key from the stored type, queues the request, and hands the raw reply or the error to
 * parseComments. parseComments stores each returned comment in the local database and then asks
 * the view to refresh. postComment adds the same id key to the caller's map, sends it, reports the
 * outcome to the view and, on success, fetches the list again. init and setConfigInfo must run
 * first, because every request reads the activity, view, type and id that they set.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.CommentsContract;
import in.telnodor.faculty_app.model.db.TGenericComment;
import in.telnodor.faculty_app.model.db.gson_model.CommentPOJO;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentsPresenter implements CommentsContract.Presenter {

    /**
     * These are the values setConfigInfo accepts as contentType. Each one selects an endpoint, a
     * request key and which content-id slot of the stored comment is filled. Any other value
     * matches no branch, so the URL stays empty and no id key is added.
     */
    public static final int CONTENT_NOTIFICATION = 1;
    public static final int CONTENT_MATERIAL = 2;
    public static final int CONTENT_SURVEY = 3;
    public static final int CONTENT_QUESTIONNAIRE = 4;
    /**
     * Set by init. It supplies resource strings, the shared request queue, the user token and the
     * database handles.
     */
    BaseActivity baseActivity;
    CommentsContract.View view;

    /**
     * Set by setConfigInfo and read both when a request is built and again when its reply is
     * parsed. If they change between a fetch and its reply, the comments are filed under the new
     * values.
     */
    int contentID, contentType;

    @Override
    public void init(CommentsContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void setConfigInfo(int contentType, int contentID) {
        this.contentID = contentID;
        this.contentType = contentType;
    }

    @Override
    public void fetchComments(HashMap<String, String> params) {
        try {
            String url = "";
            // The map is final so that the anonymous request below can return it from getParams.
            final HashMap<String, String> finalParams;
            finalParams = new HashMap<>();
            if (contentType == CONTENT_NOTIFICATION) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Notification_getComments);
                finalParams.put("notification_id", "" + contentID);
            } else if (contentType == CONTENT_MATERIAL) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Material_getComments);
                finalParams.put("material_id", "" + contentID);
            } else if (contentType == CONTENT_SURVEY) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_getComments);
                finalParams.put("survey_id", "" + contentID);
            } else if (contentType == CONTENT_QUESTIONNAIRE) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_questionnaire_getComments);
                finalParams.put("questionnaire_id", "" + contentID);
            }
            // Volley calls one of these two listeners later. Both go through parseComments, so
            // success and failure share one route back to the view.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            parseComments(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // The Volley message can be null; parseComments accepts a null
                            // message.
                            parseComments(false, error.getMessage(), null);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return finalParams;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());

                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();

            // A failure while building or queueing the request is reported as a connection failure
            // through parseComments. This way the view still gets pagination turned off and a
            // refresh.
            parseComments(false, baseActivity.getString(R.string.connection_failed), null);
        }

    }

    @Override
    public void parseComments(boolean isSuccess, String errorMessage, String finalResponse) {
        try {
            if (isSuccess) {
                // A reply that is not a JSON object, or has no status, throws and goes to the
                // catch below.
                JSONObject responseObject = new JSONObject(finalResponse);
                if (responseObject.getInt("status") == 200) {
                    ArrayList<TGenericComment> resComments = new ArrayList<>();
                    if (responseObject.getInt("status") == 200) {
                        JSONArray jsonArray = responseObject.getJSONArray("data");

                        // Pagination is switched on only when this page returned at least one
                        // comment. An empty array leaves the current setting as it was.
                        if (jsonArray.length() > 0) {
                            view.setPaginationEnabled(true);
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject recObject = jsonArray.getJSONObject(i);
                            TGenericComment resComment = new TGenericComment();

                            // created_at must match yyyy-MM-dd HH:mm:ss; it is stored as
                            // milliseconds in updated_at_ms.
                            resComment.setUpdated_at_ms(DialogUtils.getMSfromDate(recObject.getString("created_at"), "yyyy-MM-dd HH:mm:ss"));
                            if (contentType == CONTENT_NOTIFICATION) {
                                resComment.setId_notification(contentID);
                                // The whole comment object is kept as its JSON text. Gson parses
                                // the same text only to get the server id.
                                String commentContent = recObject.toString();
                                CommentPOJO gsonComment = new Gson().fromJson(commentContent, CommentPOJO.class);
                                resComment.setGeneric_comment_content(commentContent);
                                resComment.setId_content(gsonComment.getId());

                                TGenericComment gcomm = new TGenericComment();
                                // The lookup takes the database, five content-id slots and the
                                // server comment id. This branch fills the first slot,
                                // notification, and leaves the others zero. The result is read
                                // back from gcomm itself.
                                gcomm.isContentExists(
                                        baseActivity.dbManager.getReadableDatabase(),
                                        contentID,
                                        0,
                                        0,
                                        0,
                                        0,
                                        gsonComment.getId()

                                );
                                // An _id above zero means a stored row for this comment was found.
                                if (gcomm.get_id() > 0) {
                                    resComment.set_id(gcomm.get_id());

                                }
                                // One write per comment, made inside the loop.
                                resComment.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                            } else if (contentType == CONTENT_MATERIAL) {
                                resComment.setId_material(contentID);
                                String commentContent = recObject.toString();
                                CommentPOJO gsonComment = new Gson().fromJson(commentContent, CommentPOJO.class);
                                resComment.setGeneric_comment_content(commentContent);
                                resComment.setId_content(gsonComment.getId());

                                TGenericComment gcomm = new TGenericComment();
                                // The material id goes in the second slot.
                                gcomm.isContentExists(
                                        baseActivity.dbManager.getReadableDatabase(),
                                        0,
                                        contentID,
                                        0,
                                        0,
                                        0,
                                        gsonComment.getId()

                                );
                                if (gcomm.get_id() > 0) {
                                    resComment.set_id(gcomm.get_id());

                                }
                                resComment.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());

                            } else if (contentType == CONTENT_SURVEY) {
                                resComment.setId_survey(contentID);
                                String commentContent = recObject.toString();
                                CommentPOJO gsonComment = new Gson().fromJson(commentContent, CommentPOJO.class);
                                resComment.setGeneric_comment_content(commentContent);
                                resComment.setId_content(gsonComment.getId());

                                TGenericComment gcomm = new TGenericComment();
                                // The survey id goes in the third slot.
                                gcomm.isContentExists(
                                        baseActivity.dbManager.getReadableDatabase(),
                                        0,
                                        0,
                                        contentID,
                                        0,
                                        0,
                                        gsonComment.getId()

                                );
                                if (gcomm.get_id() > 0) {
                                    resComment.set_id(gcomm.get_id());

                                }
                                resComment.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                            } else if (contentType == CONTENT_SURVEY) {
                                resComment.setId_survey(contentID);
                                String commentContent = recObject.toString();
                                CommentPOJO gsonComment = new Gson().fromJson(commentContent, CommentPOJO.class);
                                resComment.setGeneric_comment_content(commentContent);
                                resComment.setId_content(gsonComment.getId());

                                TGenericComment gcomm = new TGenericComment();
                                gcomm.isContentExists(
                                        baseActivity.dbManager.getReadableDatabase(),
                                        0,
                                        0,
                                        contentID,
                                        0,
                                        0,
                                        gsonComment.getId()

                                );
                                if (gcomm.get_id() > 0) {
                                    resComment.set_id(gcomm.get_id());

                                }
                                resComment.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());

                            } else if (contentType == CONTENT_QUESTIONNAIRE) {
                                resComment.setId_questionnaire(contentID);
                                String commentContent = recObject.toString();
                                CommentPOJO gsonComment = new Gson().fromJson(commentContent, CommentPOJO.class);
                                resComment.setGeneric_comment_content(commentContent);
                                resComment.setId_content(gsonComment.getId());

                                TGenericComment gcomm = new TGenericComment();
                                // The questionnaire id goes in the fifth slot; the fourth slot
                                // stays zero in every branch here.
                                gcomm.isContentExists(
                                        baseActivity.dbManager.getReadableDatabase(),
                                        0,
                                        0,
                                        0,
                                        0,
                                        contentID,
                                        gsonComment.getId()

                                );
                                if (gcomm.get_id() > 0) {
                                    resComment.set_id(gcomm.get_id());

                                }
                                resComment.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());

                            }
                        }
                    }
                    // The refresh is asked for once, after every comment in the page has been
                    // written.
                    view.invalidateComments(false);
                } else {

                    // A non-200 status. The code field, when present, is checked before the
                    // generic failure handling.
                    if (responseObject.has("code")) {
                        int statusCode = responseObject.getInt("code");
                        // 620: token expired
                        if (statusCode == 620) {


                            // Local data and preferences, including the stored token, are cleared
                            // before the activity is told. The method then returns, so the list is
                            // not refreshed.
                            baseActivity.dbManager.wipeOffData(baseActivity);
                            baseActivity.dataUtils.clearPreferences();
                            baseActivity.onRootTokenExpired();
                            view.setPaginationEnabled(false);
                            return;
                        }
                    }


                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                        baseActivity.getString(R.string.response_failed);
                    }
                    // Any other non-200 status turns pagination off and still refreshes, so the
                    // view shows what is already stored.
                    view.setPaginationEnabled(false);

                    view.invalidateComments(false);
                }
            } else {
                // A Volley error or a build failure takes the same path: pagination off, then
                // refresh.
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                    baseActivity.getString(R.string.response_failed);
                }
                view.setPaginationEnabled(false);

                view.invalidateComments(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Comments written before the exception are not undone here. The view still refreshes
            // and stops paginating.
            view.setPaginationEnabled(false);
            view.invalidateComments(false);

        }
    }

    @Override
    public void postComment(final HashMap<String, String> params) {
        try {
            String url = "";
            if (contentType == CONTENT_NOTIFICATION) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Notification_Comment);
                params.put("notification_id", "" + contentID);
            } else if (contentType == CONTENT_MATERIAL) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Material_Comment);
                params.put("material_id", "" + contentID);
            } else if (contentType == CONTENT_SURVEY) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_Comment);
                params.put("survey_id", "" + contentID);
            } else if (contentType == CONTENT_QUESTIONNAIRE) {
                url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_questionnaire_Comment);
                params.put("questionnaire_id", "" + contentID);
            }
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            // Reached on any HTTP success, whatever the body says. The raw reply
                            // goes to the view first, then the list is fetched again so that the
                            // new comment appears.
                            view.onPostCommentCompleted(true, baseActivity.getString(R.string.connection_failed), response);

                            fetchComments(params);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // On a Volley error, the view gets the connection_failed text and no
                            // reply.
                            view.onPostCommentCompleted(false, baseActivity.getString(R.string.connection_failed), null);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());

                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();

            // A failure while building the request is reported with the parse_failed text instead.
            view.onPostCommentCompleted(false, baseActivity.getString(R.string.parse_failed), null);
        }

    }
}

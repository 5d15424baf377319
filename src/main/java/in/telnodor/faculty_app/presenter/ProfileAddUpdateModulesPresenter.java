/*
 * Sends the faculty profile edits of one screen to a remote API and turns each server reply into
 * exactly one callback on the screen's view. Each add and update call packs its fields into
 * multipart text parts, adds any local files found under an uploads folder, and enqueues the
 * Retrofit call through proceedHttpProcess. Each delete call builds a URL with an id query
 * parameter and hands it to proceedHttpDeleteAction, which asks the user to confirm and then sends
 * a Volley request. Both paths read the same JSON "status" field and map it to onSuccess,
 * onTokenExpired or onFailure. The activity and view set by init are shared by every method, so
 * init must run first.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one view and keeps no per-request state, so several requests can be in
 * flight at once, and each reports on its own through the same view.
 */
public class ProfileAddUpdateModulesPresenter implements ProfileAddUpdateModulesContract.Presenter {
    /**
     * Log tag shared by the Retrofit and Volley handlers, so both kinds of traffic appear under
     * one filter.
     */
    private static final String TAG = "HTTP_Profile";
    /**
     * Supplies the user token through dataUtils, string resources, the external files directory,
     * the dialog context and the application request queue; it is null until init runs.
     */
    BaseActivity baseActivity;
    /**
     * Receives every outcome, success, token expiry or failure; it is null until init runs.
     */
    ProfileAddUpdateModulesContract.View view;
    /**
     * Must be called before any other method. Every method dereferences both fields, and even the
     * catch blocks call view.onFailure, so an earlier call throws instead of reporting.
     */
    @Override
    public void init(ProfileAddUpdateModulesContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    /**
     * Every attachment or image name passed to this class is resolved against this folder: the
     * app-specific external files directory of type "FacultyApp", plus "/uploads". It is
     * recomputed on each call, and creating the File object does not create the directory on disk.
     */
    private File getRootFileFolder() {
        File rootFile = new File(baseActivity.getExternalFilesDir("FacultyApp") + "/uploads");
        return rootFile;
    }

    /**
     * Sends eleven text fields and zero or more images, all under the repeated part name
     * "profile_pic". ApiInterface takes the parts by position, so adding a field means changing
     * its signature and this argument list together.
     */
    @Override
    public void updateBasicDetails(String firstName, String lastName, String gender, String email, String mobileNumber,
                                   String rolesId, String about_me, String facebook_link, String linkedin_link, String youtube_link, String twitter_link, ArrayList<String> profile_pic) {
        // Only exceptions thrown while building the parts or the call, before enqueue, reach this
        // catch and become the generic message. Problems after enqueue are reported by
        // proceedHttpProcess instead.
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("first_name", firstName);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("last_name", lastName);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("gender", gender);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("email", email);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("mobile_number", mobileNumber);
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("roles_id", rolesId);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("about_me", about_me);
            MultipartBody.Part part8 = MultipartBody.Part.createFormData("facebook_link", facebook_link);
            MultipartBody.Part part9 = MultipartBody.Part.createFormData("linkedin_link", linkedin_link);
            MultipartBody.Part part10 = MultipartBody.Part.createFormData("youtube_link", youtube_link);
            MultipartBody.Part part11 = MultipartBody.Part.createFormData("twitter_link", twitter_link);
            List<MultipartBody.Part> filePart = new ArrayList<>();

            // This is the only file list that is checked for null. A null or empty profile_pic
            // sends the text fields alone with an empty file list.
            if (profile_pic != null) {
                for (int i = 0; i < profile_pic.size(); i++) {
                    // Entries are names relative to the uploads folder. For example,
                    // "img/avatar.jpg" resolves to <external
                    // files>/FacultyApp/uploads/img/avatar.jpg, and the part's filename is
                    // getName(), which is just "avatar.jpg".
                    File inputFile = new File(getRootFileFolder(), profile_pic.get(i));
                    // Every file part gets the same multipart/form-data type. OkHttp reads the
                    // file only when it writes the body, so a missing file fails in the callback's
                    // onFailure, not in the catch here.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("profile_pic", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                    filePart.add(part);
                }
            }
            // The token is read at submit time, not at init, and "Bearer " is put in front of it
            // before it is passed first to the interface method.
            Call<ResponseBody> call = apiInterface.updateBasicDetails("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, filePart);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Sends two text fields and no files, and reports through the shared handler like the rest.
     */
    @Override
    public void addCareerResearchInterest(String topicsTitle, String description) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("topics_title", topicsTitle);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("description", description);
            Call<ResponseBody> call = apiInterface.addCareerResearchInterest("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Same two fields as the add call, with a topic_id part placed first; the interface receives
     * them in that order.
     */
    @Override
    public void updateCareerResearchInterest(String topicId, String topicsTitle, String description) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("topic_id", topicId);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("topics_title", topicsTitle);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("description", description);
            Call<ResponseBody> call = apiInterface.updateCareerResearchInterest("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Builds the URL from the python base URL resource, the delete path resource and "?topic_id="
     * plus the id as given. With id "42", the URL ends in "?topic_id=42". Nothing is sent until
     * the user confirms the dialog.
     */
    @Override
    public void deleteCareerResearchInterest(String id) {
        String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_delete_career);
        proceedHttpDeleteAction(url + "?topic_id=" + id);
    }

    /**
     * The about text is sent under "description", and each local file is sent as one "attachment"
     * part.
     */
    @Override
    public void addDegree(String degreeType, String collegeName, String specialization, String startDate, String endDate,
                          String grade, String about, ArrayList<String> attachment) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("type", degreeType);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("college_name", collegeName);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("specialization", specialization);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("start_date", startDate);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("end_date", endDate);
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("grade", grade);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("description", about);
            List<MultipartBody.Part> filePart = new ArrayList<>();

            // attachment must not be null here. A null list throws NullPointerException, which the
            // catch below reports as the generic failure; an empty list sends the text parts only.
            for (int i = 0; i < attachment.size(); i++) {
                File inputFile = new File(getRootFileFolder(), attachment.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                filePart.add(part);
            }
            Call<ResponseBody> call = apiInterface.addDegree("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, part7, filePart);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Sends the server-side files to keep (fileName) as one JSON text part, plus any new local
     * files as "attachment" parts.
     */
    @Override
    public void updateDegree(String degreeId, String degreeType, String collegeName, String specialization, String startDate, String endDate,
                             String grade, String about, ArrayList<String> attachment, JSONArray fileName) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("degree_id", degreeId);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("type", degreeType);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("college_name", collegeName);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("specialization", specialization);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("start_date", startDate);
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("end_date", endDate);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("grade", grade);
            MultipartBody.Part part8 = MultipartBody.Part.createFormData("description", about);
            // A null or empty array is sent as "", and a non-empty one as its JSON text. For
            // example, an array holding "a.pdf" and "b.pdf" is sent as ["a.pdf","b.pdf"].
            MultipartBody.Part part9 = MultipartBody.Part.createFormData("existing_attachments", (fileName != null && fileName.length() > 0) ? fileName.toString() : "");
            List<MultipartBody.Part> filePart = new ArrayList<>();

            for (int i = 0; i < attachment.size(); i++) {
                File inputFile = new File(getRootFileFolder(), attachment.get(i));
                // Among the attachment uploads, only this method checks that each file exists. A
                // name with no file under uploads is dropped, and the request goes out with the
                // files that remain.
                if (inputFile.exists()) {
                    MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                    filePart.add(part);
                }
            }
            // The file list comes before the existing_attachments part here because the interface
            // signature takes them in that order.
            Call<ResponseBody> call = apiInterface.updateDegree("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, part7, part8, filePart, part9);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Same confirm-then-send path as the other deletes, with the id sent as degree_id.
     */
    @Override
    public void deleteDegree(String id) {
        String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_delete_degree);
        proceedHttpDeleteAction(url + "?degree_id=" + id);
    }

    /**
     * attachments must not be null. Each file goes out under the singular part name "attachment",
     * and each name is resolved against the uploads folder.
     */
    @Override
    public void addAward(String year, String title, String organization, String description, ArrayList<String> attachments) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("year", year);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("title", title);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("organization", organization);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("description", description);
            List<MultipartBody.Part> filePart = new ArrayList<>();

            for (int i = 0; i < attachments.size(); i++) {
                File inputFile = new File(getRootFileFolder(), attachments.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                filePart.add(part);
            }
            Call<ResponseBody> call = apiInterface.addAward("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, filePart);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Combines the award_id, the edited fields, new local files and the kept-file list. The
     * kept-file list is encoded as in updateDegree, but local names are not checked for existence.
     */
    @Override
    public void updateAward(String awardId, String year, String title, String organization, String description, ArrayList<String> attachments, JSONArray fileName) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("award_id", awardId);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("year", year);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("title", title);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("organization", organization);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("description", description);
            // For fileName, null and an empty array both produce "". Otherwise the array's JSON
            // text is sent.
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("existing_attachments", (fileName != null && fileName.length() > 0) ? fileName.toString() : "");
            List<MultipartBody.Part> filePart = new ArrayList<>();

            for (int i = 0; i < attachments.size(); i++) {
                File inputFile = new File(getRootFileFolder(), attachments.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                filePart.add(part);
            }
            // The file list goes before the existing_attachments part, matching the interface's
            // positional order.
            Call<ResponseBody> call = apiInterface.updateAward("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, filePart, part6);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * The id is appended as award_id and is sent only after the user confirms.
     */
    @Override
    public void deleteAward(String id) {
        String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_delete_award);
        proceedHttpDeleteAction(url + "?award_id=" + id);
    }

    /**
     * Sends nine text parts and no files. coAuthors must not be null: it is converted with
     * toString and sent under "co_autors" as JSON text, so two names travel as ["A","B"]. A null
     * array lands in the catch as the generic failure. naasRating travels under the part name
     * "naas".
     */
    @Override
    public void addPublication(String link, String title, String date, String specialization, String doi, String authors, JSONArray coAuthors, String naasRating, String impactFactor) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("link", link);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("title", title);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("date", date);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("specialization", specialization);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("doi", doi);
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("author", authors);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("co_autors", coAuthors.toString());
            MultipartBody.Part part8 = MultipartBody.Part.createFormData("naas", naasRating);
            MultipartBody.Part part9 = MultipartBody.Part.createFormData("impact_factor", impactFactor);

            Call<ResponseBody> call = apiInterface.addPublication("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, part7, part8, part9);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Same parts as addPublication, with publication_id placed first. The same non-null rule
     * applies to coAuthors.
     */
    @Override
    public void updatePublication(String id, String link, String title, String date, String specialization, String doi, String authors, JSONArray coAuthors, String naasRating, String impactFactor) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("publication_id", id);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("link", link);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("title", title);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("date", date);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("specialization", specialization);
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("doi", doi);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("author", authors);
            MultipartBody.Part part8 = MultipartBody.Part.createFormData("co_autors", coAuthors.toString());
            MultipartBody.Part part9 = MultipartBody.Part.createFormData("naas", naasRating);
            MultipartBody.Part part10 = MultipartBody.Part.createFormData("impact_factor", impactFactor);

            Call<ResponseBody> call = apiInterface.updatePublication("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, part7, part8, part9, part10);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * The id is appended as publication_id and is sent only after the user confirms.
     */
    @Override
    public void deletePublication(String id) {
        String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_delete_publication);
        proceedHttpDeleteAction(url + "?publication_id=" + id);
    }

    /**
     * Form names differ from the parameter names: organization is sent as company_name, jobType as
     * sector and specialisationArea as subject. Keep this mapping in mind when tracing fields
     * against the server.
     */
    @Override
    public void addExperience(String title, String organization, String location, String startDate, String endDate, String jobType, String specialisationArea, String description) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("title", title);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("company_name", organization);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("location", location);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("start_date", startDate);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("end_date", endDate);
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("sector", jobType);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("subject", specialisationArea);
            MultipartBody.Part part8 = MultipartBody.Part.createFormData("description", description);

            Call<ResponseBody> call = apiInterface.addExperience("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, part7, part8);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Same mapping as addExperience, with previous_experience_id sent first.
     */
    @Override
    public void updateExperience(String id, String title, String organization, String location, String startDate, String endDate, String jobType, String specialisationArea, String description) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("previous_experience_id", id);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("title", title);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("company_name", organization);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("location", location);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("start_date", startDate);
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("end_date", endDate);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("sector", jobType);
            MultipartBody.Part part8 = MultipartBody.Part.createFormData("subject", specialisationArea);
            MultipartBody.Part part9 = MultipartBody.Part.createFormData("description", description);

            Call<ResponseBody> call = apiInterface.updateExperience("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, part7, part8, part9);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * The same previous_experience_id name is used as the query key.
     */
    @Override
    public void deleteExperience(String id) {
        String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_delete_experience);
        proceedHttpDeleteAction(url + "?previous_experience_id=" + id);
    }

    /**
     * A null tags is sent as "", while a non-null but empty array is sent as "[]". Files here use
     * the plural part name "attachments", and the list must not be null.
     */
    @Override
    public void addProject(String projectTitle, String abstractText, String articleLink, JSONArray tags, String fundingForm, ArrayList<String> attachments) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("title", projectTitle);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("abstract", abstractText);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("article_link", articleLink);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("tags", (tags == null) ? "" : tags.toString());
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("funding", fundingForm);
            List<MultipartBody.Part> filePart = new ArrayList<>();

            for (int i = 0; i < attachments.size(); i++) {
                File inputFile = new File(getRootFileFolder(), attachments.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("attachments", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                filePart.add(part);
            }

            Call<ResponseBody> call = apiInterface.addProject("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, filePart);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Combines project_id, the edited fields, new "attachments" files and the kept-file list. Tags
     * and fileName are encoded as in addProject and updateDegree.
     */
    @Override
    public void updateProject(String id, String projectTitle, String abstractText, String articleLink, JSONArray tags, String fundingForm,
                              ArrayList<String> attachments, JSONArray fileName) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("project_id", id);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("title", projectTitle);
            MultipartBody.Part part3 = MultipartBody.Part.createFormData("abstract", abstractText);
            MultipartBody.Part part4 = MultipartBody.Part.createFormData("article_link", articleLink);
            MultipartBody.Part part5 = MultipartBody.Part.createFormData("tags", (tags == null) ? "" : tags.toString());
            MultipartBody.Part part6 = MultipartBody.Part.createFormData("funding", fundingForm);
            MultipartBody.Part part7 = MultipartBody.Part.createFormData("existing_attachments", (fileName != null && fileName.length() > 0) ? fileName.toString() : "");
            List<MultipartBody.Part> filePart = new ArrayList<>();

            for (int i = 0; i < attachments.size(); i++) {
                File inputFile = new File(getRootFileFolder(), attachments.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("attachments", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                filePart.add(part);
            }

            // The file list comes before existing_attachments, matching the interface's order.
            Call<ResponseBody> call = apiInterface.updateProject("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, part3, part4, part5, part6, filePart, part7);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * The id is appended as project_id and is sent only after the user confirms.
     */
    @Override
    public void deleteProject(String id) {
        String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_delete_project);
        proceedHttpDeleteAction(url + "?project_id=" + id);
    }

    /**
     * Sends one description and each image as an "image" part; images must not be null.
     */
    @Override
    public void addShareData(String description, ArrayList<String> images) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("description", description);
            List<MultipartBody.Part> filePart = new ArrayList<>();

            for (int i = 0; i < images.size(); i++) {
                File inputFile = new File(getRootFileFolder(), images.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                filePart.add(part);
            }

            Call<ResponseBody> call = apiInterface.addShareData("Bearer " + baseActivity.dataUtils.getUserToken(), part1, filePart);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }

    }

    /**
     * Sends image_id, the description and replacement images; there is no kept-file list for this
     * record type.
     */
    @Override
    public void updateShareData(String id, String description, ArrayList<String> images) {
        try {
            ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("image_id", id);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("description", description);
            List<MultipartBody.Part> filePart = new ArrayList<>();

            for (int i = 0; i < images.size(); i++) {
                File inputFile = new File(getRootFileFolder(), images.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", inputFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), inputFile));
                filePart.add(part);
            }

            Call<ResponseBody> call = apiInterface.updateShareData("Bearer " + baseActivity.dataUtils.getUserToken(), part1, part2, filePart);
            proceedHttpProcess(call);

        } catch (Exception e) {
            e.printStackTrace();
            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * The id is appended as image_id, the same key that updateShareData uses.
     */
    @Override
    public void deleteShareDate(String id) {
        String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_delete_share_data);
        proceedHttpDeleteAction(url + "?image_id=" + id);
    }

    /**
     * Enqueues the call without blocking. On Android, Retrofit delivers these callbacks on the
     * main thread. Each enqueued call ends in exactly one of the three view methods, from
     * onResponse or from onFailure.
     */
    private void proceedHttpProcess(Call<ResponseBody> call) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body null for non-2xx HTTP responses and puts the content in
                // errorBody instead. An HTTP error therefore shows only the generic message, and
                // the JSON status is read only for 2xx replies.
                if (response.body() == null) {
                    Log.e(TAG, "Response body is empty!");
                    view.onFailure(baseActivity.getString(R.string.something_went_wrong));
                    return;
                }
                try {
                    // string() reads the whole body and closes it, so it can be read only once.
                    // The parsed object is kept for the status checks below.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.i(TAG, jsonObject.toString());
                    // The outcome comes from the JSON "status", not the HTTP code.
                    // {"status":200,"message":"Saved"} calls onSuccess("Saved"), and a missing
                    // message gives "". 620 calls onTokenExpired with no onFailure. Any other
                    // value passes the server's message, or the generic text if there is none.
                    if (jsonObject.getInt("status") == 200) {
                        view.onSuccess(jsonObject.optString("message"));
                    } else if (jsonObject.getInt("status") == 620) {
                        view.onTokenExpired();
                        Log.w(TAG, "Token Expired!");
                    } else {
                        view.onFailure(jsonObject.optString("message", baseActivity.getString(R.string.something_went_wrong)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.onFailure(e.getMessage());
                }
            }

            // Called for connection errors, and for IO errors while the body is written, including
            // a local attachment that cannot be read.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.e(TAG, "Failed!");
                view.onFailure(baseActivity.getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Shows a confirmation dialog first. Only onYesClicked builds and queues the request, so the
     * url captured here is used unchanged after the user answers.
     */
    private void proceedHttpDeleteAction(String url) {
        DialogUtils.showYesOrNoDialog(baseActivity.context, "Alert", "Do you want to delete?",
                new DialogUtils.YesOrNoCommunicator() {
                    @Override
                    public void onYesClicked() {
                        // Casting the application context to FacultyApp, which owns the shared
                        // Volley queue, is inside this try, so a failed cast or build is reported
                        // as the generic failure.
                        try {
                            // The id travels only in the query string, and the request has no
                            // body.
                            StringRequest request = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        Log.i(TAG, jsonObject.toString());
                                        // Uses the same status mapping as proceedHttpProcess, with
                                        // 200 for success and 620 for an expired token. Change
                                        // both handlers together to keep the two paths consistent.
                                        if (jsonObject.getInt("status") == 200) {
                                            view.onSuccess(jsonObject.optString("message"));
                                        } else if (jsonObject.getInt("status") == 620) {
                                            view.onTokenExpired();
                                            Log.w(TAG, "Token Expired!");
                                        } else {
                                            view.onFailure(jsonObject.optString("message", baseActivity.getString(R.string.something_went_wrong)));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        view.onFailure(e.getMessage());
                                    }
                                }
                            }, new com.android.volley.Response.ErrorListener() {
                                // Receives transport failures and non-2xx HTTP replies.
                                // VolleyError's own message is passed to the view as is.
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                    Log.e(TAG, "Failed!");
                                    view.onFailure(error.getMessage());
                                }
                            }) {
                                // Volley calls getHeaders when it performs the request, so the
                                // token is read at send time, after the user confirms.
                                @Override
                                public Map<String, String> getHeaders() throws AuthFailureError {
                                    HashMap<String, String> headers = new HashMap<>();
                                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                                    return headers;
                                }
                            };
                            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.onFailure(baseActivity.getString(R.string.something_went_wrong));
                        }
                    }

                    // Choosing No sends nothing, and the view gets no callback of any kind.
                    @Override
                    public void onNoClicked() {
                    }
                });
    }
}

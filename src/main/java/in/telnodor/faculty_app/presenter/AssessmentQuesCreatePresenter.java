/*
 * Uploads a new or edited assessment or live-survey question to the server as a multipart form and
 * reports the outcome to a view. init stores the view and activity that both request methods read,
 * so it must run before addQuestion or editQuestion. Each request method turns its text fields
 * into form parts and adds a file part for each local image path. It then picks the test or survey
 * endpoint from the activity's screen type and enqueues the call asynchronously. The callback
 * parses the response body as JSON and treats a status of 200 as success; every other outcome ends
 * in view.showResultsError.
 */
package in.telnodor.faculty_app.presenter;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.AssessmentQuesCreateContract;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssessmentQuesCreatePresenter implements AssessmentQuesCreateContract.Presenter {

    /**
     * Supplies the user token for the Bearer header, the screen type that selects test or survey
     * endpoints, and the string resource for the generic error text.
     */
    BaseActivity baseActivity;
    /**
     * Receives every success and error callback; it is set by init and called from network
     * callbacks that run after the request methods have already returned.
     */
    AssessmentQuesCreateContract.View view;

    @Override
    public void init(AssessmentQuesCreateContract.View view, BaseActivity baseActivity) {
        this.view = view;
        this.baseActivity = baseActivity;
    }


    /**
     * Sends a complete new question. The options array is serialized into one JSON text field.
     * Each image argument becomes a file part only when it is a non-empty path that does not start
     * with "http", so a value already pointing at a remote image is not uploaded again. Image
     * parts go into one list in a fixed order, question then options 1 to 5, under the part names
     * question_img and option1_img to option5_img.
     */
    @Override
    public void addQuestion(String test_id, String field_type, String question, JSONArray jsonArray,
                            String Answer, String result_publish_text, String correct_answer,
                            String percentage_result, String presentation_notes,
                            String question_image, String option_image_1, String option_image_2, String option_image_3, String option_image_4, String option_image_5) {
        try {
            // A fresh ApiInterface is created from the shared Python client on every call; the
            // presenter caches nothing between requests.
            ApiInterface api = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part testIdPart = MultipartBody.Part.createFormData("test_id", test_id);
            MultipartBody.Part fieldType = MultipartBody.Part.createFormData("field_type", field_type);
            MultipartBody.Part questionPart = MultipartBody.Part.createFormData("question", question);
            // jsonArray must be non-null: a null array throws here and falls to the outer catch,
            // so the view gets the generic error and no request is made. An array holding "A" and
            // "B" is sent as the text ["A","B"].
            MultipartBody.Part optionsPart = MultipartBody.Part.createFormData("options", jsonArray.toString());
            MultipartBody.Part answerPart = MultipartBody.Part.createFormData("answer", Answer);
            MultipartBody.Part resultPublishTextPart = MultipartBody.Part.createFormData("results_layout", result_publish_text);
            MultipartBody.Part correctAnswersPart = MultipartBody.Part.createFormData("show_correct_answer", correct_answer);
            MultipartBody.Part percentageResultPart = MultipartBody.Part.createFormData("show_results_in_percentage", percentage_result);
            MultipartBody.Part presentationNotesPart = MultipartBody.Part.createFormData("presentation_notes", presentation_notes);
            // Holds only the images that pass the checks below; if none pass, the list is empty
            // and no image parts are sent.
            List<MultipartBody.Part> optionsImages = new ArrayList<>();

            // Null, empty and "http"-prefixed values are skipped; a local path such as
            // /sdcard/q.jpg is uploaded as question_img with the file name q.jpg.
            if(question_image != null && !question_image.isEmpty() && !question_image.startsWith("http")){
                File file = new File(question_image);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("question_img", file.getName(), requestFile));
            }

            if(option_image_1 != null && !option_image_1.isEmpty() && !option_image_1.startsWith("http")){
                File file = new File(option_image_1);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option1_img", file.getName(), requestFile));
            }

            if(option_image_2 != null && !option_image_2.isEmpty() && !option_image_2.startsWith("http")){
                File file = new File(option_image_2);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option2_img", file.getName(), requestFile));
            }

            if(option_image_3 != null && !option_image_3.isEmpty() && !option_image_3.startsWith("http")){
                File file = new File(option_image_3);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option3_img", file.getName(), requestFile));
            }

            if(option_image_4 != null && !option_image_4.isEmpty() && !option_image_4.startsWith("http")){
                File file = new File(option_image_4);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option4_img", file.getName(), requestFile));
            }

            if(option_image_5 != null && !option_image_5.isEmpty() && !option_image_5.startsWith("http")){
                File file = new File(option_image_5);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option5_img", file.getName(), requestFile));
            }

            // Creating a Retrofit Call does not send it, so this test-endpoint call goes out only
            // if the screen check below does not replace it.
            Call<ResponseBody> call = api.addAssessmentQues("Bearer " + baseActivity.dataUtils.getUserToken(),
                    testIdPart, questionPart, optionsPart, answerPart, resultPublishTextPart, correctAnswersPart,
                    percentageResultPart, presentationNotesPart, optionsImages, fieldType);

            // On the survey screen the same parts are reused, except that the test_id value is
            // resent under the name survey_id, and the call goes to the survey endpoint instead.
            if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
                MultipartBody.Part surveyIdPart = MultipartBody.Part.createFormData("survey_id", test_id);
                call = api.addLiveSurveyQues("Bearer " + baseActivity.dataUtils.getUserToken(),
                        surveyIdPart, questionPart, optionsPart, answerPart, resultPublishTextPart, correctAnswersPart,
                        percentageResultPart, presentationNotesPart, optionsImages, fieldType);
            }

            // enqueue sends the request off the calling thread and returns at once, so results
            // reach the view only through these callbacks.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit gives a null body for non-2xx HTTP codes, so server errors land
                    // here with the generic message rather than being parsed.
                    if(response.body() == null){
                        view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
                        return;
                    }
                    try {
                        // string() consumes the body, so it can be read only once. A body that is
                        // not a JSON object, or has no integer status, throws, and the exception
                        // message is shown.
                        JSONObject json = new JSONObject(response.body().string());
                        // Success is decided by the status field inside the JSON, not by the HTTP
                        // code; a 2xx reply carrying status 400 still counts as a failure.
                        if(json.getInt("status") == 200){
                            view.onAddQuestionSuccess("success", "");
                        }
                        else{
                            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showResultsError(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
                }
            });

        } catch (Exception e) {
            // Covers errors while building the parts or the call, for example a null argument that
            // is dereferenced above.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    /**
     * Updates an existing question, identified by test_id and question_id, sending only its text
     * and any new local images; options and result settings are not part of this request. Image
     * filtering and part names match addQuestion.
     */
    @Override
    public void editQuestion(String test_id, String question_id, String question, String question_image, String option_image_1, String option_image_2, String option_image_3, String option_image_4, String option_image_5) {
        try {
            ApiInterface api = ApiClient.getPyClient().create(ApiInterface.class);
            MultipartBody.Part test_id_body = MultipartBody.Part.createFormData("test_id", test_id);
            MultipartBody.Part question_id_body = MultipartBody.Part.createFormData("question_id", question_id);
            MultipartBody.Part question_body = MultipartBody.Part.createFormData("question", question);
            List<MultipartBody.Part> optionsImages = new ArrayList<>();

            if(question_image != null && !question_image.isEmpty() && !question_image.startsWith("http")){
                File file = new File(question_image);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("question_img", file.getName(), requestFile));
            }

            if(option_image_1 != null && !option_image_1.isEmpty() && !option_image_1.startsWith("http")){
                File file = new File(option_image_1);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option1_img", file.getName(), requestFile));
            }

            if(option_image_2 != null && !option_image_2.isEmpty() && !option_image_2.startsWith("http")){
                File file = new File(option_image_2);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option2_img", file.getName(), requestFile));
            }

            if(option_image_3 != null && !option_image_3.isEmpty() && !option_image_3.startsWith("http")){
                File file = new File(option_image_3);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option3_img", file.getName(), requestFile));
            }

            if(option_image_4 != null && !option_image_4.isEmpty() && !option_image_4.startsWith("http")){
                File file = new File(option_image_4);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option4_img", file.getName(), requestFile));
            }

            if(option_image_5 != null && !option_image_5.isEmpty() && !option_image_5.startsWith("http")){
                File file = new File(option_image_5);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                optionsImages.add(MultipartBody.Part.createFormData("option5_img", file.getName(), requestFile));
            }

            // field_type is derived from the images: "0" when at least one image part was added
            // and "1" when none were. For example, if only option 2 changed to a local path, one
            // part is added and "0" is sent.
            MultipartBody.Part fieldType = MultipartBody.Part.createFormData("field_type", optionsImages.size() > 0?"0":"1");

            Call<ResponseBody> call = api.editAssessmentQues("Bearer " + baseActivity.dataUtils.getUserToken(),
                    test_id_body, question_id_body, question_body, optionsImages, fieldType);

            // On the survey screen the same parts go to the survey edit endpoint, including the id
            // part named test_id.
            if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
                call = api.editLiveSurveyQues("Bearer " + baseActivity.dataUtils.getUserToken(),
                        test_id_body, question_id_body, question_body, optionsImages, fieldType);
            }

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx reply has a null body and gets the generic error.
                    if(response.body() == null){
                        view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        // Only a JSON status of 200 counts as a successful edit.
                        if(json.getInt("status") == 200){
                            view.onEditQuestionSuccess("success");
                        }
                        else{
                            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showResultsError(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
                }
            });

        } catch (Exception e) {
            // Catches failures while building the parts or the call, so no request is sent.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

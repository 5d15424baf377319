/*
 * Declares the Retrofit request descriptions for the app's backend. Each method maps to one HTTP
 * endpoint, and a Retrofit instance built elsewhere turns this interface into an implementation
 * whose methods return Call objects that have not yet run. All but the OTP, token and download
 * methods send the caller's access token unchanged as the Authorization header. Data goes out in
 * one of four shapes: query parameters, url-encoded form fields, a raw RequestBody, or multipart
 * parts. Each returned Call runs once, through execute or enqueue, and must be cloned to retry.
 */
package in.telnodor.faculty_app.networks;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Paths without a leading slash resolve against the base URL's path. Paths starting with '/'
 * replace that path and resolve from the host root. Both kinds reach the same place only when the
 * base URL has no path of its own.
 */
public interface ApiInterface {

    /**
     * Relative path, and no Authorization header, so it can run before any token exists. The body
     * is sent as is, with the media type the caller gave the RequestBody.
     */
    @POST("auth/getLoginOtp")
    Call<ResponseBody> getOtp (
            @Body RequestBody params);

    @FormUrlEncoded
    @POST("/user/reportIssue")
    Call<ResponseBody> submitReport (
            @Header("Authorization") String accessToken,
            @Field("category_id") String category_id,
            @Field("content_id")  String content_id ,
            @Field("issue")       String issue,
            @Field("additional_comments")       String additional_comments ,
            @Field("device")    String device);


    /**
     * Leading-slash path and no Authorization header. Compare updateToken, which sends the current
     * token instead of a body.
     */
    @POST("/auth/getToken")
    Call<ResponseBody> getToken (
            @Body RequestBody params);


    /**
     * unit_id is an int, so it is always present, and 7 is sent as unit_id=7.
     */
    @GET("/content/getContent")
    Call<ResponseBody> getUnitContent (
            @Header("Authorization") String accessToken,
            @Query("unit_id") int unitId);


    /**
     * Returns a parsed JsonObject rather than raw bytes. The Retrofit instance therefore needs a
     * converter that produces Gson's JsonObject, or invoking this method throws. A null deck_id
     * leaves the query parameter out.
     */
    @GET("content/deckItems")
    Call<JsonObject> getDataforDeck (
            @Header("Authorization") String accessToken,
            @Query("deck_id") String deck_id);

    @GET("content/getPQP")
    Call<JsonObject> getDataforPQP (
            @Header("Authorization") String accessToken,
            @Query("topic_id") String topic_id);

    /**
     * This lookup and the five after it take the test id as the single query parameter test_id.
     * The String-typed ones omit it when given null. The int-typed ones always send the decimal
     * text, so 42 becomes test_id=42.
     */
    @GET("/questionnaire/getLiveTestAttemptedStudents")
    Call<ResponseBody> getAssessmentAttendees (
            @Header("Authorization") String accessToken,
            @Query("test_id") String testId );

    @GET("/questionnaire/getAnsweredStudents")
    Call<ResponseBody> getAnswered (
            @Header("Authorization") String accessToken,
            @Query("test_id") String testId );

    @GET("/questionnaire/getUnansweredStudents")
    Call<ResponseBody> getUnAnswered (
            @Header("Authorization") String accessToken,
            @Query("test_id") int testId );

    @GET("/questionnaire/getSubjectiveAnsweredStudents")
    Call<ResponseBody> getSubjectiveAnswered (
            @Header("Authorization") String accessToken,
            @Query("test_id") String testId );

    @GET("/questionnaire/getSubjectiveUnansweredStudents")
    Call<ResponseBody> getSubjectiveUnanswered (
            @Header("Authorization") String accessToken,
            @Query("test_id") int testId );


    @GET("/questionnaire/releaseSubjectiveResults")
    Call<ResponseBody> getReleaseResults (
            @Header("Authorization") String accessToken,
            @Query("test_id") String testId );

    /**
     * Both query values are appended in parameter order, giving
     * test_id=...&evaluation_end_time=.... The end time is sent exactly as the caller formatted
     * it, percent-encoded.
     */
    @GET("/questionnaire/startStudentEvaluation")
    Call<ResponseBody> getBeginPeertoPeer (
            @Header("Authorization") String accessToken,
            @Query("test_id") String testId,@Query("evaluation_end_time") String evaluation_end_time );


    /**
     * Same pairing as the subjective lookups: the answered list takes a String id and the
     * unanswered list below takes an int.
     */
    @GET("/codeEditor/getCodingAnsweredStudents")
    Call<ResponseBody> getCodingAnswered (
            @Header("Authorization") String accessToken,
            @Query("test_id") String testId );

    @GET("/codeEditor/getCodingUnansweredStudents")
    Call<ResponseBody> getCodingUnanswered (
            @Header("Authorization") String accessToken,
            @Query("test_id") int testId );

    /**
     * The RequestBody's own media type decides how the server parses it, so the caller picks JSON
     * or another encoding when building it.
     */
    @POST("/user/updateProfile")
    Call<ResponseBody> profileUpdate (
            @Header("Authorization") String accessToken,
            @Body RequestBody params);

    /**
     * Header only, with no query or body, so the result depends only on the token.
     */
    @GET("/faqs")
    Call<ResponseBody> getFAQData (
            @Header("Authorization") String accessToken );


    @POST("/user/updateProfilePic")
    @Multipart
    Call<ResponseBody> updateProfile(
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part file
    );

    /**
     * Same endpoint as updateEmail1 below. This one sends a single multipart part, while
     * updateEmail1 sends a raw body, so the server gets whichever encoding the caller chooses.
     */
    @POST("/user/updateEmail")
    @Multipart
    Call<ResponseBody> updateEmail(
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part text
    );

    @POST("/user/updateEmail")
    Call<ResponseBody> updateEmail1(
            @Header("Authorization") String accessToken,
            @Body RequestBody params);


    /**
     * Overloaded with the next method. Both POST to index.php relative to the base URL with the
     * action as a query parameter; this one carries a multipart part and the other a raw body.
     * Java picks the overload from the static type of the last argument.
     */
    @POST("index.php")
    @Multipart
    Call<ResponseBody> generateCode(
            @Header("Authorization") String accessToken,
            @Query("action") String action,
            @Part MultipartBody.Part file
    );

    @POST("index.php")
    Call<ResponseBody> generateCode(
            @Header("Authorization") String accessToken,
            @Query("action") String action,
            @Body RequestBody params);

    /**
     * A POST whose only data is the payload query parameter. It travels percent-encoded in the
     * URL, and Retrofit sends an empty request body, so a long payload makes a long URL.
     */
    @POST("/feeds/getFeeds")
    Call<ResponseBody> getFeeds(
            @Header("Authorization") String accessToken,
            @Query("payload") String payload);

    /**
     * No body parameter, so Retrofit supplies an empty body for this POST.
     */
    @POST("/feeds/getCategories")
    Call<ResponseBody> getFeedCatg (
            @Header("Authorization") String accessToken
    );

    @POST("/feeds/getSubCategories")
    Call<ResponseBody> getFeedSubCatg (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @GET
    Call<ResponseBody> downloadHtmlFile (
            @Url String fileUrl );

    @GET
    Call<ResponseBody> downloadFileWithUrl(
            @Url String fileUrl );


    /**
     * Header only; Retrofit sends an empty body for the POST.
     */
    @POST("/user/getProfile")
    Call<ResponseBody> getProfile(
            @Header("Authorization") String accessToken
           );

    /**
     * This and the /college methods after it, down to submitQues, share one shape: the token
     * header plus a caller-built RequestBody whose media type decides how the server reads it.
     */
    @POST("/college/getSurveys")
    Call<ResponseBody> getSurvey (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/getSurveyComments")
    Call<ResponseBody> getSurveysComments (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/commentSurvey")
    Call<ResponseBody> addSurveyComments (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/getNotifications")
    Call<ResponseBody> getNotifications (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/getMaterials")
    Call<ResponseBody> getMaterial (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/getQuestionnaires")
    Call<ResponseBody> getQues (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/getQuestionnaireStats")
    Call<ResponseBody> getQuestionnaireStats (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/getNotificationComments")
    Call<ResponseBody> getNotificationComments (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/commentNotification")
    Call<ResponseBody> addNotificationComments (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/commentMaterial")
    Call<ResponseBody> addMaterialComments (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );


    @POST("/college/getMaterialComments")
    Call<ResponseBody> getMaterialComments (
            @Header("Authorization") String accessToken,
            @Body RequestBody params
    );

    @POST("/college/submitSurvey")
    Call<ResponseBody> submitSurvey (
            @Header("Authorization") String accessToken,
            @Body RequestBody params);

    @POST("/college/submitQuestionnaires")
    Call<ResponseBody> submitQues (
            @Header("Authorization") String accessToken,
            @Body RequestBody params);

    /**
     * Relative path with a v3 segment, sent as three form fields. A caller can leave any date
     * field out by passing null, since null fields are dropped.
     */
    @FormUrlEncoded
    @POST("college/v3/getAllList")
    Call<ResponseBody> getALLList(@Header("Authorization") String token,
                                  @Field("from_date") String from_date,
                                  @Field("delta_days") String delta_days,
                                  @Field("to_date") String to_date);


    @POST("/user/logout")
    Call<ResponseBody> logout (
            @Header("Authorization") String accessToken
    );

    /**
     * Relative path, like getOtp. It carries the current token in the header and nothing else;
     * Retrofit adds an empty body.
     */
    @POST("auth/updateToken")
    Call<ResponseBody> updateToken (
            @Header("Authorization") String accessToken
    );

    @POST("/user/addPushDevice")
    Call<ResponseBody> addPushDevice (
            @Header("Authorization") String accessToken,
            @Body RequestBody params);

    /**
     * The part names come from the Part objects themselves, so argument order sets only the order
     * of parts in the body, not which name each value gets.
     */
    @Multipart
    @POST("/v2/getSubjectTree")
    Call<ResponseBody> getSubjectTree (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part callerId,
            @Part MultipartBody.Part universalToken
            );

    /**
     * options is a list, and each element becomes its own part in list order. An empty list adds
     * no parts. The correct_option part comes after all the options in the body.
     */
    @Multipart
    @POST("/questionnaireWeb/addLiveQuestion")
    Call<ResponseBody> addAssessmentQues (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part question,
            @Part MultipartBody.Part order,
            @Part MultipartBody.Part question_type,
            @Part MultipartBody.Part taxonomy_id,
            @Part MultipartBody.Part difficulty_level,
            @Part MultipartBody.Part complexity,
            @Part MultipartBody.Part description,
            @Part MultipartBody.Part reference,
            @Part List<MultipartBody.Part> options,
            @Part MultipartBody.Part correct_option);

    /**
     * Sends the question_id part plus a subset of the add form. The order, type, difficulty,
     * complexity, description and reference parts are not part of this request.
     */
    @Multipart
    @POST("/questionnaireWeb/editLiveQuestion")
    Call<ResponseBody> editAssessmentQues (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part question_id,
            @Part MultipartBody.Part question,
            @Part MultipartBody.Part taxonomy_id,
            @Part List<MultipartBody.Part> options,
            @Part MultipartBody.Part correct_option);

    /**
     * Eleven single parts followed by the professional_page list. That list may hold any number of
     * parts, including none.
     */
    @Multipart
    @POST("/profile/updateBasicDetails")
    Call<ResponseBody> updateBasicDetails (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part first_name,
            @Part MultipartBody.Part last_name,
            @Part MultipartBody.Part institute_id,
            @Part MultipartBody.Part department_id,
            @Part MultipartBody.Part bio,
            @Part MultipartBody.Part profession,
            @Part MultipartBody.Part country_id,
            @Part MultipartBody.Part mobile,
            @Part MultipartBody.Part gender,
            @Part MultipartBody.Part dob,
            @Part MultipartBody.Part research_summary,
            @Part List<MultipartBody.Part> professional_page);

    @Multipart
    @POST("/profile/addResearchInterest")
    Call<ResponseBody> addCareerResearchInterest (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part taxonomy_id,
            @Part MultipartBody.Part text);

    @Multipart
    @POST("/profile/updateResearchInterest")
    Call<ResponseBody> updateCareerResearchInterest (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part id,
            @Part MultipartBody.Part taxonomy_id,
            @Part MultipartBody.Part text);

    /**
     * The page list lets a request carry several parts, for example one per attached file, or none
     * at all.
     */
    @Multipart
    @POST("/profile/addDegree")
    Call<ResponseBody> addDegree (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part degree,
            @Part MultipartBody.Part degree_level,
            @Part MultipartBody.Part institute_id,
            @Part MultipartBody.Part start_date,
            @Part MultipartBody.Part end_date,
            @Part MultipartBody.Part marks_type,
            @Part MultipartBody.Part marks,
            @Part List<MultipartBody.Part> page);

    /**
     * Each update form here repeats its add form with a leading id part. Where a page list is
     * sent, as in degree, project and award, a trailing old_image part follows it.
     */
    @Multipart
    @POST("/profile/updateDegree")
    Call<ResponseBody> updateDegree (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part id,
            @Part MultipartBody.Part degree,
            @Part MultipartBody.Part degree_level,
            @Part MultipartBody.Part institute_id,
            @Part MultipartBody.Part start_date,
            @Part MultipartBody.Part end_date,
            @Part MultipartBody.Part marks_type,
            @Part MultipartBody.Part marks,
            @Part List<MultipartBody.Part> page,
            @Part MultipartBody.Part old_image);

    @Multipart
    @POST("/profile/addExperience")
    Call<ResponseBody> addExperience (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part company_name,
            @Part MultipartBody.Part start_date,
            @Part MultipartBody.Part end_date,
            @Part MultipartBody.Part position,
            @Part MultipartBody.Part description,
            @Part MultipartBody.Part campus,
            @Part MultipartBody.Part city,
            @Part MultipartBody.Part country_id);

    @Multipart
    @POST("/profile/updateExperience")
    Call<ResponseBody> updateExperience (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part id,
            @Part MultipartBody.Part company_name,
            @Part MultipartBody.Part start_date,
            @Part MultipartBody.Part end_date,
            @Part MultipartBody.Part position,
            @Part MultipartBody.Part description,
            @Part MultipartBody.Part campus,
            @Part MultipartBody.Part city,
            @Part MultipartBody.Part country_id);

    @Multipart
    @POST("/profile/addResearchProject")
    Call<ResponseBody> addProject (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part title,
            @Part MultipartBody.Part start_date,
            @Part MultipartBody.Part end_date,
            @Part MultipartBody.Part abstract_part,
            @Part MultipartBody.Part department_id,
            @Part List<MultipartBody.Part> page);

    @Multipart
    @POST("/profile/updateResearchProject")
    Call<ResponseBody> updateProject (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part id,
            @Part MultipartBody.Part title,
            @Part MultipartBody.Part start_date,
            @Part MultipartBody.Part end_date,
            @Part MultipartBody.Part abstract_part,
            @Part MultipartBody.Part department_id,
            @Part List<MultipartBody.Part> page,
            @Part MultipartBody.Part old_image);

    @Multipart
    @POST("/profile/addPublication")
    Call<ResponseBody> addPublication (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part url,
            @Part MultipartBody.Part title,
            @Part MultipartBody.Part campus,
            @Part MultipartBody.Part publication_date,
            @Part MultipartBody.Part publication_type,
            @Part MultipartBody.Part publication_rank_id,
            @Part MultipartBody.Part abstract_part,
            @Part MultipartBody.Part key_points,
            @Part MultipartBody.Part publication_status_id);

    /**
     * The leading id part is named publication_id rather than id. Unlike the degree, project and
     * award updates, this form has no page list and no old_image part.
     */
    @Multipart
    @POST("/profile/updatePublication")
    Call<ResponseBody> updatePublication (
            @Header("Authorization") String accessToken,
           @Part MultipartBody.Part publication_id,
            @Part MultipartBody.Part url,
            @Part MultipartBody.Part title,
            @Part MultipartBody.Part campus,
            @Part MultipartBody.Part publication_date,
            @Part MultipartBody.Part publication_type,
            @Part MultipartBody.Part publication_rank_id,
            @Part MultipartBody.Part abstract_part,
            @Part MultipartBody.Part key_points,
            @Part MultipartBody.Part publication_status_id);

    @Multipart
    @POST("/profile/addSharedMedia")
    Call<ResponseBody> addShareData (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part category_id,
            @Part List<MultipartBody.Part> value);

    /**
     * Same parts as addShareData, with the extra m_data_id part placed between category_id and the
     * value list.
     */
    @Multipart
    @POST("/profile/updateSharedMedia")
    Call<ResponseBody>  updateShareData (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part category_id,
            @Part MultipartBody.Part m_data_id,
            @Part List<MultipartBody.Part> value);

    @Multipart
    @POST("/profile/addAwards")
    Call<ResponseBody>  addAward (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part title,
            @Part MultipartBody.Part award_date,
            @Part MultipartBody.Part award_type,
            @Part MultipartBody.Part award_rank_id,
            @Part List<MultipartBody.Part> page);

    @Multipart
    @POST("/profile/updateAwards")
    Call<ResponseBody>  updateAward (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part award_id,
            @Part MultipartBody.Part title,
            @Part MultipartBody.Part award_date,
            @Part MultipartBody.Part award_type,
            @Part MultipartBody.Part award_rank_id,
            @Part List<MultipartBody.Part> page,
            @Part MultipartBody.Part old_image);

    @GET("/academicProfile")
    Call<ResponseBody>  getAcademicProfile (
            @Header("Authorization") String accessToken);

    /**
     * A GET with two query parameters. The release time string is sent exactly as the caller
     * formatted it.
     */
    @GET("/questionnaireWeb/releaseObjectiveResults")
    Call<ResponseBody>  updateResultReleaseTime (
            @Header("Authorization") String accessToken,
            @Query("test_id") String test_id,
            @Query("results_release_time") String results_release_time);

    /**
     * Eight single parts, each naming its own form field. pushdatetime travels as plain text like
     * the rest, so its format is whatever the caller put in the part.
     */
    @Multipart
    @POST("/questionnaire/postPushNotification")
    Call<ResponseBody>  setReminder (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part receiver_ids,
            @Part MultipartBody.Part message,
            @Part MultipartBody.Part message_title,
            @Part MultipartBody.Part sent_to,
            @Part MultipartBody.Part type,
            @Part MultipartBody.Part extra1,
            @Part MultipartBody.Part extra2,
            @Part MultipartBody.Part pushdatetime );

    /**
     * Same part layout as addAssessmentQues up to reference. After that, the choices go in the
     * multichoice_questions list, and a chief_guest part takes the place of correct_option.
     */
    @Multipart
    @POST("/livesurvey/addLiveSurveyQuestion")
    Call<ResponseBody> addLiveSurveyQues (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part question,
            @Part MultipartBody.Part order,
            @Part MultipartBody.Part question_type,
            @Part MultipartBody.Part taxonomy_id,
            @Part MultipartBody.Part difficulty_level,
            @Part MultipartBody.Part complexity,
            @Part MultipartBody.Part description,
            @Part MultipartBody.Part reference,
            @Part List<MultipartBody.Part> multichoice_questions,
            @Part MultipartBody.Part chief_guest);

    /**
     * Mirrors editAssessmentQues, but sends multichoice_questions and chief_guest where that
     * method sends options and correct_option.
     */
    @Multipart
    @POST("/livesurvey/editLiveSurveyQuestion")
    Call<ResponseBody> editLiveSurveyQues (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part question_id,
            @Part MultipartBody.Part question,
            @Part MultipartBody.Part taxonomy_id,
            @Part List<MultipartBody.Part> multichoice_questions,
            @Part MultipartBody.Part chief_guest);

    /**
     * Five single parts after the header. private_meet is sent as whatever text its part holds.
     */
    @Multipart
    @POST("/college/createVC")
    Call<ResponseBody> createVideoConference (
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part suffix,
            @Part MultipartBody.Part prefix_title,
            @Part MultipartBody.Part prefix_faculty,
            @Part MultipartBody.Part prefix_academic,
            @Part MultipartBody.Part private_meet);


}

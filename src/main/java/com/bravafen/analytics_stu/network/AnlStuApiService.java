/*
 * Declares the Retrofit GET endpoints for student analytics, each under a relative
 * "studentanalytics/" path that Retrofit resolves against the base URL of whichever Retrofit
 * instance builds this interface. Every method sends the caller's token as the Authorization
 * header and sends its other arguments as query parameters. Each returns an untyped Gson
 * JsonElement wrapped in a Retrofit Call, so callers must execute or enqueue the call and pick
 * fields out of the JSON themselves. Retrofit leaves out a query parameter whose value is null, so
 * a null subjects or date string drops that filter from the request.
 */
package com.bravafen.analytics_stu.network;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AnlStuApiService {

    /**
     * Only the student id is sent here, with no subject or date filter.
     */
    @GET("studentanalytics/displayTabs")
    Call<JsonElement> getDisplayTabs(@Header("Authorization") String token, @Query("student_id") String studentId);

    @GET("studentanalytics/filterView")
    Call<JsonElement> getFilterView(@Header("Authorization") String token, @Query("student_id") String studentId);

    /**
     * The subjects filter is sent as a single string, unchanged apart from Retrofit's URL
     * encoding.
     */
    @GET("studentanalytics/getPerformanceStats")
    Call<JsonElement> getOverAllStats(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("subjects") String subjects);

    @GET("studentanalytics/getSubjectsPerformance")
    Call<JsonElement> getSubjectsPerformance(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("subjects") String subjects);

    @GET("studentanalytics/getCodingSummary")
    Call<JsonElement> getCodingSummary(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("subjects") String subjects);

    @GET("studentanalytics/getMCQSummary")
    Call<JsonElement> getMCQSummary(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("subjects") String subjects);

    @GET("studentanalytics/getSubjectiveSummary")
    Call<JsonElement> getSubjectiveSummary(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("subjects") String subjects);

    /**
     * Takes a date range instead of subjects; the date strings are sent as given, with no format
     * checking here.
     */
    @GET("studentanalytics/aptitudeSummary")
    Call<JsonElement> getAptitude(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("from_date") String sinceDate, @Query("to_date") String toDate);

    /**
     * This list view and the two below take both the date range and the subjects filter.
     */
    @GET("studentanalytics/objectiveListView")
    Call<JsonElement> getObjectives(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("from_date") String sinceDate, @Query("to_date") String toDate, @Query("subjects") String subjects);

    @GET("studentanalytics/subjectiveListView")
    Call<JsonElement> getSubjectives(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("from_date") String sinceDate, @Query("to_date") String toDate, @Query("subjects") String subjects);

    @GET("studentanalytics/codingListView")
    Call<JsonElement> getCoding(@Header("Authorization") String token, @Query("student_id") String studentId, @Query("from_date") String sinceDate, @Query("to_date") String toDate, @Query("subjects") String subjects);

    /**
     * Looks the student up by roll number rather than by student id.
     */
    @GET("studentanalytics/searchStudent")
    Call<JsonElement> getStudentDetailsByRollNumber(@Header("Authorization") String token, @Query("roll_number") String roll_number);

    @GET("studentanalytics/sectionStudents")
    Call<JsonElement> getStudentListBySectionId(@Header("Authorization") String token, @Query("section_id") String section_id, @Query("optional") String optional);

    /**
     * Takes subject_semester where the other endpoints take subjects.
     */
    @GET("studentanalytics/getTopicsAnalysis")
    Call<JsonElement> getTopicPerformance(@Header("Authorization") String token, @Query("student_id") String student_id, @Query("subject_semester") String subject_semester);
}

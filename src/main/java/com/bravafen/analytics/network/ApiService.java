/*
 * Declares the Retrofit GET endpoints the analytics screens call. Each relative path is resolved
 * against the base URL of whatever Retrofit instance builds the implementation. Every method
 * returns an unexecuted Call, so nothing is sent until the caller runs execute or enqueue, and
 * each Call can run only once unless it is cloned. Query values are URL-encoded by Retrofit, so
 * callers pass raw text. Responses come back as raw Gson JsonElement trees, and all field parsing
 * is left to the callers.
 */
package com.bravafen.analytics.network;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The Authorization value is sent exactly as passed, so callers must include any scheme prefix
 * themselves. The parameter names bearerToken and authToken differ but behave the same. Filters
 * such as subjects, sections and the date range are single strings placed into the query as given.
 * Retrofit leaves out any query parameter whose argument is null, so passing null drops that
 * filter. The unit and topic endpoints send their subject filter under the subject_semesters key,
 * even though the Java parameter is named subjects. getFilterView sends only role_id.
 */
public interface ApiService {

  // Overall Statistics
  @GET("analytics/getOverallPerformanceStats")
  Call<JsonElement> getOverAllStats(@Header("Authorization") String bearerToken, @Query("subjects") String subjects);

  //Participation
  @GET("analytics/studentsParticipation")
  Call<JsonElement> getStudentsParticipation(@Header("Authorization") String bearerToken,
                                             @Query("subjects") String subjects,
                                             @Query("sections") String sections);

  //Students Performance
  @GET("analytics/studentsPerformance")
  Call<JsonElement> getStudentsPerformance(@Header("Authorization") String bearerToken,
                                           @Query("subjects") String subjects,
                                           @Query("sections") String sections);

  //Analytics filterView
  @GET("analytics/filterView")
  Call<JsonElement> getFilterView(@Header("Authorization") String bearerToken,
                                           @Query("role_id") String roleId);

  //Analytics displayTabs
  @GET("analytics/displayTabs")
  Call<JsonElement> getDisplayTabs(@Header("Authorization") String bearerToken);

  //Subject Performance
  @GET("analytics/getSubjectsPerformance")
  Call<JsonElement> getSubjectsPerformance(@Header("Authorization") String bearerToken,
                                           @Query("subjects") String subjects,
                                           @Query("sections") String sections);

  //Units Performance
  @GET("analytics/getUnitsPerformance")
  Call<JsonElement> getUnitPerformance(@Header("Authorization") String authToken,
                                       @Query("subject_semesters") String subjects,
                                       @Query("sections") String sections);

  //Topics Performance
  @GET("analytics/getTopicsAnalysis")
  Call<JsonElement> getTopicPerformance(@Header("Authorization") String authToken,
                                        @Query("subject_semesters") String subjects,
                                        @Query("sections") String sections);

  //MCQs Summary
  @GET("analytics/mcqSummary")
  Call<JsonElement> getMCQSummary(@Header("Authorization") String authToken,
                                  @Query("subjects") String subjects,
                                  @Query("sections") String sections);

  //Coding Summary
  @GET("analytics/codingSummary")
  Call<JsonElement> getCodingSummary(@Header("Authorization") String authToken,
                                     @Query("subjects") String subjects,
                                     @Query("sections") String sections);

  //Subjective Summary
  @GET("analytics/subjectiveSummary")
  Call<JsonElement> getSubjectiveSummary(@Header("Authorization") String authToken,
                                         @Query("subjects") String subjects,
                                         @Query("sections") String sections);

  //Aptitude Summary
  @GET("analytics/aptitudeSummary")
  Call<JsonElement> getAptitude(@Header("Authorization") String authToken,
                                @Query("from_date") String fromDate,
                                @Query("to_date") String toDate,
                                @Query("subjects") String subjects,
                                @Query("sections") String sections);

  //Objectives Tests List
  @GET("analytics/objectiveListView")
  Call<JsonElement> getObjectives(@Header("Authorization") String authToken,
                                  @Query("from_date") String fromDate,
                                  @Query("to_date") String toDate,
                                  @Query("subjects") String subjects,
                                  @Query("sections") String sections);

  //Coding Tests List
  @GET("analytics/codingListView")
  Call<JsonElement> getCoding(@Header("Authorization") String authToken,
                              @Query("from_date") String fromDate,
                              @Query("to_date") String toDate,
                              @Query("subjects") String subjects,
                              @Query("sections") String sections);

  //Subjective Tests List
  @GET("analytics/subjectiveListView")
  Call<JsonElement> getSubjectives(@Header("Authorization") String authToken,
                                   @Query("from_date") String fromDate,
                                   @Query("to_date") String toDate,
                                   @Query("subjects") String subjects,
                                   @Query("sections") String sections);

}

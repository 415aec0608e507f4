/*
 * Declares the app's HTTP endpoints as a Retrofit interface: a Retrofit instance generates an
 * implementation, and each method only describes a request, returning an unsent Call. Fixed paths
 * resolve against that instance's base URL. Methods taking an @Url argument let the caller supply
 * a relative path or a full URL at call time. Data goes out as query strings on reads, as
 * form-encoded fields on most posts, or as JSON or model bodies written by the configured
 * converter. The interface holds no state, so any order between related calls, such as
 * test_omr/start_test before test_omr/end_test_attemptv4, is kept by the caller.
 */
package app.network;

import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import retrofit2.Call;

import okhttp3.ResponseBody;

/**
 * Every method returns Call<T>, which does nothing until execute() or enqueue() is called. A Call
 * runs once and must be cloned to retry. The converter decodes each body into T. Methods typed
 * JsonObject or JsonArray return the untyped Gson tree, and ResponseBody methods return the raw
 * bytes.
 */
public interface ApiService {

    @GET()
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Url String url, @Query("start") int start);

    /**
     * Each map entry becomes one query pair. Retrofit throws when building the request if the map
     * holds a null key or value, so an absent option must be removed from the map, not stored as
     * null.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getLiveCourseSubjects(@QueryMap Map<String, String> options);

    @GET()
    Call<CourseCategoriesModel> getCourseCategoriesByPath(@Url String url);

    /**
     * start is a String here, unlike the int offsets used elsewhere. A null start is simply
     * omitted from the query instead of being sent empty.
     */
    @GET("get/teacherlist")
    Call<InstructorResponseModel> getInstructorList(@Query("start") String start);

    /**
     * Both arguments become query pairs. exam may be null, and then only start=... is sent.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClasses(@Query("start") int start, @Query("exam") String exam);

    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> options);

    /**
     * Same test_section lookup as getTestSection further down, but the caller chooses the path, so
     * the response must still decode as TestSectionResponseModel.
     */
    @GET()
    Call<TestSectionResponseModel> getTestSectionByTitle(@Url String url, @Query("test_title_id") int testTitleId);

    /**
     * The JsonObject is written whole as the request body. No form encoding applies, so the server
     * sees exactly the keys the caller put into the object.
     */
    @POST("post/livedoubtcancelled_post")
    Call<CustomResponse> cancelLiveDoubt(@Body JsonObject jsonObject);

    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> updatePassword(
            @Field("userid") String userId,
            @Field("newpassword") String newPassword,
            @Field("currentpassword") String currentPassword,
            @Field("confirmpassword") String confirmPassword);

    @GET()
    Call<AllRecordResponse> getAllRecords(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Options such as the course id travel only through the map, so whatever keys the caller puts
     * there are sent verbatim as query names.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String, String> options);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    /**
     * Same path as getCourseByIdQuery, but parameters come from a map and the body is decoded as
     * SliderCourseResponse. The declared return type alone decides which model the shared endpoint
     * is parsed into.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseById(@QueryMap Map<String, String> options);

    /**
     * Decodes the body as a Gson JsonArray. A response whose top level is an object or a primitive
     * fails conversion and reaches the callback's failure path instead of producing a result.
     */
    @GET
    Call<JsonArray> fetchJsonArray(@Url String url);

    @Headers("authorize: false")
    @GET
    Call<TestPaperModel> getTestPaper(@Url String url);

    /**
     * rating is a primitive int and always sent, so a rating of 4 becomes rating=4 in the form
     * body. The two String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(
            @Field("user_id") String userId,
            @Field("rating") int rating,
            @Field("testimonial") String testimonial);

    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> protectPdfWithPassword(@Body JsonObject jsonObject);

    /**
     * Shares the authorize: false header with getTestPaper. The OMR sheet is fetched from a
     * caller-supplied path or full URL.
     */
    @Headers("authorize: false")
    @GET()
    Call<TestOmrModel> getTestOmr(@Url String url);

    /**
     * Paged by an int offset appended after the caller's url. Same response model as the
     * fixed-path getTestSeries, so both pages parse alike.
     */
    @GET()
    Call<TestSeriesResponseModel> getTestSeriesPage(@Url String url, @Query("start") int start);

    /**
     * userid is an int, so it is always present. Zero would still be sent as userid=0 rather than
     * omitted.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);

    /**
     * purchase_id is a primitive int and always sent, while each of the fifteen String fields is
     * dropped when null. quantity travels as text, so the caller formats the number.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(
            @Field("purchase_id") int purchaseId,
            @Field("user_id") String userId,
            @Field("product_id") String productId,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("city") String city,
            @Field("landmark") String landmark,
            @Field("state") String state,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("care_of") String careOf,
            @Field("post_office") String postOffice);

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategories();

    /**
     * The live-quiz answer is posted as raw JSON, and its reply is decoded into
     * LiveQuizResponseModel rather than the CustomResponse used by the other live-doubt posts.
     */
    @POST("post/livequizanswer")
    Call<LiveQuizResponseModel> submitLiveQuizAnswer(@Body JsonObject jsonObject);

    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject jsonObject);

    @GET()
    Call<CourseResponseModel> getBharatStudyCourses(@Url String url, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    /**
     * Sends the email and OTP as query parameters on a GET. verifyOtpWithDevice reuses this same
     * path with device fields added.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtp (
        @Query("useremail") String email,
        @Query("otp") String otp
    );

    /**
     * All six arguments are Strings, and any null one is omitted. A caller without a pricing plan
     * or installment can pass null, and those pairs are not sent at all.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(
            @Query("coupon_code") String couponCode,
            @Query("user_id") String userId,
            @Query("item_type") String itemType,
            @Query("item_id") String itemId,
            @Query("pricing_plan_id") String pricingPlanId,
            @Query("installment_no") String installmentNo);

    /**
     * Like getAttemptTest, but test_id is a String here, so a null id drops the pair instead of
     * forcing a number.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttempt(@Url String url, @Query("test_id") String testId, @Query("user_id") String userId);

    @GET()
    Call<QualityResponseModel> getVideoQualities(@Url String url, @Query("video_id") String videoId);

    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLead(@Body JsonObject jsonObject);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * Form post with two text fields. The verdict comes back as StatusResponseModel.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> postQrCodeValidation(
            @Field("user_id") String userId,
            @Field("code") String code
    );

    /**
     * The bare relative path search resolves against the base URL of whichever Retrofit instance
     * builds this proxy. The key is sent as an ordinary query parameter, and maxResults is a
     * primitive int that is always present.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutube (
        @Query("part") String part,
        @Query("key") String key,
        @Query("channelId") String channelId,
        @Query("order") String order,
        @Query("maxResults") int maxResults
    );

    /**
     * One of several endpoints under the doubt/ prefix. start is a String, so null leaves the
     * offset out.
     */
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);


    /**
     * Opens an OMR attempt with a JSON body. The matching close is endTestAttemptOmr, and a retry
     * is reattemptOmrTest; both are separate calls the caller must sequence.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject jsonObject);

    /**
     * The ReportQuizQuestionBodyModel instance is serialized by the converter as the request body.
     * reportQuestion posts its own model to Test_Series/report_question.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel body);

    /**
     * The caller picks the path, the offset is always sent, and the teacher id is dropped when
     * null. The same shape is declared again as getTestSeriesByTeacherPaged.
     */
    @GET()
    Call<TestSeriesResponseModel> getTestSeriesByTeacher(@Url String url, @Query("start") int start, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    /**
     * Same request shape and JsonArray decoding as fetchJsonArray.
     */
    @GET
    Call<JsonArray> fetchRawJsonList(@Url String url);

    /**
     * ytFlag and folder_wise_course are free-form Strings. Whatever text the caller passes is
     * posted unchanged, and null values are left out.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("live_course_id") String liveCourseId,
            @Field("ytFlag") String ytFlag,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * duration is sent as text, so the caller converts the measured time to a String in whatever
     * unit the server reads.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(
            @Field("user_id") String userId,
            @Field("duration") String duration
    );

    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(@Query("start") String start, @Query("userid") int userId);

    /**
     * userid, itemid and itemtype are boxed Integers, so unlike int fields they can be null and
     * are then omitted. With itemId 12 and itemType null, the body holds itemid=12 and no itemtype
     * pair.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchaseItem(
            @Field("userid") Integer userId,
            @Field("itemid") Integer itemId,
            @Field("transactionid") String transactionId,
            @Field("itemtype") Integer itemType,
            @Field("amount") String amount,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("pricing_plan_id") String pricingPlanId
    );

    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseList(@Query("start") String start);

    @GET()
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    /**
     * Each map entry becomes one form field. A null value in the map makes Retrofit throw while
     * building the request, so missing fields must be left out of the map.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> options);

    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);

    /**
     * Both arguments are Strings. Passing null for exam_id requests the list with only the start
     * offset.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getCourseListV2(
            @Query("start") String start,
            @Query("exam_id") String examId
    );

    @GET()
    Call<AllConceptsResponse> getAllConcepts(@Url String url, @QueryMap Map<String, String> options);

    /**
     * start is a primitive int and always sent, while user_id is a String that is dropped when
     * null.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String userId);

    @GET()
    Call<RecordedUpcomingResponseModel> getRecordedUpcoming(@Url String url, @Query("start") String start, @Query("courseid") String courseId);

    /**
     * test_id is an int here but a String in getTestAttempt. An int id is always sent, even when
     * it is zero.
     */
    @GET()
    Call<AttemptTestModel> getAttemptTest(@Url String url, @Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * watch_time and current_position go as text. The caller formats the playback numbers, and
     * bulkUpdateVideoViews posts batched updates as JSON instead.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoWatchTime (
        @Field("user_id") String userId,
        @Field("course_id") String courseId,
        @Field("video_id") String videoId,
        @Field("ytFlag") String ytFlag,
        @Field("watch_time") String watchTime,
        @Field("current_position") String currentPosition,
        @Field("folder_wise_course") String folderWiseCourse
    );

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * Twenty-seven String form fields, each dropped when null. upsell_items and upsell_prices are
     * single Strings, so several upsell entries must already be joined by the caller before the
     * call.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> submitInterestedPayment(
            @Field("user_id") String userId,
            @Field("item_name") String itemName,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType,
            @Field("submitted_phoneno") String submittedPhoneno,
            @Field("amount") String amount,
            @Field("refer_credits") String referCredits,
            @Field("rzp_key") String rzpKey,
            @Field("base_url") String baseUrl,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudymaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("bharatstudy_teacher_id") String bharatstudyTeacherId,
            @Field("is_address_present") String isAddressPresent,
            @Field("address") String address,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("landmark") String landmark,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("post_office") String postOffice,
            @Field("care_of") String careOf
    );

    /**
     * itemid and itemtype are primitive ints and always sent. This order request carries no
     * refer_credits or bharatstudy_teacher_id field, unlike createOrderV2.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createStudyPassOrder(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudymaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * Returns the body as a Gson JsonObject. A top-level array fails conversion.
     */
    @GET
    Call<JsonObject> fetchJsonObject(@Url String url);

    /**
     * Same parameters as sendOtp but a different path. The caller's choice of method decides which
     * server route handles the request.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> options);

    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel jsonObject);

    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> options);

    /**
     * userid is a primitive int and always sent, while a null teacher id is omitted.
     */
    @GET()
    Call<TestSeriesResponseModel> getTestSeriesByUser(@Url String url, @Query("userid") int userId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairsBytes(@Query("start") int start, @Query("language") String language);

    /**
     * quiz_id, marks and max_marks are ints and always sent. A score of 7 out of 10 gives
     * marks=7&max_marks=10 alongside the user id.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank (
        @Query("quiz_id") int quizId,
        @Query("user_id") String userId,
        @Query("marks") int marks,
        @Query("max_marks") int maxMarks
    );

    /**
     * marks is a double, formatted as Java prints doubles: 45.5 is sent as marks=45.5, and a whole
     * score of 45 as marks=45.0.
     */
    @GET()
    Call<RankResponse> getTestRank (@Url String url,
        @Query("test_id") int testId,
        @Query("user_id") String userId,
        @Query("marks") double marks,
        @Query("test_series_id") String testSeriesId);

    /**
     * Both ids are Strings. getTestAttemptWithUrlsOmr reaches the OMR variant through a query map
     * instead.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@Query("test_id") String testId, @Query("user_id") String userId);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNotesCategories();

    /**
     * Ten String form fields. image and audio are plain text values, so any media must already be
     * represented as a String before the call, and null ones are omitted.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(
        @Field("doubt") String doubt,
        @Field("exam_id") String examId,
        @Field("user_id") String userId,
        @Field("user_name") String userName,
        @Field("course_id") String courseId,
        @Field("teacher_id") String teacherId,
        @Field("image") String image,
        @Field("teacher_name") String teacherName,
        @Field("audio") String audio,
        @Field("folder_wise_course") String folderWiseCourse
    );

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(@Query("parent_id") String parentId);

    /**
     * The gd-prefixed twin of getCourseSubCategories. Both take the same exam query and decode to
     * CourseSubCategoryResponse.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGdCourseSubCategories(@Query("exam") String exam);

    /**
     * start is an int offset; userid and uniqueexam are Strings dropped when null.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userId, @Query("uniqueexam") String uniqueExam);

    @GET("get/getposts")
    Call<FeedResponseModel> getFeedPosts(@QueryMap Map<String, String> options);

    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassesV2(@Query("start") int start);

    /**
     * Shares get/course_by_id with getCourseById but sends a single id pair and decodes into
     * CourseResponseModel.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseByIdQuery(@Query("id") String id);

    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> options);

    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * Takes no arguments, so the request carries no query at all.
     */
    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourses(@Query("folder_wise_course") String folderWiseCourse);

    /**
     * Same parameter names as sendOtpV2 on the older path.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(@Query("phone") String phone, @Query("device_id") String deviceId);

    @GET
    Call<TestTitleResponseModel> getTestTitles(@Url String url, @Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);

    /**
     * Deletes by comment id alone through a one-field form. removeDoubt does the same for a whole
     * doubt.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> options);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(@Query("start") String start);

    /**
     * The bare relative path config resolves against the building instance's base URL, like search
     * and send.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    /**
     * Same path as getCoursesByTeacher, but decoded into TeacherPaidCourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("teacher_id") String teacherId);

    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseId, @Query("userid") String userId);

    /**
     * photo is a String field, so an image must already be in text form, and a null photo is left
     * out.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(
        @Field("email") String email,
        @Field("reason") String reason,
        @Field("phone") String phone,
        @Field("issue") String issue,
        @Field("username") String username,
        @Field("photo") String photo
    );

    /**
     * The typed UpdateTestAttemptRequestModel is serialized as JSON. The OMR close,
     * endTestAttemptOmr, takes a raw JsonObject to a differently prefixed path.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel body);

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@QueryMap Map<String, String> options);

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getYoutubeClassExamList();

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecialVideos(@Query("start") String start);

    /**
     * Generic form of getHlsQualities: the caller picks the path, and media_id is still appended
     * as a query pair.
     */
    @GET()
    Call<CustomResponse> getMediaResponse(@Url String url, @Query("media_id") String mediaId);

    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject jsonObject);

    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> options);

    @GET()
    Call<MyCourseStudyResponse> getMyCourseStudy(@Url String url, @QueryMap Map<String, String> options);

    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(
            @Field("userid") String userId,
            @Field("name") String name
    );

    /**
     * Sign-up fields come only from the map, so the caller's key names are sent verbatim. A null
     * value throws before anything is sent.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUpUser(@FieldMap Map<String, String> options);

    /**
     * Fixed-path counterpart of getTestRank with the same parameters, so marks is likewise
     * formatted with a decimal point.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRankV2 (
        @Query("test_id") int testId,
        @Query("user_id") String userId,
        @Query("marks") double marks,
        @Query("test_series_id") String testSeriesId
    );

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> options);

    /**
     * Fixed-path form of getAttemptTest under the Test_Series prefix. getOmrCheckAttempts is the
     * OMR counterpart.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * Two String form fields; a null question id is simply omitted from the body.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> viewDoubtnutAnswer(@Field("parent_id") String parentId, @Field("question_id") String questionId);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> options);

    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContentsV2(@QueryMap Map<String, String> options);

    /**
     * Same path as getMyCourseByExam. Here only userid is sent, so no exam filter is applied by
     * this request.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourseV2(@Query("userid") String userId);

    @POST("livedoubts/generateVoiceCallToken")
    Call<CustomResponse> generateVoiceCallToken(@Body JsonObject jsonObject);
    
    /**
     * Same declaration shape as getTestSeriesByTeacher; both append start and the teacher id after
     * url.
     */
    @GET()
    Call<TestSeriesResponseModel> getTestSeriesByTeacherPaged(@Url String url, @Query("start") int start, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> options);

    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeacher(@Query("term") String term);

    /**
     * start is an int and always sent; userid is a String omitted when null.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getMyPurchases(@Query("userid") String userId);

    /**
     * Ends the live-doubt timer with a JSON body, the counterpart of postLiveDoubt and
     * cancelLiveDoubt.
     */
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> endLiveDoubtTimer(@Body JsonObject jsonObject);

    /**
     * Four String query pairs. A null devicetoken is omitted, and the other three are still sent.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> verifyOtpWithoutUser (
        @Query("phone") String phone,
        @Query("otp") String otp,
        @Query("device_id") String deviceId,
        @Query("devicetoken") String deviceToken
    );

    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    /**
     * Closes an OMR attempt with a raw JsonObject body. The caller builds the keys by hand rather
     * than relying on a typed model.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttemptOmr(@Body JsonObject jsonObject);

    /**
     * Both id arguments are Strings, so a null userid drops that pair and requests the title by id
     * only.
     */
    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@Query("id") String id, @Query("userid") String userId);

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getAllProductCategories();

    /**
     * The query start=-1 is written into the relative path. Retrofit keeps that static query, so
     * every call sends it, and the method takes no arguments.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();

    /**
     * Posts the user's chosen app category as text; the reply is decoded as
     * AppCategoryPostResponseModel.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(@Field("userid") String userId, @Field("app_category") String appCategory);

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * The caller picks the path. start is always sent, and the three String ids are omitted when
     * null.
     */
    @GET()
    Call<CourseTestSeriesResponseModel> getCourseTestSeries(@Url String url, @Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * Call<Object> leaves the shape to the converter, so the result is a generic structure that
     * the caller must inspect at run time.
     */
    @GET
    Call<Object> fetchRawObject(@Url String url);

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategories(@Query("category") String category);

    @GET("get/productlist")
    Call<ProductResponse> getProductList(@Query("start") int start);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveCourse(@QueryMap Map<String, String> options);

    @GET()
    Call<FeedResponseModel> getFeedByPath(@Url String url, @QueryMap Map<String, String> options);

    /**
     * The ItemAccessRequestModel fields are serialized as the JSON body. The reply is only a
     * status.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel body);

    @Headers({"authorize: false"})
    @GET
    Call<JsonObject> getJsonObjectWithPartner(
        @Url String url,
        @Header("X-Partner-Id") String xPartnerId,
        @Query("id") String id
    );

    /**
     * Four String form fields. A null coupon_code is left out of the body rather than posted
     * empty.
     */
    @FormUrlEncoded
    @POST("post/add_freecourse_in_purchases")
    Call<CustomResponse> addFreeCourseToPurchases (
        @Field("item_type") String itemType,
        @Field("item_id") String itemId,
        @Field("folder_courses") String folderCourses,
        @Field("coupon_code") String couponCode
    );

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategories(@Query("exam") String exam);

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getBharatStudyTeachers(@Query("userid") String userId);

    /**
     * democode is posted next to the item ids. The related requestDemo call sends a phone number
     * instead of a code.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> requestDemoVerification(
        @Field("userid") String userId,
        @Field("itemid") String itemId,
        @Field("itemtype") String itemType,
        @Field("democode") String democode
    );

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * getMpdDrmLinksByPath takes the same options against a caller-chosen path.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> options);

    /**
     * Same as searchYoutube plus pageToken. A null pageToken is omitted, which makes the request
     * identical to searchYoutube's.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeWithPageToken (
        @Query("part") String part, 
        @Query("key") String key,
        @Query("channelId") String channelId,
        @Query("order") String order,
        @Query("pageToken") String pageToken,
        @Query("maxResults") int maxResults
    );

    /**
     * category and subcategory are both optional at the HTTP level; a null one is not sent.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getAllProductsByCatSubcat(
        @Query("category") String category,
        @Query("subcategory") String subcategory
    );

    /**
     * Same shape as getAllRecords and getRecordsFromPath: a caller-chosen path with the map
     * appended as query pairs.
     */
    @GET()
    Call<AllRecordResponse> getRecordsForPath(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Six String form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> createEmiRequest(
        @Field("userid") String userId,
        @Field("itemid") String itemId,
        @Field("itemtype") String itemType,
        @Field("email") String email,
        @Field("phone") String phone,
        @Field("name") String name
    );

    @POST()
    Call<StatusResponseModel> postReattemptForPath(@Url String url, @Body ReattemptTestModel body);

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@QueryMap Map<String, String> options);

    /**
     * The ConfigurationModel instance is the JSON body. getConfiguration reads the configuration
     * back as ConfigurationResponseModel.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel body);

    /**
     * quota is posted as text, so the caller formats the number.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateApiQuota (
        @Field("api") String api,
        @Field("quota") String quota
    );

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    @GET()
    Call<AllTopicResponse> getAllTopicsByPath(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCourses();

    /**
     * All three arguments are Strings, so course_id may be null to omit the course filter pair.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);

    /**
     * No parameters and no body. Retrofit still sends an empty request body, because POST requires
     * one.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    /**
     * Both arguments are ints and always sent: start for the offset and quizid for the quiz.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizId);

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getCloningApps();

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    @GET()
    Call<LiveUpcomingResponse> getLiveUpcomingClassesByPath(@Url String url, @QueryMap Map<String, String> options);

    @GET()
    Call<FolderCourseContentsResponseModel> getFolderContentsByPath(@Url String url, @QueryMap Map<String, String> options);

    /**
     * itemid and itemtype are primitive ints and always sent. The ten String fields are omitted
     * when null, including the bharatstudy_teacher_id field that createOrderV2Extended lacks.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderV2 (
        @Field("userid") String userId,
        @Field("itemid") int itemId,
        @Field("itemtype") int itemType,
        @Field("coupon_code") String couponCode,
        @Field("refer_credits") String referCredits,
        @Field("is_studymaterial_selected") String isStudymaterialSelected,
        @Field("is_book_selected") String isBookSelected,
        @Field("upsell_items") String upsellItems,
        @Field("upsell_prices") String upsellPrices,
        @Field("installment_no") String installmentNo,
        @Field("pricing_plan_id") String pricingPlanId,
        @Field("bharatstudy_teacher_id") String bharatstudyTeacherId
    );

    /**
     * Shares get/course_by_teacher_id with getTeacherPaidCourses; this method decodes into
     * CourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacher(@Query("teacher_id") String teacherId);

    /**
     * The caller picks the path. start, testseriesid, userid and subject_id are ints and always
     * sent, while a null teacher id is omitted.
     */
    @GET()
    Call<TestTitleResponseModel> getTestTitlesBySubject(@Url String url, @Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourses();

    /**
     * doubt_id and user_id are Strings here, unlike the int ids used by several test endpoints.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment (
        @Field("doubt_id") String doubtId,
        @Field("comment") String comment,
        @Field("user_id") String userId,
        @Field("user_name") String userName,
        @Field("image") String image,
        @Field("audio") String audio
    );

    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourseList(@Query("start") String start);

    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrlsOmr (@QueryMap Map<String, String> options);

    /**
     * One of three methods on get/courselist. This one sends exam_id as an int,
     * getCoursesByEndpoint sends endpoint, and getCourseList sends nothing.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCoursesByExam(@Query("exam_id") int examId);

    /**
     * amount is a boxed Long, sent as whole digits and omitted when null; 49900 goes as
     * amount=49900. item_type and item_id are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(
                @Field("amount") Long amount,
                @Field("email") String email,
                @Field("name") String name,
                @Field("phone") String phone,
                @Field("item_type") int itemType,
                @Field("item_id") int itemId,
                @Field("teacher_id") String teacherId,
                @Field("coupon_code") String couponCode,
                @Field("client") String client
        );

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

    /**
     * id is an int and always sent; folder_wise_course and the teacher id are Strings omitted when
     * null.
     */
    @GET()
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Url String url, @Query("id") int id, @Query("folder_wise_course") String folderWiseCourse, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    /**
     * Same path and body type as searchStore, decoded into SearchResponseModel instead of
     * StoreSearchResponseModel.
     */
    @POST("get/search")
    Call<SearchResponseModel> searchStoreV2(@Body SearchRequestModel jsonObject);

    @GET("get/telegram")
    Call<TelegramResponse> getTelegramLink(@Query("course_id") String courseId, @Query("item_type") String itemType);

    /**
     * Shares get/otpverify with verifyOtp and adds device_id, devicetoken and auth_type. Any of
     * these that is null is omitted, which makes the request match verifyOtp.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithDevice (
        @Query("useremail") String email,
        @Query("otp") String otp,
        @Query("device_id") String deviceId,
        @Query("devicetoken") String deviceToken,
        @Query("auth_type") String authType
    );

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> options);

    /**
     * A generic List return makes the converter decode a top-level JSON array of questions. The
     * fixed authorize: false header is sent as well.
     */
    @Headers({"authorize: false"})
    @GET()
    Call<List<QuestionResponseModel>> getQuestionsByPath(@Url String url);

    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> options);

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGdCoursesByTeacher(@Query("teacher_id") String teacherId);

    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveCourseClassBySubtopic(@QueryMap Map<String, String> options);

    /**
     * Six String form fields. phone and email may be null and are then omitted from the login
     * body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin (
        @Field("name") String name,
        @Field("uid") String uid,
        @Field("mydeviceid") String mydeviceId,
        @Field("devicetoken") String deviceToken,
        @Field("phone") String phone,
        @Field("email") String email
    );

    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExams();

    /**
     * Both ids are Strings, sent as userid and test_id on the query.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt (
        @Query("userid") String userId,
        @Query("test_id") String testId
    );

    /**
     * engage_time and video_time go as text, so the caller formats the durations before the call.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> updateDoubtnutViews (
        @Field("view_id") String viewId,
        @Field("engage_time") String engageTime,
        @Field("video_time") String videoTime
    );

    @GET()
    Call<VideoDetailsResponseModel> getVideoDetails(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Same item fields as requestDemoVerification, with phone in place of democode.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(
        @Field("userid") String userId,
        @Field("itemid") String itemId,
        @Field("itemtype") String itemType,
        @Field("phone") String phone
    );

    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject jsonObject);

    /**
     * testtitleid is a boxed Integer, so null omits it, whereas an int parameter would always be
     * sent.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> fetchTerms(@Query("testtitleid") Integer testTitleId);

    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getBharatStudyCoursesByTeacher(@Query("userid") String userId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    @GET()
    Call<MpdDrmLinksResponse> getMpdDrmLinksByPath(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getMaterials(@QueryMap Map<String, String> options);

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassByExamType(@QueryMap Map<String, String> options);

    /**
     * The caller picks the path. testseries_id and the teacher id are both Strings and omitted
     * when null.
     */
    @GET()
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByPath(@Url String url, @Query("testseries_id") String testSeriesId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getConceptsFromLiveCourse(@QueryMap Map<String, String> options);

    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getNotes2List(@Query("start") int start, @Query("category") String category);

    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") int testId);

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    /**
     * The email is sent as a query parameter. The reply type is the same UpdateNameResponse used
     * by the password and name changes.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForReset(@Query("useremail") String email);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesList(@Query("start") int start);

    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getTimeTable(@QueryMap Map<String, String> options);

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);

    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String, String> options);

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getCourseClassFreeContent(@QueryMap Map<String, String> options);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    /**
     * Decodes a top-level JSON array into a List of TestQuestionSolutionModel. The fixed
     * authorize: false header is sent with it.
     */
    @Headers({"authorize: false"})
    @GET()
    Call<List<TestQuestionSolutionModel>> getTestSolutions(@Url String url);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> getOmrCheckAttempts(@QueryMap Map<String, String> options);

    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> options);

    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel body);

    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    @GET("get/slider")
    Call<SliderResponse> getSlider(@Query("start") String start, @Query("userid") int userId);

    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);

    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel body);

    /**
     * userid is a boxed Integer, so passing null sends the request with no query at all.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);

    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel body);

    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String currentFolderId);

    /**
     * Sends the caller's endpoint text as a query value on get/courselist; it does not change the
     * request path.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getCoursesByEndpoint(@Query("endpoint") String endpoint);

    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCourseByIdV2(@Query("id") String id);

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    /**
     * Same HashMap-based form shape as updateProfile, posted to the v3 path.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String, String> options);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();

    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel body);

    /**
     * Fixed-path version of the test title list. All four parameters are ints and always sent.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitlesV2(@Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId);

    /**
     * A POST under a get/ path: the EligibilityCalculatorModel is the JSON body, and the reply is
     * decoded as SearchResponseModel.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel body);

    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourses(@Query("start") String start);

    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quizTitleId, @Query("userid") String userId);

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getLiveMyCourses(@QueryMap Map<String, String> options);

    /**
     * The LiveInteractiveGenerateTokenModel is serialized as the body, and the token reply is
     * decoded as LiveInteractiveResponseModel.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel body);

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourseClasses(@QueryMap Map<String, String> options);

    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubtId);

    @GET()
    Call<TestTermsResponse> fetchTermsV2(@Url String url, @Query("testtitleid") Integer testTitleId);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    @POST("send")
    Call<ResponseBody> sendNotification(@Body JsonObject jsonObject);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getDemoCourse(@Query("userid") String userId);

    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopupSliders(@Query("start") int start, @Query("userid") String userId);

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectList(@Query("testseries_id") String testSeriesId);

    @GET()
    Call<LiveUpcomingResponse> getUpcomingClassesByPath(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubtopic(@QueryMap Map<String, String> options);

    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@Query("start") String start, @Query("courseid") String courseId);

    /**
     * courseid and time are boxed Integers, so either one can be null and is then left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimetable (
        @Field("userid") String userId,
        @Field("courseid") Integer courseId,
        @Field("time") Integer time
    );

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCourseList(@Query("zoomcategory") String zoomcategory);

    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptOmrTest(@Body JsonObject jsonObject);

    /**
     * id is an int and always sent; a null folder_wise_course is omitted.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdFolder(@Query("id") int id, @Query("folder_wise_course") String folderWiseCourse);

    /**
     * itemid and itemtype are ints and always sent; remarks is dropped when null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData (
        @Field("userid") String userId,
        @Field("itemid") int itemId,
        @Field("itemtype") int itemType,
        @Field("remarks") String remarks
    );

    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@Query("courseid") int courseId);

    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> options);

    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassBySubtopicConcept(@QueryMap Map<String, String> options);

    @GET()
    Call<AllRecordResponse> getRecordsFromPath(@Url String url, @QueryMap Map<String, String> options);

    /**
     * answer is a single String field, so every chosen option must be encoded into that one value
     * by the caller.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(
        @Field("userid") String userId,
        @Field("quizid") String quizId,
        @Field("answer") String answer
    );

    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> postDoubtnutAsk(@Field("image_url") String imageUrl);

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGdCategories();

    /**
     * start and category are ints, so both are always sent, with zero sent as =0.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Query("test_title_id") int testTitleId);

    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList();

    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getYoutubeApiKeys(@Query("start") String start);

    /**
     * Same five values postWatchVideo posts, here sent as query pairs on a GET; null ones are left
     * out.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo (
        @Query("user_id") String userId,
        @Query("course_id") String courseId,
        @Query("live_course_id") String liveCourseId,
        @Query("ytFlag") String ytFlag,
        @Query("folder_wise_course") String folderWiseCourse
    );

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    /** The current-affairs list of CaListFragment. */
    @GET("get/ca_list")
    Call<CaResponse> getCaList(@Query("start") String start);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getNotes2Categories();

    /**
     * mobile and type are the only form fields. Null ones are omitted.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> postResendOtpCall(
        @Field("mobile") String mobile,
        @Field("type") String type
    );

    /**
     * Posts batched watch-time updates as one JSON body instead of one updateVideoWatchTime form
     * per video.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoViews(@Body JsonObject jsonObject);

    @GET()
    Call<TelegramResponse> getTelegramByPath(@Url String url, @Query("course_id") String courseId, @Query("item_type") String itemType);

    /**
     * Shares get/mycoursev2 with getMyCourseV2 and adds an int exam_id, which is always sent.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourseByExam(@Query("userid") String userId, @Query("exam_id") int examId);

    /**
     * Shares post/createorderv2 with createOrderV2 but has no upsell, installment or teacher
     * fields and adds is_extended. The server receives only the fields this method declares.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderV2Extended (
        @Field("userid") String userId,
        @Field("itemid") int itemId,
        @Field("itemtype") int itemType,
        @Field("coupon_code") String couponCode,
        @Field("refer_credits") String referCredits,
        @Field("is_studymaterial_selected") String isStudymaterialSelected,
        @Field("is_book_selected") String isBookSelected,
        @Field("is_extended") String isExtended,
        @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * The relative path ends in .php and resolves against the building instance's base URL. The
     * upper-case field names are posted exactly as written, and null ones are omitted.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum (
        @Field("MID") String mid,
        @Field("ORDER_ID") String orderId,
        @Field("CUST_ID") String custId,
        @Field("CHANNEL_ID") String channelId,
        @Field("TXN_AMOUNT") String txnAmount,
        @Field("WEBSITE") String website,
        @Field("CALLBACK_URL") String callbackUrl,
        @Field("INDUSTRY_TYPE_ID") String industryTypeId
    );

    /**
     * The email, new password and OTP go as form fields. The reply shares UpdateNameResponse with
     * updatePassword.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(
        @Field("useremail") String email,
        @Field("newpassword") String newPassword,
        @Field("otp") String otp
    );

    /**
     * Credentials are posted as form fields rather than query parameters. devicetoken and
     * mydeviceid are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> userLogin (
        @Field("email") String email,
        @Field("password") String password,
        @Field("devicetoken") String deviceToken,
        @Field("mydeviceid") String mydeviceId
    );

    /**
     * start is a String, so null omits the offset; the reply is decoded as
     * TestimonialsResponseModel.
     */
    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);

}

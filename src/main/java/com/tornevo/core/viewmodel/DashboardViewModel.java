package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DeletedDisabledItemsModel;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.TestimonialsResponseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.callback2.BaseView;
import app.callback2.CourseCategoryView;
import app.callback2.ErrorView;
import app.callback2.FeaturedDiscountView;
import app.callback2.InstructorView;
import app.callback2.MessageView2;
import app.callback2.OtpSignInView;
import app.callback2.SliderView2;
import app.callback2.TestimonialsView;
import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's data: the slider, testimonials, instructors, social links and the study-pass
 * list, plus the small user actions the shell sends (leads, demo leads, cart, OTP request and check,
 * YouTube quota), the deleted or disabled courses whose downloads are removed, and the clean-up at
 * sign-out. Lists are cached in the "login-check" preferences so a
 * screen can show them at once and refresh them afterwards.
 */
public class DashboardViewModel extends CustomViewModel {

    /** Cached home slider (read directly by some home screens too). */
    public static final String SLIDER_LIST = "SLIDER_LIST";
    public static final String INSTRUCTOR_LIST = "INSTRUCTOR_LIST";
    public static final String STACK_LIST = "STACK_LIST";
    public static final String CART_LIST = "CART_LIST";
    /** Deleted or disabled courses whose downloads have not been removed yet, and those already handled. */
    public static final String UNCHECKED_DISABLED_IDS = "UNCHECKED_DISABLED_IDS";
    public static final String CHECKED_DISABLED_IDS = "CHECKED_DISABLED_IDS";

    /** Preferences that outlive a sign-out: the app's settings rather than the user's data. */
    private static final Set<String> KEPT_AT_SIGN_OUT = new HashSet<>(Arrays.asList(
            "API_BASE_URL", "YOUTUBE_API_BASE_URL", "LANGUAGE", "CONFIGURATION_MODEL",
            "NAV_DRAWER_ITEMS", "BOTTOM_NAV_ITEMS"));

    /** Requests made for the signed-in user that are still running; cancelled at sign-out. */
    private final List<Call<?>> userCalls = new ArrayList<>();

    public DashboardViewModel(Application application) {
        super(application);
    }

    private <T> Call<T> track(Call<T> call) {
        synchronized (userCalls) {
            userCalls.add(call);
        }
        return call;
    }

    private void untrack(Call<?> call) {
        synchronized (userCalls) {
            userCalls.remove(call);
        }
    }

    // ---- slider ----

    /**
     * Loads the home slider into SLIDER_LIST and then asks the view to show it (ErrorView's
     * showErrorPage reads getSliderData). A failed request shows what is cached. With showProgress
     * the progress dialog is open while the request runs.
     */
    public void fetchSliderData(final ErrorView view, final boolean showProgress) {
        loadSlider(() -> getApi().getSlider("-1", getUserIdInt()), view, showProgress, response -> {
            if (isSuccess(response) && response.body().getData() != null) {
                putCache(SLIDER_LIST, response.body().getData());
            } else {
                handleErrorAuth(view, response.code());
            }
            view.showErrorPage();
        }, t -> {
            Logger2.debug("Slider: %s", t.getMessage());
            view.showErrorPage();
        });
    }

    /** The cached home slider, never null. */
    public List<SliderModel> getSliderData() {
        return readCacheList(SLIDER_LIST, new TypeToken<List<SliderModel>>() {
        }.getType());
    }

    /**
     * Loads the study-pass slider: the slides go to showSliders; a failure falls back to the
     * view's showErrorPage, which shows the cached home slider.
     */
    public <V extends SliderView2 & ErrorView> void fetchStudyPassSlider(final V view, final boolean showProgress) {
        loadSlider(() -> getApi().getStudyPassSlider("-1", getUserIdInt()), view, showProgress, response -> {
            if (isSuccess(response) && response.body().getData() != null) {
                view.showSliders(response.body().getData());
            } else {
                handleErrorAuth(view, response.code());
                view.showErrorPage();
            }
        }, t -> view.showErrorPage());
    }

    /**
     * Sends a slider request made for the signed-in user (cancelled at sign-out); offline, the
     * view's showErrorPage shows what is cached. With showProgress the progress dialog is open
     * while the request runs. The answer goes to answered; a failure that is not a cancellation
     * goes to failed.
     */
    private void loadSlider(Supplier<Call<SliderResponse>> request, final ErrorView view, final boolean showProgress,
                            final Consumer<Response<SliderResponse>> answered, final Consumer<Throwable> failed) {
        if (!isOnline()) {
            view.showErrorPage();
            return;
        }
        if (showProgress) {
            view.hideLoading();
        }
        track(request.get()).enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                untrack(call);
                if (showProgress) {
                    view.showEmptyState();
                }
                answered.accept(response);
            }

            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
                untrack(call);
                if (call.isCanceled()) {
                    return;
                }
                if (showProgress) {
                    view.showEmptyState();
                }
                failed.accept(t);
            }
        });
    }

    // ---- study pass list ----

    /** The first page of study passes as last loaded, never null. */
    public List<StudyPassDataModel> getCachedStackList() {
        return readCacheList(STACK_LIST, new TypeToken<ArrayList<StudyPassDataModel>>() {
        }.getType());
    }

    /** Loads one page of study passes starting at start; the first page is cached. */
    public void getStackList(final CourseCategoryView view, final int start) {
        if (!isOnline()) {
            view.showStudyPassData(new ArrayList<>());
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getTeacherListV2(String.valueOf(start)).enqueue(new Callback<StudyPassResponse>() {
            @Override
            public void onResponse(Call<StudyPassResponse> call, Response<StudyPassResponse> response) {
                ArrayList<StudyPassDataModel> list = new ArrayList<>();
                if (isSuccess(response) && response.body().getData() != null) {
                    list.addAll(response.body().getData());
                    if (start == 0) {
                        putCache(STACK_LIST, list);
                    }
                } else {
                    handleErrorAuth(view, response.code());
                }
                view.showStudyPassData(list);
            }

            @Override
            public void onFailure(Call<StudyPassResponse> call, Throwable t) {
                view.showStudyPassData(new ArrayList<>());
                handleError(view, NO_RESPONSE);
            }
        });
    }

    // ---- social links, testimonials, instructors ----

    /** Loads the approved testimonials: showTestimonials with the list, or showTestimonialsEmpty. */
    public void getTestimonials(final TestimonialsView view) {
        if (!isOnline()) {
            view.showTestimonialsEmpty();
            return;
        }
        getApi().getApprovedTestimonials("-1").enqueue(nonEmptyListCallback(view, TestimonialsResponseModel::getData,
                view::showTestimonials, view::showTestimonialsEmpty, false));
    }

    /** The instructors loaded so far (first page cached), never null. */
    public List<InstructorDataItem> getAllInstructors() {
        return readCacheList(INSTRUCTOR_LIST, new TypeToken<List<InstructorDataItem>>() {
        }.getType());
    }

    /** Loads the instructors from start on and passes them to showInstructors. */
    public void getInstructors(final InstructorView view, final int start) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getInstructorList(String.valueOf(start)).enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                if (isSuccess(response)) {
                    List<InstructorDataItem> list = response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    if (start == 0) {
                        putCache(INSTRUCTOR_LIST, list);
                    } else {
                        List<InstructorDataItem> all = getAllInstructors();
                        all.addAll(list);
                        putCache(INSTRUCTOR_LIST, all);
                    }
                    view.showInstructors(list);
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The coupons offered for a course (folder course when isFolderCourse), for its offers row. */
    public void getFeaturedDiscountsByCourseId(final FeaturedDiscountView view, String courseId, boolean isFolderCourse) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("user_id", getUserId());
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        getApi().getFeaturedDiscounts(params).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(Call<FeaturedDiscountsResponseModel> call, Response<FeaturedDiscountsResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    List<FeaturedDiscountDataModel> list = response.body().getData();
                    view.showFeaturedDiscounts(list);
                } else {
                    handleErrorAuth(view, response.code());
                    view.showFeaturedDiscounts(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<FeaturedDiscountsResponseModel> call, Throwable t) {
                view.showFeaturedDiscounts(new ArrayList<>());
            }
        });
    }

    /** The featured coupon the user picked on a course (SELECTED_DISCOUNT_MODEL), or null. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return readCache("SELECTED_DISCOUNT_MODEL", FeaturedDiscountDataModel.class);
    }

    // ---- small user actions ----

    /** Records that the user showed interest in an item (remarks say how, e.g. "Viewed"). */
    public void insertLeads(String remarks, int itemId, int itemType) {
        if (!isOnline()) {
            return;
        }
        sendLogged(getApi().insertLeadsData(getUserId(), itemId, itemType, remarks), "Lead " + itemType + "/" + itemId, "Lead");
    }

    /**
     * Records that the user opened a free (demo) item: itemType is the purchase type ("1" course,
     * "10" folder course), leadType the screen ("1" details, "2" contents).
     */
    public void postDemoLeads(String itemId, String itemType, String leadType) {
        if (!isOnline()) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("item_id", itemId);
        body.addProperty("item_type", itemType);
        body.addProperty("type", leadType);
        sendLogged(getApi().postDemoLead(body), "Demo lead " + itemType + "/" + itemId, "Demo lead");
    }

    /** Reports the quota state of a YouTube Data API key (e.g. "0" once it is used up). */
    public void postYoutubeQuota(String api, String quota) {
        if (!isOnline()) {
            return;
        }
        sendLogged(getApi().updateApiQuota(api, quota), "Quota update", "Quota update");
    }

    /** The cart (CART_LIST), never null. */
    public List<NewOrderModel> getCart() {
        return readCacheList(CART_LIST, new TypeToken<List<NewOrderModel>>() {
        }.getType());
    }

    /** Puts an item in the cart; an item already there (same id and type) is replaced. */
    public void addToCart(NewOrderModel order) {
        List<NewOrderModel> cart = getCart();
        for (int i = cart.size() - 1; i >= 0; i--) {
            NewOrderModel item = cart.get(i);
            if (Objects.equals(item.getId(), order.getId()) && Objects.equals(item.getItemType(), order.getItemType())) {
                cart.remove(i);
            }
        }
        cart.add(order);
        putCache(CART_LIST, cart);
    }

    /** Sends the user's rating (stars) of the teacher of a recorded video; the answer is toasted. */
    public void rateTeacher(final BaseView view, String courseId, String videoId, String ytFlag, int rating, String userId) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", videoId);
        body.addProperty("yt_flag", ytFlag);
        body.addProperty("rating", String.valueOf(rating));
        getApi().updateVideoRating(body).enqueue(new Callback<com.tornevo.core.model.CustomResponse>() {
            @Override
            public void onResponse(Call<com.tornevo.core.model.CustomResponse> call, Response<com.tornevo.core.model.CustomResponse> response) {
                if (isSuccess(response)) {
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<com.tornevo.core.model.CustomResponse> call, Throwable t) {
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends an OTP to phone (a changed number on the profile). Once it is sent the screen opens
     * its OTP entry dialog, which ProfileEditFragment does in showOtpError(message); a refusal
     * closes the progress dialog and shows the server's message.
     */
    public void getOTPV2(String phone, final OtpSignInView view) {
        if (!isOnline()) {
            view.showEmptyState();
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        String deviceId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        getApi().sendOtpV2(phone, deviceId).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (isSuccess(response)) {
                    view.showOtpError(response.body().getMessage());
                } else {
                    view.showEmptyState();
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                view.showEmptyState();
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Checks the OTP sent to phone; a match goes to showSignInResult, a mismatch is toasted. */
    public void verifyOTPV2(String phone, String otp, final OtpSignInView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        String deviceId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        getApi().verifyOtpWithoutUser(phone, otp, deviceId, "").enqueue(new Callback<OTPSignInResponse>() {
            @Override
            public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                view.showEmptyState();
                if (isSuccess(response)) {
                    view.showSignInResult(response.body());
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                view.showEmptyState();
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ---- deleted or disabled courses ----

    /**
     * Loads the courses the institute deleted or disabled; those whose downloads were not removed
     * yet are kept in UNCHECKED_DISABLED_IDS for the download screens.
     */
    public void getDeletedDisabledItems() {
        if (!isOnline()) {
            return;
        }
        getApi().getDeletedDisabledItems().enqueue(new Callback<DeletedDisabledItemsResponseModel>() {
            @Override
            public void onResponse(Call<DeletedDisabledItemsResponseModel> call, Response<DeletedDisabledItemsResponseModel> response) {
                if (!isSuccess(response) || response.body().getData() == null) {
                    return;
                }
                DeletedDisabledItemsModel items = response.body().getData();
                DeletedDisabledItemsModel checked = readDisabledIds(CHECKED_DISABLED_IDS);
                DeletedDisabledItemsModel unchecked = new DeletedDisabledItemsModel();
                for (String id : orEmpty(items.getNormal_courses())) {
                    if (!checked.getNormal_courses().contains(id)) {
                        unchecked.getNormal_courses().add(id);
                    }
                }
                for (String id : orEmpty(items.getFolder_wise_courses())) {
                    if (!checked.getFolder_wise_courses().contains(id)) {
                        unchecked.getFolder_wise_courses().add(id);
                    }
                }
                putCache(UNCHECKED_DISABLED_IDS, unchecked);
            }

            @Override
            public void onFailure(Call<DeletedDisabledItemsResponseModel> call, Throwable t) {
            }
        });
    }

    /** The deleted or disabled courses whose downloads have not been removed yet; the lists are never null. */
    public DeletedDisabledItemsModel getUnCheckedDisabledIds() {
        return readDisabledIds(UNCHECKED_DISABLED_IDS);
    }

    /**
     * The downloads of a deleted or disabled course (folder-wise when folderWise) were removed:
     * the course moves from the unchecked ids to the checked ones.
     */
    public void setCheckedIds(boolean folderWise, String courseId) {
        DeletedDisabledItemsModel unchecked = readDisabledIds(UNCHECKED_DISABLED_IDS);
        DeletedDisabledItemsModel checked = readDisabledIds(CHECKED_DISABLED_IDS);
        (folderWise ? unchecked.getFolder_wise_courses() : unchecked.getNormal_courses()).remove(courseId);
        List<String> done = folderWise ? checked.getFolder_wise_courses() : checked.getNormal_courses();
        if (!done.contains(courseId)) {
            done.add(courseId);
        }
        putCache(UNCHECKED_DISABLED_IDS, unchecked);
        putCache(CHECKED_DISABLED_IDS, checked);
    }

    private DeletedDisabledItemsModel readDisabledIds(String key) {
        DeletedDisabledItemsModel ids = readCache(key, DeletedDisabledItemsModel.class);
        if (ids == null) {
            ids = new DeletedDisabledItemsModel();
        }
        if (ids.getNormal_courses() == null) {
            ids.setNormal_courses(new ArrayList<>());
        }
        if (ids.getFolder_wise_courses() == null) {
            ids.setFolder_wise_courses(new ArrayList<>());
        }
        return ids;
    }

    private static List<String> orEmpty(List<String> list) {
        return list == null ? new ArrayList<>() : list;
    }

    // ---- sign-out ----

    /** Drops everything cached for the signed-in user; the app's own settings stay. */
    public void clearData() {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (!KEPT_AT_SIGN_OUT.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Cancels the requests still running for the user who signed out, so no answer reaches a screen. */
    public void removeUserListeners() {
        synchronized (userCalls) {
            for (Call<?> call : userCalls) {
                call.cancel();
            }
            userCalls.clear();
        }
    }

    @Override
    protected void onCleared() {
        removeUserListeners();
        super.onCleared();
    }

    /** The courses and test series a student of that age and attempt history is eligible for: show, or none. */
    public void getEligibleItems(EligibilityCalculatorModel model, BaseView view, Consumer<List<EligibilityListModel>> show, Runnable none) {
        if (!isOnline()) {
            none.run();
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getEligibleItems(model).enqueue(nonEmptyListCallback(view, SearchResponseModel::getEligibleItems, show, none, true));
    }

    /** Sends the code of a scanned QR code; the server's answer says what it unlocked. */
    public void validateQrCode(String code, final MessageView2 view) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().postQrCodeValidation(getUserId(), code).enqueue(new MessageCallback<StatusResponseModel>(view) {
            @Override
            protected void onSuccess(StatusResponseModel answer) {
                view.showSuccess(answer.getMessage());
            }
        });
    }

    /** Sends the user's testimonial (rating and text); showSuccess once the server has kept it. */
    public void insertTestimonial(final MessageView2 view, int rating, String testimonial) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().insertTestimonial(getUserId(), rating, testimonial).enqueue(new MessageCallback<com.tornevo.core.model.CustomResponse>(view) {
            @Override
            protected void onSuccess(com.tornevo.core.model.CustomResponse answer) {
                view.showSuccess(answer.getMessage());
            }
        });
    }
}

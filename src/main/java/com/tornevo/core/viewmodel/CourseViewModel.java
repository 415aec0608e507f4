package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import app.callback2.PaidCourseView;
import app.callback2.OfflineCenterView;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import app.callback2.CourseCategoryView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.callback2.AllTopicView;
import app.callback2.BaseView;
import app.callback2.CategoryListView;
import app.callback2.ContentView;
import app.callback2.CourseFilterView;
import app.callback2.CourseView2;
import app.callback2.CoursesView;
import app.callback2.DiscountView;
import app.callback2.MessageView2;
import app.callback2.TeacherCourseView;
import app.callback2.DriveCourseView;
import app.ui.CourseCategoryFragment;
import app.ui.InstructorFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The course catalogue: all, free, subscription, study-pass, featured and purchased ("my") course
 * lists, course categories, Google Drive courses, the selected course / instructor, demo and
 * access requests, free enrolment and the start of a course payment. Lists are cached in the
 * "login-check" preferences, so a screen can show them at once and refresh them afterwards.
 */
public class CourseViewModel extends CustomViewModel {

    public static final String SELECTED_COURSE = "SELECTED_COURSE";
    public static final String ALL_COURSE_LIST = "ALL_COURSE_LIST";
    public static final String MY_COURSE_LIST = "MY_COURSE_LIST";
    public static final String SUBSCRIPTION_COURSE_LIST = "SUBSCRIPTION_COURSE_LIST";
    public static final String STACKED_COURSE_LIST = "STACKED_COURSE_LIST";
    public static final String FEATURED_COURSE_LIST = "FEATURED_COURSE_LIST";
    public static final String ALL_CATEGORIES_LIST = "ALL_CATEGORIES_LIST";
    public static final String ALL_CATEGORIZED_COURSE_LIST = "ALL_CATEGORIZED_COURSE_LIST";
    public static final String GD_COURSE_LIST = "GD_COURSE_LIST";

    private final MutableLiveData<List<GoogleDriveCourseModel>> gdCourses = new MutableLiveData<>();
    private RecordedViewModel courseContents;

    public CourseViewModel(Application application) {
        super(application);
    }

    private static final TypeToken<List<CourseModel>> COURSE_LIST = new TypeToken<List<CourseModel>>() {
    };

    private List<CourseModel> readCourses(String key) {
        return readCacheList(key, COURSE_LIST.getType());
    }

    /** Courses of a category; courses filed under "For All" belong to every category. */
    private static List<CourseModel> ofCategory(List<CourseModel> courses, String category) {
        List<CourseModel> list = new ArrayList<>();
        for (CourseModel course : courses) {
            String examCategory = course.getExamCategory();
            if (examCategory == null) {
                continue;
            }
            if (examCategory.equalsIgnoreCase(category) || examCategory.equalsIgnoreCase("For All")) {
                list.add(course);
            }
        }
        return list;
    }

    private static List<CourseModel> coursesOf(CourseResponseModel body) {
        return body == null || body.getData() == null ? new ArrayList<>() : body.getData();
    }

    // ---- selections ----

    public void setSelectedCourse(CourseModel course) {
        putCache(SELECTED_COURSE, course);
    }

    /** The course last opened, or null. */
    public CourseModel getSelectedCourseModel() {
        return readCache(SELECTED_COURSE, CourseModel.class);
    }

    /** Passes the selected course to the screen that shows its details. */
    public void getSelectedCourse(CourseView2 view) {
        CourseModel course = getSelectedCourseModel();
        if (course != null) {
            view.showCourseDetails(course);
        } else {
            view.showNoCourses();
        }
    }

    public void setSelectedInstructor(InstructorDataItem instructor) {
        putCache("SELECTED_INSTRUCTOR", instructor);
    }

    /**
     * The instructor chosen last (SELECTED_INSTRUCTOR), or null. The instructor screen has no
     * callback that takes one, so it is returned.
     */
    public InstructorDataItem getSelectedInstructor(InstructorFragment view) {
        return readCache("SELECTED_INSTRUCTOR", InstructorDataItem.class);
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        putCache("SELECTED_GD_COURSE", course);
    }

    /** The Google Drive course chosen last, or null (ContentView has no callback that takes one). */
    public GoogleDriveCourseModel getSelectedGDCourse(ContentView view) {
        return readCache("SELECTED_GD_COURSE", GoogleDriveCourseModel.class);
    }

    /** Passes the teacher's course chosen last to the screen, or tells it there is none. */
    public void getSelectedTeacherCourse(TeacherCourseView view) {
        TeacherPaidCourseModel course = readCache("SELECTED_TEACHER_COURSE", TeacherPaidCourseModel.class);
        if (course != null) {
            view.showTeacherCourse(course);
        } else {
            view.showNoTeacherCourses();
        }
    }

    // ---- a teacher's courses (jobs 7-10) ----

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        putCache("SELECTED_TEACHER_COURSE", course);
    }

    /** A teacher's courses last loaded (TEACHER_PAID_COURSE_LIST), never null. */
    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return readCacheList("TEACHER_PAID_COURSE_LIST", new TypeToken<List<TeacherPaidCourseModel>>() {
        }.getType());
    }

    /** Loads the courses of a teacher into TEACHER_PAID_COURSE_LIST and passes them to showPaidCourses. */
    public void fetchAllCoursesByTeacherId(PaidCourseView view, String teacherId) {
        loadPaidCourses(getApi().getTeacherPaidCourses(teacherId), view);
    }

    /** Loads the courses the filter (an endpoint of the course list) names. */
    public void fetchAllCoursesByParam(PaidCourseView view, String filter) {
        loadPaidCourses(getApi().getCoursesByEndpoint(filter), view);
    }

    private void loadPaidCourses(Call<TeacherPaidCourseResponseModel> call, final PaidCourseView view) {
        if (!isOnline()) {
            view.showPaidCoursesEmpty();
            handleError(view, NO_CONNECTION);
            return;
        }
        call.enqueue(new Callback<TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                if (isSuccess(response)) {
                    List<TeacherPaidCourseModel> courses = response.body().getData() == null ? new ArrayList<>() : response.body().getData();
                    putCache("TEACHER_PAID_COURSE_LIST", courses);
                    view.showPaidCourses(courses);
                } else {
                    handleErrorAuth(view, response.code());
                    view.showPaidCoursesEmpty();
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable t) {
                view.showPaidCoursesEmpty();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the offline centres and passes them to showCenters. */
    public void fetchOfflineCenters(final OfflineCenterView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getZoomCategories().enqueue(new Callback<OfflineCentersResponse>() {
            @Override
            public void onResponse(Call<OfflineCentersResponse> call, Response<OfflineCentersResponse> response) {
                if (isSuccess(response)) {
                    view.showCenters(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<OfflineCentersResponse> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the courses of an offline centre and passes them to showCenterCourses. */
    public void fetchOfflineCenterCourses(final OfflineCenterView view, String center) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getZoomCourseList(center).enqueue(new Callback<OfflineCenterCourseResponse>() {
            @Override
            public void onResponse(Call<OfflineCenterCourseResponse> call, Response<OfflineCenterCourseResponse> response) {
                if (isSuccess(response)) {
                    view.showCenterCourses(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<OfflineCenterCourseResponse> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the categories of a study pass from its own address and passes them to showCourseCategories. */
    public void fetchStackedCategories(String url, final CourseCategoryView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getCourseCategoriesByPath(url).enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showCourseCategories(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    // ---- categories ----

    /** Loads the course categories into ALL_CATEGORIES_LIST. */
    public void fetchCategories() {
        loadCategories(null);
    }

    /** Loads the course categories and passes them to showCategories. */
    public void fetchCategories(CategoryListView view) {
        loadCategories(view);
    }

    private void loadCategories(final CategoryListView view) {
        if (!isOnline()) {
            if (view != null) {
                view.showCategories(getCourseCategoriesFromCache());
            }
            return;
        }
        getApi().getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    putCache(ALL_CATEGORIES_LIST, response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                }
                if (view != null) {
                    view.showCategories(getCourseCategoriesFromCache());
                }
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                if (view != null) {
                    view.showCategories(getCourseCategoriesFromCache());
                }
            }
        });
    }

    /** The course categories last loaded, never null. */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return readCacheList(ALL_CATEGORIES_LIST, new TypeToken<List<CourseCategoryItem>>() {
        }.getType());
    }

    /** Loads the categories with their courses into ALL_CATEGORIZED_COURSE_LIST and redraws the list. */
    public void fetchCategorizedCourseList(final CourseCategoryFragment view) {
        if (!isOnline()) {
            view.loadCategories();
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        getApi().getMultipleCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                view.showEmptyState();
                if (isSuccess(response) && response.body().getData() != null) {
                    putCache(ALL_CATEGORIZED_COURSE_LIST, response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                }
                view.loadCategories();
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                view.showEmptyState();
                view.loadCategories();
            }
        });
    }

    /** The sub-categories (course types) of an exam category. */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        return subCategories(() -> getApi().getCourseSubCategories(category));
    }

    /** The answer of a sub-categories request, posted once it succeeds; nothing is sent while offline. */
    private LiveData<CourseSubCategoryResponse> subCategories(Supplier<Call<CourseSubCategoryResponse>> request) {
        final MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        if (isOnline()) {
            request.get().enqueue(new Callback<CourseSubCategoryResponse>() {
                @Override
                public void onResponse(Call<CourseSubCategoryResponse> call, Response<CourseSubCategoryResponse> response) {
                    if (isSuccess(response)) {
                        data.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<CourseSubCategoryResponse> call, Throwable t) {
                }
            });
        }
        return data;
    }

    // ---- course lists ----

    private void loadCourses(Call<CourseResponseModel> call, String cacheKey, CoursesView view, boolean subscription) {
        loadCourses(call, cacheKey, view, subscription, false);
    }

    /** Loads a course list; with progress the progress dialog (opened by the caller) is closed at the end. */
    private void loadCourses(final Call<CourseResponseModel> call, final String cacheKey, final CoursesView view,
                             final boolean subscription, final boolean progress) {
        if (!isOnline()) {
            view.showEmptyCourses();
            handleError(view, NO_CONNECTION);
            return;
        }
        call.enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (progress) {
                    view.showEmptyState();
                }
                if (isSuccess(response)) {
                    List<CourseModel> courses = coursesOf(response.body());
                    if (cacheKey != null) {
                        putCache(cacheKey, courses);
                    }
                    if (subscription) {
                        view.showCourses2(courses);
                    } else {
                        view.showCourseSearchResults(courses);
                    }
                } else {
                    handleErrorAuth(view, response.code());
                    view.showEmptyCourses();
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                if (progress) {
                    view.showEmptyState();
                }
                view.showEmptyCourses();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads every course into ALL_COURSE_LIST and passes it to showCourseSearchResults. */
    public void fetchAllCourses(CoursesView view) {
        loadCourses(getApi().getCourseList(), ALL_COURSE_LIST, view, false);
    }

    /** Loads the courses of one class (exam id). */
    public void fetchAllCoursesByClass(int classNumber, CoursesView view) {
        loadCourses(getApi().getCoursesByExam(classNumber), null, view, false);
    }

    /** Loads the free courses. */
    public void fetchFreeCourseList(CoursesView view) {
        loadCourses(getApi().getFreeCourses(), null, view, false);
    }

    /** Loads the user's purchased courses into MY_COURSE_LIST. */
    public void fetchMyCourses(CoursesView view) {
        loadCourses(getApi().getMyCourseV2(getUserId()), MY_COURSE_LIST, view, false);
    }

    /** Loads the user's purchased courses of one class (exam id). */
    public void fetchMyCoursesByClass(int classNumber, CoursesView view) {
        loadCourses(getApi().getMyCourseByExam(getUserId(), classNumber), null, view, false);
    }

    /** Loads the courses of one instructor. */
    public void getInstructorCourses(CoursesView view, String teacherId) {
        loadCourses(getApi().getCoursesByTeacher(teacherId), null, view, false);
    }

    /**
     * Loads the subscription courses into SUBSCRIPTION_COURSE_LIST and passes them to
     * showCourses2. A first load with nothing cached shows the progress dialog; a refresh (the
     * list's own spinner is running) does not.
     */
    public void fetchSubscriptionCourses(CoursesView view, boolean refresh) {
        final boolean progress = !refresh && getSubscriptionCourses().isEmpty() && isOnline();
        if (progress) {
            view.hideLoading();
        }
        loadCourses(getApi().getSubscriptionCourses("0"), SUBSCRIPTION_COURSE_LIST, view, true, progress);
    }

    /**
     * Loads the courses of a study pass from the pass's own backend (apiUrl) into
     * STACKED_COURSE_LIST and passes them to showCourseSearchResults.
     */
    public void fetchStackedCourses(CoursesView view, String apiUrl, String studyPassId) {
        String base = apiUrl == null ? "" : (apiUrl.endsWith("/") ? apiUrl : apiUrl + "/");
        loadCourses(getApi().getBharatStudyCourses(base + "get/courselist", studyPassId), STACKED_COURSE_LIST, view, false);
    }

    /** The courses last loaded by fetchAllCourses, never null. */
    public List<CourseModel> getAllCourse() {
        return readCourses(ALL_COURSE_LIST);
    }

    public List<CourseModel> getCachedCourses() {
        return getAllCourse();
    }

    public List<CourseModel> getCategoryCourses(String category) {
        return ofCategory(getAllCourse(), category);
    }

    public List<CourseModel> getSubscriptionCourses() {
        return readCourses(SUBSCRIPTION_COURSE_LIST);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return ofCategory(getSubscriptionCourses(), category);
    }

    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        return ofCategory(readCourses(STACKED_COURSE_LIST), category);
    }

    /** The user's purchased courses last loaded, never null. */
    public List<CourseModel> getMyCourse() {
        return readCourses(MY_COURSE_LIST);
    }

    public boolean isMyCoursePresent() {
        return !getMyCourse().isEmpty();
    }

    /** The featured (non-folder) courses last loaded, never null. */
    public List<CourseModel> getFeaturedNormalCourses() {
        return readCourses(FEATURED_COURSE_LIST);
    }

    /** Loads the featured (non-folder) courses into FEATURED_COURSE_LIST and passes them to showFilteredCourses. */
    public void getFeaturedNormalCourses(final CourseFilterView view) {
        if (!isOnline()) {
            return;
        }
        getApi().getFeaturedCourseList("-1").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (isSuccess(response)) {
                    List<CourseModel> courses = coursesOf(response.body());
                    putCache(FEATURED_COURSE_LIST, courses);
                    view.showFilteredCourses(courses);
                } else {
                    handleErrorAuth(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    // ---- course contents (subjects, topics, concepts) ----

    private RecordedViewModel courseContents() {
        if (courseContents == null) {
            courseContents = new RecordedViewModel(getApplication());
        }
        return courseContents;
    }

    public void getCourseSubjects(String courseId, AllTopicView view) {
        courseContents().getCourseSubjects(courseId, view);
    }

    public void getAllTopics(String courseId, String subjectId, AllTopicView view) {
        courseContents().getAllTopics(courseId, subjectId, view);
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, AllTopicView view) {
        courseContents().getAllConcepts(courseId, subjectId, topicId, view);
    }

    // ---- Google Drive courses ----

    /** The Google Drive courses; loaded once, or again when refresh is set. */
    public LiveData<List<GoogleDriveCourseModel>> getAllGDCourses(boolean refresh) {
        if (refresh || gdCourses.getValue() == null) {
            List<GoogleDriveCourseModel> cached = readCacheList(GD_COURSE_LIST, new TypeToken<List<GoogleDriveCourseModel>>() {
            }.getType());
            if (!cached.isEmpty() && gdCourses.getValue() == null) {
                gdCourses.setValue(cached);
            }
            if (isOnline()) {
                getApi().getGoogleDriveCourses().enqueue(new Callback<GoogleDriveCourseListResponse>() {
                    @Override
                    public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                        List<GoogleDriveCourseModel> list = isSuccess(response) && response.body().getData() != null
                                ? response.body().getData() : new ArrayList<>();
                        putCache(GD_COURSE_LIST, list);
                        gdCourses.postValue(list);
                    }

                    @Override
                    public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable t) {
                        gdCourses.postValue(gdCourses.getValue() == null ? new ArrayList<>() : gdCourses.getValue());
                    }
                });
            } else if (gdCourses.getValue() == null) {
                gdCourses.setValue(new ArrayList<>());
            }
        }
        return gdCourses;
    }

    public static final String TEACHER_GD_COURSE_LIST = "TEACHER_GD_COURSE_LIST";

    /**
     * Loads the Drive course categories into the preference ALL_GD_CATEGORIES_LIST (kept on an
     * error); the returned data gets them once they are stored.
     */
    public LiveData<List<CourseCategoryItem>> fetchGDCategories() {
        final MutableLiveData<List<CourseCategoryItem>> data = new MutableLiveData<>();
        if (!isOnline()) {
            return data;
        }
        getApi().getGdCategories().enqueue(new Callback<com.tornevo.core.model.CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<com.tornevo.core.model.CourseCategoriesModel> call, Response<com.tornevo.core.model.CourseCategoriesModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    getSharedPreferences().edit().putString("ALL_GD_CATEGORIES_LIST", new com.google.gson.Gson().toJson(response.body().getData())).apply();
                    data.setValue(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<com.tornevo.core.model.CourseCategoriesModel> call, Throwable t) {
            }
        });
        return data;
    }

    /** The Drive courses of the teacher loaded last (never null). */
    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return readCacheList(TEACHER_GD_COURSE_LIST, new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType());
    }

    /**
     * Loads a teacher's Drive courses into TEACHER_GD_COURSE_LIST and passes them to
     * showDriveCourses; a refused or failed request hides the loader and shows showDriveError.
     */
    public void fetchAllGDCoursesbyTeacherId(final DriveCourseView view, String teacherId) {
        if (!isOnline()) {
            view.showDriveError();
            return;
        }
        getApi().getGdCoursesByTeacher(teacherId).enqueue(new Callback<GoogleDriveCourseListResponse>() {
            @Override
            public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                view.hideDriveLoader();
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                    view.showDriveError();
                    return;
                }
                List<GoogleDriveCourseModel> list = response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                putCache(TEACHER_GD_COURSE_LIST, list);
                view.showDriveCourses(list);
            }

            @Override
            public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable t) {
                view.hideDriveLoader();
                view.showDriveError();
            }
        });
    }

    /** The sub-categories of a Google Drive course category. */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        return subCategories(() -> getApi().getGdCourseSubCategories(category));
    }

    /** The Google Drive courses of one category ("All" or empty: every course), updated as they load. */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(final String category) {
        return Transformations.map(getAllGDCourses(false), courses -> {
            List<GoogleDriveCourseModel> list = new ArrayList<>();
            for (GoogleDriveCourseModel course : courses) {
                if (isEmpty(category) || "All".equalsIgnoreCase(category)
                        || (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(category))) {
                    list.add(course);
                }
            }
            return list;
        });
    }

    // ---- requests about one course ----

    /** Asks for a demo of a course to be arranged on phone. */
    public void requestDemo(final DiscountView view, String courseId, String phone) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        view.hideCourseProgress();
        getApi().requestDemo(getUserId(), courseId, String.valueOf(PurchaseType.Course.getKey()), phone).enqueue(statusToast(view));
    }

    /** Asks for a course to be paid in instalments (EMI); the institute calls back on the phone. */
    public void requestEmi(final MessageView2 view, String courseId, String email, String phone, String name) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().createEmiRequest(getUserId(), courseId, String.valueOf(PurchaseType.Course.getKey()), email, phone, name)
                .enqueue(new MessageCallback<StatusResponseModel>(view) {
                    @Override
                    protected void onSuccess(StatusResponseModel answer) {
                        view.showSuccess(answer.getMessage());
                    }
                });
    }

    /** Sends the demo code (OTP) the user received for a course. */
    public void requestDemoVerification(final DiscountView view, String courseId, String otp) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        view.hideCourseProgress();
        getApi().requestDemoVerification(getUserId(), courseId, String.valueOf(PurchaseType.Course.getKey()), otp).enqueue(statusToast(view));
    }

    private Callback<StatusResponseModel> statusToast(final DiscountView view) {
        return new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                view.showCourseEmpty();
                handleErrorAuth(view, response.code());
                String message = isSuccess(response) && !isEmpty(response.body().getMessage())
                        ? response.body().getMessage() : getErrorMessage(response.code());
                Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                view.showCourseEmpty();
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        };
    }

    /** Asks for access to a course that is only open on request (price "-15"). */
    public void itemAccessRequests(final MessageView2 view, CourseModel course) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        ItemAccessRequestModel request = new ItemAccessRequestModel();
        request.setUserId(getUserId());
        request.setItemId(course.getId());
        request.setItemType(String.valueOf(PurchaseType.Course.getKey()));
        getApi().postItemAccessRequest(request).enqueue(new MessageCallback<StatusResponseModel>(view) {
            @Override
            protected void onSuccess(StatusResponseModel answer) {
                view.showSuccess(isEmpty(answer.getMessage()) ? "Request sent" : answer.getMessage());
            }
        });
    }

    /**
     * Enrols the user in a free course (a folder course when isFolderCourse), with the coupon that
     * made it free if there is one; success is reported as a completed purchase (showNetworkError).
     */
    public void buyCourseForFree(final BaseView view, String courseId, Boolean isFolderCourse) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        boolean folder = Boolean.TRUE.equals(isFolderCourse);
        DiscountModel discount = getDiscount();
        String itemType = String.valueOf(folder ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey());
        view.hideLoading();
        getApi().addFreeCourseToPurchases(itemType, courseId, folder ? "1" : "0", discount == null ? "" : discount.getCouponCode())
                .enqueue(new ProgressCallback<CustomResponse>(view) {
                    @Override
                    protected void onAnswer(Response<CustomResponse> response) {
                        if (isSuccess(response)) {
                            resetDiscountModel();
                            view.showNetworkError();
                        } else {
                            handleErrorAuth(view, response.code());
                            handleError(view, response.code());
                        }
                    }
                });
    }

    // ---- prices and payment ----

    /**
     * Course price (the price of its plan chosen last, COURSE_SELECTED_PRICE_PLAN_ID, when it has
     * that plan) plus the study material and book when they are selected (1), as whole rupees.
     */
    public String getFullPrice(CourseModel course, int studyMaterialSelected, int bookSelected) {
        double total = parseDouble(course.getPrice());
        String planId = getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        for (CoursePricingPlansModel plan : course.getPricingPlans() == null ? new ArrayList<CoursePricingPlansModel>() : course.getPricingPlans()) {
            if (planId.equals(plan.getId())) {
                total = parseDouble(plan.getPrice());
            }
        }
        if (studyMaterialSelected == 1 && course.getStudyMaterial() != null) {
            total += parseDouble(course.getStudyMaterial().getDiscountPrice());
        }
        if (bookSelected == 1 && course.getBookModel() != null) {
            total += parseDouble(course.getBookModel().getPrice());
        }
        return String.valueOf(Math.round(total));
    }

    public double getTotalPriceInDouble(CourseModel course, int studyMaterialSelected, int bookSelected) {
        return Double.parseDouble(getFullPrice(course, studyMaterialSelected, bookSelected));
    }

    /** Starts paying for a course: installment 0 is the full price. */
    public void callPaymentApi(BaseView view, CourseModel course, int installment, int studyMaterialSelected, int bookSelected) {
        String price = getTransactionPrice(getFullPrice(course, studyMaterialSelected, bookSelected));
        createPaymentOrder(view, activityOf(view), parseInt(course.getId(), 0), PurchaseType.Course.getKey(), course.getCourseName(),
                price, installment, studyMaterialSelected, bookSelected);
    }

    /** Starts paying for a teacher's course. */
    public void callPaymentApi(BaseView view, TeacherPaidCourseModel course, int installment, int studyMaterialSelected, int bookSelected) {
        createPaymentOrder(view, activityOf(view), parseInt(course.getId(), 0), PurchaseType.Course.getKey(), course.getCourseName(),
                getTransactionPrice(course.getPrice()), installment, studyMaterialSelected, bookSelected);
    }

    /** Starts paying for a Google Drive course (at its price after any coupon). */
    public void callPaymentApi(BaseView view, GoogleDriveCourseModel course, int installment, int studyMaterialSelected, int bookSelected) {
        createPaymentOrder(view, activityOf(view), parseInt(course.getId(), 0), PurchaseType.Course.getKey(), course.getTitle(),
                getTransactionPrice(course.getPrice()), installment, studyMaterialSelected, bookSelected);
    }

    /** Starts paying for a course (id courseId, batch batchId, already priced) from activity. */
    public void callPaymentApi(BaseView view, int courseId, int batchId, String title, String price, Activity activity,
                               int installment, int studyMaterialSelected, int bookSelected) {
        createPaymentOrder(view, activity, courseId, PurchaseType.Course.getKey(), title, price, installment, studyMaterialSelected, bookSelected);
    }
}

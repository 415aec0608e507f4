package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseContentView;
import app.callback2.CourseView;
import app.callback2.FolderContentView;
import app.callback2.CourseSelectView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CourseResponseModel;
import java.util.HashMap;
import java.util.Map;
import app.config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Folder courses (courses whose contents are organised in folders): the paged list of the
 * folder-course screen (filtered by the NEW_COURSE_FILTER a home tile stored), the featured folder
 * courses and the two filtered rows of the home screen, and the selected folder course.
 */
public class FolderCourseViewModel extends CustomViewModel {

    public static final String SELECTED_FOLDER_COURSE = "SELECTED_FOLDER_COURSE";
    public static final String FEATURED_FOLDER_COURSE_LIST = "FEATURED_FOLDER_COURSE_LIST";
    public static final String FOLDER_COURSE_LIST = "FOLDER_COURSE_LIST";

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    private List<CourseModel> readCourses(String key) {
        return readCacheList(key, new TypeToken<List<CourseModel>>() {
        }.getType());
    }

    private static List<CourseModel> coursesOf(Response<FolderCourseResponseModel> response) {
        return isSuccess(response) && response.body().getData() != null ? response.body().getData() : new ArrayList<>();
    }

    // ---- selection ----

    public void setSelectedCourse(CourseModel course) {
        putCache(SELECTED_FOLDER_COURSE, course);
    }

    /** The folder course opened last, or null. */
    public CourseModel getSelectedCourse() {
        return readCache(SELECTED_FOLDER_COURSE, CourseModel.class);
    }

    // ---- lists ----

    /**
     * Loads one page of folder courses from offset on, filtered by the NEW_COURSE_FILTER the home
     * tile stored (none: all), and passes it to showContentAt with the number of courses received.
     * The courses loaded so far are kept in FOLDER_COURSE_LIST.
     */
    public void getFolderCourses(final CourseContentView view, final int offset) {
        if (!isOnline()) {
            view.showContentAt(new ArrayList<CourseModel>(), 0);
            handleError(view, NO_CONNECTION);
            return;
        }
        String filter = getSharedPreferences().getString("NEW_COURSE_FILTER", "");
        getApi().getCourseListV2(String.valueOf(offset), filter == null ? "" : filter).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                List<CourseModel> courses = coursesOf(response);
                List<CourseModel> loaded = offset == 0 ? new ArrayList<>() : getCachedFolderCourses();
                loaded.addAll(courses);
                putCache(FOLDER_COURSE_LIST, loaded);
                view.showContentAt(courses, courses.size());
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                view.showContentAt(new ArrayList<CourseModel>(), 0);
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The folder courses loaded so far by getFolderCourses, never null. */
    public List<CourseModel> getCachedFolderCourses() {
        return readCourses(FOLDER_COURSE_LIST);
    }

    /** The featured folder courses last loaded, never null. */
    public List<CourseModel> getFeaturedFolderCourses() {
        return readCourses(FEATURED_FOLDER_COURSE_LIST);
    }

    /** Loads the featured folder courses into FEATURED_FOLDER_COURSE_LIST and passes them to showCourseList. */
    public void getFeaturedFolderCourses(final CourseView view) {
        if (!isOnline()) {
            return;
        }
        getApi().getFeaturedCourses().enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                if (isSuccess(response)) {
                    List<CourseModel> courses = coursesOf(response);
                    putCache(FEATURED_FOLDER_COURSE_LIST, courses);
                    view.showCourseList(courses);
                } else {
                    handleErrorAuth(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The home screen's first filtered folder-course row (AppConfig folder filter one): showContentList. */
    public void getFolderFilterOneCourses(final CourseContentView view, int start) {
        loadFiltered(AppConfig.getFolderFilterOne(), start, view, true);
    }

    /** The home screen's second filtered folder-course row (AppConfig folder filter two): showContentItems. */
    public void getFolderFilterTwoCourses(final CourseContentView view, int start) {
        loadFiltered(AppConfig.getFolderFilterTwo(), start, view, false);
    }

    private void loadFiltered(String filter, int start, final CourseContentView view, final boolean first) {
        if (!isOnline()) {
            deliver(view, first, new ArrayList<CourseModel>());
            return;
        }
        getApi().getCourseListV2(String.valueOf(start), filter == null ? "" : filter).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                deliver(view, first, coursesOf(response));
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                deliver(view, first, new ArrayList<CourseModel>());
            }
        });
    }

    private static void deliver(CourseContentView view, boolean first, List<CourseModel> courses) {
        if (first) {
            view.showContentList(courses);
        } else {
            view.showContentItems(courses);
        }
    }

    // ---- a folder course's contents ----

    /**
     * Loads the items of one folder of a course (folderId "-1": its top) and passes them to
     * showFolderRecords with that folder id; the first load of a screen (flag 0) shows the progress
     * dialog while it runs. A server error or no answer shows an empty folder and the error.
     */
    public void getFolderCoursesContentsV2(final FolderContentView view, final int flag, String courseId, final String folderId) {
        if (!isOnline()) {
            view.showFolderRecords(new ArrayList<AllRecordModel>(), folderId);
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        options.put("parent_id", folderId);
        options.put("user_id", getUserId());
        if (flag == 0) {
            // The progress dialog (BaseView.hideLoading opens it, showEmptyState closes it).
            view.hideLoading();
        }
        getApi().getFolderContentsV2(options).enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                view.showEmptyState();
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
                List<AllRecordModel> items = isSuccess(response) && response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                view.showFolderRecords(items, folderId);
            }

            @Override
            public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                view.showEmptyState();
                view.showFolderRecords(new ArrayList<AllRecordModel>(), folderId);
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the sub-courses of a combo course and passes them to showFolderCourses (none on an error). */
    public void getSubFolderCourses(String courseId, final FolderContentView view) {
        if (!isOnline()) {
            view.showFolderCourses(new ArrayList<CourseModel>());
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        options.put("user_id", getUserId());
        getApi().getSubFolderCourses(options).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                view.showFolderCourses(isSuccess(response) && response.body().getData() != null ? response.body().getData() : new ArrayList<CourseModel>());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                view.showFolderCourses(new ArrayList<CourseModel>());
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /**
     * One page (from offset start, the rows shown) of get/freecourselistnew, the free folder
     * courses, passed to showSelectableCourses as it comes; none on an error or without a connection.
     */
    public void getFolderFreeCourse(int start, final CourseSelectView view) {
        if (!isOnline()) {
            view.showSelectableCourses(new ArrayList<CourseModel>());
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getFreeCourseList(String.valueOf(start)).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                List<CourseModel> folderCourses = new ArrayList<>();
                if (isSuccess(response) && response.body().getData() != null) {
                    folderCourses = response.body().getData();
                } else {
                    handleErrorAuth(view, response.code());
                }
                view.showSelectableCourses(folderCourses);
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                view.showSelectableCourses(new ArrayList<CourseModel>());
                handleError(view, NO_RESPONSE);
            }
        });
    }
}

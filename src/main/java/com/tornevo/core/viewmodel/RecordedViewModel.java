package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.MyCourseStudyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback2.AllRecordListView;
import app.callback2.AllTopicView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Recorded classes of a course: its subjects, topics, concepts and the recorded classes under a
 * concept, the free (demo) classes of a course, and the user's recent classes.
 */
public class RecordedViewModel extends CustomViewModel {

    public RecordedViewModel(Application application) {
        super(application);
    }

    private Map<String, String> courseParams(String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        params.put("start", "-1");
        return params;
    }

    /** The subjects of a course: showMyCourseStudy. */
    public void getCourseSubjects(String courseId, final AllTopicView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getLiveCourseSubjects(courseParams(courseId)).enqueue(listCallback(view,
                MyCourseStudyResponse::getData, view::showMyCourseStudy));
    }

    /** The topics of a subject: showAllTopics. */
    public void getAllTopics(String courseId, String subjectId, final AllTopicView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = courseParams(courseId);
        params.put("subjectid", subjectId);
        getApi().getAllTopicsFromLiveCourse(params).enqueue(listCallback(view,
                AllTopicResponse::getData, view::showAllTopics));
    }

    /** The concepts of a topic: showAllConcepts. */
    public void getAllConcepts(String courseId, String subjectId, String topicId, final AllTopicView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = courseParams(courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        getApi().getConceptsFromLiveCourse(params).enqueue(listCallback(view,
                AllConceptsResponse::getData, view::showAllConcepts));
    }

    /** The recorded classes of a concept: showAllRecords. */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, AllTopicView view) {
        Map<String, String> params = courseParams(courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        params.put("conceptid", conceptId);
        loadRecords(getApi().getLiveCourseClassBySubtopic(params), view);
    }

    /** The free (demo) classes of a course (a folder course when isFolderCourse): showAllRecords. */
    public void getFreeContent(String courseId, AllTopicView view, Boolean isFolderCourse) {
        Map<String, String> params = courseParams(courseId);
        params.put("folder_wise_course", Boolean.TRUE.equals(isFolderCourse) ? "1" : "0");
        loadRecords(getApi().getCourseClassFreeContent(params), view);
    }

    private void loadRecords(Call<AllRecordResponse> request, final AllTopicView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.setAllRecordsLoading(true);
        request.enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                view.setAllRecordsLoading(false);
                if (isSuccess(response)) {
                    view.showAllRecords(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                view.setAllRecordsLoading(false);
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** One page of the user's recent classes from start on (-1: all) to showRecords: an empty page when none came. */
    public void getRecentClasses(final AllRecordListView view, int start) {
        if (!isOnline()) {
            view.showNoRecords();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("userid", getUserId());
        getApi().getRecentClasses(params).enqueue(nonEmptyListCallback(view,
                AllRecordResponse::getData, view::showRecords, () -> view.showRecords(new ArrayList<>()), false));
    }
}

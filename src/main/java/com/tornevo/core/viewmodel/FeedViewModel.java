package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FeedResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback2.FeedView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The institute's feed (posts), for the whole app or for one course.
 */
public class FeedViewModel extends CustomViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }

    /**
     * Loads one page of posts from start on into showFeeds: the general feed when isGeneral (the
     * course id is then "-1"), else the posts of the course (a folder course when isFolderCourse).
     */
    public void getFeed(String courseId, final FeedView view, boolean isGeneral, int start, boolean isFolderCourse) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("course_id", isGeneral ? "-1" : courseId);
        params.put("userid", getUserId());
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        getApi().getFeedPosts(params).enqueue(new Callback<FeedResponseModel>() {
            @Override
            public void onResponse(Call<FeedResponseModel> call, Response<FeedResponseModel> response) {
                if (isSuccess(response)) {
                    view.showFeeds(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<FeedResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }
}

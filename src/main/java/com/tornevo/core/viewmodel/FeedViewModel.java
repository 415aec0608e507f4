package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FeedResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.callback2.FeedView;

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
        getApi().getFeedPosts(params).enqueue(listCallback(view, FeedResponseModel::getData, view::showFeeds));
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FAQResponseModel;

import app.callback2.FaqView;

/**
 * The frequently asked questions of a course, shown on its detail screen.
 */
public class FAQViewModel extends CustomViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the FAQs of a course (a folder course when isFolderCourse) into showFaqs; with
     * showProgress the progress dialog is open while the request runs.
     */
    public void getFAQs(String courseId, boolean isFolderCourse, final FaqView view, final boolean showProgress) {
        loadCourseList(courseId, isFolderCourse, view, showProgress, params -> getApi().getFaqs(params),
                FAQResponseModel::getData, view::showFaqs);
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FacultyResponseModel;

import app.callback2.FacultyView;

/**
 * The teachers (faculty) of a course, shown on its detail screen.
 */
public class FacultyViewModel extends CustomViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the faculty of a course (a folder course when isFolderCourse) into showFaculty; with
     * showProgress the progress dialog is open while the request runs.
     */
    public void getFaculties(String courseId, boolean isFolderCourse, final FacultyView view, final boolean showProgress) {
        loadCourseList(courseId, isFolderCourse, view, showProgress, params -> getApi().getInstructors(params),
                FacultyResponseModel::getData, view::showFaculty);
    }
}

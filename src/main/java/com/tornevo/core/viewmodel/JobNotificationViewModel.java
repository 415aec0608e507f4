package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.JobNotificationResponse;

import app.callback2.MarkerView2;

/**
 * The job alerts of one category (1 vacancies, 2 results, 3 admit cards), a page at a time.
 */
public class JobNotificationViewModel extends CustomViewModel {

    public JobNotificationViewModel(Application application) {
        super(application);
    }

    /** The page of the category's alerts from start on, handed to updateJobList. */
    public void getJobNotification(int category, int start, final MarkerView2 view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getJobNotifications(start, category).enqueue(listCallback(view, JobNotificationResponse::getData, view::updateJobList));
    }
}

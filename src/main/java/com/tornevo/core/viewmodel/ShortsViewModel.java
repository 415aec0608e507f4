package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ShortsResponseModel;

import app.callback2.ShortsView;

/**
 * The shorts, a page at a time from an offset.
 */
public class ShortsViewModel extends CustomViewModel {

    public ShortsViewModel(Application application) {
        super(application);
    }

    /** Loads the shorts from offset start into showShorts (an empty list when there are none). */
    public void getShorts(int start, final ShortsView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getShorts(String.valueOf(start)).enqueue(listCallback(view, ShortsResponseModel::getData, view::showShorts));
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.NewBlogsResponseModel;

import java.util.ArrayList;

import app.callback2.BlogView;
import app.ui.CurrentAffairsBytesFragment;

/**
 * Current affairs in short reads: the blogs and the current-affairs bytes.
 */
public class CurrentAffairsViewModel extends CustomViewModel {

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    /** Loads every blog into showBlogs; none (or a failed request, which is reported) shows an empty list. */
    public void getNewBlogs(final BlogView view) {
        if (!isOnline()) {
            view.showBlogs(new ArrayList<>());
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getBlogs("-1").enqueue(nonEmptyListCallback(view, NewBlogsResponseModel::getData, view::showBlogs,
                () -> view.showBlogs(new ArrayList<>()), true));
    }

    /** Loads the page of bytes from start on, in the app's language, into the fragment's showBytes. */
    public void currentAffairBytes(final CurrentAffairsBytesFragment view, int start) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getCurrentAffairsBytes(start, getSharedPreferences().getString(SettingViewModel.LANGUAGE, "en"))
                .enqueue(listCallback(view, CurrentAffairBytesResponseModel::getData, view::showBytes));
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

/**
 * Special (exam-special) classes; the screens use the shared selection of the video to play
 * ({@link CustomViewModel#setSelectedRecordVideo}).
 */
public class SpecialClassViewModel extends CustomViewModel {

    public SpecialClassViewModel(Application application) {
        super(application);
    }
}

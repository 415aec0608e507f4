package com.tornevo.core.viewmodel;

import android.app.Application;

/**
 * The app's settings that the screens change: the display language ("LANGUAGE" in "login-check",
 * "en" when unset), which CheckoutActivity applies when an activity is created.
 */
public class SettingViewModel extends CustomViewModel {

    public static final String LANGUAGE = "LANGUAGE";

    public SettingViewModel(Application application) {
        super(application);
    }

    public String getLanguage() {
        return getSharedPreferences().getString(LANGUAGE, "en");
    }

    /** Stores the language code (e.g. "hi"); it takes effect when the screen is created again. */
    public void setLanguage(String language) {
        getSharedPreferences().edit().putString(LANGUAGE, language).apply();
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;

import app.callback2.AppCategoryView;
import app.callback2.MessageView2;

/**
 * The app's settings that the screens change: the exam categories the user follows, and the display language ("LANGUAGE" in "login-check",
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

    /** Loads the exam categories a user can follow: showAppCategories, or showNoCategories for none. */
    public void getAppCategories(final AppCategoryView view) {
        if (!isOnline()) {
            view.showNoCategories();
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getAppCategories(0, getUserId()).enqueue(nonEmptyListCallback(view, AppCategoryResponseModel::getData,
                view::showAppCategories, view::showNoCategories, true));
    }

    /** Makes the category the one the user follows. */
    public void updateUserAppCategory(String categoryId, final MessageView2 view) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        getApi().updateUserAppCategory(getUserId(), categoryId).enqueue(new MessageCallback<AppCategoryPostResponseModel>(view) {
            @Override
            protected void onSuccess(AppCategoryPostResponseModel answer) {
                view.showSuccess(answer.getMessage());
            }
        });
    }
}

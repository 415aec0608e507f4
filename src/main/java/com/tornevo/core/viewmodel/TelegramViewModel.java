package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TelegramResponse;

import app.callback2.TelegramView;

/**
 * Telegram groups of an item (course, test series; "-1" for the app's own groups).
 */
public class TelegramViewModel extends CustomViewModel {

    public TelegramViewModel(Application application) {
        super(application);
    }

    /** The Telegram groups of an item of a type: showTelegramGroups, or showTelegramEmpty. */
    public void fetch(final TelegramView view, String itemId, String itemType) {
        if (!isOnline()) {
            view.showTelegramEmpty();
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getTelegramLink(itemId, itemType).enqueue(nonEmptyListCallback(view,
                TelegramResponse::getData, view::showTelegramGroups, view::showTelegramEmpty, false));
    }
}

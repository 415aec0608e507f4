package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.DynamicLinkModel;

import app.callback2.DynamicLinkView;
import app.logging.Logger2;

/**
 * Share links to the app's items. A link has the form {@code <base>/<type>/<id>} (type "courses",
 * "folder-courses", "new-courses", "test-series", "books" or "ebook"), which is the form the app's
 * deep-link entry (DynamicLinksActivity) reads back. The base is a setting: the
 * "DYNAMIC_LINK_BASE_URL" preference of "login-check", else the dynamic_link_base_url string.
 */
public class DynamicLinksViewModel extends CustomViewModel {

    public static final String BASE_URL_KEY = "DYNAMIC_LINK_BASE_URL";

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    /** The share link of an item. */
    public final String buildLink(DynamicLinkModel model) {
        String base = getSharedPreferences().getString(BASE_URL_KEY, null);
        if (isEmpty(base)) {
            base = getApplication().getString(R.string.dynamic_link_base_url);
        }
        return Uri.parse(base).buildUpon()
                .appendPath(model.getType())
                .appendPath(model.getId())
                .build()
                .toString();
    }

    /**
     * Builds the share link of an item and hands it to the screen in context (a DynamicLinkView),
     * which shares it. A link that cannot be built is reported like a failed link request.
     */
    public void generateDynamicLink(Context context, DynamicLinkModel model) {
        try {
            String link = buildLink(model);
            Logger2.debug("DeepLink:created %s", link);
            if (context instanceof DynamicLinkView) {
                ((DynamicLinkView) context).showLink(link);
            }
        } catch (RuntimeException e) {
            handleLinkFailure(context, e);
        }
    }

    /** A share link could not be created: the user is told, the cause is logged. */
    public static void handleLinkFailure(Context context, Exception exception) {
        Logger2.debug("DeepLink:failed %s", exception == null ? "" : String.valueOf(exception.getMessage()));
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Acts as the success listener for three unrelated tasks chosen by kind, with target holding the
 * object each one acts on. Kind 0 takes a pending dynamic link on the deep-link screen and
 * resolves it to a section type and item id. It saves both, with the full link, in the
 * "IS_DEEP_LINK" preferences and posts the next step after one second; links that yield no URI go
 * to the splash screen. Kind 1 stores a fetched token on an auth holder, and any other kind may
 * start a sync on a message event.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import app.auth.AuthResultHolder;
import app.auth.AuthProvider;
import com.google.firebase.dynamiclinks.PendingLinkData;
import com.google.firebase.dynamiclinks.LinkData;
import app.logging.Logger2;
import com.google.firebase.messaging.MessageEvent;
import com.google.firebase.auth.TokenResult;
import app.util2.AppUtils;

public final class MultiSuccessListener implements OnSuccessListener {
    public final int kind;
    /**
     * Its real type must match kind: the deep-link activity for 0, the auth task state for 1 and
     * the messaging instance otherwise. A mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    @Override
    public final void onSuccess(Object obj) {
        String queryParameter;
        switch (this.kind) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                PendingLinkData pendingLinkData = (PendingLinkData) obj;
                int i = DynamicLinksActivity.linkCode;
                dynamicLinksActivity.getClass();
                Logger2.log("DeepLink:dynamic link caught");
                Uri deepLink = null;
                // The launching intent's data is read only when there is no pending link data at
                // all. Pending data with a null link or URL leaves deepLink null and falls through
                // to the splash screen.
                if (pendingLinkData != null) {
                    LinkData linkData = pendingLinkData.link;
                    if (linkData != null) {
                        String url = linkData.url;
                        if (url != null) {
                            deepLink = Uri.parse(url);
                        }
                    }
                } else if (dynamicLinksActivity.getIntent().getData() != null) {
                    deepLink = dynamicLinksActivity.getIntent().getData();
                }
                if (deepLink != null) {
                    Logger2.log(app.util2.TextHelpers.concatValue("DeepLink:URL:", deepLink));
                    String str = "";
                    List<String> pathSegments = deepLink.getPathSegments();
                    if (AppUtils.isListEmpty(pathSegments)) {
                        // Without a path the target comes from the "type" query parameter
                        queryParameter = "courses";
                        String type = deepLink.getQueryParameter("type");
                        // A link with no path and no "type" parameter goes straight to SplashActivity.
                        if (type == null) {
                            dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                            dynamicLinksActivity.finish();
                            return;
                        }
                        // Each type maps to a stored section and reads the item from the query
                        // parameter of its own name, so "?type=book&book=7" gives section "books"
                        // and item "7". "course" keeps the initial "courses" section. A missing
                        // parameter leaves the item null.
                        switch (type) {
                            case "course":
                                str = deepLink.getQueryParameter("course");
                                break;
                            case "folder-courses":
                                queryParameter = "folder-courses";
                                str = deepLink.getQueryParameter("folder-courses");
                                break;
                            case "new-courses":
                                queryParameter = "new-courses";
                                str = deepLink.getQueryParameter("new-courses");
                                break;
                            case "book":
                                queryParameter = "books";
                                str = deepLink.getQueryParameter("book");
                                break;
                            case "test":
                                queryParameter = "test-series";
                                str = deepLink.getQueryParameter("test");
                                break;
                            case "ebook":
                                queryParameter = "ebook";
                                str = deepLink.getQueryParameter("ebook");
                                break;
                            default:
                                // An unknown type returns without storing anything or leaving this
                                // activity.
                                return;
                        }
                    } else {
                        // The first path segment names the section and the second the item, e.g.
                        // /books/42 gives type "books" and item "42". A known section with only
                        // one segment leaves the item empty.
                        queryParameter = pathSegments.get(0);
                        queryParameter.getClass();
                        switch (queryParameter) {
                            case "test-series":
                            case "folder-courses":
                            case "new-courses":
                            case "books":
                            case "ebook":
                            case "courses":
                                str = pathSegments.size() > 1 ? pathSegments.get(1) : str;
                                break;
                            default:
                                // An unknown first segment likewise returns with nothing stored.
                                return;
                        }
                    }
                    for (String format : pathSegments) {
                        Logger2.log("path: %s", format);
                    }
                    // Mode 0 is Context.MODE_PRIVATE.
                    dynamicLinksActivity.prefs = dynamicLinksActivity.getSharedPreferences("IS_DEEP_LINK", 0);
                    app.util2.TextHelpers.putPreference(dynamicLinksActivity.prefs, "isdeeplink", "true");
                    // Each apply() commits its own edit asynchronously; the flag, the link and the
                    // section type end up under separate keys.
                    dynamicLinksActivity.prefs.edit().putString("DEEP_LINK", deepLink.toString()).apply();
                    dynamicLinksActivity.prefs.edit().putString("type", queryParameter).apply();
                    // Item ids are stored under one key per section. All three course sections
                    // share "course", "test-series" uses "test", "books" uses "book" and "ebook"
                    // uses "ebook".
                    if ("courses".equalsIgnoreCase(queryParameter) || "folder-courses".equalsIgnoreCase(queryParameter) || "new-courses".equalsIgnoreCase(queryParameter)) {
                        app.util2.TextHelpers.putPreference(dynamicLinksActivity.prefs, "course", str);
                    } else if ("test-series".equalsIgnoreCase(queryParameter)) {
                        app.util2.TextHelpers.putPreference(dynamicLinksActivity.prefs, "test", str);
                    } else if ("books".equalsIgnoreCase(queryParameter)) {
                        app.util2.TextHelpers.putPreference(dynamicLinksActivity.prefs, "book", str);
                    } else if ("ebook".equalsIgnoreCase(queryParameter)) {
                        app.util2.TextHelpers.putPreference(dynamicLinksActivity.prefs, "ebook", str);
                    }
                    // The no-argument Handler is bound to the calling thread's looper, and the
                    // step 14 runnable runs one second later.
                    new Handler().postDelayed(new DelayedStepRunnable(dynamicLinksActivity, 14), 1000);
                    return;
                }
                // Reached when no URI was resolved.
                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                dynamicLinksActivity.finish();
                return;
            case 1:
                ((AuthResultHolder) ((AuthProvider.AuthTaskState) this.target)).setToken(((TokenResult) obj).getToken());
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                MessageEvent messageEvent = (MessageEvent) obj;
                // startSync runs only when this check on the messaging instance passes; otherwise
                // nothing happens to the event.
                if (firebaseMessaging.g.b()) {
                    messageEvent.startSync();
                }
                return;
        }
    }

    public MultiSuccessListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

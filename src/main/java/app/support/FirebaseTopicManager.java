/*
 * Keeps lists of topic slugs in the app preferences under named keys and passes each slug to
 * FirebaseMessaging. subscribeTopics reads the slug list under one key and hands each slug to i on
 * the instance from FirebaseMessaging.c(). It also merges the slugs into a running list stored
 * under FIREBASE_SLUGS. unsubscribeTopics hands each slug under a key to l on that instance, and
 * unsubscribeAll does this for seven fixed keys in turn. All lists are stored as JSON arrays of
 * strings and parsed with Gson.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger2;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTopicManager {
    public SharedPreferences prefs;

    public FirebaseTopicManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.prefs = appPreferences;
    }

    public final void subscribeTopics(String key) {
        Type type = new SubscribeSlugsToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // A missing key makes getString return null and Gson return a null list, which the
        // isListEmpty check below skips.
        List slugs = (List) new Gson().fromJson(this.prefs.getString(key, null), type);
        List savedSlugs = (List) new Gson().fromJson(this.prefs.getString("FIREBASE_SLUGS", null), type);
        // When FIREBASE_SLUGS is missing or empty, a new list is used so slugs can be appended.
        if (AppUtils.isListEmpty(savedSlugs)) {
            savedSlugs = new ArrayList<>();
        }
        if (!AppUtils.isListEmpty(slugs)) {
            Intrinsics.checkNotNull(slugs);
            for (String slug : (List<String>) slugs) {
                FirebaseMessaging.c().i(slug);
                Intrinsics.checkNotNull(savedSlugs);
                // The contains check keeps FIREBASE_SLUGS free of duplicates. With [a] saved and
                // [a, b] under the key, the result is [a, b].
                if (!savedSlugs.contains(slug)) {
                    savedSlugs.add(slug);
                }
            }
            // This write happens only when the key held slugs; an empty key list leaves
            // FIREBASE_SLUGS as it was.
            this.prefs.edit().putString("FIREBASE_SLUGS", new Gson().toJson(savedSlugs)).apply();
        }
    }

    /**
     * Processes seven keys in this fixed order; it does not change FIREBASE_SLUGS.
     */
    public final void unsubscribeAll() {
        unsubscribeTopics("FIREBASE_ALL_COURSES");
        unsubscribeTopics("FIREBASE_MY_COURSES");
        unsubscribeTopics("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribeTopics("FIREBASE_FREE_COURSES");
        unsubscribeTopics("FIREBASE_ALL_TEST_SERIES");
        unsubscribeTopics("FIREBASE_MY_TEST_SERIES");
        unsubscribeTopics("FIREBASE_UNPAID_FOLDER_COURSES");
    }

    public final void unsubscribeTopics(String key) {
        Type type = new UnsubscribeSlugsToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List slugs = (List) new Gson().fromJson(this.prefs.getString(key, null), type);
        // Nothing is logged, passed on or written when the key holds no slugs.
        if (!AppUtils.isListEmpty(slugs)) {
            Logger2.debug(app.util2.TextHelpers.concat("Unsubscribing - ", key));
            Intrinsics.checkNotNull(slugs);
            for (String slug : (List<String>) slugs) {
                FirebaseMessaging.c().l(slug);
                Logger2.debug(slug);
            }
            // The same list is written back under the same key, so its slugs stay stored after
            // this call.
            this.prefs.edit().putString(key, new Gson().toJson(slugs)).apply();
        }
    }
}

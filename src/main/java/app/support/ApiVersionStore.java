/*
 * Stores one ApiVersionModel per key in the app preferences as JSON and uses it to track whether
 * an API's data has changed. saveNewVersion records an incoming version as the new version.
 * isUpdateAvailable returns true while the old and new versions differ or no record exists.
 * markApplied copies the new version into the old one, and resetVersion sets the old version to
 * -1. Each method reads the record, changes it and writes it back with a fresh Gson. For example,
 * old 3 and new 3, then saveNewVersion("4"), gives new 4 and isUpdateAvailable true; markApplied
 * then sets old to 4, and isUpdateAvailable turns false.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.logging.Logger2;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ApiVersionStore {
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.prefs = appPreferences;
    }

    public final void markApplied(String key) {
        Type type = new ApiMarkAppliedToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // getString returns null for a key that was never saved, and Gson turns null into a null
        // model, so markApplied writes nothing for such a key.
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (model != null) {
            model.setOldVersion(model.getNewVersion());
            this.prefs.edit().putString(key, new Gson().toJson(model)).apply();
            Logger2.info("Api Success - " + key);
        }
    }

    public final boolean isUpdateAvailable(String key) {
        Type type = new ApiCheckChangedToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        // A key with no stored record counts as changed, so a key that was never saved reports
        // true.
        if (model == null) {
            return true;
        }
        return !Intrinsics.areEqual(model.getOldVersion(), model.getNewVersion());
    }

    public final void resetVersion(String key) {
        Type type = new ApiResetToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (model == null) {
            // A missing record is built fresh from the key and two empty strings, so the reset
            // still writes a record.
            model = new ApiVersionModel(key, "", "");
        }
        // With the old version at -1, isUpdateAvailable returns true afterwards unless the new
        // version is also -1; the new version is kept as stored.
        model.setOldVersion("-1");
        this.prefs.edit().putString(key, new Gson().toJson(model)).apply();
        Logger2.info("Api Reset - " + key);
    }

    public final void saveNewVersion(String key, String version) {
        Type type = new ApiSetNewVersionToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (model == null) {
            model = new ApiVersionModel(key, "", "");
        }
        // A null or empty version writes nothing, not even a record that was just created above.
        if (!AppUtils.isNullOrEmpty(version)) {
            // The incoming version is compared with the old (applied) version, not the stored new
            // one. If old is 5 and 5 arrives, nothing is written.
            if (Intrinsics.areEqual(model.getOldVersion(), version)) {
                Logger2.info(app.util2.TextHelpers.concat(key, " - Same Version"));
                return;
            }
            model.setNewVersion(version);
            this.prefs.edit().putString(key, new Gson().toJson(model)).apply();
        }
    }
}

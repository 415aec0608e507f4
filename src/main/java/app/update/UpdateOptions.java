package app.update;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * The options of the app's in-app update: a flexible update (downloaded in the background, then
 * installed when the app asks), without asset-pack deletion.
 */
public final class UpdateOptions extends AppUpdateOptions {
    private final int updateType;

    private UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static UpdateOptions create() {
        return new UpdateOptions(AppUpdateType.FLEXIBLE);
    }

    @Override
    public int appUpdateType() {
        return updateType;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return false;
    }
}

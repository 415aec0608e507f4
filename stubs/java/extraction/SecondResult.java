package extraction;

import com.google.android.play.core.assetpacks.AssetPackState;

/** Stand-in for Play asset delivery's state update listener under the name app.codec files use. */
public interface SecondResult {
    void onStateUpdate(AssetPackState state);
}

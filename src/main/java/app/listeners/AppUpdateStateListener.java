/*
 * Watches install-state updates during an app update. It logs download progress at status 2 and
 * tells MainActivity when status 11 arrives; other statuses are ignored.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;

import app.install.InstallStateListener;
import app.logging.Logger2;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class AppUpdateStateListener implements InstallStateListener {
    public final MainActivity activity;

    @Override
    public void onStateUpdate(Object obj) {
        InstallState installState = (InstallState) obj;
        if (installState.installStatus() == 2) {
            Logger2.log("Bytes Downloaded - %s | Total Bytes To Download - %s", installState.bytesDownloaded(), installState.totalBytesToDownload());
        }
        // This is a separate if rather than else-if, but since the two statuses differ, at most
        // one branch runs per update.
        if (installState.installStatus() == 11) {
            activity.onUpdateDownloaded();
        }
    }
}

/*
 * Reacts to a failed fetch task, with index choosing both the type the untyped target is cast to
 * and the reaction. Settings and splash activities show a short "Fetch Failed" toast, while the
 * other cases pass the exception on to a dynamic-link or Firebase view-model handler.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

import app.callback2.HandRaiseView;

public final class FetchFailureListener implements OnFailureListener {
    public final int index;
    public final Object target;

    public FetchFailureListener(Object target, int type) {
        this.index = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        // A target that does not match the type expected for its index fails with
        // ClassCastException.
        if (this.index == 0) {
            SettingActivity settingActivity = (SettingActivity) this.target;
            Objects.requireNonNull(settingActivity);
            Toast.makeText(settingActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
        } else if (this.index == 1) {
            SplashActivity splashActivity = (SplashActivity) this.target;
            Objects.requireNonNull(splashActivity);
            Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
        } else if (this.index != 2) {
            HandRaiseView handRaiseView = (HandRaiseView) this.target;
            FirebaseViewModel.handleFetchFailure(handRaiseView, exception);
        } else {
            DynamicLinksViewModel.handleLinkFailure((Context) this.target, exception);
        }
    }
}

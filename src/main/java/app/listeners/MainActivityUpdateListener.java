/*
 * Callback for a task on MainActivity that checks for an app update. A failure, for any kind,
 * calls onUpdateCheckFailed; a success is read as an Integer result code and shows an "Update
 * Cancelled" toast for any code other than RESULT_OK.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class MainActivityUpdateListener implements OnFailureListener, OnSuccessListener {
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onFailure(Exception exc) {
        // Both branches make the same call, so kind does not change failure handling.
        switch (kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.onUpdateCheckFailed();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.onUpdateCheckFailed();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        // The task must deliver a non-null Integer: another type throws ClassCastException here,
        // and null throws on unboxing in the next check.
        Integer resultCode = (Integer) obj;
        // -1 is Activity.RESULT_OK
        if (resultCode.intValue() != -1) {
            Toast.makeText(mainActivity, "Update Cancelled", 0).show();
        }
    }

    public MainActivityUpdateListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
}

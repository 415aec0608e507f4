/*
 * Handles the results of two permission requests made by CustomDoubtsFragment, chosen by kind: 0
 * means storage and any other value means camera. A denial shows a short toast naming the
 * permission, and a grant shows nothing.
 */
package app.ui;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind;
    public final CustomDoubtsFragment owner;

    public PermissionResultHandler(CustomDoubtsFragment customDoubtsFragment, int n) {
        this.kind = n;
        this.owner = customDoubtsFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        int n = this.kind;
        if (n == 0) {
            CustomDoubtsFragment customDoubtsFragment = this.owner;
            // The result object must be a Boolean; unboxing it decides whether the toast appears.
            boolean bl = (Boolean)object;
            if (!bl) {
                Toast.makeText(customDoubtsFragment.requireContext(), "Need Storage Permission to upload images / audio", 0).show();
            }
            return;
        }
        CustomDoubtsFragment customDoubtsFragment = this.owner;
        boolean bl = (Boolean)object;
        if (!bl) {
            Toast.makeText(customDoubtsFragment.requireContext(), "Need Camera Permission to upload images", 0).show();
        }
    }
}

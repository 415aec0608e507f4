/*
 * Click listener bound to a HomeFragment4 owner. Whatever its kind, it calls AppUtils.openUrl with
 * the owner's context; the three kind branches pass identical arguments.
 */
package app.ui;

import android.view.View;

import app.util2.AppUtils;

public final class ParentClickListener  implements View.OnClickListener {
    public final HomeFragment4 owner;
    public final int kind;


    public ParentClickListener(HomeFragment4 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The owner is widened to BasePaymentFragment to reach its context field.
                BasePaymentFragment fragment = owner;
                AppUtils.openUrl(fragment.context, "");
                return;
            case 1:
                BasePaymentFragment fragment2 = owner;
                AppUtils.openUrl(fragment2.context, "");
                return;
            default:
                BasePaymentFragment fragment3 = owner;
                AppUtils.openUrl(fragment3.context, "");
                return;
        }
    }
}

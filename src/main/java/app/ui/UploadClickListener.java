/*
 * Dispatches clicks from HomeFragment4 by mode: 0 opens UploadImageActivity, 1 and any mode
 * outside 0 to 2 open chat with an empty second argument, and 2 opens support, each using the
 * owner's context field.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.UploadImageActivity;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UploadClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as HomeFragment4 but read through BasePaymentFragment variables in the chat and
     * support branches, which compiles only because HomeFragment4 extends BasePaymentFragment.
     */
    public final HomeFragment4 owner;


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                HomeFragment4 homeFragment4 = owner;
                int i = HomeFragment4.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                // The owner's context field is the intent's source, so it must be set by the time
                // of the click.
                homeFragment4.startActivity(new Intent(homeFragment4.context, UploadImageActivity.class));
                return;
            case 1:
                BasePaymentFragment basePaymentFragment = owner;
                int i2 = HomeFragment4.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(basePaymentFragment, "this$0");
                AppUtils.openChat(basePaymentFragment.context, "");
                return;
            case 2:
                BasePaymentFragment basePaymentFragment2 = owner;
                int i3 = HomeFragment4.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(basePaymentFragment2, "this$0");
                AppUtils.openSupport(basePaymentFragment2.context);
                return;
            // Makes the same call as mode 1, so an unknown mode, negative values included, behaves
            // like the chat button.
            default:
                BasePaymentFragment basePaymentFragment3 = owner;
                int i4 = HomeFragment4.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(basePaymentFragment3, "this$0");
                AppUtils.openChat(basePaymentFragment3.context, "");
                return;
        }
    }

    public UploadClickListener(final HomeFragment4 owner, final int mode){
        this.mode = mode;
        this.owner = owner;
    }

}

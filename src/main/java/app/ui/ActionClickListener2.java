/*
 * Dispatches clicks for a HomeFragment3 by an action code fixed at construction: code 0 opens
 * TestimonialActivity from the owner's context, and every other code calls AppUtils.openUrl with
 * the owner's required context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.TestimonialActivity;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final HomeFragment3 owner;

    public ActionClickListener2(HomeFragment3 homeFragment3, int id) {
        this.action = id;
        this.owner = homeFragment3;
    }

    @Override
    public void onClick(View v) {
        // Cases 1, 2 and default make the same call with the same URL argument, so any int other
        // than 0 behaves alike; requireContext throws if the fragment is not attached.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startActivity(new Intent(owner.context, TestimonialActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppUtils.openUrl(owner.requireContext(), "");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppUtils.openUrl(owner.requireContext(), "");
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppUtils.openUrl(owner.requireContext(), "");
                return;
        }
    }
}

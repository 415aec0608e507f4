package com.amplifyframework.devmenu;

import android.view.View;

import com.tornevo.core.activity.NewCartActivity;

/**
 * A click listener of the app that R8 placed in this package; kind picks the action. Kind 15: the
 * cart's payment sheet shows its coupon entry; kind 18: a sheet is closed.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 15) {
            ((NewCartActivity) target).paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
        } else if (kind == 18) {
            // The OMR submit sheet's close button.
            ((android.app.Dialog) target).dismiss();
        }
    }
}

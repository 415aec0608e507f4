/*
 * Click listener that shows the coupon form of the CourseDetailFragment2 it was built with, by
 * making couponFormLayout visible.
 */
package app.ui;

import android.view.View;

public final class ShowOnClickListener implements View.OnClickListener {

    public final CourseDetailFragment2 fragment;

    public ShowOnClickListener(final CourseDetailFragment2 courseDetailFragment2) {
        this.fragment = courseDetailFragment2;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.couponFormLayout.setVisibility(View.VISIBLE);
    }
}

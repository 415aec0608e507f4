package com.tornevo.core.activity;

/**
 * The purchase actions of a SliderCourseActivity's course, as click targets: telling the user about
 * the purchase (ViewClickDispatcher kind 26) and paying in instalments (ActionClickListener).
 */
public final class SliderCoursePurchaseHolder {
    public final SliderCourseActivity activity;

    public SliderCoursePurchaseHolder(SliderCourseActivity activity) {
        this.activity = activity;
    }
}

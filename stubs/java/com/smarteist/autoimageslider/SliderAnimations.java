package com.smarteist.autoimageslider;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for autoimageslider's SliderAnimations (com.smarteist.autoimageslider): the page
 * transition of a SliderView. SIMPLETRANSFORMATION lets pages slide side by side with no extra
 * effect, so any transform left on a recycled page is cleared.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION;

    ViewPager.PageTransformer transformer() {
        return (View page, float position) -> {
            page.setTranslationX(0f);
            page.setAlpha(1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setRotationY(0f);
        };
    }
}

package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import standin.DotIndicatorView;

/**
 * Stand-in for cardslider's CardSliderIndicator (com.github.islamkhsh): a row of dots, one per card
 * of the CardSliderViewPager in the same parent, with the dot of the shown card filled. At most
 * "indicators to show" dots are drawn; with more cards the row scrolls with the selection.
 */
public class CardSliderIndicator extends DotIndicatorView {

    private int indicatorsToShow = -1;
    private CardSliderViewPager pager;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            requestLayout();
            invalidate();
        }
    };

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 4, 14);
    }

    /** Limits the row to this many dots; a negative number shows one dot per card. */
    public void setIndicatorsToShow(int count) {
        this.indicatorsToShow = count;
        requestLayout();
        invalidate();
    }

    // Follows the given pager, instead of the one followed before.
    void attachTo(CardSliderViewPager viewPager) {
        if (pager != viewPager) {
            if (pager != null) {
                pager.unregisterOnPageChangeCallback(pageCallback);
            }
            pager = viewPager;
            pager.registerOnPageChangeCallback(pageCallback);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pager == null) {
            CardSliderViewPager sibling = findSibling(CardSliderViewPager.class);
            if (sibling != null) {
                attachTo(sibling);
            }
        }
    }

    @Override
    protected int dotCount() {
        int cards = pager != null ? pager.getItemCount() : 0;
        return indicatorsToShow >= 0 ? Math.min(cards, indicatorsToShow) : cards;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dots = dotCount();
        if (dots == 0) {
            return;
        }
        int current = pager.getCurrentItem();
        // The first card whose dot is drawn, so that the current card's dot is always in the row.
        int first = Math.max(0, Math.min(current - dots / 2, pager.getItemCount() - dots));
        drawDots(canvas, dots, current - first);
    }
}

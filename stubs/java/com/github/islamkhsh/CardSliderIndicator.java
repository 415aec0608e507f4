package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for cardslider's CardSliderIndicator (com.github.islamkhsh): a row of dots, one per card
 * of the CardSliderViewPager in the same parent, with the dot of the shown card filled. At most
 * "indicators to show" dots are drawn; with more cards the row scrolls with the selection.
 */
public class CardSliderIndicator extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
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
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 14 * density;
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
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
        if (pager == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof CardSliderViewPager) {
                    attachTo((CardSliderViewPager) parent.getChildAt(i));
                    break;
                }
            }
        }
    }

    private int dotCount() {
        int cards = pager != null ? pager.getItemCount() : 0;
        return indicatorsToShow >= 0 ? Math.min(cards, indicatorsToShow) : cards;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = dotCount();
        int width = (int) Math.ceil(dots == 0 ? 0 : (dots - 1) * spacing + 2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(2 * radius), heightMeasureSpec));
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
        float cy = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            canvas.drawCircle(radius + i * spacing, cy, radius, first + i == current ? selectedPaint : unselectedPaint);
        }
    }
}

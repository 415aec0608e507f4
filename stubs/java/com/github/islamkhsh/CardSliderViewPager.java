package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for cardslider's CardSliderViewPager (com.github.islamkhsh): a FrameLayout around a
 * horizontal ViewPager2 that shows the cards of a CardSliderAdapter one page at a time, with a small
 * gap around each card. A CardSliderIndicator in the same parent follows its page.
 */
public class CardSliderViewPager extends FrameLayout {

    private final ViewPager2 pager;
    private CardSliderAdapter adapter;
    private final RecyclerView.AdapterDataObserver cardCountObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicators();
        }
    };

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setId(View.generateViewId());
        final int gap = (int) (8 * context.getResources().getDisplayMetrics().density);
        pager.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                outRect.set(gap, gap, gap, gap);
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CardSliderAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CardSliderAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.pagerAdapter.unregisterAdapterDataObserver(cardCountObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.pagerAdapter.registerAdapterDataObserver(cardCountObserver);
        }
        pager.setAdapter(adapter != null ? adapter.pagerAdapter : null);
        updateIndicators();
    }

    // Lets every CardSliderIndicator in the same parent follow this pager and redraw its dots.
    private void updateIndicators() {
        for (int i = 0; getParent() instanceof ViewGroup && i < ((ViewGroup) getParent()).getChildCount(); i++) {
            View sibling = ((ViewGroup) getParent()).getChildAt(i);
            if (sibling instanceof CardSliderIndicator) {
                ((CardSliderIndicator) sibling).attachTo(this);
            }
        }
    }

    /** The page that is shown now. */
    int getCurrentItem() {
        return pager.getCurrentItem();
    }

    int getItemCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.unregisterOnPageChangeCallback(callback);
    }
}

package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Stand-in for autoimageslider's SliderView (com.smarteist.autoimageslider): a FrameLayout with a
 * ViewPager showing the pages of a SliderAdapter and a row of page dots at the bottom. Once
 * auto cycling is started it moves to the next page every scroll time, in the set direction.
 */
public class SliderView extends FrameLayout {

    /** Auto cycle directions: towards higher pages, towards lower pages, or back and forth. */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final PageIndicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderAdapter sliderAdapter;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean autoCycling;
    // Direction of the current leg while cycling back and forth: +1 or -1.
    private int backAndForthStep = 1;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            slideToNextPage();
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new PageIndicator(context);
        float density = context.getResources().getDisplayMetrics().density;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (16 * density),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * density);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.setProgress(position, positionOffset);
            }
        });
    }

    public void setSliderAdapter(SliderAdapter adapter) {
        this.sliderAdapter = adapter;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SliderAdapter.ViewHolder holder = adapter.onCreateViewHolder(container);
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        indicator.setCount(adapter.getCount());
        indicator.setProgress(pager.getCurrentItem(), 0f);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicator.animationType = animation;
        indicator.invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        pager.setPageTransformer(false, animation.transformer());
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicator.selectedPaint.setColor(color);
        indicator.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        indicator.unselectedPaint.setColor(color);
        indicator.invalidate();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
        if (autoCycling) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, seconds * 1000L);
        }
    }

    /** Starts auto cycling: every scroll time the slider moves one page in its cycle direction. */
    public void startAutoCycle() {
        autoCycling = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void f() {
        startAutoCycle();
    }

    /** Stops auto cycling; the shown page stays. */
    public void stop() {
        autoCycling = false;
        handler.removeCallbacks(cycle);
    }

    private void slideToNextPage() {
        int count = sliderAdapter != null ? sliderAdapter.getCount() : 0;
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (current + backAndForthStep < 0 || current + backAndForthStep >= count) {
                backAndForthStep = -backAndForthStep;
            }
            next = current + backAndForthStep;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            next = current == 0 ? count - 1 : current - 1;
        } else {
            next = current == count - 1 ? 0 : current + 1;
        }
        pager.setCurrentItem(next, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycling) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** The row of page dots; the selected dot follows the pager's scroll. */
    static final class PageIndicator extends View {
        final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        IndicatorAnimationType animationType;
        private final float radius;
        private final float spacing;
        private int count;
        private int position;
        private float offset;

        PageIndicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            radius = 3 * density;
            spacing = 12 * density;
            selectedPaint.setColor(Color.WHITE);
            unselectedPaint.setColor(Color.GRAY);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setProgress(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = (int) Math.ceil(count == 0 ? 0 : (count - 1) * spacing + 2 * radius);
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (4 * radius), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cy = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(radius + i * spacing, cy, radius, unselectedPaint);
            }
            if (count == 0) {
                return;
            }
            float from = radius + position * spacing;
            float left = from;
            float right = from;
            if (animationType == IndicatorAnimationType.WORM && position + 1 < count) {
                // The head runs ahead in the first half of the swipe, the tail follows in the second.
                right = from + spacing * Math.min(1f, offset * 2f);
                left = from + spacing * Math.max(0f, offset * 2f - 1f);
            } else if (offset > 0.5f && position + 1 < count) {
                left = right = from + spacing;
            }
            canvas.drawRoundRect(new RectF(left - radius, cy - radius, right + radius, cy + radius), radius, radius, selectedPaint);
        }
    }
}

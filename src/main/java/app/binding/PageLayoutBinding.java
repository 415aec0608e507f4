package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * One holder shared by three layouts. kind records which constructor filled it, and the same field
 * holds a different view type per kind.
 */
public final class PageLayoutBinding {
    // Selects which layout this instance wraps
    public final int kind;
    public final LinearLayout root;
    public final ViewGroup container;
    /**
     * Holds an ImageView for kind 0 and 2, or a CardSliderBinding for kind 1.
     */
    public final Object image;
    public final View overlay;
    public final TextView title;
    public final View divider;
    public final ViewGroup pager;
    public final TextView subtitle;
    /**
     * Holds a NoNetworkBinding for kind 0, a TextView for kind 2, or a RecyclerView for kind 1, so
     * callers must check kind before casting.
     */
    public final Object extra;

    public PageLayoutBinding(
            LinearLayout rootView,
            FrameLayout materailLayout,
            ImageView menuIcon,
            RelativeLayout navigationLayout,
            TextView titleLabel,
            TabLayout tabContainer,
            ViewPager pagerView,
            TextView categoryText,
            common.NoNetworkBinding emptyModule) {
        // Kind 0. The TabLayout is stored in divider and the ViewPager in pager.
        this.kind = 0;
        this.root = rootView;
        this.container = materailLayout;
        this.image = menuIcon;
        this.overlay = navigationLayout;
        this.title = titleLabel;
        this.divider = tabContainer;
        this.pager = pagerView;
        this.subtitle = categoryText;
        this.extra = emptyModule;
    }

    public PageLayoutBinding(
            LinearLayout rootView,
            ImageView menuIcon,
            TextView titleLabel,
            LinearLayout tabContainer,
            TextView categoryText,
            ImageView emptyModule,
            TextView dividerView,
            LinearLayout overlayLayout,
            TextView extra
    ) {
        // Kind 2. Here overlay holds an ImageView and pager holds a LinearLayout.
        this.kind = 2;
        this.root = rootView;
        this.image = menuIcon;
        this.title = titleLabel;
        this.container = tabContainer;
        this.subtitle = categoryText;
        this.overlay = emptyModule;
        this.divider = dividerView;
        this.pager = overlayLayout;
        this.extra = extra;
    }

    /**
     * All kinds store the root in the same field, so every branch returns it.
     */
    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    public PageLayoutBinding(
            LinearLayout rootView,
            CardSliderBinding sliderContainer,
            RelativeLayout progressContainer,
            NestedScrollView scrollContainer,
            FrameLayout materialButton,
            SliderView sliderImage,
            RecyclerView listContainer,
            TextView courseHeader,
            TextView slidingEmpty
    ) {
        // Kind 1. pager holds a SliderView and divider holds a NestedScrollView.
        this.kind = 1;
        this.root = rootView;
        this.image = sliderContainer;
        this.overlay = progressContainer;
        this.divider = scrollContainer;
        this.container = materialButton;
        this.pager = sliderImage;
        this.extra = listContainer;
        this.title = courseHeader;
        this.subtitle = slidingEmpty;
    }
}

/*
 * Holds the views of three page layouts in shared fields, marked by kind. Kind 0 has a TabLayout
 * and a ViewPager, kind 2 is made of text and image views, and kind 1 is the study pass screen
 * that inflate builds. Each constructor fixes its own kind and fills the same fields with
 * different widgets. root, title and subtitle are the only fields whose type does not change with
 * kind.
 */
package app.binding;

import layouts.NoNetworkBinding;
import android.view.LayoutInflater;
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

import com.acharya.classes.R;

import app.views.ViewFinder;

public final class PageLayoutBinding {
    // Selects which layout this instance wraps
    public final int kind;
    public final LinearLayout root;
    /**
     * A FrameLayout for kinds 0 and 1, a LinearLayout for kind 2.
     */
    public final ViewGroup container;
    /**
     * Holds an ImageView for kind 0 and 2, or an ImageSliderView for kind 1.
     */
    public final Object image;
    /**
     * A RelativeLayout for kinds 0 and 1, an ImageView for kind 2.
     */
    public final View overlay;
    public final TextView title;
    /**
     * A TabLayout for kind 0, a TextView for kind 2, a NestedScrollView for kind 1.
     */
    public final View divider;
    /**
     * A ViewPager for kind 0, a LinearLayout for kind 2, a SliderView for kind 1.
     */
    public final ViewGroup pager;
    public final TextView subtitle;
    /**
     * A NoNetworkBinding for kind 0, a TextView for kind 2, a RecyclerView for kind 1.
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
            NoNetworkBinding emptyModule) {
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

    /**
     * Kind 2: parameter names do not follow the fields; for example, emptyModule, an ImageView,
     * fills overlay, and overlayLayout fills pager.
     */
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
     * All three branches return root, so the result does not depend on kind.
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

    /**
     * Kind 1, built by inflate: the ImageSliderView from card_slider_layout goes to image, and the
     * RecyclerView from teachers_recycler goes to extra.
     */
    public PageLayoutBinding(
            LinearLayout rootView,
            ImageSliderView sliderContainer,
            RelativeLayout progressContainer,
            NestedScrollView scrollContainer,
            FrameLayout materialButton,
            SliderView sliderImage,
            RecyclerView listContainer,
            TextView courseHeader,
            TextView slidingEmpty
    ) {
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

    /**
     * Inflates the study pass screen (fragment_study_pass) and binds it as kind 1; the view is added
     * to parent only when attachToParent is set.
     */
    public static PageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params and the view is
        // added by hand below. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_study_pass, parent, false);
        if (attachToParent) {
            // Attaching happens before the lookups, so if a required view is missing, the
            // exception is thrown with the view already added to parent.
            parent.addView(view);
        }
        int id = R.id.card_slider_layout;
        // card_slider_layout is looked up as a plain View and handed to
        // ImageSliderView.bindCardSlider; only its presence is checked here.
        View sliderView = ViewFinder.findChildViewById(view, id);
        if (sliderView != null) {
            ImageSliderView sliderContainer = ImageSliderView.bindCardSlider(sliderView);
            id = R.id.progress_container;
            RelativeLayout progressContainer = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (progressContainer != null) {
                id = R.id.scroll_container;
                NestedScrollView scrollContainer = (NestedScrollView) ViewFinder.findChildViewById(view, id);
                if (scrollContainer != null) {
                    id = R.id.normal_slider;
                    FrameLayout materialButton = (FrameLayout) ViewFinder.findChildViewById(view, id);
                    if (materialButton != null) {
                        id = R.id.slider;
                        SliderView sliderImage = (SliderView) ViewFinder.findChildViewById(view, id);
                        if (sliderImage != null) {
                            id = R.id.teachers_recycler;
                            RecyclerView listContainer = (RecyclerView) ViewFinder.findChildViewById(view, id);
                            if (listContainer != null) {
                                id = R.id.course_header;
                                TextView courseHeader = (TextView) ViewFinder.findChildViewById(view, id);
                                if (courseHeader != null) {
                                    id = R.id.sliding_empty;
                                    TextView slidingEmpty = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (slidingEmpty != null) {
                                        return new PageLayoutBinding((LinearLayout) view, sliderContainer, progressContainer,
                                                scrollContainer, materialButton, sliderImage, listContainer, courseHeader,
                                                slidingEmpty);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null; for example, it is R.id.slider when
        // card_slider_layout through normal_slider exist but slider does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * Shared holder of three layouts, one per constructor: the instructor screen
 * (fragment_instructor), the course screen with sliders (course_with_slider_fragment_layout) and
 * an upcoming class row of a course's content list. Fields of the other layouts stay null.
 */
public final class ActivityBookOrderBinding {
    // Which layout this binding holds: the index of the constructor that built it.
    public final int variant;

    public final View root;

    public final FrameLayout clear;

    public final RecyclerView courseRecycler;

    public final LinearLayout courseSearchLayout;

    public final TextView features;

    public final ImageView header;

    public final TextView headline;

    public final TextView plans;

    public final FrameLayout search;

    public final EditText searchText;

    public final ImageSliderView cardSliderLayout;

    public final TabLayout courseTabs;

    public final ViewPager2 courseTabsViewPager;

    public final FrameLayout fragmentContainer;

    public final CardView homeVideo;

    public final ImageView homeVideoPlay;

    public final SliderView slider;

    public final CardSliderViewPager testimonialSlider;

    public final RelativeLayout testimonialsLayout;

    public final ImageView icon;

    public final LinearLayout mainLayout;

    public final LinearLayout play;

    public final TextView title;

    public final TextView upcomingDate;

    public final LinearLayout upcomingLayout;

    public final TextView upcomingText;

    public final TextView viewPdfButton;

    public final LinearLayout youtubeVideoButton;

    /** The instructor screen: its search bar, course list and profile texts. */
    public ActivityBookOrderBinding(ScrollView root, FrameLayout clear, RecyclerView courseRecycler,
            LinearLayout courseSearchLayout, TextView features, ImageView header, TextView headline,
            TextView plans, FrameLayout search, EditText searchText) {
        this.variant = 0;
        this.root = root;
        this.clear = clear;
        this.courseRecycler = courseRecycler;
        this.courseSearchLayout = courseSearchLayout;
        this.features = features;
        this.header = header;
        this.headline = headline;
        this.plans = plans;
        this.search = search;
        this.searchText = searchText;
        this.cardSliderLayout = null;
        this.courseTabs = null;
        this.courseTabsViewPager = null;
        this.fragmentContainer = null;
        this.homeVideo = null;
        this.homeVideoPlay = null;
        this.slider = null;
        this.testimonialSlider = null;
        this.testimonialsLayout = null;
        this.icon = null;
        this.mainLayout = null;
        this.play = null;
        this.title = null;
        this.upcomingDate = null;
        this.upcomingLayout = null;
        this.upcomingText = null;
        this.viewPdfButton = null;
        this.youtubeVideoButton = null;
    }

    /** The course screen: banner and testimonial sliders, intro video and the course tabs. */
    public ActivityBookOrderBinding(NestedScrollView root, ImageSliderView cardSliderLayout,
            TabLayout courseTabs, ViewPager2 courseTabsViewPager, FrameLayout fragmentContainer,
            CardView homeVideo, ImageView homeVideoPlay, SliderView slider,
            CardSliderViewPager testimonialSlider, RelativeLayout testimonialsLayout) {
        this.variant = 1;
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.slider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsLayout = testimonialsLayout;
        this.clear = null;
        this.courseRecycler = null;
        this.courseSearchLayout = null;
        this.features = null;
        this.header = null;
        this.headline = null;
        this.plans = null;
        this.search = null;
        this.searchText = null;
        this.icon = null;
        this.mainLayout = null;
        this.play = null;
        this.title = null;
        this.upcomingDate = null;
        this.upcomingLayout = null;
        this.upcomingText = null;
        this.viewPdfButton = null;
        this.youtubeVideoButton = null;
    }

    /** An upcoming class row: thumbnail, title, date and the pdf and video buttons. */
    public ActivityBookOrderBinding(RelativeLayout root, ImageView icon, LinearLayout mainLayout,
            LinearLayout play, TextView title, TextView upcomingDate, LinearLayout upcomingLayout,
            TextView upcomingText, TextView viewPdfButton, LinearLayout youtubeVideoButton) {
        this.variant = 2;
        this.root = root;
        this.icon = icon;
        this.mainLayout = mainLayout;
        this.play = play;
        this.title = title;
        this.upcomingDate = upcomingDate;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.viewPdfButton = viewPdfButton;
        this.youtubeVideoButton = youtubeVideoButton;
        this.clear = null;
        this.courseRecycler = null;
        this.courseSearchLayout = null;
        this.features = null;
        this.header = null;
        this.headline = null;
        this.plans = null;
        this.search = null;
        this.searchText = null;
        this.cardSliderLayout = null;
        this.courseTabs = null;
        this.courseTabsViewPager = null;
        this.fragmentContainer = null;
        this.homeVideo = null;
        this.homeVideoPlay = null;
        this.slider = null;
        this.testimonialSlider = null;
        this.testimonialsLayout = null;
    }

    public View getRoot() {
        return root;
    }
}

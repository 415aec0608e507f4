package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ValueHolder;

import com.smarteist.autoimageslider.SliderView;

import app.adapter.SliderAdapter;

/**
 * Holds references for the home screen, including nested bindings and non-view helpers alongside
 * the views.
 */
public final class HomeLayoutBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView featuredList;

    @NonNull
    public final ImageSliderView sectionOne;

    @NonNull
    public final LinearLayout sectionTwoLayout;

    @NonNull
    public final RecyclerView sectionTwoList;

    @NonNull
    public final LinearLayout sectionThreeLayout;

    @NonNull
    public final RecyclerView sectionThreeList;

    @NonNull
    public final LinearLayout sectionFourLayout;

    @NonNull
    public final RecyclerView sectionFourList;

    @NonNull
    public final LinearLayout sectionFiveLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardTextBinding bannerBinding;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView footerList;

    /**
     * An adapter object rather than a view; keep it alongside sliderView, which it is passed with.
     */
    @NonNull
    public final SliderAdapter sliderController;

    @NonNull
    public final SliderView sliderView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final BottomBarBinding bottomBinding;

    @NonNull
    public final ImageSliderView sectionSix;

    /**
     * Not a view; it holds a value object supplied by the caller.
     */
    @NonNull
    public final ValueHolder headerBinding;

    @NonNull
    public final RecyclerView bottomList;

    /**
     * Typed with a class named d0_2 from the fragment package; taken as given.
     */
    @NonNull
    public final androidx.fragment.app.d0_2 fragmentHost;

    @NonNull
    public final TextView footerText;

    /**
     * rootView is accepted but never stored. All 25 remaining arguments are assigned by name, so
     * the parameter order must match what callers pass.
     */
    public HomeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView featuredList,
            @NonNull ImageSliderView sectionOne,
            @NonNull LinearLayout sectionTwoLayout,
            @NonNull RecyclerView sectionTwoList,
            @NonNull LinearLayout sectionThreeLayout,
            @NonNull RecyclerView sectionThreeList,
            @NonNull LinearLayout sectionFourLayout,
            @NonNull RecyclerView sectionFourList,
            @NonNull LinearLayout sectionFiveLayout,
            @NonNull TextView titleText,
            @NonNull CardTextBinding bannerBinding,
            @NonNull RelativeLayout searchLayout,
            @NonNull CardView cardContainer,
            @NonNull LinearLayout footerLayout,
            @NonNull RecyclerView footerList,
            @NonNull SliderAdapter sliderController,
            @NonNull SliderView sliderView,
            @NonNull LinearLayout bottomLayout,
            @NonNull BottomBarBinding bottomBinding,
            @NonNull ImageSliderView sectionSix,
            @NonNull ValueHolder headerBinding,
            @NonNull RecyclerView bottomList,
            @NonNull androidx.fragment.app.d0_2 fragmentHost,
            @NonNull TextView footerText) {
        this.headerLayout = headerLayout;
        this.featuredList = featuredList;
        this.sectionOne = sectionOne;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionTwoList = sectionTwoList;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionThreeList = sectionThreeList;
        this.sectionFourLayout = sectionFourLayout;
        this.sectionFourList = sectionFourList;
        this.sectionFiveLayout = sectionFiveLayout;
        this.titleText = titleText;
        this.bannerBinding = bannerBinding;
        this.searchLayout = searchLayout;
        this.cardContainer = cardContainer;
        this.footerLayout = footerLayout;
        this.footerList = footerList;
        this.sliderController = sliderController;
        this.sliderView = sliderView;
        this.bottomLayout = bottomLayout;
        this.bottomBinding = bottomBinding;
        this.sectionSix = sectionSix;
        this.headerBinding = headerBinding;
        this.bottomList = bottomList;
        this.fragmentHost = fragmentHost;
        this.footerText = footerText;
    }
}

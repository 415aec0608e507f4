/*
 * Bundles the home screen's views and helper objects into one object of non-null final fields.
 * Callers build it with every view already found, and the constructor copies each argument into a
 * field by position. It does no inflation, lookup or null checking itself, so the @NonNull
 * annotations are a contract on callers rather than something enforced here.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ValueHolder;

import com.smarteist.autoimageslider.SliderView;

import app.holder.RootHolder;

public final class HomeLayoutBinding {
    @NonNull
    public final LinearLayout appCategoryLayout;

    @NonNull
    public final RecyclerView appCategoryRecycler;

    /**
     * Shares the ImageSliderView type with testimonialsLayout; the two are filled from the
     * constructor arguments named sectionOne and sectionSix.
     */
    @NonNull
    public final ImageSliderView cardSliderLayout;

    @NonNull
    public final LinearLayout folderFeaturedLayout;

    @NonNull
    public final RecyclerView folderFeaturedRecycler;

    @NonNull
    public final LinearLayout folderFilterOneLayout;

    @NonNull
    public final RecyclerView folderFilterOneRecycler;

    @NonNull
    public final LinearLayout folderFilterTwoLayout;

    @NonNull
    public final RecyclerView folderFilterTwoRecycler;

    @NonNull
    public final LinearLayout helplineLayout;

    @NonNull
    public final TextView helplineNumber;

    @NonNull
    public final CardTextBinding infoLayout;

    @NonNull
    public final RelativeLayout languageHolder;

    @NonNull
    public final CardView mainTileLayout;

    @NonNull
    public final LinearLayout normalFeaturedLayout;

    @NonNull
    public final RecyclerView normalFeaturedRecycler;

    /**
     * The root of the included "powered by" layout rather than a view of this layout.
     */
    @NonNull
    public final RootHolder poweredBy;

    @NonNull
    public final SliderView slider;

    @NonNull
    public final LinearLayout sliderLayout;

    /**
     * Typed ListItemHolder and filled from the bottomBinding argument.
     */
    @NonNull
    public final ListItemHolder socials;

    @NonNull
    public final ImageSliderView testimonialsLayout;

    @NonNull
    public final ValueHolder testimonialsMainLayout;

    @NonNull
    public final RecyclerView tilesRecycler;

    /**
     * Typed with TwoChildBinding, the app's binding of a root layout and two children.
     */
    @NonNull
    public final TwoChildBinding unpurchasedCourseLayout;

    @NonNull
    public final TextView welcomeTitle;

    /**
     * Parameter names do not match the fields they fill, so callers must follow the positional
     * order. For instance, headerLayout becomes appCategoryLayout, titleText becomes
     * helplineNumber, sliderController becomes poweredBy, headerBinding becomes
     * testimonialsMainLayout and footerText becomes welcomeTitle. Swapping two arguments of the
     * same type, such as two RecyclerViews or two LinearLayouts, still compiles but wires the
     * wrong view into a field.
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
            @NonNull RootHolder sliderController,
            @NonNull SliderView sliderView,
            @NonNull LinearLayout bottomLayout,
            @NonNull ListItemHolder bottomBinding,
            @NonNull ImageSliderView sectionSix,
            @NonNull ValueHolder headerBinding,
            @NonNull RecyclerView bottomList,
            @NonNull TwoChildBinding fragmentHost,
            @NonNull TextView footerText) {
        this.appCategoryLayout = headerLayout;
        this.appCategoryRecycler = featuredList;
        this.cardSliderLayout = sectionOne;
        this.folderFeaturedLayout = sectionTwoLayout;
        this.folderFeaturedRecycler = sectionTwoList;
        this.folderFilterOneLayout = sectionThreeLayout;
        this.folderFilterOneRecycler = sectionThreeList;
        this.folderFilterTwoLayout = sectionFourLayout;
        this.folderFilterTwoRecycler = sectionFourList;
        this.helplineLayout = sectionFiveLayout;
        this.helplineNumber = titleText;
        this.infoLayout = bannerBinding;
        this.languageHolder = searchLayout;
        this.mainTileLayout = cardContainer;
        this.normalFeaturedLayout = footerLayout;
        this.normalFeaturedRecycler = footerList;
        this.poweredBy = sliderController;
        this.slider = sliderView;
        this.sliderLayout = bottomLayout;
        this.socials = bottomBinding;
        this.testimonialsLayout = sectionSix;
        this.testimonialsMainLayout = headerBinding;
        this.tilesRecycler = bottomList;
        this.unpurchasedCourseLayout = fragmentHost;
        this.welcomeTitle = footerText;
    }
}

package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * Views of the third home screen (fragment_third_home_layout): banner sliders, courses, recent
 * videos, tiles, testimonials, the social links and the greeting.
 */
public final class HomeLayoutBinding2 {
    public final LinearLayout root;

    public final ImageSliderView cardSliderBinding;

    public final LinearLayout courseLayout;

    public final RecyclerView courseRecycler;

    public final Button getHelp;

    public final RelativeLayout languageHolder;

    public final LinearLayout recentVideosLayout;

    public final RecyclerView recentVideosRecycler;

    public final SliderView slider;

    public final ListItemHolder socials;

    public final ImageSliderView testimonialBinding;

    public final RecyclerView tilesRecycler;

    public final TextView usernameMain;

    /** The screen, root first, in the order of the layout. */
    public HomeLayoutBinding2(LinearLayout root, ImageSliderView cardSliderBinding,
            LinearLayout courseLayout, RecyclerView courseRecycler, Button getHelp,
            RelativeLayout languageHolder, LinearLayout recentVideosLayout,
            RecyclerView recentVideosRecycler, SliderView slider, ListItemHolder socials,
            ImageSliderView testimonialBinding, RecyclerView tilesRecycler, TextView usernameMain) {
        this.root = root;
        this.cardSliderBinding = cardSliderBinding;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelp = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosRecycler = recentVideosRecycler;
        this.slider = slider;
        this.socials = socials;
        this.testimonialBinding = testimonialBinding;
        this.tilesRecycler = tilesRecycler;
        this.usernameMain = usernameMain;
    }
}

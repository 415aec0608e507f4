/*
 * Holds the views of four different screens in one class, with one constructor per screen and
 * variant 0 to 3 recording which constructor ran. Fields are typed View, ViewGroup or Object so
 * that each screen can put a different widget, or a nested binding, under the same name, and a
 * caller must know the variant before casting a field. getRoot returns container for every
 * variant. All four constructors take seventeen arguments and are told apart only by their
 * parameter types.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

import layouts.NoNetworkBinding;

public final class MultiLayoutBinding {
    // Tells which of the layouts sharing this class was bound.
    public final int variant;
    public final LinearLayout container;
    public final View primaryButton;
    /**
     * Object because variant 2 stores a HomeSectionBinding here while variants 0, 1 and 3 store a
     * LinearLayout.
     */
    public final Object actionLayout;
    public final View scrollContainer;
    /**
     * An EditText in variants 0 and 1, a RelativeLayout in 2 and a Spinner in 3, so an EditText
     * cast holds only for 0 and 1.
     */
    public final View inputField;
    /**
     * A TextView in variants 0, 2 and 3, but a FormSectionBinding in variant 1.
     */
    public final Object priceText;
    public final View secondaryButton;
    public final View proceedButton;
    /**
     * A ViewGroup in every variant: a LinearLayout in 0 and 1, a RecyclerView in 2 and a
     * RelativeLayout in 3.
     */
    public final ViewGroup headerLayout;
    public final View toolbarLayout;
    public final TextView titleText;
    /**
     * A LinearLayout in variants 0 and 1, a RecyclerView in 2 and a Spinner in 3.
     */
    public final ViewGroup listContainer;
    public final View playerView;
    public final TextView skipButton;
    public final View bannerView;
    /**
     * An ImageView in variant 0, a PlayerSectionBinding in 1, a RecyclerView in 2 and a TextView
     * in 3.
     */
    public final Object sliderHolder;
    /**
     * A NoNetworkBinding in variant 0, a YouTubePlayerView in 1 and a TextView in 2 and 3.
     */
    public final Object videoPlayer;

    /**
     * Variant 0: the root LinearLayout comes first, and the included no-network binding goes into
     * videoPlayer.
     */
    public MultiLayoutBinding(LinearLayout container, LinearLayout actionLayout, TextView titleText,
            EditText inputField, TextView priceText, TextView toolbarLayout, LinearLayout headerLayout,
            Button primaryButton, Button secondaryButton, Button proceedButton, LinearLayout listContainer,
            ImageView bannerView, TextView playerView, NoNetworkBinding videoPlayer, ImageView sliderHolder,
            TextView skipButton, LinearLayout scrollContainer) {
        this.variant = 0;
        this.container = container;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.inputField = inputField;
        this.priceText = priceText;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.proceedButton = proceedButton;
        this.listContainer = listContainer;
        this.bannerView = bannerView;
        this.playerView = playerView;
        this.videoPlayer = videoPlayer;
        this.sliderHolder = sliderHolder;
        this.skipButton = skipButton;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Every branch returns container; in variant 3 that is the LinearLayout passed sixteenth, not
     * the RelativeLayout passed first into headerLayout.
     */
    public final LinearLayout getRoot() {
        return switch (variant) {
            case 0 -> container;
            case 1 -> container;
            default -> container;
        };
    }

    /**
     * Variant 3: three Spinners land in listContainer, inputField and secondaryButton, and
     * primaryButton is the only Button.
     */
    public MultiLayoutBinding(RelativeLayout headerLayout, Button primaryButton, TextView titleText,
            TextView priceText, TextView toolbarLayout, Spinner listContainer, TextView playerView,
            ImageView bannerView, TextView skipButton, TextView scrollContainer, Spinner inputField,
            Spinner secondaryButton, TextView proceedButton, TextView sliderHolder, TextView videoPlayer,
            LinearLayout container, LinearLayout actionLayout) {
        this.variant = 3;
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.priceText = priceText;
        this.toolbarLayout = toolbarLayout;
        this.listContainer = listContainer;
        this.playerView = playerView;
        this.bannerView = bannerView;
        this.skipButton = skipButton;
        this.scrollContainer = scrollContainer;
        this.inputField = inputField;
        this.secondaryButton = secondaryButton;
        this.proceedButton = proceedButton;
        this.sliderHolder = sliderHolder;
        this.videoPlayer = videoPlayer;
        this.container = container;
        this.actionLayout = actionLayout;
    }

    /**
     * Variant 2: five RecyclerViews fill headerLayout, listContainer, scrollContainer, bannerView
     * and sliderHolder; primaryButton holds a NestedScrollView and proceedButton holds a
     * SliderView.
     */
    public MultiLayoutBinding(LinearLayout container, HomeSectionBinding actionLayout, RecyclerView headerLayout,
            TextView titleText, RecyclerView listContainer, RecyclerView scrollContainer, TextView priceText,
            RelativeLayout inputField, NestedScrollView primaryButton, FrameLayout secondaryButton,
            SliderView proceedButton, TextView toolbarLayout, RecyclerView bannerView, RecyclerView sliderHolder,
            TextView playerView, TextView skipButton, TextView videoPlayer) {
        this.variant = 2;
        this.container = container;
        this.actionLayout = actionLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.scrollContainer = scrollContainer;
        this.priceText = priceText;
        this.inputField = inputField;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.proceedButton = proceedButton;
        this.toolbarLayout = toolbarLayout;
        this.bannerView = bannerView;
        this.sliderHolder = sliderHolder;
        this.playerView = playerView;
        this.skipButton = skipButton;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Variant 1: playerView holds an ExoPlayer PlayerView and videoPlayer holds a
     * YouTubePlayerView, while scrollContainer is a ScrollView and toolbarLayout is a
     * RelativeLayout.
     */
    public MultiLayoutBinding(LinearLayout container, Button primaryButton, LinearLayout actionLayout,
            ScrollView scrollContainer, EditText inputField, FormSectionBinding priceText, Button secondaryButton,
            Button proceedButton, LinearLayout headerLayout, RelativeLayout toolbarLayout, TextView titleText,
            LinearLayout listContainer, PlayerView playerView, Button skipButton, Button bannerView,
            PlayerSectionBinding sliderHolder, YouTubePlayerView videoPlayer) {
        this.variant = 1;
        this.container = container;
        this.primaryButton = primaryButton;
        this.actionLayout = actionLayout;
        this.scrollContainer = scrollContainer;
        this.inputField = inputField;
        this.priceText = priceText;
        this.secondaryButton = secondaryButton;
        this.proceedButton = proceedButton;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.playerView = playerView;
        this.skipButton = skipButton;
        this.bannerView = bannerView;
        this.sliderHolder = sliderHolder;
        this.videoPlayer = videoPlayer;
    }
}

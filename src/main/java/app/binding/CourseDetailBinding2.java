package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.views.ViewFinder;

/**
 * Views of the course detail screen (fragment_course_detail_two): the demo video with its play and
 * volume controls, banner, prices, counts, dates, description, features, faculty, FAQ and offers,
 * and the buy, free and join buttons.
 */
public final class CourseDetailBinding2 {
    public final RelativeLayout root;

    public final NestedScrollView scroll;

    public final RelativeLayout courseDetailVideo;

    public final PlayerView simpleExoPlayerView;

    public final ImageView videoPlay;

    public final ImageView volumeControl;

    public final ImageView courseDetailBanner;

    public final TextView courseDetailPrice;

    public final TextView mrp;

    public final TextView discountRange;

    public final TextView llCount;

    public final TextView dppsCount;

    public final TextView dppssCount;

    public final TextView testsCount;

    public final LinearLayout startEndLayout;

    public final TextView startTime;

    public final TextView endTime;

    public final LinearLayout descriptionLayout;

    public final TextView courseDetailDescription;

    public final LinearLayout featuresLayout;

    public final LinearLayout facultyLayout;

    public final RecyclerView facultyRecycler;

    public final LinearLayout faqLayout;

    public final RecyclerView faqRecycler;

    public final RecyclerView offers;

    public final Button buy;

    public final Button free;

    public final Button joinNow;

    /** The screen, root first, in the order of the layout. */
    public CourseDetailBinding2(RelativeLayout root, NestedScrollView scroll,
            RelativeLayout courseDetailVideo, PlayerView simpleExoPlayerView, ImageView videoPlay,
            ImageView volumeControl, ImageView courseDetailBanner, TextView courseDetailPrice,
            TextView mrp, TextView discountRange, TextView llCount, TextView dppsCount,
            TextView dppssCount, TextView testsCount, LinearLayout startEndLayout,
            TextView startTime, TextView endTime, LinearLayout descriptionLayout,
            TextView courseDetailDescription, LinearLayout featuresLayout,
            LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout,
            RecyclerView faqRecycler, RecyclerView offers, Button buy, Button free,
            Button joinNow) {
        this.root = root;
        this.scroll = scroll;
        this.courseDetailVideo = courseDetailVideo;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.videoPlay = videoPlay;
        this.volumeControl = volumeControl;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailPrice = courseDetailPrice;
        this.mrp = mrp;
        this.discountRange = discountRange;
        this.llCount = llCount;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.testsCount = testsCount;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.endTime = endTime;
        this.descriptionLayout = descriptionLayout;
        this.courseDetailDescription = courseDetailDescription;
        this.featuresLayout = featuresLayout;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.offers = offers;
        this.buy = buy;
        this.free = free;
        this.joinNow = joinNow;
    }

    /** Inflates fragment_course_detail_two; the view is added to parent only when attachToParent is set. */
    public static CourseDetailBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_course_detail_two, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_course_detail_two; every child must be present. */
    public static CourseDetailBinding2 bind(View view) {
        int id = R.id.scroll;
        NestedScrollView scroll = (NestedScrollView) ViewFinder.findChildViewById(view, id);
        if (scroll == null) {
            throw missingView(view, id);
        }
        id = R.id.course_detail_video;
        RelativeLayout courseDetailVideo = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (courseDetailVideo == null) {
            throw missingView(view, id);
        }
        id = R.id.simple_exo_player_view;
        PlayerView simpleExoPlayerView = (PlayerView) ViewFinder.findChildViewById(view, id);
        if (simpleExoPlayerView == null) {
            throw missingView(view, id);
        }
        id = R.id.video_play;
        ImageView videoPlay = (ImageView) ViewFinder.findChildViewById(view, id);
        if (videoPlay == null) {
            throw missingView(view, id);
        }
        id = R.id.volume_control;
        ImageView volumeControl = (ImageView) ViewFinder.findChildViewById(view, id);
        if (volumeControl == null) {
            throw missingView(view, id);
        }
        id = R.id.course_detail_banner;
        ImageView courseDetailBanner = (ImageView) ViewFinder.findChildViewById(view, id);
        if (courseDetailBanner == null) {
            throw missingView(view, id);
        }
        id = R.id.course_detail_price;
        TextView courseDetailPrice = (TextView) ViewFinder.findChildViewById(view, id);
        if (courseDetailPrice == null) {
            throw missingView(view, id);
        }
        id = R.id.mrp;
        TextView mrp = (TextView) ViewFinder.findChildViewById(view, id);
        if (mrp == null) {
            throw missingView(view, id);
        }
        id = R.id.discount_range;
        TextView discountRange = (TextView) ViewFinder.findChildViewById(view, id);
        if (discountRange == null) {
            throw missingView(view, id);
        }
        id = R.id.ll_count;
        TextView llCount = (TextView) ViewFinder.findChildViewById(view, id);
        if (llCount == null) {
            throw missingView(view, id);
        }
        id = R.id.dpps_count;
        TextView dppsCount = (TextView) ViewFinder.findChildViewById(view, id);
        if (dppsCount == null) {
            throw missingView(view, id);
        }
        id = R.id.dppss_count;
        TextView dppssCount = (TextView) ViewFinder.findChildViewById(view, id);
        if (dppssCount == null) {
            throw missingView(view, id);
        }
        id = R.id.tests_count;
        TextView testsCount = (TextView) ViewFinder.findChildViewById(view, id);
        if (testsCount == null) {
            throw missingView(view, id);
        }
        id = R.id.start_end_layout;
        LinearLayout startEndLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (startEndLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.start_time;
        TextView startTime = (TextView) ViewFinder.findChildViewById(view, id);
        if (startTime == null) {
            throw missingView(view, id);
        }
        id = R.id.end_time;
        TextView endTime = (TextView) ViewFinder.findChildViewById(view, id);
        if (endTime == null) {
            throw missingView(view, id);
        }
        id = R.id.description_layout;
        LinearLayout descriptionLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (descriptionLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.course_detail_description;
        TextView courseDetailDescription = (TextView) ViewFinder.findChildViewById(view, id);
        if (courseDetailDescription == null) {
            throw missingView(view, id);
        }
        id = R.id.features_layout;
        LinearLayout featuresLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (featuresLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.faculty_layout;
        LinearLayout facultyLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (facultyLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.faculty_recycler;
        RecyclerView facultyRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (facultyRecycler == null) {
            throw missingView(view, id);
        }
        id = R.id.faq_layout;
        LinearLayout faqLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (faqLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.faq_recycler;
        RecyclerView faqRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (faqRecycler == null) {
            throw missingView(view, id);
        }
        id = R.id.offers;
        RecyclerView offers = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (offers == null) {
            throw missingView(view, id);
        }
        id = R.id.buy;
        Button buy = (Button) ViewFinder.findChildViewById(view, id);
        if (buy == null) {
            throw missingView(view, id);
        }
        id = R.id.free;
        Button free = (Button) ViewFinder.findChildViewById(view, id);
        if (free == null) {
            throw missingView(view, id);
        }
        id = R.id.join_now;
        Button joinNow = (Button) ViewFinder.findChildViewById(view, id);
        if (joinNow == null) {
            throw missingView(view, id);
        }
        return new CourseDetailBinding2((RelativeLayout) view, scroll, courseDetailVideo,
                simpleExoPlayerView, videoPlay, volumeControl, courseDetailBanner,
                courseDetailPrice, mrp, discountRange, llCount, dppsCount, dppssCount, testsCount,
                startEndLayout, startTime, endTime, descriptionLayout, courseDetailDescription,
                featuresLayout, facultyLayout, facultyRecycler, faqLayout, faqRecycler, offers, buy,
                free, joinNow);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

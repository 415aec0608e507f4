package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of a folder course's detail screen (folder_new_course_detail_fragment_layout): the demo
 * video or thumbnail, title, prices, description, faculty, FAQ and offers, and the buy and
 * instalment buttons.
 */
public final class FolderCourseDetailBinding {
    public final RelativeLayout root;

    public final Button courseDetailBuy;

    public final TextView courseDetailDescription;

    public final TextView coursePrice;

    public final TextView discountRange;

    public final LinearLayout facultyLayout;

    public final RecyclerView facultyRecycler;

    public final LinearLayout faqLayout;

    public final RecyclerView faqRecycler;

    public final FrameLayout imageOutline;

    public final Button installmentBuy;

    public final TextView mrp;

    public final RecyclerView offers;

    public final LinearLayout physicalBook;

    public final ImageButton playVideo;

    public final RelativeLayout playerLayout;

    public final PlayerView playerView;

    public final ImageView thumbnail;

    public final TextView title;

    public final RelativeLayout webviewlayout;

    /** The screen, root first, in the order of the layout. */
    public FolderCourseDetailBinding(RelativeLayout root, Button courseDetailBuy,
            TextView courseDetailDescription, TextView coursePrice, TextView discountRange,
            LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout,
            RecyclerView faqRecycler, FrameLayout imageOutline, Button installmentBuy, TextView mrp,
            RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo,
            RelativeLayout playerLayout, PlayerView playerView, ImageView thumbnail, TextView title,
            RelativeLayout webviewlayout) {
        this.root = root;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.imageOutline = imageOutline;
        this.installmentBuy = installmentBuy;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.webviewlayout = webviewlayout;
    }
}

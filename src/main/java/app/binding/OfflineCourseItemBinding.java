package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of an offline centre's course card (offline_center_course_item): name, features, images
 * and tags, and the buy, instalment, share and details buttons.
 */
public final class OfflineCourseItemBinding {
    public final LinearLayout root;

    public final TextView button;

    public final CardView card;

    public final TextView emi;

    public final ImageView examLogo;

    public final TextView feature1;

    public final TextView feature2;

    public final TextView feature3;

    public final TextView feature4;

    public final TextView feature5;

    public final ImageView live;

    public final ImageView liveTag;

    public final TextView name;

    public final LinearLayout shareLayout;

    public final ImageView thumbnail;

    public final TextView viewDetails;

    /** The card, root first, in the order of the layout. */
    public OfflineCourseItemBinding(LinearLayout root, TextView button, CardView card, TextView emi,
            ImageView examLogo, TextView feature1, TextView feature2, TextView feature3,
            TextView feature4, TextView feature5, ImageView live, ImageView liveTag, TextView name,
            LinearLayout shareLayout, ImageView thumbnail, TextView viewDetails) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.emi = emi;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.live = live;
        this.liveTag = liveTag;
        this.name = name;
        this.shareLayout = shareLayout;
        this.thumbnail = thumbnail;
        this.viewDetails = viewDetails;
    }
}

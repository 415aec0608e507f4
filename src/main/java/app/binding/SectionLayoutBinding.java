/*
 * Holds a section layout's views under generic names, with kind set by the caller and stored for
 * getRoot.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionLayoutBinding {

    // Selects which layout this instance wraps
    public final int kind;

    public final LinearLayout root;

    public final Button actionButton;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView infoText;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RecyclerView list;

    public final TextView footerText;

    public final Button footerButton;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Both branches return root, so kind has no effect on the result.
     */
    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * Each b_video_details_* parameter lands in a field with an unrelated name:
     * b_video_details_image goes to titleText, b_video_details_image2 to subtitleText and
     * b_video_details_name4 to infoText, while b_color_linear_layout becomes root.
     */
    public SectionLayoutBinding(LinearLayout b_color_linear_layout, TextView b_video_details_image, TextView b_video_details_image2, Button b_video_details_image_delete, ImageView b_video_details_name, ImageView b_video_details_name3, TextView b_video_details_name4, LinearLayout b_video_details_name5, LinearLayout b_video_details_save, RecyclerView b_video_details_size, TextView b_video_details_text, Button b_video_details_text2, int kind) {
        this.kind = kind;
        this.root = b_color_linear_layout;
        this.actionButton = b_video_details_image_delete;
        this.iconLeft = b_video_details_name;
        this.iconRight = b_video_details_name3;
        this.infoText = b_video_details_name4;
        this.firstLayout = b_video_details_name5;
        this.secondLayout = b_video_details_save;
        this.list = b_video_details_size;
        this.footerText = b_video_details_text;
        this.footerButton = b_video_details_text2;
        this.subtitleText = b_video_details_image2;
        this.titleText = b_video_details_image;
    }
}

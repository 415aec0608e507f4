package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding of a purchase row other than a course (other_purchase_list_item), the base of
 * CourseItemBinding: the item's logo, title and subtitle and its action (view), certificate,
 * download and invoice buttons.
 */
public abstract class ButtonGroupBinding extends ViewDataBinding {
    /** The row's card, its root. */
    public final View itemLayout;

    public final MaterialButton downloadButton;

    public final MaterialButton certificateButton;

    public final MaterialButton actionButton;

    public final MaterialButton invoiceButton;

    public final ImageView logoImage;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    /** The row, root first, the views in CourseItemBinding's order. */
    public ButtonGroupBinding(View root, MaterialButton downloadButton, MaterialButton certificateButton,
            MaterialButton actionButton, MaterialButton invoiceButton, ImageView logoImage,
            MaterialTextView subtitleText, MaterialTextView titleText) {
        super(root);
        this.itemLayout = root;
        this.downloadButton = downloadButton;
        this.certificateButton = certificateButton;
        this.actionButton = actionButton;
        this.invoiceButton = invoiceButton;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}

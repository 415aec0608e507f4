package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Data binding of a purchase row other than a course (other_purchase_list_item): the item's logo,
 * title and subtitle and its action, certificate, download and invoice buttons.
 */
public final class ButtonGroupBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;

    public final ImageView logoImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Button actionButton;

    public final Button certificateButton;

    public final Button downloadButton;

    public final Button invoiceButton;

    /** The row, root first. */
    public ButtonGroupBinding(View root, LinearLayout itemLayout, ImageView logoImage,
            TextView titleText, TextView subtitleText, Button actionButton,
            Button certificateButton, Button downloadButton, Button invoiceButton) {
        super(root);
        this.itemLayout = itemLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.certificateButton = certificateButton;
        this.downloadButton = downloadButton;
        this.invoiceButton = invoiceButton;
    }

    /** Binds an inflated other_purchase_list_item; every child must be present. */
    public static ButtonGroupBinding bind(View view) {
        int id = R.id.item_layout;
        LinearLayout itemLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (itemLayout != null) {
            id = R.id.logo_image;
            ImageView logoImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (logoImage != null) {
                id = R.id.title_text;
                TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
                if (titleText != null) {
                    id = R.id.subtitle_text;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = R.id.action_button;
                        Button actionButton = (Button) ViewFinder.findChildViewById(view, id);
                        if (actionButton != null) {
                            id = R.id.certificate_button;
                            Button certificateButton = (Button) ViewFinder.findChildViewById(view, id);
                            if (certificateButton != null) {
                                id = R.id.download_button;
                                Button downloadButton = (Button) ViewFinder.findChildViewById(view, id);
                                if (downloadButton != null) {
                                    id = R.id.invoice_button;
                                    Button invoiceButton = (Button) ViewFinder.findChildViewById(view, id);
                                    if (invoiceButton != null) {
                                        return new ButtonGroupBinding(view, itemLayout, logoImage, titleText, subtitleText, actionButton, certificateButton, downloadButton, invoiceButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Holds the views of a doubts screen in non-final View and Object fields, plus a kind recording
 * which constructor ran. Kinds 0, 1 and 2 come from three constructors that take different widget
 * sets, and the no-argument constructor sets kind 3. inflate builds the fragment_live_doubts
 * layout, looks up each required child in order and passes them to the kind 2 constructor,
 * throwing if one is absent. Because a field's class differs by kind, callers must check kind
 * before casting.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import layouts.NoNetworkBinding;
import app.views.ViewFinder;

public final class LiveDoubtsBinding {
    // Layout variant this binding was built for.
    public final int kind;

    /**
     * These fields are not final, so they can be reassigned after construction.
     */
    public View root;

    public View content;

    public View actionButton;

    public View footerButton;

    /**
     * Object because kind 0 stores a PanelBinding here; kind 1 stores a CardView and kind 2 a
     * LinearLayout.
     */
    public Object dialogPanel;

    public View list;

    /**
     * Nullable for kinds 0 and 1; kind 2 stores an ImageView here rather than a text view.
     */
    public View title;

    /**
     * Holds a NoNetworkBinding for kind 0, a LinearLayout for kind 1 and an ImageButton for kind
     * 2.
     */
    public Object secondaryAction;

    public View subtitle;

    public View closeButton;

    public View description;

    public LiveDoubtsBinding() {
        // Only kind is set; root and every other field stay null.
        this.kind = 3;
    }

    /**
     * Inflates with no parent and without attaching, then resolves each child by id in a fixed
     * order. id is updated before every lookup, so when one returns null the exception after the
     * nesting names that child.
     */
    public static LiveDoubtsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_live_doubts, null, false);
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
            if (layout != null) {
                id = R.id.lock;
                ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    id = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.options_layout);
                    if (optionsLayout != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) ViewFinder.findChildViewById(view, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            id = R.id.preview;
                            RelativeLayout preview = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.preview);
                            if (preview != null) {
                                id = R.id.preview_image;
                                ImageView previewImage = (ImageView) ViewFinder.findChildViewById(view, R.id.preview_image);
                                if (previewImage != null) {
                                    id = R.id.retry;
                                    Button retry = (Button) ViewFinder.findChildViewById(view, R.id.retry);
                                    if (retry != null) {
                                        id = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) ViewFinder.findChildViewById(view, R.id.take_photo);
                                        if (takePhoto != null) {
                                            id = R.id.upload;
                                            Button upload = (Button) ViewFinder.findChildViewById(view, R.id.upload);
                                            if (upload != null) {
                                                // The argument types match the kind 2 constructor,
                                                // which stores bottom_layout in dialogPanel, layout
                                                // in list, lock in title, options_layout in
                                                // subtitle, pick_from_gallery in closeButton,
                                                // preview in content, preview_image in description,
                                                // retry in actionButton, take_photo in
                                                // secondaryAction and upload in footerButton; a root
                                                // that is not a RelativeLayout throws
                                                // ClassCastException.
                                                return new LiveDoubtsBinding((RelativeLayout) view, bottomLayout, layout, lock,
                                                        optionsLayout, pickFromGallery, preview, previewImage, retry,
                                                        takePhoto, upload);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if bottom_layout through
        // preview_image are found but retry is not, id holds R.id.retry and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LiveDoubtsBinding(@NonNull RelativeLayout root,
          @NonNull RelativeLayout content, @NonNull Button actionButton,
          @androidx.annotation.Nullable PanelBinding popupDoubtImage,
          @NonNull RecyclerView msg, @NonNull Button footerButton,
          @androidx.annotation.Nullable TextView title,
          @androidx.annotation.Nullable NoNetworkBinding option, @NonNull TextView subtitle,
          @NonNull TextView closeButton, @NonNull TextView description) {
        // Kind 0 takes a RecyclerView for list and nested bindings for dialogPanel and
        // secondaryAction, which are annotated Nullable along with title.
        this.kind = 0;
        this.root = root;
        this.content = content;
        this.actionButton = actionButton;
        this.dialogPanel = popupDoubtImage;
        this.list = msg;
        this.footerButton = footerButton;
        this.title = title;
        this.secondaryAction = option;
        this.subtitle = subtitle;
        this.closeButton = closeButton;
        this.description = description;
    }

    public LiveDoubtsBinding(@NonNull CardView root,
          @NonNull ImageView content, @NonNull ImageView actionButton,
          @NonNull ImageView footerButton, @NonNull CardView dialogPanel,
          @NonNull ImageView list, @androidx.annotation.Nullable TextView title,
          @NonNull LinearLayout secondaryAction, @NonNull TextView subtitle,
          @NonNull TextView closeButton, @NonNull TextView description) {
        // Kind 1 is built on a CardView root, with ImageViews in content, actionButton,
        // footerButton and list.
        this.kind = 1;
        this.root = root;
        this.content = content;
        this.actionButton = actionButton;
        this.footerButton = footerButton;
        this.dialogPanel = dialogPanel;
        this.list = list;
        this.title = title;
        this.secondaryAction = secondaryAction;
        this.subtitle = subtitle;
        this.closeButton = closeButton;
        this.description = description;
    }

    public LiveDoubtsBinding(@NonNull RelativeLayout root,
          @NonNull LinearLayout popupDoubtImage, @NonNull LinearLayout btnReturnHome,
          @NonNull ImageView msg, @NonNull LinearLayout tvAskDoubtCost, @NonNull ImageButton feature1Title,
          @NonNull RelativeLayout popupDoubtImageText,
          @NonNull ImageView popupDoubtImageLoading, @NonNull Button btnPlayWhatsapp,
          @NonNull ImageButton feature2Description, @NonNull Button feature2Price) {
        // The parameter names here do not match the fields they fill, so follow the assignments;
        // for example, btnReturnHome goes to list and msg goes to title.
        this.kind = 2;
        this.root = root;
        this.dialogPanel = popupDoubtImage;
        this.list = btnReturnHome;
        this.title = msg;
        this.subtitle = tvAskDoubtCost;
        this.closeButton = feature1Title;
        this.content = popupDoubtImageText;
        this.description = popupDoubtImageLoading;
        this.actionButton = btnPlayWhatsapp;
        this.secondaryAction = feature2Description;
        this.footerButton = feature2Price;
    }

    @NonNull
    public final RelativeLayout getRoot() {
        // Every kind reaches this one branch, which casts root to RelativeLayout; the kind 0 and
        // kind 2 constructors take a RelativeLayout root, while kind 1 takes a CardView.
        switch (kind) {
            default:
            case 0 : return (RelativeLayout) root;
        }
    }
}

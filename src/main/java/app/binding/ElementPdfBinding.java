package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.acharya.classes.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.views.ViewFinder;

/**
 * One binding type serves several layouts; each constructor fixes layoutVariant and fills the
 * shared fields with that layout's views, so a field's real type depends on the variant.
 */
public final class ElementPdfBinding {
    // Tells which layout this binding was built for; the fields hold different views per layout.
    public final int layoutVariant;
    public final LinearLayout mainLayout;
    public final View chatView;
    public final TextView listView;
    public final TextView footer;
    public final View titleView;
    public final ViewGroup root;
    public final View header;
    public final ImageView imageView;
    public final View itemLayout;
    public final View subtitleView;
    public final View innerLayout;
    public final View nameView;
    public final View actionView;

    /**
     * Variant 1 constructor. In this variant root and mainLayout can be the same view, which is
     * how inflate passes them.
     */
    public ElementPdfBinding(LinearLayout mainLayout, LinearLayout chatView, TextView listView, TextView footer, LinearLayout titleView, LinearLayout root, TextView header, ImageView imageView, LinearLayout itemLayout, LinearLayout subtitleView, LinearLayout innerLayout, TextView nameView, TextView actionView) {
        this.layoutVariant = 1;
        this.mainLayout = mainLayout;
        this.chatView = chatView;
        this.listView = listView;
        this.footer = footer;
        this.titleView = titleView;
        this.root = root;
        this.header = header;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.subtitleView = subtitleView;
        this.innerLayout = innerLayout;
        this.nameView = nameView;
        this.actionView = actionView;
    }

    /**
     * Every branch casts root to RelativeLayout, so this throws ClassCastException for variants
     * whose root is another type, such as the LinearLayout that inflate passes or the CardView and
     * ConstraintLayout constructors.
     */
    public final RelativeLayout getContainer() {
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
        }
        return (RelativeLayout) this.root;
    }

    /**
     * Inflates without attaching to the parent (attachToRoot false), then looks up every required
     * child; the first one missing ends the lookup.
     */
    public static ElementPdfBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.element_pdf, parent, false);
        // id always holds the view currently being looked up, so the error below names the first
        // missing one.
        int id = R.id.demo;
        LinearLayout demo = (LinearLayout) ViewFinder.findChildViewById(view, R.id.demo);
        if (demo != null) {
            id = R.id.demo_btn;
            TextView demoBtn = (TextView) ViewFinder.findChildViewById(view, R.id.demo_btn);
            if (demoBtn != null) {
                id = R.id.mrp;
                TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                if (mrp != null) {
                    id = R.id.mrp_layout;
                    LinearLayout mrpLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.mrp_layout);
                    if (mrpLayout != null) {
                        id = R.id.share_layout;
                        LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                        if (shareLayout != null) {
                            id = R.id.study_item_buy_btn;
                            TextView buyBtn = (TextView) ViewFinder.findChildViewById(view, R.id.study_item_buy_btn);
                            if (buyBtn != null) {
                                id = R.id.study_item_image;
                                ImageView itemImage = (ImageView) ViewFinder.findChildViewById(view, R.id.study_item_image);
                                if (itemImage != null) {
                                    id = R.id.study_item_lay;
                                    LinearLayout itemLay = (LinearLayout) ViewFinder.findChildViewById(view, R.id.study_item_lay);
                                    if (itemLay != null) {
                                        // The inflated top view doubles as both mainLayout and
                                        // root, so the layout's top element must be a LinearLayout
                                        // or this cast fails.
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        id = R.id.study_item_linear;
                                        LinearLayout itemLinear = (LinearLayout) ViewFinder.findChildViewById(view, R.id.study_item_linear);
                                        if (itemLinear != null) {
                                            id = R.id.study_item_name;
                                            TextView itemName = (TextView) ViewFinder.findChildViewById(view, R.id.study_item_name);
                                            if (itemName != null) {
                                                id = R.id.study_item_view_Btn;
                                                TextView viewBtn = (TextView) ViewFinder.findChildViewById(view, R.id.study_item_view_Btn);
                                                if (viewBtn != null) {
                                                    // Arguments map by position onto the variant 1
                                                    // constructor, so demo becomes chatView, mrp becomes
                                                    // footer, and so on. Reordering either side silently
                                                    // swaps fields.
                                                    return new ElementPdfBinding(rootLayout, demo, demoBtn, mrp, mrpLayout, shareLayout,
                                                            buyBtn, itemImage, itemLay, rootLayout, itemLinear, itemName, viewBtn);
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
        }
        // Reached only when a lookup returned null. getResourceName throws if id is not a valid
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 4: root is a CardView, and innerLayout holds a Button.
     */
    public ElementPdfBinding(CardView root, TextView listView, ImageView imageView, TextView footer, TextView header, LinearLayout mainLayout, TextView nameView, LinearLayout chatView, TextView itemLayout, TextView subtitleView, LinearLayout titleView, TextView actionView, Button innerLayout) {
        this.layoutVariant = 4;
        this.root = root;
        this.listView = listView;
        this.imageView = imageView;
        this.footer = footer;
        this.header = header;
        this.mainLayout = mainLayout;
        this.nameView = nameView;
        this.chatView = chatView;
        this.itemLayout = itemLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.innerLayout = innerLayout;
    }

    /**
     * Variant 3: holds the floating-action-button views, a PDFView in innerLayout and a
     * ProgressBar in actionView; root is a RelativeLayout.
     */
    public ElementPdfBinding(RelativeLayout root, ExtendedFloatingActionButton chatView, LinearLayout mainLayout, FloatingActionMenu titleView, FloatingActionButton header, FloatingActionButton nameView, FloatingActionButton itemLayout, FloatingActionButton subtitleView, ImageView imageView, TextView listView, TextView footer, PDFView innerLayout, ProgressBar actionView) {
        this.layoutVariant = 3;
        this.root = root;
        this.chatView = chatView;
        this.mainLayout = mainLayout;
        this.titleView = titleView;
        this.header = header;
        this.nameView = nameView;
        this.itemLayout = itemLayout;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.listView = listView;
        this.footer = footer;
        this.innerLayout = innerLayout;
        this.actionView = actionView;
    }

    /**
     * Variant 2: root is a RelativeLayout and itemLayout holds a CardView.
     */
    public ElementPdfBinding(RelativeLayout root, LinearLayout mainLayout, ImageView imageView, ImageView titleView, CardView itemLayout, TextView listView, TextView footer, TextView header, TextView nameView, TextView subtitleView, TextView innerLayout, LinearLayout chatView, TextView actionView) {
        this.layoutVariant = 2;
        this.root = root;
        this.mainLayout = mainLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.itemLayout = itemLayout;
        this.listView = listView;
        this.footer = footer;
        this.header = header;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.innerLayout = innerLayout;
        this.chatView = chatView;
        this.actionView = actionView;
    }

    /**
     * Variant 0: root is a ConstraintLayout, and two EditTexts sit in itemLayout and subtitleView.
     */
    public ElementPdfBinding(ConstraintLayout root, LinearLayout mainLayout, TextView listView, LinearLayout chatView, EditText itemLayout, ImageView imageView, EditText subtitleView, TextView footer, LinearLayout titleView, TextView header, Button innerLayout, TextView nameView, Button actionView) {
        this.layoutVariant = 0;
        this.root = root;
        this.mainLayout = mainLayout;
        this.listView = listView;
        this.chatView = chatView;
        this.itemLayout = itemLayout;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.footer = footer;
        this.titleView = titleView;
        this.header = header;
        this.innerLayout = innerLayout;
        this.nameView = nameView;
        this.actionView = actionView;
    }
}

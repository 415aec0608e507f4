/*
 * Holds the views of one of five item layouts in a single class. Each constructor, picked by its
 * parameter types, writes its views into the same thirteen fields and records a variant number
 * from 0 to 4. Only variant 1 has a factory here: inflate inflates element_pdf, looks up its
 * required children in order and throws a NullPointerException naming the first missing one.
 * Callers then read the fields, whose real view types depend on the variant, or getContainer,
 * which returns container for every variant.
 */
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

public final class ElementPdfBinding {
    // Tells which layout this binding was built for; the fields hold different views per layout.
    public final int layoutVariant;
    /**
     * attempt, marks, mrpText and image have narrow types because every constructor passes a
     * LinearLayout, TextView, TextView and ImageView for them; the View-typed fields get different
     * types per variant.
     */
    public final LinearLayout attempt;
    public final View demo;
    public final TextView marks;
    public final TextView mrpText;
    public final View mrpLayout;
    public final ViewGroup container;
    /**
     * buyButton receives a TextView in variants 0, 1, 2 and 4 but a FloatingActionButton in
     * variant 3, so code that casts it must check layoutVariant first.
     */
    public final View buyButton;
    public final ImageView image;
    public final View itemView;
    public final View subtitle;
    /**
     * testStatus is a LinearLayout in variant 1, a Button in variants 0 and 4, a PDFView in
     * variant 3 and a TextView in variant 2.
     */
    public final View testStatus;
    public final View itemName;
    public final View viewButton;

    /**
     * Variant 1 constructor. In this variant subtitle and attempt can be the same view, which is
     * how inflate passes them.
     */
    public ElementPdfBinding(LinearLayout mainLayout, LinearLayout chatView, TextView listView, TextView footer, LinearLayout titleView, LinearLayout root, TextView header, ImageView imageView, LinearLayout itemLayout, LinearLayout subtitleView, LinearLayout innerLayout, TextView nameView, TextView actionView) {
        // Fields are assigned by parameter position, so the parameter names do not match the
        // fields they fill; chatView goes to demo and listView to marks.
        this.layoutVariant = 1;
        this.attempt = mainLayout;
        this.demo = chatView;
        this.marks = listView;
        this.mrpText = footer;
        this.mrpLayout = titleView;
        this.container = root;
        this.buyButton = header;
        this.image = imageView;
        this.itemView = itemLayout;
        this.subtitle = subtitleView;
        this.testStatus = innerLayout;
        this.itemName = nameView;
        this.viewButton = actionView;
    }

    /**
     * Returns container, whose type depends on the variant: the LinearLayout that inflate passes,
     * a RelativeLayout, a CardView or a ConstraintLayout.
     */
    public final ViewGroup getContainer() {
        // Every branch returns the same field; the variant 2 cast succeeds because that
        // constructor only accepts a RelativeLayout root.
        switch (this.layoutVariant) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            case 2:
                return (RelativeLayout) this.container;
        }
        return this.container;
    }

    /**
     * Inflates without attaching to parent, which only supplies layout params, then checks the
     * children in a fixed order. id is updated before each lookup so the final throw names the
     * first one found missing. For example, if demo through share_layout are found but
     * study_item_buy_btn is not, id holds R.id.study_item_buy_btn.
     */
    public static ElementPdfBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.element_pdf, parent, false);
        // Starts at the first ID checked, so a missing demo is reported without any assignment to
        // id.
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
                                        // The inflated top view doubles as both attempt and
                                        // subtitle, so the layout's top element must be a LinearLayout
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
                                                    // constructor, so demo becomes demo, mrp becomes
                                                    // mrpText, and so on. Reordering either side silently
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
        // Resources.getResourceName turns the failed ID into its full package:type/entry name for
        // the message; the inflated view is neither returned nor attached to parent when this
        // throws.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 4: container is a CardView, and testStatus holds a Button.
     */
    public ElementPdfBinding(CardView root, TextView listView, ImageView imageView, TextView footer, TextView header, LinearLayout mainLayout, TextView nameView, LinearLayout chatView, TextView itemLayout, TextView subtitleView, LinearLayout titleView, TextView actionView, Button innerLayout) {
        // Every overload takes thirteen parameters, so a call must match one signature by type; a
        // CardView first argument picks this variant.
        this.layoutVariant = 4;
        this.container = root;
        this.marks = listView;
        this.image = imageView;
        this.mrpText = footer;
        this.buyButton = header;
        this.attempt = mainLayout;
        this.itemName = nameView;
        this.demo = chatView;
        this.itemView = itemLayout;
        this.subtitle = subtitleView;
        this.mrpLayout = titleView;
        this.viewButton = actionView;
        this.testStatus = innerLayout;
    }

    /**
     * Variant 3: holds the floating-action-button views, a PDFView in testStatus and a
     * ProgressBar in viewButton; container is a RelativeLayout.
     */
    public ElementPdfBinding(RelativeLayout root, ExtendedFloatingActionButton chatView, LinearLayout mainLayout, FloatingActionMenu titleView, FloatingActionButton header, FloatingActionButton nameView, FloatingActionButton itemLayout, FloatingActionButton subtitleView, ImageView imageView, TextView listView, TextView footer, PDFView innerLayout, ProgressBar actionView) {
        // Variants 3 and 2 both start with a RelativeLayout and are told apart from the second
        // argument on, which is an ExtendedFloatingActionButton here and a LinearLayout in variant
        // 2.
        this.layoutVariant = 3;
        this.container = root;
        this.demo = chatView;
        this.attempt = mainLayout;
        this.mrpLayout = titleView;
        this.buyButton = header;
        this.itemName = nameView;
        this.itemView = itemLayout;
        this.subtitle = subtitleView;
        this.image = imageView;
        this.marks = listView;
        this.mrpText = footer;
        this.testStatus = innerLayout;
        this.viewButton = actionView;
    }

    /**
     * Variant 2: container is a RelativeLayout and itemView holds a CardView.
     */
    public ElementPdfBinding(RelativeLayout root, LinearLayout mainLayout, ImageView imageView, ImageView titleView, CardView itemLayout, TextView listView, TextView footer, TextView header, TextView nameView, TextView subtitleView, TextView innerLayout, LinearLayout chatView, TextView actionView) {
        this.layoutVariant = 2;
        this.container = root;
        this.attempt = mainLayout;
        this.image = imageView;
        // In this variant mrpLayout receives an ImageView, unlike the LinearLayout of variants 0,
        // 1 and 4.
        this.mrpLayout = titleView;
        this.itemView = itemLayout;
        this.marks = listView;
        this.mrpText = footer;
        this.buyButton = header;
        this.itemName = nameView;
        this.subtitle = subtitleView;
        this.testStatus = innerLayout;
        this.demo = chatView;
        this.viewButton = actionView;
    }

    /**
     * Variant 0: container is a ConstraintLayout, and two EditTexts sit in itemView and subtitle.
     */
    public ElementPdfBinding(ConstraintLayout root, LinearLayout mainLayout, TextView listView, LinearLayout chatView, EditText itemLayout, ImageView imageView, EditText subtitleView, TextView footer, LinearLayout titleView, TextView header, Button innerLayout, TextView nameView, Button actionView) {
        this.layoutVariant = 0;
        this.container = root;
        this.attempt = mainLayout;
        this.marks = listView;
        this.demo = chatView;
        this.itemView = itemLayout;
        this.image = imageView;
        this.subtitle = subtitleView;
        this.mrpText = footer;
        this.mrpLayout = titleView;
        this.buyButton = header;
        // testStatus and viewButton both receive Buttons in this variant, and demo receives a
        // LinearLayout.
        this.testStatus = innerLayout;
        this.itemName = nameView;
        this.viewButton = actionView;
    }
}

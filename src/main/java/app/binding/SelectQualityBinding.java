/*
 * Holds views for several small layouts in six loosely typed fields, with variant naming which
 * layout filled them, and inflates the quality-selection layout itself. inflate finds each
 * required view in turn and throws on the first one missing. getRoot and getCardRoot cast
 * container or extraHolder, so each of them suits only the variants that stored the matching type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import de.hdodenhof.circleimageview.CircleImageView;

import layouts.NoNetworkBinding;

import app.views.ViewFinder;

public final class SelectQualityBinding {
    // Tells which of the layouts sharing this class was bound.
    public final int variant;
    public final ViewGroup container;
    public final View extraHolder;
    public final View closeButton;
    public final Object headerLayout;
    public final TextView titleText;
    public final Object holder;

    /**
     * General constructor: the caller passes variant, and headerLayout and holder accept any
     * Object.
     */
    public SelectQualityBinding(ViewGroup container, View extraHolder, View closeButton, Object headerLayout,
            TextView titleText, Object holder, int variant) {
        this.variant = variant;
        this.container = container;
        this.extraHolder = extraHolder;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.holder = holder;
    }

        /**
         * Each lookup sets i to its ID first, so the thrown message names the first view not
         * found, for example R.id.qualityButtonRecycler when the list is absent; the root must be
         * a LinearLayout.
         */
        public static SelectQualityBinding inflate(LayoutInflater inflater) {
            View root = inflater.inflate(R.layout.select_quality_layout, null, false);
            int i = R.id.close;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(root, R.id.close);
            if (closeButton != null) {
                i = R.id.header;
                RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.header);
                if (headerLayout != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    i = R.id.qualityButtonRecycler;
                    RecyclerView qualityList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.qualityButtonRecycler);
                    if (qualityList != null) {
                        i = R.id.selectQuality;
                        TextView textView = (TextView) ViewFinder.findChildViewById(root, R.id.selectQuality);
                        if (textView != null) {
                            // Variant 8. rootLayout fills both container and holder; the
                            // quality dialogs read the RecyclerView as closeButton and the close
                            // icon as headerLayout.
                            return new SelectQualityBinding(rootLayout, headerLayout, qualityList, closeButton, textView, rootLayout, 8);
                        }
                    }
                }
            }
            String missingId = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    /**
     * Every branch casts container to LinearLayout, so it only suits variants that stored one;
     * variant 5 stores a FrameLayout there.
     */
    public final LinearLayout getRoot() {
        return switch (variant) {
            case 0 -> (LinearLayout) container;
            case 1 -> (LinearLayout) container;
            case 2 -> (LinearLayout) container;
            case 3 -> (LinearLayout) container;
            case 4 -> (LinearLayout) container;
            default -> (LinearLayout) container;
        };
    }

    /**
     * Variant 6 keeps its CardView in extraHolder and its LinearLayout in container; any other
     * variant must have a CardView as container or the cast fails.
     */
    public final CardView getCardRoot() {
        return switch (variant) {
            case 6 -> (CardView) extraHolder;
            default -> (CardView) container;
        };
    }

    /**
     * Variant 3: the included no-network binding goes into holder and a TextView goes into
     * headerLayout.
     */
    public SelectQualityBinding(LinearLayout container, FrameLayout extraHolder, FrameLayout closeButton, TextView titleText, NoNetworkBinding holder, TextView headerLayout) {
        this.variant = 3;
        this.container = container;
        this.extraHolder = extraHolder;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.holder = holder;
        this.headerLayout = headerLayout;
    }

    /**
     * This constructor puts the close ImageView in closeButton, the RelativeLayout in headerLayout
     * and the RecyclerView in extraHolder, unlike the variant 8 that inflate builds through the
     * general constructor.
     */
    public SelectQualityBinding(LinearLayout container, ImageView closeButton, RelativeLayout headerLayout, LinearLayout holder, RecyclerView extraHolder, TextView titleText) {
        this.variant = 8;
        this.container = container;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.holder = holder;
        this.extraHolder = extraHolder;
        this.titleText = titleText;
    }

    /**
     * Variant 6 does not store arguments under their own names: closeButton gets the ImageView
     * passed as holder, headerLayout gets the CircleImageView and holder gets the TextView passed
     * as headerLayout.
     */
    public SelectQualityBinding(CardView extraHolder, TextView titleText, CircleImageView closeButton, LinearLayout container, TextView headerLayout, ImageView holder) {
        this.variant = 6;
        this.extraHolder = extraHolder;
        this.titleText = titleText;
        this.closeButton = holder;
        this.container = container;
        this.headerLayout = closeButton;
        this.holder = headerLayout;
    }

    public SelectQualityBinding(FrameLayout container, ImageView noDataImage, RelativeLayout noDataLayout, TextView titleText, ProgressBar progressBar, RecyclerView list) {
        // Variant 5 keeps the no-data ImageView in headerLayout and the title in titleText; its
        // container is a FrameLayout, so getRoot does not apply to it.
        this.variant = 5;
        this.container = container;
        // As SpecialVideoFragment reads them: the list, the no-data panel and the progress bar.
        this.closeButton = list;
        this.headerLayout = noDataImage;
        this.titleText = titleText;
        this.holder = noDataLayout;
        this.extraHolder = progressBar;
    }
  }

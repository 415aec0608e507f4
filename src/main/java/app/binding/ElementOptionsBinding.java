/*
 * Holds the views of two different layouts, an option element and a course-study fragment, under
 * one set of generic field names. inflate and inflateFragment each inflate a layout, look up five
 * required children, and abort on the first missing one. Each then passes the children to a
 * fixed-variant constructor. The remaining constructors let callers store other widget
 * combinations, and two of them take the variant number as an argument. Fields are typed View or
 * Object so that any combination fits, and the variant tells callers which concrete types to cast
 * back to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.layout.EmptyStateBinding;
import layouts.NoNetworkBinding;
import app.views.ViewFinder;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class ElementOptionsBinding {
    // Identifies which layout this binding was created for.
    public final int variant;
    public final ViewGroup rootView;

    /**
     * Declared as View because it receives an ImageView, a RecyclerView or a MaterialSpinner
     * depending on the constructor.
     */
    public final View layout;
    public final View numberText;
    /**
     * Object because some constructors store a NoNetworkBinding or an EmptyStateBinding here,
     * while others store a view such as an AdvancedWebView or a TextView.
     */
    public final Object imageView;
    /**
     * Object for the same reason: depending on the constructor it receives a MathView, a TextView,
     * a SwipeRefreshLayout or a NoNetworkBinding.
     */
    public final Object content;
    public final View textMaths;

    /**
     * Lets the caller supply the variant and the widgets directly. content accepts any Object, so
     * nothing here checks that the values match the variant given.
     */
    public ElementOptionsBinding(
            ViewGroup rootView,
            View radioGroup,
            View question,
            ImageView text,
            Object titleText,
            View studyMyCourseFrag,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.layout = radioGroup;
        this.numberText = question;
        this.imageView = text;
        this.content = titleText;
        this.textMaths = studyMyCourseFrag;
    }

    /**
     * Inflates element_options against parent without attaching it, so the parent's layout params
     * apply but adding the view remains the caller's job.
     */
    public static ElementOptionsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.element_options, parent, false);
        // Local names do not follow the ids. The image view is kept as radioGroup, the layout as
        // question and the number text as studyMyCourseFrag, and the constructor stores them into
        // layout, numberText and textMaths respectively.
        ImageView radioGroup = (ImageView) ViewFinder.findChildViewById(root, com.razorpay.R.id.image);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(com.razorpay.R.id.image));
        }
        LinearLayout question = (LinearLayout) ViewFinder.findChildViewById(root, R.id.layout);
        if (question == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout));
        }
        TextView studyMyCourseFrag = (TextView) ViewFinder.findChildViewById(root, R.id.number);
        if (studyMyCourseFrag == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.number));
        }
        AdvancedWebView text = (AdvancedWebView) ViewFinder.findChildViewById(root, com.razorpay.R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(com.razorpay.R.id.text));
        }
        MathView titleText = (MathView) ViewFinder.findChildViewById(root, R.id.text_maths);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.text_maths));
        }
        // These argument types (LinearLayout, ImageView, LinearLayout, TextView, AdvancedWebView,
        // MathView) select the variant 5 constructor. As a result, imageView holds the
        // AdvancedWebView and content holds the MathView.
        return new ElementOptionsBinding(
                (LinearLayout) root,
                radioGroup,
                question,
                studyMyCourseFrag,
                text,
                titleText);
    }

    /**
     * Inflates studymycoursefragment with no parent. It reads the same ids that
     * EbookListBinding.inflate checks, except no_network_layout and toolbar.
     */
    public static ElementOptionsBinding inflateFragment(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.studymycoursefragment, null, false);
        RecyclerView radioGroup = (RecyclerView) ViewFinder.findChildViewById(root, R.id.eBook_rcv);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.eBook_rcv));
        }
        TextView studyMyCourseFrag = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoData);
        if (studyMyCourseFrag == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ebookNoData));
        }
        TextView text = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoInternet);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ebookNoInternet));
        }
        SwipeRefreshLayout question = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.ebookRefresh);
        if (question == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ebookRefresh));
        }
        TextView titleText = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(com.razorpay.R.id.title));
        }
        // The types (LinearLayout, RecyclerView, TextView, TextView, SwipeRefreshLayout, TextView)
        // resolve to the variant 8 constructor. The recycler goes to layout, the no-data text to
        // textMaths, the no-internet text to imageView, the refresh layout to numberText and the
        // title to content.
        return new ElementOptionsBinding(
                (LinearLayout) root,
                radioGroup,
                studyMyCourseFrag,
                text,
                question,
                titleText);
    }

    /**
     * Second caller-numbered constructor, with TextViews in the third, fifth and sixth positions.
     * The third argument lands in textMaths here but in numberText in the first caller-numbered
     * constructor, so the two are not interchangeable.
     */
    public ElementOptionsBinding(
            ViewGroup rootView,
            View radioGroup,
            TextView studyMyCourseFrag,
            View question,
            TextView text,
            TextView titleText,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.layout = radioGroup;
        this.textMaths = studyMyCourseFrag;
        this.numberText = question;
        this.imageView = text;
        this.content = titleText;
    }

    /**
     * Variant 0: imageView and content both receive NoNetworkBinding instances, and numberText
     * receives a SwipeRefreshLayout.
     */
    public ElementOptionsBinding(
            LinearLayout rootView,
            RecyclerView radioGroup,
            SwipeRefreshLayout question,
            NoNetworkBinding text,
            TextView studyMyCourseFrag,
            NoNetworkBinding titleText) {
        this.variant = 0;
        this.rootView = rootView;
        this.layout = radioGroup;
        this.numberText = question;
        this.imageView = text;
        this.textMaths = studyMyCourseFrag;
        this.content = titleText;
    }

    /**
     * Variant 3: numberText holds a CircleImageView and imageView an EmptyStateBinding.
     */
    public ElementOptionsBinding(
            LinearLayout rootView,
            CircleImageView question,
            EmptyStateBinding text,
            RecyclerView radioGroup,
            TextView studyMyCourseFrag,
            NoNetworkBinding titleText) {
        this.variant = 3;
        this.rootView = rootView;
        this.numberText = question;
        this.imageView = text;
        this.layout = radioGroup;
        this.textMaths = studyMyCourseFrag;
        this.content = titleText;
    }

    /**
     * Variant 6 is the fixed-variant constructor with a ConstraintLayout root, which is the case
     * getConstraintRoot can serve.
     */
    public ElementOptionsBinding(
            ConstraintLayout rootView,
            TextView studyMyCourseFrag,
            TextView text,
            RecyclerView radioGroup,
            SwipeRefreshLayout question,
            TextView titleText) {
        this.variant = 6;
        this.rootView = rootView;
        this.textMaths = studyMyCourseFrag;
        this.imageView = text;
        this.layout = radioGroup;
        this.numberText = question;
        this.content = titleText;
    }

    public ElementOptionsBinding(
            LinearLayout rootView,
            ImageView radioGroup,
            LinearLayout question,
            TextView studyMyCourseFrag,
            AdvancedWebView text,
            MathView titleText) {
        this.variant = 5;
        this.rootView = rootView;
        this.layout = radioGroup;
        this.numberText = question;
        this.textMaths = studyMyCourseFrag;
        this.imageView = text;
        this.content = titleText;
    }

    public ElementOptionsBinding(
            LinearLayout rootView,
            RecyclerView radioGroup,
            TextView studyMyCourseFrag,
            TextView text,
            SwipeRefreshLayout question,
            TextView titleText) {
        this.variant = 8;
        this.rootView = rootView;
        this.layout = radioGroup;
        this.textMaths = studyMyCourseFrag;
        this.imageView = text;
        this.numberText = question;
        this.content = titleText;
    }

    /**
     * Variant 2: layout holds a MaterialSpinner, numberText a PlayerView and imageView a
     * LinearLayout.
     */
    public ElementOptionsBinding(
            LinearLayout rootView,
            MaterialSpinner radioGroup,
            TextView studyMyCourseFrag,
            NoNetworkBinding titleText,
            PlayerView question,
            LinearLayout text) {
        this.variant = 2;
        this.rootView = rootView;
        this.layout = radioGroup;
        this.textMaths = studyMyCourseFrag;
        this.content = titleText;
        this.numberText = question;
        this.imageView = text;
    }

    /**
     * Variant 7 takes the root as its fourth argument, and numberText and content are both
     * SwipeRefreshLayouts here.
     */
    public ElementOptionsBinding(
            SwipeRefreshLayout question,
            ImageView text,
            TextView studyMyCourseFrag,
            LinearLayout rootView,
            RecyclerView radioGroup,
            SwipeRefreshLayout titleText) {
        this.variant = 7;
        this.numberText = question;
        this.imageView = text;
        this.textMaths = studyMyCourseFrag;
        this.rootView = rootView;
        this.layout = radioGroup;
        this.content = titleText;
    }

    /**
     * Every branch casts rootView to LinearLayout, so the variant does not change the result. It
     * is valid only when the root is a LinearLayout, which excludes variant 6.
     */
    public LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            case 3:
                return (LinearLayout) rootView;
            case 5:
                return (LinearLayout) rootView;
            case 8:
                return (LinearLayout) rootView;
        }
        return (LinearLayout) rootView;
    }

    /**
     * Casts rootView to ConstraintLayout for any variant. This is valid for variant 6 or for a
     * caller-numbered binding given a ConstraintLayout, but not for bindings from inflate or
     * inflateFragment, whose roots are LinearLayouts.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 4:
                return (ConstraintLayout) rootView;
        }
        return (ConstraintLayout) rootView;
    }
}

/*
 * Holds the views of an e-book list screen in one object so callers reach them as fields. The
 * static inflate builds the screen from a layout, checks that each required child exists, and
 * passes them to the variant 0 constructor. The other seven constructors accept different widget
 * types for the same slots and each stamps its own fixed variant number. Because slot types vary,
 * most fields are declared as View or Object, and callers must cast them back to the type their
 * variant stored. getRootLayout and getRelativeRoot do that cast for rootView and noNetworkLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import layouts.NoNetworkBinding;
import app.views.ViewFinder;

import io.github.kexanie.library.MathView;

public final class EbookListBinding {
    // Identifies which layout this binding was created for.
    public final int variant;
    /**
     * Root container: a LinearLayout for every constructor except variant 7, which stores a
     * ConstraintLayout.
     */
    public final ViewGroup rootView;

    /**
     * Declared as View because the variants store a RecyclerView, an ImageView or a
     * MaterialSpinner here.
     */
    public final View ebookRecycler;
    /**
     * Every constructor takes a TextView for this slot, so it is typed more narrowly than its
     * neighbours.
     */
    public final TextView ebookNoDataText;
    public final View ebookNoInternetText;
    public final View ebookRefresh;
    /**
     * Holds a LinearLayout in variants 0, 1, 5 and 6, a RelativeLayout in 2, 3 and 4, and an
     * ImageView in 7; getRelativeRoot relies on the RelativeLayout cases.
     */
    public final View noNetworkLayout;
    public final View title;
    /**
     * Object rather than View because variants 0 to 4 store a NoNetworkBinding here, while 5, 6
     * and 7 store an EditText, an ImageView or a RelativeLayout.
     */
    public final Object toolbarBinding;

    /**
     * Variant 6: the recycler slot receives an ImageView, the refresh slot a LinearLayout and
     * toolbarBinding an ImageView, so readers of those fields must cast to these types.
     */
    public EbookListBinding(
            LinearLayout rootView,
            ImageView eBookRcv,
            LinearLayout noNetworkLayout,
            LinearLayout ebookRefresh,
            ImageView toolbar,
            TextView ebookNoData,
            TextView ebookNoInternet,
            TextView title) {
        this.variant = 6;
        this.rootView = rootView;
        this.ebookRecycler = eBookRcv;
        this.noNetworkLayout = noNetworkLayout;
        this.ebookRefresh = ebookRefresh;
        this.toolbarBinding = toolbar;
        this.ebookNoDataText = ebookNoData;
        this.ebookNoInternetText = ebookNoInternet;
        this.title = title;
    }

    /**
     * Variant 0 is the one inflate() builds, with toolbarBinding holding a NoNetworkBinding.
     */
    public EbookListBinding(
            LinearLayout rootView,
            RecyclerView eBookRcv,
            TextView ebookNoData,
            TextView ebookNoInternet,
            SwipeRefreshLayout ebookRefresh,
            LinearLayout noNetworkLayout,
            TextView title,
            NoNetworkBinding toolbar) {
        this.variant = 0;
        this.rootView = rootView;
        this.ebookRecycler = eBookRcv;
        this.ebookNoDataText = ebookNoData;
        this.ebookNoInternetText = ebookNoInternet;
        this.ebookRefresh = ebookRefresh;
        this.noNetworkLayout = noNetworkLayout;
        this.title = title;
        this.toolbarBinding = toolbar;
    }

    /**
     * Variant 1: ebookRecycler holds a MaterialSpinner, title a MathView and ebookRefresh a
     * PlayerView, while toolbarBinding is a NoNetworkBinding as in variant 0.
     */
    public EbookListBinding(
            LinearLayout rootView,
            TextView ebookNoData,
            LinearLayout noNetworkLayout,
            MaterialSpinner eBookRcv,
            TextView ebookNoInternet,
            MathView title,
            NoNetworkBinding toolbar,
            PlayerView ebookRefresh) {
        this.variant = 1;
        this.rootView = rootView;
        this.ebookNoDataText = ebookNoData;
        this.noNetworkLayout = noNetworkLayout;
        this.ebookRecycler = eBookRcv;
        this.ebookNoInternetText = ebookNoInternet;
        this.title = title;
        this.toolbarBinding = toolbar;
        this.ebookRefresh = ebookRefresh;
    }

    /**
     * Variant 5: ebookNoInternetText and ebookRefresh hold FrameLayouts, title an ImageView,
     * toolbarBinding an EditText, and ebookRecycler a RecyclerView.
     */
    public EbookListBinding(
            LinearLayout rootView,
            FrameLayout ebookNoInternet,
            ImageView title,
            LinearLayout noNetworkLayout,
            TextView ebookNoData,
            FrameLayout ebookRefresh,
            EditText toolbar,
            RecyclerView eBookRcv) {
        this.variant = 5;
        this.rootView = rootView;
        this.ebookNoInternetText = ebookNoInternet;
        this.title = title;
        this.noNetworkLayout = noNetworkLayout;
        this.ebookNoDataText = ebookNoData;
        this.ebookRefresh = ebookRefresh;
        this.toolbarBinding = toolbar;
        this.ebookRecycler = eBookRcv;
    }

    /**
     * Variant 2 takes the root as its fifth argument. Every constructor has eight parameters, so
     * Java chooses among them only by the static type at each position, and the order of the
     * arguments decides which variant is built. Here noNetworkLayout is a RelativeLayout, title a
     * FrameLayout and ebookRefresh a FloatingActionButton.
     */
    public EbookListBinding(
            RelativeLayout noNetworkLayout,
            FrameLayout title,
            FloatingActionButton ebookRefresh,
            TextView ebookNoData,
            LinearLayout rootView,
            TextView ebookNoInternet,
            RecyclerView eBookRcv,
            NoNetworkBinding toolbar) {
        this.variant = 2;
        this.noNetworkLayout = noNetworkLayout;
        this.title = title;
        this.ebookRefresh = ebookRefresh;
        this.ebookNoDataText = ebookNoData;
        this.rootView = rootView;
        this.ebookNoInternetText = ebookNoInternet;
        this.ebookRecycler = eBookRcv;
        this.toolbarBinding = toolbar;
    }

    /**
     * Variant 3: title holds a TabLayout, ebookRefresh a ViewPager and ebookNoInternetText a
     * FrameLayout.
     */
    public EbookListBinding(
            RelativeLayout noNetworkLayout,
            RecyclerView eBookRcv,
            FrameLayout ebookNoInternet,
            TextView ebookNoData,
            LinearLayout rootView,
            TabLayout title,
            NoNetworkBinding toolbar,
            ViewPager ebookRefresh) {
        this.variant = 3;
        this.noNetworkLayout = noNetworkLayout;
        this.ebookRecycler = eBookRcv;
        this.ebookNoInternetText = ebookNoInternet;
        this.ebookNoDataText = ebookNoData;
        this.rootView = rootView;
        this.title = title;
        this.toolbarBinding = toolbar;
        this.ebookRefresh = ebookRefresh;
    }

    /**
     * Variant 7 is the only one with a ConstraintLayout root, so getRootLayout does not apply to
     * it. Here noNetworkLayout is an ImageView and toolbarBinding a RelativeLayout.
     */
    public EbookListBinding(
            ConstraintLayout rootView,
            RecyclerView eBookRcv,
            TextView ebookNoData,
            TextView ebookNoInternet,
            ImageView noNetworkLayout,
            RelativeLayout toolbar,
            TextView title,
            SwipeRefreshLayout ebookRefresh) {
        this.variant = 7;
        this.rootView = rootView;
        this.ebookRecycler = eBookRcv;
        this.ebookNoDataText = ebookNoData;
        this.ebookNoInternetText = ebookNoInternet;
        this.noNetworkLayout = noNetworkLayout;
        this.toolbarBinding = toolbar;
        this.title = title;
        this.ebookRefresh = ebookRefresh;
    }

    /**
     * Variant 4: title holds a ProgressBar and ebookNoInternetText an ImageView, while the
     * recycler and refresh slots keep the same widget types as variant 0.
     */
    public EbookListBinding(
            LinearLayout rootView,
            RelativeLayout noNetworkLayout,
            ImageView ebookNoInternet,
            ProgressBar title,
            RecyclerView eBookRcv,
            SwipeRefreshLayout ebookRefresh,
            TextView ebookNoData,
            NoNetworkBinding toolbar) {
        this.variant = 4;
        this.rootView = rootView;
        this.noNetworkLayout = noNetworkLayout;
        this.ebookNoInternetText = ebookNoInternet;
        this.title = title;
        this.ebookRecycler = eBookRcv;
        this.ebookRefresh = ebookRefresh;
        this.ebookNoDataText = ebookNoData;
        this.toolbarBinding = toolbar;
    }

    /**
     * Inflates activity_all_subject with no parent and without attaching it, so the caller is
     * responsible for placing the returned root.
     */
    public static EbookListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_all_subject, null, false);
        // Children are looked up one at a time, and the first absent one aborts with a
        // NullPointerException naming its resource, for example "Missing required view with ID:
        // <package>:id/eBook_rcv". A binding is therefore never returned with a null slot.
        RecyclerView eBookRcv = (RecyclerView) ViewFinder.findChildViewById(root, R.id.eBook_rcv);
        if (eBookRcv == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.eBook_rcv));
        }
        TextView ebookNoData = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoData);
        if (ebookNoData == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ebookNoData));
        }
        TextView ebookNoInternet = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoInternet);
        if (ebookNoInternet == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ebookNoInternet));
        }
        SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.ebookRefresh);
        if (ebookRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ebookRefresh));
        }
        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.no_network_layout);
        if (noNetworkLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.no_network_layout));
        }
        // The title id comes from a library's R class rather than the app's, so the layout's title
        // view must carry that shared id.
        TextView title = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(com.razorpay.R.id.title));
        }
        View toolbar = ViewFinder.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar));
        }
        // The toolbar view is wrapped by NoNetworkBinding.bind, and the wrapper, not the raw view,
        // is what goes into toolbarBinding.
        NoNetworkBinding toolbarBinding = NoNetworkBinding.bind(toolbar);
        // The argument types (LinearLayout, RecyclerView, TextView, TextView, SwipeRefreshLayout,
        // LinearLayout, TextView, NoNetworkBinding) match the variant 0 constructor. The root cast
        // requires the layout's top element to be a LinearLayout.
        return new EbookListBinding(
                (LinearLayout) root,
                eBookRcv,
                ebookNoData,
                ebookNoInternet,
                ebookRefresh,
                noNetworkLayout,
                title,
                toolbarBinding);
    }

    /**
     * Every branch, including the default, casts rootView to LinearLayout, so the result depends
     * only on the stored root's class. It is valid for every variant except 7.
     */
    public LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 4:
                return (LinearLayout) rootView;
            case 5:
                return (LinearLayout) rootView;
        }
        return (LinearLayout) rootView;
    }

    /**
     * Casts noNetworkLayout whatever the variant; this is valid only for variants 2, 3 and 4,
     * where that slot holds a RelativeLayout.
     */
    public RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 2:
                return (RelativeLayout) noNetworkLayout;
        }
        return (RelativeLayout) noNetworkLayout;
    }
}

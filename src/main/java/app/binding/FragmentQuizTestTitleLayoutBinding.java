package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Views of a test series' detail screen (fragment_quiz_test_title_layout): the package image,
 * name, price and features with the buy and share buttons, the mock test list, and the empty and
 * no-network panels.
 */
public final class FragmentQuizTestTitleLayoutBinding {
    public final RelativeLayout root;

    public final SwipeRefreshLayout swipeRefresh;

    public final NestedScrollView nestedScroll;

    public final ImageView packageImage;

    public final TextView name;

    public final TextView offerPrice;

    public final TextView feature1;

    public final TextView feature2;

    public final TextView feature3;

    public final Button buyNow;

    public final LinearLayout shareLayout;

    public final LinearLayout mockTestLayout;

    public final RecyclerView testTitleList;

    public final RelativeLayout noDataLayout;

    public final LinearLayout noNetworkLayout;

    /** The screen, root first, in the order of the layout. */
    public FragmentQuizTestTitleLayoutBinding(RelativeLayout root, SwipeRefreshLayout swipeRefresh,
            NestedScrollView nestedScroll, ImageView packageImage, TextView name,
            TextView offerPrice, TextView feature1, TextView feature2, TextView feature3,
            Button buyNow, LinearLayout shareLayout, LinearLayout mockTestLayout,
            RecyclerView testTitleList, RelativeLayout noDataLayout, LinearLayout noNetworkLayout) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.nestedScroll = nestedScroll;
        this.packageImage = packageImage;
        this.name = name;
        this.offerPrice = offerPrice;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.buyNow = buyNow;
        this.shareLayout = shareLayout;
        this.mockTestLayout = mockTestLayout;
        this.testTitleList = testTitleList;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
    }

    /** Inflates fragment_quiz_test_title_layout; the view is added to parent only when attachToParent is set. */
    public static FragmentQuizTestTitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQuizTestTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_quiz_test_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_quiz_test_title_layout; every child must be present. */
    public static FragmentQuizTestTitleLayoutBinding bind(View view) {
        int id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
        if (swipeRefresh == null) {
            throw missingView(view, id);
        }
        id = R.id.nested_scroll;
        NestedScrollView nestedScroll = (NestedScrollView) ViewFinder.findChildViewById(view, id);
        if (nestedScroll == null) {
            throw missingView(view, id);
        }
        id = R.id.package_image;
        ImageView packageImage = (ImageView) ViewFinder.findChildViewById(view, id);
        if (packageImage == null) {
            throw missingView(view, id);
        }
        id = R.id.name;
        TextView name = (TextView) ViewFinder.findChildViewById(view, id);
        if (name == null) {
            throw missingView(view, id);
        }
        id = R.id.offer_price;
        TextView offerPrice = (TextView) ViewFinder.findChildViewById(view, id);
        if (offerPrice == null) {
            throw missingView(view, id);
        }
        id = R.id.feature_1;
        TextView feature1 = (TextView) ViewFinder.findChildViewById(view, id);
        if (feature1 == null) {
            throw missingView(view, id);
        }
        id = R.id.feature_2;
        TextView feature2 = (TextView) ViewFinder.findChildViewById(view, id);
        if (feature2 == null) {
            throw missingView(view, id);
        }
        id = R.id.feature_3;
        TextView feature3 = (TextView) ViewFinder.findChildViewById(view, id);
        if (feature3 == null) {
            throw missingView(view, id);
        }
        id = R.id.buy_now;
        Button buyNow = (Button) ViewFinder.findChildViewById(view, id);
        if (buyNow == null) {
            throw missingView(view, id);
        }
        id = R.id.share_layout;
        LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (shareLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.mock_test_layout;
        LinearLayout mockTestLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (mockTestLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.test_title_list;
        RecyclerView testTitleList = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (testTitleList == null) {
            throw missingView(view, id);
        }
        id = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (noDataLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.no_network_layout;
        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (noNetworkLayout == null) {
            throw missingView(view, id);
        }
        return new FragmentQuizTestTitleLayoutBinding((RelativeLayout) view, swipeRefresh,
                nestedScroll, packageImage, name, offerPrice, feature1, feature2, feature3, buyNow,
                shareLayout, mockTestLayout, testTitleList, noDataLayout, noNetworkLayout);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

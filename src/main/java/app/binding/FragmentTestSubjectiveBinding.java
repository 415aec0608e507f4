package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Views of a test series' subjective tests (fragment_test_subjective): the series header, the
 * list with its empty and no-network states, and the price panel with the buy button.
 */
public final class FragmentTestSubjectiveBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView nestedScroll;
    public final ImageView packageImage;
    public final TextView name;
    public final LinearLayout shareLayout;
    public final RecyclerView testSubjectiveList;
    public final LinearLayout noDataLayout;
    public final LinearLayout noNetworkLayout;
    public final LinearLayout mockTestLayout;
    public final TextView offerPrice;
    public final TextView price;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final LinearLayout buyNow;
    public final TextView buyNowText;
    public final ProgressBar loadingView;

    private FragmentTestSubjectiveBinding(View root) {
        this.root = (LinearLayout) root;
        swipeRefresh = ViewFinder.findChildViewById(root, R.id.swipe_refresh);
        nestedScroll = ViewFinder.findChildViewById(root, R.id.nested_scroll);
        packageImage = ViewFinder.findChildViewById(root, R.id.package_image);
        name = ViewFinder.findChildViewById(root, R.id.name);
        shareLayout = ViewFinder.findChildViewById(root, R.id.share_layout);
        testSubjectiveList = ViewFinder.findChildViewById(root, R.id.test_subjective_list);
        noDataLayout = ViewFinder.findChildViewById(root, R.id.no_data_layout);
        noNetworkLayout = ViewFinder.findChildViewById(root, R.id.no_network_layout);
        mockTestLayout = ViewFinder.findChildViewById(root, R.id.mock_test_layout);
        offerPrice = ViewFinder.findChildViewById(root, R.id.offer_price);
        price = ViewFinder.findChildViewById(root, R.id.price);
        feature1 = ViewFinder.findChildViewById(root, R.id.feature1);
        feature2 = ViewFinder.findChildViewById(root, R.id.feature2);
        feature3 = ViewFinder.findChildViewById(root, R.id.feature3);
        buyNow = ViewFinder.findChildViewById(root, R.id.buy_now);
        buyNowText = ViewFinder.findChildViewById(root, R.id.buy_now_text);
        loadingView = ViewFinder.findChildViewById(root, R.id.loading_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentTestSubjectiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test_subjective, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTestSubjectiveBinding(root);
    }
}

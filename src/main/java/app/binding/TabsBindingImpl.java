package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import app.views.ViewFinder;

/**
 * The data binding of the purchases screen (fragment_my_purchases): its tabs, pager, empty
 * message and purchase list.
 */
public final class TabsBindingImpl extends TabsBinding {

    public TabsBindingImpl(View view, TabLayout tabLayout, ViewPager myPurchaseViewpager, LinearLayout noPurchaseContainer,
            RecyclerView rvPurchases) {
        super(view, tabLayout, myPurchaseViewpager, noPurchaseContainer, rvPurchases);
    }

    /** Binds an inflated fragment_my_purchases; every child must be present. */
    public static TabsBindingImpl bind(View view) {
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.my_purchase_viewpager;
            ViewPager myPurchaseViewpager = (ViewPager) ViewFinder.findChildViewById(view, id);
            if (myPurchaseViewpager != null) {
                id = R.id.no_purchase_container;
                LinearLayout noPurchaseContainer = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (noPurchaseContainer != null) {
                    id = R.id.rv_purchases;
                    RecyclerView rvPurchases = (RecyclerView) ViewFinder.findChildViewById(view, id);
                    if (rvPurchases != null) {
                        return new TabsBindingImpl(view, tabLayout, myPurchaseViewpager, noPurchaseContainer, rvPurchases);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

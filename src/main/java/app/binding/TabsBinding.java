package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract ViewDataBinding base that keeps a tab strip, a pager, a container and a list as final
 * fields; subclasses such as PurchaseBinding supply them after the root view is passed to
 * ViewDataBinding.
 */
public abstract class TabsBinding extends ViewDataBinding {
    public final TabLayout tabs;

    public final ViewPager pager;

    public final LinearLayout container;

    public final RecyclerView list;

    public TabsBinding(View view, TabLayout tab_layout, ViewPager my_purchase_viewpager, LinearLayout no_purchase_container, RecyclerView rv_purchases) {
        super(view);
        this.tabs = tab_layout;
        this.pager = my_purchase_viewpager;
        this.container = no_purchase_container;
        this.list = rv_purchases;
    }
}

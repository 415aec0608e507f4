/*
 * Shows a list of store products supplied by a StoreViewModel, as a two-column grid or a single
 * column depending on app configuration. With a category and sub-category in the arguments, it
 * asks once for that filtered list. Without arguments, it fetches from offset zero and loads more
 * pages as the user scrolls. Paging keeps a null loading entry at the end of the adapter's list,
 * and keeps loadingMore set, until showProductList or showProductError removes it. The view model
 * answers through the ProductView callbacks, which switch between an empty-state layout and the
 * list.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StoreProductAdapter;
import app.binding.NotificationItemBinding;
import app.callback2.ProductView;
import app.config.AppConfig;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BasePaymentFragment implements ProductView {

    public StoreViewModel storeViewModel;
    public StoreProductAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach, so it is only valid while attached; the layout
     * managers, decoration and adapter read it in onViewCreated.
     */
    public Context context;
    public NotificationItemBinding binding;
    /**
     * True while a page request is pending and its null placeholder sits at the end of
     * adapter.products.
     */
    public boolean loadingMore = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_store, null, false);
        // Each required view is looked up in turn, with id tracking the one being checked. A
        // missing view therefore ends in a NullPointerException naming that id; for example, a
        // missing no_item gives its resource name.
        int id = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
        if (noCourseImage != null) {
            id = R.id.no_item;
            TextView noItem = (TextView) ViewFinder.findChildViewById(view, R.id.no_item);
            if (noItem != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    id = R.id.store_heading;
                    TextView storeHeading = (TextView) ViewFinder.findChildViewById(view, R.id.store_heading);
                    if (storeHeading != null) {
                        id = R.id.storeRecycler;
                        RecyclerView storeRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.storeRecycler);
                        if (storeRecycler != null) {
                            this.binding = new NotificationItemBinding((RelativeLayout) view, noCourseImage, noItem,
                                    noItemLayout, storeHeading, storeRecycler);
                            return binding.getRelativeRoot();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void showProductList(List<ProductDataItem> productList) {
        // The empty state appears only when the new list is empty and nothing was shown before; an
        // empty page after earlier ones keeps the list visible.
        if (AppUtils.isListEmpty(productList) && adapter.getItemCount() == 0) {
            ((LinearLayout) binding.root).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.viewCount).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.root).setVisibility(View.GONE);
            ((RecyclerView) binding.viewCount).setVisibility(View.VISIBLE);

            // Drop the loading placeholder appended while paging
            if (adapter.getItemCount() != 0) {
                // The last entry is removed whenever the adapter is non-empty, which relies on
                // every later call following a request that appended the placeholder.
                adapter.products.remove(adapter.getItemCount() - 1);
                loadingMore = false;
            }

            StoreProductAdapter adapterObj = adapter;

            // Only items not already present by equals are appended, so [A, B] plus [B, C] becomes
            // [A, B, C]. Duplicates within the new list itself are all kept, because the check
            // runs against the list before anything is added.
            List<ProductDataItem> list = adapterObj.products;
            ArrayList toAdd = new ArrayList();
            for (ProductDataItem productItem : productList) {
                if (!list.contains(productItem)) {
                    toAdd.add(productItem);
                }
            }
            list.addAll(toAdd);
            adapterObj.notifyDataSetChanged();
        }
    }

    @Override
    public void showProductEmpty() {
        // Receiving no products at all closes the host activity instead of showing the empty
        // layout.
        getActivity().finish();
    }

    @Override
    public void showProductError(int i, String str, int i2) {
        // A failed page request drops its loading placeholder and re-arms the scroll listener.
        if (loadingMore && adapter.getItemCount() != 0) {
            adapter.products.remove(adapter.getItemCount() - 1);
            loadingMore = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setProductLoading(boolean isLoading) {

    }

    @Override
    public void showProductResult(Boolean b, String str) {

    }

    @Override
    public void openProduct(int productId, int type, String startTime, String url, Activity activity) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // The grid is used only when the config is loaded and GRID_LAYOUT_IN_STORE equals "1"; its
        // spacing decoration uses 0 dp.
        if (AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE())) {
            ((RecyclerView) binding.viewCount).setLayoutManager(new GridLayoutManager(context, 2));
            ((RecyclerView) binding.viewCount).addItemDecoration(new GridSpacingDecoration(2, DateFormatter.dpToPx(context, 0)));
        } else {
            ((RecyclerView) binding.viewCount).setLayoutManager(new LinearLayoutManager(context));
        }

        ((RecyclerView) binding.viewCount).setHasFixedSize(true);
        // The adapter must exist before the fetch below, since every callback reads or edits its
        // list.
        adapter = new StoreProductAdapter(context, this);
        ((RecyclerView) binding.viewCount).setAdapter(adapter);
        // Without arguments, getArguments returns null and getString throws, so the catch falls
        // back to the paged first fetch from offset 0. With arguments but missing keys, null
        // category values are passed on instead.
        try {
            String cat = getArguments().getString("category");
            String subCat = getArguments().getString("subCategory");
            storeViewModel.getNewBooks(this, cat, subCat);
        } catch (Exception e) {
            storeViewModel.fetchProducts(this, 0, true);
        }

        ((RecyclerView) binding.viewCount).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the unfiltered list is paged: a category's products come in one answer.
                if (getArguments() == null && AppUtils.isScrolledNearBottom(((RecyclerView) binding.viewCount)) && !loadingMore) {
                    // The null entry is counted, so the offset equals the number of real items: 10
                    // loaded products become 11 entries, and 10 is passed.
                    adapter.products.add(null);
                    loadingMore = true;
                    storeViewModel.fetchProducts(StoreFragment.this,
                            adapter.getItemCount() - 1,
                            false);
                }
            }
        });
    }
}

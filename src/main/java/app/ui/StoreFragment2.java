/*
 * Lists store products in a RecyclerView, showing either every product or those of one teacher.
 * The teacher id travels in the arguments, so it survives recreation through the no-argument
 * constructor. onCreateView registers this fragment with the activity-scoped StoreViewModel and
 * starts the fetch. The view model then drives the UI through showProductList, setProductLoading
 * and showProductEmpty. The context captured in onAttach is used for the layout manager and the
 * adapter until onDetach clears it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StoreProductAdapter;
import app.callback2.ProductView;
import com.acharya.classes.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class StoreFragment2 extends BasePaymentFragment implements ProductView {

    public Context context10;
    public RecyclerView productRecycler;
    public LinearLayout emptyLayout;
    public StoreViewModel viewModel;
    /**
     * Chooses the teacher-filtered fetch path in onCreateView.
     */
    public boolean byTeacher;
    public String teacherId;

    /**
     * All products. The system also recreates the fragment through this constructor; onCreateView
     * then reads the teacher filter back from the arguments.
     */
    public StoreFragment2() {
        this.byTeacher = false;
    }

    public StoreFragment2(String teacherId) {
        this.byTeacher = true;
        this.teacherId = teacherId;
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", teacherId);
        setArguments(arguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context10 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any non-null arguments switch on teacher mode. If the "teacherId" key is absent, the
        // current field value is kept as the default.
        if (getArguments() != null) {
            byTeacher = true;
            teacherId = getArguments().getString("teacherId", teacherId);
        }
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        productRecycler = view.findViewById(R.id.storeRecycler);
        emptyLayout = view.findViewById(R.id.no_item_layout);
        // Scoped to the activity, so its product data is shared with other fragments of the same
        // activity.
        viewModel = new ViewModelProvider(getActivity()).get(StoreViewModel.class);
        if (!this.byTeacher) {
            viewModel.getProducts(this);
            viewModel.fetchProducts(this, 0, false);
        } else {
            viewModel.getProductsByTeacherId(this);
            viewModel.fetchProductsByTeacherId(this, teacherId);
        }
        // context10 is already set here because onAttach runs before onCreateView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context10);
        productRecycler.setLayoutManager(layoutManager);
        productRecycler.setHasFixedSize(true);
        return view;
    }

    @Override
    public void openProduct(int productId, int productIdx, String productName, String productImage, Activity activity) {
    }

    @Override
    public void showProductResult(Boolean result, String message) {
        return;
    }

    @Override
    public void showProductList(List<ProductDataItem> productList) {
        // An empty list shows the empty layout; a non-empty one only sets the adapter and leaves
        // visibility to setProductLoading.
        if (productList.isEmpty()) {
            productRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // A new adapter is built for each delivery; after onDetach, context10 is null and
            // would be passed through.
            StoreProductAdapter productAdapter = new StoreProductAdapter(productList, context10);
            productRecycler.setAdapter(productAdapter);
        }
    }

    @Override
    public void setProductLoading(boolean isLoading) {
        // While loading, the empty layout stands in for the list.
        if (isLoading) {
            emptyLayout.setVisibility(View.VISIBLE);
            productRecycler.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            productRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProductError(int productIndex, String productName, int position) {
        return;
    }

    @Override
    public void showProductEmpty() {
        // An empty result closes the whole host activity; getActivity() must be non-null here.
        getActivity().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that the fragment does not keep a reference to the activity context after
        // detaching.
        context10 = null;
    }
}

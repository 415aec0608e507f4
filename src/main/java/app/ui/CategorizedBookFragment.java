/*
 * Shows a list of categorized books. When the view is created it asks a StoreViewModel for the
 * books and passes itself as the CategoryView callback. The callback either fills a RecyclerView
 * with a CategoryBookAdapter or, for a null list, shows the container view instead.
 * showCategoryError opens a SubCategoryFragment in place of this one and passes the string along
 * as its category argument.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CategoryBookAdapter;
import app.binding.RecyclerLayoutBinding;
import app.callback2.CategoryView;

import com.acharya.classes.R;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class CategorizedBookFragment extends BasePaymentFragment implements CategoryView {

    public RecyclerLayoutBinding binding;
    /**
     * Host context, stored at attach and cleared at detach. showCategories builds its layout
     * manager from it, so results must arrive while the fragment is attached.
     */
    public Context context3;
    public CategoryBookAdapter categoryAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context3 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false);

        StoreViewModel storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // Starts the load with this fragment as the callback. The result comes back through
        // showCategories, which reads binding, so binding is assigned before this call.
        storeViewModel.getCategorizedBooks(this);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context3 = null;
    }

    @Override
    public void showCategories(List<CategorizedBookDataModel> list) {
        // A null list shows the container view and hides the list. An empty but non-null list
        // still takes this branch and gives an empty RecyclerView.
        if (list != null) {
            binding.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // Each call sets a new adapter and layout manager, so a repeated result replaces the
            // shown list instead of adding to it.
            this.categoryAdapter = new CategoryBookAdapter(list, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context3));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(this.categoryAdapter);
        } else {
            binding.container.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCategoryError(String str) {
        SubCategoryFragment subCategoryFragment = new SubCategoryFragment();

        Bundle bundle = new Bundle();
        bundle.putString("category", str);
        subCategoryFragment.setArguments(bundle);

        // Replaces whatever is in fragment_container. Because the transaction joins the back stack
        // under "SubCategory", pressing back restores this fragment.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("SubCategory");
        transaction.replace(R.id.fragment_container, subCategoryFragment, null);
        transaction.commit();
    }

    /**
     * Subcategory lists and messages from the callback have no effect on this screen.
     */
    @Override
    public void showSubCategories(List<SubCategoryDataModel> list) {

    }

    @Override
    public void showCategoryMessage(String str) {

    }
}

/*
 * Handles the my-purchases response for MyPurchasesFragment. A 401 shows a session-timeout toast
 * and calls showLoading, and any other failure or an empty list shows the empty container. A
 * non-empty list is copied into the fragment's adapter. While copying, an item type "1" entry that
 * repeats an earlier item id and type sets extended validity price "-1" on that earlier entry's
 * first course.
 */
package app.ui;

import app.adapter.PurchaseListAdapter;
import app.logging.Logger2;

import com.acharya.classes.R;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.PurchasedCourseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class MyPurchasesCallback implements Callback<MyPurchaseResponse> {
    public final MyPurchasesFragment fragment;

    @Override
    public final void onResponse(Call<MyPurchaseResponse> call, Response<MyPurchaseResponse> response) {
        MyPurchaseResponse body = response.body();
        // A body with a null data list shows the no-data layout.
        if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().size() <= 0) {
            // A 401 response is never successful, so it always reaches this check whatever its
            // body.
            if (401 == response.raw().code()) {
                app.util2.SharedHelpers.showToast(this.fragment.hostActivity, R.string.session_timeout, this.fragment.hostActivity, 0);
                this.fragment.showLoading();
                return;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty container replaces the list.
            this.fragment.binding.container.setVisibility(0);
            this.fragment.binding.list.setVisibility(8);
            return;
        }
        Logger2.log(app.util2.SharedHelpers.builderOf("Size : ").append(response.body().getData().size()).toString());
        this.fragment.binding.container.setVisibility(8);
        this.fragment.binding.list.setVisibility(0);
        PurchaseListAdapter purchaseAdapter = this.fragment.purchaseListAdapter;
        List<MyPurchaseModel> purchases = response.body().getData();
        ArrayList<MyPurchaseModel> filterVm = new ArrayList<>();
        Logger2.log(purchases.size() + " ");
        for (MyPurchaseModel purchaseModel : purchases) {
            MyPurchaseModel filteredObject = null;
            int position = -1;
            // Find the last earlier entry for the same item; a repeated course disables its validity extension
            for (int i = 0; i < filterVm.size(); i++) {
                MyPurchaseModel f1 = filterVm.get(i);
                // Matching needs both item id and item type id, and position ends on the last
                // match; for entries X, X, X the third sees position 1.
                if (f1.getItemid().equals(purchaseModel.getItemid()) && f1.getItemtypeid().equals(purchaseModel.getItemtypeid())) {
                    position = i;
                    filteredObject = f1;
                }
            }
            // Only the earlier entry's first course is changed, and only for type "1" with a
            // non-empty course list; the current entry is still added unchanged.
            if (filteredObject != null && "1".equals(purchaseModel.getItemtypeid()) && filterVm.get(position).getCourse().size() > 0) {
                ((PurchasedCourseModel) filterVm.get(position).getCourse().get(0)).setExtendedValidityPrice("-1");
            }
            filterVm.add(purchaseModel);
        }
        // The adapter's list is replaced, not merged, and then reattached and refreshed.
        purchaseAdapter.purchases = filterVm;
        this.fragment.binding.list.setAdapter(this.fragment.purchaseListAdapter);
        this.fragment.purchaseListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure(Call<MyPurchaseResponse> call, Throwable t) {
        // Failures are only logged, and the layout stays as it was.
        Logger2.log("onFailure: " + t);
    }

    public MyPurchasesCallback(MyPurchasesFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Collects a delivery address for a book order, lets the user verify a pin code, and reacts to
 * that check through the ProductView callbacks. Once the view exists, onViewCreated creates the
 * view model and an empty order model, fills the state spinner with a placeholder plus a
 * string-array resource, and records each selection in selectedState. The verify and checkout
 * buttons pass this fragment to BindingClickListener. A successful check locks the pin code input
 * and gives the checkout button the secondary background. A failed one restores the disabled
 * background. An empty product result closes the host activity.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentBookOrderDetailBinding;
import app.callback2.ProductView;
import app.listeners.ActionClickListener2;
import app.listeners.BindingClickListener;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookOrderDetailFragment extends BasePaymentFragment implements ProductView {
    public FragmentBookOrderDetailBinding binding;
    /**
     * Index 0 holds the "State" placeholder and real states start at index 1; the adapter reads
     * this same list.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Holds the spinner's current item text, so it can be the placeholder if position 0 is
     * reported as selected.
     */
    public String selectedState;
    public Bundle bundle;

    public StoreViewModel storeViewModel;
    public StoreOrderModel model;

    public String userName;
    public String careOfName;
    public String secondPhone;
    public String addressLine;
    public String pinCodeValue;
    public String cityName;
    public String postOffice;
    public String landmarkText;
    public String contactPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, before the view is inflated, and kept for later use; this is
        // null when none were passed.
        bundle = getArguments();
        // Inflates without a parent and keeps the binding, because every later method reaches
        // views through it.
        return (binding = FragmentBookOrderDetailBinding.inflate(inflater)).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        model = new StoreOrderModel();

        // State Spinner
        states.add("State");
        // The placeholder is added first so it sits at position 0. For example, an array of 36
        // states gives a 37-entry list.
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, states) {
            @Override
            public boolean isEnabled(int position) {
                // Disables position 0 in the drop-down, so the placeholder can be shown but not
                // picked from the list.
                return position != 0;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Both branches set a colour because drop-down views are recycled through
                // convertView. Without the else branch, a reused placeholder view would keep the
                // hint colour on a real state.
                if (position == 0) tv.setTextColor(context.getResources().getColor(R.color.hint_color));
                else tv.setTextColor(context.getResources().getColor(R.color.dark_blue));
                return view;
            }
        };
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(stateAdapter);
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                selectedState = String.valueOf(parent.getSelectedItem());
            }
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // The checkout button starts with the disabled background; only showProductResult with a
        // true result swaps it.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

        // Both buttons share BindingClickListener with this fragment; the integer argument is what
        // tells the two clicks apart.
        binding.verifyPincode.setOnClickListener(new BindingClickListener(this, 28));
        binding.checkOutBtn.setOnClickListener(new BindingClickListener(this, 30));

    }

    @Override
    public void showProductEmpty() {
        getActivity().finish();
    }

    @Override
    public void showProductList(List<ProductDataItem> list) {
    }

    /**
     * Keeps the last pin code check outcome and stays false until the first result arrives.
     */
    public boolean resultSuccess = false;
    @Override
    public void showProductResult(Boolean result, String message) {
        // result is unboxed here and in the test below, so a null Boolean throws a
        // NullPointerException.
        resultSuccess = result;
        if (result) {
            // Locks the pin code after it passes, so the verified value can't be edited before
            // checkout.
            binding.pincodeInput.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            // A non-empty message is shown in green. An empty or null one hides the status line,
            // so an earlier message doesn't linger.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            }else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            // On failure the pin code input is left as it is; it is only ever disabled on success.
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            }else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty: this screen shows no loading state, and errors and product opening are ignored.
     */
    @Override
    public void setProductLoading(boolean isLoading) {
    }

    @Override
    public void showProductError(int errorCode, String errorMsg, int offset) {
    }

    @Override
    public void openProduct(int courseId, int typeId, String title, String courseType, Activity activity) {
    }
}

/*
 * Runs the store checkout screen: it gathers a delivery address, shows the outcome of a pin code
 * check, and hands the finished order to the hosting StoreActivity for payment. onAttach must run
 * first, because its stored context supplies the drawables, colors and adapter used by
 * onViewCreated and showProductResult. onCreateView builds the binding after confirming that every
 * expected view exists. onViewCreated then reads the two product arguments, fills the state
 * spinner and attaches the click listeners. placeOrder copies the address strings into orderModel
 * and follows one of three payment paths picked by AppConfig flags, leaving shared state on the
 * activity for the payment listeners.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.CheckoutBinding;
import app.callback2.ProductView;
import app.config.AppConfig;
import app.listeners.DiscountClickListener;
import app.listeners.PaymentClickListener3;
import app.listeners.ViewClickDispatcher;
import app.support.InterestedPaymentDialog;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements ProductView so product checks can report back. Only showProductResult and
 * showProductEmpty have bodies; the other callbacks do nothing.
 */
public class StoreCheckoutFragment extends BasePaymentFragment implements ProductView {

    /**
     * Created in onViewCreated and scoped to this fragment; this class only creates it.
     */
    public StoreViewModel viewModel;
    public CheckoutBinding binding;
    /**
     * Replaced by the "order" argument in onViewCreated. Its id, status and price become the
     * order's product id, quantity and price.
     */
    public ProductDataItem orderItem = new ProductDataItem();
    /**
     * Delivery details read by placeOrder. Within this class only state is assigned, by the
     * spinner listener; the other strings are left as they were set.
     */
    public String userName, phone, pinCode, address, state, city, landmark, post, careOf, alternatePhone;
    public StoreOrderModel orderModel;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public Context attachedContext;
    /**
     * Read from the "originalProduct" argument; its title, price, price kicker and image feed the
     * payment models rather than orderItem's values.
     */
    public ProductDataItem originalProduct;
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Holds the last result passed to showProductResult; this class writes it but does not read
     * it.
     */
    public boolean buttonEnabled = false;

    @Override
    public void showProductError(int cartCheckout, String error, int specialPrice) {

    }

    /**
     * A true result locks the pin code input and gives the checkout button its active background
     * with a green message. A false result gives the disabled background and a red message but
     * leaves the input's enabled state untouched. A null or empty message hides the status line in
     * both cases.
     */
    @Override
    public void showProductResult(Boolean result, String message) {
        this.buttonEnabled = result;
        if (result) {
            binding.pincodeInput.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(attachedContext, R.drawable.secondary_button_background));
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(attachedContext, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(attachedContext, R.drawable.disabled_button_background));
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(attachedContext, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void openProduct(int position, int price, String priceKicker, String id, Activity activity) {

    }

    @Override
    public void showProductEmpty() {
        // An empty product result closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showProductList(List<ProductDataItem> productList) {

    }

    @Override
    public void setProductLoading(boolean loading) {

    }

    /**
     * Requires onViewCreated to have run, since orderModel and orderItem are set there.
     */
    public void placeOrder() {
        orderModel.setAddress(this.address);
        orderModel.setLandmark(this.landmark);
        orderModel.setPhone(this.phone);
        orderModel.setPhone2(this.alternatePhone);
        orderModel.setCareOf(this.careOf);
        orderModel.setPost(this.post);
        orderModel.setCity(this.city);
        // Color and size are always sent as empty strings from this screen.
        orderModel.setColor("");
        orderModel.setProductId(orderItem.getId());
        // The item's status value is used as the order quantity.
        orderModel.setQuantity(orderItem.getStatus());
        orderModel.setState(this.state);
        orderModel.setSize("");
        orderModel.setUserId(AppConfig.getUserId());
        orderModel.setPinCode(this.pinCode);
        orderModel.setEmail(sessionHelper.getEmail());
        orderModel.setPrice(orderItem.getPrice());

        // The host must be a StoreActivity, or this cast throws ClassCastException.
        StoreActivity activity = (StoreActivity) getActivity();
        StoreOrderModel orderModel = this.orderModel;
        // The product id must be a numeric string, or parseInt throws NumberFormatException before
        // any payment path starts.
        int productId = Integer.parseInt(orderModel.getProductId());
        PurchaseType type = PurchaseType.Store;
        int typeKey = type.getKey();
        // Stored on the activity so that the payment listeners created below can reach the same
        // order.
        activity.storeOrderModel = orderModel;
        ProductDataItem item = originalProduct;
        // Interested-payment mode bypasses both payment screens. The dialog model always marks an
        // address as present and fixes the quantity at "1", whatever the order quantity was.
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(activity);
            InterestedPaymentModel model = new InterestedPaymentModel();
            model.setItemName(item.getTitle());
            model.setItemId(String.valueOf(productId));
            model.setItemType(String.valueOf(type.getKey()));
            model.setAmount(item.getPrice());
            model.setAddressPresent("1");
            model.setAddress(orderModel.getAddress());
            model.setLandmark(orderModel.getLandmark());
            model.setPhoneNumber2(orderModel.getPhone2());
            model.setCareOf(orderModel.getCareOf());
            model.setCity(orderModel.getCity());
            model.setState(orderModel.getState());
            model.setQuantity("1");
            model.setPincode(orderModel.getPinCode());
            model.setPostOffice(orderModel.getPost());
            interestedPaymentDialog.show(model);
        } else {
            // The order is registered with the activity's store view model before either the form
            // or the sheet opens.
            activity.storeViewModel.setSelectedBookUserModel(orderModel);
            if (AppConfig.isPaymentFormEnabled()) {
                // The form path uses the original product's price and title, and passes "0" for
                // the three string fields of CustomOrderModel.
                activity.paymentViewModel.setCurrentOrderModel(new CustomOrderModel(productId, "0", typeKey, item.getPrice(), "0", "0", item.getTitle()));
                activity.paymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(item.getPriceKicker(), null, item.getImage()));
                activity.startActivity(new Intent(activity, PaymentFormActivity.class));
            } else {
                // Clears any discount left from an earlier attempt before a new sheet is built.
                activity.paymentViewModel.resetDiscountModel();
                activity.purchaseTypeKey = type.getKey();
                // A new bottom sheet is created on every call and replaces any sheet the activity
                // held before.
                activity.paymentDialog = new BottomSheetDialog(activity);
                activity.paymentDialog.setContentView(R.layout.dialog_payments);
                activity.paymentDialog.setCanceledOnTouchOutside(true);
                // Tapping the Razorpay row hands the product id, type key and original item to
                // PaymentClickListener3.
                LinearLayout razorpayLayout = activity.paymentDialog.findViewById(R.id.razorpay_layout);
                razorpayLayout.setOnClickListener(new PaymentClickListener3(activity, productId, typeKey, item));

                TextView applyCoupon = activity.paymentDialog.findViewById(R.id.apply_coupon);
                // The coupon views are stored on activity fields rather than locals, so code
                // outside this method can update them while the sheet is open.
                activity.couponLayout = activity.paymentDialog.findViewById(R.id.coupon_layout);
                activity.couponText = activity.paymentDialog.findViewById(R.id.coupon_text);
                LinearLayout submitCoupon = activity.paymentDialog.findViewById(R.id.submit_coupon);
                activity.couponMessageLayout = activity.paymentDialog.findViewById(R.id.coupon_message_layout);
                activity.couponIcon = activity.paymentDialog.findViewById(R.id.coupon_icon);
                activity.couponMessage = activity.paymentDialog.findViewById(R.id.coupon_message);
                // When discounts are on, old coupon text and messages are cleared so a reopened
                // sheet starts empty. Otherwise the apply-coupon entry is hidden, but its listener
                // is still attached below.
                if(activity.paymentViewModel.isDiscountEnabled()) {
                    activity.couponMessage.setText("");
                    activity.couponText.setText("");
                    activity.couponMessageLayout.setVisibility(View.GONE);
                    applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    applyCoupon.setVisibility(View.GONE);
                }
                applyCoupon.setOnClickListener(new ViewClickDispatcher(activity, 27));
                // DiscountClickListener receives the same type key and product id as the Razorpay
                // listener, together with the code 6.
                submitCoupon.setOnClickListener(new DiscountClickListener(activity, typeKey, productId, 6));
                // Guards against calling show on a sheet that is already visible.
                if (!activity.paymentDialog.isShowing()){
                    activity.paymentDialog.show();
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters that depend on a parent are not applied to
        // the root.
        View view = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        // Every view of the layout must be present; the first missing one is reported by name
        int id;
        // Each step records the id before its lookup, so a break leaves id naming the first
        // missing view. Success returns from inside the block, so the throw below runs only after
        // a break.
        missingId:
        {
            id = R.id.address;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.addressIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.care_of_layout;
            RelativeLayout careOfLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (careOfLayout == null) break missingId;
            id = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewFinder.findChildViewById(view, id);
            if (checkOutBtn == null) break missingId;
            id = R.id.city;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.cityIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.coIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.formCo;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.formPh;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.formPh2;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.formState;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.formUser;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.landMark;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewFinder.findChildViewById(view, id);
            if (landMarkEt == null) break missingId;
            id = R.id.landMarkIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.phIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.phIcon2;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.pinCode;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.pinCodeIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewFinder.findChildViewById(view, id);
            if (pincodeStatus == null) break missingId;
            id = R.id.post;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.postIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.stateIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.userAddress;
            EditText userAddress = (EditText) ViewFinder.findChildViewById(view, id);
            if (userAddress == null) break missingId;
            id = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewFinder.findChildViewById(view, id);
            if (userCareOf == null) break missingId;
            id = R.id.userCity;
            EditText userCity = (EditText) ViewFinder.findChildViewById(view, id);
            if (userCity == null) break missingId;
            id = R.id.userIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.userName;
            EditText userNameText = (EditText) ViewFinder.findChildViewById(view, id);
            if (userNameText == null) break missingId;
            id = R.id.userPhone;
            EditText userPhone = (EditText) ViewFinder.findChildViewById(view, id);
            if (userPhone == null) break missingId;
            id = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewFinder.findChildViewById(view, id);
            if (userPhone2 == null) break missingId;
            id = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewFinder.findChildViewById(view, id);
            if (userPinCode == null) break missingId;
            id = R.id.userPost;
            EditText userPost = (EditText) ViewFinder.findChildViewById(view, id);
            if (userPost == null) break missingId;
            id = R.id.userState;
            Spinner userState = (Spinner) ViewFinder.findChildViewById(view, id);
            if (userState == null) break missingId;
            id = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewFinder.findChildViewById(view, id);
            if (verifyPincode == null) break missingId;
            // The layout's root must be a RelativeLayout, or this cast fails.
            RelativeLayout root = (RelativeLayout) view;
            // Only the views used later are kept in the binding. The labels and icons are checked
            // for presence and then dropped.
            this.binding = new CheckoutBinding(root, careOfLayout, checkOutBtn, landMarkEt, pincodeStatus,
                    userAddress, userCareOf, userCity, userNameText, userPhone, userPhone2, userPinCode,
                    userPost, userState, verifyPincode);
            return root;
        }
        // getResourceName turns the missing id into its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment does not keep its context.
        this.attachedContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arguments must be present as ProductDataItem values. If the fragment has no
        // arguments bundle, getArguments returns null and this line throws.
        this.orderItem = (ProductDataItem) getArguments().get("order");
        this.originalProduct = (ProductDataItem) getArguments().get("originalProduct");
        // Passing this fragment as the owner gives it its own StoreViewModel, separate from the
        // activity's storeViewModel.
        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // A fresh order model, filled only when placeOrder runs.
        this.orderModel = new StoreOrderModel();

        // The first entry is a placeholder that cannot be picked
        states.add("State");
        // The state names follow the placeholder, so real choices start at position 1.
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        // Position 0 is drawn in the hint color and reported as disabled, so it shows in the list
        // but cannot be chosen from the dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(attachedContext, R.layout.spinner_item, states) {
            @NonNull
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(attachedContext.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(attachedContext.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(adapter);
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the selected label as text. If position 0 is reported, state holds the
                // placeholder "State".
                StoreCheckoutFragment.this.state = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // The checkout button starts with the disabled look. Only its background changes; the
        // button itself stays clickable.
        this.binding.checkOutBtn.setBackground(ContextCompat.getDrawable(attachedContext, R.drawable.disabled_button_background));

        // Each listener receives this fragment and a numeric code; the listener class decides what
        // that code runs.
        binding.verifyPincode.setOnClickListener(new BackClickListener(this, 1));
        binding.checkOutBtn.setOnClickListener(new RefreshClickListener(this, 8));
        // The care-of row appears only when AppConfig enables it. placeOrder still copies careOf
        // either way.
        binding.careOfLayout.setVisibility(AppConfig.isCareOfEnabled() ? View.VISIBLE : View.GONE);
    }

}

package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of the store checkout form (fragment_product_checkout): the delivery address inputs, the
 * state list, the pincode check and the checkout button.
 */
public final class CheckoutBinding {
    public final RelativeLayout root;

    public final RelativeLayout careOfLayout;

    public final Button checkOutBtn;

    public final EditText landmarkInput;

    public final TextView pincodeStatus;

    public final EditText addressInput;

    public final EditText careOfInput;

    public final EditText cityInput;

    public final EditText nameInput;

    public final EditText phoneInput;

    public final EditText alternatePhoneInput;

    public final EditText pincodeInput;

    public final EditText postInput;

    public final Spinner userState;

    public final TextView verifyPincode;

    /** The form, root first, in the order of the layout. */
    public CheckoutBinding(RelativeLayout root, RelativeLayout careOfLayout, Button checkOutBtn,
            EditText landmarkInput, TextView pincodeStatus, EditText addressInput,
            EditText careOfInput, EditText cityInput, EditText nameInput, EditText phoneInput,
            EditText alternatePhoneInput, EditText pincodeInput, EditText postInput,
            Spinner userState, TextView verifyPincode) {
        this.root = root;
        this.careOfLayout = careOfLayout;
        this.checkOutBtn = checkOutBtn;
        this.landmarkInput = landmarkInput;
        this.pincodeStatus = pincodeStatus;
        this.addressInput = addressInput;
        this.careOfInput = careOfInput;
        this.cityInput = cityInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.alternatePhoneInput = alternatePhoneInput;
        this.pincodeInput = pincodeInput;
        this.postInput = postInput;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
    }
}

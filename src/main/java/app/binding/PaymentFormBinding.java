package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.acharya.classes.R;

/** The payment form (activity_payment_form): the buyer's name, phone and address, the state choice and the proceed button. */
public final class PaymentFormBinding {
    public final View root;
    public final EditText nameInput, phoneInput, addressInput, cityInput, pincodeInput;
    public final Spinner stateSpinner;
    public final Button proceedButton;

    private PaymentFormBinding(View root) {
        this.root = root;
        nameInput = root.findViewById(R.id.name_input);
        phoneInput = root.findViewById(R.id.phone_input);
        addressInput = root.findViewById(R.id.address_input);
        cityInput = root.findViewById(R.id.city_input);
        stateSpinner = root.findViewById(R.id.state_spinner);
        pincodeInput = root.findViewById(R.id.pincode_input);
        proceedButton = root.findViewById(R.id.proceed_button);
    }

    public static PaymentFormBinding inflate(LayoutInflater inflater) {
        return new PaymentFormBinding(inflater.inflate(R.layout.activity_payment_form, null, false));
    }
}

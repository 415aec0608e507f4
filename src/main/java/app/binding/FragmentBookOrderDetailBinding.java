package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Views of the book order form (fragment_book_order_detail): the state list, the pincode check and
 * the checkout button.
 */
public final class FragmentBookOrderDetailBinding {
    public final RelativeLayout rootLayout;

    public final EditText pincodeInput;

    public final TextView pincodeStatus;

    public final Spinner userState;

    public final TextView verifyPincode;

    public final Button checkOutBtn;

    /** The form, root first. */
    public FragmentBookOrderDetailBinding(RelativeLayout rootLayout, EditText pincodeInput,
            TextView pincodeStatus, Spinner userState, TextView verifyPincode, Button checkOutBtn) {
        this.rootLayout = rootLayout;
        this.pincodeInput = pincodeInput;
        this.pincodeStatus = pincodeStatus;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
        this.checkOutBtn = checkOutBtn;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /** Inflates fragment_book_order_detail; the view is added to parent only when attachToParent is set. */
    public static FragmentBookOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_book_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_book_order_detail; every child must be present. */
    public static FragmentBookOrderDetailBinding bind(View view) {
        int id = R.id.pincode_input;
        EditText pincodeInput = (EditText) ViewFinder.findChildViewById(view, id);
        if (pincodeInput != null) {
            id = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewFinder.findChildViewById(view, id);
            if (pincodeStatus != null) {
                id = R.id.userState;
                Spinner userState = (Spinner) ViewFinder.findChildViewById(view, id);
                if (userState != null) {
                    id = R.id.verify_pincode;
                    TextView verifyPincode = (TextView) ViewFinder.findChildViewById(view, id);
                    if (verifyPincode != null) {
                        id = R.id.checkOutBtn;
                        Button checkOutBtn = (Button) ViewFinder.findChildViewById(view, id);
                        if (checkOutBtn != null) {
                            return new FragmentBookOrderDetailBinding((RelativeLayout) view, pincodeInput, pincodeStatus, userState, verifyPincode, checkOutBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

/**
 * The views of the long sign-up form (SignUpWithExtraFieldsActivity).
 */
public final class ActivitySignUpBinding {
    public final RelativeLayout root;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText extraFieldInput;
    public final EditText districtInput;
    public final EditText firstOptionalInput;
    public final EditText secondOptionalInput;
    public final Spinner stateSpinner;
    public final CheckBox termsCheckBox;
    public final ProgressBar progressBar;
    public final Button signUpButton;

    public ActivitySignUpBinding(RelativeLayout root, EditText nameInput, EditText phoneInput, EditText emailInput,
            EditText passwordInput, EditText extraFieldInput, EditText districtInput, EditText firstOptionalInput,
            EditText secondOptionalInput, Spinner stateSpinner, CheckBox termsCheckBox, ProgressBar progressBar,
            Button signUpButton) {
        this.root = root;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.extraFieldInput = extraFieldInput;
        this.districtInput = districtInput;
        this.firstOptionalInput = firstOptionalInput;
        this.secondOptionalInput = secondOptionalInput;
        this.stateSpinner = stateSpinner;
        this.termsCheckBox = termsCheckBox;
        this.progressBar = progressBar;
        this.signUpButton = signUpButton;
    }
}

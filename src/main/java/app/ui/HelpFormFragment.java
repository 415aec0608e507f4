package app.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.viewmodel.RequestFormViewModel;

import app.callback2.MessageView2;

/**
 * The help request form (shown by MyHelpActivity): name, email, phone, subject and message, all
 * required. Submitting sends the request; once it is sent the screen closes.
 */
public class HelpFormFragment extends BasePaymentFragment implements MessageView2 {
    public RequestFormViewModel helpViewModel;
    private EditText nameInput;
    private EditText emailInput;
    private EditText phoneInput;
    private EditText subjectInput;
    private EditText messageInput;
    private Button submitButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        helpViewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        nameInput = field(form, R.string.name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        emailInput = field(form, R.string.email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        phoneInput = field(form, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        subjectInput = field(form, R.string.subject, InputType.TYPE_CLASS_TEXT);
        messageInput = field(form, R.string.message, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        submitButton = new Button(inflater.getContext());
        submitButton.setText(R.string.submit);
        submitButton.setOnClickListener(v -> submit());
        form.addView(submitButton);
        ScrollView root = new ScrollView(inflater.getContext());
        root.addView(form);
        return root;
    }

    private EditText field(LinearLayout form, int hint, int inputType) {
        EditText field = new EditText(form.getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        form.addView(field);
        return field;
    }

    /** Checks the form and sends the request. */
    private void submit() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String subject = subjectInput.getText().toString().trim();
        String message = messageInput.getText().toString().trim();
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || subject.isEmpty() || message.isEmpty()) {
            toast(getString(R.string.all_fields_are_mandatory));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            toast(getString(R.string.invalid_email_address));
        } else if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
            toast(getString(R.string.invalid_phone_number));
        } else {
            submitButton.setEnabled(false);
            helpViewModel.postHelp(this, name, email, phone, subject, message);
        }
    }

    private void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess(String message) {
        if (!isAdded()) {
            return;
        }
        toast(message == null || message.isEmpty() ? getString(R.string.request_submitted) : message);
        requireActivity().finish();
    }

    @Override
    public void showFailure(String message) {
        if (!isAdded()) {
            return;
        }
        submitButton.setEnabled(true);
        toast(message);
    }
}

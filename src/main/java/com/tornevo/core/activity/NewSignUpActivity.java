package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * The long sign-up form: name, phone, email, password, gender, date of birth (picked in a date
 * picker, ActionClickListener kind 20), weight and height, and the terms. Submit
 * (ViewClickDispatcher kind 19) checks the form and signs up; a new account goes to sign-in.
 */
public class NewSignUpActivity extends CheckoutActivity implements MessageView2 {

    /** The views of the form, built in code. */
    public static final class Views {
        public final ScrollView root;
        public final EditText firstNameField;
        public final EditText lastNameField;
        public final EditText phoneField;
        public final EditText emailField;
        public final EditText passwordField;
        public final Spinner genderSpinner;
        public final EditText dobField;
        public final EditText weightField;
        public final EditText heightField;
        public final CheckBox termsCheckBox;
        public final ProgressBar progressBar;
        public final Button submitButton;

        Views(ScrollView root, EditText firstNameField, EditText lastNameField, EditText phoneField, EditText emailField,
                EditText passwordField, Spinner genderSpinner, EditText dobField, EditText weightField, EditText heightField,
                CheckBox termsCheckBox, ProgressBar progressBar, Button submitButton) {
            this.root = root;
            this.firstNameField = firstNameField;
            this.lastNameField = lastNameField;
            this.phoneField = phoneField;
            this.emailField = emailField;
            this.passwordField = passwordField;
            this.genderSpinner = genderSpinner;
            this.dobField = dobField;
            this.weightField = weightField;
            this.heightField = heightField;
            this.termsCheckBox = termsCheckBox;
            this.progressBar = progressBar;
            this.submitButton = submitButton;
        }
    }

    public Views binding;
    public AuthenticationViewModel viewModel;
    /** The form as sent, set once every field is valid. */
    public NewSignUpPostModel postModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_up);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText firstName = ScreenSetup.addField(form, R.string.first_name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        EditText lastName = ScreenSetup.addField(form, R.string.last_name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        EditText phone = ScreenSetup.addField(form, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        EditText email = ScreenSetup.addField(form, R.string.email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText password = ScreenSetup.addField(form, R.string.password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Spinner gender = new Spinner(this);
        gender.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.male), getString(R.string.female), getString(R.string.other)}));
        form.addView(gender);
        EditText dob = ScreenSetup.addField(form, R.string.date_of_birth, InputType.TYPE_NULL);
        dob.setFocusable(false);
        dob.setOnClickListener(new ActionClickListener(this, 20));
        EditText weight = ScreenSetup.addField(form, R.string.weight, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditText height = ScreenSetup.addField(form, R.string.height, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        CheckBox terms = new CheckBox(this);
        terms.setText(R.string.agree_terms);
        form.addView(terms);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        form.addView(progressBar);
        Button submit = new Button(this);
        submit.setText(R.string.submit);
        submit.setOnClickListener(new ViewClickDispatcher(this, 19));
        form.addView(submit);
        ScrollView root = new ScrollView(this);
        root.addView(form);
        binding = new Views(root, firstName, lastName, phone, email, password, gender, dob, weight, height, terms, progressBar, submit);
        setContentView(root);
    }

    /** Tells the user what is wrong with the form. */
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess(String message) {
        ScreenSetup.endRequest(binding.progressBar, binding.submitButton);
        Toast.makeText(this, message == null || message.isEmpty() ? getString(R.string.sign_up_successful) : message, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    @Override
    public void showFailure(String message) {
        ScreenSetup.endRequest(binding.progressBar, binding.submitButton);
        showError(message);
    }
}

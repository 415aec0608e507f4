package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.auth.AuthUser;
import app.binding.LoginBinding;
import app.callback2.SignUpView;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.SignUpClickListener;
import app.listeners.SignUpClickListener2;
import app.listeners.SignUpSpinnerAdapter;
import app.util2.SessionManager;

/**
 * The sign-up form (LoginBinding's edit-style fields): name, phone, email, institution, password,
 * the state and district when the app asks for them, and the terms. Sign up is SignUpClickListener2
 * kind 0, the terms page its other kind; sign-in SignUpClickListener kind 1. A new user is signed
 * in and the screen answers RESULT_OK to the opening screen.
 */
public class SignUpActivity extends CheckoutActivity implements SignUpView {
    /** A strong password: a lower-case and an upper-case letter, a digit and a special character, 8 or more. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,}$");
    public static final Pattern INPUT_PATTERN = Pattern.compile("^[a-zA-Z ]+$");

    public LoginBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    public SignUpActivity activityContext;
    public Context context;
    public SessionManager sessionManager;
    /** The user a linked Google credential gave (SignUpLinkCompleteListener). */
    public AuthUser firebaseUser;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_up);
        activityContext = this;
        context = this;
        sessionManager = new SessionManager(this);
        progressDialog = new ProgressDialog(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = ScreenSetup.addField(form, R.string.name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        EditText phone = ScreenSetup.addField(form, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        EditText email = ScreenSetup.addField(form, R.string.email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText institution = ScreenSetup.addField(form, R.string.institution, InputType.TYPE_CLASS_TEXT);
        TextInputEditText password = new TextInputEditText(this);
        password.setHint(R.string.password);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(password);
        // The first state entry is a hint that cannot be picked.
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        Spinner state = new Spinner(this);
        state.setAdapter(new SignUpSpinnerAdapter(this, this, states));
        state.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        form.addView(state);
        EditText district = ScreenSetup.addField(form, R.string.district, InputType.TYPE_CLASS_TEXT);
        district.setVisibility(AppConfig.isDistrictEnabled() ? View.VISIBLE : View.GONE);
        CheckBox terms = new CheckBox(this);
        terms.setText(R.string.agree_terms);
        form.addView(terms);
        TextView termsLink = new TextView(this);
        termsLink.setText(R.string.terms_and_conditions);
        termsLink.setOnClickListener(new SignUpClickListener2(this, 1));
        form.addView(termsLink);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        form.addView(progressBar);
        Button submit = new Button(this);
        submit.setText(R.string.sign_up);
        submit.setOnClickListener(new SignUpClickListener2(this, 0));
        form.addView(submit);
        TextView signIn = new TextView(this);
        signIn.setText(R.string.already_have_account);
        signIn.setOnClickListener(new SignUpClickListener(this, 1));
        form.addView(signIn);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        RelativeLayout root = new RelativeLayout(this);
        root.addView(scroll);
        binding = new LoginBinding(root, submit, new TextView(this), district, form, email, form, form, new TextView(this),
                name, phone, password, progressBar, form, state, terms, new TextView(this), termsLink, form, signIn, institution, form);
        setContentView(root);
    }

    @Override
    public void showSignUpResult(SignUpModel signUpModel) {
        Toast.makeText(this, R.string.sign_up_successful, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSignUpError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

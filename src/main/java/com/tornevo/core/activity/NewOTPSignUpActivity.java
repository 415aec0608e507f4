package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callback2.MessageView2;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.OrderActionClickListener;
import app.listeners.ViewClickDispatcher;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Completes the profile of a user who signed in with a one-time password: name, phone, email,
 * password, the state and district when the app asks for them, and two extra answers. Submit
 * (ViewClickDispatcher kind 17) saves the profile; then the home screen opens.
 */
public class NewOTPSignUpActivity extends CheckoutActivity implements MessageView2 {

    /**
     * The views of the form, built in code, under the names the submit action reads: shareText is
     * the name, teacherImage the phone, courseName the email, passwordInput the password,
     * viewDetailsButton the state, coursePrice the district, priceIcon and shareIcon the two extra
     * answers, courseButton the submit button and viewCourseButton its progress bar.
     */
    public static final class Views {
        public final ScrollView cardRoot;
        public final EditText shareText;
        public final EditText teacherImage;
        public final EditText courseName;
        public final EditText passwordInput;
        public final Spinner viewDetailsButton;
        public final EditText coursePrice;
        public final EditText priceIcon;
        public final EditText shareIcon;
        public final ProgressBar viewCourseButton;
        public final Button courseButton;

        Views(ScrollView cardRoot, EditText shareText, EditText teacherImage, EditText courseName, EditText passwordInput,
                Spinner viewDetailsButton, EditText coursePrice, EditText priceIcon, EditText shareIcon,
                ProgressBar viewCourseButton, Button courseButton) {
            this.cardRoot = cardRoot;
            this.shareText = shareText;
            this.teacherImage = teacherImage;
            this.courseName = courseName;
            this.passwordInput = passwordInput;
            this.viewDetailsButton = viewDetailsButton;
            this.coursePrice = coursePrice;
            this.priceIcon = priceIcon;
            this.shareIcon = shareIcon;
            this.viewCourseButton = viewCourseButton;
            this.courseButton = courseButton;
        }
    }

    public Views binding;
    public AuthenticationViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.complete_profile);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = ScreenSetup.addField(form, R.string.name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        EditText phone = ScreenSetup.addField(form, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        phone.setText(userSession.getPhone());
        EditText email = ScreenSetup.addField(form, R.string.email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText password = ScreenSetup.addField(form, R.string.password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The first state entry is a placeholder that cannot be picked.
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        Spinner state = new Spinner(this);
        state.setAdapter(new OrderActionClickListener(this, states));
        state.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        form.addView(state);
        EditText district = ScreenSetup.addField(form, R.string.district, InputType.TYPE_CLASS_TEXT);
        district.setVisibility(AppConfig.isDistrictEnabled() ? View.VISIBLE : View.GONE);
        EditText info1 = ScreenSetup.addField(form, R.string.info_1, InputType.TYPE_CLASS_TEXT);
        EditText info2 = ScreenSetup.addField(form, R.string.info_2, InputType.TYPE_CLASS_TEXT);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        form.addView(progressBar);
        Button submit = new Button(this);
        submit.setText(R.string.submit);
        submit.setOnClickListener(new ViewClickDispatcher(this, 17));
        form.addView(submit);
        ScrollView root = new ScrollView(this);
        root.addView(form);
        binding = new Views(root, name, phone, email, password, state, district, info1, info2, progressBar, submit);
        setContentView(root);
    }

    @Override
    public void showSuccess(String message) {
        ScreenSetup.endRequest(binding.viewCourseButton, binding.courseButton);
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showFailure(String message) {
        ScreenSetup.endRequest(binding.viewCourseButton, binding.courseButton);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

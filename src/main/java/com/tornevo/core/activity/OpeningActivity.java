package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.OpeningClickHandler;
import app.listeners.OpeningClickListener;
import app.listeners.OpeningClickListener2;

/**
 * The opening (welcome) screen for a user who is not signed in: sign in (OpeningClickListener2
 * kind 0), sign up (OpeningClickHandler kind 0, answered under request code 111), sign up with a
 * one-time password (OpeningClickHandler kind 1), and the institute's contact, Facebook page and
 * social links.
 */
public class OpeningActivity extends CheckoutActivity {
    public static int staticFlag;
    /** The request code of the sign-up screen. */
    public static final int SIGN_UP = 111;

    public AuthenticationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        root.addView(title);
        ScreenSetup.addButton(root, R.string.sign_in, new OpeningClickListener2(this, 0));
        ScreenSetup.addButton(root, R.string.sign_up, new OpeningClickHandler(this, 0));
        ScreenSetup.addButton(root, R.string.sign_up_with_otp, new OpeningClickHandler(this, 1));
        ScreenSetup.addButton(root, R.string.contact_us, new OpeningClickListener2(this, 2));
        ScreenSetup.addButton(root, R.string.facebook, new OpeningClickListener2(this, 1));
        ScreenSetup.addButton(root, R.string.follow_us, new OpeningClickListener(this, 0));
        setContentView(root);
    }


    /** Goes on to the password sign-in (email filled in when given). */
    public final void proceed(String email) {
        openLogin(email);
    }

    /** Opens the password sign-in, with the email filled in when one is given. */
    public final void openLogin(String email) {
        Intent intent = new Intent(this, SignInActivity.class);
        if (!email.isEmpty()) {
            intent.putExtra("email", email);
        }
        startActivity(intent);
    }

    public final void openFacebookPage(String prefix) {
        app.util2.AppUtils.openFacebookPage(this, viewModel.getSocialLinks(), prefix);
    }

    /** A user who signed up is signed in: the main screen opens. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_UP && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.acharya.classes.R;
import app.callback.ActionClickListener;

import app.listeners.ViewClickDispatcher;
import app.util2.UserSession;

/**
 * Refer and earn. The share button sends shareMessage: the invitation text with the app's store
 * link. The user's referral code (their user id) is shown with a button that copies it
 * (ActionClickListener kind 27).
 */
public class ReferralActivity extends AppCompatActivity {

    /** The views of the screen, built in code. */
    public static final class Views {
        public final LinearLayout root;
        public final TextView referralCode;

        Views(LinearLayout root, TextView referralCode) {
            this.root = root;
            this.referralCode = referralCode;
        }
    }

    public Views binding;
    public String shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareMessage = getResources().getString(R.string.referral_share_message) + " https://play.google.com/store/apps/details?id=" + getPackageName();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView code = new TextView(this);
        code.setText(new UserSession(this).getUserId());
        Button copy = new Button(this);
        copy.setText(R.string.copy_code);
        copy.setOnClickListener(new ActionClickListener(this, 27));
        Button share = new Button(this);
        share.setText(R.string.share);
        share.setOnClickListener(new ViewClickDispatcher(this, 23));
        root.addView(code);
        root.addView(copy);
        root.addView(share);
        binding = new Views(root, code);
        setContentView(root);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.acharya.classes.R;

import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * The user's help page: a short note, the list area and a button to raise a request
 * (ViewClickDispatcher kind 15), which replaces them with the help form (HelpFormFragment) in
 * footerView (R.id.fragmentContainer). The form's request answers here: sent, the screen closes.
 */
public class MyHelpActivity extends CheckoutActivity implements MessageView2 {

    /** The views of the screen, built in code. */
    public static final class Views {
        public final LinearLayout root;
        public final Button actionView;
        public final TextView textContent;
        public final ListView listView;
        public final FrameLayout footerView;

        Views(LinearLayout root, Button actionView, TextView textContent, ListView listView, FrameLayout footerView) {
            this.root = root;
            this.actionView = actionView;
            this.textContent = textContent;
            this.listView = listView;
            this.footerView = footerView;
        }
    }

    public Views binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.help);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(R.string.help_message);
        Button raise = new Button(this);
        raise.setText(R.string.raise_a_request);
        raise.setOnClickListener(new ViewClickDispatcher(this, 15));
        ListView list = new ListView(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragmentContainer);
        container.setVisibility(View.GONE);
        root.addView(text);
        root.addView(raise);
        root.addView(list);
        root.addView(container);
        binding = new Views(root, raise, text, list, container);
        setContentView(root);
    }

    @Override
    public void showSuccess(String message) {
        android.widget.Toast.makeText(this, R.string.request_submitted, android.widget.Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFailure(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}

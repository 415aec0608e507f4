package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.utils.FragmentHost;

import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;
import app.ui.HelpFormFragment;

/**
 * Help and support (the drawer's Help row, the help dialog): hosts the help request form
 * (HelpFormFragment) and takes the answer of its request: sent, the screen closes; refused, the
 * form stays for another try.
 */
public class HelpActivity extends CheckoutActivity implements MessageView2 {
    public HelpFormFragment form;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.help);
        form = new HelpFormFragment();
        FragmentHost.host(this, form, null);
    }

    @Override
    public void showSuccess(String message) {
        form.progressDialog.dismiss();
        Toast.makeText(this, message == null || message.isEmpty() ? getString(R.string.request_submitted) : message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFailure(String message) {
        form.progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;

import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;
import app.listeners.EmiDialogCloseListener;
import app.util2.UserSession;

/**
 * EMI options of a course (extra "itemId"): the user's name, email and phone, filled from the
 * session, are sent as an instalment request; the answer is shown in a dialog whose buttons close
 * the screen.
 */
public class EmiActivity extends CheckoutActivity implements MessageView2 {
    public EditText nameField, emailField, phoneField;
    public Dialog answerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.request_emi);
        UserSession session = new UserSession(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameField = ScreenSetup.addField(root, R.string.name, InputType.TYPE_CLASS_TEXT);
        nameField.setText(session.getName());
        emailField = ScreenSetup.addField(root, R.string.email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailField.setText(session.getEmail());
        phoneField = ScreenSetup.addField(root, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        phoneField.setText(session.getPhone());
        ScreenSetup.addButton(root, R.string.request_emi, v -> courseViewModel.requestEmi(this, getIntent().getStringExtra("itemId"),
                emailField.getText().toString().trim(), phoneField.getText().toString().trim(), nameField.getText().toString().trim()));
        setContentView(root);
    }

    @Override
    public void showSuccess(String message) {
        answerDialog = new Dialog(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(message);
        box.addView(text);
        ScreenSetup.addButton(box, R.string.OK, new EmiDialogCloseListener(this, answerDialog));
        answerDialog.setContentView(box);
        answerDialog.setOnCancelListener(d -> finish());
        answerDialog.show();
    }

    @Override
    public void showFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.RequestFormViewModel;

import app.callback2.MessageView2;

/**
 * The help request form (HelpActivity, and MyHelpActivity's raise-a-request): name, email, phone,
 * the issue picked from help_issues (its first entry is the placeholder) and the message, all
 * required (HelpFormClickListener kind 0 checks and sends them); Telegram (kind 1); attaching a
 * photo asks for the storage and camera permissions (permissionDialog, kind 2), then proceed()
 * offers the gallery (showImagePickerDialog). Social links and the app tutorial are ActionClickListener7. The answer goes to the host activity (activity).
 */
public class HelpFormFragment extends BasePaymentFragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int INITIAL_STATE = 0;

    /** The form's views, read by HelpFormClickListener. */
    public static final class Views {
        public final EditText nameInput;
        public final EditText emailInput;
        public final EditText phoneInput;
        public final Spinner issueSpinner;
        public final EditText messageInput;

        Views(EditText nameInput, EditText emailInput, EditText phoneInput, Spinner issueSpinner, EditText messageInput) {
            this.nameInput = nameInput;
            this.emailInput = emailInput;
            this.phoneInput = phoneInput;
            this.issueSpinner = issueSpinner;
            this.messageInput = messageInput;
        }
    }

    public Views binding;
    public RequestFormViewModel helpViewModel;
    public ProgressDialog progressDialog;
    public Dialog permissionDialog;
    /** The host, which takes the answer of the request. */
    public MessageView2 activity;
    /** Sent as the request's photo; empty without one. */
    public String sourceId = "";
    public boolean finishOnSubmit;
    public DashboardViewModel dashboardViewModel;
    /** The image source picker (its Gallery entry is MultiActionClickListener2 kind 2). */
    public Dialog imagePickerDialog;
    public Uri selectedImage;
    public int imageSource;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MessageView2) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        helpViewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        progressDialog = new ProgressDialog(inflater.getContext());
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = ScreenSetup.addField(form, R.string.name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        EditText email = ScreenSetup.addField(form, R.string.email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText phone = ScreenSetup.addField(form, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        Spinner issue = new Spinner(inflater.getContext());
        issue.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.help_issues)));
        form.addView(issue);
        EditText message = ScreenSetup.addField(form, R.string.message, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding = new Views(name, email, phone, issue, message);
        permissionDialog = new AlertDialog.Builder(inflater.getContext()).setMessage(R.string.photo_permissions)
                .setPositiveButton(R.string.ok, null).create();
        ScreenSetup.addButton(form, R.string.attach_photo, v -> {
            permissionDialog.show();
            ((AlertDialog) permissionDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new HelpFormClickListener(this, 2));
        });
        ScreenSetup.addButton(form, R.string.submit, new HelpFormClickListener(this, 0));
        ScreenSetup.addButton(form, R.string.telegram, new HelpFormClickListener(this, 1));
        ScreenSetup.addButton(form, R.string.social_links, new ActionClickListener7(this, 0));
        ScreenSetup.addButton(form, R.string.app_tutorial, new ActionClickListener7(this, 1));
        ScrollView root = new ScrollView(inflater.getContext());
        root.addView(form);
        return root;
    }

    /** The permissions are granted: offers the image sources. */
    public final void proceed() {
        showImagePickerDialog();
    }

    /** The image source picker: Gallery opens the gallery to pick the photo. */
    public final void showImagePickerDialog() {
        imagePickerDialog = new AlertDialog.Builder(requireContext()).setTitle(R.string.attach_photo)
                .setPositiveButton(R.string.gallery, null).create();
        imagePickerDialog.show();
        ((AlertDialog) imagePickerDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener2(this, 2));
    }
}

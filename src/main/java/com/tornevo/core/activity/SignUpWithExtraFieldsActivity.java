package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.binding.ActivitySignUpBinding;
import app.binding.NotificationItemBinding;
import app.callback.ActionRouter;
import app.callback2.SignUpView;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.SignUpClickListener3;
import app.listeners.SignUpClickListener4;
import app.listeners.SignUpExtraFieldsClickListener;
import app.listeners.SignUpResultCallback;
import app.listeners.SignUpSpinnerAdapter2;

/**
 * Sign-up form with extra fields, including a profile photo. Sign up is SignUpClickListener4 kind
 * 0, the terms kind 1; the photo button (SignUpClickListener3's other kind) asks for the camera and
 * storage permissions or offers camera (SignUpExtraFieldsClickListener kind 2) or gallery
 * (SignUpClickListener4 kind 2). takePhotoPath is the file the camera writes the photo to; a taken
 * or picked photo goes to the crop screen under request code 203 and is sent with the form.
 */
public class SignUpWithExtraFieldsActivity extends CheckoutActivity implements SignUpView {
    public static int signUpRequestCode;

    public String takePhotoPath;
    public ActivitySignUpBinding binding;
    public NotificationItemBinding optionsBinding;
    public AuthenticationViewModel authenticationViewModel;
    public final Pattern passwordPattern = SignUpActivity.PASSWORD_PATTERN;
    public Uri imageUri;
    public Dialog imageDialog;
    public ImageView photoView;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_up);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // A granted camera permission needs another tap on the photo button.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpResultCallback(this, 0));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActionRouter(this, 8));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignUpResultCallback(this, 1));

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        photoView = new ImageView(this);
        form.addView(photoView, new LinearLayout.LayoutParams(200, 200));
        Button photo = new Button(this);
        photo.setText(R.string.select_image);
        photo.setOnClickListener(new SignUpClickListener3(this, 1));
        form.addView(photo);
        EditText name = ScreenSetup.addField(form, R.string.name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        EditText phone = ScreenSetup.addField(form, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        EditText email = ScreenSetup.addField(form, R.string.email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText password = ScreenSetup.addField(form, R.string.password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText extra = ScreenSetup.addField(form, R.string.institution, InputType.TYPE_CLASS_TEXT);
        // The first state entry is a hint that cannot be picked.
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        Spinner state = new Spinner(this);
        state.setAdapter(new SignUpSpinnerAdapter2(this, states));
        state.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        form.addView(state);
        EditText district = ScreenSetup.addField(form, R.string.district, InputType.TYPE_CLASS_TEXT);
        district.setVisibility(AppConfig.isDistrictEnabled() ? View.VISIBLE : View.GONE);
        EditText info1 = ScreenSetup.addField(form, R.string.info_1, InputType.TYPE_CLASS_TEXT);
        EditText info2 = ScreenSetup.addField(form, R.string.info_2, InputType.TYPE_CLASS_TEXT);
        CheckBox terms = new CheckBox(this);
        terms.setText(R.string.agree_terms);
        form.addView(terms);
        TextView termsLink = new TextView(this);
        termsLink.setText(R.string.terms_and_conditions);
        termsLink.setOnClickListener(new SignUpClickListener4(this, 1));
        form.addView(termsLink);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        form.addView(progressBar);
        Button submit = new Button(this);
        submit.setText(R.string.sign_up);
        submit.setOnClickListener(new SignUpClickListener4(this, 0));
        form.addView(submit);
        TextView signIn = new TextView(this);
        signIn.setText(R.string.already_have_account);
        signIn.setOnClickListener(new SignUpExtraFieldsClickListener(this, 1));
        form.addView(signIn);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        RelativeLayout root = new RelativeLayout(this);
        root.addView(scroll);
        binding = new ActivitySignUpBinding(root, name, phone, email, password, extra, district, info1, info2, state, terms, progressBar, submit);
        setContentView(root);

        // The photo source dialog: camera or gallery.
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        Button camera = new Button(this);
        camera.setText(R.string.take_photo);
        Button gallery = new Button(this);
        gallery.setText(R.string.select_image);
        options.addView(camera);
        options.addView(gallery);
        optionsBinding = new NotificationItemBinding((android.view.ViewGroup) options, camera, (TextView) null, options, null, gallery, 0);
        imageDialog = new Dialog(this);
        imageDialog.setContentView(options);
    }

    /** The cropped photo (request code 203) is shown and sent with the form. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            imageUri = CropImage.getActivityResult(data).getUri();
            photoView.setImageURI(imageUri);
        }
    }

    @Override
    public void showSignUpResult(SignUpModel signUpModel) {
        ScreenSetup.endRequest(binding.progressBar, binding.signUpButton);
        Toast.makeText(this, R.string.sign_up_successful, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String message) {
        ScreenSetup.endRequest(binding.progressBar, binding.signUpButton);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

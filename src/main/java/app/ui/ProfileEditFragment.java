/*
 * Lets the user edit their name and mobile number and sends the change to the server after an OTP
 * step. onCreateView builds two bindings by hand, one for the profile form and one for the OTP
 * pop-up, and fails with the resource name of the first required view it cannot find.
 * onViewCreated fills the form from sessionHelper and the default SharedPreferences and hides the
 * email, info and district rows. Through the OtpSignInView callbacks, showOtpError opens the OTP
 * dialog and showSignInResult closes it and calls updateProfile. On a 200 reply, updateProfile
 * stores the new values and replaces this screen with ProfileFragment in containerId.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.PopUpDialogBinding;
import app.binding.ProfileEditBinding;
import app.callback2.OtpSignInView;
import app.network.ApiClient;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.StatusResponseModel;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileEditFragment extends BasePaymentFragment implements OtpSignInView {
    // always 0; reading it makes sure the class is initialized
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Form binding built in onCreateView; its root is the SwipeRefreshLayout returned as this
     * fragment's view, so it is null until onCreateView has run.
     */
    public ProfileEditBinding binding;
    /**
     * Built once per onCreateView from a separately inflated OTP layout and reused by every
     * showOtpError call, so its root may still be attached to an earlier dialog.
     */
    public PopUpDialogBinding otpDialogBinding;
    /**
     * Set in onViewCreated and read by updateProfile for the Android id, so updateProfile needs
     * onViewCreated to have run first.
     */
    public FragmentActivity hostActivity;
    /**
     * Saved under the "containerId" key and read back in onViewCreated;
     * FragmentTransaction.replace rejects 0, so this must be a real view id before updateProfile
     * succeeds.
     */
    public int containerId;
    /**
     * Created anew on each showOtpError call; showSignInResult dismisses it, so that method
     * assumes showOtpError has run at least once.
     */
    public Dialog otpDialog;

    @Override
    public final void showOtpError(String toHandle) {
        showEmptyState();
        // Each call builds a new Dialog, but its content is always the same otpDialogBinding root.
        otpDialog = new Dialog(getContext());
        // A view can have only one parent, and setContentView on a root still held by an earlier
        // dialog would throw IllegalStateException, so the root is detached first.
        if (otpDialogBinding.getRoot().getParent() != null) {
            ((ViewGroup) otpDialogBinding.getRoot().getParent()).removeView(otpDialogBinding.getRoot());
        }
        otpDialog.setContentView(otpDialogBinding.getRoot());
        // The transparent window background replaces the default dialog frame, so only the
        // layout's own drawing shows.
        otpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Only touches outside are ignored; the back key can still cancel the dialog because the
        // dialog remains cancelable.
        otpDialog.setCanceledOnTouchOutside(false);
        ((Button) otpDialogBinding.cardLayout).setOnClickListener(new PdfRowClickListener(this, 0));
        otpDialog.show();
    }

    /**
     * Nothing happens when the OTP is sent; in this class the dialog appears only through
     * showOtpError.
     */
    @Override
    public final void showOtpSent() {

    }

    /**
     * containerId is the layout slot that ProfileFragment is placed into after a successful
     * update; the no-arg constructor leaves it 0 until it is restored from saved state.
     */
    public ProfileEditFragment(int containerId) {
        this.containerId = containerId;
    }

    public ProfileEditFragment() {}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onViewCreated; otherwise containerId stays 0 after
        // recreation and replace in updateProfile throws IllegalArgumentException.
        outState.putInt("containerId", containerId);
    }

    /**
     * Inflates both layouts manually and checks each required child with
     * ViewBindings.findChildViewById before either binding is created, so a layout lacking any of
     * them fails here rather than later.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager adds the returned view to
        // container itself, so the root's layout params are not resolved against container here.
        View view = inflater.inflate(R.layout.fragment_profile, null, false);
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // the throw at the end names that exact view.
        int missingId = R.id.district;
        EditText editText = ViewBindings.findChildViewById(view, missingId);
        if (editText != null) {
            missingId = R.id.district_icon;
            ImageView imageView = ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                missingId = R.id.district_layout;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, missingId);
                if (relativeLayout != null) {
                    missingId = R.id.district_text;
                    TextView textView = ViewBindings.findChildViewById(view, missingId);
                    if (textView != null) {
                        missingId = R.id.email;
                        EditText editText2 = ViewBindings.findChildViewById(view, missingId);
                        if (editText2 != null) {
                            missingId = R.id.emailIcon;
                            ImageView imageView2 = ViewBindings.findChildViewById(view, missingId);
                            if (imageView2 != null) {
                                missingId = R.id.email_layout;
                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, missingId);
                                if (relativeLayout2 != null) {
                                    missingId = R.id.formEmail;
                                    TextView textView2 = ViewBindings.findChildViewById(view, missingId);
                                    if (textView2 != null) {
                                        missingId = R.id.formUser;
                                        TextView textView3 = ViewBindings.findChildViewById(view, missingId);
                                        if (textView3 != null) {
                                            missingId = R.id.formUser2;
                                            TextView textView4 = ViewBindings.findChildViewById(view, missingId);
                                            if (textView4 != null) {
                                                missingId = R.id.general_mobile_no;
                                                EditText editText3 = ViewBindings.findChildViewById(view, missingId);
                                                if (editText3 != null) {
                                                    missingId = R.id.general_name;
                                                    EditText editText4 = ViewBindings.findChildViewById(view, missingId);
                                                    if (editText4 != null) {
                                                        missingId = R.id.general_no_internet;
                                                        RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, missingId);
                                                        if (relativeLayout3 != null) {
                                                            // The form layout's root must be a
                                                            // SwipeRefreshLayout; this cast throws
                                                            // ClassCastException otherwise, and the result
                                                            // becomes the binding's root.
                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)view;
                                                            missingId = R.id.info_one;
                                                            EditText mInfoOneTV = ViewBindings.findChildViewById(view, missingId);
                                                            if (mInfoOneTV != null) {
                                                                missingId = R.id.info_one_icon;
                                                                ImageView imageView3 = ViewBindings.findChildViewById(view, missingId);
                                                                if (imageView3 != null) {
                                                                    missingId = R.id.info_one_layout;
                                                                    RelativeLayout mInfoRLOne = ViewBindings.findChildViewById(view, missingId);
                                                                    if (mInfoRLOne != null) {
                                                                        missingId = R.id.info_one_text;
                                                                        TextView tvHintOne = ViewBindings.findChildViewById(view, missingId);
                                                                        if (tvHintOne != null) {
                                                                            missingId = R.id.info_two;
                                                                            EditText mInfoTwoTV = ViewBindings.findChildViewById(view, missingId);
                                                                            if (mInfoTwoTV != null) {
                                                                                missingId = R.id.info_two_icon;
                                                                                ImageView imageView4 = ViewBindings.findChildViewById(view, missingId);
                                                                                if (imageView4 != null) {
                                                                                    missingId = R.id.info_two_layout;
                                                                                    RelativeLayout mInfoRLTwo = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (mInfoRLTwo != null) {
                                                                                        missingId = R.id.info_two_text;
                                                                                        TextView tvHintTwo = ViewBindings.findChildViewById(view, missingId);
                                                                                        if (tvHintTwo != null) {
                                                                                            missingId = R.id.layout;
                                                                                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, missingId);
                                                                                            if (linearLayout != null) {
                                                                                                missingId = R.id.name_layout;
                                                                                                RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, missingId);
                                                                                                if (relativeLayout4 != null) {
                                                                                                    missingId = R.id.submit;
                                                                                                    Button button = ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (button != null) {
                                                                                                        missingId = R.id.userIcon;
                                                                                                        ImageView imageView5 = ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (imageView5 != null) {
                                                                                                            missingId = R.id.userIcon2;
                                                                                                            ImageView imageView6 = ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (imageView6 != null) {
                                                                                                                // Only the edit fields, their row layouts and the
                                                                                                                // submit button go into the binding; the icons, hint
                                                                                                                // texts, the no-internet layout and the linear
                                                                                                                // layout are looked up only to prove they exist.
                                                                                                                binding = new ProfileEditBinding(swipeRefreshLayout, editText, relativeLayout, editText2, relativeLayout2, editText3, editText4, mInfoOneTV, mInfoRLOne, mInfoTwoTV, mInfoRLTwo, relativeLayout4, button);
                                                                                                                // From here on `view` is the OTP layout, so the
                                                                                                                // second throw resolves the missing id's name
                                                                                                                // through this layout's resources.
                                                                                                                view = inflater.inflate(R.layout.otp_dialog_layout, null, false);
                                                                                                                missingId = R.id.header;
                                                                                                                FrameLayout frameLayout = ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (frameLayout != null) {
                                                                                                                    missingId = R.id.otp_view;
                                                                                                                    OtpTextView view2 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (view2 != null) {
                                                                                                                        missingId = R.id.submit;
                                                                                                                        Button button1 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (button1 != null) {
                                                                                                                            // This id comes from another package's R class, so
                                                                                                                            // the OTP layout must contain a view with that id.
                                                                                                                            missingId = com.razorpay.R.id.title;
                                                                                                                            TextView textView5 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (textView5 != null) {
                                                                                                                                // The OTP layout's root must be a RelativeLayout for
                                                                                                                                // this cast to succeed.
                                                                                                                                otpDialogBinding = new PopUpDialogBinding((RelativeLayout) view, frameLayout, view2, button1, textView5, 8);
                                                                                                                                // Only the form root is returned; the OTP view stays
                                                                                                                                // detached until showOtpError puts it into a dialog.
                                                                                                                                return binding.root;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                // Reached when any of the four OTP-layout views is
                                                                                                                // absent; getResourceName turns the id into its
                                                                                                                // package:type/name form for the message.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any form view is absent; missingId still holds the id whose lookup has just
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-null only when the fragment is recreated; the current containerId is the default, so
        // a missing key changes nothing.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt("containerId", containerId);
        }
        hostActivity = getActivity();
        binding.name.setText(sessionHelper.getName());
        binding.mobile.setText(sessionHelper.getPhone());
        binding.email.setText(sessionHelper.getEmail());
        // The extra fields come from the default SharedPreferences with empty-string defaults, so
        // an absent key shows an empty box rather than null.
        binding.info1.setText(PreferenceManager.getDefaultSharedPreferences(sessionHelper.context).getString("info_1", ""));
        binding.info2.setText(PreferenceManager.getDefaultSharedPreferences(sessionHelper.context).getString("info_2", ""));
        binding.district.setText(PreferenceManager.getDefaultSharedPreferences(sessionHelper.context).getString("district", ""));
        binding.email.setText(sessionHelper.getEmail());
        // The mobile box stays editable and, with the name, is what updateProfile sends; the
        // email, info and district rows are filled but hidden.
        binding.mobile.setEnabled(true);
        binding.nameLayout.setVisibility(View.VISIBLE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.info1Layout.setVisibility(View.GONE);
        binding.info2Layout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);
        binding.submit.setOnClickListener(new BackClickListener(this, 2));
    }

    /**
     * Posts the edited name and mobile with session and device ids and handles the reply
     * asynchronously; a progress dialog covers the request and both callbacks dismiss it first.
     */
    public final void updateProfile() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        HashMap<String, String> data = new HashMap<>();
        data.put("userid", sessionHelper.getUserId());
        data.put("name", binding.name.getText().toString());
        data.put("phone", binding.mobile.getText().toString());
        // The photo is not edited on this screen; the value from the "photo" preference is resent,
        // or "" if none is stored.
        data.put("photo", PreferenceManager.getDefaultSharedPreferences(sessionHelper.context).getString("photo", ""));
        data.put("devicetoken", sessionHelper.getDeviceToken());
        // Uses hostActivity, which onViewCreated sets.
        data.put("mydeviceid", AppUtils.getAndroidId(hostActivity));
        // enqueue returns at once and the Callback runs later, possibly after this fragment has
        // been removed, which is why the branches below check isAdded.
        ApiClient.getInstance(Appx.instance).getApi().updateProfile(data).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                progressDialog.dismiss();
                // Only 200 counts as success; for example, 203 makes isSuccessful() true but fails
                // the code test, so it falls to the branches below.
                if (response.isSuccessful() && response.code() == 200) {
                    // A 200 reply with no body does nothing beyond closing the progress dialog.
                    if (response.body() != null) {
                        // The session is updated before the isAdded check, so the new name and
                        // phone are kept even if the screen has already gone.
                        ProfileEditFragment.this.sessionHelper.setName(ProfileEditFragment.this.binding.name.getText().toString());
                        ProfileEditFragment.this.sessionHelper.setPhone(ProfileEditFragment.this.binding.mobile.getText().toString());
                        if (!ProfileEditFragment.this.isAdded()) {
                            return;
                        }
                        // Duration 1 is Toast.LENGTH_LONG; the server's message is shown
                        // unchanged.
                        Toast.makeText(ProfileEditFragment.this.getActivity(), response.body().getMessage(), 1).show();
                        // popBackStack is queued rather than run at once, and the replace below is
                        // queued after it, so this edit screen's entry is popped before
                        // ProfileFragment is pushed.
                        ProfileEditFragment.this.getActivity().getSupportFragmentManager().popBackStack();
                        // The new ProfileFragment gets containerId under the "container" key and
                        // is added to the back stack under "ProfileWithImageFragment".
                        Bundle args = new Bundle();
                        args.putInt("container", ProfileEditFragment.this.containerId);
                        ProfileFragment mProfileImageFragment = new ProfileFragment();
                        mProfileImageFragment.setArguments(args);
                        FragmentManager fragmentManager = ProfileEditFragment.this.getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.addToBackStack("ProfileWithImageFragment");
                        fragmentTransaction.replace(ProfileEditFragment.this.containerId, mProfileImageFragment, null);
                        // commitAllowingStateLoss does not throw if the activity has already saved
                        // its state, where commit() would throw IllegalStateException; in that
                        // case the change may not survive a restore.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else if (!ProfileEditFragment.this.isAdded()) {
                    return;
                } else if (response.code() == 203) {
                    // For example, a 203 reply shows its body message briefly; 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(ProfileEditFragment.this.getActivity(), response.body().getMessage(), 0).show();
                } else if (401 == response.code()) {
                    // A 401 reply calls the base class's showLoading instead of showing a message.
                    ProfileEditFragment.this.showLoading();
                } else {
                    // Any other code shows "error " followed by the error body object's
                    // toString().
                    Toast.makeText(ProfileEditFragment.this.getActivity(), "error " + response.errorBody().toString(), 0).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // Called when the request fails to send or its response cannot be read; shows the
                // exception's message.
                progressDialog.dismiss();
                Toast.makeText(ProfileEditFragment.this.getActivity(), t.getMessage(), 0).show();
            }
        });
    }

    /**
     * Receives the sign-in result without reading it, calls c() on the OTP view, closes the dialog
     * and only then starts the profile update.
     */
    @Override
    public final void showSignInResult(OTPSignInResponse result) {
        ((OtpTextView) otpDialogBinding.imageView).c();
        // Needs otpDialog from an earlier showOtpError call; otherwise this dereferences null.
        otpDialog.dismiss();
        updateProfile();
    }
}

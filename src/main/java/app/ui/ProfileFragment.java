/*
 * Shows a user's profile screen. onCreateView inflates the layout, checks that each required child
 * view exists, and packs the kept ones into a FragmentProfileBinding. onViewCreated then sets the
 * link texts, applies visibility flags from configuration and stored preferences, wires the
 * listeners, and asks the UserProfileViewModel for the user's details. Results come back through
 * the two GeneralView methods: showGeneral fills the fields, saves two info values to the default
 * SharedPreferences and refreshes the welcome title on HomeFragment3 when its static instance
 * exists, while hideGeneral swaps the content for the no-internet panel. onActivityResult previews
 * a picked image and sends it Base64-encoded to the view model. All other methods read the binding
 * field, so onCreateView must have run before any of them.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.FragmentProfileBinding;
import app.binding.HomeLayoutBinding;
import app.callback.ActionRouter;
import app.callback2.GeneralView;
import app.config.AppConfig;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.util2.SessionManager;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Uses three members it does not declare, so they come from BasePaymentFragment: context for image
 * loading, sessionHelper for the preferences context and user name, and sharedPrefs for stored
 * flags and configuration. It implements GeneralView, and onViewCreated passes the fragment itself
 * to getUserDetails.
 */
public final class ProfileFragment extends BasePaymentFragment implements GeneralView {
    public static final int DEFAULT_MODE = 0;
    /**
     * Checked in onActivityResult; results carrying any other request code are only passed to
     * super and logged.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 2271;
    /**
     * Null until onCreateView assigns it. Each read below checks for null and throws
     * UninitializedPropertyAccessException through Intrinsics, so the null assignment after each
     * throw is never reached.
     */
    public FragmentProfileBinding binding;
    /**
     * Created in onViewCreated with ViewModelProvider(this), so it is scoped to this fragment and
     * kept across configuration changes. onActivityResult throws the uninitialized-property
     * exception if it runs before that.
     */
    public UserProfileViewModel viewModel;
    /**
     * Holds -1 from the constructor until onViewCreated overwrites it with the "container"
     * argument.
     */
    public int containerId;

    /**
     * The fragment framework recreates fragments through this no-argument constructor, so inputs
     * arrive through the argument Bundle read in onViewCreated.
     */
    public ProfileFragment() {
        this.containerId = -1;
    }

    /**
     * Fills the screen from generalModel, which must be non-null because its getters are called
     * directly. The steps run in this order: stop the refresh spinner, load the photo, set each
     * optional row and its visibility (0 is VISIBLE, 8 is GONE), set name, phone and email, hide
     * the username and password rows, and show the content over the no-internet panel. After that
     * it copies district and the two info values and updates HomeFragment3's welcome title.
     */
    @Override
    public final void showGeneral(GeneralModel generalModel) {
        // This null check is repeated before every binding read; str only names the property in
        // the exception message.
        FragmentProfileBinding fragmentProfileBinding = this.binding;
        String str = "binding";
        if (fragmentProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding = null;
        }
        // Stops the pull-to-refresh spinner once data has arrived; when no refresh is running,
        // nothing changes.
        if (fragmentProfileBinding.swipeRefresh.isRefreshing()) {
            FragmentProfileBinding fragmentProfileBinding3 = this.binding;
            if (fragmentProfileBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding3 = null;
            }
            fragmentProfileBinding3.swipeRefresh.setRefreshing(false);
        }
        // The photo is loaded only while isAdded() is true; every text update below runs whether
        // or not the fragment is attached.
        if (isAdded()) {
            Context context2 = this.context;
            FragmentProfileBinding fragmentProfileBinding4 = this.binding;
            if (fragmentProfileBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding4 = null;
            }
            AppUtils.loadImageWithPlaceholder(context2, fragmentProfileBinding4.profileImage, generalModel.getPhoto());
        }
        FragmentProfileBinding fragmentProfileBinding5 = this.binding;
        if (fragmentProfileBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding5 = null;
        }
        // dobLayout is shown (i = 0) only for a non-empty date that is not the literal
        // "0000-00-00". Otherwise it becomes GONE (i = 8) and dob keeps its earlier text.
        View dobLayout = fragmentProfileBinding5.dobLayout;
        int i;
        if (!AppUtils.isNullOrEmpty(generalModel.getDob()) && !generalModel.getDob().equals("0000-00-00")) {
            FragmentProfileBinding fragmentProfileBinding6 = this.binding;
            if (fragmentProfileBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding6 = null;
            }
            TextView textView = fragmentProfileBinding6.dob;
            // The pattern gives a weekday, a comma, then day, month abbreviation and four-digit
            // year. The substring offsets below count from the end of the string, so they depend
            // on the month and year widths staying fixed.
            String reformatDate = AppUtils.reformatDate(generalModel.getDob(), "EEE, d MMM yyyy");
            // The part after the comma holds day, month and year
            String[] split = reformatDate.split(",");
            // Two-digit trace, assuming reformatDate yields "Thu, 15 Mar 2001": split[1] is " 15
            // Mar 2001" with length 12. substring(0, 3) is " 15", substring(3, 7) is " Mar" and
            // substring(7) is " 2001", which trimLeading turns into 15, Mar and 2001.
            String trimLeading = AppUtils.trimLeading(split[1].substring(0, split[1].length() - 9));
            // One-digit trace: " 5 Mar 2001" has length 11, so substring(0, 2) is " 5",
            // substring(3, 6) is "Mar" and substring(7) is "2001". The same offsets still work
            // because only the day width changed.
            String trimLeading2 = AppUtils.trimLeading(split[1].substring(3, split[1].length() - 5));
            String substring = AppUtils.trimLeading(split[1].substring(7));
            // The day part must parse as an int. A reformatted string with no comma or another
            // layout throws ArrayIndexOutOfBoundsException, StringIndexOutOfBoundsException or
            // NumberFormatException, and this method catches none of them. The text shown is the
            // day passed through ordinalSuffix, a space, the month and the year.
            textView.setText(AppUtils.ordinalSuffix(Integer.parseInt(trimLeading)) + " " + trimLeading2 + " " + substring);
            i = 0;
        } else {
            i = 8;
        }
        dobLayout.setVisibility(i);
        FragmentProfileBinding fragmentProfileBinding7 = this.binding;
        if (fragmentProfileBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding7 = null;
        }
        View heightLayout = fragmentProfileBinding7.heightLayout;
        int i2;
        // Height and weight follow the same rule: the row is GONE when isNullOrEmpty reports the
        // value empty, and otherwise it is shown with a fixed unit appended. For example, "170"
        // becomes "170 CM".
        if (AppUtils.isNullOrEmpty(generalModel.getHeight())) {
            i2 = 8;
        } else {
            FragmentProfileBinding fragmentProfileBinding8 = this.binding;
            if (fragmentProfileBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding8 = null;
            }
            fragmentProfileBinding8.height.setText(generalModel.getHeight() + " CM");
            i2 = 0;
        }
        heightLayout.setVisibility(i2);
        FragmentProfileBinding fragmentProfileBinding9 = this.binding;
        if (fragmentProfileBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding9 = null;
        }
        View weightLayout = fragmentProfileBinding9.weightLayout;
        int i3;
        if (AppUtils.isNullOrEmpty(generalModel.getWeight())) {
            i3 = 8;
        } else {
            FragmentProfileBinding fragmentProfileBinding10 = this.binding;
            if (fragmentProfileBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding10 = null;
            }
            // For example, "65" becomes "65 KG"; the value is appended as received and is never
            // parsed as a number.
            fragmentProfileBinding10.weight.setText(generalModel.getWeight() + " KG");
            i3 = 0;
        }
        weightLayout.setVisibility(i3);
        FragmentProfileBinding fragmentProfileBinding21 = this.binding;
        if (fragmentProfileBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding21 = null;
        }
        View genderLayout = fragmentProfileBinding21.genderLayout;
        int i4;
        // Gender is shown through toTitleCase rather than as received.
        if (AppUtils.isNullOrEmpty(generalModel.getGender())) {
            i4 = 8;
        } else {
            FragmentProfileBinding fragmentProfileBinding22 = this.binding;
            if (fragmentProfileBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding22 = null;
            }
            fragmentProfileBinding22.gender.setText(AppUtils.toTitleCase(generalModel.getGender()));
            i4 = 0;
        }
        genderLayout.setVisibility(i4);
        FragmentProfileBinding fragmentProfileBinding11 = this.binding;
        if (fragmentProfileBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding11 = null;
        }
        // Name, phone and email are set without an empty check, so a null from a getter goes
        // straight to setText, which TextView shows as empty text.
        fragmentProfileBinding11.generalName.setText(generalModel.getName());
        FragmentProfileBinding fragmentProfileBinding12 = this.binding;
        if (fragmentProfileBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding12 = null;
        }
        fragmentProfileBinding12.generalMobileNo.setText(generalModel.getPhone());
        FragmentProfileBinding fragmentProfileBinding13 = this.binding;
        if (fragmentProfileBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding13 = null;
        }
        fragmentProfileBinding13.generalEmailId.setText(generalModel.getEmail());
        FragmentProfileBinding fragmentProfileBinding14 = this.binding;
        if (fragmentProfileBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding14 = null;
        }
        // The username and password rows are hidden on every call, whatever generalModel contains.
        fragmentProfileBinding14.usernameLayout.setVisibility(8);
        FragmentProfileBinding fragmentProfileBinding15 = this.binding;
        if (fragmentProfileBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding15 = null;
        }
        fragmentProfileBinding15.passwordLayout.setVisibility(8);
        FragmentProfileBinding fragmentProfileBinding16 = this.binding;
        if (fragmentProfileBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding16 = null;
        }
        // Shows the content and hides the no-internet panel, reversing hideGeneral; generalSave,
        // which hideGeneral hides, is not touched here.
        fragmentProfileBinding16.contentLayout.setVisibility(0);
        FragmentProfileBinding fragmentProfileBinding17 = this.binding;
        if (fragmentProfileBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            fragmentProfileBinding17 = null;
        }
        fragmentProfileBinding17.generalNoInternet.setVisibility(8);
        // District and the two info values change only their text here; the visibility of their
        // rows is set in onViewCreated. When a value is empty, the previous text stays.
        String district = generalModel.getDistrict();
        if (!(AppUtils.isNullOrEmpty(district))) {
            FragmentProfileBinding fragmentProfileBinding18 = this.binding;
            if (fragmentProfileBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding18 = null;
            }
            fragmentProfileBinding18.district.setText(generalModel.getDistrict());
        }
        String infoOne = generalModel.getInfoOne();
        if (!(AppUtils.isNullOrEmpty(infoOne))) {
            // Stores info_1 in the default SharedPreferences of sessionHelper's context. apply()
            // writes it asynchronously, and an empty value skips the write, so an earlier stored
            // value survives.
            SessionManager sessionManager = this.sessionHelper;
            String infoOne2 = generalModel.getInfoOne();
            PreferenceManager.getDefaultSharedPreferences(sessionManager.context).edit().putString("info_1", infoOne2).apply();
            FragmentProfileBinding fragmentProfileBinding19 = this.binding;
            if (fragmentProfileBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding19 = null;
            }
            fragmentProfileBinding19.infoOne.setText(generalModel.getInfoOne());
        }
        String infoTwo = generalModel.getInfoTwo();
        if (!(AppUtils.isNullOrEmpty(infoTwo))) {
            // Same as info_1 above, under the key info_2.
            SessionManager sessionManager2 = this.sessionHelper;
            String infoTwo2 = generalModel.getInfoTwo();
            PreferenceManager.getDefaultSharedPreferences(sessionManager2.context).edit().putString("info_2", infoTwo2).apply();
            FragmentProfileBinding fragmentProfileBinding20 = this.binding;
            if (fragmentProfileBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                fragmentProfileBinding20 = null;
            }
            fragmentProfileBinding20.infoTwo.setText(generalModel.getInfoTwo());
        }
        // HomeFragment3.instance is a static reference; when it is null, the welcome title is left
        // alone. The name comes from HomeFragment3's own sessionHelper, not from generalModel.
        HomeFragment3 instance2 = HomeFragment3.instance;
        if (instance2 != null) {
            HomeFragment3 companion = instance2;
            String userName = companion.sessionHelper.getUserName();
            if (!(AppUtils.isNullOrEmpty(userName))) {
                HomeLayoutBinding binding2 = companion.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                TextView textView2 = binding2.welcomeTitle;
                String string = AppUtils.getString(R.string.welcome_string);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // welcome_string is formatted with two arguments, the hello_ string and the
                // title-cased user name. Arrays.copyOf with length 2 only copies that two-element
                // array.
                String format = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getString(R.string.hello_), AppUtils.toTitleCase(companion.sessionHelper.getUserName())}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView2.setText(format);
                // Returning here skips the hello_blank fallback below; nothing else follows in the
                // method.
                return;
            }
            HomeLayoutBinding binding3 = companion.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            // Used when the stored user name is empty.
            binding3.welcomeTitle.setText(AppUtils.getString(R.string.hello_blank));
        }
    }

    /**
     * Stops any running refresh, then hides the content, shows the no-internet panel and hides
     * generalSave. Field texts are left as they were, so a later showGeneral only has to refill
     * them and show the content again.
     */
    @Override
    public final void hideGeneral() {
        String str2 = "binding";
        FragmentProfileBinding fragmentProfileBinding = this.binding;
        if (fragmentProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding = null;
        }
        if (fragmentProfileBinding.swipeRefresh.isRefreshing()) {
            FragmentProfileBinding fragmentProfileBinding3 = this.binding;
            if (fragmentProfileBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                fragmentProfileBinding3 = null;
            }
            fragmentProfileBinding3.swipeRefresh.setRefreshing(false);
        }
        FragmentProfileBinding fragmentProfileBinding4 = this.binding;
        if (fragmentProfileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding4 = null;
        }
        fragmentProfileBinding4.contentLayout.setVisibility(8);
        FragmentProfileBinding fragmentProfileBinding5 = this.binding;
        if (fragmentProfileBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding5 = null;
        }
        fragmentProfileBinding5.generalNoInternet.setVisibility(0);
        FragmentProfileBinding fragmentProfileBinding6 = this.binding;
        if (fragmentProfileBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding6 = null;
        }
        fragmentProfileBinding6.generalSave.setVisibility(8);
    }

    /**
     * Acts only on requestCode 2271 with resultCode -1 (Activity.RESULT_OK) and a non-null data
     * Uri. Every result is logged first, whatever its code.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs for every request code, so the base class still sees results this class
        // ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the result code and the Intent's string form, or the string "null" when data is
        // absent.
        Logger2.log("%s %s", String.valueOf(resultCode), String.valueOf(data));
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == -1 && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (uri != null) {
                Context context2 = this.context;
                FragmentProfileBinding fragmentProfileBinding = this.binding;
                if (fragmentProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentProfileBinding = null;
                }
                // The preview is set from the Uri string before encoding, so the new picture shows
                // even when encoding returns null.
                AppUtils.loadImageWithPlaceholder(context2, fragmentProfileBinding.profileImage, uri.toString());
                // Reads the image through the activity's ContentResolver; requireActivity throws
                // IllegalStateException if the fragment is not attached when the result arrives.
                String imageBase64 = AppUtils.getImageBase64(requireActivity().getContentResolver(), uri);
                // A null result skips the upload and leaves only the local preview; the view model
                // receives the Base64 text, never the Uri.
                if (imageBase64 != null) {
                    UserProfileViewModel userProfileViewModel = this.viewModel;
                    if (userProfileViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        userProfileViewModel = null;
                    }
                    userProfileViewModel.updateProfile(imageBase64);
                }
            }
        }
    }

    /**
     * Builds the binding by hand. It inflates the layout, looks up each required child by id and,
     * if all of them exist, passes the kept ones to FragmentProfileBinding. The inflater and
     * container arguments are not used for inflation: the fragment's own getLayoutInflater
     * inflates with a null parent and attachToRoot false, so the root is returned detached for the
     * framework to attach.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Throws with the parameter name inflater when a null is passed in.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.profile_with_image_fragment_layout, null, false);
        int i;
        // Every required child is looked up in layout order; the first missing one is reported after the block
        missingView:
        {
            // i is updated before each lookup, so its last value is the id that getResourceName
            // receives below when a lookup fails.
            i = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
            if (contentLayout == null) {
                break missingView;
            }
            i = R.id.developer_access;
            TextView developerAccess = (TextView) ViewFinder.findChildViewById(view, i);
            if (developerAccess == null) {
                break missingView;
            }
            i = R.id.district;
            TextView district = (TextView) ViewFinder.findChildViewById(view, i);
            if (district == null) {
                break missingView;
            }
            // Views that are only checked and never stored, such as district_icon, are still
            // required: if one is missing, view creation stops even though the binding never holds
            // it.
            i = R.id.district_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.district_layout;
            RelativeLayout districtLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (districtLayout == null) {
                break missingView;
            }
            i = R.id.district_text;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.dob;
            TextView dob = (TextView) ViewFinder.findChildViewById(view, i);
            if (dob == null) {
                break missingView;
            }
            i = R.id.dobIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.dob_layout;
            RelativeLayout dobLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (dobLayout == null) {
                break missingView;
            }
            // The form label views are checked in the same way, and none of them is stored.
            i = R.id.formDob;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formGender;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formHeight;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formUser;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formUser2;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formUser3;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formUser4;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formUser5;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.formWeight;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.gender;
            TextView gender = (TextView) ViewFinder.findChildViewById(view, i);
            if (gender == null) {
                break missingView;
            }
            i = R.id.genderIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.gender_layout;
            RelativeLayout genderLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (genderLayout == null) {
                break missingView;
            }
            i = R.id.general_email_id;
            TextView generalEmailId = (TextView) ViewFinder.findChildViewById(view, i);
            if (generalEmailId == null) {
                break missingView;
            }
            i = R.id.general_mobile_no;
            TextView generalMobileNo = (TextView) ViewFinder.findChildViewById(view, i);
            if (generalMobileNo == null) {
                break missingView;
            }
            i = R.id.general_name;
            TextView generalName = (TextView) ViewFinder.findChildViewById(view, i);
            if (generalName == null) {
                break missingView;
            }
            i = R.id.general_no_internet;
            RelativeLayout generalNoInternet = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (generalNoInternet == null) {
                break missingView;
            }
            // general_password must exist and be a TextInputEditText, but it is not kept in the
            // binding.
            i = R.id.general_password;
            if ((TextInputEditText) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.general_save;
            Button generalSave = (Button) ViewFinder.findChildViewById(view, i);
            if (generalSave == null) {
                break missingView;
            }
            i = R.id.general_user_name;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.height;
            TextView height = (TextView) ViewFinder.findChildViewById(view, i);
            if (height == null) {
                break missingView;
            }
            i = R.id.heightIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.height_layout;
            RelativeLayout heightLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (heightLayout == null) {
                break missingView;
            }
            i = R.id.info_one;
            TextView infoOne = (TextView) ViewFinder.findChildViewById(view, i);
            if (infoOne == null) {
                break missingView;
            }
            i = R.id.info_one_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.info_one_layout;
            RelativeLayout infoOneLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (infoOneLayout == null) {
                break missingView;
            }
            i = R.id.info_one_text;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.info_two;
            TextView infoTwo = (TextView) ViewFinder.findChildViewById(view, i);
            if (infoTwo == null) {
                break missingView;
            }
            i = R.id.info_two_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.info_two_layout;
            RelativeLayout infoTwoLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (infoTwoLayout == null) {
                break missingView;
            }
            i = R.id.info_two_text;
            if ((TextView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.password_layout;
            RelativeLayout passwordLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (passwordLayout == null) {
                break missingView;
            }
            // If a view with this id exists but is not a CircleImageView, the cast throws
            // ClassCastException instead of the missing-view error below.
            i = R.id.profile_image;
            CircleImageView profileImage = (CircleImageView) ViewFinder.findChildViewById(view, i);
            if (profileImage == null) {
                break missingView;
            }
            i = R.id.referrals;
            TextView referrals = (TextView) ViewFinder.findChildViewById(view, i);
            if (referrals == null) {
                break missingView;
            }
            i = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, i);
            if (swipeRefresh == null) {
                break missingView;
            }
            i = R.id.updatePassword;
            TextView updatePassword = (TextView) ViewFinder.findChildViewById(view, i);
            if (updatePassword == null) {
                break missingView;
            }
            i = R.id.update_profile;
            TextView updateProfile = (TextView) ViewFinder.findChildViewById(view, i);
            if (updateProfile == null) {
                break missingView;
            }
            i = R.id.userIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.userIcon2;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.userIcon3;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.userIcon4;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.userIcon5;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.username_layout;
            RelativeLayout usernameLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (usernameLayout == null) {
                break missingView;
            }
            i = R.id.weight;
            TextView weight = (TextView) ViewFinder.findChildViewById(view, i);
            if (weight == null) {
                break missingView;
            }
            i = R.id.weightIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, i) == null) {
                break missingView;
            }
            i = R.id.weight_layout;
            RelativeLayout weightLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (weightLayout == null) {
                break missingView;
            }
            // The inflated root must itself be a RelativeLayout, or this cast throws
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            // The argument order must match FragmentProfileBinding's constructor. Swapping two
            // views of the same type, such as two TextViews, still compiles but binds the wrong
            // field.
            this.binding = new FragmentProfileBinding(root, contentLayout, developerAccess, district, districtLayout,
                    dob, dobLayout, gender, genderLayout, generalEmailId, generalMobileNo, generalName,
                    generalNoInternet, generalSave, height, heightLayout, infoOne, infoOneLayout, infoTwo,
                    infoTwoLayout, passwordLayout, profileImage, referrals, swipeRefresh, updatePassword,
                    updateProfile, usernameLayout, weight, weightLayout);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the message, and the NullPointerException propagates out of
        // onCreateView.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding already set by onCreateView. It hides the district and info rows, reads the
     * container argument, underlines three link texts and applies the configuration flags. It then
     * creates the view model, requests the user's details and wires the refresh and click
     * listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentProfileBinding fragmentProfileBinding = this.binding;
        String str2 = "binding";
        if (fragmentProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding = null;
        }
        // These three rows start out hidden; showGeneral only changes their text.
        fragmentProfileBinding.infoOneLayout.setVisibility(8);
        FragmentProfileBinding fragmentProfileBinding2 = this.binding;
        if (fragmentProfileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding2 = null;
        }
        fragmentProfileBinding2.infoTwoLayout.setVisibility(8);
        FragmentProfileBinding fragmentProfileBinding3 = this.binding;
        if (fragmentProfileBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding3 = null;
        }
        fragmentProfileBinding3.districtLayout.setVisibility(8);
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing "container" key yields 0, not the constructor's -1.
        this.containerId = requireArguments().getInt("container");
        // Each link text gets an UnderlineSpan over its whole length, from 0 to length(), with
        // flags 0.
        SpannableString spannableString = new SpannableString("Update Password");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        FragmentProfileBinding fragmentProfileBinding5 = this.binding;
        if (fragmentProfileBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding5 = null;
        }
        fragmentProfileBinding5.updatePassword.setText(spannableString);
        SpannableString spannableString2 = new SpannableString("Update Profile");
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        FragmentProfileBinding fragmentProfileBinding7 = this.binding;
        if (fragmentProfileBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding7 = null;
        }
        fragmentProfileBinding7.updateProfile.setText(spannableString2);
        FragmentProfileBinding fragmentProfileBinding8 = this.binding;
        if (fragmentProfileBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding8 = null;
        }
        // The link is hidden (8) only when AppConfig.isFeatureEnabled() is true and
        // HIDE_UPDATE_PROFILE equals "1". areEqual accepts null, so a null value counts as not
        // equal and keeps the link visible. For example, feature enabled with value "0" gives 0,
        // visible. getConfig() and getBasic() are called only when the feature is enabled.
        fragmentProfileBinding8.updateProfile.setVisibility((AppConfig.isFeatureEnabled() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getHIDE_UPDATE_PROFILE()) : false) ? 8 : 0);
        SpannableString spannableString3 = new SpannableString("Refer and Earn");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        FragmentProfileBinding fragmentProfileBinding9 = this.binding;
        if (fragmentProfileBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding9 = null;
        }
        fragmentProfileBinding9.referrals.setText(spannableString3);
        // This must come before getUserDetails, because that call reads this.viewModel and would
        // throw if it were unset.
        this.viewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        UserProfileViewModel userProfileViewModel = this.viewModel;
        if (userProfileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            userProfileViewModel = null;
        }
        // Starts loading the user's details and passes this fragment, whose GeneralView methods
        // are showGeneral and hideGeneral.
        userProfileViewModel.getUserDetails(this);
        FragmentProfileBinding fragmentProfileBinding10 = this.binding;
        if (fragmentProfileBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding10 = null;
        }
        // A pull-to-refresh leaves the spinner running until showGeneral or hideGeneral stops it.
        fragmentProfileBinding10.swipeRefresh.setOnRefreshListener(new ActionRouter(this, 20));
        // Reads the configuration stored as JSON under CONFIGURATION_MODEL. When the key is
        // absent, getString returns null and Gson's fromJson returns null for null input, which
        // leads to the else branch. Malformed JSON throws JsonSyntaxException here.
        ConfigurationModel configurationModel = (ConfigurationModel) new Gson().fromJson(this.sharedPrefs.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        if (configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            FragmentProfileBinding fragmentProfileBinding11 = this.binding;
            if (fragmentProfileBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                fragmentProfileBinding11 = null;
            }
            // Referrals is shown only for the exact value "1". Any other non-empty value, such as
            // "0" or "true", hides it, and so does a missing or empty setting.
            fragmentProfileBinding11.referrals.setVisibility(Intrinsics.areEqual(configurationModel.getEnableReferEarn(), "1") ? 0 : 8);
        } else {
            FragmentProfileBinding fragmentProfileBinding11 = this.binding;
            if (fragmentProfileBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                fragmentProfileBinding11 = null;
            }
            fragmentProfileBinding11.referrals.setVisibility(8);
        }
        FragmentProfileBinding fragmentProfileBinding12 = this.binding;
        if (fragmentProfileBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding12 = null;
        }
        // ActionClickListener and ProfileClickListener are each created twice here, once with
        // index 0 and once with index 1, and the index is the only argument that differs.
        fragmentProfileBinding12.referrals.setOnClickListener(new ActionClickListener(this, 0));
        FragmentProfileBinding fragmentProfileBinding13 = this.binding;
        if (fragmentProfileBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding13 = null;
        }
        fragmentProfileBinding13.profileImage.setOnClickListener(new ProfileClickListener(this, 0));
        FragmentProfileBinding fragmentProfileBinding14 = this.binding;
        if (fragmentProfileBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding14 = null;
        }
        fragmentProfileBinding14.updateProfile.setOnClickListener(new ProfileMenuClickListener(this, 0));
        FragmentProfileBinding fragmentProfileBinding15 = this.binding;
        if (fragmentProfileBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding15 = null;
        }
        fragmentProfileBinding15.updatePassword.setOnClickListener(new ActionClickListener(this, 1));
        FragmentProfileBinding fragmentProfileBinding16 = this.binding;
        if (fragmentProfileBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding16 = null;
        }
        fragmentProfileBinding16.generalSave.setOnClickListener(new ProfileClickListener(this, 1));
        // Starts as GONE (8) and becomes visible only when ACTIVATE_SCREENSHOT is stored as true;
        // the default false applies when the key is absent.
        int i = 8;
        FragmentProfileBinding fragmentProfileBinding18 = this.binding;
        if (fragmentProfileBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding18 = null;
        }
        if (this.sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            i = 0;
        }
        fragmentProfileBinding18.developerAccess.setVisibility(i);
        FragmentProfileBinding fragmentProfileBinding19 = this.binding;
        if (fragmentProfileBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            fragmentProfileBinding19 = null;
        }
        // The listener is attached even while developerAccess is GONE, but a gone view receives no
        // clicks until it is shown.
        fragmentProfileBinding19.developerAccess.setOnClickListener(new ProfileMenuClickListener(this, 1));
    }
}

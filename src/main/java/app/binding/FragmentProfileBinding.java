package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the profile screen (profile_with_image_fragment_layout): the photo, the profile details
 * with their rows, and the links to edit the profile, change the password, referrals and developer
 * access.
 */
public final class FragmentProfileBinding {
    public final RelativeLayout root;

    public final LinearLayout contentLayout;

    public final TextView developerAccess;

    public final TextView district;

    public final RelativeLayout districtLayout;

    public final TextView dob;

    public final RelativeLayout dobLayout;

    public final TextView gender;

    public final RelativeLayout genderLayout;

    public final TextView generalEmailId;

    public final TextView generalMobileNo;

    public final TextView generalName;

    public final RelativeLayout generalNoInternet;

    public final Button generalSave;

    public final TextView height;

    public final RelativeLayout heightLayout;

    public final TextView infoOne;

    public final RelativeLayout infoOneLayout;

    public final TextView infoTwo;

    public final RelativeLayout infoTwoLayout;

    public final RelativeLayout passwordLayout;

    public final CircleImageView profileImage;

    public final TextView referrals;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView updatePassword;

    public final TextView updateProfile;

    public final RelativeLayout usernameLayout;

    public final TextView weight;

    public final RelativeLayout weightLayout;

    /** The screen, root first, in the order of the layout. */
    public FragmentProfileBinding(RelativeLayout root, LinearLayout contentLayout,
            TextView developerAccess, TextView district, RelativeLayout districtLayout,
            TextView dob, RelativeLayout dobLayout, TextView gender, RelativeLayout genderLayout,
            TextView generalEmailId, TextView generalMobileNo, TextView generalName,
            RelativeLayout generalNoInternet, Button generalSave, TextView height,
            RelativeLayout heightLayout, TextView infoOne, RelativeLayout infoOneLayout,
            TextView infoTwo, RelativeLayout infoTwoLayout, RelativeLayout passwordLayout,
            CircleImageView profileImage, TextView referrals, SwipeRefreshLayout swipeRefresh,
            TextView updatePassword, TextView updateProfile, RelativeLayout usernameLayout,
            TextView weight, RelativeLayout weightLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.developerAccess = developerAccess;
        this.district = district;
        this.districtLayout = districtLayout;
        this.dob = dob;
        this.dobLayout = dobLayout;
        this.gender = gender;
        this.genderLayout = genderLayout;
        this.generalEmailId = generalEmailId;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalSave = generalSave;
        this.height = height;
        this.heightLayout = heightLayout;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.profileImage = profileImage;
        this.referrals = referrals;
        this.swipeRefresh = swipeRefresh;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
        this.usernameLayout = usernameLayout;
        this.weight = weight;
        this.weightLayout = weightLayout;
    }
}

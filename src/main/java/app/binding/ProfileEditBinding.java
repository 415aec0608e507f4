package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the profile edit form (fragment_profile): name, mobile, email, district and two extra
 * information fields, each with its row, and the submit button.
 */
public final class ProfileEditBinding {
    public final SwipeRefreshLayout root;

    public final EditText district;

    public final RelativeLayout districtLayout;

    public final EditText email;

    public final RelativeLayout emailLayout;

    public final EditText mobile;

    public final EditText name;

    public final EditText info1;

    public final RelativeLayout info1Layout;

    public final EditText info2;

    public final RelativeLayout info2Layout;

    public final RelativeLayout nameLayout;

    public final Button submit;

    /** The form, root first, in the order of the layout. */
    public ProfileEditBinding(SwipeRefreshLayout root, EditText district,
            RelativeLayout districtLayout, EditText email, RelativeLayout emailLayout,
            EditText mobile, EditText name, EditText info1, RelativeLayout info1Layout,
            EditText info2, RelativeLayout info2Layout, RelativeLayout nameLayout, Button submit) {
        this.root = root;
        this.district = district;
        this.districtLayout = districtLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.mobile = mobile;
        this.name = name;
        this.info1 = info1;
        this.info1Layout = info1Layout;
        this.info2 = info2;
        this.info2Layout = info2Layout;
        this.nameLayout = nameLayout;
        this.submit = submit;
    }
}

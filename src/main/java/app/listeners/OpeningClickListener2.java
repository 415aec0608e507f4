/*
 * Click handler for the opening screen, where the type code picks the action: sign in, open the
 * Facebook page with a version-based or empty prefix, open chat, or open the social links from the
 * view model.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

import app.config.AppConfig;
import app.util2.AppUtils;

public final class OpeningClickListener2 implements View.OnClickListener {
    public final int type;
    public final OpeningActivity activity;

    public OpeningClickListener2(OpeningActivity openingActivity, int type) {
        this.type = type;
        this.activity = openingActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        String prefix = "";
        switch (type) {
            case 0:
                OpeningActivity openingActivity = this.activity;
                int flag = OpeningActivity.staticFlag;
                Objects.requireNonNull(openingActivity);
                // With OTP login enabled the OTP screen opens and this screen stays; otherwise the
                // password sign-in screen opens and this one is finished.
                if (AppConfig.isOtpLoginEnabled()) {
                    Intent intent = new Intent(openingActivity, OTPSignInActivity.class);
                    // Passes "SignInActivity" under the "activity" extra, the same value
                    // SignInOptionClickListener sends.
                    intent.putExtra("activity", "SignInActivity");
                    openingActivity.startActivity(intent);
                    return;
                }
                openingActivity.startActivity(new Intent(openingActivity, SignInActivity.class));
                openingActivity.finish();
                return;
            case 1:
                OpeningActivity openingActivity2 = this.activity;
                int flag2 = OpeningActivity.staticFlag;
                PackageManager packageManager = openingActivity2.getPackageManager();
                try {
                    // The prefix depends on the installed Facebook app's version code compared
                    // with a fixed threshold; if that package is not installed,
                    // NameNotFoundException leaves the prefix empty, the same value type 3 always
                    // passes.
                    if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        prefix = "fb://facewebmodal/f?href=";
                    } else {
                        prefix = "fb://page/";
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                openingActivity2.openFacebookPage(prefix);
                return;
            case 2:
                OpeningActivity openingActivity3 = this.activity;
                int flag3 = OpeningActivity.staticFlag;
                Objects.requireNonNull(openingActivity3);
                AppUtils.openChat(openingActivity3, "");
                return;
            case 3:
                OpeningActivity openingActivity4 = this.activity;
                int flag4 = OpeningActivity.staticFlag;
                openingActivity4.openFacebookPage("");
                return;
            default:
                // Any type above 3 opens the social links held by the view model.
                OpeningActivity openingActivity5 = this.activity;
                int flag5 = OpeningActivity.staticFlag;
                AppUtils.openSocialLinks(openingActivity5, openingActivity5.viewModel.getSocialLinks());
                return;
        }
    }
}

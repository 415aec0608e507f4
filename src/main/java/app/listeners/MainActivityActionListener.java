/*
 * Click handlers for the main screen's action buttons and overlay, chosen by kind. They open the
 * cart, open social or messaging links, dial a phone number, show the overlay, or dismiss the
 * activity's dialog. Each kind reads or calls members of the owning MainActivity, so that activity
 * must have its binding, view model and dialog set before the click.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;

import java.util.Objects;

import app.util2.AppUtils;

public final class MainActivityActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityActionListener(MainActivity this$0, int i) {
        this.kind = i;
        this.activity = this$0;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Context context = activity;
                int i2 = MainActivity.$r8$clinit;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, NewCartActivity.class));
                return;
            case 1:
                MainActivity mainActivity2 = activity;
                int i3 = MainActivity.$r8$clinit;
                Objects.requireNonNull(mainActivity2);
                try {
                    PackageManager packageManager = mainActivity2.getPackageManager();
                    String url = "";
                    // If the package is not installed, the lookup throws and the prefix stays
                    // empty.
                    try {
                        // Installed versions at or above a fixed version code get one deep-link
                        // prefix, and older versions get the other.
                        url = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850 ? "fb://facewebmodal/f?href=" : "fb://page/";
                    } catch (PackageManager.NameNotFoundException e2) {
                    }
                    mainActivity2.openFacebookPage(url);
                } catch (Exception e3) {
                    // Any other failure still opens the page, with an empty prefix, and then
                    // prints the error.
                    mainActivity2.openFacebookPage("");
                    e3.printStackTrace();
                }
                return;
            case 2:
                MainActivity mainActivity3 = activity;
                int i4 = MainActivity.$r8$clinit;
                Objects.requireNonNull(mainActivity3);
                // Opens the messaging link with an empty argument, leaving AppUtils to work out
                // the target.
                AppUtils.openTelegram("", mainActivity3);
                return;
            case 3:
                MainActivity mainActivity4 = activity;
                int i5 = MainActivity.$r8$clinit;
                mainActivity4.openFacebookPage("");
                return;
            case 4:
                MainActivity baseActivity = activity;
                int i6 = MainActivity.$r8$clinit;
                // Passes the social links from the dashboard view model, so the number dialed
                // comes from that data.
                AppUtils.dialPhone(baseActivity, baseActivity.dashboardViewModel.getSocialLinks());
                return;
            case 5:
                // Passing 0 (View.VISIBLE) shows the overlay; kinds 5 and 6 do the same thing.
                activity.binding.overlayLayout.setVisibility(0);
                return;
            case 6:
                activity.binding.overlayLayout.setVisibility(0);
                return;
            default:
                // Kinds 7 and above dismiss the activity's dialog.
                activity.dialog.dismiss();
                return;
        }
    }
}

/*
 * Handles several main-screen menu clicks in one class, with the action picked by the kind given
 * at construction. Kind 0 opens the preference categories, 1 opens search, and 2 and 4 both call
 * openCategory with an empty string. Kind 3 opens a mail app, and every other value opens the
 * navigation drawer.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SearchActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity mainActivity;

    public MainMenuClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.mainActivity;
                int i = MainActivity.$r8$clinit;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, PreferenceCategoryActivity.class));
                return;
            }
            case 1: {
                MainActivity mainActivity = this.mainActivity;
                int i = MainActivity.$r8$clinit;
                mainActivity.getClass();
                Intent intent = new Intent(mainActivity, SearchActivity.class);
                // Search is told it was opened from the dashboard through the "ScreenName" extra.
                intent.putExtra("ScreenName", "Dashboard");
                mainActivity.startActivity(intent);
                return;
            }
            case 2: {
                MainActivity mainActivity = this.mainActivity;
                int i = MainActivity.$r8$clinit;
                mainActivity.openCategory("");
                return;
            }
            case 3: {
                MainActivity mainActivity = this.mainActivity;
                int i = MainActivity.$r8$clinit;
                mainActivity.getClass();
                try {
                    // An ACTION_VIEW intent with a bare mailto URI. When no app can handle it,
                    // startActivity throws, and the catch turns that into a short toast instead of
                    // a crash.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                    return;
                } catch (Exception e) {
                    Toast.makeText(mainActivity, "No App Found", 0).show();
                    return;
                }
            }
            case 4: {
                MainActivity mainActivity = this.mainActivity;
                int i = MainActivity.$r8$clinit;
                mainActivity.openCategory("");
                return;
            }
            // Covers negative values and anything above 4 as well.
            default:
                this.mainActivity.navigationDrawer.open();
                return;
        }
    }
}

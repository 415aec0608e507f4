package app.listeners;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle extends androidx.appcompat.app.b_2 {
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }

    /**
     * Sets the indicator to its full position and, when the flag is set, applies the stored
     * description resource.
     */
    @Override
    public final void a() {
        e(1.0f);
        if (this.e) {
            int descriptionRes = this.g;
            this.a.e(descriptionRes);
        }
    }
}

package pf;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Stand-in for a queue of strings kept in shared preferences under its shrunk name pf.z_2, as the
 * library branch of app.ui.TaskRunnable (kind 14) uses it: the preferences (a), the key (b), the
 * separator written after each item (c) and the items (d), which the branch writes back.
 */
public class z_2 {
    public final SharedPreferences a;
    public final String b;
    public final String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();

    public z_2(SharedPreferences preferences, String key, String separator) {
        this.a = preferences;
        this.b = key;
        this.c = separator;
    }
}

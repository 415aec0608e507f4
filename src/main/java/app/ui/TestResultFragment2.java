package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.AppUtils;

/**
 * Holder of a test result's correct, wrong and unattempted lists and its solutions list; the
 * solution language switch (BackClickListener kind 4) flips CHANGE_SOLUTION_LANGUAGE in
 * preferences and refreshes the four lists. It has no view of its own.
 */
public class TestResultFragment2 extends BasePaymentFragment {
    public static final int DEFAULT_POSITION = 0;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public BasePaymentFragment correctFragment;
    public BasePaymentFragment wrongFragment;
    public BasePaymentFragment unattemptedFragment;
    public HostActivity solutionsFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = AppUtils.getPrefs(context);
        editor = preferences.edit();
    }
}

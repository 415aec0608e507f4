package app.dashboard;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * A dashboard screen that can show a dialog; onCancelPressed is told before the dialog is
 * cancelled with its cancel button.
 */
public abstract class DashboardFragment extends Fragment {
    public Dialog dialog;

    /** Called when the user presses the dialog's cancel button. */
    public abstract void onCancelPressed();
}

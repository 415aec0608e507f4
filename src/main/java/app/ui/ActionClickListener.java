/*
 * Turns a click on the profile screen into one of two navigations, picked by the kind fixed at
 * construction. Both branches go through the owning fragment's host activity, so the fragment must
 * still be attached when the click arrives, or requireActivity throws.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.ReferralActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener class for two actions on ProfileFragment, chosen by kind. Kind 0 opens the
 * referral screen, and any other value opens the security options.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment owner;

    /**
     * The fragment comes first and the kind second, while the fields store kind first. Any int
     * other than 0 takes the default branch.
     */
    public ActionClickListener(ProfileFragment securityFragment, int kind) {
        this.kind = kind;
        this.owner = securityFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProfileFragment securityFragment = this.owner;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                // The intent is built from the host activity, because a Fragment is not itself a
                // Context.
                Intent intent = new Intent(securityFragment.requireActivity(), ReferralActivity.class);
                securityFragment.startActivity(intent);
                return;
            default:
                ProfileFragment securityFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(securityFragment2, "this$0");
                FragmentManager supportFragmentManager = securityFragment2.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Pushing the transaction under the name "Security" lets Back pop
                // PasswordChangeFragment and restore whatever held containerId before.
                transaction.addToBackStack("Security");
                transaction.replace(securityFragment2.containerId, new PasswordChangeFragment(), null);
                transaction.commit();
                return;
        }
    }
}

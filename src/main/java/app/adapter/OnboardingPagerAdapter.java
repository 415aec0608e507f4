/*
 * Supplies three onboarding pages to a pager, each an OnBoardingFragment built from one drawable.
 * Page titles are made by TextHelpers.concatNumber from "Page " and the position.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.OnBoardingFragment;
import com.acharya.classes.R;

public final class OnboardingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public OnboardingPagerAdapter(final androidx.fragment.app.FragmentManager fragmentManager, final Context context) {
        // 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT. The context is only
        // null-checked and is not kept.
        super(fragmentManager, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getCount() {
        // This count must stay in step with getItem, which maps only positions 0, 1 and 2.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position ) {
        return app.util2.TextHelpers.concatNumber("Page ", position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    fragment = OnBoardingFragment.Factory.newInstance(R.drawable.onboarding_3);
                }
            } else {
                fragment = OnBoardingFragment.Factory.newInstance(R.drawable.onboarding_2);
            }
        } else {
            fragment = OnBoardingFragment.Factory.newInstance(R.drawable.onboarding_1);
        }
        // A position outside 0 to 2 leaves fragment null, and this check then throws instead of
        // returning null.
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }
}

/*
 * Runs one of HomeFragment4's contact actions on a click, chosen by the int code fixed at
 * construction; each action goes through AppUtils with the fragment's context or activity.
 */
package app.ui;

import android.view.View;

import app.util2.AppUtils;

public final class ActionClickListener5 implements View.OnClickListener {

    public final HomeFragment4 fragment;
    public final int type;

    @Override
    public void onClick(View view) {
        // Code 0 opens the URL from AppUtils.getFacebookPageUrl, codes 1 and 2 open the same fixed
        // string, and any other code, for example 3, dials with the dashboard view model's social
        // links.
        switch (type) {
            case 0:
                BasePaymentFragment baseFragment = fragment;
                int defaultPosition2 = HomeFragment4.INITIAL_POSITION;
                try {
                    AppUtils.openUrl(baseFragment.context, AppUtils.getFacebookPageUrl(baseFragment.context));
                } catch (Exception e) {
                    // If getting or opening the URL throws, the fixed string used by codes 1 and 2
                    // is opened instead and the stack trace is printed.
                    AppUtils.openUrl(baseFragment.context, "");
                    e.printStackTrace();
                }
                break;
            case 1:
                BasePaymentFragment baseFragment2 = fragment;
                int defaultPosition3 = HomeFragment4.INITIAL_POSITION;
                AppUtils.openUrl(baseFragment2.context, "");
                break;
            case 2:
                BasePaymentFragment baseFragment3 = fragment;
                int defaultPosition4 = HomeFragment4.INITIAL_POSITION;
                AppUtils.openUrl(baseFragment3.context, "");
                break;
            default:
                HomeFragment4 homeFragment4 = fragment;
                int defaultPosition = HomeFragment4.INITIAL_POSITION;
                AppUtils.dialPhone(homeFragment4.getActivity(), homeFragment4.dashboardViewModel.getSocialLinks());
                break;
        }
    }

    public ActionClickListener5(HomeFragment4 homeFragment4, int i) {
        this.type = i;
        this.fragment = homeFragment4;
    }
}

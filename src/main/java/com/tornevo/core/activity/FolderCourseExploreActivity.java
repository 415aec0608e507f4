package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.FolderCourseDetailFragment;

/**
 * Detail page of the selected folder course (FolderCourseDetailFragment) on a screen of its own;
 * a custom order from that page is paid through startCustomOrder.
 */
public class FolderCourseExploreActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new FolderCourseDetailFragment(), null);
    }

    /** Opens the checkout for a custom order. */
    public final void startCustomOrder(Activity activity, int itemId, int itemType, String name, double price, int studyMaterial, int book) {
        openRazorpayCheckout(activity, itemId, itemType, name, price, studyMaterial, book);
    }
}

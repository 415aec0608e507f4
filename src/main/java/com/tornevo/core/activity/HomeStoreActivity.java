package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.StoreFragment;

/**
 * The store home, opened from the home tiles: the store's products (StoreFragment), whose buy
 * buttons open a product's checkout (StoreActivity).
 */
public class HomeStoreActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new StoreFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.listeners.CheckoutActivity;

/**
 * Course search, opened from the main menu. A found course opens its contents; a folder course is
 * saved as SELECTED_FOLDER_COURSE first.
 */
public class SearchActivity extends CheckoutActivity {
    public SharedPreferences sharedpreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = getSharedPreferences("login-check", Context.MODE_PRIVATE);
    }
}

package com.tornevo.core.activity;

import app.listeners.CheckoutActivity;

/**
 * Course search, opened from the main menu. A found course opens its contents; a folder course is
 * saved as SELECTED_FOLDER_COURSE (in preferences) first.
 */
public class SearchActivity extends CheckoutActivity {
}

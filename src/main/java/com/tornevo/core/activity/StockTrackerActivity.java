package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.utils.ScreenSetup;

/**
 * Stock tracker (extra "title"), opened from the home tiles. The back arrow of its bar calls
 * handleClick, which closes the screen.
 */
public class StockTrackerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
    }

    /** The bar's back arrow: leaves the tracker. */
    public final void handleClick() {
        finish();
    }
}

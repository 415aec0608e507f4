package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stock tracker (extra "title"), opened from the home tiles. The back arrow of its bar calls
 * handleClick, which closes the screen.
 */
public class StockTrackerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }

    /** The bar's back arrow: leaves the tracker. */
    public final void handleClick() {
        finish();
    }
}

package com.tornevo.core.activity;

/**
 * Shows one image full screen.
 */
public class FullImageViewActivity extends androidx.appcompat.app.AppCompatActivity {
}

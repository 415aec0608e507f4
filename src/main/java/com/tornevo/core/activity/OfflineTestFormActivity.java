package com.tornevo.core.activity;

/**
 * Registration form for an offline test.
 */
public class OfflineTestFormActivity extends androidx.appcompat.app.AppCompatActivity {
}

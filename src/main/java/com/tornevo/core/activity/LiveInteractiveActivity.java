package com.tornevo.core.activity;

/**
 * An interactive live class.
 */
public class LiveInteractiveActivity extends androidx.appcompat.app.AppCompatActivity {
}

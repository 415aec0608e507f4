package com.tornevo.core.activity;

/**
 * Help and support.
 */
public class HelpActivity extends androidx.appcompat.app.AppCompatActivity {
}

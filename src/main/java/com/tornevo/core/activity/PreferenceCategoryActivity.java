package com.tornevo.core.activity;

/**
 * Choice of the exam categories the user follows.
 */
public class PreferenceCategoryActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * EMI options of a course (extra "itemId").
 */
public class EmiActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Mock test papers as PDFs, opened from the home tiles.
 */
public class MockTestPDFActivity extends androidx.appcompat.app.AppCompatActivity {
}

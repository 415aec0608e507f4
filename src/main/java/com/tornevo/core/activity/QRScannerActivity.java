package com.tornevo.core.activity;

/**
 * Scans a QR code that unlocks content, opened from the home tiles.
 */
public class QRScannerActivity extends androidx.appcompat.app.AppCompatActivity {
}

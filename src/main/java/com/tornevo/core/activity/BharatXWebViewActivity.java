package com.tornevo.core.activity;

/**
 * Web page of the BharatX instalment checkout, opened when a BharatX link is ready.
 */
public class BharatXWebViewActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.listeners.DynamicLinkFailureListener;
import app.listeners.DynamicLinksCanceledListener;
import app.listeners.MultiSuccessListener;

/**
 * Entry for deep links. It reads the dynamic link of the starting intent; the success listener
 * stores the link in the "IS_DEEP_LINK" preferences and hands over to the splash screen, and a
 * failure or cancel goes straight to the splash screen.
 */
public class DynamicLinksActivity extends AppCompatActivity {
    public static int linkCode;

    /** The "IS_DEEP_LINK" preferences, set when a link is stored. */
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new MultiSuccessListener(this, 0))
                .addOnFailureListener(this, new DynamicLinkFailureListener(this, 0))
                .addOnCanceledListener(this, new DynamicLinksCanceledListener(this));
    }
}

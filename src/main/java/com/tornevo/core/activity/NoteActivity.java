package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.ui.NotesFragment;
import app.listeners.CheckoutActivity;

/**
 * Notes (NotesFragment: study material of type 2), opened from the home tiles (extra "title").
 */
public class NoteActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new NotesFragment(), null);
    }
}

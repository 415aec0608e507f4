package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.InstructorFragment;

/**
 * Details of an instructor picked in the instructor search, which keeps the instructor's id as
 * CURRENT_INSTRUCTOR (in preferences): InstructorFragment with that id as "Teacher_ID".
 */
public class InstructorDetailActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = new Bundle();
        arguments.putString("Teacher_ID", preferences.getString("CURRENT_INSTRUCTOR", ""));
        FragmentHost.host(this, new InstructorFragment(), arguments);
    }
}

package com.tornevo.core.utils;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.acharya.classes.R;

/**
 * Puts one fragment into a plain full-screen container of an activity that has no layout of its
 * own. The activity's intent extras become the fragment's arguments unless arguments are given.
 */
public final class FragmentHost {
    private FragmentHost() {
    }

    /** Sets a new container (id fragment_host) as the content view and adds the fragment to it; returns the container id. */
    public static int host(FragmentActivity activity, Fragment fragment, Bundle arguments) {
        return host(activity, fragment, arguments, R.id.fragment_host);
    }

    /** Same, with a given id for the container (for fragments that add pages to that id). */
    public static int host(FragmentActivity activity, Fragment fragment, Bundle arguments, int id) {
        FrameLayout container = new FrameLayout(activity);
        container.setId(id);
        activity.setContentView(container);
        if (arguments == null) {
            arguments = activity.getIntent().getExtras();
        }
        if (arguments != null && fragment.getArguments() == null) {
            fragment.setArguments(arguments);
        }
        // After a recreation the restored fragment is already in the container; it is kept.
        if (activity.getSupportFragmentManager().findFragmentById(id) == null) {
            activity.getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
        }
        return id;
    }
}

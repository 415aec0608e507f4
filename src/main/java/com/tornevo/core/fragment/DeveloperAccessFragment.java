package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/**
 * Developer access page of the navigation graph; leaving it goes back through the view's
 * navigation controller.
 */
public class DeveloperAccessFragment extends Fragment {
    public static int DEFAULT_VALUE;
}

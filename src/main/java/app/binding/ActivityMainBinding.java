package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.views.ViewFinder;

/**
 * Views of the main screen (activity_main): drawer, toolbar, content area, bottom bar and overlay.
 */
public final class ActivityMainBinding {

    public final DrawerLayout root;

    public final Toolbar toolbar;

    public final FrameLayout content;

    public final BottomNavigationView bottomNavigation;

    public final FrameLayout overlayLayout;

    public final RecyclerView navDrawerList;

    public ActivityMainBinding(DrawerLayout root, Toolbar toolbar, FrameLayout content,
            BottomNavigationView bottomNavigation, FrameLayout overlayLayout, RecyclerView navDrawerList) {
        this.root = root;
        this.toolbar = toolbar;
        this.content = content;
        this.bottomNavigation = bottomNavigation;
        this.overlayLayout = overlayLayout;
        this.navDrawerList = navDrawerList;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /** Throws naming the first view that the layout lacks. */
    public static ActivityMainBinding bind(View view) {
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (content != null) {
                id = R.id.bottom_navigation;
                BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(view, id);
                if (bottomNavigation != null) {
                    id = R.id.overlay_layout;
                    FrameLayout overlayLayout = (FrameLayout) ViewFinder.findChildViewById(view, id);
                    if (overlayLayout != null) {
                        id = R.id.nav_drawer_list;
                        RecyclerView navDrawerList = (RecyclerView) ViewFinder.findChildViewById(view, id);
                        if (navDrawerList != null) {
                            return new ActivityMainBinding((DrawerLayout) view, toolbar, content, bottomNavigation,
                                    overlayLayout, navDrawerList);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

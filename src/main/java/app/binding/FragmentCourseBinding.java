/*
 * Holds the fragment_course root ConstraintLayout with its TabLayout and ViewPager. inflate builds
 * the layout without a parent, looks up course_tabs and then course_tabs_viewPager, and returns a
 * holder tagged viewType 0. The first missing id breaks out of the labeled block, and its resource
 * name goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentCourseBinding {
  // Tells which layout this shared holder was created for.
  public final int viewType;

  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public FragmentCourseBinding(ConstraintLayout rootView, TabLayout courseTabs,
      ViewPager courseTabsViewPager, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.tabLayout = courseTabs;
    this.viewPager = courseTabsViewPager;
  }

  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCourseBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is returned unattached, so the caller must add it to a view
    // hierarchy.
    View rootView = inflater.inflate(R.layout.fragment_course, null, false);
    int id;
    missingId: {
      id = R.id.course_tabs;
      TabLayout courseTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseTabs == null) {
        break missingId;
      }

      id = R.id.course_tabs_viewPager;
      ViewPager courseTabsViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (courseTabsViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentCourseBinding((ConstraintLayout) rootView, courseTabs,
          courseTabsViewPager, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

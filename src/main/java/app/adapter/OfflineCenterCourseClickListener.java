/*
 * Handles clicks on offline-centre course rows. Action 0 opens EmiActivity for the course id. Any
 * other action hands the course to the adapter's listener and prepares the detail view. It then
 * either starts CourseExploreActivity or pushes the course detail fragment onto the activity's
 * back stack.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import app.config.AppConfig;
import app.logging.Logger2;

public final class OfflineCenterCourseClickListener implements View.OnClickListener {
    public final int action;
    public final OfflineCenterCourseAdapter adapter;
    public final OfflineCenterCourseModel course;

    public OfflineCenterCourseClickListener(OfflineCenterCourseAdapter offlineCenterCourseAdapter, OfflineCenterCourseModel offlineCenterCourseModel, int action) {
        this.action = action;
        this.adapter = offlineCenterCourseAdapter;
        this.course = offlineCenterCourseModel;
    }

    @Override
    public final void onClick(View view) {
        OfflineCenterCourseAdapter courseAdapter;
        OfflineCenterCourseModel courseModel;
        switch(this.action) {
            case 0: {
                courseAdapter = this.adapter;
                courseModel = this.course;
                // The course id travels as the itemId extra, the same key
                // CourseActionClickListener2 uses for EmiActivity.
                Intent emiIntent = new Intent(courseAdapter.activity, EmiActivity.class);
                emiIntent.putExtra("itemId", courseModel.getId());
                courseAdapter.activity.startActivity(emiIntent);
                return;
            }
            default: {
                courseAdapter = this.adapter;
                courseModel = this.course;
                Logger2.log(courseModel.toString());
                courseAdapter.actionListener.showCenterCourse(courseModel);
                OfflineCenterCoursesActivity activity = courseAdapter.activity;
                // prepareCourseDetail runs before either destination, so it is called even when
                // the explore screen is started instead of the fragment.
                activity.prepareCourseDetail();
                if(AppConfig.isCourseExploreEnabled()) {
                    // The explore intent carries no extras.
                    Intent exploreIntent = new Intent(activity.activityContext, CourseExploreActivity.class);
                    activity.activityContext.startActivity(exploreIntent);
                    return;
                }
                // Show the course detail fragment inside the activity and add it to the back stack
                activity.fragmentTransaction = activity.fragmentManager.beginTransaction();
                // add keeps the existing content in place underneath, and the shared
                // "COURSE_DETAIL" tag and back-stack name let a back press pop just this detail;
                // adding a fragment instance that is already added makes FragmentManager throw
                // IllegalStateException.
                activity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, activity.courseDetailFragment, "COURSE_DETAIL");
                activity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
                activity.fragmentTransaction.commit();
                return;
            }
        }
    }
}

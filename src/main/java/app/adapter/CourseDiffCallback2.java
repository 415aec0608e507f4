package app.adapter;

import com.tornevo.core.model.CourseModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * A DiffUtil item callback for courses. areItemsTheSame checks whether two items are the same course
 * by ID, and areContentsTheSame checks whether their contents are equal.
 */
public final class CourseDiffCallback2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        CourseModel oldCourse = (CourseModel) oldItem;
        CourseModel newCourse = (CourseModel) newItem;
        return Intrinsics.areEqual(oldCourse.getId(), newCourse.getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        CourseModel oldCourse = (CourseModel) oldItem;
        CourseModel newCourse = (CourseModel) newItem;
        // Compares the whole models with equality, so any change in a field counts as a content
        // change.
        return Intrinsics.areEqual(oldCourse, newCourse);
    }
}

/*
 * Tells DiffUtil how to compare course rows: two entries are the same row when their ids are
 * equal, and a matched row needs no rebind when the two models are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.CourseModel;

public final class CourseDiffCallback extends DiffUtil.ItemCallback<CourseModel> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(CourseModel courseModel, CourseModel courseModel2) {
        CourseModel oldItem = courseModel;
        CourseModel newItem = courseModel2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(CourseModel courseModel, CourseModel courseModel2) {
        CourseModel oldItem = courseModel;
        CourseModel newItem = courseModel2;
        // Intrinsics.areEqual treats two null ids as equal, and a null id never equals a non-null
        // one.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}

package app.adapter;

import com.tornevo.core.model.CourseModel;

/**
 * A DiffUtil item callback for courses. a checks whether two items are the same course by ID, and
 * b checks whether their contents are equal.
 */
public final class CourseDiffCallback2 extends androidx.recyclerview.widget.q.e {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        CourseModel oldCourse = (CourseModel) oldItem;
        CourseModel newCourse = (CourseModel) newItem;
        return f5.d_2.a(oldCourse.getId(), newCourse.getId());
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        CourseModel oldCourse = (CourseModel) oldItem;
        CourseModel newCourse = (CourseModel) newItem;
        // Compares the whole models with equality, so any change in a field counts as a content
        // change.
        return f5.d_2.a(oldCourse, newCourse);
    }
}

package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.model.TestimonialsDataModel;

/**
 * Diff callback for testimonials. Items count as the same only when they are equal under
 * Intrinsics.areEqual. That makes item identity and content the same test, so any changed field
 * is treated as a remove plus an insert rather than a change.
 */
public final class TestimonialDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TestimonialsDataModel oldItem = (TestimonialsDataModel) obj;
        TestimonialsDataModel newItem = (TestimonialsDataModel) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TestimonialsDataModel oldItem = (TestimonialsDataModel) obj;
        TestimonialsDataModel newItem = (TestimonialsDataModel) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

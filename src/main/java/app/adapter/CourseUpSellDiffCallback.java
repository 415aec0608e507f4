/*
 * Tells DiffUtil that two upsell models are the same item when their getId() values are equal,
 * using a null-safe comparison, and unchanged when equals() holds.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseUpSellDiffCallback extends DiffUtil.ItemCallback<CourseUpSellModel> {
    @Override
    public boolean areContentsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}

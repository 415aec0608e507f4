/*
 * Tells DiffUtil how to match navigation drawer entries. Two entries are the same item when their
 * types are equal, and they are unchanged when the whole models are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NavDrawerModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((NavDrawerModel) obj, (NavDrawerModel) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        NavDrawerModel navDrawerModel = (NavDrawerModel) obj;
        NavDrawerModel navDrawerModel2 = (NavDrawerModel) obj2;
        // The type serves as identity, so two entries sharing a type count as one item. areEqual
        // also treats two null types as equal.
        return Intrinsics.areEqual(navDrawerModel.getType(), navDrawerModel2.getType());
    }
}

/*
 * Diff rules for test-series subjects: two items are the same item when their subject ids are
 * equal, and their contents match when the whole models are equal. The comparison is null-safe.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesSubjectDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((TestSeriesSubjectDataModel) obj, (TestSeriesSubjectDataModel) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((TestSeriesSubjectDataModel) obj).getSubjectid(), ((TestSeriesSubjectDataModel) obj2).getSubjectid());
    }
}

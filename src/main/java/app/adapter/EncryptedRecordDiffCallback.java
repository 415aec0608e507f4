/*
 * Tells DiffUtil how to compare encrypted records: two entries are the same item when the records
 * are equal by equals, and their contents match when their quality values are equal.
 */
package app.adapter;

import com.tornevo.core.model.EncryptedRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedRecordDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel encryptedRecordModel2 = (EncryptedRecordModel) newItem;
        // DiffUtil asks this only after areItemsTheSame returned true, so it compares quality
        // between records already judged equal.
        return Intrinsics.areEqual(encryptedRecordModel.getQuality(), encryptedRecordModel2.getQuality());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel encryptedRecordModel2 = (EncryptedRecordModel) newItem;
        return Intrinsics.areEqual(encryptedRecordModel, encryptedRecordModel2);
    }
}

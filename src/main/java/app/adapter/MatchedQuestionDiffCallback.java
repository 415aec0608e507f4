/*
 * Compares matched questions for DiffUtil: rows match by question id, and a matched row is rebound
 * only when the two models differ under equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.MatchedQuestion;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback<MatchedQuestion> {
    @Override
    public boolean areContentsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Intrinsics.areEqual(oldItem.getQuestionId(), newItem.getQuestionId());
    }
}

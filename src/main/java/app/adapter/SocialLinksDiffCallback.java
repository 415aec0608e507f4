/*
 * DiffUtil item callback for SocialLinksModel lists: entries count as the same item when their
 * getPosition values match, and as unchanged when Objects.equals finds them equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

import java.util.Objects;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals((SocialLinksModel) obj, (SocialLinksModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((SocialLinksModel) obj).getPosition() == ((SocialLinksModel) obj2).getPosition();
    }
}

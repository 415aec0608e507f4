/*
 * Tells DiffUtil how to compare SocialHelpModel items: item identity uses null-safe equality of
 * the whole model, while content sameness compares only the getIcon() values with ==.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialHelpModel;

import java.util.Objects;

public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        SocialHelpModel oldModel = (SocialHelpModel) oldItem;
        SocialHelpModel newModel = (SocialHelpModel) newItem;
        return oldModel.getIcon() == newModel.getIcon();
    }
}

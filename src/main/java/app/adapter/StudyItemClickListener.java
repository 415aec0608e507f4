/*
 * Handles clicks on study material cards in one of two modes, chosen by type. Type 0 asks the
 * adapter's listener to show a dynamic link for the item, tagged "ebook". Any other type starts a
 * purchase, but only for items whose free status is not 1 and only when the adapter's context is a
 * StudyMaterialActivity.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

import java.util.Objects;

public final class StudyItemClickListener implements View.OnClickListener {
    public final int type;
    public final StudyModel model;
    public final StudyListAdapter.StudyCardViewHolder owner;

    public StudyItemClickListener(StudyListAdapter.StudyCardViewHolder holder, StudyModel studyModel, int type) {
        this.type = type;
        this.owner = holder;
        this.model = studyModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                this.owner.adapter.listener.showDynamicLink(new DynamicLinkModel(this.model.getId(), this.model.getTitle(), "ebook", this.model.getImage()));
                return;
            default:
                // Throws NullPointerException if the holder is null, before the adapter is read.
                Objects.requireNonNull(this.owner);
                // Free status and ID must be decimal integers, or Integer.parseInt throws
                // NumberFormatException. An item with status 1 does nothing here.
                if (Integer.parseInt(this.model.getFreeStatus()) != 1) {
                    Context context = this.owner.adapter.context;
                    if (context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context).buyStudyMaterial(Integer.parseInt(this.model.getId()), this.model.getTitle(), this.model);
                    }
                }
                return;
        }
    }
}

/*
 * Forwards a click to the StudyCardViewHolder with the StudyModel bound at construction: mode 0
 * calls onStudyClick, and every other mode calls onDemoClick.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.StudyModel;

public final class StudyClickListener implements View.OnClickListener {
    public final StudyModel model;
    public final StudyListAdapter.StudyCardViewHolder holder;
    public final int mode;

    public StudyClickListener(StudyListAdapter.StudyCardViewHolder holder, StudyModel model, int i) {
        this.mode = i;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.holder.onStudyClick(this.model);
                return;
            default:
                this.holder.onDemoClick(this.model);
        }
    }
}

package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

/**
 * The PDF buttons of a study material row: type 0 opens the item's PDF the way an unrestricted
 * row does, type 1 opens its demo PDF.
 */
public final class EmptyResultFragment implements View.OnClickListener {
    public final StudyListAdapter.StudyRowViewHolder holder;
    public final StudyModel model;
    public final int type;

    public EmptyResultFragment(StudyListAdapter.StudyRowViewHolder holder, StudyModel model, int type) {
        this.holder = holder;
        this.model = model;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                new PdfRowClickListener(this.holder, this.model, 2).onClick(view);
                return;
            default: {
                Context context = this.holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", this.model.getTitle());
                intent.putExtra("url", this.model.getDemoPdf());
                intent.putExtra("save_flag", this.model.getSaveFlag());
                context.startActivity(intent);
                return;
            }
        }
    }
}

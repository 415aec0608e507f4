/*
 * Shows a grid of subjects in a RecyclerView: each cell has a subject name and a round logo, and a
 * click on the cell goes to an OptionsMenu listener with this adapter and that subject. The
 * category string given to the constructor is kept in a public field. The subject list is held as
 * given, and refresh redraws the grid from its current contents.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.YoutubeClassStudyModel;

import listeners.OptionsMenu;
import app.util2.AppUtils;
import app.layout.ViewInflater;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class SubjectGridAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<YoutubeClassStudyModel> subjects;
    public String category;

    public SubjectGridAdapter(Context context, List<YoutubeClassStudyModel> subjects, String categoryId) {
        this.context = context;
        this.subjects = subjects;
        this.category = categoryId;
    }

    public final class SubjectGridViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view), so itemView is already set when these lookups
         * happen.
         */
        public CircleImageView logo = (CircleImageView) itemView.findViewById(R.id.imageView3);
        public TextView name = (TextView) itemView.findViewById(R.id.textView2);
        public LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);

        public SubjectGridViewHolder(View view) {
            super(view);
            Button pdfBtn = (Button) itemView.findViewById(R.id.viewpdfbutton);
            LinearLayout youtubeBtn = (LinearLayout) itemView.findViewById(R.id.youtubelive_watch_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.grid_view_subject_element, parent, false);
        return new SubjectGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectGridViewHolder viewHolder = (SubjectGridViewHolder) holder;
        YoutubeClassStudyModel subjectModel = this.subjects.get(position);
        viewHolder.name.setText(subjectModel.getSubject_name());
        // Selecting the TextView is what starts a marquee scroll, if the layout sets one.
        viewHolder.name.setSelected(true);
        AppUtils.loadImage(this.context, viewHolder.logo, subjectModel.getSubject_logo());
        // Tag 27 picks the subject branch inside OptionsMenu; changing it changes which action
        // runs.
        viewHolder.itemLayout.setOnClickListener(new OptionsMenu(this, subjectModel, 27));
    }

    /** Shows the subjects held now. */
    public void refresh() {
        // Rebinds every cell, so changes made to the list in place appear.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }
}

/*
 * Shows faculty members as cards with a photo, a name and a subject. Rows only accumulate:
 * addFaculties appends to the backing list and redraws every row. Nothing in this class clears the
 * list, so adding the same data twice shows each entry twice. The holder checks its three child
 * views when it is created and wraps them in an EmptyStateBinding, which onBindViewHolder fills
 * from the faculty record at each position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.acharya.classes.R;
import com.tornevo.core.model.FacultyDataModel;

import app.util2.AppUtils;
import listeners.OptionsMenu;
import app.layout.EmptyStateBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class FacultyAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable. Code that edits it directly must also notify this adapter, because only
     * addFaculties does that here.
     */
    public ArrayList<FacultyDataModel> faculty = new ArrayList<>();

    public final void addFaculties(List<FacultyDataModel> list) {
        this.faculty.addAll(list);
        // Every row is rebound, not just the new range. For example, appending 3 faculties to 10
        // rebinds all 13.
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.faculty.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FacultyViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.faculty_item_layout, parent, false, "inflate(...)"));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FacultyViewHolder facultyViewHolder = (FacultyViewHolder) viewHolder;
        Object obj = this.faculty.get(position);
        FacultyDataModel facultyDataModel = (FacultyDataModel) obj;
        EmptyStateBinding binding = facultyViewHolder.binding;
        AppUtils.loadImageWithPlaceholder(((CardView) binding.root).getContext(), (CircleImageView) binding.image, facultyDataModel.getImage());
        ((TextView) binding.title).setText(facultyDataModel.getName());
        ((TextView) binding.subtitle).setText(facultyDataModel.getSubject());
        ((TextView) binding.subtitle).setSelected(true);
        ((CardView) binding.root).setEnabled(true);
        ((CardView) binding.root).setOnClickListener(new OptionsMenu(binding, facultyDataModel, 20));
    }

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        /**
         * The children are checked in order: image, name, then subject. i tracks the id being
         * checked, so the exception reports the first missing view.
         */
        public FacultyViewHolder(View view) {
            super(view);
            int i = R.id.faculty_image;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.faculty_image);
            if (circleImageView != null) {
                i = R.id.faculty_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.faculty_name);
                if (textView != null) {
                    i = R.id.faculty_subject;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.faculty_subject);
                    if (textView2 != null) {
                        this.binding = new EmptyStateBinding((CardView) view, circleImageView, textView, textView2, 5);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}

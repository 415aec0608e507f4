package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.SectionOverviewEntity;

import java.util.List;
import java.util.Locale;

/**
 * One row per section of a finished test: the section's name, its correct, wrong and unattempted
 * counts out of its total marks, and the time spent on it.
 */
public final class SectionResultAdapter extends RecyclerView.Adapter<SectionResultAdapter.SectionViewHolder> {
    public final List<SectionOverviewEntity> sections;

    public SectionResultAdapter(List<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView total;
        public final TextView correct;
        public final TextView incorrect;
        public final TextView unattempted;
        public final TextView time;

        public SectionViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.section_name);
            this.total = view.findViewById(R.id.section_total);
            this.correct = view.findViewById(R.id.section_correct);
            this.incorrect = view.findViewById(R.id.section_incorrect);
            this.unattempted = view.findViewById(R.id.section_unattempted);
            this.time = view.findViewById(R.id.section_time);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        SectionOverviewEntity section = this.sections.get(position);
        holder.name.setText(section.sectionName);
        holder.total.setText(String.valueOf(section.total));
        holder.correct.setText(String.valueOf(section.correct));
        holder.incorrect.setText(String.valueOf(section.incorrect));
        holder.unattempted.setText(String.valueOf(section.unattempted));
        // Times are kept in seconds and shown as minutes and seconds, e.g. 125 as "02:05".
        long seconds = section.totalTimeConsumed;
        holder.time.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }
}

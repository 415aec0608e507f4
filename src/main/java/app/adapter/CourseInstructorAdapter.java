package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.InstructorDataItem;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Lists the instructors of the home screen as teacher cards. A tap opens the instructor's page in
 * the hosting screen (DispatchingClickListener kind 1). showVerified decides whether the verified
 * badge shows on each card.
 */
public final class CourseInstructorAdapter extends RecyclerView.Adapter<CourseInstructorAdapter.InstructorViewHolder> {
    public final Context context;
    public final boolean showVerified;
    public final List<InstructorDataItem> items = new ArrayList<>();

    public CourseInstructorAdapter(Context context, boolean showVerified) {
        this.context = context;
        this.showVerified = showVerified;
    }

    /** Replaces the shown instructors. */
    public void setItems(List<InstructorDataItem> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout mainLayout;
        public final CircleImageView image;
        public final TextView name;
        public final TextView features;
        public final ImageView verifiedIcon;

        public InstructorViewHolder(View itemView) {
            super(itemView);
            this.mainLayout = itemView.findViewById(R.id.main_layout);
            this.image = itemView.findViewById(com.razorpay.R.id.image);
            this.name = itemView.findViewById(R.id.name);
            this.features = itemView.findViewById(R.id.features);
            this.verifiedIcon = itemView.findViewById(R.id.verified);
        }
    }

    @Override
    public InstructorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InstructorViewHolder(LayoutInflater.from(this.context).inflate(R.layout.teacher_card, parent, false));
    }

    @Override
    public void onBindViewHolder(InstructorViewHolder holder, int position) {
        InstructorDataItem item = this.items.get(position);
        Glide.with(this.context).load(item.getPicture()).into(holder.image);
        holder.name.setText(item.getName());
        holder.name.setSelected(true);
        holder.features.setVisibility(View.GONE);
        holder.verifiedIcon.setVisibility(this.showVerified ? View.VISIBLE : View.GONE);
        holder.mainLayout.setOnClickListener(new DispatchingClickListener(this, item, 1));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

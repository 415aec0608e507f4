/*
 * Lists instructors as cards showing a Glide-loaded picture and a name, with a verified badge
 * whose visibility depends on showVerified. The inner holder reads that flag from its adapter when
 * it is created. Each bind attaches a click listener carrying the adapter, the row's
 * InstructorDataItem and the kind value 9.
 */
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
import com.tornevo.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class InstructorAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<InstructorDataItem> items;
    /**
     * Set to false in the constructor and read only when a holder is created, so changing it later
     * affects only holders built afterwards, not recycled ones.
     */
    public boolean showVerified;

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainLayout;
        public CircleImageView image;
        public TextView name;
        public TextView features;
        public ImageView verifiedIcon;

        public InstructorViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main_layout);
            image = itemView.findViewById(com.razorpay.R.id.image);
            name = itemView.findViewById(R.id.name);
            features = itemView.findViewById(R.id.features);
            verifiedIcon = itemView.findViewById(R.id.verified);
            // Selecting the name and features views lets single-line marquee text scroll, since
            // Android animates marquee only on selected or focused views.
            name.setSelected(true);
            features.setSelected(true);
            if (showVerified) {
                verifiedIcon.setVisibility(View.VISIBLE);
            } else {
                verifiedIcon.setVisibility(View.GONE);
            }
        }
    }

    public InstructorAdapter2(Context context, List items) {
        this.context = context;
        this.items = items;
        this.showVerified = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_card, parent, false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
        InstructorDataItem dataItem = items.get(position);

        // The Glide request is tied to the adapter's context rather than to the row view.
        Glide.with(context).load(dataItem.getPicture()).into(instructorViewHolder.image);
        instructorViewHolder.name.setText(dataItem.getName());
        // The features line is hidden on every row while still receiving the instructor ID as its
        // text.
        instructorViewHolder.features.setVisibility(View.GONE);
        instructorViewHolder.features.setText(dataItem.getId());

        instructorViewHolder.mainLayout.setOnClickListener(new PdfRowClickListener(this, dataItem, 9));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Draws a test's question navigator as a grid of numbered cells, one per TestNavModel. Each bind
 * resets the cell to the unattempted look and attaches a click listener carrying the position. It
 * then restyles the cell from the item's state: states 2 and 3 get the attempted background and
 * white text, state 3 also shows the review mark, and state 1 gets grey text.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.ViewInflater;
import app.listeners.IndexedClickListener;
import com.acharya.classes.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;

import java.util.List;

public final class TestGridAdapter extends RecyclerView.Adapter {
    public TestActivity activity;
    public List<TestNavModel> items;

    public final class TestGridViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public ImageView markReviewImage;
        public TextView questionNumber;

        public TestGridViewHolder(View view) {
            super(view);
            // The findViewById results are used without checks, so the layout must contain all
            // three IDs.
            this.questionNumber = (TextView) view.findViewById(R.id.test_grid_question_number);
            this.layout = (RelativeLayout) view.findViewById(R.id.test_grid_layout);
            this.markReviewImage = (ImageView) view.findViewById(R.id.test_grid_mark_review_image);
        }
    }

    public TestGridAdapter(List<TestNavModel> list, TestActivity testActivity) {
        this.items = list;
        this.activity = testActivity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestGridViewHolder holder = (TestGridViewHolder) viewHolder;
        // Numbers are 1-based, so position 0 shows "1".
        holder.questionNumber.setText(String.valueOf(position + 1));
        // The cell is reset first because holders are reused. Without the reset, a recycled cell
        // could keep an attempted background.
        holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
        holder.layout.setOnClickListener(new IndexedClickListener(this, position, 8));
        if (this.items.get(position).getState() == 2) {
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            // -1 is the ARGB int for opaque white.
            holder.questionNumber.setTextColor(-1);
            holder.markReviewImage.setVisibility(8);
            return;
        }
        if (this.items.get(position).getState() == 3) {
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.questionNumber.setTextColor(-1);
            holder.markReviewImage.setVisibility(0);
            return;
        }
        // States other than 1, 2 and 3 get only the reset background. Their text color and mark
        // visibility stay as a previous bind left them.
        if (this.items.get(position).getState() == 1) {
            holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.questionNumber.setTextColor(Color.parseColor("#818080"));
            holder.markReviewImage.setVisibility(8);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cell is inflated without attaching, since RecyclerView adds it itself.
        return new TestGridViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_grid_size, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

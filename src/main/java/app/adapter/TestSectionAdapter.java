/*
 * Lists the sections of a test as tappable buttons. The host Activity must implement
 * TestSectionView, and it is asked for each row whether that section is locked, which chooses the
 * button's background. onCreateViewHolder inflates the row, checks that the title view exists, and
 * wraps the root and title in a SingleChildBinding held by the holder. onBindViewHolder sets the
 * section title, the background and a click listener that captures this adapter and the section.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.acharya.classes.R;
import com.tornevo.core.model.TestSectionServerModel;

import app.callback2.TestSectionView;
import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public List<TestSectionServerModel> sections;
    public Activity activity;
    public TestSectionView listener;

    public TestSectionAdapter(List<TestSectionServerModel> list, Activity activity) {
        this.sections = list;
        this.activity = activity;
        // The same activity serves as context and callback. If it does not implement
        // TestSectionView, this cast throws a ClassCastException.
        this.listener = (TestSectionView) activity;
    }

    public final int getItemCount() {
        return this.sections.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.element_test_section, parent, false);
        // The layout's root must be a LinearLayout. It is passed to the binding twice, both as the
        // root and as the button.
        LinearLayout buttonLayout = (LinearLayout) itemView;

        TextView titleTextView = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
        // A missing title fails here, at creation, with the resource name in the message, rather
        // than later during bind.
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    itemView.getResources().getResourceName(com.razorpay.R.id.title));
        }

        app.binding.SingleChildBinding binding = new app.binding.SingleChildBinding(buttonLayout, buttonLayout, titleTextView, 8);

        return new TestSectionViewHolder(binding);

    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final TestSectionViewHolder testSectionViewHolder = (TestSectionViewHolder) viewHolder;
        final TestSectionServerModel testSectionServerModel = this.sections.get(position);
        ((TextView) testSectionViewHolder.binding.d).setText(testSectionServerModel.getSectionTitle());
        ((LinearLayout) testSectionViewHolder.binding.c).setBackground(activity.getResources().getDrawable(this.listener.isTestSectionLocked(testSectionServerModel) ? R.drawable.option_selected_drawable : R.drawable.round_unattempted_test_option));
        ((LinearLayout) testSectionViewHolder.binding.c).setOnClickListener(new DispatchingClickListener(this, testSectionServerModel, 21));
    }


    public static final class TestSectionViewHolder extends RecyclerView.ViewHolder {
        public app.binding.SingleChildBinding binding;

        public TestSectionViewHolder(app.binding.SingleChildBinding binding) {
            // The holder's item view is taken from the binding, and the binding is kept so
            // onBindViewHolder can reach its views.
            super(binding.c());
            this.binding = binding;
        }
    }

}

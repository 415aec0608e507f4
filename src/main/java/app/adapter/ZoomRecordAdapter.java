/*
 * Lists recorded sessions, each with a title, a date-time and a thumbnail, and hands row taps to
 * ViewClickDispatcher with this adapter and the record. The activity given to the constructor
 * serves at once as the inflation context, the image-loading context and the ZoomRecordView
 * listener. Views are resolved in onCreateViewHolder, and the holder only stores the finished
 * binding.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DemoFragmentBinding;
import app.callback2.ZoomRecordView;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

public final class ZoomRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable like records and listener; a replaced records list shows only after the
     * adapter is notified.
     */
    public Activity context;
    public List<ZoomRecordModel> records;
    public ZoomRecordView listener;

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public DemoFragmentBinding binding;

        public ZoomRecordViewHolder(DemoFragmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ZoomRecordAdapter(Activity context, List<ZoomRecordModel> records) {
        this.records = records;
        this.context = context;
        // Throws ClassCastException when the activity does not implement ZoomRecordView.
        listener = (ZoomRecordView) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached to the parent; the six child
        // lookups below must all succeed.
        View view = LayoutInflater.from(context).inflate(R.layout.element_zoom_record, parent, false);
        // Resolve the item's child views; the id of the first missing one is reported
        int id = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.data_layout);
        if (dataLayout != null) {
            id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    id = com.razorpay.R.id.time;
                    TextView time = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                    if (time != null) {
                        id = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            id = R.id.watch;
                            LinearLayout watch = (LinearLayout) ViewFinder.findChildViewById(view, R.id.watch);
                            if (watch != null) {
                                // The root must be a LinearLayout; it is cast only after all six
                                // children are found.
                                LinearLayout root = (LinearLayout) view;
                                DemoFragmentBinding binding = new DemoFragmentBinding(root, dataLayout, icon, layout, time, title, watch);
                                return new ZoomRecordViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder returns nothing but ZoomRecordViewHolder, so this cast holds for
        // every holder this adapter makes.
        ZoomRecordViewHolder viewHolder = (ZoomRecordViewHolder) holder;

        ZoomRecordModel model = records.get(position);

        ((TextView) viewHolder.binding.title).setText(model.getTitle());
        ((TextView) viewHolder.binding.time).setText(model.getDatetime());
        AppUtils.loadImageWithPlaceholder(context, (ImageView) viewHolder.binding.icon, model.getThumbnail());

        ((LinearLayout) viewHolder.binding.layout).setOnClickListener(new ViewClickDispatcher(this, model, 20));
    }

    @Override
    public int getItemCount() {
        // Reads records when called, so a list swapped into the field is counted on the next
        // layout pass.
        return records.size();
    }
}

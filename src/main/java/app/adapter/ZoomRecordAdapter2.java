/*
 * Lists upcoming live sessions from a list of ZoomRecordModel, showing each session's title, a
 * "live at" line with its date-time, and a thumbnail. View holders wrap a binding built by hand
 * from the inflated row, so the row layout must contain the three child views looked up there. The
 * activity given to the constructor supplies the inflater, the resources and the image-loading
 * context.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

import app.binding.CourseUpsellDialogBinding;
import app.callback2.ZoomRecordView;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class ZoomRecordAdapter2 extends RecyclerView.Adapter {
    public List<ZoomRecordModel> records;
    public Activity activity;
    public ZoomRecordView callback;

    public ZoomRecordAdapter2(Activity activity, List<ZoomRecordModel> records ) {
        this.records=records;
        this.activity = activity;
        // The activity must implement ZoomRecordView, or construction fails with a
        // ClassCastException.
        this.callback = (ZoomRecordView) activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_zoom_upcoming, parent, false);
        // missingId holds the id of the lookup in progress, so the exception below names whichever
        // child was not found, checking the icon first, then the title, then the upcoming text.
        int missingId = com.razorpay.R.id.icon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
        if (icon != null) {
            LinearLayout layout = (LinearLayout) view;
            missingId = com.razorpay.R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
            if (title != null) {
                missingId = R.id.upcoming_text;
                TextView upcomingText = (TextView) ViewFinder.findChildViewById(view, R.id.upcoming_text);
                if (upcomingText != null) {
                    // Reached only when all three children were found, so the binding is built and
                    // wrapped in a holder.
                    CourseUpsellDialogBinding binding = new CourseUpsellDialogBinding(layout, (View) icon, (Object) layout, (Object) title, (View) upcomingText, 5);
                    return new ZoomRecordViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZoomRecordViewHolder zoomViewHolder = (ZoomRecordViewHolder) holder;
        // The list is used as given, so changes to it show only after the caller notifies the
        // adapter.
        ZoomRecordModel record = records.get(position);
        ((TextView) zoomViewHolder.binding.headerView).setText(record.getTitle());
        ((TextView) zoomViewHolder.binding.upSellRecycler).setText(activity.getResources().getString(R.string.live_at)+" "+record.getDatetime());
        // The thumbnail loads with a placeholder, using the activity as the context.
        AppUtils.loadImageWithPlaceholder(activity,(ImageView) zoomViewHolder.binding.finalPriceView, record.getThumbnail());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public CourseUpsellDialogBinding binding;

        public ZoomRecordViewHolder(CourseUpsellDialogBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }

}

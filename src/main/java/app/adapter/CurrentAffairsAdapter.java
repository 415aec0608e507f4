/*
 * Lists current affairs items with their title and a computed view count. The count is built from
 * the days elapsed since a fixed start date, a per-day rate chosen by row parity, and the item's
 * numeric ID. A capped string replaces the count once the day-based part reaches 100000. Click
 * handlers are attached once per view holder, not on each bind.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CaModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.listeners.ActionClickListener2;
import app.util2.AppUtils;

public final class CurrentAffairsAdapter extends RecyclerView.Adapter {
    public Context context;

    public Activity activity;
    public CurrentAffairsClickListener clickListener;
    /**
     * Held by reference, and getItemCount reads its size directly.
     */
    public List<CaModel> items;
    public String label;

    public CurrentAffairsAdapter(Context context, List<CaModel> items, String label, Activity activity) {
        this.context = context;
        this.items = items;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final CurrentAffairsAdapter.CurrentAffairsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_current_affairs, parent, false);
        // Replaces the inflated layout params so each row fills the list's width and wraps its
        // height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new CurrentAffairsViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CurrentAffairsViewHolder viewHolder = (CurrentAffairsViewHolder) holder;
        CaModel item = items.get(position);
        int oddEven = position % 2;
        viewHolder.titleView.setText(item.getTitle());
        Date pastDate = Calendar.getInstance().getTime();
        try {
            // If parsing fails, the start date stays at the current time.
            pastDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Displayed view count grows by a fixed amount per day since the start date
        Date currentDate = Calendar.getInstance().getTime();
        long difference = AppUtils.daysBetween(pastDate, currentDate);
        // Even positions add 2245 per day and odd ones 2276. For example, 40 days at an even
        // position gives 89800, which is below the cap, so an item with ID 12 shows 89812; 45 days
        // gives 101025 and shows the capped string. The ID must parse as a long, or Long.parseLong
        // throws.
        long viewCount = oddEven == 0 ? 2245 : 2276;
        long totalViewCount = difference * viewCount + Long.parseLong(item.getId());
        System.out.println(difference * viewCount);
        // The cap compares only the day-based part, and the ID is added only to uncapped counts.
        if (difference * viewCount >= 100000) {
            viewHolder.viewCountView.setText(R.string.view_cap);
        } else {
            viewHolder.viewCountView.setText(String.valueOf(totalViewCount));
        }
    }

    public interface CurrentAffairsClickListener {
        void onItemClick(CaModel item);
    }

    public final class CurrentAffairsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter so the holder's click handlers can reach it.
         */
        public final CurrentAffairsAdapter adapter = CurrentAffairsAdapter.this;
        public TextView titleView;
        public TextView viewCountView;
        public LinearLayout itemLayout;
        public LinearLayout shareLayout;

        public CurrentAffairsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ca_item_name);
            itemLayout = itemView.findViewById(R.id.ca_study_item_layout);
            LinearLayout pdfView = itemView.findViewById(R.id.btn_view_pdf);
            viewCountView = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);

            // Both listeners are built once here from the holder, so rebinding the holder to
            // another item does not rebuild them.
            itemLayout.setOnClickListener(new ActionClickListener2(this, 8));

            shareLayout.setOnClickListener(new ClickActionHandler(this, 2));
        }
    }
}

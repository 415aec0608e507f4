/*
 * Binds CaModel entries to blog cards in a RecyclerView. onCreateViewHolder inflates element_blog
 * into a CaBlogViewHolder, which looks up its views and attaches click handlers once, and
 * onBindViewHolder fills in the title and a view count for each position. The count is the item's
 * id parsed as a long plus a day count scaled by a multiplier picked by row parity.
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

import app.listeners.ActionClickListener2;
import app.util2.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CaBlogAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Context context;
    public List<CaModel> items;
    public ItemClickListener listener;
    public String period;

    public final class CaBlogViewHolder extends RecyclerView.ViewHolder {
        public final CaBlogAdapter adapter = CaBlogAdapter.this;
        public LinearLayout itemLayout;
        public TextView nameText;
        public LinearLayout shareLayout;
        public TextView viewCountText;

        public CaBlogViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.ca_item_name);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.ca_study_item_layout);
            LinearLayout pdfButton = (LinearLayout) view.findViewById(R.id.btn_view_pdf);
            this.viewCountText = (TextView) view.findViewById(R.id.view_count);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // Handlers are attached once, when the holder is built, and receive the holder itself
            // rather than a model.
            this.itemLayout.setOnClickListener(new ActionClickListener2(this, 6));
            this.shareLayout.setOnClickListener(new ClickActionHandler(this, 0));
        }
    }

    public interface ItemClickListener {
    }

    /**
     * Sets period to "Daily". The list is stored as given, not copied, so getItemCount and every
     * bind read the caller's own list.
     */
    public CaBlogAdapter(Context context, List list, Activity activity) {
        this.period = "Daily";
        this.context = context;
        this.items = list;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CaBlogViewHolder caBlogViewHolder = (CaBlogViewHolder) holder;
        CaModel caModel = this.items.get(i);
        // Even positions use 2245 and odd ones 2276, so neighbouring cards grow at different
        // rates.
        int multiplier = i % 2 == 0 ? 2245 : 2276;
        caBlogViewHolder.nameText.setText(caModel.getTitle());
        Date time = Calendar.getInstance().getTime();
        try {
            // If parsing failed, time would keep the current moment, and the day count would then
            // compare now with now.
            time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Displayed count grows with the days passed since a fixed start date
        long daysBetween = ((long) multiplier) * AppUtils.daysBetween(time, Calendar.getInstance().getTime());
        // Worked example: if AppUtils.daysBetween returns 10, an even row adds 22450 and an odd
        // row adds 22760 to the id. getId must hold a decimal number, or Long.parseLong throws
        // NumberFormatException.
        long parseLong = Long.parseLong(caModel.getId()) + daysBetween;
        System.out.println(daysBetween);
        // The cap is tested on the scaled day count alone, so at 100000 or more every row shows
        // view_cap whatever its id.
        if (daysBetween >= 100000) {
            caBlogViewHolder.viewCountText.setText(R.string.view_cap);
        } else {
            caBlogViewHolder.viewCountText.setText(String.valueOf(parseLong));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.element_blog, viewGroup, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each card spans the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CaBlogViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}

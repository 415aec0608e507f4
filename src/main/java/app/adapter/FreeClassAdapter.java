/*
 * Lists free classes as rows, each with a title, a video thumbnail derived from the file link, a
 * watch button and an optional PDF button. layoutType is set once in the constructor and selects
 * the presentation. Type 1 is a watchable row with click actions. Type 2 is a scheduled row that
 * shows its live date and has no click handlers. Row backgrounds alternate between two shades by
 * position. The holder fills its view fields in field initialisers, which run after super(view)
 * has set itemView.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;

import app.util2.AppUtils;
import java.util.List;

public final class FreeClassAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FreeClassModel> freeClasses;
    /**
     * Only 1 and 2 change the row. Any other value leaves the inflated defaults apart from the
     * title, the background colour and the thumbnail. A null value throws when intValue is called.
     */
    public Integer layoutType;

    public FreeClassAdapter(Context context, Integer layoutType, List<FreeClassModel> freeClasses) {
        this.context = context;
        this.freeClasses = freeClasses;
        this.layoutType = layoutType;
    }

    @Override
    public final int getItemCount() {
        return freeClasses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FreeClassViewHolder holder = (FreeClassViewHolder) viewHolder;
        FreeClassModel freeClassModel = freeClasses.get(position);
        holder.titleView.setText(freeClassModel.getTitle());
        // Even rows are lighter and odd rows slightly darker. For example, position 4 gets #FCFCFC
        // and position 7 gets #F5F5F5. Positions are never negative, so no other case occurs.
        switch (position % 2) {
            case 0:
                holder.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }
        AppUtils.loadYoutubeThumbnail(context, holder.thumbnail, freeClassModel.getFile_link());
        if (layoutType.intValue() == 1) {
            holder.watchButton.setText("Watch");
            holder.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.watchButton.setTextColor(Color.parseColor("#FCFCFC"));
            holder.playImage.setVisibility(View.VISIBLE);
            holder.liveText.setVisibility(View.VISIBLE);
            holder.watchButton.setOnClickListener(new DispatchingClickListener(this, freeClassModel, 25));
            // "0" and an empty string both mean there is no PDF. The link must be non-null,
            // because it is dereferenced before the empty check.
            if (freeClassModel.getPdf_link().equalsIgnoreCase("0") || freeClassModel.getPdf_link().isEmpty()) {
                // INVISIBLE keeps the button's space, so type-1 rows line up whether or not they
                // have a PDF. Type 2 uses GONE instead.
                holder.pdfButton.setVisibility(View.INVISIBLE);
                return;
            } else {
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.pdfButton.setOnClickListener(new PdfRowClickListener(this, freeClassModel, 15));

                return;
            }
        } else if (layoutType.intValue() == 2) {
            holder.watchButton.setText(context.getResources().getString(R.string.live_on) + " " + freeClassModel.getDate_and_time());
            holder.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
            // -2 is WRAP_CONTENT for both dimensions, so the date label shrinks to fit its text.
            holder.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            holder.watchButton.setTextColor(Color.parseColor("#FF0000"));
            // Padding is given in raw pixels, so it looks smaller on denser screens.
            holder.watchButton.setPadding(20, 4, 20, 3);
            holder.playImage.setVisibility(View.GONE);
            holder.liveText.setVisibility(View.GONE);
            holder.pdfButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.youtubeliverow, viewGroup, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Each row fills the list's width and takes its
        // content height, replacing the params that inflate produced.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new FreeClassViewHolder(inflate);
    }

    public final class FreeClassViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail = (ImageView) itemView.findViewById(com.razorpay.R.id.icon);
        public TextView titleView = (TextView) itemView.findViewById(R.id.youtubelive_title);
        public TextView watchButton = (TextView) itemView.findViewById(R.id.youtube_watch_btn);
        public LinearLayout watchLayout = (LinearLayout) itemView.findViewById(R.id.youtubelive_watch_layout);
        public ImageView playImage = (ImageView) itemView.findViewById(R.id.youtubelive_play_image);
        public TextView liveText = (TextView) itemView.findViewById(R.id.youtubeliverow_liveText);
        public TextView pdfButton = (TextView) itemView.findViewById(R.id.viewpdfbutton);
        public LinearLayout rowLayout = (LinearLayout) itemView.findViewById(R.id.youtube_live_row_layout);


        public FreeClassViewHolder(View view) {
            super(view);
        }
    }
}

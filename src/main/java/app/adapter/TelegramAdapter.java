/*
 * Lists chat group links, each row showing the group name, a fixed "View" label and an icon chosen
 * from the link text. Rows reuse the pdf_row layout, and clicks on the info button go to an
 * IndexedClickListener2 built with this adapter and the row position. TelegramListener declares
 * the item-click callback that receives the group model.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TelegramModel;

import java.util.List;

import app.listeners.IndexedClickListener2;
import app.layout.ViewInflater;

public final class TelegramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<TelegramModel> groups;
    public final TelegramListener listener;

    public TelegramAdapter(Context context2, List<TelegramModel> list, TelegramListener telegramListener) {
        this.context = context2;
        this.groups = list;
        this.listener = telegramListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TelegramViewHolder viewHolder = (TelegramViewHolder) holder;
        viewHolder.name.setText(this.groups.get(position).getGroup_name());
        viewHolder.actionText.setText("View");
        // A link containing "wa.me" or "whatsapp.com" gets the WhatsApp drawable; every other link
        // gets the Telegram icon. getLink() must be non-null, since contains is called on it.
        viewHolder.icon.setImageDrawable(ResourcesCompat.getDrawable(this.context.getResources(), (this.groups.get(position).getLink().contains("wa.me") || this.groups.get(position).getLink().contains("whatsapp.com")) ? R.drawable.whatsapp : R.drawable.ic_telegram, this.context.getTheme()));
        // The position is captured at bind time, so the listener refers to the index the row had
        // when it was last bound.
        viewHolder.infoButton.setOnClickListener(new IndexedClickListener2(this, position, 12));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TelegramViewHolder(ViewInflater.inflate(viewGroup, R.layout.pdf_row, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    public interface TelegramListener {
        void onItemClick(TelegramModel telegramModel);
    }

    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView actionText;
        public TextView name;
        public LinearLayout infoButton;

        /**
         * Plain findViewById with no checks: a view missing from the layout leaves its field null,
         * and the failure surfaces only in onBindViewHolder.
         */
        public TelegramViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            this.name = (TextView) view.findViewById(R.id.name);
            // The action label reuses the study_item_view_Btn view from the shared pdf_row layout.
            this.actionText = (TextView) view.findViewById(R.id.study_item_view_Btn);
            this.infoButton = (LinearLayout) view.findViewById(R.id.info_button);
        }
    }
}

/*
 * Shows course subjects either as a list or as a grid, choosing the row layout from
 * AppConfig.isListView() when each holder is created. Binding branches on the holder's class
 * rather than re-reading the setting, so holders already built keep their shape. Each row gets the
 * subject name, a logo loaded with a placeholder through AppUtils, and a click listener holding
 * the adapter and the subject model. List rows use DispatchingClickListener with kind 14, and grid
 * rows use ViewClickDispatcher with kind 4.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.MyCourseStudyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.PopUpDialogBinding;
import app.config.AppConfig;
import app.layout.ViewInflater;
import app.util2.AppUtils;
import binding.CardItemBinding;
import app.views.ViewFinder;

import java.util.List;

public final class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<MyCourseStudyModel> items;
    public final SubjectClickListener listener;

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Grid rows leave view lookup to CardItemBinding.bind, while list rows check each
            // child by hand below.
            binding = CardItemBinding.bind(itemView);
        }
    }

    public static final class ListViewHolder extends RecyclerView.ViewHolder {
        public PopUpDialogBinding binding;

        public ListViewHolder(View itemView) {
            super(itemView);
            // missingId is advanced before each lookup, so the exception names the first absent
            // child, such as textView2 when the image was found but the title was not. The root
            // LinearLayout is passed to the binding twice.
            int missingId = R.id.imageView3;
            CircleImageView imageView = (CircleImageView) ViewFinder.findChildViewById(itemView, R.id.imageView3);
            if (imageView != null) {
                LinearLayout layout = (LinearLayout) itemView;
                missingId = R.id.textView2;
                TextView textView = (TextView) ViewFinder.findChildViewById(itemView, R.id.textView2);
                if (textView != null) {
                    missingId = R.id.topicrowcard;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(itemView, R.id.topicrowcard);
                    if (cardView != null) {
                        binding = new PopUpDialogBinding(layout, imageView, layout, textView, cardView, 6);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
    }

    public SubjectAdapter(Context context, List<MyCourseStudyModel> items, SubjectClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (AppConfig.isListView()) {
            return new ListViewHolder(ViewInflater.inflate(parent, R.layout.list_view_subject_element, parent, false));
        } else {
            return new GridViewHolder(ViewInflater.inflate(parent, R.layout.grid_view_subject_element, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a ListViewHolder goes to the else branch and is cast to
        // GridViewHolder.
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            final MyCourseStudyModel data = items.get(position);
            ((TextView) listViewHolder.binding.titleView).setText(data.getSubject_name());
            ((TextView) listViewHolder.binding.titleView).setSelected(AppConfig.isMarqueeEnabled());
            AppUtils.loadImageWithPlaceholder(context, (CircleImageView) listViewHolder.binding.closeButton, data.getSubject_logo());
            ((LinearLayout) listViewHolder.binding.imageView).setOnClickListener(new DispatchingClickListener(this, data, 14));
        } else {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            final MyCourseStudyModel data2 = items.get(position);
            ((TextView) gridViewHolder.binding.subjectName).setText(data2.getSubject_name());
            // With marquee on, the name is held to one selected line so it can scroll. With
            // marquee off it wraps to exactly two lines, because min and max lines are both 2, so
            // a short name still reserves two lines and a long one is cut at two.
            if (AppConfig.isMarqueeEnabled()) {
                ((TextView) gridViewHolder.binding.subjectName).setSelected(true);
                ((TextView) gridViewHolder.binding.subjectName).setSingleLine(true);
            } else {
                ((TextView) gridViewHolder.binding.subjectName).setSingleLine(false);
                ((TextView) gridViewHolder.binding.subjectName).setMinLines(2);
                ((TextView) gridViewHolder.binding.subjectName).setMaxLines(2);
            }
            AppUtils.loadImageWithPlaceholder(context, (CircleImageView) gridViewHolder.binding.subjectLogo, data2.getSubject_logo());
            ((LinearLayout) gridViewHolder.binding.itemLayout).setOnClickListener(new ViewClickDispatcher(this, data2, 4));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface SubjectClickListener {
    }
}

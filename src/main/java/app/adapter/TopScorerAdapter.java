/*
 * Lists top scorers in a RecyclerView, each row showing rank, name, marks and an optional photo. A
 * null scorer list counts as zero rows, though binding reads the list directly by position.
 * Whether photos appear depends on the config flag PHOTO_IN_TOP_SCORERS, which is read again on
 * every bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TopScorerItem;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.CourseUpsellDialogBinding;
import app.config.AppConfig;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.List;

public class TopScorerAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TopScorerItem> scorers;

    public static final class TopScorerViewHolder extends RecyclerView.ViewHolder {
        public CourseUpsellDialogBinding binding;

        /**
         * The row requires four child views, and i records the ID being looked up. Lookups stop at
         * the first miss, so the thrown exception names only that one resource.
         */
        public TopScorerViewHolder(View itemView) {
            super(itemView);
            int i = R.id.name;
            TextView textView = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
            if (textView != null) {
                i = R.id.photo;
                CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(itemView, R.id.photo);
                if (circleImageView != null) {
                    i = R.id.s_no;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.s_no);
                    if (textView2 != null) {
                        i = R.id.score;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(itemView, R.id.score);
                        if (textView3 != null) {
                            this.binding = new CourseUpsellDialogBinding((LinearLayout) itemView, textView, circleImageView, textView2, textView3);
                            return;
                        }
                    }
                }
            }
            String name = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    /**
     * The context and list are kept as given, and this context, not the parent's, is used to
     * inflate rows.
     */
    public TopScorerAdapter(Context context, List<TopScorerItem> scorerModels) {
        this.context = context;
        this.scorers = scorerModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopScorerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.top_scorer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopScorerViewHolder holder = (TopScorerViewHolder) viewHolder;
        TopScorerItem scorerItem = this.scorers.get(position);
        ((TextView) holder.binding.proceedButton).setText(String.valueOf(scorerItem.getRank()));
        ((TextView) holder.binding.headerView).setText(scorerItem.getName());
        ((TextView) holder.binding.upSellRecycler).setText(scorerItem.getMarks());
        // Without a loaded config the flag is false and photos are hidden; the config value must
        // be exactly "1" to show them. Visibility 0 is View.VISIBLE and 8 is View.GONE, so a
        // hidden photo takes no space.
        boolean isPhotoInTopScorers = AppConfig.hasConfig() ? "1".equals(AppConfig.getConfig().getTest().getPHOTO_IN_TOP_SCORERS()) : false;
        ((CircleImageView) holder.binding.finalPriceView).setVisibility(isPhotoInTopScorers ? 0 : 8);
        // The image loads even while hidden. A blank photo falls back to a fixed icon URL, so the
        // view never keeps the picture from a previously bound scorer.
        if (AppUtils.isBlank(scorerItem.getPhoto())) {
            Glide.with(holder.binding.getLinearRoot().getContext()).load("https://cdn-icons-png.flaticon.com/128/847/847969.png").into((CircleImageView) holder.binding.finalPriceView);
        } else {
            Glide.with(holder.binding.getLinearRoot().getContext()).load(scorerItem.getPhoto()).into((CircleImageView) holder.binding.finalPriceView);
        }
    }

    @Override
    public int getItemCount() {
        // Only a null list is guarded here; an empty list simply yields zero rows.
        List<TopScorerItem> list = this.scorers;
        return list == null ? 0 : list.size();
    }
}

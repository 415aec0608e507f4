/*
 * Shows a poll leaderboard as a fixed run of ten rows, binding each row to the model at the same
 * index of the given list. The view holder resolves four child views and wraps them in a
 * CourseUpsellDialogBinding, whose field names do not match what they hold. Binding sets the rank,
 * alternating side margins, a shortened name and a zero-padded score, with dashes for a null
 * model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.PollLeaderboardModel;

import app.binding.CourseUpsellDialogBinding;
import app.util2.AppUtils;
import app.layout.ViewInflater;
import app.views.ViewFinder;

import java.util.List;

public final class PollLeaderboardAdapter extends RecyclerView.Adapter {
    public final List<PollLeaderboardModel> leaderboard;

    public final class PollLeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final CourseUpsellDialogBinding binding;

        public PollLeaderboardViewHolder(View itemView) {
            // Views are looked up in order and missingId is moved ahead before each lookup, so the
            // exception names the first missing view; for example, with the divider found but no
            // name view, the message names R.id.name.
            super(itemView);
            int missingId = R.id.divider;
            View dividerView = ViewFinder.findChildViewById(itemView, R.id.divider);
            if (dividerView != null) {
                missingId = R.id.name;
                TextView nameView = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
                if (nameView != null) {
                    missingId = R.id.no;
                    TextView numberView = (TextView) ViewFinder.findChildViewById(itemView, R.id.no);
                    if (numberView != null) {
                        missingId = R.id.score;
                        TextView scoreView = (TextView) ViewFinder.findChildViewById(itemView, R.id.score);
                        if (scoreView != null) {
                            // The root must be a LinearLayout for this cast to pass.
                            this.binding = new CourseUpsellDialogBinding((ViewGroup) (LinearLayout) itemView, scoreView,
                                    dividerView, (Object) nameView, (Object) numberView, 9);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public PollLeaderboardAdapter(List<PollLeaderboardModel> leaderboardModels) {
        super();
        this.leaderboard = leaderboardModels;
    }

    @Override
    public int getItemCount() {
        // The count is always ten, whatever the list size, so the list is read at indexes 0 to 9.
        return 10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PollLeaderboardViewHolder holder = (PollLeaderboardViewHolder)viewHolder;
        PollLeaderboardModel model = this.leaderboard.get(position);
        // Rows 8 and 9, the last two, hide the view held in finalPriceView; 8 is View.GONE.
        if(position == 8 || position == 9) {
            ((View) holder.binding.finalPriceView).setVisibility(8);
        }
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Margins are in pixels: odd rows get 40 on the left and even rows 40 on the right, so
        // position 3 starts 40 px in.
        if(position % 2 == 1) {
            layoutParams.setMargins(40, 0, 0, 0);
        }
        else {
            layoutParams.setMargins(0, 0, 40, 0);
        }
        holder.binding.getLinearRoot().setLayoutParams(layoutParams);
        ((TextView) holder.binding.proceedButton).setText(position + 1 + ".");
        if(model == null) {
            ((TextView) holder.binding.headerView).setText("-");
            ((TextView) holder.binding.upSellRecycler).setText("-");
            return;
        }
        TextView nameText = (TextView) holder.binding.headerView;
        String[] nameParts = AppUtils.toTitleCase(model.getName()).split(" ");
        // A title-cased name of exactly two words keeps the first word and the second's initial,
        // so "alpha beta" shows "Alpha B."; a single word, or three or more words, shows only the
        // first word.
        String shortName = nameParts.length == 2 ? nameParts[0] + " " + nameParts[1].substring(0, 1) + "." : nameParts[0];
        nameText.setText(shortName);
        TextView scoreText = (TextView) holder.binding.upSellRecycler;
        // Exactly 1 reads as singular; scores under 10 go through a builder seeded with the
        // character '0', and 10 or more print plainly, so 12 gives "12 Points".
        String scoreLabel = model.getScore() == 1 ? ViewInflater.newBuilder('0').append(model.getScore()).append(" Point").toString() : (model.getScore() < 10 ? ViewInflater.newBuilder('0').append(model.getScore()).append(" Points").toString() : model.getScore() + " Points");
        scoreText.setText(scoreLabel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = app.util2.SharedHelpers.inflate(parent, R.layout.poll_leaderboard_item_layout, parent, false, "inflate(...)");
        return new PollLeaderboardViewHolder(itemView);
    }
}

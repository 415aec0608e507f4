/*
 * Lists the comments on a doubt, one card per comment, showing the author, the text, a relative
 * time, an optional image and an optional audio icon. The holder resolves eight child views once
 * at creation and throws if any is missing. Each bind reads the comment at the position and sets
 * every optional view to VISIBLE or GONE explicitly, so a recycled card never keeps an earlier
 * comment's layout. It then wires click listeners that carry the comment. The options icon appears
 * only on comments whose user ID matches the signed-in user from SessionManager.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentAllCourseBinding;
import app.listeners.ActionClickListener3;
import listeners.OptionsMenu;
import app.util2.AppUtils;
import app.util2.SessionManager;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DoubtCommentAdapter extends RecyclerView.Adapter {
    /**
     * The field is public and not final, so it can be swapped. getItemCount and onBindViewHolder
     * read it fresh on each call.
     */
    public List<DoubtCommentDataModel> doubtComments;
    /**
     * The hosting screen supplies these callbacks for playing a recording and for opening a
     * comment image.
     */
    public final DoubtCommentListener listener;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> list, DoubtCommentListener doubtCommentListener) {
        Intrinsics.checkNotNullParameter(list, "doubtComments");
        Intrinsics.checkNotNullParameter(doubtCommentListener, "listener");
        this.doubtComments = list;
        this.listener = doubtCommentListener;
    }

    public interface DoubtCommentListener {
        void playRecordVideo(AllRecordModel recordModel);

        void onImageClick(String str);
    }

    public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
        public final FragmentAllCourseBinding binding;

        public DoubtCommentViewHolder(View view) {
            super(view);
            // id tracks the lookup in progress so the exception can name the first view not found.
            // For example, it names the dot view when the four views before it were resolved.
            int id = R.id.audio;
            ImageView audioView = (ImageView) ViewFinder.findChildViewById(view, R.id.audio);
            if (audioView != null) {
                id = R.id.comment;
                TextView commentView = (TextView) ViewFinder.findChildViewById(view, R.id.comment);
                if (commentView != null) {
                    id = R.id.comment_image;
                    ImageView commentImageView = (ImageView) ViewFinder.findChildViewById(view, R.id.comment_image);
                    if (commentImageView != null) {
                        id = R.id.delete;
                        ImageView deleteView = (ImageView) ViewFinder.findChildViewById(view, R.id.delete);
                        if (deleteView != null) {
                            id = R.id.dot;
                            ImageView dotView = (ImageView) ViewFinder.findChildViewById(view, R.id.dot);
                            if (dotView != null) {
                                // The root card is passed to the binding twice, once as its root
                                // and once as a child slot.
                                CardView rootCard = (CardView) view;
                                id = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) ViewFinder.findChildViewById(view, R.id.doubt_tile);
                                if (doubtTile != null) {
                                    id = com.razorpay.R.id.time;
                                    TextView timeView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                                    if (timeView != null) {
                                        id = R.id.username;
                                        TextView usernameView = (TextView) ViewFinder.findChildViewById(view, R.id.username);
                                        if (usernameView != null) {
                                            // The order of these arguments decides which binding
                                            // field each view lands in, and onBindViewHolder
                                            // reaches the views only through those fields.
                                            this.binding = new FragmentAllCourseBinding(rootCard, audioView, commentView,
                                                    commentImageView, deleteView, dotView, rootCard, doubtTile, timeView,
                                                    usernameView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubtCommentViewHolder viewHolder = (DoubtCommentViewHolder) holder;
        DoubtCommentDataModel comment = doubtComments.get(position);
        ((TextView) viewHolder.binding.subtitleView).setText(comment.getUserName());
        ((TextView) viewHolder.binding.browseCourseView).setText(comment.getComment());
        // The stored datetime is shown relative to now through AppUtils.getTimeAgo.
        viewHolder.binding.titleView.setText(AppUtils.getTimeAgo(comment.getDatetime()));

        // A comment whose text is null or empty collapses its text view, so an image-only or
        // audio-only comment leaves no blank line.
        if (AppUtils.isNullOrEmpty(comment.getComment())) {
            ((TextView) viewHolder.binding.browseCourseView).setVisibility(View.GONE);
        } else {
            ((TextView) viewHolder.binding.browseCourseView).setVisibility(View.VISIBLE);
        }

        if (AppUtils.isNullOrEmpty(comment.getImage())) {
            ((ImageView) viewHolder.binding.emptyStateBinding).setVisibility(View.GONE);
        } else {
            // Glide is keyed to the card view, so the request follows that view's lifecycle. The
            // image view is made visible right after the load starts.
            Glide.with((CardView) viewHolder.binding.containerLayout)
                    .load(comment.getImage())
                    .into((ImageView) viewHolder.binding.emptyStateBinding);
            ((ImageView) viewHolder.binding.emptyStateBinding).setVisibility(View.VISIBLE);
        }

        // Intrinsics.areEqual is a null-safe equals, so a comment with no user ID matches only
        // when the session user ID is also null. The options listener is attached on every bind,
        // but a GONE icon cannot be clicked.
        if (Intrinsics.areEqual(comment.getUserId(), SessionManager.getInstance().getUserId())) {
            ((ImageView) viewHolder.binding.noNetworkLayout).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) viewHolder.binding.noNetworkLayout).setVisibility(View.GONE);
        }

        ((ImageView) viewHolder.binding.noNetworkLayout).setOnClickListener(new OptionsMenu(this, comment, 19));
        ((ImageView) viewHolder.binding.emptyStateBinding)
                .setOnClickListener(new ListRowClickListener(viewHolder.binding, comment, 15));

        // The audio listener is set only when audio exists. When the icon is GONE it cannot be
        // clicked, so a listener left from an earlier bind is never reached.
        if (AppUtils.isNullOrEmpty(comment.getAudio())) {
            ((ImageView) viewHolder.binding.iconView).setVisibility(View.GONE);
        } else {
            ((ImageView) viewHolder.binding.iconView).setVisibility(View.VISIBLE);
            ((ImageView) viewHolder.binding.iconView).setOnClickListener(new ActionClickListener3(comment, this, 14));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false so that RecyclerView can attach it.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new DoubtCommentViewHolder(app.util2.SharedHelpers.inflate(viewGroup, R.layout.doubt_comment_item_layout,
                viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return doubtComments.size();
    }
}

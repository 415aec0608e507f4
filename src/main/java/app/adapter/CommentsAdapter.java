/*
 * Shows recorded comments in a RecyclerView where each list entry is a map: its first value is the
 * comment shown, and its first key decides whether reply controls appear. The holder binds the
 * row's children by ID into an ItemLayoutBinding. onBindViewHolder fills the name, text and
 * formatted time, and only when a click listener was supplied shows reply controls and a preview
 * of the latest reply. setItems swaps in a new list and redraws every row.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemLayoutBinding;
import app.listeners.IndexedClickListener2;
import app.listeners.SwitchClickListener;
import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.collections.CollectionUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.RecordedCommentModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * Each map is read only through its first key and first value, so every map must hold at least
     * one entry.
     */
    public List<Map<String, RecordedCommentModel>> items;
    /**
     * May be null; in that case fifth, ninth and the reply layout stay hidden on every row.
     */
    public final OnCommentClickListener listener;

    public interface OnCommentClickListener {
        void onCommentClick(Map<String, ? extends RecordedCommentModel> map);
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ItemLayoutBinding binding;

        public CommentViewHolder(View view) {
            super(view);

            // Looks up each required child in turn and keeps the current ID in i2, so the
            // exception below names the first missing view.
            int i2 = R.id.comment;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = R.id.reply;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        i2 = R.id.reply_comment;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i2);
                        if (textView4 != null) {
                            i2 = R.id.reply_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                            if (linearLayout != null) {
                                i2 = R.id.reply_name;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i2);
                                if (textView5 != null) {
                                    i2 = com.razorpay.R.id.time;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView6 != null) {
                                        i2 = R.id.view_all_replies;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i2);
                                        if (textView7 != null) {
                                            this.binding = new ItemLayoutBinding((LinearLayout) view, textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    public CommentsAdapter(OnCommentClickListener onCommentClickListener) {
        this.items = new ArrayList<>();
        this.listener = onCommentClickListener;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int i2) {
        // The first value of the row's map is taken as the comment to display.
        RecordedCommentModel recordedCommentModel = (RecordedCommentModel) CollectionUtils.toList(items.get(i2).values()).get(0);
        final ItemLayoutBinding itemLayoutBinding = holder.binding;
        ((TextView) itemLayoutBinding.fourth).setText(recordedCommentModel.getUserName());
        ((TextView) itemLayoutBinding.third).setText(recordedCommentModel.getUserComment());
        ((TextView) itemLayoutBinding.eighth).setText(DateFormatter.formatDate(recordedCommentModel.getPostedAt().toString()));
        // Visibility is decided here, but the click listeners for fifth and ninth are attached
        // after this block on every bind, carrying the row position and the codes 8 and 6.
        if (this.listener != null) {
            // A non-empty first key shows fifth and ninth, and an empty key hides both.
            if (CollectionUtils.first(this.items.get(i2).keySet()).length() > 0) {
                ((TextView) itemLayoutBinding.fifth).setVisibility(View.VISIBLE);
                ((TextView) itemLayoutBinding.ninth).setVisibility(View.VISIBLE);
            } else {
                ((TextView) itemLayoutBinding.fifth).setVisibility(View.GONE);
                ((TextView) itemLayoutBinding.ninth).setVisibility(View.GONE);
            }
            // With replies present, ninth stays visible only for two or more replies, overriding
            // the key-based choice above, and the reply layout shows the last reply's user name
            // and comment. With three replies, for example, ninth is shown and the third reply is
            // previewed.
            if (!AppUtils.isListEmpty(recordedCommentModel.getReplies())) {
                if (recordedCommentModel.getReplies().size() > 1) {
                    ((TextView) itemLayoutBinding.ninth).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) itemLayoutBinding.ninth).setVisibility(View.GONE);
                }
                ((LinearLayout) itemLayoutBinding.second).setVisibility(View.VISIBLE);
                TextView textView = (TextView) itemLayoutBinding.seventh;
                List<RecordedCommentModel> replies = recordedCommentModel.getReplies();
                Intrinsics.checkNotNullExpressionValue(replies, "getReplies(...)");
                textView.setText(CollectionUtils.last(replies).getUserName());

                TextView textView2 = (TextView) itemLayoutBinding.sixth;
                List<RecordedCommentModel> replies2 = recordedCommentModel.getReplies();
                Intrinsics.checkNotNullExpressionValue(replies2, "getReplies(...)");
                textView2.setText(CollectionUtils.last(replies2).getUserComment());
            } else {
                ((LinearLayout) itemLayoutBinding.second).setVisibility(View.GONE);
                ((TextView) itemLayoutBinding.ninth).setVisibility(View.GONE);
            }
        } else {
            ((TextView) itemLayoutBinding.fifth).setVisibility(View.GONE);
            ((TextView) itemLayoutBinding.ninth).setVisibility(View.GONE);
            ((LinearLayout) itemLayoutBinding.second).setVisibility(View.GONE);
        }
        ((TextView) itemLayoutBinding.fifth).setOnClickListener(new IndexedClickListener2(this, i2, 8));
        ((TextView) itemLayoutBinding.ninth).setOnClickListener(new SwitchClickListener(this, i2, 6));
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates recorded_comment_item_layout without attaching it to the parent, because
        // RecyclerView attaches the row itself.
        return new CommentViewHolder(app.util2.SharedHelpers.inflate(viewGroup, R.layout.recorded_comment_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<Map<String, RecordedCommentModel>> list) {
        Intrinsics.checkNotNullParameter(list, "newList");
        // Keeps the given list itself rather than a copy and redraws all rows, so later changes to
        // that list need another notify call.
        this.items = list;
        notifyDataSetChanged();
    }
}

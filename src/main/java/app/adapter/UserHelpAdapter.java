/*
 * Shows a user's help requests as cards, each with the requester's name, a posted time, the issue,
 * the chosen reason, any response and an optional photo. onCreateViewHolder inflates the item
 * layout, checks all six child views in turn and wraps them in a LiveChatItemBinding.
 * onBindViewHolder fills those views from the matching UserHelpDataModel, labelling each value in
 * English with String.format. The adapter also stores the binding of the last holder it created in
 * its own field, overwriting it on every creation.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.UserHelpDataModel;

import app.binding.LiveChatItemBinding;
import app.layout.ViewInflater;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class UserHelpAdapter extends RecyclerView.Adapter {
    /**
     * Only the most recently created row's binding is kept here; each holder keeps its own, and
     * binding uses the holder's.
     */
    public LiveChatItemBinding binding;
    public List<UserHelpDataModel> items;

    public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
        public LiveChatItemBinding binding;

        public UserHelpViewHolder(LiveChatItemBinding liveChatItemBinding) {
            super(liveChatItemBinding.getCardRoot());
            this.binding = liveChatItemBinding;
        }
    }

    public UserHelpAdapter(List<UserHelpDataModel> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str = "";
        UserHelpViewHolder userHelpViewHolder = (UserHelpViewHolder) viewHolder;
        UserHelpDataModel userHelpDataModel = (UserHelpDataModel) this.items.get(i);
        ((TextView) userHelpViewHolder.binding.nameText).setText(String.format("Name : %s", new Object[]{userHelpDataModel.getUserName()}));
        // The view read through the cardView field receives the formatted posting time.
        TextView textView = (TextView) userHelpViewHolder.binding.cardView;
        String dateTime = userHelpDataModel.getDateTime();
        // Source timestamps are read as UTC in a 24-hour "HH" pattern, such as
        // "2024-01-05 13:30:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Output uses a 12-hour clock with an AM/PM marker in Kolkata time, five and a half hours
        // ahead of UTC. A stored 13:30:00 is shown as 07:00 PM, after the day and a month
        // abbreviation from the default locale.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM hh:mm aa");
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        Date date;
        // Any exception from parsing, including one from a null dateTime, is caught and printed,
        // which leaves date null.
        try {
            date = simpleDateFormat.parse(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        // An unparsable date is shown as an empty text
        textView.setText(date != null ? dateFormat.format(date) : "");
        ((TextView) userHelpViewHolder.binding.commentText).setText(String.format("Issue : %s", new Object[]{userHelpDataModel.getIssue()}));
        ((TextView) userHelpViewHolder.binding.detailCard).setText(String.format("Query : %s", new Object[]{userHelpDataModel.getReasonSelect()}));
        TextView textView2 = (TextView) userHelpViewHolder.binding.timeText;
        Object[] objArr = new Object[1];
        // A null or empty response becomes the empty string, so the label still reads "Response :
        // " with nothing after it.
        objArr[0] = !AppUtils.isNullOrEmpty(userHelpDataModel.getResponse()) ? userHelpDataModel.getResponse() : str;
        textView2.setText(String.format("Response : %s", objArr));
        // Without a photo, the image is hidden with GONE (8) and loading is skipped. With a photo,
        // it is made VISIBLE (0) again, which a recycled row hidden earlier needs.
        if (AppUtils.isNullOrEmpty(userHelpDataModel.getPhoto())) {
            ((ImageView) userHelpViewHolder.binding.userImage).setVisibility(8);
            return;
        }
        ((ImageView) userHelpViewHolder.binding.userImage).setVisibility(0);
        AppUtils.loadImageWithPlaceholder(userHelpViewHolder.binding.getCardRoot().getContext(), (ImageView) userHelpViewHolder.binding.userImage, userHelpDataModel.getPhoto());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.my_help_item, viewGroup, false);
        // i2 tracks the ID being checked, so a missing child is named in the exception. If the
        // photo view is absent, for example, the message gives user_help_photo's resource name.
        int i2 = R.id.user_help_issue;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_help_issue);
        if (textView != null) {
            i2 = R.id.user_help_name;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_help_name);
            if (textView2 != null) {
                i2 = R.id.user_help_photo;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.user_help_photo);
                if (imageView != null) {
                    i2 = R.id.user_help_posted_on;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_help_posted_on);
                    if (textView3 != null) {
                        i2 = R.id.user_help_reason;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_help_reason);
                        if (textView4 != null) {
                            i2 = R.id.user_help_response;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_help_response);
                            if (textView5 != null) {
                                // The inflated root must be a CardView for this cast to hold.
                                this.binding = new LiveChatItemBinding((CardView) inflate, textView, textView2, imageView, textView3, textView4, textView5);
                                return new UserHelpViewHolder(this.binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}

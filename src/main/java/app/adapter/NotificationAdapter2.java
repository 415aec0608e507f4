/*
 * Renders notifications as cards showing a title, a message and a date. onCreateViewHolder
 * inflates the card with the activity's inflater and resolves five child views into a binding,
 * throwing if one is missing. The holder only keeps that binding. onBindViewHolder renders the
 * title and message as HTML, turns a non-empty timestamp into a formatted date, and gives the card
 * a click listener that carries the position.
 */
package app.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveChatItemBinding;
import app.listeners.SwitchClickListener;
import app.model.NotificationModel;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * This is a raw list built from a copy of the constructor argument. getItemCount treats null
     * as empty.
     */
    public ArrayList notifications;

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public LiveChatItemBinding binding;

        public NotificationViewHolder(LiveChatItemBinding liveChatItemBinding) {
            super(liveChatItemBinding.getCardRoot());
            this.binding = liveChatItemBinding;
        }
    }

    public NotificationAdapter2(Activity activity, List<NotificationModel> notifications) {
        this.activity = activity;
        // Because the list is copied, later changes to the caller's list do not show here unless
        // this field is replaced.
        this.notifications = new ArrayList<>(notifications);
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = notifications;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The list is raw, so each element is cast to NotificationModel. Note that the field named
        // timeText receives the title and nameText receives the message.
        NotificationModel notificationModel = (NotificationModel) notifications.get(position);
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        ((TextView) notificationViewHolder.binding.timeText).setText(Html.fromHtml(notificationModel.title));
        ((TextView) notificationViewHolder.binding.nameText).setText(Html.fromHtml(notificationModel.message));
        // The timestamp must be epoch milliseconds written in decimal, or Long.parseLong throws
        // NumberFormatException. The pattern gives day-month-year with a 12-hour clock and an
        // AM/PM marker, in the default locale and time zone. A null or empty timestamp leaves the
        // date text untouched.
        if (notificationModel.timestamp != null && !notificationModel.timestamp.isEmpty()) {
            ((TextView) notificationViewHolder.binding.commentText).setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Long.parseLong(notificationModel.timestamp))));
        }
        ((CardView) notificationViewHolder.binding.cardView).setOnClickListener(new SwitchClickListener(this, position, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without attaching, since RecyclerView adds it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_notification, viewGroup, false);
        // id follows the lookup in progress so the exception can name the first view that is
        // missing.
        int id = R.id.body;
        LinearLayout body = (LinearLayout) ViewFinder.findChildViewById(view, R.id.body);
        if (body != null) {
            id = R.id.date;
            TextView dateView = (TextView) ViewFinder.findChildViewById(view, R.id.date);
            if (dateView != null) {
                // The root card is both the binding's root and one of its child slots.
                CardView rootCard = (CardView) view;
                id = com.razorpay.R.id.message;
                TextView messageView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.message);
                if (messageView != null) {
                    id = R.id.notification_image;
                    CircularImageView notificationImage = (CircularImageView) ViewFinder.findChildViewById(view, R.id.notification_image);
                    if (notificationImage != null) {
                        id = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (titleView != null) {
                            LiveChatItemBinding binding = new LiveChatItemBinding(rootCard, body, dateView, rootCard,
                                    messageView, notificationImage, titleView);
                            return new NotificationViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}

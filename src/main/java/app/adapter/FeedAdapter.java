/*
 * Shows a feed in a RecyclerView, where a null entry in the item list stands for a loading row and
 * every other entry is a post card. Callers fill the public items list directly, and the adapter
 * reads it for count, view type and binding; nothing here calls notify after changes. Creating a
 * card looks up each required child view and fails fast with the missing view's resource name.
 * Binding fills the title, a relative "time ago" label, the image, and a click that reports the
 * post to the FeedView listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.FeedDataModel;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.TimeZone;

import app.binding.CourseUseCaseProvider;
import app.callback2.FeedView;
import app.listeners.ActionClickListener3;
import app.util2.AppUtils;
import app.config.AppConfig;
import app.layout.ViewInflater;
import app.views.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives card clicks through ActionClickListener3 with action code 15.
     */
    public final FeedView listener;
    /**
     * A null element is allowed and marks a loading row, as getItemViewType shows.
     */
    public final ArrayList<FeedDataModel> items = new ArrayList<>();

    public FeedAdapter(FeedView listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the loading row and type 0 a feed card; onCreateViewHolder and
        // onBindViewHolder branch on these same two values.
        return items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, R.layout.feed_item, parent, false);
            // missingId is moved forward before each lookup, so when a lookup returns null the
            // exception below names exactly that view.
            int missingId = R.id.feedAddedOn;
            TextView addedOnView = (TextView) ViewFinder.findChildViewById(view, R.id.feedAddedOn);
            if (addedOnView != null) {
                missingId = R.id.feedImage;
                PhotoView imageView = (PhotoView) ViewFinder.findChildViewById(view, R.id.feedImage);
                if (imageView != null) {
                    missingId = R.id.feedTitle;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.feedTitle);
                    if (titleView != null) {
                        // The layout root is the CardView, and it goes into the binding twice, in
                        // first and fifth place, around the three child views.
                        CardView cardView = (CardView) view;
                        return new FeedViewHolder(new CourseUseCaseProvider(cardView, addedOnView, imageView, titleView, cardView, 1));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            // Any type other than 0 gets the plain loading layout, which binding never touches.
            return new LoadingViewHolder(ViewInflater.inflate(parent, R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows are skipped, since their item is null and has nothing to show.
        if (getItemViewType(position) != 1) {
            FeedViewHolder feedHolder = (FeedViewHolder) holder;
            FeedDataModel model = items.get(position);
            FeedView listener = this.listener;

            ((TextView) feedHolder.binding.thirdView).setText(model.getTitle());

            TextView textView = (TextView) feedHolder.binding.relativeLayout;
            String addedOn = model.getAddedOn();
            // A new formatter is built on each bind, and the server timestamp is read in the zone
            // set below rather than in the device's zone.
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            serverDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));

            // If parsing fails, dateAdded stays null and the label is left empty.
            Date dateAdded = null;
            try {
                dateAdded = serverDateFormat.parse(addedOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Calculate the difference between the current date and the given date
            long diffInMs = dateAdded == null ? 0 : System.currentTimeMillis() - dateAdded.getTime();

            // Convert the difference to seconds, minutes, hours, and days
            long diffInSec = diffInMs / 1000;
            long diffInMin = diffInSec / 60;
            long diffInHr = diffInMin / 60;
            long diffInDay = diffInHr / 24;

            String timeDifference = "";

                // Only the largest non-zero unit is shown, with the singular word for exactly 1:
                // the 90-minute example prints "1 hr ago", and 3 days 5 hours prints "3 days ago".
                if (diffInDay > 0) {
                    if (diffInDay == 1) {
                        timeDifference = diffInDay + " day ago";
                    } else {
                        timeDifference = diffInDay + " days ago";
                    }
                } else if (diffInHr > 0) {
                    if (diffInHr == 1) {
                        timeDifference = diffInHr + " hr ago";
                    } else {
                        timeDifference = diffInHr + " hrs ago";
                    }
                } else if (diffInMin > 0) {
                    if (diffInMin == 1) {
                        timeDifference = diffInMin + " min ago";
                    } else {
                        timeDifference = diffInMin + " mins ago";
                    }
                } else if (diffInSec > 0) {
                    if (diffInSec == 1) {
                        timeDifference = diffInSec + " sec ago";
                    } else {
                        timeDifference = diffInSec + " secs ago";
                    }
                }
                // The label is set on every bind so that a recycled view never keeps the previous
                // item's text.
                textView.setText(timeDifference);

            // Binding field names differ from the views they hold: cardView is the PhotoView,
            // recyclerView is the card and relativeLayout is the added-on text.
            AppUtils.loadImageWithPlaceholder(feedHolder.binding.getCardView().getContext(), (PhotoView) feedHolder.binding.cardView,
                    model.getImageUrl());
            ((CardView) feedHolder.binding.recyclerView).setOnClickListener(new ActionClickListener3(listener, model, 15));
            ((TextView) feedHolder.binding.relativeLayout).setVisibility(AppConfig.isFeedEnabled() && Intrinsics.areEqual("1", AppConfig.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) ? View.GONE : View.VISIBLE);
        }
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches the value getItemViewType returns for a non-null item.
         */
        public static final int VIEW_TYPE;
        public final CourseUseCaseProvider binding;

        static {
            VIEW_TYPE = 0;
        }

        public FeedViewHolder(CourseUseCaseProvider binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }

    /**
     * Holds the loading row; it keeps no references because nothing is bound to it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}

/*
 * Rating listener that writes each rating change, truncated to an int, into a shared ValueRef;
 * holders of that reference then read the latest value, for example 4 for 4.5 stars.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;

import app.ref.ValueRef;
import kotlin.jvm.internal.Intrinsics;

public final class UserRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ValueRef userRating;

    public UserRatingChangeListener(ValueRef userRating) {
        this.userRating = userRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ValueRef holder = this.userRating;
        int initMarker = VideoDoubtPlayerActivity.INIT_MARKER;
        Intrinsics.checkNotNullParameter(holder, "$userRating");
        holder.value = (int) rating;
    }
}

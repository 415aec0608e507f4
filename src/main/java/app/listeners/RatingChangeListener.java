/*
 * Rating bar listener that stores the chosen rating, truncated to an int, on one of two player
 * screens. Kind 0 writes StreamingActivity.userRating, and any other kind writes
 * VideoDownloadActivity.userRating.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int kind;
    public final CheckoutActivity target;

    public RatingChangeListener(CheckoutActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (kind) {
            // The int cast truncates, so a half-star rating of 3.5 is stored as 3.
            case 0: {
                ((StreamingActivity) target).userRating = (int) rating;
                break;
            }
            default: {
                ((VideoDownloadActivity) target).userRating = (int) rating;
                break;
            }
        }
    }
}

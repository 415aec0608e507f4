/*
 * Rating bar listener that copies each new rating into the player activity's teacherRating, where
 * the rating submit action reads it. The float is cast to int, so a half-star value such as 3.5 is
 * kept as 3.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final PlayerRecordYoutube2Activity activity;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        PlayerRecordYoutube2Activity activity = this.activity;
        activity.teacherRating = (int) rating;
    }

    public RatingChangeListener2(PlayerRecordYoutube2Activity activity) {
        this.activity = activity;
    }
}

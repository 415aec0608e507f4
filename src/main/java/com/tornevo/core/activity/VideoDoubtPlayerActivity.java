package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.UserRatingChangeListener;
import app.ref.ValueRef;
import binding.CardItemBinding;

/**
 * Plays the video answer of a doubt (extra "userDoubt", or "url" for the help video). The user can
 * rate the teacher who answered (the Rate button's dialog: UserRatingChangeListener keeps the stars,
 * ActionClickListener kind 14 sends them); the full-screen button turns the screen.
 */
public class VideoDoubtPlayerActivity extends CheckoutActivity {
    public static final int INIT_MARKER = 0;
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public VideoDoubtUserDataModel doubtUserData;
    public boolean isFullScreen;
    /** The rating dialog and its views (the stars and submit; no title). */
    public Dialog ratingDialog;
    public CardItemBinding ratingDialogLayoutBinding;
    private VideoPlayback playback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        doubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        playback = new VideoPlayback(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(playback.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (doubtUserData != null) {
            ValueRef userRating = new ValueRef();
            ratingDialog = new Dialog(this);
            LinearLayout rating = new LinearLayout(this);
            rating.setOrientation(LinearLayout.VERTICAL);
            RatingBar stars = new RatingBar(this);
            stars.setNumStars(5);
            stars.setOnRatingBarChangeListener(new UserRatingChangeListener(userRating));
            rating.addView(stars, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Button submit = new Button(this);
            submit.setText(R.string.submit);
            submit.setOnClickListener(new ActionClickListener(this, userRating, ratingDialog, 14));
            rating.addView(submit);
            ratingDialog.setContentView(rating);
            ratingDialogLayoutBinding = new CardItemBinding(rating, null, stars, submit, 12);
            Button rate = new Button(this);
            rate.setText(R.string.rate_teacher);
            rate.setOnClickListener(v -> ratingDialog.show());
            page.addView(rate);
        }
        setContentView(page);
        String url = getIntent().getStringExtra("url");
        if (url == null && doubtUserData != null) {
            url = doubtUserData.getVideoUrl();
        }
        playback.play(url, false);
    }

    @Override
    public void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

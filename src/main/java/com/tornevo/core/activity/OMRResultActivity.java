/*
 * Shows a scored OMR sheet on screen. onCreate builds the view binding by looking up each required
 * view, sets up the toolbar, and reads a JSON TestOmrModel from preferences. When a model is
 * cached it goes straight to showResult; otherwise it asks the view model to fetch one, and
 * showOmr accepts a fetched model. showResult starts the solution request and schedules showScore,
 * which reads the computed result and fills the views. The three public fields are the shared
 * state, and onDestroy deletes the preference keys that onCreate reads.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.google.gson.Gson;

import java.util.Objects;

import app.binding.RecordRowBinding;
import app.callback2.OmrView;
import app.listeners.CheckoutActivity;
import app.util.CompatUtils;

import layouts.NoNetworkBinding;

import app.views.ViewFinder;

import logging.Logger;

/**
 * Screen that shows an OMR test result, either from a model cached in preferences or one fetched
 * through the view model.
 */
public final class OMRResultActivity extends CheckoutActivity implements OmrView {

    /**
     * Built once in onCreate; every text and progress update in showScore goes through it, so it
     * must exist before showScore runs.
     */
    public RecordRowBinding binding;
    /**
     * Set either from the cached JSON in onCreate or by showOmr; showResult and showScore
     * dereference it without a null check.
     */
    public TestOmrModel testOmrModel;
    public OMRTestViewModel omrTestViewModel;

    /**
     * A null model is reported with a toast and ends the screen without replacing the field; any
     * other model becomes the field and is shown at once.
     */
    @Override
    public void showOmr(final TestOmrModel testOmrModel) {
        if(testOmrModel == null) {
            Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
            super.finish();
        } else {
            this.testOmrModel = testOmrModel;
            this.showResult();
        }
    }

    /**
     * Needs omrTestViewModel and testOmrModel set beforehand, which onCreate or showOmr does.
     */
    public void showResult() {
        // The solution request is started before the loader is hidden, and the result is shown
        // one second later from the answer key it stored.
        this.omrTestViewModel.getOMRSolution(this, this.testOmrModel);
        this.hideLoading();

        // The delayed step runs on the main looper, so it fires even if this method is called
        // off the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showScore(), 1000);
    }

    /** Closes the loader and shows the score, counts, accuracy and time the sheet comes to. */
    public void showScore() {
        this.showEmptyState();
        // The score, counts and accuracy all come from this one result object, computed by the
        // view model from the current model.
        TestOMRResultModel result = this.omrTestViewModel.getResultModel(this.testOmrModel);
        this.binding.score.setText(String.valueOf(result.getScore()));
        // The maximum score fills the format argument of the omr_out_of string resource.
        this.binding.outOf.setText(getString(R.string.omr_out_of, result.getMaxScore()));
        this.binding.totalQuestions.setText(this.testOmrModel.getQuestions());
        this.binding.correctAnswers.setText(String.valueOf(result.getCorrect()));
        this.binding.incorrectAnswers.setText(String.valueOf(result.getIncorrect()));
        this.binding.unattemptedAnswers.setText(String.valueOf(result.getUnattempted()));
        // Locale.US keeps the decimal point a dot on any device locale, so an accuracy of 66.666
        // shows as 66.67%.
        this.binding.accuracy.setText(String.format(java.util.Locale.US, "%.2f%%", result.getAccuracy()));
        // The cast truncates, so an accuracy of 66.67 sets the bar to 66.
        this.binding.accuracyPercentage.setProgress((int) result.getAccuracy());
        // The test's minutes less the seconds that were left, as minutes:seconds.
        try {
            // Example: a time of 30 and 125 seconds remaining give 1800 - 125 = 1675 seconds; if
            // more seconds remain than the test allowed, max clamps the result to 0.
            long taken = Math.max(0L, Long.parseLong(this.testOmrModel.getTime()) * 60 - Long.parseLong(this.testOmrModel.getTimeRemaining()));
            // 1675 seconds splits into 27 minutes and 55 seconds, shown as 27:55; minutes above 99
            // print with more digits.
            this.binding.timeTaken.setText(String.format(java.util.Locale.US, "%02d:%02d", taken / 60, taken % 60));
        } catch (NumberFormatException e) {
            // A null or non-numeric value in either field makes parseLong throw, and the time is
            // left blank instead of ending the screen.
            this.binding.timeTaken.setText("");
        }
    }

    /**
     * Callback that ends the screen; unlike hideOmrLoader it shows no message first.
     */
    @Override
    public void close() {
        Logger.log("close");
        this.finish();
    }

    /**
     * Handled as a failure: the user sees the same error toast as for a null model in showOmr,
     * then the activity finishes.
     */
    @Override
    public void hideOmrLoader() {
        Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
        this.showEmptyState();

        Logger.log("close");
        this.finish();
    }

    @Override
    public void setOmrEnabled(boolean isEnabled) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Order matters: the binding and content view come first, then the toolbar that lives inside
     * them, then the view model, and only then the result path that writes into the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording while secure mode is on
        if(CompatUtils.isEnabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Inflated without a parent, so the layout's root becomes the content view itself at
        // setContentView below.
        View root = this.getLayoutInflater().inflate(R.layout.activity_omrresult, null, false);
        // Each lookup goes through requireChild, so a missing id throws before anything is shown.
        TextView accuracy = (TextView) requireChild(root, R.id.accuracy);
        ProgressBar accuracyPercentage = (ProgressBar) requireChild(root, R.id.accuracy_percentage);
        TextView correctAnswers = (TextView) requireChild(root, R.id.correct_answers);
        TextView incorrectAnswers = (TextView) requireChild(root, R.id.incorrect_answers);
        TextView outOf = (TextView) requireChild(root, R.id.out_of);
        TextView score = (TextView) requireChild(root, R.id.score);
        LinearLayout share = (LinearLayout) requireChild(root, R.id.share);
        TextView timeTaken = (TextView) requireChild(root, R.id.time_taken);
        // The toolbar id marks an included layout, bound separately and read back below for the
        // action bar.
        NoNetworkBinding toolbarBinding = NoNetworkBinding.bind(requireChild(root, R.id.toolbar));
        TextView totalQuestions = (TextView) requireChild(root, R.id.total_questions);
        TextView unattemptedAnswers = (TextView) requireChild(root, R.id.unattempted_answers);
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Arguments are positional and must follow the constructor's order; two swapped TextViews
        // would still compile and fill the wrong fields.
        this.binding = new RecordRowBinding(rootLayout, accuracy, accuracyPercentage, correctAnswers, incorrectAnswers,
                outOf, score, share, timeTaken, toolbarBinding, totalQuestions, unattemptedAnswers);
        this.setContentView(rootLayout);

        // The toolbar from the included layout becomes the action bar, so the title and up-arrow
        // settings below apply to it.
        this.setSupportActionBar((Toolbar) ((NoNetworkBinding) this.binding.toolbarBinding).toolbar);
        if(this.getSupportActionBar() != null) {
            Objects.requireNonNull(this.getSupportActionBar()).setTitle("");
            Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(this.getSupportActionBar()).setDisplayShowHomeEnabled(true);

            Objects.requireNonNull(this.getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // ViewModelProvider hands the same instance back to a recreated activity while its owner's
        // store lives.
        this.omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);

        // Gson returns null for a null string, so a missing key leads to the fetch branch below.
        this.testOmrModel = new Gson().fromJson(
                preferences.getString("RESULT_TEST_OMR_MODEL", null),
                TestOmrModel.class);
        if(this.testOmrModel == null) this.omrTestViewModel.getTestOmrWithUrl(this, false);
        else this.showResult();
    }

    // Finds a child of the inflated layout, failing like generated view bindings when it is missing
    private static View requireChild(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if(child == null) {
            // getResourceName puts the id's resource name into the message, which is easier to
            // trace than the bare integer.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * onDestroy also runs when the activity is recreated for a configuration change, so the
     * recreated instance finds no cached model and fetches one through the view model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        app.util2.SharedHelpers.removePreference(this.preferences, "RESULT_TEST_OMR_MODEL");
        app.util2.SharedHelpers.removePreference(this.preferences, "SELECTED_TEST_PDF");
    }
}

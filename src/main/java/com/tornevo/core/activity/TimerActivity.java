package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.binding.CourseUpsellDialogBinding;
import app.listeners.CheckoutActivity;

/**
 * The Firebase-backed timed screen whose countdown ActivityCountdownTimer runs: the remaining time
 * in the binding's header and circular progress bar; the finished flag, view model and node are
 * what the timer reads when it ends.
 */
public class TimerActivity extends CheckoutActivity {
    public boolean timerFinished;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseNode;
    public CourseUpsellDialogBinding binding;
}

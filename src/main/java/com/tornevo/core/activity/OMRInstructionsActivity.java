package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.listeners.CheckoutActivity;

/**
 * Instructions of a paper (OMR) test. Starting the test prepares the answer sheet for the
 * selected test in the OMR view model and opens the sheet.
 */
public class OMRInstructionsActivity extends CheckoutActivity {
    public static int $stable;

    public OMRTestViewModel omrTestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
    }
}

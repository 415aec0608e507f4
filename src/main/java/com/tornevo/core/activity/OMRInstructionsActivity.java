package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.binding.DialogBinding;
import app.listeners.ActionClickListener3;
import app.listeners.CheckoutActivity;
import app.listeners.OmrCheckedChangeListener;
import app.views.ViewFinder;

/**
 * Instructions of a paper (OMR) test (activity_omr_instructions): the selected test's figures and
 * the instructions; ticking that they were read enables the start button (OmrCheckedChangeListener),
 * which prepares the answer sheet in the OMR view model and opens it (ActionClickListener3 kind 7).
 */
public class OMRInstructionsActivity extends CheckoutActivity {
    public static int $stable;

    public OMRTestViewModel omrTestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        View root = getLayoutInflater().inflate(R.layout.activity_omr_instructions, null, false);
        DialogBinding binding = new DialogBinding((RelativeLayout) root, ViewFinder.findChildViewById(root, R.id.title),
                ViewFinder.findChildViewById(root, R.id.questions), ViewFinder.findChildViewById(root, R.id.marks),
                ViewFinder.findChildViewById(root, R.id.time), null, null, null, null,
                ViewFinder.findChildViewById(root, R.id.start_test));
        setContentView(root);
        TestPdfModel test = omrTestViewModel.getSelectedTestPdfModel();
        if (test != null) {
            binding.titleView.setText(test.getTitle());
            binding.subtitleView.setText(getString(R.string.omr_questions, test.getQuestions()));
            binding.hintView.setText(getString(R.string.omr_time, test.getTime()));
            binding.messageView.setText(getString(R.string.omr_marks, test.getMarks()));
        }
        ((CheckBox) ViewFinder.findChildViewById(root, R.id.agree)).setOnCheckedChangeListener(new OmrCheckedChangeListener(binding, this));
        binding.buttonView.setOnClickListener(new ActionClickListener3(this, binding, 7));
    }
}

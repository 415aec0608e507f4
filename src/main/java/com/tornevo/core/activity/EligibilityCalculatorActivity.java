package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.model.EligibilityCalculatorModel;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * The eligibility calculator. The first page (firstStep, dobInput and thirdStep: the heading, the
 * date of birth and the next button, ActionClickListener kind 10) takes the date of birth; the second page
 * (resultView) takes the attempts made so far, and its button (ViewClickDispatcher kind 7) opens
 * the result screen with calculatorModel.
 */
public class EligibilityCalculatorActivity extends CheckoutActivity {
    /** The attempts the user can choose from; the chosen text becomes the attempt history. */
    private static final int[] ATTEMPTS = {R.string.first_attempt, R.string.second_attempt, R.string.third_attempt_or_more};

    public EligibilityCalculatorModel calculatorModel = new EligibilityCalculatorModel();
    public EditText dobInput;
    public View firstStep;
    public View thirdStep;
    public View resultView;
    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.eligibility_calculator);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressText = new TextView(this);
        root.addView(progressBar);
        root.addView(progressText);

        TextView heading = new TextView(this);
        heading.setText(R.string.enter_date_of_birth);
        firstStep = heading;
        dobInput = new EditText(this);
        dobInput.setHint("dd-mm-yyyy");
        dobInput.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        Button next = new Button(this);
        next.setText(R.string.next);
        next.setOnClickListener(new ActionClickListener(this, 10));
        thirdStep = next;
        root.addView(firstStep);
        root.addView(dobInput);
        root.addView(thirdStep);

        LinearLayout attemptPage = new LinearLayout(this);
        attemptPage.setOrientation(LinearLayout.VERTICAL);
        TextView attemptLabel = new TextView(this);
        attemptLabel.setText(R.string.select_attempt_history);
        RadioGroup attempts = new RadioGroup(this);
        for (int text : ATTEMPTS) {
            RadioButton option = new RadioButton(this);
            option.setId(View.generateViewId());
            option.setText(text);
            attempts.addView(option);
        }
        attempts.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checked = group.findViewById(checkedId);
            calculatorModel.setAttemptHistory(checked.getText().toString());
            showFormProgress(75);
        });
        Button check = new Button(this);
        check.setText(R.string.check_eligibility);
        check.setOnClickListener(new ViewClickDispatcher(this, 7));
        attemptPage.addView(attemptLabel);
        attemptPage.addView(attempts);
        attemptPage.addView(check);
        attemptPage.setVisibility(View.GONE);
        resultView = attemptPage;
        root.addView(resultView);

        // The bar shows how far the form is filled: a quarter before the attempts are chosen.
        showFormProgress(25);
        setContentView(root);
    }

    private void showFormProgress(int percent) {
        progressBar.setProgress(percent);
        progressText.setText(percent + "%");
    }
}

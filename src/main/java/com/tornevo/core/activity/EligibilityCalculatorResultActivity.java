package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.EligibilityCalculatorModel;

import app.adapter.EligibilityAdapter;
import app.listeners.CheckoutActivity;

/**
 * The result page of the eligibility calculator: the courses and test series that the answers of
 * the calculator (extra "calculator_model") make the student eligible for, each with a button to
 * prepare for it.
 */
public class EligibilityCalculatorResultActivity extends CheckoutActivity {
    public RecyclerView resultList;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.eligibility_calculator);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        emptyText = new TextView(this);
        emptyText.setText(R.string.not_eligible);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        resultList = new RecyclerView(this);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        root.addView(resultList);
        setContentView(root);
        EligibilityCalculatorModel model = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        dashboardViewModel.getEligibleItems(model, this,
                items -> resultList.setAdapter(new EligibilityAdapter(this, items)),
                () -> emptyText.setVisibility(View.VISIBLE));
    }
}

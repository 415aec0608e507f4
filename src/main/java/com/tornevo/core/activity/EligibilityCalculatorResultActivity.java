package com.tornevo.core.activity;

/**
 * The result page of the eligibility calculator.
 */
public class EligibilityCalculatorResultActivity extends androidx.appcompat.app.AppCompatActivity {
}

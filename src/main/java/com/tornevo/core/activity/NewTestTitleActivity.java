package com.tornevo.core.activity;

/**
 * The tests of a test series (extras "testid", "courseid", "subjectId", "isPurchased"), opened from
 * a course's test series and from My Purchases.
 */
public class NewTestTitleActivity extends app.listeners.CheckoutActivity {
}

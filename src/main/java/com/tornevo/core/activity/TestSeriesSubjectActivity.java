package com.tornevo.core.activity;

/**
 * The subjects of a course's test series (extra "type" "course"), opened by CourseTestSeriesFragment
 * when a series has two subjects or more.
 */
public class TestSeriesSubjectActivity extends app.listeners.CheckoutActivity {
}

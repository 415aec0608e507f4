package com.tornevo.core.activity;

import app.listeners.CheckoutActivity;

/**
 * Courses bought under a study pass, opened from the study pass card. A course opens its contents;
 * a folder course is saved as SELECTED_FOLDER_COURSE (in preferences) first.
 */
public class StudyPassPurchasedCoursesActivity extends CheckoutActivity {
}

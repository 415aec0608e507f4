package com.tornevo.core.activity;

/**
 * The comments of a doubt, opened from the doubts list.
 */
public class DoubtCommentActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * The study pass, opened from the study pass card.
 */
public class StudyPassActivity extends androidx.appcompat.app.AppCompatActivity {
}

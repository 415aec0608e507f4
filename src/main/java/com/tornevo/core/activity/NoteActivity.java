package com.tornevo.core.activity;

/**
 * Notes, opened from the home tiles.
 */
public class NoteActivity extends androidx.appcompat.app.AppCompatActivity {
}

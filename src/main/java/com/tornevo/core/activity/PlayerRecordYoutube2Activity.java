package com.tornevo.core.activity;

/**
 * Player for a recorded class hosted on YouTube.
 */
public class PlayerRecordYoutube2Activity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Live class player (extras "url", "title", "courseID", "liveCourseID", "live_quiz_id", ...): the
 * player of LivePlayer1Activity, whose report dialog views (optionsBinding) the option listeners use.
 */
public class LivePlayer2Activity extends LivePlayer1Activity {
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public LivePlayer2Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }
}

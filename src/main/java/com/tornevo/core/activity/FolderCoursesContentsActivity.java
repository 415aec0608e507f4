package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.listeners.CheckoutActivity;
import app.ui.FolderCourseContentsFragment;

/**
 * One folder of the selected folder course (FolderCourseContentsFragment), opened from a folder row
 * (extras currentFolderId, goBackId, parentFolderId) or from a sub-course of a combo course (its
 * contents from the top).
 */
public class FolderCoursesContentsActivity extends CheckoutActivity {
    /** Read by ShowResultTestClickListener so that the class is initialised. */
    public static int $r8$clinit;
    public VideoQuizViewModel videoQuizViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        FragmentHost.host(this, new FolderCourseContentsFragment(), null);
    }
}

package app.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.theartofdev.edmodo.cropper.CropImage;

/**
 * Refresh and activity-result callback that R8 had put in a library package, shared by a few screens;
 * kind picks the branch and target must be the screen that branch casts to.
 * 11: a course list of one category is refreshed, 21: the drive courses are fetched again,
 * 22: the photo taken in the live doubts tab goes to the crop screen, 26: the next page of a category's
 * PDF notes is fetched (the list only grows), 27: the subjective tests are
 * fetched again; 6: the OMR screen's question paper failed to load.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Boolean>, com.github.barteksc.pdfviewer.listener.OnErrorListener {
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 11: {
                CourseListFragment fragment = (CourseListFragment) this.target;
                fragment.showCourseSearchResults(fragment.viewModel.getCategoryCourses(fragment.category));
                return;
            }
            case 21: {
                GoogleDriveCourseFragment fragment = (GoogleDriveCourseFragment) this.target;
                // The observer set in onViewCreated shows the fresh list.
                fragment.courseViewModel24.getAllGDCourses(true);
                fragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 26: {
                app.ui.PdfNotesFragment fragment = (app.ui.PdfNotesFragment) this.target;
                fragment.viewModel.getPDFNotesDynamicList(fragment, fragment.courseId, fragment.adapter.getItemCount());
                return;
            }
            case 27: {
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) this.target;
                fragment.testSeriesViewModel.fetchQuizTestTitles(fragment, fragment.testSeriesModel.getId(),
                        fragment.subjectId != null ? fragment.subjectId : "-1");
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) fragment.binding.thirdView).setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.kind == 6) {
            // As PdfLoadCallback3.onFailure: the paper's container is hidden and the user told.
            com.tornevo.core.activity.OMRMainActivity activity = (com.tornevo.core.activity.OMRMainActivity) this.target;
            activity.binding.pdfContainer.setVisibility(android.view.View.GONE);
            android.widget.Toast.makeText(activity, com.acharya.classes.R.string.error_loading_pdf, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(Boolean taken) {
        if (this.kind == 22) {
            ProfileImageFragment fragment = (ProfileImageFragment) this.target;
            // Only a photo that was actually taken is cropped: the file ClickHandler kept in imageData.
            if (Boolean.TRUE.equals(taken)) {
                CropImage.activity(android.net.Uri.fromFile(new java.io.File(fragment.imageData))).start(fragment.requireContext(), fragment);
            }
        }
    }
}

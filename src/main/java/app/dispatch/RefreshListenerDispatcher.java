package app.dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.LiveTimetableFragment;
import app.ui.MockTestPdfFragment;
import app.ui.YoutubeClassStudyFragment;

/**
 * Pull-to-refresh listener of the screens that give it themselves as target; kind says which
 * screen it is (0: the subjects of an exam's YouTube classes, which asks for them again; 16: the mock-test PDF list, which loads its PDFs again; 27: the live timetable,
 * which loads the timetable again).
 */
public final class RefreshListenerDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListenerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 0:
                YoutubeClassStudyFragment subjects = (YoutubeClassStudyFragment) target;
                subjects.hideLoading();
                subjects.viewModel.getYoutubeClassStudy(subjects.examId, subjects);
                return;
            case 16:
                ((MockTestPdfFragment) target).loadPdf();
                return;
            case 27:
                ((LiveTimetableFragment) target).loadTimeTable();
                return;
            default:
                throw new IllegalStateException("No refresh action of kind " + kind);
        }
    }
}

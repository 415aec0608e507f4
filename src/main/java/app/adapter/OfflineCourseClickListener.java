/*
 * Handles two click actions on an offline-center course row, chosen by the mode passed to the
 * constructor. Mode 0 opens the course in a way that depends on payment status, enrollment and a
 * linked book. Any other mode shares the course as a link. Both paths reach the host activity and
 * listeners through the owning OfflineCenterCourseAdapter.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.OfflineCenterCourseModel;

import app.logging.Logger2;
import app.config.AppConfig;

import java.util.Objects;

public final class OfflineCourseClickListener implements View.OnClickListener {
    public final int mode;
    public final OfflineCenterCourseModel course;
    public final OfflineCenterCourseAdapter owner;

    public OfflineCourseClickListener(OfflineCenterCourseAdapter offlineCenterCourseAdapter, OfflineCenterCourseModel offlineCenterCourseModel, int i) {
        this.mode = i;
        this.owner = offlineCenterCourseAdapter;
        this.course = offlineCenterCourseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = this.owner;
                OfflineCenterCourseModel offlineCenterCourseModel = this.course;
                Objects.requireNonNull(offlineCenterCourseAdapter);
                Logger2.log(offlineCenterCourseModel.toString());
                // The model is logged and the listener notified before any branch, so every mode-0
                // click reports the course even if a later step throws.
                offlineCenterCourseAdapter.actionListener.showCenterCourse(offlineCenterCourseModel);
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    // A paid course (isPaid equal to 1) whose id is in enrolledIds opens directly.
                    // A paid course not in that set goes to its test series instead.
                    if (offlineCenterCourseAdapter.enrolledIds.contains(offlineCenterCourseModel.getId())) {
                        offlineCenterCourseAdapter.activity.openOfflineCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                        return;
                    } else {
                        offlineCenterCourseAdapter.activity.openTestSeries(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                        return;
                    }
                } else if (offlineCenterCourseModel.getBookId() == null || Integer.parseInt(offlineCenterCourseModel.getBookId()) <= 0 || offlineCenterCourseModel.getBook() == null) {
                    // Reached for unpaid courses when bookId is null, parses to zero or less, or
                    // the book is null; for example, bookId "0" lands here. A non-numeric bookId
                    // throws NumberFormatException in the condition above.
                    offlineCenterCourseAdapter.activity.openOfflineCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                    return;
                } else {
                    // Only an unpaid course with a positive numeric bookId and a non-null book
                    // opens as a book.
                    offlineCenterCourseAdapter.activity.openBook(offlineCenterCourseModel);
                    return;
                }
            default:
                OfflineCenterCourseAdapter offlineCenterCourseAdapter2 = this.owner;
                OfflineCenterCourseModel offlineCenterCourseModel2 = this.course;
                Objects.requireNonNull(offlineCenterCourseAdapter2);
                // Logged-in users get a "courses" dynamic link with id, name and thumbnail; others
                // get a plain link by course name.
                if (AppConfig.isLoggedIn()) {
                    offlineCenterCourseAdapter2.dynamicLinkListener.showDynamicLink(new DynamicLinkModel(offlineCenterCourseModel2.getId(), offlineCenterCourseModel2.getCourseName(), "courses", offlineCenterCourseModel2.getCourseThumbnail()));
                    return;
                }
                offlineCenterCourseAdapter2.dynamicLinkListener.showLink(offlineCenterCourseModel2.getCourseName());
                return;
        }
    }
}

package app.adapter;

import android.content.Context;
import android.content.Intent;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseCategoryItem;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.TestSeriesModel;

import app.binding.FragmentAllCourseBinding;
import app.config.AppConfig;
import app.logging.Logger2;

/**
 * Click listener that R8 had put in a library package; it serves list rows of several screens. kind
 * picks the branch, and first and second must be the types that branch casts to.
 */
public final class ListRowClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ListRowClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 9: {
                // The OMR submit sheet's submit button closes the sheet and submits the test.
                com.google.android.material.bottomsheet.BottomSheetDialog sheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.first;
                com.tornevo.core.activity.OMRMainActivity activity = (com.tornevo.core.activity.OMRMainActivity) this.second;
                sheet.dismiss();
                activity.omrTestViewModel.submitTest(activity);
                return;
            }
            case 12: {
                PricingPlanAdapter adapter = (PricingPlanAdapter) this.first;
                adapter.listener.onPlanSelected(adapter.course, (CoursePricingPlansModel) this.second);
                return;
            }
            case 13: {
                // A test series card's view-count row shares the series, through a dynamic link
                // when those are enabled and as a plain link by title otherwise.
                CourseTestSeriesAdapter adapter = (CourseTestSeriesAdapter) this.first;
                CourseTestSeriesDataModel series = (CourseTestSeriesDataModel) this.second;
                if (AppConfig.isDynamicLinksEnabled()) {
                    adapter.dynamicLinkListener.showDynamicLink(new DynamicLinkModel(series.getId(), series.getTitle(), "test-series", series.getLogo()));
                } else {
                    adapter.dynamicLinkListener.showLink(series.getTitle());
                }
                return;
            }
            case 14: {
                DoubtListAdapter adapter = (DoubtListAdapter) this.first;
                adapter.listener.onDoubtSelected((DoubtListDataModel) this.second);
                return;
            }
            case 15: {
                // The picture attached to a doubt comment opens full screen.
                FragmentAllCourseBinding binding = (FragmentAllCourseBinding) this.first;
                DoubtCommentDataModel comment = (DoubtCommentDataModel) this.second;
                Context context = ((CardView) binding.containerLayout).getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", comment.getImage());
                context.startActivity(intent);
                return;
            }
            case 16: {
                // The chosen offer goes back to the screen that lists the offers.
                OfferAdapter adapter = (OfferAdapter) this.first;
                adapter.listener.showFeaturedDiscount((FeaturedDiscountDataModel) this.second);
                return;
            }
            case 17: {
                // The second button of an attempted test row opens the test in its other mode
                // (the row itself opens it with false).
                CourseContentAdapter adapter = (CourseContentAdapter) this.first;
                AllRecordModel record = (AllRecordModel) this.second;
                if (adapter.isLocked(record)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    return;
                }
                adapter.listener.setCompletion(record.getQuizTitleId(), true);
                return;
            }
            case 19:
                // A course row of the folder's sub-course list hands the course to its listener.
                ((CourseAdapter8) this.first).listener.onCourseClicked((CourseModel) this.second);
                return;
            case 24: {
                // A category's view button opens the courses of that category.
                CourseCategoryAdapter3 adapter = (CourseCategoryAdapter3) this.first;
                adapter.activity.startActivity(new Intent(adapter.activity, CourseActivity.class)
                        .putExtra("filter", ((CourseCategoryItem) this.second).getExamCategory()));
                return;
            }
            case 18:
                // The footer button of a course card does what a tap on the card does.
                new CourseClickListener8((CourseModel) this.first, (CourseAdapter7) this.second).onClick(view);
                return;
            case 20: {
                LiveClassAdapter2 adapter = (LiveClassAdapter2) this.first;
                FreeClassModel model = (FreeClassModel) this.second;
                Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdf_link());
                intent.putExtra("title", model.getTitle());
                adapter.activity.startActivity(intent);
                return;
            }
            case 21: {
                // A drive course's action button: the course is selected and its screen opens,
                // where a course not yet bought can be bought.
                GoogleDriveCourseAdapter adapter = (GoogleDriveCourseAdapter) this.first;
                GoogleDriveCourseModel course = (GoogleDriveCourseModel) this.second;
                Logger2.log(course.toString());
                adapter.presenter.showDriveCourse(course);
                if (adapter.isCompact) {
                    adapter.teacherActivity.openCourse();
                } else {
                    adapter.activity.openCourse();
                }
                return;
            }
            case 22: {
                HlsQualityAdapter adapter = (HlsQualityAdapter) this.first;
                adapter.listener.onQualitySelected((HlsQualityModel) this.second);
                return;
            }
            case 23:
                // A home course card opens the course the way its view button does.
                ((CourseAdapter4) this.first).onCourseClick((CourseModel) this.second);
                return;
            case 25:
                // A live class card's watch button plays the class, as a tap on the card does.
                ((LiveClassAdapter3) this.first).playVideo((NavigationLiveClassDataModel) this.second);
                return;
            case 26: {
                PdfCategoryAdapter adapter = (PdfCategoryAdapter) this.first;
                adapter.openCategory((PDFNotesDynamicDataModel) this.second);
                return;
            }
            case 27:
                // The view button of a test series card does what a tap on the card does.
                new DispatchingClickListener(this.first, (TestSeriesModel) this.second, 0).onClick(view);
                return;
            case 28: {
                // A live class row's watch button plays the class in the YouTube player.
                LiveClassAdapter adapter = (LiveClassAdapter) this.first;
                NavigationLiveClassDataModel model = (NavigationLiveClassDataModel) this.second;
                Logger2.log(model.toString());
                adapter.intent.putExtra("videoId", model.getVideoId());
                adapter.intent.putExtra("title", model.getTitle());
                adapter.host.startActivity(adapter.intent);
                return;
            }
            case 29: {
                DownloadsAdapter adapter = (DownloadsAdapter) this.first;
                DownloadsAdapter.DownloadItem item = (DownloadsAdapter.DownloadItem) this.second;
                adapter.listener.onPauseDownload(item.download.getId());
                return;
            }
        }
    }
}

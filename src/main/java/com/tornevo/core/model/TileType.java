package com.tornevo.core.model;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LiveDoubtsActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;

import app.config.AppConfig;

/**
 * Maps a home tile type (the type string of a Tile, also sent by sliders and notifications, such
 * as "FREE_COURSES" or "TEST_SERIES") to the screen that the tile opens. Used through INSTANCE.
 */
public final class TileType {

    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    /**
     * Returns the intent that opens the screen of the given tile type, or null for a type that
     * opens nothing. The folder-course filter types store their filter as NEW_COURSE_FILTER, where
     * FolderCoursesActivity reads it.
     */
    public Intent getTileActivity(Context context, String tileType) {
        if (tileType == null) {
            return null;
        }
        Intent intent;
        switch (tileType) {
            case "FEATURED_CLASSES":
                return new Intent(context, NavigationLiveClassActivity.class);
            case "FREE_COURSES":
                return new Intent(context, FreeClassActivity.class);
            case "ZOOM_CLASSES":
                return new Intent(context, ZoomRecordActivity.class);
            case "SHORTS":
                return new Intent(context, ShortsActivity.class);
            case "PAID_COURSES":
                return new Intent(context, AppConfig.isExampurStyleCourse()
                        ? ExampurStyleCourseActivity.class : CourseActivity.class);
            case "NEW_BLOG":
                return new Intent(context, NewBlogActivity.class);
            case "BLOG":
                return new Intent(context, BlogActivity.class);
            case "CURRENT_AFFAIRS_BYTES":
                return new Intent(context, CurrentAffairsByteActivity.class);
            case "NOTES":
                return new Intent(context, NoteActivity.class);
            case "BOOKS":
            case "STUDY_MATERIAL":
                return new Intent(context, StudyMaterialActivity.class);
            case "E_BOOKS":
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                return intent;
            case "ONLY_BOOKS":
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                return intent;
            case "CATEGORIZED_BOOKS":
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                return intent;
            case "EXTERNAL_BOOK":
                return new Intent(context, ExternalBookActivity.class);
            case "MOCK_TEST_PDF":
                return new Intent(context, MockTestPDFActivity.class);
            case "SYLLABUS":
                return new Intent(context, SyllabusActivity.class);
            case "PDF_TIMETABLE":
                return new Intent(context, TableActivity.class);
            case "LIVE_DOUBTS":
                return new Intent(context, LiveDoubtsActivity.class);
            case "TIMETABLE":
                return new Intent(context, TimeTableVideoActivity.class);
            case "TEACHERS":
                return new Intent(context, TeachersActivity.class);
            case "FOLDER_COURSES_FILTER_ONE":
                return folderCourses(context, AppConfig.getFolderCourseFilterOne());
            case "FOLDER_COURSES_FILTER_TWO":
                return folderCourses(context, AppConfig.getFolderCourseFilterTwo());
            case "FOLDER_COURSES_FILTER_THREE":
                return folderCourses(context, AppConfig.getFolderCourseFilterThree());
            case "FOLDER_COURSES_FILTER_FOUR":
                return folderCourses(context, AppConfig.getFolderCourseFilterFour());
            case "FOLDER_COURSES_FILTER_FIVE":
                return folderCourses(context, AppConfig.getFolderCourseFilterFive());
            case "QUIZ_SERIES":
                return new Intent(context, QuizTestSeriesActivity.class);
            case "DISCUSSION":
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                return intent;
            case "FREE_PAID_COURSE":
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                return intent;
            case "DAILY_QUIZ":
                return new Intent(context, DailyQuizActivity.class);
            case "FOLDER_LEVEL_COURSES":
                return new Intent(context, FolderLevelCoursesActivity.class);
            case "COUNSELLING":
                return new Intent(context, CounsellingActivity.class);
            case "PREVIOUS_YEAR_WITH_EXAMS":
                return new Intent(context, YoutubeClassActivity2.class);
            case "PAID_COURSES_FILTER_ONE":
                return paidCourses(context, AppConfig.getPaidCourseFilterOne());
            case "PAID_COURSES_FILTER_TWO":
                return paidCourses(context, AppConfig.getPaidCourseFilterTwo());
            case "PAID_COURSES_FILTER_THREE":
                return paidCourses(context, AppConfig.getPaidCourseFilterThree());
            case "PAID_COURSES_FILTER_FOUR":
                return paidCourses(context, AppConfig.getPaidCourseFilterFour());
            case "PREVIOUS_YEAR":
                return new Intent(context, PreviousYearsPaperActivity.class);
            case "FEED":
                return new Intent(context, FeedActivity.class);
            case "TEST_SERIES":
                return new Intent(context, TestSeriesActivity.class);
            case "CATEGORIZED_COURSES":
                return new Intent(context, CategorizedCourseActivity.class);
            case "CURRENT_AFFAIRS":
                return new Intent(context, CurrentAffairsActivity.class);
            case "PDF_DYNAMIC":
                return new Intent(context, PDFNotesDynamicActivity.class);
            case "AUDIO":
                return new Intent(context, AudioActivity.class);
            case "JOB_ALERTS":
                return new Intent(context, JobAlertActivity.class);
            case "OFFLINE_CENTRES":
                return new Intent(context, OfflineCenterActivity.class);
            case "QUICK_LINKS":
                return new Intent(context, QuickLinksActivity.class);
            case "QR_CODE":
                return new Intent(context, QRScannerActivity.class);
            default:
                return null;
        }
    }

    private static Intent folderCourses(Context context, String filter) {
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("NEW_COURSE_FILTER", filter).apply();
        return new Intent(context, FolderCoursesActivity.class);
    }

    private static Intent paidCourses(Context context, String filter) {
        Intent intent = new Intent(context, CourseActivity.class);
        intent.putExtra("filter", filter);
        return intent;
    }
}

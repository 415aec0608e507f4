/*
 * Builds and drives a home screen fragment: it inflates and binds the layout by hand, then fills
 * its sections (social or call-us links, an image slider, featured courses, recent videos, a
 * seven-tile grid and testimonials) from several view models. The fragment passes itself as the
 * callback in nearly every view model request, so data comes back through the interface methods
 * further down, such as showCourseList, showRecords and showTestimonials, which show or hide their
 * section. onCreateView must run first, because it sets binding. onViewCreated then sets activity
 * and the lazily checked view model and adapter fields that the later callbacks read. Tile taps
 * arrive in onItemClick, which maps a numeric tile id to an Activity to start, sometimes storing a
 * course filter in shared preferences first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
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
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.ActivitySliderAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter7;
import app.adapter.HomeGridAdapter;
import app.adapter.RecordListAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialAdapter;
import app.binding.ImageSliderView;
import app.binding.HomeLayoutBinding2;
import app.binding.ListItemHolder;
import app.callback2.AllRecordListView;
import app.callback2.CategoryListView;
import app.callback2.ChoiceView;
import app.callback2.CounsellingView;
import app.callback2.CourseView;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.callback2.FeedView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.callback2.ErrorView;
import app.callback2.TestimonialsView;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionUtils;
import app.config.AppConfig;
import app.collections.ListConverter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import app.views.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements many small view and listener interfaces, so view models, adapters and click handlers
 * can all call back into this one fragment. Many of those callbacks have empty bodies because this
 * layout has no section for them. Each guarded field read throws
 * UninitializedPropertyAccessException when the field is still null, so any callback that arrives
 * before onViewCreated has assigned the field fails loudly rather than doing nothing.
 */
public final class HomeFragment4 extends BasePaymentFragment implements CourseView, ErrorView, CustomOrderView, FeedView, CourseAdapter7.CourseActionListener, CourseAdapter.CourseActionListener, DiscountView, AllRecordListView, CounsellingView, TestimonialsView, RecordListAdapter.RecordItemListener, ChoiceView, HomeGridAdapter.GridItemClickListener, CategoryListView {

    public static final int INITIAL_POSITION = 0;
    /**
     * Set only by onCreateView. Every later access wraps it in Intrinsics.checkNotNull, which
     * throws a NullPointerException if a callback runs before the view exists.
     */
    public HomeLayoutBinding2 binding;
    /**
     * The tiles actually shown in the grid: seven GridModel entries after onViewCreated replaces
     * and trims them. The same list is also saved as JSON under HOME_TILES.
     */
    public ArrayList<GridModel> items;
    /**
     * The full catalogue of tile definitions, 54 entries in total. It decides how long items is
     * before trimming, but none of its entries survive into items, because positions 0 to 6 are
     * all overwritten.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Holds the slider entries last read from dashboardViewModel by showErrorPage. Both slider
     * adapters are built from it.
     */
    public List<? extends SliderModel> sliderlist;
    /**
     * Used both to fetch featured courses and to record the course a user picked before a course
     * screen is opened.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public RecordedViewModel recordedViewModel;
    public CourseAdapter courseAdapter;
    /**
     * Only one of courseAdapter and newUICourseAdapter is ever created, chosen by
     * AppConfig.isNewFolderCourseUi(). showCourseList checks the same flag, so the flag has to
     * give the same answer on each call, or the other adapter field is read while still null.
     */
    public CourseAdapter7 newUICourseAdapter;
    /**
     * Rebuilt on every non-empty showRecords call rather than reused.
     */
    public RecordListAdapter recentVideosAdapter;
    /**
     * Receives the video actions that adapters route through this fragment: view counts, the
     * selected record, video details and HLS stream links.
     */
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Cached from requireActivity() in onViewCreated. hideCourses and showCustomOrder cast it to
     * MainActivity, so those two need that host.
     */
    public FragmentActivity activity;

    /**
     * Sets up every section in a fixed order: social links, then the slider and recent-class
     * requests, the course list, the tile grid, the slider adapter and testimonials, and last the
     * help button. The adapter and view model fields must be assigned before their callbacks can
     * fire; several callbacks may fire in the middle of this method if a view model answers
     * synchronously.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stored so that later callbacks, which may run after the fragment is detached, can still
        // reach the host without calling requireActivity() again.
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        this.activity = fragmentActivityRequireActivity;
        // ViewModelProvider(this) scopes every view model to this fragment, so they survive
        // configuration changes and are cleared with the fragment. Other screens get their own
        // instances unless the view models share state internally.
        SettingViewModel settingViewModel = (SettingViewModel) new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = (CounsellingViewModel) new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = (RecordedViewModel) new ViewModelProvider(this).get(RecordedViewModel.class);
        FeedViewModel feedViewModel = (FeedViewModel) new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // With no configured social links, the recycler is hidden and the fixed icon row is
        // relabelled as a call-us strip, with only the telephone icon left visible. Otherwise the
        // dynamic recycler is shown and the fixed row is hidden.
        if (AppUtils.isListEmpty(this.dashboardViewModel.getSocialLinks())) {
            HomeLayoutBinding2 homeLayoutBinding2 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding2);
            // 8 is View.GONE and 0 is View.VISIBLE. GONE also frees the layout space, unlike
            // INVISIBLE.
            homeLayoutBinding2.socials.socialsRecycler.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding22 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding22);
            homeLayoutBinding22.socials.followUsText.setText("Call Us");
            HomeLayoutBinding2 homeLayoutBinding23 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding23);
            homeLayoutBinding23.socials.getRoot().setVisibility(0);
            HomeLayoutBinding2 homeLayoutBinding24 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding24);
            homeLayoutBinding24.socials.facebook.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding25 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding25);
            homeLayoutBinding25.socials.instagram.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding26 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding26);
            homeLayoutBinding26.socials.telegram.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding27 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding27);
            homeLayoutBinding27.socials.youtube.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding28 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding28);
            homeLayoutBinding28.socials.twitter.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding29 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding29);
            homeLayoutBinding29.socials.socialEmail.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding210 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding210);
            // The telephone icon is the only one of the fixed icons set to VISIBLE in this branch.
            homeLayoutBinding210.socials.telephone.setVisibility(0);
            HomeLayoutBinding2 homeLayoutBinding211 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding211);
            homeLayoutBinding211.socials.whatsapp.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding212 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding212);
            homeLayoutBinding212.socials.web.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding213 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding213);
            homeLayoutBinding213.socials.linkedin.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding214 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding214);
            // Click listeners are attached to every fixed icon, hidden ones included. Each of the
            // three listener classes gets this fragment plus a small integer that tells apart the
            // icons sharing that class.
            homeLayoutBinding214.socials.facebook.setOnClickListener(new ActionClickListener5(this, 0));
            HomeLayoutBinding2 homeLayoutBinding215 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding215);
            homeLayoutBinding215.socials.instagram.setOnClickListener(new ParentClickListener(this, 0));
            HomeLayoutBinding2 homeLayoutBinding216 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding216);
            homeLayoutBinding216.socials.youtube.setOnClickListener(new UploadClickListener(this, 1));
            HomeLayoutBinding2 homeLayoutBinding217 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding217);
            homeLayoutBinding217.socials.telegram.setOnClickListener(new ActionClickListener5(this, 1));
            HomeLayoutBinding2 homeLayoutBinding218 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding218);
            homeLayoutBinding218.socials.twitter.setOnClickListener(new ParentClickListener(this, 1));
            HomeLayoutBinding2 homeLayoutBinding219 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding219);
            homeLayoutBinding219.socials.socialEmail.setOnClickListener(new UploadClickListener(this, 2));
            HomeLayoutBinding2 homeLayoutBinding220 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding220);
            homeLayoutBinding220.socials.whatsapp.setOnClickListener(new ActionClickListener5(this, 2));
            HomeLayoutBinding2 homeLayoutBinding221 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding221);
            homeLayoutBinding221.socials.web.setOnClickListener(new ParentClickListener(this, 2));
            HomeLayoutBinding2 homeLayoutBinding222 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding222);
            homeLayoutBinding222.socials.linkedin.setOnClickListener(new UploadClickListener(this, 3));
            HomeLayoutBinding2 homeLayoutBinding223 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding223);
            homeLayoutBinding223.socials.telephone.setOnClickListener(new ActionClickListener5(this, 3));
        } else {
            HomeLayoutBinding2 homeLayoutBinding224 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding224);
            // The fixed icon row is hidden, but the socials container root is still made visible
            // so the recycler inside it can show.
            homeLayoutBinding224.socials.socialLayout.setVisibility(8);
            HomeLayoutBinding2 homeLayoutBinding225 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding225);
            homeLayoutBinding225.socials.socialsRecycler.setVisibility(0);
            HomeLayoutBinding2 homeLayoutBinding226 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding226);
            homeLayoutBinding226.socials.getRoot().setVisibility(0);
            SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
            HomeLayoutBinding2 homeLayoutBinding227 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding227);
            // Sets up the social recycler's layout through TextHelpers before the adapter is
            // attached.
            app.util2.TextHelpers.setLinearLayout(0, false, homeLayoutBinding227.socials.socialsRecycler);
            HomeLayoutBinding2 homeLayoutBinding228 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding228);
            homeLayoutBinding228.socials.socialsRecycler.setAdapter(socialLinksAdapter);
            // The social links are given to the adapter through its differ field, which hands the
            // adapter its list.
            socialLinksAdapter.differ.submitList(this.dashboardViewModel.getSocialLinks());
        }
        // Requests slider data with this fragment as the callback. showErrorPage, called later in
        // this method, builds the slider from whatever getSliderData() returns at that moment.
        this.dashboardViewModel.fetchSliderData(this, false);
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        RecordedViewModel recordedViewModel = this.recordedViewModel;
        if (recordedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordedViewModel");
            throw null;
        }
        // Asks for recent classes with this fragment as the listener and -1 as the second
        // argument. A non-empty result shown through showRecords makes the recent videos section
        // visible.
        recordedViewModel.getRecentClasses(this, -1);
        HomeLayoutBinding2 homeLayoutBinding229 = this.binding;
        Intrinsics.checkNotNull(homeLayoutBinding229);
        // This layout never uses the language selector, so it is always hidden.
        homeLayoutBinding229.languageHolder.setVisibility(8);
        // The adapter type has to match the flag that showCourseList and onCourseClick check
        // later. CourseAdapter7 gets the activity and this fragment twice, once per listener role
        // it needs.
        if (AppConfig.isNewFolderCourseUi()) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            this.newUICourseAdapter = new CourseAdapter7(fragmentActivity, this, true, this);
            HomeLayoutBinding2 homeLayoutBinding230 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding230);
            RecyclerView recyclerView = homeLayoutBinding230.courseRecycler;
            Context context = requireContext();
            // A LinearLayoutManager with no orientation given lays the featured courses out
            // vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            HomeLayoutBinding2 homeLayoutBinding231 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding231);
            RecyclerView recyclerView2 = homeLayoutBinding231.courseRecycler;
            CourseAdapter7 courseAdapter7 = this.newUICourseAdapter;
            if (courseAdapter7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                throw null;
            }
            recyclerView2.setAdapter(courseAdapter7);
        } else {
            this.courseAdapter = new CourseAdapter(this, true);
            HomeLayoutBinding2 homeLayoutBinding232 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding232);
            RecyclerView recyclerView3 = homeLayoutBinding232.courseRecycler;
            Context context2 = requireContext();
            recyclerView3.setLayoutManager(new LinearLayoutManager(context2));
            HomeLayoutBinding2 homeLayoutBinding233 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding233);
            RecyclerView recyclerView4 = homeLayoutBinding233.courseRecycler;
            CourseAdapter courseAdapter = this.courseAdapter;
            if (courseAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                throw null;
            }
            recyclerView4.setAdapter(courseAdapter);
        }
        FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
        if (folderCourseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        // If the view model already holds featured courses, for example after the view is
        // recreated, they are shown at once. Otherwise they are fetched, and the result comes back
        // through showCourseList on this fragment.
        if (AppUtils.isListEmpty(folderCourseViewModel2.getFeaturedFolderCourses())) {
            FolderCourseViewModel folderCourseViewModel3 = this.folderCourseViewModel;
            if (folderCourseViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            folderCourseViewModel3.getFeaturedFolderCourses(this);
        } else {
            FolderCourseViewModel folderCourseViewModel4 = this.folderCourseViewModel;
            if (folderCourseViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            showCourseList(folderCourseViewModel4.getFeaturedFolderCourses());
        }
        // Both lists are created fresh on each onViewCreated, so the tiles never pile up when the
        // view is recreated.
        this.totalTiles = new ArrayList<>();
        this.items = new ArrayList<>();
        ArrayList<GridModel> arrayList = this.totalTiles;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // GridModel arguments here are a title, an icon drawable, a background drawable, 0, and a
        // tile id. The tile ids are the same numbers that onItemClick switches on. For example, id
        // 1 goes to the case that opens CourseActivity or ExampurStyleCourseActivity.
        arrayList.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        ArrayList<GridModel> arrayList2 = this.totalTiles;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList2.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        ArrayList<GridModel> arrayList3 = this.totalTiles;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList3.add(new GridModel("Daily Test Solutions", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        ArrayList<GridModel> arrayList4 = this.totalTiles;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList4.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        ArrayList<GridModel> arrayList5 = this.totalTiles;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList5.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        ArrayList<GridModel> arrayList6 = this.totalTiles;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList6.add(new GridModel("Daily Test", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        ArrayList<GridModel> arrayList7 = this.totalTiles;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList7.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        ArrayList<GridModel> arrayList8 = this.totalTiles;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList8.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        ArrayList<GridModel> arrayList9 = this.totalTiles;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList9.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        ArrayList<GridModel> arrayList10 = this.totalTiles;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList10.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        ArrayList<GridModel> arrayList11 = this.totalTiles;
        if (arrayList11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList11.add(new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        ArrayList<GridModel> arrayList12 = this.totalTiles;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList12.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        ArrayList<GridModel> arrayList13 = this.totalTiles;
        if (arrayList13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList13.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        ArrayList<GridModel> arrayList14 = this.totalTiles;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList14.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        ArrayList<GridModel> arrayList15 = this.totalTiles;
        if (arrayList15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList15.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        ArrayList<GridModel> arrayList16 = this.totalTiles;
        if (arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList16.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        ArrayList<GridModel> arrayList17 = this.totalTiles;
        if (arrayList17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList17.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        ArrayList<GridModel> arrayList18 = this.totalTiles;
        if (arrayList18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList18.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        ArrayList<GridModel> arrayList19 = this.totalTiles;
        if (arrayList19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList19.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        ArrayList<GridModel> arrayList20 = this.totalTiles;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList20.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        ArrayList<GridModel> arrayList21 = this.totalTiles;
        if (arrayList21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList21.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        ArrayList<GridModel> arrayList22 = this.totalTiles;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList22.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        ArrayList<GridModel> arrayList23 = this.totalTiles;
        if (arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList23.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        ArrayList<GridModel> arrayList24 = this.totalTiles;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList24.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        ArrayList<GridModel> arrayList25 = this.totalTiles;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList25.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        ArrayList<GridModel> arrayList26 = this.totalTiles;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList26.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        ArrayList<GridModel> arrayList27 = this.totalTiles;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList27.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        ArrayList<GridModel> arrayList28 = this.totalTiles;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList28.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        ArrayList<GridModel> arrayList29 = this.totalTiles;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList29.add(new GridModel("Daily Test", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        ArrayList<GridModel> arrayList30 = this.totalTiles;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList30.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        ArrayList<GridModel> arrayList31 = this.totalTiles;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList31.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        ArrayList<GridModel> arrayList32 = this.totalTiles;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList32.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        ArrayList<GridModel> arrayList33 = this.totalTiles;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList33.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        ArrayList<GridModel> arrayList34 = this.totalTiles;
        if (arrayList34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList34.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        ArrayList<GridModel> arrayList35 = this.totalTiles;
        if (arrayList35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList35.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        ArrayList<GridModel> arrayList36 = this.totalTiles;
        if (arrayList36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList36.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        ArrayList<GridModel> arrayList37 = this.totalTiles;
        if (arrayList37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList37.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        ArrayList<GridModel> arrayList38 = this.totalTiles;
        if (arrayList38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList38.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        ArrayList<GridModel> arrayList39 = this.totalTiles;
        if (arrayList39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList39.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        ArrayList<GridModel> arrayList40 = this.totalTiles;
        if (arrayList40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList40.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        ArrayList<GridModel> arrayList41 = this.totalTiles;
        if (arrayList41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList41.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        ArrayList<GridModel> arrayList42 = this.totalTiles;
        if (arrayList42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList42.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        ArrayList<GridModel> arrayList43 = this.totalTiles;
        if (arrayList43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList43.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        ArrayList<GridModel> arrayList44 = this.totalTiles;
        if (arrayList44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList44.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        ArrayList<GridModel> arrayList45 = this.totalTiles;
        if (arrayList45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList45.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        ArrayList<GridModel> arrayList46 = this.totalTiles;
        if (arrayList46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList46.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        ArrayList<GridModel> arrayList47 = this.totalTiles;
        if (arrayList47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList47.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        ArrayList<GridModel> arrayList48 = this.totalTiles;
        if (arrayList48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList48.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        ArrayList<GridModel> arrayList49 = this.totalTiles;
        if (arrayList49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList49.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        ArrayList<GridModel> arrayList50 = this.totalTiles;
        if (arrayList50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList50.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        ArrayList<GridModel> arrayList51 = this.totalTiles;
        if (arrayList51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList51.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        ArrayList<GridModel> arrayList52 = this.totalTiles;
        if (arrayList52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList52.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        ArrayList<GridModel> arrayList53 = this.totalTiles;
        if (arrayList53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList53.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        ArrayList<GridModel> arrayList54 = this.totalTiles;
        if (arrayList54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList54.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        ArrayList<GridModel> arrayList55 = this.items;
        if (arrayList55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        ArrayList<GridModel> arrayList56 = this.totalTiles;
        if (arrayList56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // items starts as a copy of all 54 catalogue entries, so indexes 0 to 6 exist for the set
        // calls that follow. Calling set on an empty list would throw IndexOutOfBoundsException.
        arrayList55.addAll(arrayList56);
        ArrayList<GridModel> arrayList57 = this.items;
        if (arrayList57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        // Indexes 0 to 6 are overwritten in the order 0, 3, 2, 4, 5, 6, 1. The final grid order is
        // Paid Courses (16), Daily Test (8), Test Series (4), Daily Test Solutions (3), Current
        // Affairs (6), PDF Notes (15) and Books (12).
        arrayList57.set(0, new GridModel("Paid Courses", R.drawable.ic_categorized_courses, R.drawable.categorized_courses, 0, 16));
        ArrayList<GridModel> arrayList58 = this.items;
        if (arrayList58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        arrayList58.set(3, new GridModel("Daily Test Solutions", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        ArrayList<GridModel> arrayList59 = this.items;
        if (arrayList59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        arrayList59.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        ArrayList<GridModel> arrayList60 = this.items;
        if (arrayList60 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        arrayList60.set(4, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        ArrayList<GridModel> arrayList61 = this.items;
        if (arrayList61 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        arrayList61.set(5, new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        ArrayList<GridModel> arrayList62 = this.items;
        if (arrayList62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        arrayList62.set(6, new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        ArrayList<GridModel> arrayList63 = this.items;
        if (arrayList63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        arrayList63.set(1, new GridModel("Daily Test", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        // Only the first seven tiles are shown on this home layout
        while (true) {
            ArrayList<GridModel> arrayList64 = this.items;
            if (arrayList64 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
            // Each pass removes index 7, so 54 entries take 47 removals to reach 7. If the list
            // held 7 or fewer, it would go straight to the else branch. The else branch ends in
            // return, which is the only way out of the loop.
            if (arrayList64.size() > 7) {
                ArrayList<GridModel> arrayList65 = this.items;
                if (arrayList65 != null) {
                    arrayList65.remove(7);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
            } else {
                HomeLayoutBinding2 homeLayoutBinding234 = this.binding;
                Intrinsics.checkNotNull(homeLayoutBinding234);
                // Two columns. With seven tiles that makes four rows, the last one holding a
                // single tile.
                homeLayoutBinding234.tilesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                HomeLayoutBinding2 homeLayoutBinding235 = this.binding;
                Intrinsics.checkNotNull(homeLayoutBinding235);
                RecyclerView recyclerView5 = homeLayoutBinding235.tilesRecycler;
                // The decoration gets the pixel value for 0 dp and the same span count of 2 as the
                // layout manager. Changing one without the other would misalign the spacing.
                int spacing = DateFormatter.dpToPx(this.context, 0);
                recyclerView5.addItemDecoration(new GridSpacingDecoration(2, spacing));
                HomeLayoutBinding2 homeLayoutBinding236 = this.binding;
                Intrinsics.checkNotNull(homeLayoutBinding236);
                // Declares that adapter changes do not alter the recycler's own size, which lets
                // RecyclerView skip a layout pass when the contents change.
                homeLayoutBinding236.tilesRecycler.setHasFixedSize(true);
                // The trimmed seven-tile list is saved as JSON under HOME_TILES. apply() commits
                // the value in memory at once and writes it to disk in the background.
                this.sharedPrefs.edit().putString("HOME_TILES", new Gson().toJson(this.items)).apply();
                Context context4 = getContext();
                ArrayList<GridModel> arrayList66 = this.items;
                if (arrayList66 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                // Passing this makes onItemClick the handler for tile taps.
                HomeGridAdapter homeGridAdapter = new HomeGridAdapter(context4, arrayList66, this);
                HomeLayoutBinding2 homeLayoutBinding237 = this.binding;
                Intrinsics.checkNotNull(homeLayoutBinding237);
                homeLayoutBinding237.tilesRecycler.setAdapter(homeGridAdapter);
                // showErrorPage is what builds the image slider, so it must run after
                // fetchSliderData and after activity has been assigned.
                showErrorPage();
                // When testimonials are disabled the section is hidden here; otherwise
                // showTestimonials decides visibility once the data arrives.
                if (AppConfig.isTestimonialsEnabled()) {
                    this.dashboardViewModel.getTestimonials(this);
                } else {
                    HomeLayoutBinding2 homeLayoutBinding238 = this.binding;
                    Intrinsics.checkNotNull(homeLayoutBinding238);
                    homeLayoutBinding238.testimonialBinding.getRoot().setVisibility(8);
                }
                HomeLayoutBinding2 homeLayoutBinding239 = this.binding;
                Intrinsics.checkNotNull(homeLayoutBinding239);
                homeLayoutBinding239.getHelp.setOnClickListener(new UploadClickListener(this, 0));
                return;
            }
        }
    }

    /**
     * Routes a tile id to its screen. Most ids start an Activity, some with extras or a stored
     * course filter. Ids that have no case, and 38, 47 and 55, do nothing. With the seven tiles
     * built in onViewCreated, an argument of 12 (Books) opens StudyMaterialActivity, exactly like
     * 5.
     */
    @Override
    public final void onItemClick(int position) {
        switch (position) {
            case 1:
                // The course screen style depends on a build-time configuration flag.
                if (AppConfig.isExampurStyleCourse()) {
                    startActivity(new Intent(getContext(), ExampurStyleCourseActivity.class));
                } else {
                    startActivity(new Intent(getContext(), CourseActivity.class));
                }
                break;
            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;
            // 5 and 12 fall through to the same plain StudyMaterialActivity start, with no extras.
            case 5:
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;
            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;
            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;
            // Ids 9 and 31 both open the timetable video screen.
            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;
            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;
            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;
            case 14:
                // isMyDoubt false asks DoubtActivity for the general discussion list rather than
                // the user's own doubts, going by its key.
                Intent intent = new Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                break;
            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;
            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;
            case 17:
                // StudyMaterialActivity is reused for e-books. The isEBook extra is the only
                // difference from id 5.
                Intent intent2 = new Intent(getContext(), StudyMaterialActivity.class);
                intent2.putExtra("isEBook", true);
                startActivity(intent2);
                break;
            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;
            case 19:
                // Ids 19 and 37 both open books in StudyMaterialActivity but send opposite
                // categorizedBook and onlyBook values: 19 sends false and true, 37 sends true and
                // false.
                Intent intent3 = new Intent(getContext(), StudyMaterialActivity.class);
                intent3.putExtra("isBook", true);
                intent3.putExtra("categorizedBook", false);
                intent3.putExtra("onlyBook", true);
                startActivity(intent3);
                break;
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;
            case 23:
                AppUtils.openTelegram("", this.context);
                break;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;
            case 27:
                // Same TestSeriesActivity as id 4, plus a CTET boolean extra.
                Intent intent4 = new Intent(getContext(), TestSeriesActivity.class);
                intent4.putExtra("CTET", true);
                startActivity(intent4);
                break;
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                break;
            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;
            case 32:
                // CourseActivity with the is_paid_free_course flag, unlike the plain start for id
                // 1.
                Intent intent5 = new Intent(getContext(), CourseActivity.class);
                intent5.putExtra("is_paid_free_course", true);
                startActivity(intent5);
                break;
            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;
            case 34:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;
            case 36:
                // Ids 36, 41, 49 and 50 all open CourseActivity. They differ only in which
                // AppConfig live batch filter goes into the filter extra.
                Intent intent6 = new Intent(getContext(), CourseActivity.class);
                intent6.putExtra("filter", AppConfig.getLiveBatchFilter());
                startActivity(intent6);
                break;
            case 37:
                Intent intent11 = new Intent(getContext(), StudyMaterialActivity.class);
                intent11.putExtra("isBook", true);
                intent11.putExtra("categorizedBook", true);
                intent11.putExtra("onlyBook", false);
                startActivity(intent11);
                break;
            // These ids, like any unlisted one such as 29, fall through to break, so the tap does
            // nothing.
            case 38:
            case 47:
            case 55:
            default:
                break;
            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;
            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;
            case 41:
                Intent intent7 = new Intent(getContext(), CourseActivity.class);
                intent7.putExtra("filter", AppConfig.getLiveBatchFilter2());
                startActivity(intent7);
                break;
            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;
            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;
            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;
            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;
            case 46:
                Intent intent8 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent8.putExtra("url", "");
                startActivity(intent8);
                break;
            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;
            case 49:
                Intent intent9 = new Intent(getContext(), CourseActivity.class);
                intent9.putExtra("filter", AppConfig.getLiveBatchFilter3());
                startActivity(intent9);
                break;
            case 50:
                Intent intent10 = new Intent(getContext(), CourseActivity.class);
                intent10.putExtra("filter", AppConfig.getLiveBatchFilter4());
                startActivity(intent10);
                break;
            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                break;
            case 52:
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 53:
                // Ids 53, 54, 56, 57 and 59 hand their filter to FolderCoursesActivity through the
                // NEW_COURSE_FILTER preference instead of an Intent extra. apply() updates the
                // in-memory preferences before the Activity starts. The value stays stored
                // afterwards, so id 52, which opens the same screen without writing it, may find
                // an earlier filter still there.
                this.sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilter()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 54:
                this.sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilter2()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 56:
                this.sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilter3()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 57:
                this.sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilter4()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 58:
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;
            case 59:
                this.sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilter5()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;
        }
    }

    /**
     * Reads the cached slider entries and shows exactly one of the two slider widgets, chosen by
     * AppConfig.isCardSliderEnabled(). Only the visible one gets an adapter. It can be called
     * again to rebuild the slider from fresh data, since it builds a new adapter each time.
     */
    @Override
    public final void showErrorPage() {
        // The getSliderData() result is checked for null before it is stored, so the null checks
        // on sliderlist below can only throw if this method was never reached.
        List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        this.sliderlist = sliderData;
        HomeLayoutBinding2 homeLayoutBinding2 = this.binding;
        Intrinsics.checkNotNull(homeLayoutBinding2);
        // The two visibility calls use the same flag inverted, so with the card slider enabled the
        // SliderView is GONE and the card slider is VISIBLE, and the reverse when it is disabled.
        homeLayoutBinding2.slider.setVisibility(AppConfig.isCardSliderEnabled() ? 8 : 0);
        HomeLayoutBinding2 homeLayoutBinding22 = this.binding;
        Intrinsics.checkNotNull(homeLayoutBinding22);
        homeLayoutBinding22.cardSliderBinding.getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? 0 : 8);
        List<? extends SliderModel> list = this.sliderlist;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
            throw null;
        }
        if (!AppConfig.isCardSliderEnabled()) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            List<? extends SliderModel> list2 = this.sliderlist;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
                throw null;
            }
            // ActivitySliderAdapter receives the host activity and the slider list, with the third
            // argument set to false.
            ActivitySliderAdapter activitySliderAdapter = new ActivitySliderAdapter(fragmentActivity, (List<SliderModel>) list2, false);
            HomeLayoutBinding2 homeLayoutBinding23 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding23);
            homeLayoutBinding23.slider.setSliderAdapter(activitySliderAdapter);
            HomeLayoutBinding2 homeLayoutBinding24 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding24);
            homeLayoutBinding24.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            HomeLayoutBinding2 homeLayoutBinding25 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding25);
            homeLayoutBinding25.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            HomeLayoutBinding2 homeLayoutBinding26 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding26);
            homeLayoutBinding26.slider.setAutoCycleDirection(2);
            HomeLayoutBinding2 homeLayoutBinding27 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding27);
            homeLayoutBinding27.slider.setIndicatorSelectedColor(-1);
            HomeLayoutBinding2 homeLayoutBinding28 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding28);
            homeLayoutBinding28.slider.setIndicatorUnselectedColor(-7829368);
            HomeLayoutBinding2 homeLayoutBinding29 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding29);
            // The slider advances every 10 seconds once auto-cycling runs.
            homeLayoutBinding29.slider.setScrollTimeInSec(10);
            HomeLayoutBinding2 homeLayoutBinding210 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding210);
            homeLayoutBinding210.slider.f();
            return;
        }
        List<? extends SliderModel> list3 = this.sliderlist;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
            throw null;
        }
        // Card slider branch: a plain SliderAdapter over the same list, with none of the indicator
        // or animation settings the other branch applies.
        SliderAdapter sliderAdapter = new SliderAdapter(list3);
        HomeLayoutBinding2 homeLayoutBinding211 = this.binding;
        Intrinsics.checkNotNull(homeLayoutBinding211);
        homeLayoutBinding211.cardSliderBinding.cardSlider.setAdapter(sliderAdapter);
    }

    /**
     * Shows a short toast of the form "No " followed by the lowercased title. For example,
     * "Counselling" gives "No counselling". Used when a list that a screen needs comes back empty.
     */
    public final void showNoDataToast(String title) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        StringBuilder builderHelper = app.util2.SharedHelpers.builderOf("No ");
        // Lowercasing uses the device's default locale, so the text follows local case rules. In a
        // Turkish locale, for example, "I" becomes a dotless i.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = title.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        builderHelper.append(lowerCase);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragmentActivity, builderHelper.toString(), 0).show();
    }

    /**
     * Empty body: this callback changes nothing on this screen.
     */
    @Override
    public final void showEmptyState2() {
    }

    /**
     * Empty body: single feed items are not shown here. Feed lists go through showFeeds.
     */
    @Override
    public final void showFeed(FeedDataModel feedDataModel) {
    }

    /**
     * Empty body: category lists are not shown on this screen.
     */
    @Override
    public final void showCategories(List<CourseCategoryItem> categories) {
    }

    @Override
    public final void hideContent() {
    }

    @Override
    public final void showErrorMessage2(String s2) {
    }

    @Override
    public final void showCustomOrderEmpty() {
    }

    /**
     * Forwards a view count update for the given video and list position, with this fragment as
     * the callback.
     */
    @Override
    public final void showChoice(String videoId, int position) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.updateVideoViews(this, videoId, position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false (false by default) and
     * the window flags leave the bit tested here clear. For example, with the preference unset and
     * flags equal to 0x2000, the result is false.
     */
    @Override
    public final boolean isReady() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        return !this.sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (fragmentActivityRequireActivity.getWindow().getAttributes().flags & 8192) == 0;
    }

    /**
     * Stores the tapped recording as the selected record in videoRecordViewModel, for whatever
     * plays it to read.
     */
    @Override
    public final void onRecordPlay(AllRecordModel model) {
        Intrinsics.checkNotNullParameter(model, "allRecordModel");
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.setSelectedRecordVideo(model);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Empty body: showRecords already hides the recent videos section when the list is empty.
     */
    @Override
    public final void showNoRecords() {
    }

    /**
     * Shows the recent videos section only for a non-empty list and rebuilds its adapter each
     * time. A null or empty list hides the whole section.
     */
    @Override
    public final void showRecords(List<? extends AllRecordModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (!AppUtils.isListEmpty(list)) {
            HomeLayoutBinding2 homeLayoutBinding2 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding2);
            homeLayoutBinding2.recentVideosLayout.setVisibility(0);
            Context context = this.context;
            // A new Dialog on the fragment's context goes to the adapter for it to use. It is not
            // shown here.
            Dialog dialog = new Dialog(context);
            Context context2 = this.context;
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            this.recentVideosAdapter = new RecordListAdapter(this, dialog, context2, this, fragmentActivityRequireActivity);
            HomeLayoutBinding2 homeLayoutBinding22 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding22);
            RecyclerView recyclerView = homeLayoutBinding22.recentVideosRecycler;
            Context context3 = this.context;
            // Span count 3 with orientation 0 (horizontal) and no reverse layout: items fill three
            // rows and scroll sideways. Seven records, for example, take three columns.
            recyclerView.setLayoutManager(new GridLayoutManager(context3, 3, 0, false));
            HomeLayoutBinding2 homeLayoutBinding23 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding23);
            RecyclerView recyclerView2 = homeLayoutBinding23.recentVideosRecycler;
            RecordListAdapter recordListAdapter = this.recentVideosAdapter;
            if (recordListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recentVideosAdapter");
                throw null;
            }
            recyclerView2.setAdapter(recordListAdapter);
            RecordListAdapter recordListAdapter2 = this.recentVideosAdapter;
            if (recordListAdapter2 != null) {
                // The adapter gets a mutable copy of the list through
                // CollectionUtils.toMutableList, then notifyDataSetChanged redraws every row.
                recordListAdapter2.records = (ArrayList) CollectionUtils.toMutableList(list);
                recordListAdapter2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recentVideosAdapter");
                throw null;
            }
        } else {
            HomeLayoutBinding2 homeLayoutBinding24 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding24);
            homeLayoutBinding24.recentVideosLayout.setVisibility(8);
        }
    }

    /**
     * Requests details for the chosen video for the given action listener. The last argument tells
     * the view model whether folder tiles are enabled in userPrefs.
     */
    @Override
    public final void showChoiceDialog(RecordActionListener actionListener, String videoID, String videoTitle, String videoThumbnail) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getVideoDetailsById(actionListener, videoID, videoTitle, videoThumbnail, AppUtils.hasFolderTiles(this.userPrefs));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Asks for the HLS quality links of a video. They go to hlsQualityView, and this fragment is
     * passed along as well.
     */
    @Override
    public final void requestStream(String videoId, HlsQualityView hlsQualityView) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getHlsLinks(videoId, hlsQualityView, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Called both directly from onViewCreated with cached courses and as the view model callback
     * after a fetch. A null or empty list hides the course section. Otherwise the data goes into
     * whichever adapter onViewCreated created.
     */
    @Override
    public final void showCourseList(List<? extends CourseModel> courseList) {
        if (!AppUtils.isListEmpty(courseList)) {
            HomeLayoutBinding2 homeLayoutBinding2 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding2);
            homeLayoutBinding2.courseLayout.setVisibility(0);
            if (AppConfig.isNewFolderCourseUi()) {
                CourseAdapter7 courseAdapter7 = this.newUICourseAdapter;
                if (courseAdapter7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                    throw null;
                }
                // isListEmpty has already ruled out null here, so this check passes.
                Intrinsics.checkNotNull(courseList);
                Objects.requireNonNull(courseAdapter7);
                // The new-UI adapter's list is replaced outright with a mutable copy, then every
                // row is redrawn.
                courseAdapter7.courses = ListConverter.asMutableList(courseList);
                courseAdapter7.notifyDataSetChanged();
            } else {
                CourseAdapter courseAdapter = this.courseAdapter;
                if (courseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(courseList);
                // The legacy adapter receives the courses through addCourses rather than a direct
                // field assignment.
                courseAdapter.addCourses(courseList);
            }
        } else {
            HomeLayoutBinding2 homeLayoutBinding22 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding22);
            homeLayoutBinding22.courseLayout.setVisibility(8);
        }
    }

    /**
     * The chosen course is stored in the view model before the screen starts. The new folder
     * course UI opens the explore screen, and the older UI opens the detail screen.
     */
    @Override
    public final void onCourseClick(CourseModel course) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(course);
        if (AppConfig.isNewFolderCourseUi()) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, (Class<?>) FolderCourseExploreActivity.class));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        FragmentActivity fragmentActivity2 = this.activity;
        if (fragmentActivity2 != null) {
            startActivity(new Intent(fragmentActivity2, (Class<?>) FolderCourseDetailActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Same steps as onCourseAction: store the course, then open the tab contents screen.
     */
    @Override
    public final void onCourseInfo(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(courseModel);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            startActivity(new Intent(fragmentActivity, (Class<?>) FolderCourseTabContentsActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Does exactly what onCourseInfo does, so both listener entry points lead to the same screen.
     */
    @Override
    public final void onCourseAction(CourseModel course) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(course);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            startActivity(new Intent(fragmentActivity, (Class<?>) FolderCourseTabContentsActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Empty body: selecting a course without opening it has no effect here.
     */
    @Override
    public final void onCourseSelect(CourseModel course) {
    }

    /**
     * Delegates to the host. The cast throws ClassCastException if the fragment is hosted by
     * anything other than MainActivity.
     */
    @Override
    public final void hideCourses() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).hideCourses();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Maps the course-empty callback onto the shared empty state display.
     */
    @Override
    public final void showCourseEmpty() {
        showEmptyState();
    }

    /**
     * Maps the course progress callback onto the shared loading indicator.
     */
    @Override
    public final void hideCourseProgress() {
        hideLoading();
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        hideLoading();
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    /**
     * Starts checkout through the MainActivity host. The price string is parsed as a double, so
     * "499.0" becomes 499.0, and the two selection strings are parsed as ints, so "1" becomes 1. A
     * null or non-numeric value throws before checkout opens.
     */
    @Override
    public final void showCustomOrder(CustomOrderModel orderModel) {
        Intrinsics.checkNotNullParameter(orderModel, "orderModel");
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).openRazorpayCheckout(requireActivity(), orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(), Double.parseDouble(orderModel.getPrice()), Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Shows the testimonials section with a new adapter for a non-empty list. A null or empty list
     * hides it, matching the disabled case in onViewCreated.
     */
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            HomeLayoutBinding2 homeLayoutBinding2 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding2);
            homeLayoutBinding2.testimonialBinding.getRoot().setVisibility(0);
            TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
            HomeLayoutBinding2 homeLayoutBinding22 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding22);
            homeLayoutBinding22.testimonialBinding.cardSlider.setAdapter(testimonialAdapter);
            Intrinsics.checkNotNull(list);
            testimonialAdapter.setTestimonials(list);
            return;
        }
        HomeLayoutBinding2 homeLayoutBinding23 = this.binding;
        Intrinsics.checkNotNull(homeLayoutBinding23);
        homeLayoutBinding23.testimonialBinding.getRoot().setVisibility(8);
    }

    /**
     * Empty body: showTestimonials already covers empty data by hiding the section.
     */
    @Override
    public final void showTestimonialsEmpty() {
    }

    /**
     * Opens the counselling screen only when the fetched list has entries. Otherwise it shows the
     * "No counselling" toast.
     */
    @Override
    public final void showCounsellingList(List<CounsellingDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Same pattern as counselling: a null or empty list shows "No feed", and any entries open
     * FeedActivity using the fragment's context field.
     */
    @Override
    public final void showFeeds(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Inflates the layout and binds each required child by id into HomeLayoutBinding2 and its
     * nested holders. If any required view is absent, a NullPointerException naming the missing
     * resource is thrown instead of leaving binding half built.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with no parent means the root's XML layout parameters are not applied at this
        // point. The container argument goes unused.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_third_home_layout, (ViewGroup) null, false);
        // i always holds the id being looked up, so the final throw can report exactly which
        // top-level view was missing.
        int i = R.id.card_slider_layout;
        View viewS = ViewFinder.findChildViewById(viewInflate, i);
        if (viewS != null) {
            ImageSliderView cardSliderBindingBindCardSlider = ImageSliderView.bindCardSlider(viewS);
            i = R.id.course_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewInflate, i);
            if (linearLayout != null) {
                i = R.id.course_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, i);
                if (recyclerView != null) {
                    i = R.id.get_help;
                    Button button = (Button) ViewFinder.findChildViewById(viewInflate, i);
                    if (button != null) {
                        i = R.id.language_holder;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(viewInflate, i);
                        if (relativeLayout != null) {
                            i = R.id.recent_videos_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, i);
                            if (linearLayout2 != null) {
                                i = R.id.recent_videos_reycler;
                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(viewInflate, i);
                                if (recyclerView2 != null) {
                                    i = R.id.slider;
                                    SliderView sliderView = (SliderView) ViewFinder.findChildViewById(viewInflate, i);
                                    if (sliderView != null) {
                                        i = R.id.socials;
                                        View viewS2 = ViewFinder.findChildViewById(viewInflate, i);
                                        if (viewS2 != null) {
                                            // i2 tracks lookups inside the socials subtree, so
                                            // those ids are searched under viewS2 and a miss is
                                            // reported from there.
                                            int i2 = R.id.facebook;
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                            if (imageView != null) {
                                                i2 = R.id.follow_us_text;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(viewS2, i2);
                                                if (textView != null) {
                                                    i2 = R.id.instagram;
                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                    if (imageView2 != null) {
                                                        i2 = R.id.linkedin;
                                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                        if (imageView3 != null) {
                                                            i2 = R.id.socialEmail;
                                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                            if (imageView4 != null) {
                                                                i2 = R.id.social_layout;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(viewS2, i2);
                                                                if (linearLayout3 != null) {
                                                                    // The socials root itself is cast to LinearLayout,
                                                                    // so the socials layout must have a LinearLayout
                                                                    // root.
                                                                    LinearLayout linearLayout4 = (LinearLayout) viewS2;
                                                                    i2 = R.id.socials_recycler;
                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(viewS2, i2);
                                                                    if (recyclerView3 != null) {
                                                                        i2 = R.id.telegram;
                                                                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                                        if (imageView5 != null) {
                                                                            i2 = R.id.telephone;
                                                                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                                            if (imageView6 != null) {
                                                                                i2 = R.id.twitter;
                                                                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                                                if (imageView7 != null) {
                                                                                    i2 = R.id.web;
                                                                                    ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                                                    if (imageView8 != null) {
                                                                                        i2 = R.id.whatsapp;
                                                                                        ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                                                        if (imageView9 != null) {
                                                                                            i2 = R.id.youtube;
                                                                                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(viewS2, i2);
                                                                                            if (imageView10 != null) {
                                                                                                ListItemHolder listItemHolder = new ListItemHolder(linearLayout4, imageView, textView, imageView2, imageView3, imageView4, linearLayout3, recyclerView3, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, 0);
                                                                                                // i3 covers the lookups made after the socials
                                                                                                // holder is built. watermark_layout must be present
                                                                                                // even though it is not passed into the binding.
                                                                                                int i3 = R.id.testimonials_layout;
                                                                                                View viewS3 = ViewFinder.findChildViewById(viewInflate, i3);
                                                                                                if (viewS3 != null) {
                                                                                                    ImageSliderView cardSliderBindingBindTestimonialSlider = ImageSliderView.bindTestimonialSlider(viewS3);
                                                                                                    i3 = R.id.tiles_recycler;
                                                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findChildViewById(viewInflate, i3);
                                                                                                    if (recyclerView4 != null) {
                                                                                                        i3 = R.id.usernamemain;
                                                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(viewInflate, i3);
                                                                                                        if (textView2 != null) {
                                                                                                            i3 = R.id.watermark_layout;
                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, i3);
                                                                                                            if (linearLayout5 != null) {
                                                                                                                LinearLayout linearLayout6 = (LinearLayout) viewInflate;
                                                                                                                // The top-level root is cast to LinearLayout and
                                                                                                                // becomes the binding root and the returned view.
                                                                                                                // recyclerView2 fills the recent videos slot
                                                                                                                // although its id is recent_videos_reycler.
                                                                                                                this.binding = new HomeLayoutBinding2(linearLayout6, cardSliderBindingBindCardSlider, linearLayout, recyclerView, button, relativeLayout, linearLayout2, recyclerView2, sliderView, listItemHolder, cardSliderBindingBindTestimonialSlider, recyclerView4, textView2);
                                                                                                                Intrinsics.checkNotNullExpressionValue(linearLayout6, "getRoot(...)");
                                                                                                                return linearLayout6;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached only when a view after the socials block
                                                                                                // is missing. i3 names which one.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when any child of the socials block is
                                            // missing. The resource name is resolved through
                                            // viewS2.
                                            throw new NullPointerException("Missing required view with ID: ".concat(viewS2.getResources().getResourceName(i2)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any top-level view up to and including the socials container is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Runs on every return to the screen: it clears a stored study-pass selection and refreshes
     * the greeting, so a name change made elsewhere shows up here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = this.sharedPrefs;
        // SELECTED_STUDYPASS is removed each time, so a selection made on another screen does not
        // outlive a visit back home.
        app.util2.SharedHelpers.removePreference(sharedPreferences, "SELECTED_STUDYPASS");
        // A name that is null or empty falls back to the blank greeting string. Otherwise the name
        // is title-cased before formatting.
        if (!AppUtils.isNullOrEmpty(this.sessionHelper.getUserFullName())) {
            HomeLayoutBinding2 homeLayoutBinding2 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding2);
            TextView textView = homeLayoutBinding2.usernameMain;
            String string2 = AppUtils.getString(R.string.welcome_string);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // welcome_string is filled with two arguments: the hello_ string and the title-cased
            // full name, in that order. Arrays.copyOf keeps both elements as the varargs array.
            String formatted = String.format(string2, Arrays.copyOf(new Object[]{getResources().getString(R.string.hello_), AppUtils.toTitleCase(this.sessionHelper.getUserFullName())}, 2));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            textView.setText(formatted);
        } else {
            HomeLayoutBinding2 homeLayoutBinding22 = this.binding;
            Intrinsics.checkNotNull(homeLayoutBinding22);
            // Greeting used when no user name is stored.
            homeLayoutBinding22.usernameMain.setText(getResources().getString(R.string.hello_blank));
        }
    }
}

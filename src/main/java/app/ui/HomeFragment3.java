/*
 * Drives the home screen. onCreateView binds every view of the home layout into one binding
 * object. onViewCreated gets the view models and builds the socials, slider, folder course list,
 * tile grid, testimonials and info sections from AppConfig flags and stored preferences, and
 * onResume refreshes the greeting, the folder filter rows and the marketing cards. Results come
 * back through the implemented view and adapter callbacks, which fill or hide sections, and tile
 * taps go into openSection, which maps a section name or a numeric code to an activity. The
 * binding, the activity reference and the folder adapters are shared state, so callbacks assume
 * both view lifecycle methods have run.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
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
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LiveDoubtsActivity;
import com.tornevo.core.activity.MainActivity;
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
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.ActivitySliderAdapter;
import app.adapter.AppCategoryAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter5;
import app.adapter.CourseAdapter7;
import app.adapter.HomeGridAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialAdapter;
import app.adapter.TileAdapter;
import app.adapter.UnpurchasedCourseAdapter;
import app.binding.ImageSliderView;
import app.binding.CardTextBinding;
import app.binding.HomeLayoutBinding;
import app.binding.PaymentDialogBinding;
import app.binding.ListItemHolder;
import app.callback2.AppCategoryView;
import app.callback2.CategoryListView;
import app.callback2.CounsellingView;
import app.callback2.CourseContentView;
import app.callback2.CourseFilterView;
import app.callback2.CourseView;
import app.callback2.CoursesView;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.callback2.ErrorView;
import app.callback2.FeedView;
import app.callback2.TestimonialsView;
import app.codec.ValueHolder;
import app.config.AppConfig;
import app.holder.RootHolder;
import app.logging.Logger2;
import app.support.NotificationHelper;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;
import app.views.ViewFinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements many view and adapter callback interfaces so view models and adapters can deliver
 * lists, orders, discounts and clicks straight to this fragment. Helpers it uses without declaring
 * them, such as sharedPrefs, userPrefs, context, sessionHelper, dashboardViewModel, showEmptyState
 * and hideLoading, come from the BasePaymentFragment chain.
 */
public final class HomeFragment3 extends BasePaymentFragment implements CategoryListView, ErrorView, CourseAdapter7.CourseActionListener, CourseAdapter.CourseActionListener, CourseView, DiscountView, CustomOrderView, CounsellingView, FeedView, TileAdapter.ItemActionListener, HomeGridAdapter.GridItemClickListener, CourseFilterView, CoursesView, TestimonialsView, UnpurchasedCourseAdapter.NotificationListener, AppCategoryView, CourseContentView {
    /**
     * Static reference assigned at the end of onViewCreated; it is null until the first view has
     * been set up, and afterwards it points at whichever instance ran onViewCreated last.
     */
    public static HomeFragment3 instance;
    /**
     * Created in onCreateView only after every required child view has been found; the other
     * methods read views through it without null checks, so none of them may run before
     * onCreateView returns.
     */
    public HomeLayoutBinding binding;
    /** The payment sheet that shows a coupon's result, while one is open. */
    public PaymentDialogBinding paymentsBinding;
    /**
     * Holds the seven default tiles that setupTiles keeps and persists; only setupTiles assigns
     * it, so it stays null when onViewCreated uses a stored tiles config instead.
     */
    public ArrayList<GridModel> tileItems;
    /**
     * The full default catalogue of 64 tiles built by setupTiles; tileItems is copied from it and
     * then trimmed, while this list keeps every entry.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Fragment-scoped view model that records the course chosen by a folder course click before
     * the next screen opens, and that onResume asks for the two folder filter rows.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public SettingViewModel settingViewModel;
    /**
     * Fragment-scoped view model asked for categories in onViewCreated and given the selected
     * course in showCourseItem.
     */
    public CourseViewModel courseViewModel;
    /**
     * Adapter for the folder featured list in the older layout. onViewCreated creates it together
     * with folderNewCourseAdapter but attaches only the one AppConfig.isNewFolderLayout() picks,
     * and showCourseList writes into the adapter that flag picks at that moment. If the flag
     * differed between the two calls, the data would go to the adapter that is not on screen.
     */
    public CourseAdapter folderCourseAdapter;
    /**
     * Replaced by a new adapter on every showFilteredCourses call that has courses, so no state
     * from an earlier list carries over.
     */
    public CourseAdapter5 courseAdapter;
    /**
     * Adapter for the folder featured list when the new folder layout flag is on;
     * folderCourseAdapter's comment explains how the two are chosen.
     */
    public CourseAdapter7 folderNewCourseAdapter;
    /**
     * Social links read from the dashboard view model in onViewCreated when socials are enabled;
     * the same list object is submitted to the socials adapter.
     */
    public List<SocialLinksModel> socialLinks;
    /**
     * Host activity captured in onViewCreated and passed to the adapters built there.
     * showCustomOrder and hideCourses cast it to MainActivity, so those calls need the fragment to
     * sit in that activity, and they hit a null reference if made before onViewCreated.
     */
    public FragmentActivity activity;

    /**
     * Starts checkout for a custom order through the host MainActivity. The price and the two
     * selection flags arrive as strings and are parsed here: a price of "499.5" becomes 499.5 and
     * a flag of "1" becomes 1, while any non-numeric value throws NumberFormatException before
     * checkout starts.
     */
    @Override
    public final void showCustomOrder(CustomOrderModel orderModel) {
        ((MainActivity) activity).openRazorpayCheckout(requireActivity(), orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(), Double.parseDouble(orderModel.getPrice()), Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }

    /**
     * Fills the image slider from the slider list the dashboard view model holds at the moment of
     * the call; onViewCreated calls it right after asking that model to fetch slider data.
     * AppConfig.isCardSliderEnabled() chooses between two slider widgets: the card slider gets a
     * SliderAdapter, and the other slider gets an ActivitySliderAdapter plus its animation,
     * indicator and scroll settings.
     */
    @Override
    public final void showErrorPage() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two slider views is shown.
        // This runs even when the slider list is empty, which leaves the chosen slider on screen
        // with no adapter set by this call.
        binding.slider.setVisibility(AppConfig.isCardSliderEnabled() ? 8 : 0);
        binding.cardSliderLayout.getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? 0 : 8);
        if (!AppUtils.isListEmpty(sliderData)) {
            if (AppConfig.isCardSliderEnabled()) {
                SliderAdapter sliderAdapter = new SliderAdapter(sliderData);
                binding.cardSliderLayout.cardSlider.setAdapter(sliderAdapter);
            } else {
                ActivitySliderAdapter activitySliderAdapter = new ActivitySliderAdapter(activity, sliderData, false);
                binding.slider.setSliderAdapter(activitySliderAdapter);
                binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(-1);
                binding.slider.setIndicatorUnselectedColor(-7829368);
                // The auto-scroll interval in seconds comes from AppConfig, not from a value fixed
                // in this method.
                binding.slider.setScrollTimeInSec(AppConfig.getSliderScrollTime());
                binding.slider.f();
            }
        }
    }

    /**
     * Fills the row bound to folderFilterOneRecycler, the same row onResume hides when
     * FOLDER_FILTER_ONE_IN_HOME is not "1". A non-empty list shows the row and gets a fresh
     * CourseAdapter; an empty list hides the row. Each call replaces the adapter, so nothing from
     * a previous list remains.
     */
    @Override
    public final void showContentList(List<CourseModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            binding.folderFilterOneLayout.setVisibility(0);
            CourseAdapter adapter = new CourseAdapter(this, false);
            RecyclerView recyclerView = binding.folderFilterOneRecycler;
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the courses scroll sideways;
            // false keeps the items in normal rather than reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.folderFilterOneRecycler.setAdapter(adapter);
            // The courses are handed to the adapter after it is attached to the recycler; this
            // adapter is built with false, while the folder featured adapter in onViewCreated is
            // built with true.
            adapter.addCourses(list);
        } else {
            binding.folderFilterOneLayout.setVisibility(8);
        }
    }

    /**
     * Handles a tap on a marketing card. NotificationHelper is asked to remove that notification
     * by id, then loadMarketingNotifications runs again so the pager and its indicator count are
     * rebuilt from the stored list.
     */
    @Override
    public final void onNotificationClicked(MarketingNotification notification) {
        Context context = this.context;
        new NotificationHelper(context).removeMarketingNotification(notification.getId());
        loadMarketingNotifications();
    }

    /**
     * Receives a discount result. showEmptyState runs first, then the coupon is applied to the
     * payment sheet only if one is held; with paymentsBinding null, the discount is not applied
     * anywhere in this method.
     */
    @Override
    public final void showDiscount(DiscountModel discountModel) {
        showEmptyState();
        if (paymentsBinding != null) {
            applyCoupon(paymentsBinding, discountModel);
        }
    }

    /**
     * Works like showContentList but for the second folder filter row: a non-empty list gets a new
     * horizontal CourseAdapter, and an empty one hides folderFilterTwoLayout. onResume hides the
     * same row when FOLDER_FILTER_TWO_IN_HOME is not "1".
     */
    @Override
    public final void showContentItems(List<CourseModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            binding.folderFilterTwoLayout.setVisibility(0);
            CourseAdapter adapter = new CourseAdapter(this, false);
            RecyclerView recyclerView = binding.folderFilterTwoRecycler;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.folderFilterTwoRecycler.setAdapter(adapter);
            adapter.addCourses(list);
        } else {
            binding.folderFilterTwoLayout.setVisibility(8);
        }
    }

    /**
     * Maps a section to the activity that opens it. str is a section name and i a numeric code,
     * and each check accepts either one: onItemClick passes only a code (with "" as the name), and
     * onItemAction passes only a name (with -1 as the code). For many targets, str2 becomes the
     * "title" extra. The checks are separate ifs, not else-ifs, so when several match, the last
     * matching one in the list decides the intent.
     */
    public final void openSection(String str, String str2, int i) {
        try {
            // The bare intent is the fallback: if neither the name nor the code matches any case,
            // this intent with no target is the one started below.
            Intent intent = new Intent();
            // Worked case: openSection("PAID_COURSES", "", 4) sets a course screen here, but the
            // later TEST_SERIES check also matches code 4 and replaces it, so TestSeriesActivity
            // opens. Code 1 on its own picks between two course activities using the AppConfig
            // style flag.
            if ("PAID_COURSES".equals(str) || i == 1) {
                if (AppConfig.isExampurStyle()) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }
            // Code 16 is the first tile setupTiles keeps, so a tap on the default first tile lands
            // here, with no title extra.
            if ("CATEGORIZED_COURSES".equals(str) || i == 16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }
            if ("FEATURED_CLASSES".equals(str) || i == 3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                // Caller title text passes through AppUtils.collapseWhitespace before it goes into
                // the extra; the same call repeats in every titled branch below.
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FREE_COURSES".equals(str) || i == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("TEST_SERIES".equals(str) || i == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("DAILY_QUIZ".equals(str) || i == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            // Codes 5, 12, 17, 19 and 37, and their names, all open StudyMaterialActivity. They
            // differ only in the extras the later branches add: isEBook, isBook, categorizedBook
            // and onlyBook.
            if ("STUDY_MATERIAL".equals(str) || i == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("CURRENT_AFFAIRS".equals(str) || i == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("JOB_ALERTS".equals(str) || i == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("PREVIOUS_YEAR".equals(str) || i == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("SHORTS".equals(str) || i == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("NOTES".equals(str) || i == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("BOOKS".equals(str) || i == 12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            // The discussion screen gets no title, only isMyDoubt set to false.
            if ("DISCUSSION".equals(str) || i == 14) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if ("BLOG".equals(str) || i == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("E_BOOKS".equals(str) || i == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("ZOOM_CLASSES".equals(str) || i == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            // Book-only listing: isBook and onlyBook are true and categorizedBook is false, the
            // opposite of the CATEGORIZED_BOOKS branch further down.
            if ("ONLY_BOOKS".equals(str) || i == 19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("PDF_TIMETABLE".equals(str) || i == 28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("SYLLABUS".equals(str) || i == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("TEACHERS".equals(str) || i == 26) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("TIMETABLE".equals(str) || i == 31) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("AUDIO".equals(str) || i == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("PDF_DYNAMIC".equals(str) || i == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("EXTERNAL_BOOK".equals(str) || i == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("QUICK_LINKS".equals(str) || i == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("CURRENT_AFFAIRS_BYTES".equals(str) || i == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("NEW_BLOG".equals(str) || i == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_LEVEL_COURSES".equals(str) || i == 58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            // Feed and counselling open without any extras; showFeeds and showCounsellingList open
            // the same two activities once their lists have items.
            if ("FEED".equals(str) || i == 43) {
                intent = new Intent(context, FeedActivity.class);
            }
            if ("COUNSELLING".equals(str) || i == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            // Reuses CourseActivity, with is_paid_free_course set to true and no title.
            if ("FREE_PAID_COURSE".equals(str) || i == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if ("QUIZ_SERIES".equals(str) || i == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("QR_CODE".equals(str) || i == 18) {
                intent = new Intent(context, QRScannerActivity.class);
            }
            if ("PREVIOUS_YEAR_WITH_EXAMS".equals(str) || i == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }
            if ("MOCK_TEST_PDF".equals(str) || i == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("CATEGORIZED_BOOKS".equals(str) || i == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("OFFLINE_CENTRES".equals(str) || i == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            // The paid course filter codes 36, 41, 49 and 50 all open CourseActivity; only the
            // "filter" extra, read from the matching AppConfig getter, tells them apart.
            if ("PAID_COURSES_FILTER_ONE".equals(str) || i == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
            }
            if ("PAID_COURSES_FILTER_ONE".equals(str) || i == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
            }
            if ("PAID_COURSES_FILTER_TWO".equals(str) || i == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterTwo());
            }
            if ("PAID_COURSES_FILTER_THREE".equals(str) || i == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterThree());
            }
            if ("PAID_COURSES_FILTER_FOUR".equals(str) || i == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
                intent.putExtra("filter", AppConfig.getPaidCourseFilterFour());
            }
            // Folder filter codes 53, 54, 56, 57, 59, 65, 66 and 67 store their filter under
            // NEW_COURSE_FILTER in sharedPrefs and then open FolderCoursesActivity, so the filter
            // travels through preferences rather than an extra. apply() updates the in-memory
            // preferences at once, so the value is readable as soon as the activity starts;
            // onResume removes the key when the user comes back here.
            if ("FOLDER_COURSES_FILTER_ONE".equals(str) || i == 53) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterOne()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_COURSES_FILTER_TWO".equals(str) || i == 54) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterTwo()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_COURSES_FILTER_THREE".equals(str) || i == 56) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterThree()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_COURSES_FILTER_FOUR".equals(str) || i == 57) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterFour()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_COURSES_FILTER_FIVE".equals(str) || i == 59) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterFive()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_COURSES_FILTER_SIX".equals(str) || i == 65) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterSix()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_COURSES_FILTER_SEVEN".equals(str) || i == 66) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterSeven()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_COURSES_FILTER_EIGHT".equals(str) || i == 67) {
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterEight()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            // Code 52 has no matching name and writes no filter, so FolderCoursesActivity opens
            // with NEW_COURSE_FILTER absent whenever onResume has run since the last filtered
            // open.
            if (i == 52) {
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("CURRENT_AFFAIRS_QUIZ".equals(str) || i == 62) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("FOLDER_FREE_COURSE".equals(str) || i == 63) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("LIVE_DOUBTS".equals(str) || i == 61) {
                intent = new Intent(context, LiveDoubtsActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("LINKED_COURSES".equals(str) || i == 64) {
                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            if ("MARKET_NEWS".equals(str) || i == 68) {
                // Opens the in-app web view at a fixed address, passed as the "url" extra together
                // with the caller's title.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if ("STOCK_TRACKER".equals(str) || i == 69) {
                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(str2));
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception thrown while building or starting the intent is logged through
            // Logger2, and the tap then has no other effect.
            Logger2.logError(e);
        }
    }

    /**
     * Opens the feed screen only when the feed list has entries; an empty list shows a short toast
     * through showEmptyMessage("Feed") instead.
     */
    @Override
    public final void showFeeds(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage("Feed");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Records the tapped folder course in folderCourseViewModel before starting the next screen.
     * It then opens the explore screen when the new folder layout flag is on, and the detail
     * screen otherwise.
     */
    @Override
    public final void onCourseClick(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        if (AppConfig.isNewFolderLayout()) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    // Builds the default home tiles, used when no active tiles config is stored.
    public final void setupTiles() {
        // Both lists are rebuilt from scratch on every call, so calling setupTiles again does not
        // add duplicate tiles.
        totalTiles = new ArrayList<>();
        tileItems = new ArrayList<>();
        // Each entry pairs a label and two drawables with a final code. Many of these codes are
        // numeric cases in openSection (for example, 4 opens TestSeriesActivity), while some, such
        // as 9 and 23, have no case there.
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("Daily Test Solutions", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        totalTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Test", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Daily Test", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_6, R.drawable.live_batch_6, 0, 65));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 66));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 67));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 62));
        totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        totalTiles.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 63));
        totalTiles.add(new GridModel("Live Doubts", R.drawable.ic_live_doubts, R.drawable.live_doubts_bg, 0, 61));
        totalTiles.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 64));
        totalTiles.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 68));
        totalTiles.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 69));
        // tileItems starts as a full copy of the catalogue. The set calls below overwrite
        // positions 0 to 6 with the tiles chosen for the home grid, so the trim that follows keeps
        // exactly those seven.
        tileItems.addAll(totalTiles);
        // Result after the seven set calls: position 0 has code 16, then 8, 4, 3, 6, 15 and 12.
        // Passed to openSection, these codes open CategorizedCourseActivity,
        // QuizTestSeriesActivity, TestSeriesActivity, NavigationLiveClassActivity,
        // CurrentAffairsActivity, NoteActivity and StudyMaterialActivity. The order of the set
        // calls does not matter, because each one writes a different position.
        tileItems.set(0, new GridModel("Paid Courses", R.drawable.ic_categorized_courses, R.drawable.categorized_courses, 0, 16));
        tileItems.set(3, new GridModel("Daily Test Solutions", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        tileItems.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        tileItems.set(4, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        tileItems.set(5, new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        tileItems.set(6, new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        tileItems.set(1, new GridModel("Daily Test", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        // Only the first seven tiles are shown.
        while (tileItems.size() > 7) {
            // Removing index 7 repeatedly shifts the next entry down into that slot, so the 64
            // entries shrink to 7 after 57 removals.
            tileItems.remove(7);
        }
        // A list tile layout goes through TextHelpers.setLinearLayout. Otherwise a two-column grid
        // gets a spacing decoration sized for the same two spans, so the two numbers have to
        // change together.
        if (AppConfig.isListTileLayout()) {
            app.util2.TextHelpers.setLinearLayout(0, false, binding.tilesRecycler);
        } else {
            RecyclerView recyclerView = binding.tilesRecycler;
            Context context = this.context;
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            RecyclerView recyclerView2 = binding.tilesRecycler;
            int spacing = DateFormatter.getDimensionPixels(this.context, 0);
            recyclerView2.addItemDecoration(new GridSpacingDecoration(2, spacing));
        }
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the recycler's own
        // size, so it can skip a full relayout on item updates.
        binding.tilesRecycler.setHasFixedSize(true);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        // The seven tiles are saved as JSON under HOME_TILES in sharedPrefs. The stored-config
        // path in onViewCreated writes its own tile list under the same key, so the key holds
        // whichever tile set was last put on screen.
        editor.putString("HOME_TILES", gson.toJson(tileItems)).apply();
        Context context = this.context;
        // HomeGridAdapter receives the seven tiles and this fragment as its listener; the fragment
        // implements HomeGridAdapter.GridItemClickListener.
        HomeGridAdapter homeGridAdapter = new HomeGridAdapter(context, tileItems, this);
        binding.tilesRecycler.setAdapter(homeGridAdapter);
    }

    /**
     * Shows the carousel of marketing notifications of course types. The JSON list under
     * MARKETING_NOTIFICATIONS is parsed with Gson, filtered, sorted with ExpiryDateComparator and
     * handed to an UnpurchasedCourseAdapter, and the section is hidden when nothing is stored or
     * nothing passes the filter. onResume calls this when marketing is enabled, and
     * onNotificationClicked calls it again after removing an item.
     */
    public final void loadMarketingNotifications() {
        Context context = this.context;
        SharedPreferences preferences = AppUtils.getPrefs(context);
        Type type = new NotificationHelper.MarketingNotificationListType().getType();
        // When the key is absent, getString returns null and Gson's fromJson returns null for null
        // input, so that case reaches isListEmpty with null.
        List list = (List) new Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type);
        if (!AppUtils.isListEmpty(list)) {
            ArrayList activeNotifications = new ArrayList<>();
            for (Object item : list) {
                MarketingNotification notification = (MarketingNotification) item;
                // Keeps an item only when its type is Course or FolderCourse, getExpiryOn is
                // non-null, and the expiry is still ahead of the current time in milliseconds.
                // Example: with the time at 1,000,000, an item expiring at 1,060,000 is kept and
                // one expiring at 999,000 is dropped, as is any item with a null expiry or another
                // PurchaseType.
                if ((notification.getType() == PurchaseType.Course || notification.getType() == PurchaseType.FolderCourse) && notification.getExpiryOn() != null && System.currentTimeMillis() < notification.getExpiryOn()) {
                    activeNotifications.add(item);
                }
            }
            if (!AppUtils.isListEmpty(activeNotifications)) {
                binding.unpurchasedCourseLayout.l().setVisibility(0);
                // sortedWith returns a new sorted list for the adapter; the indicator count is
                // then set to the number of items kept.
                UnpurchasedCourseAdapter unpurchasedCourseAdapter = new UnpurchasedCourseAdapter(this, CollectionsKt.sortedWith(activeNotifications, new ExpiryDateComparator<>()));
                ((CardSliderViewPager) binding.unpurchasedCourseLayout.d).setAdapter(unpurchasedCourseAdapter);
                ((CardSliderIndicator) binding.unpurchasedCourseLayout.c).setIndicatorsToShow(activeNotifications.size());
                return;
            }
            // Reached when a stored list exists but none of its items passed the filter; the
            // section is hidden the same way as when nothing is stored.
            binding.unpurchasedCourseLayout.l().setVisibility(8);
            return;
        }
        binding.unpurchasedCourseLayout.l().setVisibility(8);
    }

    /**
     * Shows the app category row only for a non-empty list, using a fresh AppCategoryAdapter.
     * onResume hides this row on every resume, so it comes back only when this callback runs again
     * with data.
     */
    @Override
    public final void showAppCategories(List<AppCategoryDataModel> categories) {
        if (!AppUtils.isListEmpty(categories)) {
            binding.appCategoryLayout.setVisibility(0);
            AppCategoryAdapter adapter = new AppCategoryAdapter(categories);
            app.util2.TextHelpers.setLinearLayout(0, false, binding.appCategoryRecycler);
            binding.appCategoryRecycler.setAdapter(adapter);
        } else {
            binding.appCategoryLayout.setVisibility(8);
        }
    }

    /**
     * Updates the folder featured list in place. The adapter chosen by the current layout flag
     * gets the new list as its courses and a full notifyDataSetChanged redraw. An empty list hides
     * the whole section instead, and the adapter keeps its earlier courses.
     */
    @Override
    public final void showCourseList(List<? extends CourseModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            binding.folderFeaturedLayout.setVisibility(0);
            if (AppConfig.isNewFolderLayout()) {
                CourseAdapter7 adapter = folderNewCourseAdapter;
                adapter.courses = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
                adapter.notifyDataSetChanged();
            } else {
                CourseAdapter adapter = folderCourseAdapter;
                adapter.courses = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.folderFeaturedLayout.setVisibility(8);
        }
    }

    /**
     * Selects the course in folderCourseViewModel and opens FolderCourseTabContentsActivity;
     * onCourseInfo does the same, so both adapter actions lead to the tab contents screen.
     */
    @Override
    public final void onCourseAction(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Builds the toast text by appending the message, lower-cased in the default locale, to the
     * builder made from "No "; for "Counselling" the appended part is "counselling". Duration 0 is
     * Toast.LENGTH_SHORT.
     */
    public final void showEmptyMessage(String message) {
        StringBuilder builder = app.util2.SharedHelpers.builderOf("No ");
        String lowerCase = message.toLowerCase(Locale.getDefault());
        Toast.makeText(activity, builder.append(lowerCase).toString(), 0).show();
    }

    /**
     * Fills the normal featured list with a new CourseAdapter5 in a vertical list. The isAdded()
     * check comes first because requireActivity and requireContext throw IllegalStateException
     * once the fragment is detached; a result that arrives after detaching therefore does nothing.
     */
    @Override
    public final void showFilteredCourses(List<? extends CourseModel> featuredCourses) {
        if (isAdded()) {
            if (!AppUtils.isListEmpty(featuredCourses)) {
                binding.normalFeaturedLayout.setVisibility(0);
                courseAdapter = new CourseAdapter5(requireActivity(), this, (List) featuredCourses, this, false);
                binding.normalFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                RecyclerView recyclerView = binding.normalFeaturedRecycler;
                recyclerView.setAdapter(courseAdapter);
            } else {
                binding.normalFeaturedLayout.setVisibility(8);
            }
        }
    }

    /**
     * Same effect as onCourseAction: the course is stored in folderCourseViewModel and the tab
     * contents activity opens.
     */
    @Override
    public final void onCourseInfo(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    // Binds the layout's views; a missing required view ends in an exception naming its id.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the fragment framework adds the returned
        // root to the container itself.
        View view = inflater.inflate(R.layout.fragment_main_home_layout, null, false);
        LinearLayout appCategoryLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.app_category_layout);
        // Starts as the folder filter one title id because that lookup has no else branch. If that
        // TextView is missing, control leaves the nested checks with this value still set, and the
        // final throw reports it.
        int missingId = R.id.folder_filter_one_title;
        // Every failed lookup in this chain does one of two things. It either records its id and
        // breaks out of this labelled block to the throw after it, or, for views looked up inside
        // a nested layout, throws at once using that layout's resources.
        missing: {
            if (appCategoryLayout != null) {
                RecyclerView appCategoryRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.app_category_recycler);
                if (appCategoryRecycler != null) {
                    // Title TextViews are checked only for presence and are not kept in the
                    // binding.
                    if ((TextView) ViewFinder.findChildViewById(view, R.id.app_category_title) != null) {
                        View cardSliderView = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
                        if (cardSliderView != null) {
                            // The card slider sub-layout is bound separately through
                            // ImageSliderView, and the binding exposes it as cardSliderLayout.
                            ImageSliderView cardSliderLayout = ImageSliderView.bindCardSlider(cardSliderView);
                            LinearLayout folderFeaturedLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.folder_featured_layout);
                            if (folderFeaturedLayout != null) {
                                RecyclerView folderFeaturedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.folder_featured_recycler);
                                if (folderFeaturedRecycler != null) {
                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.folder_featured_title) != null) {
                                        LinearLayout folderFilterOneLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.folder_filter_one_layout);
                                        if (folderFilterOneLayout != null) {
                                            RecyclerView folderFilterOneRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.folder_filter_one_recycler);
                                            if (folderFilterOneRecycler != null) {
                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.folder_filter_one_title) != null) {
                                                    LinearLayout folderFilterTwoLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.folder_filter_two_layout);
                                                    if (folderFilterTwoLayout != null) {
                                                        RecyclerView folderFilterTwoRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.folder_filter_two_recycler);
                                                        if (folderFilterTwoRecycler != null) {
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.folder_filter_two_title) != null) {
                                                                LinearLayout helplineLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.helpline_layout);
                                                                if (helplineLayout != null) {
                                                                    TextView helplineNumber = (TextView) ViewFinder.findChildViewById(view, R.id.helpline_number);
                                                                    if (helplineNumber != null) {
                                                                        if ((ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image) != null) {
                                                                            View infoView = ViewFinder.findChildViewById(view, R.id.info_layout);
                                                                            if (infoView != null) {
                                                                                // The info text is looked up inside infoView, so its
                                                                                // missing-view message is built from infoView's
                                                                                // resources instead of going to the shared throw.
                                                                                TextView infoText = (TextView) ViewFinder.findChildViewById(infoView, com.razorpay.R.id.info);
                                                                                if (infoText == null) {
                                                                                    String resourceName = infoView.getResources().getResourceName(com.razorpay.R.id.info);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                }
                                                                                CardTextBinding infoLayout = new CardTextBinding((CardView) infoView, infoText);
                                                                                RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.language_holder);
                                                                                if (languageHolder != null) {
                                                                                    CardView mainTileLayout = (CardView) ViewFinder.findChildViewById(view, R.id.main_tile_layout);
                                                                                    if (mainTileLayout != null) {
                                                                                        LinearLayout normalFeaturedLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.normal_featured_layout);
                                                                                        if (normalFeaturedLayout != null) {
                                                                                            RecyclerView normalFeaturedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.normal_featured_recycler);
                                                                                            if (normalFeaturedRecycler != null) {
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.normal_featured_title) != null) {
                                                                                                View poweredByView = ViewFinder.findChildViewById(view, R.id.powered_by);
                                                                                                if (poweredByView != null) {
                                                                                                RootHolder poweredBy = new RootHolder((LinearLayout) poweredByView);
                                                                                                SliderView slider = (SliderView) ViewFinder.findChildViewById(view, R.id.slider);
                                                                                                if (slider != null) {
                                                                                                LinearLayout sliderLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.slider_layout);
                                                                                                if (sliderLayout != null) {
                                                                                                View socialsView = ViewFinder.findChildViewById(view, R.id.socials);
                                                                                                if (socialsView != null) {
                                                                                                // socialsMissingId is reassigned just before each
                                                                                                // lookup inside the socials layout. The first lookup
                                                                                                // that returns null falls past all the closing
                                                                                                // braces to the throw that reports this id.
                                                                                                int socialsMissingId = R.id.facebook;
                                                                                                ImageView facebook = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.facebook);
                                                                                                if (facebook != null) {
                                                                                                socialsMissingId = R.id.follow_us_text;
                                                                                                TextView followUsText = (TextView) ViewFinder.findChildViewById(socialsView, R.id.follow_us_text);
                                                                                                if (followUsText != null) {
                                                                                                socialsMissingId = R.id.instagram;
                                                                                                ImageView instagram = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.instagram);
                                                                                                if (instagram != null) {
                                                                                                socialsMissingId = R.id.linkedin;
                                                                                                ImageView linkedin = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.linkedin);
                                                                                                if (linkedin != null) {
                                                                                                socialsMissingId = R.id.socialEmail;
                                                                                                ImageView socialEmail = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.socialEmail);
                                                                                                if (socialEmail != null) {
                                                                                                socialsMissingId = R.id.social_layout;
                                                                                                LinearLayout socialLayout = (LinearLayout) ViewFinder.findChildViewById(socialsView, R.id.social_layout);
                                                                                                if (socialLayout != null) {
                                                                                                LinearLayout socialsRoot = (LinearLayout) socialsView;
                                                                                                socialsMissingId = R.id.socials_recycler;
                                                                                                RecyclerView socialsRecycler = (RecyclerView) ViewFinder.findChildViewById(socialsView, R.id.socials_recycler);
                                                                                                if (socialsRecycler != null) {
                                                                                                socialsMissingId = R.id.telegram;
                                                                                                ImageView telegram = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.telegram);
                                                                                                if (telegram != null) {
                                                                                                socialsMissingId = R.id.telephone;
                                                                                                ImageView telephone = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.telephone);
                                                                                                if (telephone != null) {
                                                                                                socialsMissingId = R.id.twitter;
                                                                                                ImageView twitter = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.twitter);
                                                                                                if (twitter != null) {
                                                                                                socialsMissingId = R.id.web;
                                                                                                ImageView web = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.web);
                                                                                                if (web != null) {
                                                                                                socialsMissingId = R.id.whatsapp;
                                                                                                ImageView whatsapp = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.whatsapp);
                                                                                                if (whatsapp != null) {
                                                                                                socialsMissingId = R.id.youtube;
                                                                                                ImageView youtube = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.youtube);
                                                                                                if (youtube != null) {
                                                                                                ListItemHolder socials = new ListItemHolder(socialsRoot, facebook,
                                                                                                        followUsText, instagram, linkedin, socialEmail, socialLayout,
                                                                                                        socialsRecycler, telegram, telephone, twitter, web,
                                                                                                        whatsapp, youtube, 1);
                                                                                                // The testimonial views start a second nested chain;
                                                                                                // their misses use break missing, so the final throw
                                                                                                // reports them.
                                                                                                View testimonialsView = ViewFinder.findChildViewById(view, R.id.testimonials_layout);
                                                                                                if (testimonialsView != null) {
                                                                                                ImageSliderView testimonialsLayout = ImageSliderView.bindTestimonialSlider(testimonialsView);
                                                                                                View testimonialsMainView = ViewFinder.findChildViewById(view, R.id.testimonials_main_layout);
                                                                                                if (testimonialsMainView != null) {
                                                                                                // A missing write button throws immediately, with
                                                                                                // the message built from testimonialsMainView's
                                                                                                // resources.
                                                                                                Button writeButton = (Button) ViewFinder.findChildViewById(testimonialsMainView, R.id.write);
                                                                                                if (writeButton == null) {
                                                                                                String resourceName = testimonialsMainView.getResources().getResourceName(R.id.write);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                                ValueHolder testimonialsMainLayout = new ValueHolder((LinearLayout) testimonialsMainView, writeButton, 3, null);
                                                                                                RecyclerView tilesRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.tiles_recycler);
                                                                                                if (tilesRecycler != null) {
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title) != null) {
                                                                                                View unpurchasedView = ViewFinder.findChildViewById(view, R.id.unpurchased_course_layout);
                                                                                                if (unpurchasedView != null) {
                                                                                                // Same pattern as the socials chain:
                                                                                                // unpurchasedMissingId names the indicator or the
                                                                                                // pager, whichever lookup failed, in the throw
                                                                                                // below.
                                                                                                int unpurchasedMissingId = R.id.indicator;
                                                                                                CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChildViewById(unpurchasedView, R.id.indicator);
                                                                                                if (indicator != null) {
                                                                                                unpurchasedMissingId = R.id.unpurchased_slider;
                                                                                                CardSliderViewPager pager = (CardSliderViewPager) ViewFinder.findChildViewById(unpurchasedView, R.id.unpurchased_slider);
                                                                                                if (pager != null) {
                                                                                                app.binding.TwoChildBinding unpurchasedCourseLayout = new app.binding.TwoChildBinding((LinearLayout) unpurchasedView,
                                                                                                        indicator, pager, 6);
                                                                                                TextView welcomeTitle = (TextView) ViewFinder.findChildViewById(view, R.id.welcome_title);
                                                                                                if (welcomeTitle != null) {
                                                                                                LinearLayout root = (LinearLayout) view;
                                                                                                // Reached only when every lookup above succeeded;
                                                                                                // the binding is stored in the field before the root
                                                                                                // view is returned.
                                                                                                binding = new HomeLayoutBinding(root,
                                                                                                        appCategoryLayout, appCategoryRecycler, cardSliderLayout, folderFeaturedLayout, folderFeaturedRecycler,
                                                                                                        folderFilterOneLayout, folderFilterOneRecycler, folderFilterTwoLayout, folderFilterTwoRecycler, helplineLayout,
                                                                                                        helplineNumber, infoLayout, languageHolder, mainTileLayout, normalFeaturedLayout,
                                                                                                        normalFeaturedRecycler, poweredBy, slider, sliderLayout, socials, testimonialsLayout,
                                                                                                        testimonialsMainLayout, tilesRecycler, unpurchasedCourseLayout, welcomeTitle);
                                                                                                return root;
                                                                                                }
                                                                                                // welcome_title is the last required view; a miss
                                                                                                // here goes to the shared throw.
                                                                                                missingId = R.id.welcome_title;
                                                                                                break missing;
                                                                                                }
                                                                                                }
                                                                                                // Throw for a missing indicator or pager inside the
                                                                                                // unpurchased course layout.
                                                                                                String resourceName = unpurchasedView.getResources().getResourceName(unpurchasedMissingId);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                                missingId = R.id.unpurchased_course_layout;
                                                                                                break missing;
                                                                                                }
                                                                                                missingId = com.razorpay.R.id.title;
                                                                                                break missing;
                                                                                                }
                                                                                                missingId = R.id.tiles_recycler;
                                                                                                break missing;
                                                                                                }
                                                                                                missingId = R.id.testimonials_main_layout;
                                                                                                break missing;
                                                                                                }
                                                                                                missingId = R.id.testimonials_layout;
                                                                                                break missing;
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
                                                                                                // Throw for the first missing child of the socials
                                                                                                // layout.
                                                                                                String resourceName = socialsView.getResources().getResourceName(socialsMissingId);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                                // From here outward, each else branch records the id
                                                                                                // whose lookup failed at that level; control then
                                                                                                // leaves the labelled block and reaches the throw at
                                                                                                // the end.
                                                                                                missingId = R.id.socials;
                                                                                                } else {
                                                                                                missingId = R.id.slider_layout;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.slider;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.powered_by;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = R.id.normal_featured_title;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.normal_featured_recycler;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.normal_featured_layout;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.main_tile_layout;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.language_holder;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.info_layout;
                                                                            }
                                                                        } else {
                                                                            missingId = com.razorpay.R.id.image;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.helpline_number;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.helpline_layout;
                                                                }
                                                            } else {
                                                                missingId = R.id.folder_filter_two_title;
                                                            }
                                                        } else {
                                                            missingId = R.id.folder_filter_two_recycler;
                                                        }
                                                    } else {
                                                        missingId = R.id.folder_filter_two_layout;
                                                    }
                                                }
                                            } else {
                                                missingId = R.id.folder_filter_one_recycler;
                                            }
                                        } else {
                                            missingId = R.id.folder_filter_one_layout;
                                        }
                                    } else {
                                        missingId = R.id.folder_featured_title;
                                    }
                                } else {
                                    missingId = R.id.folder_featured_recycler;
                                }
                            } else {
                                missingId = R.id.folder_featured_layout;
                            }
                        } else {
                            missingId = R.id.card_slider_layout;
                        }
                    } else {
                        missingId = R.id.app_category_title;
                    }
                } else {
                    missingId = R.id.app_category_recycler;
                }
            } else {
                missingId = R.id.app_category_layout;
            }
        }
        // Shared failure point: getResourceName gives the package-qualified name, ending in
        // "id/slider" when the slider is missing, for example. That name is appended to the
        // message of the thrown NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Refreshes state that can change while another screen is open: the filter keys written by
     * openSection, the greeting, the folder filter rows and the marketing cards.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // NEW_COURSE_FILTER, set by openSection before a folder course list opens, and
        // SELECTED_STUDYPASS are removed on every return, so a filter chosen earlier does not
        // carry into the next plain open.
        app.util2.SharedHelpers.removePreference(sharedPrefs, "NEW_COURSE_FILTER");
        app.util2.SharedHelpers.removePreference(sharedPrefs, "SELECTED_STUDYPASS");
        // With a stored name, welcome_string is formatted with the hello_ text and the title-cased
        // name passed through Html.fromHtml; with no name, hello_blank is shown as it is.
        if (!AppUtils.isNullOrEmpty(sessionHelper.getName())) {
            String titleCase = AppUtils.toTitleCase(sessionHelper.getName());
            String string = getResources().getString(R.string.hello_);
            TextView textView = binding.welcomeTitle;
            String string2 = AppUtils.getString(R.string.welcome_string);
            String format = String.format(string2, Arrays.copyOf(new Object[]{string, Html.fromHtml(titleCase)}, 2));
            textView.setText(format);
        } else {
            binding.welcomeTitle.setText(getResources().getString(R.string.hello_blank));
        }
        // Posts a TaskRunnable on the main looper to run one second later, after this resume has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 1), 1000L);
        // The app category row starts hidden on every resume; showAppCategories makes it visible
        // when it receives categories.
        binding.appCategoryLayout.setVisibility(8);
        // Every config flag check here treats a config that is not loaded yet as off: the ternary
        // yields false before getConfig is reached, and only the exact string "1" counts as on.
        // With the flag on, the row is requested from folderCourseViewModel with this fragment as
        // receiver; otherwise it is hidden.
        if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getFOLDER_FILTER_ONE_IN_HOME()) : false) {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0);
        } else {
            binding.folderFilterOneLayout.setVisibility(8);
        }
        if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getFOLDER_FILTER_TWO_IN_HOME()) : false) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0);
        } else {
            binding.folderFilterTwoLayout.setVisibility(8);
        }
        // The marketing section is shown or hidden from AppConfig.isMarketingEnabled();
        // loadMarketingNotifications can then hide it again when nothing is stored or nothing is
        // active.
        binding.unpurchasedCourseLayout.l().setVisibility(!AppConfig.isMarketingEnabled() ? 8 : 0);
        if (AppConfig.isMarketingEnabled()) {
            loadMarketingNotifications();
        }
    }

    /**
     * Sets up everything that depends on the bound views: view models, socials, slider, folder
     * course list, tiles, testimonials, helpline, banner and visibility toggles. It runs after
     * onCreateView has created binding, and later callbacks rely on the fields it assigns:
     * activity, the view models and both folder adapters.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // activity is captured first because the adapters built below receive it.
        activity = requireActivity();
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // come back if the view is rebuilt while the fragment is alive.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Socials appear only when SHOW_SOCIALS_IN_HOME is "1". If the dashboard view model has
        // links, a five-column grid lists them through SocialLinksAdapter. If it has none, the
        // fixed icon row is kept, retitled "Call Us", and only the telephone icon stays visible.
        if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getSHOW_SOCIALS_IN_HOME()) : false) {
            List<SocialLinksModel> links = dashboardViewModel.getSocialLinks();
            socialLinks = links;
            if (!AppUtils.isListEmpty(links)) {
                binding.socials.socialsRecycler.setVisibility(0);
                binding.socials.socialLayout.setVisibility(8);
                binding.socials.getRoot().setVisibility(0);
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                RecyclerView recyclerView = binding.socials.socialsRecycler;
                recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
                binding.socials.socialsRecycler.setAdapter(socialLinksAdapter);
                AsyncListDiffer<SocialLinksModel> differ = socialLinksAdapter.differ;
                // The list goes to the adapter's AsyncListDiffer, which computes the difference on
                // a background thread and updates the grid when it is done.
                differ.submitList(socialLinks);
            } else {
                binding.socials.socialsRecycler.setVisibility(8);
                binding.socials.followUsText.setText("Call Us");
                binding.socials.getRoot().setVisibility(0);
                binding.socials.facebook.setVisibility(8);
                binding.socials.instagram.setVisibility(8);
                binding.socials.telegram.setVisibility(8);
                binding.socials.youtube.setVisibility(8);
                binding.socials.twitter.setVisibility(8);
                binding.socials.socialEmail.setVisibility(8);
                binding.socials.telephone.setVisibility(0);
                binding.socials.whatsapp.setVisibility(8);
                binding.socials.web.setVisibility(8);
                binding.socials.linkedin.setVisibility(8);
                // Every icon gets a listener, hidden ones included. Each listener is one of three
                // classes built with this fragment and a small number, and no class-and-number
                // pair is used twice.
                binding.socials.facebook.setOnClickListener(new ClickHandler2(this, 1));
                binding.socials.instagram.setOnClickListener(new ActionClickListener2(this, 1));
                binding.socials.youtube.setOnClickListener(new SettingsClickListener(this, 2));
                binding.socials.telegram.setOnClickListener(new ClickHandler2(this, 2));
                binding.socials.twitter.setOnClickListener(new ActionClickListener2(this, 2));
                binding.socials.socialEmail.setOnClickListener(new SettingsClickListener(this, 3));
                binding.socials.whatsapp.setOnClickListener(new ClickHandler2(this, 3));
                binding.socials.web.setOnClickListener(new ActionClickListener2(this, 3));
                binding.socials.linkedin.setOnClickListener(new SettingsClickListener(this, 4));
                binding.socials.telephone.setOnClickListener(new ClickHandler2(this, 4));
            }
        } else {
            binding.socials.getRoot().setVisibility(8);
        }
        // With HIDE_SLIDER set to "1", the slider section is hidden and no slider data is fetched;
        // otherwise the dashboard view model is asked to fetch it, with this fragment as receiver.
        if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getHIDE_SLIDER()) : false) {
            binding.sliderLayout.setVisibility(8);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }
        courseViewModel.fetchCategories();
        // The language holder is hidden here, though its click listener is still set.
        binding.languageHolder.setVisibility(8);
        binding.languageHolder.setOnClickListener(new SettingsClickListener(this, 0));
        // Both folder adapters are built on every view creation; which one goes into
        // folderFeaturedRecycler depends on AppConfig.isNewFolderLayout(), and showCourseList
        // later picks by the same flag.
        folderNewCourseAdapter = new CourseAdapter7(activity, this, true, this);
        folderCourseAdapter = new CourseAdapter(this, true);
        if (AppConfig.isNewFolderLayout()) {
            RecyclerView recyclerView = binding.folderFeaturedRecycler;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderNewCourseAdapter);
        } else {
            RecyclerView recyclerView = binding.folderFeaturedRecycler;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderCourseAdapter);
        }
        SharedPreferences sharedPreferences = this.userPrefs;
        // TILES_CONFIG is read from userPrefs, a different preferences object from the sharedPrefs
        // that receives HOME_TILES. A missing key gives null, Gson returns null for it, and that
        // leads to setupTiles below.
        TilesModel tilesModel = new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        kotlin.Unit result;
        if (tilesModel != null) {
            // A stored config is used only when isActive() is 1 and it lists tiles; otherwise the
            // defaults from setupTiles are used.
            if (tilesModel.isActive() == 1 && !AppUtils.isListEmpty(tilesModel.getTiles())) {
                // With the list tile layout, the span string is never parsed; only the grid path
                // reads it.
                if (AppConfig.isListTileLayout()) {
                    app.util2.TextHelpers.setLinearLayout(0, false, binding.tilesRecycler);
                } else {
                    RecyclerView recyclerView = binding.tilesRecycler;
                    Context context = this.context;
                    // The tile span is a string in the config: "3" gives a three-column grid with
                    // a spacing decoration for three spans, and a non-numeric value throws
                    // NumberFormatException out of onViewCreated.
                    int parseInt = Integer.parseInt(tilesModel.getTileSpan());
                    recyclerView.setLayoutManager(new GridLayoutManager(context, parseInt));
                    RecyclerView recyclerView2 = binding.tilesRecycler;
                    int spanCount = Integer.parseInt(tilesModel.getTileSpan());
                    int spacing = DateFormatter.getDimensionPixels(this.context, 0);
                    recyclerView2.addItemDecoration(new GridSpacingDecoration(spanCount, spacing));
                }
                binding.tilesRecycler.setHasFixedSize(true);
                // The configured tiles are saved under HOME_TILES before filtering, so the stored
                // JSON can include tiles that filterKnownTiles drops from the grid.
                sharedPrefs.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                // The theme string is parsed the same way and passed to TileAdapter; a non-numeric
                // theme throws here, after HOME_TILES has already been written.
                int theme = Integer.parseInt(tilesModel.getTheme());
                TileAdapter tileAdapter = new TileAdapter(theme, this);
                binding.tilesRecycler.setAdapter(tileAdapter);
                // TileAdapter receives the list filtered by AppUtils.filterKnownTiles through its
                // AsyncListDiffer, with this fragment as its item listener.
                tileAdapter.differ.submitList(AppUtils.filterKnownTiles(tilesModel.getTiles()));
            } else {
                setupTiles();
            }
            // result stays null only when no config was stored. The inactive or empty case already
            // ran setupTiles inside the branch, so setupTiles never runs twice in one call.
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            setupTiles();
        }
        // Applies the slider data that the dashboard view model holds at this moment to whichever
        // slider widget the config selects.
        showErrorPage();
        // Testimonials are fetched only when enabled, with this fragment as receiver; otherwise
        // the section is hidden at once.
        if (AppConfig.isTestimonialsEnabled()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(8);
        }
        // instance is set only after setup has finished, so a reader of the static field gets a
        // fragment whose view is already configured.
        instance = this;
        // The helpline row shows a fixed number when HELPLINE_IN_HOME is "1" and is hidden
        // otherwise.
        if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getHELPLINE_IN_HOME()) : false) {
            binding.helplineLayout.setVisibility(0);
            binding.helplineNumber.setText("5550100100");
        } else {
            binding.helplineLayout.setVisibility(8);
        }
        // The info card shows the banner text from AppConfig when it is non-empty and is hidden
        // otherwise.
        if (!AppUtils.isNullOrEmpty(AppConfig.getBannerText())) {
            binding.infoLayout.card.setVisibility(0);
            binding.infoLayout.label.setText(AppConfig.getBannerText());
        } else {
            binding.infoLayout.card.setVisibility(8);
        }
        ((LinearLayout) binding.poweredBy.root).setVisibility((AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getPOWERED_BY_APPX()) : false) ? 0 : 8);
        // The main tile and the testimonial entry are each toggled by their own config flag; the
        // listeners below are attached whether or not those views are shown.
        binding.mainTileLayout.setVisibility((AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getMAIN_TILE_IN_HOME()) : false) ? 0 : 8);
        ((LinearLayout) binding.testimonialsMainLayout.first).setVisibility((AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getBasic().getTESTIMONIAL_DISPLAY()) : false) ? 0 : 8);
        binding.mainTileLayout.setOnClickListener(new ClickHandler2(this, 0));
        ((LinearLayout) binding.testimonialsMainLayout.first).setOnClickListener(new ActionClickListener2(this, 0));
        ((Button) binding.testimonialsMainLayout.second).setOnClickListener(new SettingsClickListener(this, 1));
    }

    /**
     * A non-empty list shows the testimonial slider with a new TestimonialAdapter, which receives
     * the list after it is attached; an empty list hides the slider layout.
     */
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> testimonialsData) {
        if (!AppUtils.isListEmpty(testimonialsData)) {
            binding.testimonialsLayout.getRoot().setVisibility(0);
            TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
            binding.testimonialsLayout.cardSlider.setAdapter(testimonialAdapter);
            testimonialAdapter.setTestimonials(testimonialsData);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(8);
        }
    }

    /**
     * Opens the counselling screen only if the list has entries; otherwise the toast from
     * showEmptyMessage("Counselling") appears.
     */
    @Override
    public final void showCounsellingList(List<CounsellingDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public final void showEmptyCourses() {
    }

    @Override
    public final void showCustomOrderEmpty() {
    }

    /**
     * An empty course result is handled by the inherited showEmptyState, the same call
     * showDiscount makes first.
     */
    @Override
    public final void showCourseEmpty() {
        showEmptyState();
    }

    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
    }

    @Override
    public final void showErrorMessage2(String message) {
    }

    @Override
    public final void showFeed(FeedDataModel feedDataModel) {
    }

    @Override
    public final void showNoCategories() {
    }

    /**
     * Numeric tile clicks reach openSection with an empty name and title, so only the code can
     * match a case.
     */
    @Override
    public final void onItemClick(int i) {
        openSection("", "", i);
    }

    @Override
    public final void hideContent() {
    }

    @Override
    public final void showContentAt(List<? extends CourseModel> list, int i) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Hands off to the inherited hideLoading.
     */
    @Override
    public final void hideCourseProgress() {
        hideLoading();
    }

    @Override
    public final void showCourseSearchResults(List<CourseModel> list) {
    }

    @Override
    public final void showCourses2(List<CourseModel> list) {
    }

    /**
     * Forwards to the host MainActivity; the cast fails if the fragment sits in any other
     * activity.
     */
    @Override
    public final void hideCourses() {
        ((MainActivity) activity).hideCourses();
    }

    @Override
    public final void showContent(CourseModel folderCourse) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Named actions reach openSection with code -1, which matches none of the numeric cases, so
     * only the name decides the target.
     */
    @Override
    public final void onItemAction(String type, String title) {
        openSection(type, title, -1);
    }

    @Override
    public final void showTestimonialsEmpty() {
    }

    @Override
    public final void showEmptyState2() {
    }

    /**
     * Unlike the folder course clicks, this stores the course in courseViewModel and opens no
     * screen.
     */
    @Override
    public final void showCourseItem(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public final void onCourseSelect(CourseModel course) {
    }
}

/*
 * Builds the home dashboard: a greeting from the stored session name, a two-column grid of seven
 * tiles, and an image slider whose style follows AppConfig. onCreate gets the view models and
 * starts a category fetch. onCreateView builds the tile list from a larger catalogue, saves it as
 * JSON and starts the slider fetch with this fragment as receiver. onViewCreated restores a cached
 * list from preferences. Tile taps reach onItemClick, which maps a number to a target screen. The
 * fields are shared across lifecycle calls: fragmentContext exists only between onAttach and
 * onDetach, and the view fields are usable only after onCreateView.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActivitySliderAdapter;
import app.adapter.ClickActionHandler;
import app.adapter.HomeGridAdapter;
import app.adapter.SliderAdapter;
import app.callback2.CategoryListView;
import app.callback2.CounsellingView;
import app.callback2.ErrorView;
import app.callback2.FeedView;
import app.config.AppConfig;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;
import app.util2.SessionManager;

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
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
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
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the view callbacks this class implements, only showErrorPage, hideCourses, showFeeds and
 * showCounsellingList act; showEmptyState2, showCategories, hideContent, showFeed and
 * showErrorMessage2 have empty bodies, and grid taps arrive through onItemClick.
 */
public class HomeFragment5 extends BasePaymentFragment implements  CategoryListView, ErrorView, CounsellingView, FeedView, HomeGridAdapter.GridItemClickListener {

    public CourseViewModel courseViewModel;

    public SessionManager sessionManager;
    public Resources resources;
    /**
     * Set to this instance in onCreate and passed to fetchSliderData as the receiver, so it is the
     * same object as this.
     */
    public HomeFragment5 fragment;
    public CardSliderViewPager cardSlider;
    public View cardSliderLayout;
    /**
     * allTiles is the full catalogue of 56 tiles. homeTiles starts as a copy and is cut down to
     * the seven shown in the grid. onCreateView rebuilds both, so they are recreated with every
     * new view.
     */
    public ArrayList<GridModel> homeTiles, allTiles;
    public SharedPreferences prefs;

    /**
     * Set in onAttach and set to null in onDetach, so it may only be read while the fragment is
     * attached. onCreateView, the Telegram tile and showFeeds all use it.
     */
    public Context fragmentContext;

    /**
     * Empty from onCreate until onViewCreated replaces it with the list cached as JSON under
     * YOUTUBE_API_LIST. The null check there means it is never left null.
     */
    public List<YoutubeApiResponseItem> youtubeApiList;
    public FrameLayout featuredVideoContainer;
    /**
     * Filled only in showErrorPage from dashboardViewModel. It stays null before that call, or
     * when the view model holds no data.
     */
    public List<SliderModel> sliderData;
    public SliderView sliderView;
    public TextView usernameText;
    public RelativeLayout languageHolder;
    public RecyclerView tileRecycler;
    public View rootView;
    public DashboardViewModel dashboardViewModel;
    public SettingViewModel settingViewModel;

    public HomeFragment5() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Android always calls onAttach before onCreate and onCreateView, so the resources and
        // SessionManager built in onCreateView can rely on this value.
        fragmentContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same preferences object serves onCreateView, onResume, onViewCreated and the
        // live-batch cases of onItemClick.
        prefs = AppUtils.getPrefs(requireActivity());
        youtubeApiList = new ArrayList<>();

        fragment = this;

        // ViewModelProvider(this) scopes each view model to this fragment, so the same instance
        // comes back after a configuration change instead of being rebuilt.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);


        // Requested before any view exists. The category callbacks on this screen, showCategories
        // and hideContent, leave the screen unchanged, so the result has no visible effect here.
        courseViewModel.fetchCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Taken from the attached context rather than the view; onResume reuses it to build the
        // greeting again.
        resources = fragmentContext.getResources();
        sessionManager = new SessionManager(fragmentContext);
        usernameText = rootView.findViewById(R.id.usernamemain);
        sliderView = rootView.findViewById(R.id.slider);
        cardSliderLayout = rootView.findViewById(R.id.card_slider_layout);
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);
        featuredVideoContainer = rootView.findViewById(R.id.featured_video_container);
        languageHolder = rootView.findViewById(R.id.language_holder);


        // Reduces to a non-null, non-empty name, which the substring calls below need:
        // substring(0, 1) on an empty string would throw.
        if (sessionManager.getName() != null && !sessionManager.getName().isEmpty() && sessionManager.getName().length() > 0) {
            String firstName = sessionManager.getName();
            // Upper-cases only the first character and lower-cases the rest, e.g. "aBC" becomes
            // "Abc".
            String formattedName = firstName.substring(0, 1).toUpperCase() + firstName.substring(1).toLowerCase();

            String usernameStr = resources.getString(R.string.hello_);
            // Html.fromHtml parses the name as markup and the %s conversion uses its toString, so
            // the text shown is the plain text of the parsed name.
            String welcomeText = String.format("%s, %s!", usernameStr, Html.fromHtml(formattedName));
            // onResume runs after this and sets the greeting again with the welcome_string format,
            // so this text only lasts until the fragment resumes.
            usernameText.setText(welcomeText);
        } else {
            usernameText.setText(resources.getString(R.string.hello_blank));
        }

        // Hidden here even though a click listener is attached to it further down.
        languageHolder.setVisibility(View.GONE);

        homeTiles = new ArrayList<>();

        allTiles = new ArrayList<>();

        // The last argument of each GridModel is the number that onItemClick switches on, and the
        // label does not decide the target. Several numbers repeat: 16 appears on both a "Paid
        // Courses" entry and a "Books" entry, so either would open the categorized course screen.
        // A "Books" entry with 19 opens the book-only study material view instead.
        allTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        allTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        allTiles.add(new GridModel("Daily Test Solutions", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        allTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        allTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        allTiles.add(new GridModel("Daily Test", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        allTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        allTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        allTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        allTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        allTiles.add(new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        allTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        allTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        allTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        allTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        allTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        allTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        allTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        allTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        allTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        allTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        allTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        allTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        allTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        allTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        allTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        allTiles.add(new GridModel("Daily Test", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        allTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        allTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        allTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        allTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        allTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        allTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        allTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        allTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        allTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        allTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        allTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        allTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        allTiles.add(new GridModel("Live Doubts", R.drawable.ic_live_doubts, R.drawable.live_doubts_bg, 0, 61));
        allTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        allTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        allTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        allTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        allTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));


        // Copies references only. The set calls below replace slots in homeTiles and leave
        // allTiles as built.
        homeTiles.addAll(allTiles);

        featuredVideoContainer.setVisibility(View.GONE);

        // These calls overwrite all of the first seven slots, so the grid's content comes from
        // here and not from the first seven catalogue entries. The final order by index is: 0 Paid
        // Courses (16), 1 Daily Test (8), 2 Test Series (4), 3 Daily Test Solutions (3), 4 Current
        // Affairs (6), 5 PDF Notes (15), 6 Books (12). Each set needs the list to be longer than
        // its index, which the 56-entry copy ensures. The indexes differ, so the order of the
        // calls does not matter.
        homeTiles.set(0, new GridModel("Paid Courses", R.drawable.ic_categorized_courses, R.drawable.categorized_courses, 0, 16));
        homeTiles.set(3, new GridModel("Daily Test Solutions", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        homeTiles.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        homeTiles.set(4, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        homeTiles.set(5, new GridModel("PDF Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        homeTiles.set(6, new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        homeTiles.set(1, new GridModel("Daily Test", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));

        // Keeps indexes 0 to 6 only. With 56 entries, the loop removes index 7 forty-nine times,
        // and each removal shifts the remaining tail left.
        while (homeTiles.size() > 7) {
            homeTiles.remove(7);
        }

        tileRecycler = rootView.findViewById(R.id.recyclegrid);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2); // 2 columns
        tileRecycler.setLayoutManager(layoutManager);

        int spacingInPixels = DateFormatter.dpToPx(fragmentContext, 0); // 0dp = 0px
        // The decoration is given the same span count of 2 as the layout manager; the two must
        // change together for spacing to line up with columns.
        tileRecycler.addItemDecoration(new GridSpacingDecoration(2, spacingInPixels));
        // Declares that the RecyclerView's own size does not depend on adapter contents, which
        // lets it skip a full relayout when items change.
        tileRecycler.setHasFixedSize(true);

        // Saves the seven visible tiles as JSON under HOME_TILES each time the view is created,
        // overwriting the earlier value. apply writes to disk in the background.
        prefs.edit().putString("HOME_TILES", new Gson().toJson(homeTiles)).apply();

        // The fragment is passed as the click listener, so taps end in onItemClick.
        HomeGridAdapter gridAdapter = new HomeGridAdapter(getContext(), homeTiles, this);
        tileRecycler.setAdapter(gridAdapter);

        RecyclerView featuredVideoRecycler = rootView.findViewById(R.id.featuredvideorecyle);

        // Passes this fragment as the receiver. The slider content reaches the screen in
        // showErrorPage, which reads dashboardViewModel.getSliderData().
        dashboardViewModel.fetchSliderData(fragment, false);

        // The listener is set even though the holder was hidden above, so it can only fire if the
        // holder is made visible again.
        languageHolder.setOnClickListener(new ClickActionHandler(this, 26));

        return rootView;
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment stops holding the context once it is detached; anything that
        // reads fragmentContext must run while the fragment is attached.
        fragmentContext = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the home screen resumes, any stored SELECTED_STUDYPASS value is removed.
        prefs.edit().remove("SELECTED_STUDYPASS").apply();

        // Rebuilds the greeting on every resume from the current session name, so a name changed
        // elsewhere appears on return. It uses the welcome_string format and AppUtils.capitalize,
        // not the format from onCreateView.
        if (sessionManager.getName() != null && !sessionManager.getName().isEmpty() && sessionManager.getName().length() > 0) {
            usernameText.setText(String.format(AppUtils.getString(R.string.welcome_string), resources.getString(R.string.hello_), AppUtils.capitalize(sessionManager.getName())));
        } else {
            usernameText.setText(resources.getString(R.string.hello_blank));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token carries the element type; with a plain List.class, Gson would produce generic
        // maps instead of YoutubeApiResponseItem objects.
        Type type = new ApiListTypeToken().getType();
        youtubeApiList = new ArrayList<>();
        // Gson returns null when the stored string is missing, which the next line turns into an
        // empty list. Malformed JSON under this key would throw here instead.
        youtubeApiList = new Gson().fromJson(prefs.getString("YOUTUBE_API_LIST", null), type);

        if (youtubeApiList == null) youtubeApiList = new ArrayList<>();

        Logger2.log("API List");

        // Only the count is logged; the keys themselves stay out of the log
        Logger2.log(String.valueOf(youtubeApiList.size()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorPage() {
        // In spite of its name, this method fills the slider: it takes whatever slider data the
        // dashboard view model currently holds.
        sliderData = dashboardViewModel.getSliderData();
        // The two slider views are shown or hidden opposite each other by
        // AppConfig.isCardSliderEnabled. This happens even when sliderData is null, which leaves
        // the chosen slider visible but empty.
        sliderView.setVisibility(AppConfig.isCardSliderEnabled() ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(AppConfig.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
        // Null data skips adapter setup; an empty list still reaches the adapter.
        if (sliderData != null) {
            if (AppConfig.isCardSliderEnabled()) {
                // Card slider path: only the adapter is set, without the auto-cycle settings used
                // for the image slider.
                SliderAdapter adapter = new SliderAdapter(sliderData);
                cardSlider.setAdapter(adapter);
            } else {
                // Image slider path: the adapter plus the indicator animation, colours and scroll
                // time from AppConfig.
                ActivitySliderAdapter adapter = new ActivitySliderAdapter(getActivity(), sliderData, false);
                sliderView.setSliderAdapter(adapter);
                sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                sliderView.setAutoCycleDirection(2);
                sliderView.setIndicatorSelectedColor(Color.WHITE);
                sliderView.setIndicatorUnselectedColor(Color.GRAY);
                sliderView.setScrollTimeInSec(AppConfig.getSliderScrollTime());
                sliderView.f();
            }
        }
    }

    /**
     * Switches on the numbers given as the last GridModel argument in onCreateView; the number
     * that arrives depends on HomeGridAdapter. Numbers with no case, such as 29, 38 or 47, or any
     * number outside 1 to 61, go to default and nothing starts. Cases 31, 32 and 37 exist but have
     * no matching catalogue tile.
     */
    @Override
    public void onItemClick(int position) {
        Intent intent;
        switch (position) {
            case 1: // Paid Courses
                // AppConfig.isExampurStyleCourseEnabled picks which course screen opens; neither
                // gets extras.
                intent = AppConfig.isExampurStyleCourseEnabled() ? new Intent(getContext(), ExampurStyleCourseActivity.class) : new Intent(getContext(), CourseActivity.class);
                break;
            case 2: // Free Classes
                intent = new Intent(getContext(), FreeClassActivity.class);
                break;
            case 3: // Daily Test Solutions
                intent = new Intent(getContext(), NavigationLiveClassActivity.class);
                break;
            case 4: // Test Series
                intent = new Intent(getContext(), TestSeriesActivity.class);
                break;
            case 5: // Study Material
            // 5 and 12 share one case and open the study material screen with no extras. Cases 17,
            // 19 and 37 open the same screen with flags.
            case 12: // Books
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                break;
            case 6: // Current Affairs
                intent = new Intent(getContext(), CurrentAffairsActivity.class);
                break;
            case 7: // Daily Test
                intent = new Intent(getContext(), DailyQuizActivity.class);
                break;
            case 8: // Daily Test Series
                intent = new Intent(getContext(), QuizTestSeriesActivity.class);
                break;
            case 9: // My TimeTable
            // Shares the timetable screen with 9.
            case 31:
                intent = new Intent(getContext(), TimeTableVideoActivity.class);
                break;
            case 10: // Blog
                intent = new Intent(getContext(), BlogActivity.class);
                break;
            case 11: // Previous Year
                intent = new Intent(getContext(), PreviousYearsPaperActivity.class);
                break;
            case 13: // Job Alert
                intent = new Intent(getContext(), JobAlertActivity.class);
                break;
            case 14: // Discussion
                intent = new Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                break;
            case 15: // PDF Notes
                intent = new Intent(getContext(), NoteActivity.class);
                break;
            case 16: // Categorized
                intent = new Intent(getContext(), CategorizedCourseActivity.class);
                break;
            case 17: // E-Books
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                break;
            case 18: // QR Code
                intent = new Intent(getContext(), QRScannerActivity.class);
                break;
            case 19: // QR Book
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                break;
            case 20: // YouTube Classes
                intent = new Intent(getContext(), YoutubeClassActivity2.class);
                break;
            case 21: // Syllabus
                intent = new Intent(getContext(), SyllabusActivity.class);
                break;
            case 22: // Mock Test PDF
                intent = new Intent(getContext(), MockTestPDFActivity.class);
                break;
            case 23: // Telegram Group
                // Handled in place instead of by an Intent, so intent is null and the
                // startActivity call below is skipped. This reads fragmentContext, so it needs the
                // fragment attached.
                AppUtils.openTelegram("", fragmentContext);
                intent = null;
                break;
            case 24: // Pen Drive Couses
                intent = new Intent(getContext(), HomeStoreActivity.class);
                break;
            case 25: // Google Drive Couses
                intent = new Intent(getContext(), GoogleDriveCourseActivity.class);
                break;
            case 26: // Teachers
                intent = new Intent(getContext(), TeachersActivity.class);
                break;
            case 27: // CTET
                intent = new Intent(getContext(), TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                break;
            case 28: // Timetable With Pdf
                intent = new Intent(getContext(), TableActivity.class);
                break;
            case 30: // Zoom Classes
                intent = new Intent(getContext(), ZoomRecordActivity.class);
                break;
            case 32: // Only Free
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                break;
            case 33: // Audio
                intent = new Intent(getContext(), AudioActivity.class);
                break;
            case 34: // Telegram
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                break;
            case 35: // PDF Notes
                intent = new Intent(getContext(), PDFNotesDynamicActivity.class);
                break;
            case 36: // Live Batch
                intent = new Intent(getContext(), CourseActivity.class);
                // Cases 36, 41, 49 and 50 all open CourseActivity and differ only in the filter
                // extra taken from AppConfig.
                intent.putExtra("filter", AppConfig.getLiveBatchFilter());
                break;
            case 37: // Categorized Books
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                break;
            case 39: // External Books
                intent = new Intent(getContext(), ExternalBookActivity.class);
                break;
            case 40: // Quick Links
                intent = new Intent(getContext(), QuickLinksActivity.class);
                break;
            case 41: // Live Batch 2
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.getLiveBatchFilter2());
                break;
            case 42: // Bytes
                intent = new Intent(getContext(), CurrentAffairsByteActivity.class);
                break;
            case 43: // Feed
                intent = new Intent(getContext(), FeedActivity.class);
                break;
            case 44: // Offline Center
                intent = new Intent(getContext(), OfflineCenterActivity.class);
                break;
            case 45: // Counselling
                intent = new Intent(getContext(), CounsellingActivity.class);
                break;
            case 46: // Redirect
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                intent.putExtra("url", "");
                break;
            case 48: // SpecialClassActivity
                intent = new Intent(getContext(), SpecialClassActivity.class);
                break;
            case 49: // Live Batch 3
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.getLiveBatchFilter3());
                break;
            case 50: // Live Batch 4
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.getLiveBatchFilter4());
                break;
            case 51: // Video Doubts
                intent = new Intent(getContext(), VideoDoubtActivity.class);
                break;
            case 52: // Courses
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                break;
            case 53: // Live Batch - 1
                // Cases 53, 54, 56, 57 and 59 pass their filter through preferences under
                // NEW_COURSE_FILTER instead of an extra. apply updates the in-memory preferences
                // at once, so the started activity can read the new value. Case 52 opens the same
                // screen without writing, so it sees whatever filter was stored last.
                prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter()).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                break;
            case 54: // Live Batch - 2
                prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter2()).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                break;
            case 55: // Blogs
                intent = new Intent(getContext(), NewBlogActivity.class);
                break;
            case 56: // Live Batch - 3
                prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter3()).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                break;
            case 57: // Live Batch - 4
                prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter4()).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                break;
            case 58: // Folder Level Courses
                intent = new Intent(getContext(), FolderLevelCoursesActivity.class);
                break;
            case 59: // Live Batch - 5
                prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter5()).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                break;
            case 60: // Shorts
                intent = new Intent(getContext(), ShortsActivity.class);
                break;
            case 61: // Live Doubts
                intent = new Intent(getContext(), LiveDoubtsActivity.class);
                break;
            default:
                intent = null;
                break;
        }
        // Only the Telegram case and default leave intent null; every other case starts its
        // activity here.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showEmptyState2() {
    }

    /**
     * Does nothing with the list, so the categories requested in onCreate never reach the screen.
     */
    @Override
    public void showCategories(List<CourseCategoryItem> categories) {

    }

    @Override
    public void hideContent() {

    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted by MainActivity or the call
     * throws a ClassCastException.
     */
    @Override
    public void hideCourses() {
        (((MainActivity) getActivity())).hideCourses();
    }

    @Override
    public void showFeed(FeedDataModel feed) {

    }

    @Override
    public void showErrorMessage2(String message) {

    }

    public void showNoDataToast(String item) {
        // Lower-cases the label into the message, e.g. "Feed" gives "No feed". item must not be
        // null.
        Toast.makeText(getActivity(), "No " + item.toLowerCase(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFeeds(List<FeedDataModel> feeds) {
        // A null or empty list only shows a toast. Otherwise FeedActivity opens without the list
        // being passed as an extra.
        if (AppUtils.isNullOrEmpty(feeds)) {
            showNoDataToast("Feed");
        } else {
            // Uses fragmentContext, so this works only while the fragment is attached.
            startActivity(new Intent(fragmentContext, FeedActivity.class));
        }
    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> counsellingList) {
        // Same pattern as showFeeds: no data gives a toast, any data opens CounsellingActivity
        // without passing the list.
        if (AppUtils.isNullOrEmpty(counsellingList)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

}

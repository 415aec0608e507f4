/*
 * Drives the home screen: it binds the inflated layout, greets the signed-in user, builds a grid
 * of tiles from a JSON config kept in preferences, and turns each tile tap into an activity
 * launch. onCreateView gathers the required views into one binding object that every later method
 * reads. onViewCreated then sets the greeting, configures the grid and asks the course and
 * dashboard view models to start fetching. A tap stores the tile's title in currentTileTitle, and
 * the counselling and feed callbacks reuse it to word their empty-list toast. The banner slider is
 * rendered in showErrorPage from a list cached under SLIDER_LIST, while the keys HOME_TILES,
 * NEW_COURSE_FILTER and SELECTED_STUDYPASS are written or cleared along the way.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.ActivitySliderAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TileAdapter;
import app.binding.ImageSliderView;
import app.binding.ProviderFactory;
import app.callback2.CategoryListView;
import app.callback2.CounsellingView;
import app.callback2.ErrorView;
import app.callback2.FeedView;
import app.config.AppConfig;
import app.listeners.ActionClickListener2;
import app.logging.Logger2;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;
import app.views.ViewFinder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the listener for tile taps and for the category, error, counselling and feed views, so
 * the adapter and the view models can call back into it.
 */
public final class HomeFragment extends BasePaymentFragment implements CategoryListView, ErrorView, TileAdapter.ItemActionListener, CounsellingView, FeedView {

    /**
     * Passed to dpToPx as the spacing value for the tile grid decoration, so the grid spacing is
     * computed from zero.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the views bound in onCreateView and is set only when every required view was found;
     * later methods read it without null checks, so they rely on onCreateView having returned
     * normally.
     */
    public ProviderFactory binding;
    /**
     * Created in onViewCreated only when a tile config is stored, so it stays null when
     * TILES_CONFIG is absent.
     */
    public TileAdapter adapter;
    /**
     * Title of the last tapped tile; showEmptyMessage lowercases it, so it carries meaning only
     * after onItemAction has run at least once.
     */
    public String currentTileTitle;
    /**
     * Fetched in onViewCreated and scoped to this fragment.
     */
    public SettingViewModel settingViewModel;
    public CourseViewModel courseViewModel;

    public HomeFragment() {
    }

    /**
     * Inflates the home layout and looks up each required view in a fixed order, stopping at the
     * first one that is absent.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // container; the returned view is attached by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_home, null, false);
        // id always holds the resource currently being looked up, so when a lookup returns null
        // the exception below names that view; e.g. if the grid is absent, the nested checks stop
        // at tilesGrid with id equal to R.id.recyclegrid.
        int id = R.id.card_slider_layout;
        View cardSliderView = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            ImageSliderView cardSliderLayout = ImageSliderView.bindCardSlider(cardSliderView);
            id = R.id.featured_video_container;
            FrameLayout featuredVideoContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.featured_video_container);
            if (featuredVideoContainer != null) {
                id = R.id.featuredvideorecyle;
                RecyclerView featuredVideoList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.featuredvideorecyle);
                if (featuredVideoList != null) {
                    id = R.id.language_holder;
                    RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.language_holder);
                    if (languageHolder != null) {
                        id = R.id.recyclegrid;
                        RecyclerView tilesGrid = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclegrid);
                        if (tilesGrid != null) {
                            id = R.id.slider;
                            SliderView slider = (SliderView) ViewFinder.findChildViewById(view, R.id.slider);
                            if (slider != null) {
                                id = com.razorpay.R.id.title;
                                TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                if (titleView != null) {
                                    id = R.id.usernamemain;
                                    TextView userNameView = (TextView) ViewFinder.findChildViewById(view, R.id.usernamemain);
                                    if (userNameView != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // is cast to LinearLayout, so the layout's root element
                                        // must be one.
                                        binding = new ProviderFactory((LinearLayout) view, cardSliderLayout, featuredVideoContainer,
                                                featuredVideoList, languageHolder, tilesGrid, slider, titleView, userNameView);
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed lookup; getResourceName turns the saved id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onViewCreated and again on each return to the screen, so the greeting it sets
     * replaces the one set there.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears any stored study-pass selection every time the home screen is resumed.
        sharedPrefs.edit().remove("SELECTED_STUDYPASS").apply();
        // With a stored name, the first letter is uppercased and the rest lowercased in the root
        // locale, so a name stored as "aBC" shows as "Abc" after the hello prefix; a null or empty
        // name falls back to the blank greeting string.
        if (!AppUtils.isNullOrEmpty(sessionHelper.getName())) {
            ((TextView) binding.subtitleView).setText(String.format("%s %s%s !", getResources().getString(R.string.hello_), sessionHelper.getName().substring(0, 1).toUpperCase(Locale.ROOT),
                    sessionHelper.getName().substring(1).toLowerCase(Locale.ROOT)));
        } else {
            ((TextView) binding.subtitleView).setText(getResources().getString(R.string.hello_blank));
        }
    }

    /**
     * Sets up the view models, greeting, tile grid and slider request once the view hierarchy from
     * onCreateView exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // come back after a configuration change.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(CounsellingViewModel.class);
        new ViewModelProvider(this).get(FeedViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Same capitalisation as onResume, but the name goes through Html.fromHtml and the format
        // adds a comma; onResume later overwrites this text.
        if(!AppUtils.isNullOrEmpty(sessionHelper.getName())) {
            String name = sessionHelper.getName();
            String nameToShow = name.substring(0,1).toUpperCase(Locale.ROOT) + name.substring(1).toLowerCase(Locale.ROOT);
            ((TextView) binding.subtitleView).setText(String.format("%s, %s!", getResources().getString(R.string.hello_), Html.fromHtml(nameToShow)));
        } else {
            ((TextView) binding.subtitleView).setText(getResources().getString(R.string.hello_blank));
        }

        ((RelativeLayout) binding.containerView).setVisibility(View.GONE);
        ((FrameLayout) binding.tabsView).setVisibility(View.GONE);

        ((RelativeLayout) binding.containerView).setOnClickListener(new ActionClickListener2(this, 27));

        // The tile layout comes from userPrefs under TILES_CONFIG; a missing entry yields a null
        // string, which Gson turns into a null model, and the whole grid setup is then skipped.
        SharedPreferences tilesSharedPreferences = this.userPrefs;
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        // Tile span and theme are stored as strings and parsed with Integer.parseInt, so both must
        // be decimal integers; e.g. a span of "3" gives a three-column grid and a three-column
        // spacing decoration.
        if (tilesModel != null) {
            ((RecyclerView) binding.pagerView).setLayoutManager(new GridLayoutManager(getContext(), Integer.parseInt(tilesModel.getTileSpan())));
            ((RecyclerView) binding.pagerView).addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DateFormatter.dpToPx(context, DEFAULT_FLAG)));
            ((RecyclerView) binding.pagerView).setHasFixedSize(true);
            // Copies the raw tile list as JSON into sharedPrefs under HOME_TILES before any
            // filtering, so readers of that key see every configured tile.
            sharedPrefs.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
            // The adapter receives this fragment as its ItemActionListener, which is how taps
            // reach onItemAction.
            adapter = new TileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
            ((RecyclerView) binding.pagerView).setAdapter(adapter);
            // Only the list returned by AppUtils.filterKnownTiles is shown in the grid.
            adapter.differ.submitList(AppUtils.filterKnownTiles(tilesModel.getTiles()));
        }
        // Both fetches start after the grid is set up; the dashboard call receives this fragment
        // as its callback target.
        courseViewModel.fetchCategories();
        dashboardViewModel.fetchSliderData(this, false);
    }

    /**
     * Maps a tile type to the activity that serves it and starts it; most types pass the title
     * with each run of whitespace collapsed to one space, e.g. "Daily\n  Quiz" becomes "Daily
     * Quiz".
     */
    @Override
    public void onItemAction(@NonNull String tileType, @NonNull String title) {

        // Any exception thrown while building or starting an intent is logged in the catch below
        // instead of reaching the caller.
        try {
            // Saved before the switch so later empty-list toasts can name this tile.
            currentTileTitle = title;
            // Kept for tile types that match no case; such a type reaches context.startActivity
            // with this intent, and any exception from that ends in the catch.
            Intent intent = new Intent();
            switch (tileType) {
                case "FEATURED_CLASSES":
                    intent = new Intent(getContext(), NavigationLiveClassActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "FREE_COURSES":
                    intent = new Intent(context, FreeClassActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "ZOOM_CLASSES":
                    intent = new Intent(getContext(), ZoomRecordActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "SHORTS":
                    intent = new Intent(context, ShortsActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PAID_COURSES":
                    // When the style flag checked here is set, the break leads to the shared start
                    // after the switch, with no title extra.
                    if (AppConfig.isExampurStyleCourse()) {
                        intent = new Intent(context, ExampurStyleCourseActivity.class);
                        break;
                    }
                    intent = new Intent(context, CourseActivity.class);
                    // This path starts CourseActivity here and returns, so only one instance is
                    // launched.
                    context.startActivity(intent);
                    return;
                case "NEW_BLOG":
                    intent = new Intent(getContext(), NewBlogActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "BLOG":
                    intent = new Intent(getContext(), BlogActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "CURRENT_AFFAIRS_BYTES":
                    intent = new Intent(getContext(), CurrentAffairsByteActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "NOTES":
                    intent = new Intent(getContext(), NoteActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "MOCK_TEST_PDF":
                    intent = new Intent(getContext(), MockTestPDFActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "SYLLABUS":
                    intent = new Intent(context, SyllabusActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PDF_TIMETABLE":
                    intent = new Intent(getContext(), TableActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "LIVE_DOUBTS":
                    intent = new Intent(getContext(), LiveDoubtsActivity.class);
                    // The one titled case that passes the title unchanged, without collapsing
                    // whitespace.
                    intent.putExtra("title", title);
                    break;
                case "TIMETABLE":
                    intent = new Intent(getContext(), TimeTableVideoActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "TEACHERS":
                    intent = new Intent(getContext(), TeachersActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "STUDY_MATERIAL":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "E_BOOKS":
                    intent = new Intent(context, StudyMaterialActivity.class);
                    // E_BOOKS reuses StudyMaterialActivity and marks it with isEBook, while BOOKS
                    // and STUDY_MATERIAL open it with only a title.
                    intent.putExtra("isEBook", true);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // The two book cases differ only in flags: ONLY_BOOKS sets categorizedBook false
                // and onlyBook true, CATEGORIZED_BOOKS the reverse, and both set isBook true.
                case "ONLY_BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "CATEGORIZED_BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", true);
                    intent.putExtra("onlyBook", false);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "EXTERNAL_BOOK":
                    intent = new Intent(getContext(), ExternalBookActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // The chosen filter is written to NEW_COURSE_FILTER with apply(), which updates
                // the in-memory preferences at once, so the activity started next can already read
                // it.
                case "FOLDER_COURSES_FILTER_ONE":
                    sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterOne()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    // Started here, then the method returns before the start after the switch.
                    // Every FOLDER_COURSES and PAID_COURSES_FILTER case does the same.
                    startActivity(intent);
                    return;
                case "FOLDER_COURSES_FILTER_TWO":
                    sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterTwo()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "FOLDER_COURSES_FILTER_THREE":
                    sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterThree()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "FOLDER_COURSES_FILTER_FOUR":
                    sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFour()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "FOLDER_COURSES_FILTER_FIVE":
                    sharedPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFive()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "FOLDER_FREE_COURSE":
                    // Issue 10: the free folder courses (as HomeFragment3 opens them).
                    intent = new Intent(getContext(), com.tornevo.core.activity.FolderFreeCourseActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "QUIZ_SERIES":
                    intent = new Intent(getContext(), QuizTestSeriesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // Opens DoubtActivity with isMyDoubt set to false and no title extra.
                case "DISCUSSION":
                    intent = new Intent(getContext(), DoubtActivity.class);
                    intent.putExtra("isMyDoubt", false);
                    break;
                // Opens CourseActivity with the is_paid_free_course flag and no title, and goes
                // through the shared start below.
                case "FREE_PAID_COURSE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("is_paid_free_course", true);
                    break;
                case "DAILY_QUIZ":
                    intent = new Intent(getContext(), DailyQuizActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "FOLDER_LEVEL_COURSES":
                    intent = new Intent(getContext(), FolderLevelCoursesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // These tiles open their activities directly, whereas showCounsellingList and
                // showFeeds open the same activities only after checking a list.
                case "COUNSELLING":
                    intent = new Intent(getContext(), CounsellingActivity.class);
                    break;
                case "PREVIOUS_YEAR_WITH_EXAMS":
                    intent = new Intent(getContext(), YoutubeClassActivity2.class);
                    break;
                // Each PAID_COURSES_FILTER case passes its AppConfig filter as an intent extra,
                // whereas the FOLDER_COURSES_FILTER cases hand theirs over through a preference.
                case "PAID_COURSES_FILTER_ONE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
                    startActivity(intent);
                    return;
                case "PAID_COURSES_FILTER_TWO":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidCourseFilterTwo());
                    startActivity(intent);
                    return;
                case "PAID_COURSES_FILTER_THREE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidCourseFilterThree());
                    startActivity(intent);
                    return;
                case "PAID_COURSES_FILTER_FOUR":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidCourseFilterFour());
                    startActivity(intent);
                    return;
                case "PREVIOUS_YEAR":
                    intent = new Intent(context, PreviousYearsPaperActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "FEED":
                    intent = new Intent(context, FeedActivity.class);
                    break;
                case "TEST_SERIES":
                    intent = new Intent(context, TestSeriesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "CATEGORIZED_COURSES":
                    intent = new Intent(context, CategorizedCourseActivity.class);
                    break;
                case "CURRENT_AFFAIRS":
                    intent = new Intent(context, CurrentAffairsActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PDF_DYNAMIC":
                    intent = new Intent(context, PDFNotesDynamicActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "AUDIO":
                    intent = new Intent(getContext(), AudioActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "JOB_ALERTS":
                    intent = new Intent(getContext(), JobAlertActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "OFFLINE_CENTRES":
                    intent = new Intent(getContext(), OfflineCenterActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "QUICK_LINKS":
                    intent = new Intent(getContext(), QuickLinksActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "QR_CODE":
                    intent = new Intent(getContext(), QRScannerActivity.class);
                    break;
            }
            // Single start for every case that breaks; it uses the context field, while most
            // early-return cases above use the fragment's own startActivity.
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void showCategories(List<CourseCategoryItem> categories) {

    }

    @Override
    public void showErrorMessage2(String msg) {

    }

    /**
     * Renders the banner slider from the list cached under SLIDER_LIST rather than from any
     * argument.
     */
    @Override
    public void showErrorPage() {
        // The token supplies the full generic List type that Gson needs, since a plain List.class
        // would lose the element type.
        Type listType = new SliderListTypeToken().getType();
        // A missing SLIDER_LIST entry gives a null string and so a null list.
        List<SliderModel> sliderModels = new Gson().fromJson(sharedPrefs.getString("SLIDER_LIST", null), listType);
        ((SliderView) binding.sliderView).setVisibility(AppConfig.isCardSliderEnabled() ? View.GONE : View.VISIBLE);
        ((ImageSliderView) binding.imageView).getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
        // Visibility is set before this check, so the right slider is chosen even when there is
        // nothing to put in it.
        if (sliderModels == null) {
            return;
        }

        // Card mode gives the list to a SliderAdapter on the card slider; otherwise the plain
        // slider gets an ActivitySliderAdapter and auto-cycles every 10 seconds with white and
        // gray indicators.
        if (AppConfig.isCardSliderEnabled()) {
            SliderAdapter sliderAdapter = new SliderAdapter(sliderModels);
            ((ImageSliderView) binding.imageView).cardSlider.setAdapter(sliderAdapter);
        } else {
            ActivitySliderAdapter sliderAdapter = new ActivitySliderAdapter(getActivity(), sliderModels, false);
            ((SliderView) binding.sliderView).setSliderAdapter(sliderAdapter);
            ((SliderView) binding.sliderView).setIndicatorAnimation(IndicatorAnimationType.WORM);
            ((SliderView) binding.sliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            ((SliderView) binding.sliderView).setAutoCycleDirection(2);
            ((SliderView) binding.sliderView).setIndicatorSelectedColor(Color.WHITE);
            ((SliderView) binding.sliderView).setIndicatorUnselectedColor(Color.GRAY);
            ((SliderView) binding.sliderView).setScrollTimeInSec(10);
            ((SliderView) binding.sliderView).startAutoCycle();
        }
    }

    /**
     * An empty course result is handed to showEmptyState.
     */
    @Override
    public void hideCourses() {
        showEmptyState();
    }

    @Override
    public void hideContent() {

    }

    @Override
    public void showEmptyState2() {
    }

    /**
     * The list only decides the outcome: an empty one shows the toast, otherwise
     * CounsellingActivity opens without the items being passed.
     */
    @Override
    public void showCounsellingList(@NonNull List<CounsellingDataModel> list) {
        // e.g. after a tap on a tile titled "Counselling", an empty list shows the toast "No
        // counselling".
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage();
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public void showFeed(FeedDataModel feedDataModel) {

    }

    /**
     * Same pattern as showCounsellingList: an empty list shows the toast, otherwise FeedActivity
     * opens and the items are not passed on.
     */
    @Override
    public void showFeeds(List<FeedDataModel> feedDataModels) {
        if (AppUtils.isListEmpty(feedDataModels)) {
            showEmptyMessage();
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Builds the toast text from the last tapped tile title, lowercased in the root locale, so it
     * relies on onItemAction having set currentTileTitle.
     */
    public final void showEmptyMessage() {
        Toast.makeText(getActivity(), "No " + currentTileTitle.toLowerCase(Locale.ROOT), Toast.LENGTH_SHORT).show();
    }
}

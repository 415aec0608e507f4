/*
 * Builds the home screen: a greeting, an image slider, course and instructor lists, and a
 * horizontal strip of live, upcoming and recorded classes. onCreate starts the course, category,
 * instructor and slider fetches with this fragment as the callback, and results come back through
 * the view interfaces it implements. onCreateView first fills the views from data already held in
 * the view models and in shared preferences, so the screen has content before fresh results
 * arrive. Once the view exists, stored YouTube API keys are tried one by one until a request
 * succeeds or the list runs out.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import app.util2.SharedHelpers;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.ActivitySliderAdapter;
import app.adapter.CourseCategoryAdapter2;
import app.adapter.CourseInstructorAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.SliderAdapter;
import app.callback2.CategoryListView;
import app.callback2.CoursesView;
import app.callback2.ErrorView;
import app.callback2.InstructorView;
import app.callback2.LiveView;
import app.callback2.MessageView;
import app.config.AppConfig;
import app.constants.AppConstants;
import app.layout.ViewInflater;
import app.logging.Logger2;
import app.network.ApiClient2;
import app.util2.AppUtils;
import app.util2.SessionManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class HomeFragment7 extends BasePaymentFragment implements CategoryListView, CoursesView, InstructorView, LiveView, MessageView, ErrorView {
    /**
     * Set in onAttach and cleared in onDetach. onCreateView reads it, which works because onAttach
     * runs before the view is made.
     */
    public Context context2;
    public CourseCategoryAdapter2 courseAdapter;
    public CourseViewModel courseViewModel2;
    public CardSliderViewPager cardSlider;
    public List<CourseCategoryItem> categories;
    public Dialog dialog;
    public TextView greetingText;
    public CourseInstructorAdapter instructorAdapter;
    public RecyclerView instructorRecycler;
    public TextView instructorsLabel;
    public DashboardViewModel dashModel;
    public RecyclerView coursesRecycler;
    public SharedPreferences preferences;
    public SpecialClassViewModel specialClassViewModel;
    public View sliderLayout;
    public List<SliderModel> sliders;
    public SliderView sliderView;
    /**
     * Gson needs the full generic type to parse the cached slider JSON into a list of SliderModel.
     */
    public Type sliderType;
    public HomeFragment7 self;
    public View rootView;
    public RecyclerView specialClassesRecycler;
    public TextView specialClassesLabel;
    /**
     * Starts empty in onCreate and is replaced in onViewCreated with the keys stored in
     * preferences. fetchYoutubeData removes each key whose request fails with an HTTP error.
     */
    public List<YoutubeApiResponseItem> youtubeApiKeys;
    /**
     * The key sent with the latest search request. On success it is copied into
     * AppConstants.youtubeApiKey.
     */
    public String currApi = "";
    public String channelId = "YOUR_CHANNEL_ID";
    public SessionManager userSession;
    public Resources resources;

    public HomeFragment7() {
        new Handler();
    }

    @Override
    public final void showCourses2(List<CourseModel> list) {
    }

    @Override
    public final void hideCourses() {
        ((MainActivity) getActivity()).hideCourses();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context2 = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The preferences are needed before the view exists, because onCreateView and
        // onViewCreated read cached sliders, categories and keys from them.
        this.preferences = AppUtils.getPrefs(requireActivity());
        this.youtubeApiKeys = new ArrayList();
        this.courseViewModel2 = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.dashModel = (DashboardViewModel) new ViewModelProvider(this).get(DashboardViewModel.class);
        this.specialClassViewModel = (SpecialClassViewModel) new ViewModelProvider(this).get(SpecialClassViewModel.class);
        // These calls receive this fragment as their callback, so their results arrive later
        // through the view interfaces this class implements.
        this.courseViewModel2.fetchAllCourses(this);
        this.courseViewModel2.fetchCategories(this);
        this.dashModel.getInstructors((InstructorView) this, 0);
        this.self = this;
        this.dashModel.fetchSliderData(this, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is not attached to the parent here (false), since the fragment manager adds the
        // returned view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_home_new, viewGroup, false);
        this.resources = this.context2.getResources();
        SettingViewModel settingViewModel = (SettingViewModel) new ViewModelProvider(this).get(SettingViewModel.class);
        this.sliderType = new SliderListToken().getType();
        this.userSession = new SessionManager(this.context2);
        View view = this.rootView;
        this.dialog = new Dialog(this.context2);
        this.instructorsLabel = (TextView) view.findViewById(R.id.instructors);
        this.specialClassesLabel = (TextView) view.findViewById(R.id.special_classes);
        this.coursesRecycler = (RecyclerView) view.findViewById(R.id.courses_recycler);
        this.instructorRecycler = (RecyclerView) view.findViewById(R.id.instructor_recycler);
        this.greetingText = (TextView) this.rootView.findViewById(R.id.usernamemain);
        this.sliderView = (SliderView) this.rootView.findViewById(R.id.slider);
        View findViewById = this.rootView.findViewById(R.id.card_slider_layout);
        this.sliderLayout = findViewById;
        this.cardSlider = (CardSliderViewPager) findViewById.findViewById(R.id.card_slider);
        // A null or empty name gets the plain greeting. Otherwise the first letter is upper-cased
        // and the rest lower-cased, so "aBC" becomes "Abc" before it is parsed as HTML and joined
        // to the greeting.
        if (this.userSession.getUserName() == null || this.userSession.getUserName().isEmpty() || this.userSession.getUserName().length() <= 0) {
            this.greetingText.setText(this.resources.getString(R.string.hello_blank));
        } else {
            String userName = this.userSession.getUserName();
            userName = userName.substring(0, 1).toUpperCase() + userName.substring(1).toLowerCase();
            String string = this.resources.getString(R.string.hello_);
            TextView textView = this.greetingText;
            textView.setText(String.format("%s, %s!", string, Html.fromHtml(userName)));
        }
        // The slider and both lists are filled here from cached data. showErrorPage sets up the
        // slider from the stored SLIDER_LIST rather than showing an error, and the two list calls
        // use what the view models already hold.
        showErrorPage();
        showCourseSearchResults(this.courseViewModel2.getAllCourse());
        showInstructors(this.dashModel.getAllInstructors());
        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so this greeting replaces the one set there. It is
        // formatted as greeting, space, name, space, "!", giving " Abc !" after the greeting for
        // "aBC", and the name is not parsed as HTML.
        if (this.userSession.getUserName() == null || this.userSession.getUserName().isEmpty() || this.userSession.getUserName().length() <= 0) {
            this.greetingText.setText(this.resources.getString(R.string.hello_blank));
            return;
        }
        String format = String.format("%s %s%s !", this.resources.getString(R.string.hello_), this.userSession.getUserName().substring(0, 1).toUpperCase(), this.userSession.getUserName().substring(1).toLowerCase());
        TextView textView = this.greetingText;
        textView.setText(format);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Type type = new YoutubeKeyListToken().getType();
        this.youtubeApiKeys = new ArrayList();
        // Gson returns null when no list was stored, and the check below swaps in an empty list so
        // fetchYoutubeData simply returns.
        String string = this.preferences.getString("YOUTUBE_API_LIST", null);
        this.youtubeApiKeys = (List) new Gson().fromJson(string, type);
        if (this.youtubeApiKeys == null) {
            this.youtubeApiKeys = new ArrayList();
        }
        Logger2.log("API List");
        fetchYoutubeData();
    }

    // Picks a random stored API key; on an HTTP error the key is reported as exhausted and another one is tried.
    public final void fetchYoutubeData() {
        List<YoutubeApiResponseItem> list = this.youtubeApiKeys;
        // This empty check is also what ends the retries. Each failing key is removed before the
        // next call, so with 3 keys at most 3 requests are made.
        if (list == null || list.isEmpty()) {
            return;
        }
        // nextInt(size) gives an index from 0 to size - 1, for example 0, 1 or 2 for three keys.
        int nextInt = new Random().nextInt(this.youtubeApiKeys.size());
        // The chosen entry is captured for the callback so the key removed on failure is the one
        // that was sent, while currApi is a shared field read when the response arrives.
        final YoutubeApiResponseItem usedKey = this.youtubeApiKeys.get(nextInt);
        List<YoutubeApiResponseItem> list2 = this.youtubeApiKeys;
        if (list2 != null) {
            this.currApi = list2.get(nextInt).getAPIKEY();
            Logger2.log(SharedHelpers.builderOf("currApi:").append(String.valueOf(nextInt)).toString());
        }
        ApiClient2.getApiClient().getService().searchVideos("snippet,id", this.currApi, this.channelId, "date", 20).enqueue(new Callback<YoutubeDataApiModel>() {
            @Override
            public final void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                Log.d("URL", response.raw().request().url().toString());
                // Only HTTP codes of 400 or more lead to a retry. Any other unsuccessful response,
                // and any failure passed to onFailure, leaves the keys as they are and stops.
                if (response.isSuccessful()) {
                    AppConstants.youtubeApiKey = HomeFragment7.this.currApi;
                } else if (response.raw().code() >= 400) {
                    Logger2.log(ViewInflater.format(SharedHelpers.builderOf("onResponse: "), response.raw().code(), ". Trying again"));
                    HomeFragment7 homeFragment7 = HomeFragment7.this;
                    homeFragment7.dashModel.postYoutubeQuota(homeFragment7.currApi, "0");
                    homeFragment7.youtubeApiKeys.remove(usedKey);
                    HomeFragment7.this.fetchYoutubeData();
                }
            }

            @Override
            public final void onFailure(Call<YoutubeDataApiModel> call, Throwable th) {
            }
        });
    }

    @Override
    public final void showEmptyCourses() {
    }

    @Override
    public final void showLiveRecord(AllRecordModel allRecordModel) {
        this.specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void showCourseItem(CourseModel courseModel) {
        this.courseViewModel2.setSelectedCourse(courseModel);
    }

    @Override
    public final void showErrorPage() {
        // If nothing is stored under SLIDER_LIST, Gson yields null and only the visibility switch
        // below takes effect.
        this.sliders = (List) new Gson().fromJson(this.preferences.getString("SLIDER_LIST", null), this.sliderType);
        // The two slider widgets are exclusive. The new layout shows the card slider container and
        // hides the SliderView, and the old layout does the reverse.
        this.sliderView.setVisibility(AppConfig.isNewLayout() ? 8 : 0);
        this.sliderLayout.setVisibility(AppConfig.isNewLayout() ? 0 : 8);
        List<SliderModel> list = this.sliders;
        if (list != null) {
            if (AppConfig.isNewLayout()) {
                SliderAdapter sliderAdapter = new SliderAdapter(this.sliders);
                this.cardSlider.setAdapter(sliderAdapter);
                return;
            }
            // The old layout uses the auto-cycling SliderView with a worm indicator and a
            // 10-second scroll time.
            ActivitySliderAdapter activitySliderAdapter = new ActivitySliderAdapter(getActivity(), this.sliders, false);
            this.sliderView.setSliderAdapter(activitySliderAdapter);
            this.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
            this.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            SliderView sliderView = this.sliderView;
            sliderView.setAutoCycleDirection(2);
            sliderView.setIndicatorSelectedColor(-1);
            sliderView.setIndicatorUnselectedColor(-7829368);
            sliderView.setScrollTimeInSec(10);
            sliderView.f();
        }
    }

    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
        // An empty or null result hides courses in the host activity. A non-empty one is only
        // stored, to be paired with courses the next time showCourseSearchResults runs.
        if (list == null || list.isEmpty()) {
            ((MainActivity) getActivity()).hideCourses();
        } else {
            this.categories = list;
        }
    }

    @Override
    public final void showMessage(String str) {
        // The host must be MainActivity or the cast fails. The string is passed as the "category"
        // extra of the CourseActivity that is started.
        Context context = (MainActivity) requireActivity();
        Objects.requireNonNull(context);
        Intent intent = new Intent(context, CourseActivity.class);
        intent.putExtra("category", str);
        context.startActivity(intent);
    }

    @Override
    public final void showInstructors(List<InstructorDataItem> list) {
        // An empty or null list hides both the instructor list and its heading. Otherwise a new
        // adapter is built and attached on each call.
        if (list == null || list.isEmpty()) {
            this.instructorRecycler.setVisibility(8);
            this.instructorsLabel.setVisibility(8);
            return;
        }
        Logger2.log("Set Instructors: %s", list.size());
        this.instructorRecycler.setVisibility(0);
        this.instructorsLabel.setVisibility(0);
        this.instructorRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.instructorRecycler.setHasFixedSize(true);
        this.instructorRecycler.setItemViewCacheSize(20);
        CourseInstructorAdapter courseInstructorAdapter = new CourseInstructorAdapter(getContext(), false);
        this.instructorAdapter = courseInstructorAdapter;
        courseInstructorAdapter.setItems(list);
        this.instructorRecycler.setAdapter(this.instructorAdapter);
    }

    @Override
    public final void showCourseSearchResults(List<CourseModel> list) {
        // Courses are shown only together with categories. If showCategories has stored none, the
        // cached ALL_CATEGORIES_LIST is parsed, and if that still gives null the method returns
        // and the list keeps its current state.
        if (list == null || list.isEmpty()) {
            this.coursesRecycler.setVisibility(8);
            return;
        }
        List<CourseCategoryItem> list2 = this.categories;
        if (list2 == null) {
            this.categories = (List) new Gson().fromJson(this.preferences.getString("ALL_CATEGORIES_LIST", ""), new CategoryListToken().getType());
        }
        List<CourseCategoryItem> list3 = this.categories;
        if (list3 == null) {
            return;
        }
        Logger2.log("Set Courses: %s", list.size());
        // This fragment is handed to the adapter as its CoursesView and MessageView, along with
        // the categories and the course list.
        CourseCategoryAdapter2 CourseCategoryAdapter2 = new CourseCategoryAdapter2(getContext(), this.categories, list, (CoursesView) this, this, (MessageView) this);
        this.courseAdapter = CourseCategoryAdapter2;
        this.coursesRecycler.setVisibility(0);
        this.coursesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.coursesRecycler.setHasFixedSize(true);
        this.coursesRecycler.setAdapter(this.courseAdapter);
    }

    @Override
    public final void setLiveLoading(boolean z) {
        // specialClassesRecycler is assigned only in these methods, never in onCreateView, so each
        // one looks it up again before use. True hides the strip and its label, and false shows
        // them.
        this.specialClassesRecycler = (RecyclerView) this.rootView.findViewById(R.id.special_classes_recycler);
        if (z) {
            this.specialClassesRecycler.setVisibility(8);
            this.specialClassesLabel.setVisibility(8);
        } else {
            this.specialClassesRecycler.setVisibility(0);
            this.specialClassesLabel.setVisibility(0);
        }
    }

    public final void hideSpecialClasses() {
        this.specialClassesRecycler = (RecyclerView) this.rootView.findViewById(R.id.special_classes_recycler);
        this.specialClassesRecycler.setVisibility(8);
        this.specialClassesLabel.setVisibility(8);
    }

    @Override
    public final void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        // The strip is hidden only when both lists are empty. The size check and isEmpty test the
        // same condition.
        if (((upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) && (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty()))) {
            hideSpecialClasses();
            return;
        }
        this.specialClassesRecycler = (RecyclerView) this.rootView.findViewById(R.id.special_classes_recycler);
        this.specialClassesRecycler.setVisibility(0);
        this.specialClassesLabel.setVisibility(0);
        // Orientation 0 is horizontal, and the snap helper settles each fling on the item nearest
        // the center.
        this.specialClassesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this.specialClassesRecycler);
        Context context = getContext();
        List<LiveVideoModel> live = upcomingLiveModel.getLive();
        List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();
        // Upcoming classes come first, then live ones, each in the order its list holds them.
        ArrayList<LiveVideoModel> schedule = new ArrayList<>();
        schedule.addAll(upcoming);
        schedule.addAll(live);
        LiveScheduleAdapter liveScheduleAdapter = new LiveScheduleAdapter(context, schedule, this.dialog, true, this.self);
        this.specialClassesRecycler.setAdapter(liveScheduleAdapter);
    }

    @Override
    public final void showUpcomingRecorded(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        // The strip is hidden only when all three lists are empty. Any one non-empty list shows
        // it.
        if ((liveUpcomingRecordedModel.getLive().size() == 0 || liveUpcomingRecordedModel.getLive().isEmpty()) && ((liveUpcomingRecordedModel.getUpcoming().size() == 0 || liveUpcomingRecordedModel.getUpcoming().isEmpty()) && (liveUpcomingRecordedModel.getRecorded().size() == 0 || liveUpcomingRecordedModel.getRecorded().isEmpty()))) {
            hideSpecialClasses();
            return;
        }
        this.specialClassesRecycler = (RecyclerView) this.rootView.findViewById(R.id.special_classes_recycler);
        this.specialClassesRecycler.setVisibility(0);
        this.specialClassesLabel.setVisibility(0);
        this.specialClassesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this.specialClassesRecycler);
        Context context = getContext();
        List<LiveVideoModel> live = liveUpcomingRecordedModel.getLive();
        List<LiveVideoModel> upcoming = liveUpcomingRecordedModel.getUpcoming();
        List<LiveVideoModel> recorded = liveUpcomingRecordedModel.getRecorded();
        // The order is upcoming, live, recorded. With 2 upcoming, 1 live and 0 recorded, the
        // adapter gets 3 items with the two upcoming ones first.
        ArrayList<LiveVideoModel> schedule = new ArrayList<>();
        schedule.addAll(upcoming);
        schedule.addAll(live);
        schedule.addAll(recorded);
        LiveScheduleAdapter liveScheduleAdapter = new LiveScheduleAdapter(context, schedule, this.dialog, true, this.self);
        this.specialClassesRecycler.setAdapter(liveScheduleAdapter);
    }

    @Override
    public final void onDetach() {
        // Dropping the context here means onCreateView depends on the next onAttach to set it
        // again.
        this.context2 = null;
        super.onDetach();
    }
}

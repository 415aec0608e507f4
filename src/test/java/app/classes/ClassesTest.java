package app.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.tornevo.core.activity.ZoomRecordActivity;

import java.util.List;
import java.util.Map;

import app.AppHarness;
import app.binding.ChatFragmentBinding;
import app.ui.FreeCourseFragment;
import app.ui.FreeCoursesFragment;
import app.adapter.FreeClassAdapter;
import app.adapter.LiveVideoListAdapter;
import app.ui.HomeFragment;
import app.ui.ShortsFragment;
import app.ui.SpecialClassFragment;
import app.util2.AppUtils;
import org.robolectric.shadows.ShadowToast;
import app.ui.LiveAndUpcomingFragment;
import app.ui.TimetableFragment;
import app.ui.RecentClassesFragment;
import app.ui.ZoneFragment;
import com.google.android.material.tabs.TabLayout;
import app.ui.YoutubeClassFragment;
import app.ui.YoutubeClassStudyFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 23-29: live classes, timetable, free and special classes, audio and shorts. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Adds a tile of the type to the tile home, opens it and taps that tile. */
    private void tapTile(String type, String title) {
        JsonObject tiles = server.object("app_settings").getAsJsonObject("tiles");
        tiles.addProperty("is_active", 1);
        JsonObject tile = new JsonObject();
        tile.addProperty("title", title);
        tile.addProperty("type", type);
        tiles.getAsJsonArray("tiles").add(tile);
        main = AppHarness.launchToMain();
        HomeFragment home = (HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction(type, title);
    }

    /** Adds an item of the type to the stored bottom bar (or drawer) of the app settings. */
    private void addMenuItem(String menu, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", type);
        item.addProperty("type", type);
        item.addProperty("url", "");
        server.object("app_settings").getAsJsonArray(menu).add(item);
    }

    /** The texts under the view once the list in it has an adapter, laid out tall enough to show all rows. */
    private static List<String> shown(View root, RecyclerView list, long millis) {
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, millis);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 4000);
        return AppHarness.texts(root);
    }

    @Test
    public void job23LiveClassesTileListsTheLiveClasses() {
        tapTile("FEATURED_CLASSES", "Live Classes");
        NavigationLiveClassActivity live = next(main, NavigationLiveClassActivity.class);
        app.ui.NavigationLiveFragment page = (app.ui.NavigationLiveFragment) live.getSupportFragmentManager().getFragments().get(0);
        List<String> texts = shown(page.requireView(), page.recyclerView, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Algebra Live: Linear Equations", "Physics: Laws of Motion", "Geometry Revision")));
    }

    @Test
    public void job25TheDrawersTimetableShowsTheClassesOfTheUsersCourses() {
        addMenuItem("nav_drawer", "Timetable");
        main = AppHarness.launchToMain();
        main.navigationDrawer.open();
        RecyclerView rows = main.binding.navDrawerList;
        AppHarness.waitUntil(() -> rows.getChildCount() > 9, 5000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        TableActivity table = next(main, TableActivity.class);
        RecyclerView list = table.findViewById(R.id.eBook_rcv);
        List<String> texts = shown(AppHarness.root(table), list, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Algebra Live: Linear Equations", "Physics: Laws of Motion", "Geometry Revision")));
        assertTrue(!texts.contains("Organic Chemistry Basics"));
    }

    @Test
    public void job25TheBottomBarsTimetableShowsTheSameClasses() {
        addMenuItem("bottom_nav", "Timetable");
        main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_timetable);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof TimetableFragment, 5000);
        TimetableFragment page = (TimetableFragment) AppHarness.content(main);
        List<String> texts = shown(page.requireView(), page.binding.recyclerView, 8000);
        assertTrue(String.valueOf(texts), texts.contains("Algebra Live: Linear Equations"));
        assertEquals(1, server.hits("get/purchasedlivecourseclassbytypev2"));
    }

    @Test
    public void job26FreeClassesTileListsTheFreeVideoClassesAndTheBottomBarTheFreeCourses() {
        tapTile("FREE_COURSES", "Free Classes");
        FreeClassActivity free = next(main, FreeClassActivity.class);
        FreeCoursesFragment page = (FreeCoursesFragment) free.getSupportFragmentManager().getFragments().get(0);
        List<String> texts = shown(page.requireView(), (RecyclerView) page.binding.listView, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Free: Number System in One Shot", "Free: Reasoning Puzzles", "Free: Indian Polity Basics")));
        assertTrue(!texts.contains("Free: Upcoming Maths Marathon"));

        addMenuItem("bottom_nav", "Free Course");
        main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_free_course);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof FreeCourseFragment, 5000);
        FreeCourseFragment courses = (FreeCourseFragment) AppHarness.content(main);
        assertTrue(shown(courses.requireView(), courses.courseList, 8000).contains("English Grammar Essentials"));
    }

    @Test
    public void job26YoutubeClassesTileListsTheExamsWithVideosAndAnExamItsSubjects() {
        tapTile("PREVIOUS_YEAR_WITH_EXAMS", "YouTube Classes");
        YoutubeClassActivity2 exams = next(main, YoutubeClassActivity2.class);
        List<String> texts = shown(exams.recyclerView, exams.recyclerView, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Government Exams", "SSC CGL", "Bank PO")) && !texts.contains("JEE Main"));
        tapText(exams.recyclerView, "SSC CGL");
        FreeCourseActivity free = next(exams, FreeCourseActivity.class);
        AppHarness.waitUntil(() -> free.getSupportFragmentManager().findFragmentByTag("YoutubeClassStudyFragment") != null, 5000);
        YoutubeClassStudyFragment subjects = (YoutubeClassStudyFragment) free.getSupportFragmentManager().findFragmentByTag("YoutubeClassStudyFragment");
        texts = shown(AppHarness.root(free), (RecyclerView) subjects.binding.layout, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Recorded", "Quantitative Aptitude", "General Awareness", "English Language"))
                && !texts.contains("Reasoning Ability"));
        tapText(subjects.binding.layout, "Quantitative Aptitude");
        FreeCourseTopicActivity topics = next(free, FreeCourseTopicActivity.class);
        texts = shown(topics.listView, topics.listView, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Percentages", "Time and Work")) && !texts.contains("Static GK"));
        tapText(topics.listView, "Percentages");
        FreeCourseRecordActivity records = next(topics, FreeCourseRecordActivity.class);
        texts = shown(records.recyclerView, records.recyclerView, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Percentages: Basics", "Percentages: Practice Set")) && !texts.contains("Time and Work in One Shot"));
    }

    /** Taps the nearest view that takes taps around the text shown under view. */
    private static void tapText(Object view, String text) {
        View found = findText((View) view, text);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    @Test
    public void withTheLiveSwitchOnAnExamShowsItsLiveAndUpcomingClassesBeforeTheRecordedTab() {
        server.object("configuration").getAsJsonObject("course").addProperty("SHOW_LIVE_IN_FREE_COURSES", "1");
        main = AppHarness.launchToMain();
        FreeCourseActivity free = Robolectric.buildActivity(FreeCourseActivity.class,
                new Intent().putExtra("examid", "1").putExtra("examName", "SSC CGL")).setup().get();
        YoutubeClassFragment page = (YoutubeClassFragment) free.getSupportFragmentManager().getFragments().get(0);
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) page.binding.cardLayout;
        AppHarness.waitUntil(() -> pager.getAdapter() != null, 8000);
        assertEquals(List.of("Live & Upcoming", "Recorded"), AppHarness.pageTitles(pager));
        AppHarness.waitUntil(() -> page.getChildFragmentManager().getFragments().size() > 0, 5000);
        LiveAndUpcomingFragment live = (LiveAndUpcomingFragment) page.getChildFragmentManager().getFragments().get(0);
        List<String> texts = shown(AppHarness.root(free), (RecyclerView) live.binding.ebookRecycler, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("SSC CGL", "Free: Number System in One Shot", "Free: Upcoming Maths Marathon"))
                && !texts.contains("Free: Reasoning Puzzles"));
    }

    @Test
    public void anExamWithoutSubjectsShowsNoData() {
        main = AppHarness.launchToMain();
        FreeCourseActivity free = Robolectric.buildActivity(FreeCourseActivity.class,
                new Intent().putExtra("examid", "3").putExtra("examName", "JEE Main")).setup().get();
        AppHarness.waitUntil(() -> free.getSupportFragmentManager().findFragmentByTag("YoutubeClassStudyFragment") != null, 5000);
        YoutubeClassStudyFragment subjects = (YoutubeClassStudyFragment) free.getSupportFragmentManager().findFragmentByTag("YoutubeClassStudyFragment");
        AppHarness.waitUntil(() -> ((TextView) subjects.binding.textMaths).getText().length() > 0, 8000);
        assertEquals(View.VISIBLE, ((View) subjects.binding.textMaths).getVisibility());
        assertEquals("No data available", ((TextView) subjects.binding.textMaths).getText().toString());
        assertEquals(View.GONE, ((View) subjects.binding.layout).getVisibility());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first free class of the Free Classes tile, its Watch button tapped: the YouTube player screen, its player made ready. */
    private YoutubePlayer2Activity watchFirstFreeClass() {
        tapTile("FREE_COURSES", "Free Classes");
        FreeClassActivity free = next(main, FreeClassActivity.class);
        FreeCoursesFragment page = (FreeCoursesFragment) free.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) page.binding.listView;
        shown(page.requireView(), list, 8000);
        ((FreeClassAdapter.FreeClassViewHolder) list.findViewHolderForAdapterPosition(0)).watchButton.performClick();
        return ready(next(free, YoutubePlayer2Activity.class));
    }

    /** The YouTube player screen, its player made ready: the player page reports its load and readiness through its bridge, as the YouTube page does. */
    private static YoutubePlayer2Activity ready(YoutubePlayer2Activity player) {
        WebView web = firstOf(AppHarness.root(player), WebView.class);
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return player;
    }

    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = firstOf(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void job23ALiveClassOfTheLiveClassesTilePlaysInTheYoutubePlayer() {
        tapTile("FEATURED_CLASSES", "Live Classes");
        NavigationLiveClassActivity live = next(main, NavigationLiveClassActivity.class);
        app.ui.NavigationLiveFragment page = (app.ui.NavigationLiveFragment) live.getSupportFragmentManager().getFragments().get(0);
        shown(page.requireView(), page.recyclerView, 8000);
        ((View) ((app.adapter.LiveClassesAdapter.LiveClassViewHolder) page.recyclerView.findViewHolderForAdapterPosition(0)).binding.watchButton).performClick();
        YoutubePlayer2Activity player = ready(next(live, YoutubePlayer2Activity.class));
        assertEquals("Algebra Live: Linear Equations", player.binding.titleText.getText().toString());
        assertEquals("alg0linear1", player.videoId);
        assertTrue(!player.isFinishing());
    }

    @Test
    public void job26AFreeClassPlaysInTheYoutubePlayerOnceItIsReady() {
        YoutubePlayer2Activity player = watchFirstFreeClass();
        assertEquals("Free: Number System in One Shot", player.binding.titleText.getText().toString());
        assertTrue(player.youTubePlayer != null);
        assertEquals("free0num501", player.videoId);
    }

    @Test
    public void job28AudioAndZoomTilesListTheRecordingsAnAudioPlaysAndARecordingOpensItsLink() {
        tapTile("AUDIO", "Audio");
        AudioActivity audio = next(main, AudioActivity.class);
        assertTrue(shown(AppHarness.root(audio), audio.listView, 8000).containsAll(List.of("Podcast: How to plan revision", "Vocabulary in ten minutes", "Current affairs of the week")));
        ((app.adapter.AudioAdapter.AudioViewHolder) audio.listView.findViewHolderForAdapterPosition(1)).binding.play.performClick();
        StreamingActivity player = next(audio, StreamingActivity.class);
        assertEquals("Vocabulary in ten minutes", player.getTitle().toString());
        assertEquals(server.baseUrl() + "media/audio-302.mp3", player.highQualityUrl);

        HomeFragment home = (HomeFragment) AppHarness.content(main);
        home.adapter.listener.onItemAction("ZOOM_CLASSES", "Zoom Classes");
        ZoomRecordActivity zoom = next(main, ZoomRecordActivity.class);
        assertTrue(shown(AppHarness.root(zoom), zoom.listView, 8000).containsAll(List.of("Doubt session: Trigonometry", "Parent meeting January", "Mock interview practice")));
        zoom.listView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout).performClick();
        assertEquals("https://zoom.example/rec/402", shadowOf(zoom).getNextStartedActivity().getDataString());
    }

    @Test
    public void job25MyZonesLiveClassesAndRecentClassesTabsShowTheUsersClasses() {
        server.object("configuration").getAsJsonObject("basic").addProperty("RECENT_CLASSES_IN_MY_ZONE", "1");
        // Course 4 bought through the app (a paid purchase) rather than in the seed's course_purchases.
        server.collection("course_purchases").remove(1);
        server.collection("purchases").add(com.google.gson.JsonParser.parseString("{\"userid\": \"101\", \"itemtype\": \"1\", \"itemid\": \"4\"}"));
        addMenuItem("bottom_nav", "My Zone");
        main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_zone);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof ZoneFragment, 5000);
        ZoneFragment zone = (ZoneFragment) AppHarness.content(main);
        TabLayout tabs = (TabLayout) zone.binding.tabs;
        // The Live Classes page asks for the classes once it is the page shown; until then it tells of no failure.
        TimetableFragment live = AppHarness.childPage(zone, TimetableFragment.class);
        assertTrue(!AppHarness.texts(live.requireView()).contains("No internet connection"));
        tabs.getTabAt(1).select();
        List<String> texts = shown(live.requireView(), live.binding.recyclerView, 8000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Algebra Live: Linear Equations", "Physics: Laws of Motion"))
                && !texts.contains("No internet connection"));

        tabs.getTabAt(2).select();
        RecentClassesFragment recent = AppHarness.childPage(zone, RecentClassesFragment.class);
        texts = shown(recent.requireView(), recent.binding.recyclerView, 8000);
        // The recorded classes of the bought courses (2 and 4), newest first.
        assertTrue(String.valueOf(texts), texts.indexOf("The Nucleus") >= 0 && texts.indexOf("The Nucleus") < texts.indexOf("Mitochondria and Energy")
                && texts.indexOf("Mitochondria and Energy") < texts.indexOf("Kinematics 1: Distance and Displacement"));
        assertTrue(String.valueOf(texts), !texts.contains("Alkanes: Naming") && !texts.contains("No internet connection"));
        // At the end of the list the next page is asked for; an empty one keeps the rows shown.
        AppHarness.waitUntil(() -> server.hits("get/recent_classesv2") == 2 && !recent.loadingMore, 8000);
        assertTrue(shown(recent.requireView(), recent.binding.recyclerView, 0).contains("The Nucleus"));
        assertEquals(View.VISIBLE, recent.binding.recyclerView.getVisibility());
    }

    /** Opens the timetable from the drawer, its classes shown. */
    private TableActivity openTimetable() {
        addMenuItem("nav_drawer", "Timetable");
        main = AppHarness.launchToMain();
        main.openMytimetable(null);
        TableActivity table = next(main, TableActivity.class);
        shown(AppHarness.root(table), table.findViewById(R.id.eBook_rcv), 8000);
        return table;
    }

    /** Opens the timetable and taps the play area of its first (live) class. */
    private TableActivity playFirstTimetableClass() {
        TableActivity table = openTimetable();
        RecyclerView list = table.findViewById(R.id.eBook_rcv);
        LiveVideoListAdapter.LiveViewHolder row = (LiveVideoListAdapter.LiveViewHolder) list.findViewHolderForAdapterPosition(0);
        ((View) row.binding.priceLayoutParent).performClick();
        return table;
    }

    @Test
    public void job24AnInteractiveLiveClassOpensItsScreenWithItsStream() {
        AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        TableActivity table = openTimetable();
        RecyclerView list = table.findViewById(R.id.eBook_rcv);
        // The timetable asks for type 1 classes; the row is made an interactive (type 2) one.
        JsonObject row = server.collection("live_classes").get(0).getAsJsonObject().deepCopy();
        row.addProperty("live_type", "2");
        LiveVideoListAdapter adapter = (LiveVideoListAdapter) list.getAdapter();
        adapter.videos.set(0, new Gson().fromJson(row, LiveVideoModel.class));
        LiveVideoListAdapter.LiveViewHolder holder = (LiveVideoListAdapter.LiveViewHolder) adapter.onCreateViewHolder(list, 1);
        adapter.onBindViewHolder(holder, 0);
        ((View) holder.binding.priceLayoutParent).performClick();
        LiveInteractiveActivity live = next(table, LiveInteractiveActivity.class);
        assertEquals("https://youtu.be/alg0linear1", live.playback.getUrl());
        assertEquals("Algebra Live: Linear Equations", live.getTitle().toString());
    }

    private ExoLiveActivity openLivePlayer() {
        AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        return next(playFirstTimetableClass(), ExoLiveActivity.class);
    }

    @Test
    public void job24ALiveClassOfTheTimetablePlaysItsStreamAndACommentSentShowsInTheClassChat() {
        ExoLiveActivity live = openLivePlayer();
        assertEquals("https://youtu.be/alg0linear1", live.getIntent().getStringExtra("url"));
        assertEquals("Algebra Live: Linear Equations", live.getTitle().toString());
        live.binding.commentSection.sendButton.performClick();
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        live.binding.commentSection.commentInput.setText("Is chapter 4 in the test?");
        live.binding.commentSection.sendButton.performClick();
        List<String> texts = shown(live.binding.root, live.binding.inputLayout.messageList, 5000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Asha Verma", "Is chapter 4 in the test?")));
        assertEquals("", live.binding.commentSection.commentInput.getText().toString());
    }

    @Test
    public void job24TheLeaderboardHandRaiseAndReportFollowTheirRules() {
        ExoLiveActivity live = openLivePlayer();
        DatabaseReference board = FirebaseDatabase.getInstance().getReference("poll_leaderboard").child("201");
        board.child("a").setValue(Map.of("name", "ravi kumar", "score", 7));
        board.child("b").setValue(Map.of("name", "meena", "score", 12));
        live.findViewById(R.id.leaderboard).performClick();
        List<String> texts = shown(live.binding.root, live.binding.leaderboardList, 5000);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("1.", "Meena", "12 Points", "2.", "Ravi K.", "07 Points", "10.", "-")));

        TextView hand = live.findViewById(R.id.hand_raise);
        hand.performClick();
        hand.performClick();
        assertEquals("Hand Raised Already", ShadowToast.getTextOfLatestToast());
        FirebaseDatabase.getInstance().getReference("hand_raise").child("201").child(live.handRaiseRequest).child("request_status").setValue("Rejected");
        AppHarness.waitUntil(() -> hand.getText().toString().equals("Raise Hand"), 3000);
        assertEquals("Raise Hand", hand.getText().toString());

        live.findViewById(R.id.report).performClick();
        live.optionsBinding.submitButton.performClick();
        assertEquals("Select an issue", ShadowToast.getTextOfLatestToast());
        live.optionsBinding.firstOption.performClick();
        live.optionsBinding.submitButton.performClick();
        assertEquals("Report content moderator", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job24AYoutubeLiveClassTakesCommentsFromItsCommentDialog() {
        server.collection("live_classes").get(0).getAsJsonObject().addProperty("yt_flag", 1);
        AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        LivePlayer1Activity live = next(playFirstTimetableClass(), LivePlayer1Activity.class);
        live.binding.playerControls.inputTrigger.performClick();
        assertTrue(live.commentDialog.isShowing());
        ((EditText) live.commentDialogBinding.messageInput).setText("Please repeat the last step");
        live.commentDialogBinding.sendButton.performClick();
        assertTrue(!live.commentDialog.isShowing());
        assertTrue(AppHarness.waitUntil(() -> live.binding.playerControls.inputBar.getVisibility() == View.VISIBLE, 5000));
        List<String> texts = shown(live.binding.root, live.binding.chatList, 5000);
        assertTrue(String.valueOf(texts), texts.contains("Please repeat the last step"));
    }

    @Test
    public void job24ARecordedLiveClassTakesCommentsAndPlaysAtTheChosenSpeed() {
        server.collection("live_classes").get(0).getAsJsonObject().addProperty("download_link", "{base}files/algebra.mp4");
        AppUtils.getPrefs(AppHarness.context()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        StreamingActivity player = next(playFirstTimetableClass(), StreamingActivity.class);
        assertTrue(AppHarness.waitUntil(() -> "Download Video (50K)".equals(((Button) player.binding.highQualityDownloadButton).getText().toString()), 10000));
        ((EditText) player.commentBinding.commentField).setText("Thanks for the recap");
        AppHarness.tap(player, R.string.post);
        View root = AppHarness.root(player);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 4000);
        assertTrue(String.valueOf(AppHarness.texts(root)), AppHarness.texts(root).containsAll(List.of("Asha Verma", "Thanks for the recap")));
        ((EditText) player.commentBinding.commentField).setText("And the homework?");
        AppHarness.tap(player, R.string.post);
        assertEquals("Please wait 30 seconds before commenting again", ShadowToast.getTextOfLatestToast());

        AppHarness.tap(player, R.string.settings);
        player.speedBinding.confirmButton.performClick();
        RecyclerView speeds = (RecyclerView) player.speedListBinding.recyclerView;
        shown(speeds, speeds, 3000);
        speeds.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("1.5x", player.selectedSpeed);
    }

    /** No first-commit screen starts LivePlayer2Activity: it is built here with a class's extras. */
    @Test
    public void theYoutubeLivePlayerShowsASentCommentAndNeedsAnApiKeyToPlay() {
        Intent intent = new Intent(AppHarness.context(), LivePlayer2Activity.class).putExtra("url", "https://youtu.be/alg0linear1")
                .putExtra("liveCourseID", "202").putExtra("chat_status", "1");
        LivePlayer2Activity live = Robolectric.buildActivity(LivePlayer2Activity.class, intent).setup().get();
        ChatFragmentBinding chat = (ChatFragmentBinding) live.binding.chatLayout;
        chat.commentBox.setText("Audio is low");
        chat.send.performClick();
        assertTrue(shown(AppHarness.root(live), chat.chatList, 5000).contains("Audio is low"));
        assertEquals("DEVELOPER_KEY_INVALID", ShadowToast.getTextOfLatestToast());
        assertEquals(null, live.youTubePlayer);
    }

    @Test
    public void job27SpecialClassesShowUpcomingThenLiveThenRecorded() {
        addMenuItem("bottom_nav", "Special Class");
        main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_special_classes);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof SpecialClassFragment, 5000);
        SpecialClassFragment page = (SpecialClassFragment) AppHarness.content(main);
        List<String> texts = shown(page.requireView(), page.recyclerView, 8000);
        List<String> titles = texts.stream().filter(t -> t.startsWith("Special: ")).toList();
        assertEquals(List.of("Special: Previous Year Paper Walkthrough", "Special: Budget 2027 Analysis", "Special: Last Minute Tips"), titles);
    }

    /** Opens the bottom bar's Shorts item and returns its page once the first answer is shown. */
    private ShortsFragment openShorts() {
        addMenuItem("bottom_nav", "Shorts");
        main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_shorts);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof ShortsFragment, 5000);
        ShortsFragment page = (ShortsFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> server.hits("get/shorts") > 0, 8000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void job29TheBottomBarsShortsPageShowsTheShortsAndPlaysTheFirst() {
        ShortsFragment page = openShorts();
        assertTrue(AppHarness.waitUntil(() -> page.shortsAdapter != null && page.shortsAdapter.getItemCount() == 3, 8000));
        ViewPager2 pager = page.requireView().findViewById(R.id.pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 1600);
        VideoView video = pager.findViewById(R.id.video_view);
        assertEquals(server.baseUrl() + "media/short-801.mp4", shadowOf(video).getVideoPath());
    }

    /** Swiping on to the second of the three shorts asks for the ones after them, and no short comes twice. */
    @Test
    public void swipingOnToTheSecondShortAddsNoShortTwice() {
        ShortsFragment page = openShorts();
        assertTrue(AppHarness.waitUntil(() -> page.shortsAdapter != null && page.shortsAdapter.getItemCount() == 3, 8000));
        ViewPager2 pager = page.requireView().findViewById(R.id.pager);
        pager.setCurrentItem(1, false);
        assertTrue(AppHarness.waitUntil(() -> server.hits("get/shorts") == 2, 8000));
        AppHarness.waitUntil(() -> false, 500);
        assertEquals(3, page.shortsAdapter.getItemCount());
    }

    // ---- rules, empty lists and server errors ----

    @Test
    public void aLiveClassIsNotPlayedWhileScreenshotsAreAllowedOnAnOpenWindow() {
        TableActivity table = playFirstTimetableClass();
        assertEquals(null, shadowOf(table).getNextStartedActivity());
        assertEquals("Please disable screenshot", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFreeClassWithoutALinkClosesThePlayer() {
        server.collection("free_classes").get(0).getAsJsonObject().addProperty("file_link", "");
        YoutubePlayer2Activity player = watchFirstFreeClass();
        assertEquals("Invalid Url", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutShortsThePageSaysSo() {
        server.collection("shorts").remove(0);
        server.collection("shorts").remove(0);
        server.collection("shorts").remove(0);
        ShortsFragment page = openShorts();
        TextView message = page.requireView().findViewById(R.id.message_text);
        assertTrue(AppHarness.waitUntil(() -> "No Shorts".contentEquals(message.getText()), 5000));
        assertEquals(View.GONE, page.requireView().findViewById(R.id.pager).getVisibility());
    }

    @Test
    public void emptyListsAndServerErrorsShowTheirPanels() {
        server.collection("special_classes").remove(0);
        server.collection("special_classes").remove(0);
        server.collection("special_classes").remove(0);
        server.fail("get/purchasedlivecourseclassbytypev2", 500);
        addMenuItem("bottom_nav", "Special Class");
        main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_special_classes);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof SpecialClassFragment, 5000);
        SpecialClassFragment special = (SpecialClassFragment) AppHarness.content(main);
        assertTrue(AppHarness.waitUntil(() -> special.noItemLayout.getVisibility() == View.VISIBLE, 8000));

        main.openMytimetable(null);
        TableActivity table = next(main, TableActivity.class);
        // The hit is counted when the request arrives, before the app has handled the answer.
        AppHarness.waitUntil(() -> server.hits("get/purchasedlivecourseclassbytypev2") > 0
                && table.findViewById(R.id.eBook_rcv).getVisibility() == View.GONE, 8000);
        assertEquals(View.VISIBLE, table.findViewById(R.id.no_network_layout).getVisibility());
        assertEquals(View.GONE, table.findViewById(R.id.eBook_rcv).getVisibility());
    }
}

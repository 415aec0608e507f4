package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.receiver.AppMessagingService;

import java.util.List;

import app.AppHarness;
import app.ui.CurrentAffairsBytesFragment;
import app.ui.FeedFragment;
import app.ui.HomeFragment;
import app.ui.NewBlogsFragment;
import app.ui.NotificationFragment;
import com.google.firebase.messaging.RemoteMessage;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 43-47: notifications, current affairs, blogs, the feed and job alerts, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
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

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the list once it has at least count rows, laid out on a tall screen. */
    private static List<String> rows(RecyclerView list, int count) {
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        return AppHarness.texts(list);
    }

    @Test
    public void theDrawersFeedRowAndTheBottomBarsFeedShowTheGeneralFeed() {
        server.object("app_settings").getAsJsonArray("bottom_nav").get(1).getAsJsonObject().addProperty("type", "Feed");
        main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, -1);

        FeedActivity feed = next(main, FeedActivity.class);
        FeedFragment fragment = hosted(feed, FeedFragment.class);
        List<String> shown = rows(fragment.binding.feedRecycler, 3);
        assertTrue(shown.toString(), shown.contains("Results of the October scholarship test are out"));
        assertTrue(shown.contains("Revision class on algebra this weekend"));
        assertTrue("a course's post stays out of the general feed", !shown.contains("Foundation 2027: timetable for week two"));

        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_feed);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof FeedFragment, 5000);
        assertEquals(shown, rows(((FeedFragment) AppHarness.content(main)).binding.feedRecycler, 5));
    }

    private static void push(String title, String message) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", message);
        data.putString("type", "0");
        Robolectric.setupService(AppMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void pushedNotificationsShowNewestFirstUnderTheBottomBarsNotifications() {
        push("Scholarship test", "Register by Friday");
        push("Live class at 6 pm", "Algebra revision");
        main = AppHarness.launchToMain();
        assertEquals(View.VISIBLE, main.notificationCountView.getVisibility());
        assertEquals("2", main.notificationCountView.getText().toString());

        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_notifications);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof NotificationFragment, 5000);
        NotificationFragment fragment = (NotificationFragment) AppHarness.content(main);
        List<String> shown = rows(fragment.recyclerView, 2);
        assertTrue(shown.toString(), shown.indexOf("Live class at 6 pm") < shown.indexOf("Scholarship test"));
        assertTrue(shown.contains("Algebra revision"));
        assertEquals(View.GONE, main.notificationCountView.getVisibility());
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());
    }

    @Test
    public void withNothingPushedTheNotificationsShowTheEmptyState() {
        main = AppHarness.launchToMain();
        assertEquals(View.GONE, main.notificationCountView.getVisibility());
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_notifications);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof NotificationFragment, 5000);
        assertEquals(View.VISIBLE, ((NotificationFragment) AppHarness.content(main)).emptyLayout.getVisibility());
    }

    /** Opens the tile home and taps the tile of the given type; returns the screen it starts. */
    private <T extends Activity> T tapTile(String type, String title, Class<T> screen) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        main = AppHarness.launchToMain();
        HomeFragment home = (HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction(type, title);
        return next(main, screen);
    }

    private static <F> F hosted(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host));
    }

    @Test
    public void theBlogTileListsTheBlogs() {
        NewBlogActivity blogs = tapTile("NEW_BLOG", "Blogs", NewBlogActivity.class);
        assertEquals("Blogs", blogs.getTitle().toString());
        NewBlogsFragment fragment = hosted(blogs, NewBlogsFragment.class);
        List<String> shown = rows((RecyclerView) fragment.getBinding().upSellRecycler, 3);
        assertTrue(shown.toString(), shown.contains("Five mistakes to avoid in quantitative aptitude"));
        assertEquals(3, fragment.adapter.getItemCount());
    }

    @Test
    public void theOlderBlogTileOpensTheSameBlogList() {
        BlogActivity blogs = tapTile("BLOG", "Our  Blog", BlogActivity.class);
        assertEquals("Our Blog", blogs.getTitle().toString());
        rows((RecyclerView) hosted(blogs, NewBlogsFragment.class).getBinding().upSellRecycler, 3);
        assertEquals(3, hosted(blogs, NewBlogsFragment.class).adapter.getItemCount());
    }

    @Test
    public void theBytesTileShowsTheBytesInTheAppsLanguage() {
        CurrentAffairsByteActivity bytes = tapTile("CURRENT_AFFAIRS_BYTES", "Bytes", CurrentAffairsByteActivity.class);
        CurrentAffairsBytesFragment fragment = hosted(bytes, CurrentAffairsBytesFragment.class);
        AppHarness.waitUntil(() -> fragment.adapter != null, 8000);
        assertEquals(3, fragment.adapter.getCount());
        assertEquals(View.VISIBLE, fragment.swipeUpLayout.getVisibility());
    }

    /** The daily and monthly tabs (CA_MONTHLY on) of the screen the CURRENT_AFFAIRS tile opens. */
    private Object[] currentAffairsTabs() {
        com.google.gson.JsonObject tabs = new com.google.gson.JsonObject();
        tabs.addProperty("CA_MONTHLY", "1");
        server.object("configuration").add("current_affairs", tabs);
        androidx.fragment.app.Fragment host = tapTile("CURRENT_AFFAIRS", "Current Affairs", com.tornevo.core.activity.CurrentAffairsActivity.class)
                .getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        Object[] tab = new Object[2];
        AppHarness.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof app.ui.DailyCurrentAffairsFragment) tab[0] = f;
                if (f instanceof app.ui.MonthlyCaFragment) tab[1] = f;
            }
            return tab[0] != null && tab[1] != null;
        }, 8000);
        return tab;
    }

    /** Job 44: the daily tab lists the type-1 current affairs, the monthly tab the type-2 ones. */
    @Test
    public void theCurrentAffairsDailyAndMonthlyTabsListTheirEntries() {
        Object[] tab = currentAffairsTabs();
        List<String> daily = rows(((app.ui.DailyCurrentAffairsFragment) tab[0]).recyclerView, 3);
        assertTrue(daily.toString(), daily.contains("Daily current affairs: 29 October") && !daily.contains("Monthly digest: September"));
        List<String> monthly = rows(((app.ui.MonthlyCaFragment) tab[1]).recyclerView, 1);
        assertTrue(monthly.toString(), monthly.contains("Monthly digest: September"));
        assertEquals(1, ((app.ui.MonthlyCaFragment) tab[1]).adapter.getItemCount());
    }

    /** No monthly entry leaves the monthly tab saying so; a refused list, the daily tab. */
    @Test
    public void noMonthlyEntryOrARefusedListIsSaidSo() {
        server.collection("current_affairs").remove(2);
        app.ui.MonthlyCaFragment monthly = (app.ui.MonthlyCaFragment) currentAffairsTabs()[1];
        assertTrue(AppHarness.waitUntil(() -> "No data available".equals(monthly.noDataText.getText().toString()), 8000));
        assertEquals(View.GONE, monthly.recyclerView.getVisibility());

        server.fail("get/currentaffairs", 500);
        app.ui.DailyCurrentAffairsFragment daily = (app.ui.DailyCurrentAffairsFragment) currentAffairsTabs()[0];
        assertTrue(AppHarness.waitUntil(() -> "No response from server".equals(daily.noDataText.getText().toString()), 8000));
    }

    @Test
    public void blogsAnsweredWithAServerErrorShowTheEmptyState() {
        server.fail("get/blogsv2", 500);
        NewBlogsFragment fragment = hosted(tapTile("NEW_BLOG", "Blogs", NewBlogActivity.class), NewBlogsFragment.class);
        View empty = ((app.layout.EmptyStateBinding) fragment.getBinding().proceedButton).getRoot();
        AppHarness.waitUntil(() -> empty.getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(AppHarness.texts(empty).contains("No Blogs"));
    }

    /** Job 45: a blog page that hands over a PDF has it downloaded (WebViewDownloadListener); other files are left. */
    @Test
    public void aPdfThatABlogPageHandsOverIsDownloaded() {
        NewBlogActivity blogs = tapTile("NEW_BLOG", "Blogs", NewBlogActivity.class);
        RecyclerView list = (RecyclerView) hosted(blogs, NewBlogsFragment.class).getBinding().upSellRecycler;
        rows(list, 3);
        list.getChildAt(0).performClick();
        com.tornevo.core.activity.WebViewActivity page = next(blogs, com.tornevo.core.activity.WebViewActivity.class);
        android.webkit.DownloadListener hook = shadowOf((android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getDownloadListener();
        org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager) page.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        hook.onDownloadStart(page.url, "", "", "text/html", 0);
        assertEquals(0, downloads.getRequestCount());
        hook.onDownloadStart(page.url, "", "", "application/pdf", 0);
        assertEquals(1, downloads.getRequestCount());
        assertEquals(server.baseUrl() + "pages/blog-1.html", shadowOf(downloads.getRequest(0)).getUri().toString());
        assertTrue(AppHarness.texts(page.findViewById(android.R.id.content)).contains("Downloading file"));
    }
}

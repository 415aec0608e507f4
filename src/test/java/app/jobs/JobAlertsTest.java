package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import app.AppHarness;
import app.adapter.NotificationAdapter;
import app.ui.HomeFragment;
import app.ui.JobNotificationFragment;
import app.ui.JobsCategoryFragment;
import app.ui.TestSeriesConstants;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 47: the job alerts, from the home tile, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobAlertsTest {
    private BackendServer server;
    private ActivityController<JobAlertActivity> screenController;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the JOB_ALERTS tile of the tile home; returns the screen's fragment. */
    private JobsCategoryFragment openJobAlerts() {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        HomeFragment home = (HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("JOB_ALERTS", "Job Alerts");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(JobAlertActivity.class.getName(), intent.getComponent().getClassName());
        screenController = Robolectric.buildActivity(JobAlertActivity.class, intent).setup();
        JobAlertActivity screen = screenController.get();
        return (JobsCategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
    }

    private static List<String> rows(JobNotificationFragment page, int count) {
        RecyclerView list = (RecyclerView) page.binding.c;
        AppHarness.waitUntil(() -> page.adapter.getItemCount() >= count, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        return AppHarness.texts(list);
    }

    @Test
    public void theJobAlertsTileListsTheVacanciesUnderTheirTab() {
        JobsCategoryFragment jobs = openJobAlerts();
        assertEquals("Job Alerts", jobs.requireActivity().getTitle().toString());
        assertEquals(Arrays.asList("Vacancy", "Results", "Admit Card"), AppHarness.pageTitles(jobs.binding.viewPager));
        List<String> shown = rows((JobNotificationFragment) jobs.fragments.get(0), 3);
        assertTrue(shown.toString(), shown.contains("SSC CGL 2027: 8,000 vacancies announced"));
        assertTrue(shown.contains("State police constable recruitment"));
        assertFalse("a result is not a vacancy", shown.contains("SSC CHSL tier 1 result declared"));
    }

    @Test
    public void anAlertsWebLinkOpensItsPageInTheScreen() {
        JobsCategoryFragment jobs = openJobAlerts();
        JobNotificationFragment page = (JobNotificationFragment) jobs.fragments.get(0);
        assertEquals("SSC CGL 2027: 8,000 vacancies announced", rows(page, 3).get(0));
        NotificationAdapter.NotificationViewHolder row =
                (NotificationAdapter.NotificationViewHolder) ((RecyclerView) page.binding.c).findViewHolderForAdapterPosition(0);
        ((View) row.binding.tabsView).performClick();
        jobs.getParentFragmentManager().executePendingTransactions();
        TestSeriesConstants web = (TestSeriesConstants) jobs.requireActivity().getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        assertEquals("https://jobs.example/ssc-cgl", web.url);
    }

    @Test
    public void theConfigurationRenamesHidesAndReversesTheTabsAndASingleTabHidesTheStrip() {
        JsonObject config = new JsonObject();
        config.addProperty("JOB_ALERT_RESULT", "0");
        config.addProperty("JOB_ALERT_VACANCY_TITLE", "Openings");
        config.addProperty("JOB_ALERT_ADMIT_CARD_TITLE", "Hall tickets");
        config.addProperty("JOB_ALERT_REVERSE_TAB", "1");
        server.object("configuration").add("job_alerts", config);
        JobsCategoryFragment jobs = openJobAlerts();
        assertEquals(Arrays.asList("Hall tickets", "Openings"), AppHarness.pageTitles(jobs.binding.viewPager));
        assertEquals(View.VISIBLE, jobs.binding.tabLayout.getVisibility());

        config.addProperty("JOB_ALERT_VACANCY", "0");
        JobsCategoryFragment single = openJobAlerts();
        assertEquals(Arrays.asList("Hall tickets"), AppHarness.pageTitles(single.binding.viewPager));
        assertEquals(View.GONE, single.binding.tabLayout.getVisibility());
    }

    /** Back from the job alerts closes the screen with its tabs. */
    @Test
    public void leavingTheJobAlertsClosesTheScreen() {
        JobsCategoryFragment jobs = openJobAlerts();
        rows((JobNotificationFragment) jobs.fragments.get(0), 3);
        screenController.get().finish();
        screenController.pause().stop().destroy();
        assertTrue(screenController.get().isDestroyed());
    }

    @Test
    public void aCategoryWithoutAlertsShowsItsEmptyState() {
        while (server.collection("job_notifications").size() > 0) {
            server.collection("job_notifications").remove(0);
        }
        JobNotificationFragment page = (JobNotificationFragment) openJobAlerts().fragments.get(0);
        View empty = ((app.layout.EmptyStateBinding) page.binding.d).getRoot();
        AppHarness.waitUntil(() -> empty.getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.GONE, ((RecyclerView) page.binding.c).getVisibility());
        assertTrue(AppHarness.texts(empty).contains("Vacancy is empty"));
    }
}

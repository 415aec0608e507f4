package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen: which variant shows, what it shows from the server, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void defaultHomeShowsTheServersSlidesAndLoadsItsCourseCategories() {
        MainActivity main = AppHarness.launchToMain();
        Fragment home = AppHarness.content(main);
        assertTrue(String.valueOf(home), home instanceof HomeFragment5);
        assertEquals("HomeFragment", home.getTag());
        HomeFragment5 fragment = (HomeFragment5) home;
        AppHarness.waitUntil(() -> fragment.sliderData != null && !fragment.sliderData.isEmpty(), 10000);
        List<String> titles = new ArrayList<>();
        for (SliderModel slide : fragment.sliderData) {
            titles.add(slide.getTitle());
        }
        assertEquals("[New batch: Foundation 2027, Scholarship test on Sunday, Free demo classes all week]", titles.toString());
        assertTrue(fragment.sliderData.get(0).getImage().startsWith(server.baseUrl() + "images/"));
        AppHarness.waitUntil(() -> fragment.courseViewModel.getCourseCategoriesFromCache().size() == 3, 5000);
        List<String> categories = new ArrayList<>();
        for (CourseCategoryItem category : fragment.courseViewModel.getCourseCategoriesFromCache()) {
            categories.add(category.getExamCategory());
        }
        assertEquals("[Foundation, Competitive Exams, Board Exams]", categories.toString());
    }

    @Test
    public void activeTilesConfigShowsTheTileHome() {
        JsonObject tiles = server.object("app_settings").getAsJsonObject("tiles");
        tiles.addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        Fragment home = AppHarness.content(main);
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        HomeFragment fragment = (HomeFragment) home;
        AppHarness.waitUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0, 5000);
        assertEquals(10, fragment.adapter.getItemCount());
        assertEquals("Paid Courses", fragment.adapter.differ.getCurrentList().get(0).getTitle());
    }

    @Test
    public void anAnswerThatRefusesTheSessionSignsTheUserOut() {
        server.fail("get/slider", 401);
        MainActivity main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(main).getString("userid", "").isEmpty(), 10000);
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(main).getString("userid", ""));
        AppHarness.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

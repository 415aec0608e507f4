package app.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.TableActivity;

import java.util.List;

import app.AppHarness;
import app.ui.HomeFragment;
import app.ui.TimetableFragment;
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
}

package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Menu;

import com.acharya.classes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomNavBuilderTest {

    @Test
    public void itemsComeOutSortedWithHomeFirstAndAtMostFive() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        BottomNavigationView view = new BottomNavigationView(context);
        List<BottomNavModel> items = new ArrayList<>(Arrays.asList(
                new BottomNavModel(4, "Alerts", BottomNavType.NOTIFICATIONS.getValue()),
                new BottomNavModel(1, "Courses", BottomNavType.MY_COURSES.getValue()),
                new BottomNavModel(3, "Me", BottomNavType.PROFILE.getValue()),
                new BottomNavModel(2, "Saved", BottomNavType.DOWNLOADS.getValue()),
                new BottomNavModel(5, "Clips", BottomNavType.SHORTS.getValue()),
                new BottomNavModel(6, "Odd", "No Such Type")));

        new BottomNavBuilder(context).populateMenu(view, items);

        Menu menu = view.getMenu();
        assertEquals(5, menu.size());
        String[] titles = {"Home", "Courses", "Saved", "Me", "Alerts"};
        int[] ids = {R.id.navigation_home, R.id.navigation_my_courses, R.id.navigation_downloads,
                R.id.navigation_profile, R.id.navigation_notifications};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            assertEquals(ids[i], menu.getItem(i).getItemId());
            assertNotNull(menu.getItem(i).getIcon());
        }
        // Home is added at position 0 and the server's items move up by one.
        assertEquals(0, items.get(0).getPosition());
        assertEquals(2, items.get(1).getPosition());

        // Called again, the menu is rebuilt rather than added to.
        new BottomNavBuilder(context).populateMenu(view, new ArrayList<>(Arrays.asList(
                new BottomNavModel(1, "Clips", BottomNavType.SHORTS.getValue()))));
        assertEquals(2, view.getMenu().size());
        assertEquals(R.id.navigation_shorts, view.getMenu().getItem(1).getItemId());
    }
}

package app.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

import java.util.List;

import app.AppHarness;
import app.ui.CategorizedBookFragment;
import app.ui.HomeFragment;
import app.ui.OnlyBooksFragment;
import app.ui.StoreFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 41, the books: the ONLY_BOOKS and CATEGORIZED_BOOKS tiles, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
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

    private StudyMaterialActivity tapTile(String type) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        HomeFragment home = (HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction(type, "Books");
        return AppHarness.follow(main, StudyMaterialActivity.class);
    }

    /** The store search lists the matching products (not courses), keeps the user signed in and opens a found product's page. */
    @Test
    public void theBooksScreensSearchListsTheStoresMatchingProductsWhoseCardOpensTheProduct() {
        StudyMaterialActivity books = tapTile("ONLY_BOOKS");
        org.robolectric.Shadows.shadowOf(books).clickMenuItem(R.id.main_search);
        com.tornevo.core.activity.StoreSearchActivity search = AppHarness.follow(books, com.tornevo.core.activity.StoreSearchActivity.class);
        search.searchText.setText("physics");
        search.searchText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHarness.waitUntil(() -> search.list.getAdapter() != null, 8000));
        search.list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        search.list.layout(0, 0, 1000, 6000);
        List<String> shown = AppHarness.texts(search.list);
        assertTrue(shown.toString(), shown.contains("Physics Formula Handbook"));
        assertTrue(shown.toString(), !shown.contains("Physics Crash Course"));
        assertEquals(AppHarness.USER_ID, new app.util2.UserSession(AppHarness.context()).getUserId());
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());

        search.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardLayout).performClick();
        StoreActivity product = AppHarness.follow(search, StoreActivity.class);
        assertEquals("Physics Formula Handbook", String.valueOf(product.getTitle()));
        search.findViewById(R.id.back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void theBooksTileShowsTheStoreAloneWithoutTabs() {
        StudyMaterialActivity books = tapTile("ONLY_BOOKS");

        OnlyBooksFragment screen = (OnlyBooksFragment) books.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        assertEquals(View.GONE, ((View) screen.binding.rootView).getVisibility());
        assertEquals(View.VISIBLE, ((View) screen.binding.imageView).getVisibility());
        assertTrue(AppHarness.waitUntil(() -> books.getSupportFragmentManager().findFragmentById(R.id.fragment_layout) instanceof StoreFragment, 5000));
        RecyclerView list = books.findViewById(R.id.storeRecycler);
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        List<String> shown = AppHarness.texts(list);
        assertTrue(shown.toString(), shown.contains("Class 10 Maths Workbook"));
    }

    @Test
    public void theCategorizedBooksTileListsTheStoresCategoriesOrItsEmptyState() {
        StudyMaterialActivity books = tapTile("CATEGORIZED_BOOKS");
        CategorizedBookFragment screen = (CategorizedBookFragment) books.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = screen.binding.recyclerView;
        AppHarness.waitUntil(() -> list.getAdapter() != null, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        assertEquals(List.of("School Books", "Formula Books"), AppHarness.texts(list));

        server.fail("get/getallproductcategory", 500);
        CategorizedBookFragment refused = (CategorizedBookFragment) tapTile("CATEGORIZED_BOOKS").getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(AppHarness.waitUntil(() -> refused.binding.container.getVisibility() == View.VISIBLE, 8000));
        assertEquals(View.GONE, refused.binding.recyclerView.getVisibility());
    }

    @Test
    public void theDrawersMyBooksRowShowsTheStoresProducts() {
        com.google.gson.JsonObject row = new com.google.gson.JsonObject();
        row.addProperty("position", 99);
        row.addProperty("title", "My Books");
        row.addProperty("type", "My Books");
        server.object("app_settings").getAsJsonArray("nav_drawer").add(row);
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, -1);
        StoreActivity store = AppHarness.follow(main, StoreActivity.class);

        RecyclerView list = store.findViewById(R.id.storeRecycler);
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        assertTrue(AppHarness.texts(list).contains("Physics Formula Handbook"));
    }
}

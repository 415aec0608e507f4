package app.pdfnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import java.util.List;

import app.AppHarness;
import app.adapter.PdfNotesAdapter;
import app.ui.PdfNotesFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 38, the dynamic PDF notes: the PDF_DYNAMIC tile, a tab for each category, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PdfNotesTest {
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

    private PDFNotesDynamicActivity openNotes() {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction("PDF_DYNAMIC", "PDF Notes");
        return AppHarness.follow(main, PDFNotesDynamicActivity.class);
    }

    /** The page of the category, once its notes are listed and laid out. */
    private static PdfNotesFragment page(PDFNotesDynamicActivity notes, String category, int count) {
        PdfNotesFragment[] found = new PdfNotesFragment[1];
        AppHarness.waitUntil(() -> {
            for (Fragment f : notes.getSupportFragmentManager().getFragments()) {
                if (f instanceof PdfNotesFragment && category.equals(((PdfNotesFragment) f).courseId)) {
                    found[0] = (PdfNotesFragment) f;
                }
            }
            return found[0] != null && found[0].adapter.getItemCount() >= count;
        }, 10000);
        RecyclerView list = (RecyclerView) found[0].binding.mainLayout;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        return found[0];
    }

    /** The text row of the note whose title is given. */
    private static PdfNotesAdapter.TextViewHolder row(PdfNotesFragment page, String title) {
        RecyclerView list = (RecyclerView) page.binding.mainLayout;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof PdfNotesAdapter.TextViewHolder
                    && title.equals(((TextView) ((PdfNotesAdapter.TextViewHolder) holder).binding.iconView).getText().toString())) {
                return (PdfNotesAdapter.TextViewHolder) holder;
            }
        }
        throw new AssertionError("No row " + title);
    }

    @Test
    public void thePdfNotesTileShowsACategorysNotesAndAFreeNoteOpensInTheReader() {
        PDFNotesDynamicActivity notes = openNotes();
        assertTrue(AppHarness.waitUntil(() -> notes.screen.tabs.getTabCount() == 3, 10000));
        assertEquals("Physics", notes.screen.tabs.getTabAt(0).getText().toString());
        assertEquals("Biology", notes.screen.tabs.getTabAt(2).getText().toString());
        PdfNotesFragment physics = page(notes, "Physics", 2);
        List<String> shown = AppHarness.texts((View) physics.binding.mainLayout);
        assertTrue(shown.toString(), shown.containsAll(List.of("Kinematics Notes", "Laws of Motion Notes")));
        assertTrue("another category's note", !shown.contains("Organic Chemistry Notes"));

        PdfNotesAdapter.TextViewHolder free = row(physics, "Kinematics Notes");
        assertEquals(View.GONE, free.binding.browseCourseView.getVisibility());
        free.binding.imageView.performClick();
        Intent reader = shadowOf(notes).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(reader.getStringExtra("url").endsWith("files/pdf-note-401.pdf"));
    }

    /**
     * A paid note's Buy opens its sheet, whose price is ordered (item type 4) and charged in
     * paise; once the gateway reports the payment the note is listed as bought.
     */
    @Test
    public void aPaidNoteShowsItsPriceAndDemoAndItsBuyOrdersAndChargesTheSheetsPrice() {
        PDFNotesDynamicActivity notes = openNotes();
        PdfNotesAdapter.TextViewHolder paid = row(page(notes, "Physics", 2), "Laws of Motion Notes");
        assertEquals(View.VISIBLE, paid.binding.titleView.getVisibility());
        assertTrue(paid.binding.titleView.getText().toString().endsWith(" 199"));
        assertTrue(((TextView) paid.binding.subtitleView).getText().toString().endsWith(" 149"));
        assertEquals(View.GONE, paid.binding.imageView.getVisibility());

        ((View) paid.binding.priceLayoutParent).performClick();
        Intent demo = shadowOf(notes).getNextStartedActivity();
        assertTrue(demo.getStringExtra("url").endsWith("files/pdf-note-402-demo.pdf"));

        paid.binding.browseCourseView.performClick();
        assertTrue(notes.paymentDialog.isShowing());
        assertEquals("Laws of Motion Notes", notes.paymentsBinding.title.getText().toString());
        assertEquals("₹ 149.00", notes.paymentsBinding.price.getText().toString());
        // The progress dialog's spinner would run frames for ever while vsync moves the clock on.
        ShadowChoreographer.setPaused(true);
        notes.paymentsBinding.razorpayLayout.performClick();
        assertTrue(AppHarness.waitUntil(() -> shadowOf(notes).peekNextStartedActivity() != null, 20000));
        JsonObject order = server.collection("orders").get(0).getAsJsonObject();
        assertEquals("4", order.get("itemtype").getAsString());
        assertEquals("149", order.get("amount").getAsString());
        assertEquals(14900, AppHarness.charged(shadowOf(notes).getNextStartedActivity()), 0.001);
        assertEquals(0, server.hits("post/purchaseapiv5"));

        notes.onPaymentSuccess("pay_test_1");
        assertTrue(AppHarness.waitUntil(() -> AppHarness.purchasesMade(server) == 1, 20000));
        ShadowChoreographer.setPaused(false);
        assertEquals(View.GONE, row(page(openNotes(), "Physics", 2), "Laws of Motion Notes").binding.browseCourseView.getVisibility());
    }

    /** The category (tab) that the home strip's card at the position opens, once the strip has count cards. */
    private static String openedCategory(MainActivity main, int strip, int count, int position) {
        RecyclerView list = main.findViewById(strip);
        assertTrue(AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 3000, 1000);
        list.getChildAt(position).performClick();
        PDFNotesDynamicActivity notes = AppHarness.follow(main, com.tornevo.core.activity.PDFDynamicCategoryActivity.class);
        assertTrue(AppHarness.waitUntil(() -> notes.screen.tabs.getTabCount() == 1, 10000));
        return notes.screen.tabs.getTabAt(0).getText().toString();
    }

    /**
     * The main screen's strips of note categories (PdfCategoryAdapter) and study material categories (CategoryAdapter): a
     * category opens its notes alone; the study strip lists the categories of the notes its category screen lists.
     */
    @Test
    public void theHomesCategoryStripsOpenTheNotesOfOneCategory() {
        MainActivity main = AppHarness.launchToMain();
        assertEquals("Biology", openedCategory(main, com.acharya.classes.R.id.pdf_category_strip, 3, 2));
        assertEquals(View.VISIBLE, main.findViewById(com.acharya.classes.R.id.home_strips).getVisibility());
        assertEquals("Biology", openedCategory(main, com.acharya.classes.R.id.study_category_strip, 3, 2));
        main.binding.bottomNavigation.setSelectedItemId(com.acharya.classes.R.id.navigation_notifications);
        AppHarness.waitUntil(() -> main.findViewById(com.acharya.classes.R.id.home_strips).getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, main.findViewById(com.acharya.classes.R.id.home_strips).getVisibility());
    }

    /** The category's notes page recreated by the system (a rotation) lists that category's notes again. */
    @Test
    public void aCategorysNotesComeBackAfterARotation() {
        org.robolectric.android.controller.ActivityController<PDFNotesDynamicActivity> notes =
                org.robolectric.Robolectric.buildActivity(PDFNotesDynamicActivity.class, openNotes().getIntent()).setup();
        page(notes.get(), "Physics", 2);
        notes.recreate();
        List<String> shown = AppHarness.texts((View) page(notes.get(), "Physics", 2).binding.mainLayout);
        assertTrue(shown.toString(), shown.containsAll(List.of("Kinematics Notes", "Laws of Motion Notes")));
    }

    /** Scrolling at the list's end while the next page loads asks for that page once: its notes are listed once. */
    @Test
    public void theNextPageIsListedOnceHoweverOftenTheListScrollsWhileItLoads() {
        JsonObject note = server.collection("pdf_notes").get(0).getAsJsonObject();
        for (int i = 1; i <= 10; i++) {
            JsonObject more = note.deepCopy();
            more.addProperty("id", String.valueOf(410 + i));
            more.addProperty("title", "Physics Notes " + i);
            server.collection("pdf_notes").add(more);
        }
        PdfNotesFragment physics = page(openNotes(), "Physics", 10);
        RecyclerView list = (RecyclerView) physics.binding.mainLayout;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 600);
        list.scrollBy(0, 100000);
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        AppHarness.waitUntil(() -> false, 1000);
        assertEquals(12, physics.adapter.getItemCount());
    }

    @Test
    public void noCategoriesOrARefusedListShowTheNoDataState() {
        server.fail("get/notes2_list", 500);
        PDFNotesDynamicActivity refused = openNotes();
        PdfNotesFragment physics = page(refused, "Physics", 0);
        AppHarness.waitUntil(() -> ((View) physics.binding.root).getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.GONE, ((View) physics.binding.mainLayout).getVisibility());

        while (server.collection("pdf_notes").size() > 0) {
            server.collection("pdf_notes").remove(0);
        }
        PDFNotesDynamicActivity empty = openNotes();
        assertTrue(AppHarness.waitUntil(() -> empty.screen.emptyText.getVisibility() == View.VISIBLE, 8000));
        assertEquals("No data available", empty.screen.emptyText.getText().toString());
        assertEquals(0, empty.screen.tabs.getTabCount());
    }
}

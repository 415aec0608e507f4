package app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;

import java.util.List;

import app.AppHarness;
import app.ui.StudyMaterialFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Jobs 38-40: study material, e-books, notes, syllabus and mock-test papers; the PDF reader; downloads. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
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

    /** Opens the tile home and taps the tile of the given type. */
    private MainActivity tapTile(String type) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction(type, type);
        return main;
    }

    /** The texts of the list once it has laid out its rows. */
    private static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return AppHarness.texts(list);
    }

    private StudyMaterialFragment studyMaterial() {
        StudyMaterialActivity screen = AppHarness.follow(tapTile("STUDY_MATERIAL"), StudyMaterialActivity.class);
        StudyMaterialFragment list = (StudyMaterialFragment) screen.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        AppHarness.waitUntil(() -> list.adapter != null || list.noDataText.getText().toString().contains("server"), 10000);
        return list;
    }

    @Test
    public void job38TheStudyMaterialTileListsTheStudyMaterial() {
        StudyMaterialFragment list = studyMaterial();
        assertTrue("the home's e-book strip and the list", AppHarness.waitUntil(() -> server.hits("get/studymaterialbytype") == 2, 5000));
        assertTrue(rows(list.eBookList).containsAll(List.of("Physics Formula Sheet", "Chemistry Revision Notes", "Biology Diagrams Booklet")));
    }

    /** The main screen's e-book strip (StudyEbookAdapter): a free e-book opens in the reader; a paid one shows its price and opens the payment sheet. */
    @Test
    public void job38TheHomesEbookStripOpensAFreeBookAndOffersAPaidOne() {
        MainActivity main = AppHarness.launchToMain();
        RecyclerView strip = main.findViewById(com.acharya.classes.R.id.ebook_strip);
        assertTrue(AppHarness.waitUntil(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 2, 10000));
        strip.measure(0, 0);
        strip.layout(0, 0, 3000, 1000);
        assertTrue(AppHarness.texts(strip).containsAll(List.of("NCERT Physics Class 11", "Organic Chemistry Made Easy")));
        strip.getChildAt(0).performClick();
        android.content.Intent reader = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(reader.getStringExtra("url").endsWith("files/material-311.pdf"));

        strip.getChildAt(1).performClick();
        assertTrue(main.paymentDialog.isShowing());
        assertEquals("Organic Chemistry Made Easy", main.paymentsBinding.title.getText().toString());
        assertTrue(AppHarness.texts(strip.getChildAt(1)).contains("Rs 399"));
        assertEquals(0, server.hits("post/purchaseapiv5"));
    }

    /** Taps the View PDF (or Buy) button of the row whose title is given. */
    private static void tapRow(StudyMaterialFragment list, String title, boolean buy) {
        app.adapter.StudyListAdapter.StudyRowViewHolder row = row(list, title);
        (buy ? row.binding.buyButton : row.binding.viewButton).performClick();
    }

    /** The row whose title is given. */
    private static app.adapter.StudyListAdapter.StudyRowViewHolder row(StudyMaterialFragment list, String title) {
        rows(list.eBookList);
        for (int i = 0; i < list.eBookList.getChildCount(); i++) {
            app.adapter.StudyListAdapter.StudyRowViewHolder row = (app.adapter.StudyListAdapter.StudyRowViewHolder) list.eBookList.getChildViewHolder(list.eBookList.getChildAt(i));
            if (title.equals(((android.widget.TextView) row.binding.itemName).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("No row " + title);
    }

    @Test
    public void job38TheMockTestTileListsTheMockTestPapers() {
        com.tornevo.core.activity.MockTestPDFActivity screen = AppHarness.follow(tapTile("MOCK_TEST_PDF"), com.tornevo.core.activity.MockTestPDFActivity.class);
        app.ui.MockTestPdfFragment papers = (app.ui.MockTestPdfFragment) screen.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> papers.adapter != null && papers.adapter.getItemCount() == 2, 10000));
        assertTrue(rows(papers.recyclerView).containsAll(List.of("NEET Mock Test Paper 1", "NEET Mock Test Paper 2")));
    }

    @Test
    public void job38TheDrawersSyllabusRowListsTheSyllabus() {
        com.google.gson.JsonObject row = new com.google.gson.JsonObject();
        row.addProperty("position", 99);
        row.addProperty("title", "Exam Syllabus");
        row.addProperty("type", "Syllabus");
        server.object("app_settings").getAsJsonArray("nav_drawer").add(row);
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, -1);
        SyllabusActivity screen = AppHarness.follow(main, SyllabusActivity.class);
        assertEquals("Exam Syllabus", String.valueOf(screen.getTitle()));
        app.ui.SyllabusFragment syllabus = (app.ui.SyllabusFragment) screen.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.texts(syllabus.getView()).contains("JEE Main 2025 Syllabus"), 10000));
        assertTrue(AppHarness.texts(syllabus.getView()).contains("NEET 2025 Syllabus"));
    }

    @Test
    public void job38TheNotesTileShowsATabForEachCategory() {
        com.tornevo.core.activity.NoteActivity notes = AppHarness.follow(tapTile("NOTES"), com.tornevo.core.activity.NoteActivity.class);
        assertTrue(AppHarness.waitUntil(() -> notes.screen.tabs.getTabCount() == 2, 10000));
        assertEquals("Physics", notes.screen.tabs.getTabAt(0).getText().toString());
        assertEquals("Chemistry", notes.screen.tabs.getTabAt(1).getText().toString());
        app.ui.NoteFragment physics = (app.ui.NoteFragment) notes.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppHarness.waitUntil(() -> physics.noteAdapter != null, 10000));
        assertTrue(rows(physics.notesList).containsAll(List.of("Kinematics Class Notes", "Electrostatics Class Notes")));
    }

    /** The notes screen recreated by the system (a rotation) lists its first category's notes again. */
    @Test
    public void theNotesComeBackAfterARotation() {
        android.content.Intent opened = AppHarness.follow(tapTile("NOTES"), com.tornevo.core.activity.NoteActivity.class).getIntent();
        org.robolectric.android.controller.ActivityController<com.tornevo.core.activity.NoteActivity> screen = org.robolectric.Robolectric.buildActivity(com.tornevo.core.activity.NoteActivity.class, opened).setup();
        assertTrue(AppHarness.waitUntil(() -> screen.get().getSupportFragmentManager().getFragments().size() == 2, 10000));
        screen.recreate();
        app.ui.NoteFragment physics = (app.ui.NoteFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppHarness.waitUntil(() -> physics.noteAdapter != null, 10000));
        assertTrue(rows(physics.notesList).containsAll(List.of("Kinematics Class Notes", "Electrostatics Class Notes")));
    }

    @Test
    public void anEmptyListAndAServerErrorAreSaidSo() {
        for (com.google.gson.JsonElement item : server.collection("study_material")) {
            item.getAsJsonObject().addProperty("type", "10");
        }
        StudyMaterialActivity ebooks = AppHarness.follow(tapTile("E_BOOKS"), StudyMaterialActivity.class);
        app.ui.EbookFragment list = (app.ui.EbookFragment) ebooks.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> "No data available".equals(list.noDataText.getText().toString()), 10000));
        assertEquals(View.GONE, list.recyclerView.getVisibility());

        server.fail("get/studymaterialbytype", 500);
        StudyMaterialFragment material = studyMaterial();
        assertEquals("No response from server", material.noDataText.getText().toString());
    }

    /** The e-books screen recreated by the system (a rotation) lists the e-books again. */
    @Test
    public void theEbooksComeBackAfterARotation() {
        android.content.Intent opened = AppHarness.follow(tapTile("E_BOOKS"), StudyMaterialActivity.class).getIntent();
        org.robolectric.android.controller.ActivityController<StudyMaterialActivity> screen = org.robolectric.Robolectric.buildActivity(StudyMaterialActivity.class, opened).setup();
        screen.recreate();
        app.ui.EbookFragment list = (app.ui.EbookFragment) screen.get().getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        assertTrue(AppHarness.waitUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2, 10000));
        assertTrue(rows(list.recyclerView).containsAll(List.of("NCERT Physics Class 11", "Organic Chemistry Made Easy")));
    }

    /**
     * A paid item's Buy: the sheet's price is ordered (item type 2) and charged in paise; the item
     * stays unpaid until the gateway reports the payment, and then the list offers it to read.
     */
    @Test
    public void aPaidItemIsOrderedAndChargedAtItsSheetsPriceAndBoughtOnlyOnceThePaymentIsReported() {
        StudyMaterialFragment list = studyMaterial();
        tapRow(list, "Chemistry Revision Notes", true);
        StudyMaterialActivity screen = (StudyMaterialActivity) list.getActivity();
        assertTrue(screen.paymentDialog.isShowing());
        assertEquals("Chemistry Revision Notes", screen.paymentsBinding.title.getText().toString());
        assertEquals("₹ 149.00", screen.paymentsBinding.price.getText().toString());
        // The progress dialog's spinner would run frames for ever while vsync moves the clock on.
        ShadowChoreographer.setPaused(true);
        screen.paymentsBinding.razorpayLayout.performClick();
        assertTrue(!screen.paymentDialog.isShowing());
        assertTrue(AppHarness.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 20000));
        JsonObject order = server.collection("orders").get(0).getAsJsonObject();
        assertEquals("2", order.get("itemtype").getAsString());
        assertEquals("149", order.get("amount").getAsString());
        assertEquals(14900, AppHarness.charged(shadowOf(screen).getNextStartedActivity()), 0.001);
        assertEquals(0, server.hits("post/purchaseapiv5"));
        assertTrue(AppHarness.purchasesMade(server) == 0);

        screen.onPaymentSuccess("pay_test_1");
        assertTrue(AppHarness.waitUntil(() -> AppHarness.purchasesMade(server) == 1, 20000));
        ShadowChoreographer.setPaused(false);
        app.adapter.StudyListAdapter.StudyRowViewHolder bought = row(studyMaterial(), "Chemistry Revision Notes");
        assertEquals(View.GONE, bought.binding.buyButton.getVisibility());
        assertEquals(screen.getString(com.acharya.classes.R.string.view_pdf), ((android.widget.TextView) bought.binding.viewButton).getText().toString());
    }

    private PdfViewerActivity readPhysicsSheet() {
        StudyMaterialFragment list = studyMaterial();
        tapRow(list, "Physics Formula Sheet", false);
        PdfViewerActivity reader = AppHarness.follow(list.getActivity(), PdfViewerActivity.class);
        assertTrue(AppHarness.waitUntil(() -> server.hits("files/material-301.pdf") == 1 && reader.pdfFile != null, 10000));
        return reader;
    }

    /** The PDF renderer's native library does not load under Robolectric: the reader takes its error path. */
    @Test
    public void job39AFreeItemsPdfIsFetchedAndOpensInTheWebWhenTheRendererFails() {
        server.object("configuration").getAsJsonObject("basic").addProperty("OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR", "1");
        PdfViewerActivity reader = readPhysicsSheet();
        com.tornevo.core.activity.PdfWebViewActivity web = AppHarness.follow(reader, com.tornevo.core.activity.PdfWebViewActivity.class);
        assertEquals(server.baseUrl() + "files/material-301.pdf", web.pdfUrl);
    }

    /** The web reader shows a PDF that its page hands over in the document viewer; its download button keeps the PDF. */
    @Test
    public void job39TheWebReaderShowsAHandedOverPdfAndDownloadsIt() {
        server.object("configuration").getAsJsonObject("basic").addProperty("OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR", "1");
        com.tornevo.core.activity.PdfWebViewActivity web = AppHarness.follow(readPhysicsSheet(), com.tornevo.core.activity.PdfWebViewActivity.class);
        org.robolectric.shadows.ShadowWebView page = org.robolectric.Shadows.shadowOf(web.binding.webView);
        page.getDownloadListener().onDownloadStart(web.pdfUrl, "", "", "application/pdf", 0);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + android.net.Uri.encode(web.pdfUrl), page.getLastLoadedUrl());
        web.binding.fab.performClick();
        com.tornevo.core.activity.DownloadsActivity downloads = AppHarness.follow(web, com.tornevo.core.activity.DownloadsActivity.class);
        assertTrue(AppHarness.waitUntil(() -> AppHarness.texts(downloads.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host).getView()).contains("Physics Formula Sheet"), 10000));
    }

    @Test
    public void withoutTheWebFallbackTheReaderShowsItsError() {
        PdfViewerActivity reader = readPhysicsSheet();
        assertTrue(AppHarness.waitUntil(() -> reader.binding.errorText.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, reader.binding.progressBar.getVisibility());
        assertEquals(null, org.robolectric.Shadows.shadowOf(reader).peekNextStartedActivity());
    }

    /** The reader's options button opens the page-by-page viewer, which fetches the PDF and shows its 3 pages in its pager. */
    @Test
    public void job39TheReadersOptionsOpenThePageViewerWithTheFetchedPdf() {
        PdfViewerActivity reader = readPhysicsSheet();
        reader.binding.optionsFab.performClick();
        com.tornevo.core.activity.NewPDFViewerActivity pages = AppHarness.follow(reader, com.tornevo.core.activity.NewPDFViewerActivity.class);
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) pages.binding.detailCard;
        assertTrue(AppHarness.waitUntil(() -> pager.getAdapter() != null, 10000));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, server.hits("files/material-301.pdf"));
        assertEquals(android.view.View.GONE, ((android.view.View) pages.binding.timeText).getVisibility());
        assertEquals(android.view.View.VISIBLE, pages.binding.cardView.getVisibility());
        assertEquals("Physics Formula Sheet", pages.getTitle().toString());
    }

    /** The orientation button's icons are the fixed drawable ids in PdfViewerClickListener2. */
    @Test
    public void job39TheOrientationButtonTurnsTheReaderToLandscapeAndBack() {
        PdfViewerActivity reader = readPhysicsSheet();
        reader.binding.orientationButton.performClick();
        assertEquals(6, reader.getRequestedOrientation());
        reader.binding.orientationButton.performClick();
        assertEquals(-1, reader.getRequestedOrientation());
    }

    @Test
    public void job40TheReadersDownloadButtonKeepsThePdfInTheDownloads() {
        PdfViewerActivity reader = readPhysicsSheet();
        // Read within a course that runs to a date: the kept PDF expires at its end (23:59:59 +05:30).
        com.google.gson.JsonObject course = BackendServer.find(server.collection("courses"), "id", "2");
        course.addProperty("expiry_date", "2099-12-31");
        reader.courseViewModel.setSelectedCourse(new com.google.gson.Gson().fromJson(course, com.tornevo.core.model.CourseModel.class));
        reader.binding.downloadButton.performClick();
        com.tornevo.core.activity.DownloadsActivity downloads = AppHarness.follow(reader, com.tornevo.core.activity.DownloadsActivity.class);
        app.ui.DownloadFragment tabs = (app.ui.DownloadFragment) downloads.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        assertEquals(List.of("Video", "PDFs"), tabs.tabTitles);
        assertTrue(AppHarness.waitUntil(() -> server.hits("files/material-301.pdf") == 2, 10000));
        assertTrue(AppHarness.waitUntil(() -> AppHarness.texts(tabs.getView()).contains("Physics Formula Sheet"), 10000));
        // The done row shows its action, Remove and its status; a download's progress and the no-download message stay hidden.
        List<String> shown = AppHarness.texts(tabs.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Remove", "Done", "View pdf")));
        assertTrue(shown.toString(), !shown.contains("Action") && !shown.contains("Percent progress: 100") && !shown.contains("No download message")
                && !shown.contains("Renew"));
    }

    @Test
    public void theDrawersAndTheBottomBarsDownloadsShowTheTabsTheConfigurationAllows() {
        server.object("configuration").getAsJsonObject("basic").addProperty("PDF_IN_DOWNLOADS", "0");
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, 2);
        com.tornevo.core.activity.DownloadsActivity downloads = AppHarness.follow(main, com.tornevo.core.activity.DownloadsActivity.class);
        app.ui.DownloadFragment tabs = (app.ui.DownloadFragment) downloads.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        assertEquals(List.of("Video"), tabs.tabTitles);
        main.binding.bottomNavigation.setSelectedItemId(com.acharya.classes.R.id.navigation_downloads);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.DownloadFragment, 5000);
        assertEquals(List.of("Video"), ((app.ui.DownloadFragment) AppHarness.content(main)).tabTitles);
    }

    /** A kept PDF whose file is gone (StaleDownloadCleaner) is left out of the PDFs tab and forgotten. */
    @Test
    public void aKeptPdfWhoseFileIsGoneIsForgotten() {
        PdfViewerActivity reader = readPhysicsSheet();
        reader.binding.downloadButton.performClick();
        AppHarness.follow(reader, com.tornevo.core.activity.DownloadsActivity.class);
        List<List<com.tonyodev.fetch2.Download>> kept = new java.util.ArrayList<>();
        com.tornevo.core.Appx.downloadManager.getDownloadsInGroup(1590154417, kept::add);
        assertTrue(AppHarness.waitUntil(() -> !kept.isEmpty() && kept.get(0).size() == 1, 10000));
        assertEquals(1, new com.tornevo.core.viewmodel.NewDownloadViewModel(reader.getApplication()).getNewDownloadModelList("PDF_DOWNLOAD_LIST").size());
        assertTrue(new java.io.File(kept.get(0).get(0).getFile()).delete());

        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, 2);
        com.tornevo.core.activity.DownloadsActivity downloads = AppHarness.follow(main, com.tornevo.core.activity.DownloadsActivity.class);
        kept.clear();
        assertTrue(AppHarness.waitUntil(() -> {
            com.tornevo.core.Appx.downloadManager.getDownloadsInGroup(1590154417, kept::add);
            return !kept.isEmpty() && kept.get(kept.size() - 1).isEmpty();
        }, 10000));
        assertTrue(new com.tornevo.core.viewmodel.NewDownloadViewModel(main.getApplication()).getNewDownloadModelList("PDF_DOWNLOAD_LIST").isEmpty());
        assertTrue(!AppHarness.texts(AppHarness.root(downloads)).contains("Physics Formula Sheet"));
    }
}

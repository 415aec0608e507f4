package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;

import com.acharya.classes.R;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StockTrackerWebViewActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 56-59: the eligibility calculator, quick links, the QR unlock and the stock tracker. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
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

    private EligibilityCalculatorActivity calculatorFromTheDrawer() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, "Eligibility Calculator");
        return AppHarness.follow(main, EligibilityCalculatorActivity.class);
    }

    private static void answer(EligibilityCalculatorActivity calculator, int years, int attempt) {
        calculator.dobInput.setText(LocalDate.now().minusYears(years).minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        AppHarness.tap(calculator, R.string.next);
        RadioGroup attempts = (RadioGroup) ((android.view.ViewGroup) calculator.resultView).getChildAt(1);
        attempts.check(attempts.getChildAt(attempt).getId());
        AppHarness.tap(calculator, R.string.check_eligibility);
    }

    @Test
    public void theCalculatorListsWhatTheAgeAndAttemptsAllow() {
        EligibilityCalculatorActivity calculator = calculatorFromTheDrawer();
        answer(calculator, 18, 1);
        EligibilityCalculatorResultActivity result = AppHarness.follow(calculator, EligibilityCalculatorResultActivity.class);
        assertTrue(AppHarness.waitUntil(() -> result.resultList.getAdapter() != null, 10000));
        app.adapter.EligibilityAdapter shown = (app.adapter.EligibilityAdapter) result.resultList.getAdapter();
        assertEquals(2, shown.getItemCount());
        assertEquals("Physics Crash Course", shown.eligibilityList.get(0).getTitle());
        assertEquals("NEET Mock Test Series", shown.eligibilityList.get(1).getTitle());
    }

    @Test
    public void nothingMatchesAnOverAgeStudent() {
        EligibilityCalculatorActivity calculator = calculatorFromTheDrawer();
        AppHarness.tap(calculator, R.string.next);
        assertEquals(View.VISIBLE, calculator.dobInput.getVisibility());
        answer(calculator, 40, 0);
        EligibilityCalculatorResultActivity result = AppHarness.follow(calculator, EligibilityCalculatorResultActivity.class);
        assertTrue(AppHarness.waitUntil(() -> result.emptyText.getVisibility() == View.VISIBLE, 10000));
        assertEquals(1, server.hits("get/eligible_items"));
    }

    /** Opens the tile home and taps the tile of the given type. */
    private static MainActivity tapTile(BackendServer server, String type) {
        server.object("app_settings").getAsJsonObject("tiles").addProperty("is_active", 1);
        MainActivity main = AppHarness.launchToMain();
        app.ui.HomeFragment home = (app.ui.HomeFragment) AppHarness.content(main);
        AppHarness.waitUntil(() -> home.adapter != null && home.adapter.getItemCount() > 0, 5000);
        home.adapter.listener.onItemAction(type, type);
        return main;
    }

    @Test
    public void theQuickLinksTileListsTheServersLinks() {
        QuickLinksActivity links = AppHarness.follow(tapTile(server, "QUICK_LINKS"), QuickLinksActivity.class);
        assertTrue(AppHarness.waitUntil(() -> links.adapter.getItemCount() == 3, 10000));
        assertEquals("Previous papers", ((com.tornevo.core.model.QuickLinkDataModel) links.adapter.quickLinks.get(1)).getTitle());
    }

    @Test
    public void aScannedQrCodeUnlocksItsCourseAndAnUnknownOneNothing() throws Exception {
        QRScannerActivity scanner = AppHarness.follow(tapTile(server, "QR_CODE"), QRScannerActivity.class);
        scan(scanner, "QR-NONE");
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/qr_code_validation") == 1 && scanner.scanButton.isEnabled(), 10000));
        assertTrue(!BackendServer.find(server.collection("users"), "id", "101").has("unlocked"));

        scan(scanner, "QR-PHY-2024");
        assertTrue(AppHarness.waitUntil(() -> "Unlocked: Physics Crash Course".equals(scanner.resultText.getText().toString()), 10000));
        assertEquals("2", BackendServer.find(server.collection("users"), "id", "101").getAsJsonArray("unlocked").get(0).getAsString());
    }

    @Test
    public void theStockSearchListsTheMatchingCompaniesAndOpensOne() {
        MainActivity main = AppHarness.launchToMain();
        // HomeFragment3's STOCK_TRACKER tile, the one start of the tracker (no built home shows it).
        main.startActivity(new android.content.Intent(main, StockTrackerActivity.class).putExtra("title", "Stock Tracker"));
        StockTrackerActivity tracker = AppHarness.follow(main, StockTrackerActivity.class);
        android.widget.EditText search = (android.widget.EditText) tracker.binding.subtitleView;
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, server.hits("get/get_stock_companies"));
        search.setText("acme");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHarness.waitUntil(() -> tracker.companyAdapter.getItemCount() == 2, 10000));
        androidx.recyclerview.widget.RecyclerView rows = tracker.findViewById(R.id.companies);
        AppHarness.waitUntil(() -> rows.getChildCount() == 2, 5000);
        assertEquals(java.util.Arrays.asList("Acme Steel Ltd", "Acme Textiles"), AppHarness.texts(rows));
        rows.getChildAt(0).performClick();
        assertEquals("1", AppHarness.follow(tracker, StockTrackerWebViewActivity.class).getIntent().getStringExtra("id"));
    }

    /** Plays the camera app: answers the scanner's photo request with a photo of the code. */
    private static void scan(QRScannerActivity scanner, String code) throws Exception {
        scanner.scanButton.performClick();
        android.content.Intent request = org.robolectric.Shadows.shadowOf(scanner).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                photo.setPixel(x, y, matrix.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
            }
        }
        org.robolectric.Shadows.shadowOf(scanner).receiveResult(request, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("data", photo));
    }
}

package app.folderbuying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CustomOrderModel;

import java.util.List;

import app.AppHarness;
import app.ui.FolderAllCoursesFragment;
import app.ui.HomeFragment5;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Jobs 11-12 and 17: buying a folder course from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseBuyingTest {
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

    static List<String> texts(View root, String expected) {
        AppHarness.waitUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 4000);
            return AppHarness.texts(root).contains(expected);
        }, 8000);
        return AppHarness.texts(root);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Folder Subscriptions (bottom bar) -> the Buy button of the unbought course -> its detail page. */
    private FolderCourseDetailActivity openDetail(String name) {
        JsonObject item = new JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", "Folder Subscriptions");
        item.addProperty("type", "Folder Subscriptions");
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
        main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> main.courseViewModel.getCourseCategoriesFromCache().size() == 3, 8000);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_folder_subscriptions);
        AppHarness.waitUntil(() -> false, 200);
        Fragment page = AppHarness.content(main);
        assertTrue(page instanceof FolderAllCoursesFragment);
        RecyclerView courses = page.requireView().findViewById(R.id.course_recycler);
        texts(courses, name);
        for (int i = 0; i < courses.getChildCount(); i++) {
            if (AppHarness.texts(courses.getChildAt(i)).contains(name)) {
                courses.getChildAt(i).findViewById(R.id.buy).performClick();
            }
        }
        return next(main, FolderCourseDetailActivity.class);
    }

    @Test
    public void job17AnUnboughtFolderCourseIsBoughtFromItsDetailPage() {
        FolderCourseDetailActivity detail = openDetail("NEET Folder Course");
        List<String> shown = texts(AppHarness.root(detail), "NEET Folder Course");
        assertTrue(String.valueOf(shown), shown.contains("NEET Folder Course with live and recorded classes."));
        detail.findViewById(R.id.course_detail_buy).performClick();
        AppHarness.waitUntil(() -> false, 200);
        assertTrue(detail.paymentDialog.isShowing());

        // The sheet's coupon box, then the pay button: the order is for the folder course, at its coupon price.
        detail.paymentsBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, detail.paymentsBinding.couponLayout.getVisibility());
        detail.paymentsBinding.couponText.setText("SAVE10");
        detail.paymentsBinding.submitCoupon.performClick();
        AppHarness.waitUntil(() -> detail.paymentsBinding.discountLayout.getVisibility() == View.VISIBLE, 8000);
        assertEquals("SAVE10", detail.paymentViewModel.getDiscount().getCouponCode());
        // The progress dialog's spinner would run frames for ever while vsync moves the clock on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        detail.paymentsBinding.razorpayLayout.performClick();
        assertTrue(!detail.paymentDialog.isShowing());
        // The checkout opens, holding the order to pay, once the stand-in has created the order.
        assertTrue(AppHarness.waitUntil(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null, 20000));
        CustomOrderModel order = detail.paymentViewModel.getCurrentOrderModel();
        assertEquals(List.of(6, 10), List.of(order.getItemId(), order.getItemType()));
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(0, server.hits("post/purchaseapiv5"));
    }

    @Test
    public void anAadhaarGatedCourseIsNotSoldWithoutTheUsersDetailsAndInstalmentsOpenTheirPage() {
        JsonObject neet = BackendServer.find(server.collection("courses"), "id", "6");
        neet.addProperty("is_aadhar_mandatory", "1");
        neet.addProperty("show_emi_pay", 1);
        FolderCourseDetailActivity detail = openDetail("NEET Folder Course");
        detail.findViewById(R.id.course_detail_buy).performClick();
        assertEquals("Aadhaar Verification is incomplete", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, detail.paymentDialog);

        View instalments = detail.findViewById(R.id.installment_buy);
        assertEquals(View.VISIBLE, instalments.getVisibility());
        instalments.performClick();
        assertEquals(com.tornevo.core.activity.CourseInstallmentActivity.class.getName(),
                Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.preferences.getString("COURSE_INSTALLMENT_MODEL", "").contains("NEET Folder Course"));
    }

    /** Job 14: the instalment page takes only the next consecutive instalments and orders the course at their total. */
    @Test
    public void job14TheInstalmentPageOrdersTheChosenConsecutiveInstalments() {
        JsonObject neet = BackendServer.find(server.collection("courses"), "id", "6");
        neet.addProperty("show_emi_pay", 1);
        neet.add("installation_models", com.google.gson.JsonParser.parseString("[{\"ins_no\": 1, \"ins_price\": \"400\", \"ins_ispaid\": 1},"
                + "{\"ins_no\": 2, \"ins_price\": \"350\", \"ins_canselect\": 1}, {\"ins_no\": 3, \"ins_price\": \"250\", \"ins_canselect\": 1}]"));
        FolderCourseDetailActivity detail = openDetail("NEET Folder Course");
        detail.findViewById(R.id.installment_buy).performClick();
        com.tornevo.core.activity.CourseInstallmentActivity page = next(detail, com.tornevo.core.activity.CourseInstallmentActivity.class);
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        texts(list, "Installment No : 3");
        list.getChildAt(2).performClick();
        assertEquals("Only consecutive installments can be selected", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        AppHarness.tap(page, R.string.pay_now);

        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        page.paymentDialogBinding.razorpayLayout.performClick();
        AppHarness.waitUntil(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null, 20000);
        assertEquals("com.razorpay.CheckoutActivity", Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("6", server.collection("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals("2,3", app.util2.AppUtils.getSelectedInstallments());
        // The order is for the chosen instalments, at their total.
        assertEquals("2,3", server.collection("orders").get(0).getAsJsonObject().get("installment_no").getAsString());
        assertEquals("600", server.collection("orders").get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals(60000.0, Double.parseDouble(page.paymentViewModel.getCurrentOrderModel().getPrice()), 0.001);
    }

    /** The first view under view that has a click listener. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The drawer's Feed row -> the feed's folder course post -> that course's detail page. */
    private FolderNewCourseDetailActivity openFromFeed() {
        main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, -1);
        FeedActivity feed = next(main, FeedActivity.class);
        View root = AppHarness.root(feed);
        texts(root, "JEE Folder Course: admissions open");
        RecyclerView posts = root.findViewById(R.id.feed_recycler);
        for (int i = 0; i < posts.getChildCount(); i++) {
            if (AppHarness.texts(posts.getChildAt(i)).contains("JEE Folder Course: admissions open")) {
                clickable(posts.getChildAt(i)).performClick();
            }
        }
        return next(feed, FolderNewCourseDetailActivity.class);
    }

    @Test
    public void job17AFolderCoursePostOffersItsBookBeforeThePaymentSheet() {
        FolderNewCourseDetailActivity detail = openFromFeed();
        List<String> shown = texts(AppHarness.root(detail), "JEE Folder Course with live and recorded classes.");
        assertTrue(String.valueOf(shown), shown.contains("JEE Folder Course"));
        detail.findViewById(R.id.course_detail_buy).performClick();
        AppHarness.waitUntil(() -> false, 200);
        // The book sheet: skipping the book opens the payment sheet at the course's own price.
        android.app.Dialog books = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.texts(books.findViewById(android.R.id.content)).contains("JEE Physics Book"));
        books.findViewById(R.id.comboBookSkip).performClick();
        AppHarness.waitUntil(() -> false, 200);
        assertTrue(detail.paymentDialog.isShowing() && !books.isShowing());
        assertEquals(0, detail.isBookSelected);
        // The progress dialog's spinner would run frames for ever while vsync moves the clock on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        detail.paymentsBinding.razorpayLayout.performClick();
        assertTrue(AppHarness.waitUntil(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null, 20000));
        CustomOrderModel order = detail.paymentViewModel.getCurrentOrderModel();
        assertEquals(List.of(7, 10), List.of(order.getItemId(), order.getItemType()));
        // Ordered at the course's own price, charged in paise.
        assertEquals("5999", server.collection("orders").get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals(599900, AppHarness.charged(Shadows.shadowOf(detail).getNextStartedActivity()), 0.001);
    }

    @Test
    public void aFolderCourseTheServerCannotSendClosesItsPage() {
        server.fail("get/course_by_id", 500);
        FolderNewCourseDetailActivity detail = openFromFeed();
        AppHarness.waitUntil(detail::isFinishing, 8000);
        assertEquals(detail.getString(R.string.server_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The home's Folder Level Courses tile (id 58) -> the top level of folders. */
    private FolderLevelCoursesActivity openLevels() {
        main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof HomeFragment5, 5000);
        ((HomeFragment5) AppHarness.content(main)).onItemClick(58);
        return next(main, FolderLevelCoursesActivity.class);
    }

    /** The row of the level whose texts include text. */
    private static View levelRow(FolderLevelCoursesActivity level, String text) {
        RecyclerView list = level.findViewById(R.id.course_recycler);
        texts(list, text);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + text + " in " + AppHarness.texts(list));
    }

    @Test
    public void job17FolderLevelsOpenTheirFoldersAndBuyACourseWithItsBook() {
        FolderLevelCoursesActivity top = openLevels();
        List<String> shown = texts(AppHarness.root(top), "School Boards");
        assertTrue(String.valueOf(shown), shown.contains("Competitive Exams") && !shown.contains("Class 10 Revision"));
        levelRow(top, "Competitive Exams").findViewById(R.id.view).performClick();
        FolderLevelCoursesActivity exams = next(top, FolderLevelCoursesActivity.class);
        texts(AppHarness.root(exams), "NEET Folder Course");

        // JEE's Buy: its book is offered; taking it puts the book's price on the sheet.
        levelRow(exams, "JEE Folder Course").findViewById(R.id.buy).performClick();
        android.app.Dialog books = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        books.findViewById(R.id.comboBookProceed).performClick();
        AppHarness.waitUntil(() -> false, 200);
        assertEquals(1, exams.bookChoice);
        assertTrue(exams.paymentDialog.isShowing());
        assertEquals("\u20b9 6498.00", exams.paymentsBinding.total.getText().toString());
        exams.paymentDialog.dismiss();

        // NEET's details open its detail page.
        levelRow(exams, "NEET Folder Course").findViewById(R.id.view_detail).performClick();
        FolderCourseDetailActivity detail = next(exams, FolderCourseDetailActivity.class);
        assertEquals("NEET Folder Course", detail.courseModel.getCourseName());
    }

    @Test
    public void anEmptyFolderAndAServerErrorShowNoData() {
        server.fail("get/folder_courses", 500);
        FolderLevelCoursesActivity failed = openLevels();
        AppHarness.waitUntil(() -> failed.emptyText.getVisibility() == View.VISIBLE, 8000);
        assertEquals(0, failed.adapter.getItemCount());

        Intent intent = new Intent(AppHarness.context(), FolderLevelCoursesActivity.class).putExtra("parent_id", "103");
        server.clearFailures();
        FolderLevelCoursesActivity empty = Robolectric.buildActivity(FolderLevelCoursesActivity.class, intent).setup().get();
        AppHarness.waitUntil(() -> server.hits("get/folder_courses") == 2, 8000);
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(View.VISIBLE, empty.emptyText.getVisibility());
        assertEquals(View.VISIBLE, empty.binding.layoutSwitch.getVisibility());
    }
}

package app.buying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.AppHarness;
import app.binding.PaymentDialogBinding;
import app.ui.ComboFragment;
import app.ui.CoursePurchaseFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11-16: buying a course from its page, coupons, the cart and combos, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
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

    /** Opens the page of the seed course with the id (as a course row does) and taps buy. */
    private CoursePurchaseFragment buy(String courseId) {
        main = AppHarness.launchToMain();
        JsonObject seed = BackendServer.find(server.collection("courses"), "id", courseId);
        main.openCourse(new Gson().fromJson(seed, CourseModel.class));
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof CoursePurchaseFragment
                && ((CoursePurchaseFragment) AppHarness.content(main)).course != null, 8000);
        CoursePurchaseFragment page = (CoursePurchaseFragment) AppHarness.content(main);
        page.binding.buyCourse.performClick();
        AppHarness.waitUntil(() -> false, 200);
        return page;
    }

    /** Gives the seed course the pricing plans (a JSON array), opens its page and taps buy: the plan sheet's list, laid out. */
    private RecyclerView buyWithPlans(String courseId, String plans) {
        BackendServer.find(server.collection("courses"), "id", courseId).add("pricing_plans", JsonParser.parseString(plans));
        RecyclerView list = buy(courseId).pricingPlanSheet.findViewById(R.id.pricing_plans_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static void applyCoupon(PaymentDialogBinding sheet, String code) {
        sheet.applyCoupon.performClick();
        sheet.couponText.setText(code);
        sheet.submitCoupon.performClick();
    }

    private JsonObject lastOrder() {
        return server.collection("orders").get(server.collection("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void aPaymentTheGatewayDidNotReportOrAnOrderTheServerRefusesLeavesTheCourseUnpaid() {
        CoursePurchaseFragment page = buy("4");
        server.fail("post/createorderv2", 500);
        page.checkoutBinding.razorpayLayout.performClick();
        AppHarness.waitUntil(() -> server.hits("post/createorderv2") == 1, 8000);
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        main.onPaymentError(2, "cancelled");
        assertEquals(main.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHarness.purchasesMade(server) == 0);
    }

    @Test
    public void job12ACouponLowersThePriceOnTheSheetAndTheOrder() {
        CoursePurchaseFragment page = buy("2");
        // The page's offers are the coupons that fit the course.
        RecyclerView offers = page.binding.offers;
        assertTrue(AppHarness.waitUntil(() -> offers.getVisibility() == View.VISIBLE && offers.getAdapter().getItemCount() == 3, 8000));
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            offers.scrollToPosition(i);
            offers.measure(0, 0);
            offers.layout(0, 0, 1000, 1000);
            shown.addAll(AppHarness.texts(offers.findViewHolderForAdapterPosition(i).itemView));
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("SAVE10", "FLAT200", "PHYSICS50", "Coupon Expires on : 30 Jun 2027")));
        applyCoupon(page.checkoutBinding, "physics50");
        AppHarness.waitUntil(() -> page.checkoutBinding.discountLayout.getVisibility() == View.VISIBLE, 8000);
        assertTrue(page.checkoutBinding.couponMessage.getText().toString().endsWith("50% off Physics"));
        // ₹1999 less its half rounded (₹1000), on the sheet as on the order.
        assertEquals("₹ 999.00", page.checkoutBinding.total.getText().toString());

        page.checkoutBinding.razorpayLayout.performClick();
        AppHarness.waitUntil(() -> server.collection("orders").size() == 1, 8000);
        assertEquals("PHYSICS50", lastOrder().get("coupon_code").getAsString().toUpperCase());
        assertEquals("999", lastOrder().get("amount").getAsString());
    }

    /** A percent coupon past its cap takes off only the cap: on the sheet's price row as on its total and the order. */
    @Test
    public void job12ACappedPercentCouponTakesOffOnlyItsCap() {
        JsonObject capped = BackendServer.find(server.collection("coupons"), "coupon_code", "SAVE10").deepCopy();
        capped.addProperty("coupon_code", "FULL500");
        capped.addProperty("percent_off", "100");
        server.collection("coupons").add(capped);
        CoursePurchaseFragment page = buy("2");
        applyCoupon(page.checkoutBinding, "FULL500");
        AppHarness.waitUntil(() -> page.checkoutBinding.discountLayout.getVisibility() == View.VISIBLE, 8000);
        // ₹1999 (₹1694 and ₹305 GST) less the cap of ₹500, not less the whole 100 percent: the rows add up to the total.
        assertEquals("₹ 1270.00", page.checkoutBinding.discountedPrice.getText().toString());
        assertEquals("₹ 229.00", page.checkoutBinding.discountedGst.getText().toString());
        assertEquals("₹ 1499.00", page.checkoutBinding.total.getText().toString());

        page.checkoutBinding.razorpayLayout.performClick();
        AppHarness.waitUntil(() -> server.collection("orders").size() == 1, 8000);
        assertEquals("1499", lastOrder().get("amount").getAsString());
    }

    /** A course's pricing plan: the sheet shows, the order takes and the checkout charges the chosen plan's price. */
    @Test
    public void job12TheChosenPricingPlanIsShownOrderedAndCharged() {
        RecyclerView plans = buyWithPlans("2",
                "[{\"id\": \"21\", \"price\": \"1999\", \"validity\": \"6\", \"mrp\": \"0\"}, {\"id\": \"22\", \"price\": \"3900\", \"validity\": \"12\", \"mrp\": \"0\"}]");
        CoursePurchaseFragment page = (CoursePurchaseFragment) AppHarness.content(main);
        assertEquals(List.of("₹ 1999", "for 6 months", "₹ 3900", "for 12 months"), AppHarness.texts(plans));
        plans.getChildAt(1).performClick();
        AppHarness.waitUntil(() -> page.checkoutBinding != null, 2000);
        assertEquals("₹ 3900.00", page.checkoutBinding.total.getText().toString());

        ShadowChoreographer.setPaused(true);
        page.checkoutBinding.razorpayLayout.performClick();
        AppHarness.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 20000);
        assertEquals("3900", lastOrder().get("amount").getAsString());
        assertEquals(390000, AppHarness.charged(shadowOf(main).getNextStartedActivity()), 0.001);
    }

    /**
     * The main screen's course sheet: the coupon goes through CouponClickListener2, pay through
     * PaymentClickListener4; once paid, the course shows as bought.
     */
    @Test
    public void job11ACourseBoughtFromTheMainScreenIsOrderedAtTheCouponPriceAndPaidOnlyWhenTheGatewayReportsIt() {
        main = AppHarness.launchToMain();
        main.buyCourse(new Gson().fromJson(BackendServer.find(server.collection("courses"), "id", "1"), CourseModel.class), "-1");
        applyCoupon(main.paymentsBinding, "");
        assertEquals(main.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("get/discount_coupon"));
        applyCoupon(main.paymentsBinding, "save10");
        AppHarness.waitUntil(() -> main.paymentsBinding.discountLayout.getVisibility() == View.VISIBLE, 8000);
        assertEquals("₹ 2699.00", main.paymentsBinding.totalText.getText().toString());
        assertEquals(View.GONE, main.paymentsBinding.total.getVisibility());

        // The progress dialog's spinner would run frames for ever while vsync moves the clock on.
        ShadowChoreographer.setPaused(true);
        main.paymentsBinding.razorpayLayout.performClick();
        // The checkout opens, holding the order to pay, once the app has the stand-in's answer.
        AppHarness.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 20000);
        assertEquals(269900, AppHarness.charged(shadowOf(main).getNextStartedActivity()), 0.001);
        assertEquals("2699", lastOrder().get("amount").getAsString());
        assertTrue(AppHarness.purchasesMade(server) == 0);

        main.onPaymentSuccess("pay_test_1");
        AppHarness.waitUntil(() -> AppHarness.purchasesMade(server) == 1, 20000);
        assertEquals("paid", lastOrder().get("status").getAsString());
        // Opened again, the main screen's course strip offers to view it and My Courses lists it.
        ShadowChoreographer.setPaused(false);
        main = AppHarness.launchToMain();
        RecyclerView strip = main.findViewById(R.id.course_strip);
        assertTrue(AppHarness.waitUntil(() -> strip.getVisibility() == View.VISIBLE, 10000));
        strip.measure(0, 0);
        strip.layout(0, 0, 3000, 1000);
        assertTrue(AppHarness.texts(strip.getChildAt(0)).contains(main.getString(R.string.view_course)));
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_my_courses);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.MyCourseFragment, 5000);
        RecyclerView mine = (RecyclerView) ((app.ui.MyCourseFragment) AppHarness.content(main)).binding.sixth;
        assertTrue(AppHarness.waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 4, 8000));
    }

    @Test
    public void job12APayLaterTransactionOpensItsPage() {
        BackendServer.find(server.collection("courses"), "id", "2").addProperty("installment_amount", "500");
        CoursePurchaseFragment page = buy("2");
        page.checkoutBinding.bharatxLayout.performClick();
        BharatXWebViewActivity web = AppHarness.follow(main, BharatXWebViewActivity.class);
        assertEquals("http://127.0.0.1/bharatx/1", shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(AppHarness.purchasesMade(server) == 0);
    }

    @Test
    public void couponsAreRefusedWhenEmptyUnknownOrForAnotherCourseAndABlockedAccountGetsTheNotice() {
        CoursePurchaseFragment page = buy("3");
        applyCoupon(page.checkoutBinding, "");
        assertEquals(0, server.hits("get/discount_coupon"));

        applyCoupon(page.checkoutBinding, "PHYSICS50");
        AppHarness.waitUntil(() -> server.hits("get/discount_coupon") == 1, 8000);
        AppHarness.waitUntil(() -> page.checkoutBinding.couponMessageLayout.getVisibility() == View.VISIBLE, 5000);
        assertEquals(main.getString(R.string.invalid_coupon), page.checkoutBinding.couponMessage.getText().toString());
        assertEquals(View.GONE, page.checkoutBinding.discountLayout.getVisibility());

        // A blocked account (403) gets the blocking notice instead.
        server.fail("get/discount_coupon", 403);
        applyCoupon(page.checkoutBinding, "PHYSICS50");
        com.tornevo.core.activity.CheckActivity notice = AppHarness.follow(main, com.tornevo.core.activity.CheckActivity.class);
        assertEquals(403, notice.getIntent().getIntExtra("type", 0));
        assertEquals(main.getString(R.string.error), notice.getIntent().getStringExtra("title"));
    }

    /**
     * Job 13: with CART on, buy adds the course to the cart (its plan sheet chosen first); the
     * toolbar's cart checks it out at the cart's price, without the plan.
     */
    @Test
    public void job13TheCartChecksOutWhatACoursePageAddedToIt() {
        server.object("configuration").getAsJsonObject("basic").addProperty("CART", "1");
        buyWithPlans("3",
                "[{\"id\": \"31\", \"price\": \"1499\", \"validity\": \"6\", \"mrp\": \"0\"}, {\"id\": \"32\", \"price\": \"3900\", \"validity\": \"12\", \"mrp\": \"0\"}]")
                .getChildAt(1).performClick();
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.main_cart).performClick();
        NewCartActivity cart = AppHarness.follow(main, NewCartActivity.class);
        cart.list.measure(0, 0);
        cart.list.layout(0, 0, 1000, 2000);
        cart.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkout).performClick();
        // The order's progress dialog spins until the answer lands: frames paused, and the wait is
        // for the app's own step after the answer (Razorpay's checkout opened), not the stand-in's row.
        ShadowChoreographer.setPaused(true);
        cart.paymentsBinding.razorpayLayout.performClick();
        AppHarness.waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null, 20000);
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertEquals("3", lastOrder().get("itemid").getAsString());
        // Razorpay charges the amount in paise: the ordered ₹1499.
        assertEquals("1499", lastOrder().get("amount").getAsString());
        assertEquals(149900, AppHarness.charged(checkout), 0.001);
        assertTrue(AppHarness.purchasesMade(server) == 0);
    }

    /** With CUSTOM_PAYMENT on, buy opens the order form: an empty field keeps it; a filled form's sheet orders the course. */
    @Test
    public void job11WithCustomPaymentTheOrderFormChecksItsFieldsBeforeOrdering() {
        server.object("configuration").getAsJsonObject("basic").addProperty("CUSTOM_PAYMENT", "1");
        buy("2");
        com.tornevo.core.activity.PaymentFormActivity form = AppHarness.follow(main, com.tornevo.core.activity.PaymentFormActivity.class);
        form.binding.nameInput.setText("Asha Rao");
        form.binding.proceedButton.performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertEquals(null, form.paymentDialog);

        form.binding.phoneInput.setText("9876543210");
        form.binding.addressInput.setText("12 MG Road");
        form.binding.cityInput.setText("Pune");
        form.binding.stateSpinner.setSelection(1);
        form.binding.pincodeInput.setText("411001");
        AppHarness.waitUntil(() -> !form.selectedState.isEmpty(), 2000);
        form.binding.proceedButton.performClick();
        ShadowChoreographer.setPaused(true);
        form.paymentsBinding.razorpayLayout.performClick();
        AppHarness.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null, 20000);
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", lastOrder().get("itemid").getAsString());
        assertTrue(AppHarness.purchasesMade(server) == 0);
    }

    /** A course bought with its book: the book order form's checkout orders it once the pincode is accepted. */
    @Test
    public void job11TheBookOrderFormChecksOutOnlyToAnAcceptedPincode() {
        main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.HomeFragment5, 8000);
        ((app.ui.HomeFragment5) AppHarness.content(main)).onItemClick(16);
        com.tornevo.core.activity.CategorizedCourseActivity page = AppHarness.follow(main, com.tornevo.core.activity.CategorizedCourseActivity.class);
        page.buyCourse(new Gson().fromJson(server.collection("courses").get(6), CourseModel.class), "-1");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        page.getSupportFragmentManager().executePendingTransactions();
        app.ui.BookOrderDetailFragment form = (app.ui.BookOrderDetailFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        form.binding.checkOutBtn.performClick();
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(0, server.hits("post/createorderv2"));

        form.binding.userState.setSelection(form.states.indexOf("Maharashtra"));
        form.binding.pincodeInput.setText("411001");
        form.binding.verifyPincode.performClick();
        AppHarness.waitUntil(() -> form.resultSuccess, 8000);
        ShadowChoreographer.setPaused(true);
        form.binding.checkOutBtn.performClick();
        AppHarness.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 20000);
        Intent checkout = shadowOf(page).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertEquals(server.collection("courses").get(6).getAsJsonObject().get("id").getAsString(), lastOrder().get("itemid").getAsString());
        assertEquals("1", lastOrder().get("is_book_selected").getAsString());
        // The course with the book at the price its sheet shows: ordered and charged alike.
        assertEquals("6498", lastOrder().get("amount").getAsString());
        assertEquals(649800, AppHarness.charged(checkout), 0.001);
        assertEquals("411001", form.model.getPinCode());
        assertEquals("Maharashtra", form.model.getState());
    }

    @Test
    public void job16CombosAreListed() {
        main = AppHarness.launchToMain();
        main.loadFragment(new ComboFragment());
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof ComboFragment
                && ((ComboFragment) AppHarness.content(main)).comboAdapter != null
                && ((ComboFragment) AppHarness.content(main)).comboAdapter.getItemCount() == 3, 8000);
        RecyclerView list = ((ComboFragment) AppHarness.content(main)).comboList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertTrue(AppHarness.texts(list).containsAll(List.of("NEET Combo", "Boards Combo", "JEE Combo")));
    }

    /** A refused first answer lists no combo; a refused refresh keeps the combos last loaded. */
    @Test
    public void aRefusedComboListShowsTheCombosLastLoaded() {
        main = AppHarness.launchToMain();
        server.fail("get/getcombo", 500);
        main.loadFragment(new ComboFragment());
        AppHarness.waitUntil(() -> server.hits("get/getcombo") == 1, 8000);
        AppHarness.waitUntil(() -> false, 300);
        ComboFragment combos = (ComboFragment) AppHarness.content(main);
        assertEquals(0, combos.comboAdapter.getItemCount());
        server.clearFailures();
        // What a pull to refresh runs.
        combos.comboViewModel.fetchCombos(combos);
        assertTrue(AppHarness.waitUntil(() -> combos.comboAdapter.getItemCount() == 3, 8000));
        server.fail("get/getcombo", 500);
        combos.comboViewModel.fetchCombos(combos);
        AppHarness.waitUntil(() -> server.hits("get/getcombo") == 3, 8000);
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(3, combos.comboAdapter.getItemCount());
    }
}

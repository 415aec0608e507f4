package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.ProductDataItem;

import java.util.List;

import app.AppHarness;
import app.ui.HomeFragment5;
import app.ui.MyPurchasesFragment;
import app.ui.StoreCheckoutFragment;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 41-42: the store's products and the user's purchases, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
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

    /** The texts of the list once it has count rows, laid out on a tall screen. */
    private static List<String> rows(RecyclerView list, int count) {
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        return AppHarness.texts(list);
    }

    /** The home's Pen Drive Courses tile opens the store home. */
    private HomeStoreActivity openStore() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof HomeFragment5, 5000);
        ((HomeFragment5) AppHarness.content(main)).onItemClick(24);
        return AppHarness.follow(main, HomeStoreActivity.class);
    }

    /** The drawer's My Purchases row opens the purchases screen. */
    private MyPurchaseActivity openPurchases() {
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, NavDrawerType.MY_PURCHASES.getType());
        return AppHarness.follow(main, MyPurchaseActivity.class);
    }

    @Test
    public void theExternalBooksTileListsTheWebStoreBooksWithTheirPrice() {
        server.collection("study_material").add(new Gson().fromJson("{id: '90', type: '4', title: 'Polity Handbook', image: '', demo_pdf: '',"
                + " free_status: '0', purchased_status: '0', price: '299', pdf_link: 'https://example.com/polity'}", JsonObject.class));
        MainActivity main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof HomeFragment5, 5000);
        ((HomeFragment5) AppHarness.content(main)).onItemClick(39);
        ExternalBookActivity books = AppHarness.follow(main, ExternalBookActivity.class);
        List<String> shown = rows(books.findViewById(R.id.eBook_rcv), 1);
        assertTrue(shown.toString(), shown.contains("Polity Handbook"));
    }

    @Test
    public void theStoreListsTheProductsAndBuyingOneOpensItsCheckout() {
        HomeStoreActivity store = openStore();
        RecyclerView list = store.findViewById(R.id.storeRecycler);
        List<String> texts = rows(list, 3);
        assertTrue(texts.toString(), texts.contains("Class 10 Maths Workbook"));
        assertTrue(texts.toString(), texts.contains("Chemistry Practice Papers"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buyButton).performClick();
        StoreActivity checkout = AppHarness.follow(store, StoreActivity.class);
        assertEquals("Physics Formula Handbook", String.valueOf(checkout.getTitle()));
    }

    /** A product sold in sizes and colours shows its page; its Buy opens the checkout of the chosen quantity. */
    @Test
    public void aProductWithSizesShowsItsPageAndBuysTheChosenQuantity() {
        JsonObject shirt = new Gson().fromJson("{id: '4', title: 'Academy T-Shirt', price: '500', status: '1', price_kicker: '0', sizes: 'S, M,,L',"
                + " colors: 'Blue', description: '<b>Cotton</b>', mrp: '600', shipping_price: '50', price_without_shipping: '450'}", JsonObject.class);
        server.collection("products").add(shirt);
        HomeStoreActivity store = openStore();
        RecyclerView list = store.findViewById(R.id.storeRecycler);
        rows(list, 4);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cardLayout).performClick();
        StoreActivity screen = AppHarness.follow(store, StoreActivity.class);
        app.ui.ProductInfoFragment page = (app.ui.ProductInfoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        List<String> texts = AppHarness.texts(page.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Academy T-Shirt", "Cotton", "Rs 450", "Rs 50", "Rs 600", "25% off", "S", "Blue", "1")));
        ((android.widget.Spinner) page.binding.inputField).setSelection(2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("Rs 1500", ((android.widget.TextView) page.binding.proceedButton).getText().toString());
        page.binding.primaryButton.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StoreCheckoutFragment form = (StoreCheckoutFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        assertEquals("1500", form.orderItem.getPrice());
        assertEquals("3", form.orderItem.getStatus());
        assertEquals("500", form.originalProduct.getPrice());
    }

    @Test
    public void anEmptyStoreShowsItsEmptyStateAndARefusedOneCloses() {
        while (server.collection("products").size() > 0) {
            server.collection("products").remove(0);
        }
        HomeStoreActivity empty = openStore();
        AppHarness.waitUntil(() -> empty.findViewById(R.id.no_item_layout).getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.GONE, empty.findViewById(R.id.storeRecycler).getVisibility());

        server.fail("get/productlist", 500);
        HomeStoreActivity refused = openStore();
        assertTrue(AppHarness.waitUntil(refused::isFinishing, 8000));
    }

    @Test
    public void theCheckoutSendsOnlyASixDigitPincodeAndShowsTheStandInsAnswer() {
        Intent intent = new Intent(AppHarness.context(), StoreActivity.class)
                .putExtra("data", new Gson().fromJson(server.collection("products").get(0), ProductDataItem.class));
        StoreActivity checkout = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        StoreCheckoutFragment form = (StoreCheckoutFragment) checkout.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        form.binding.pincodeInput.setText("4110");
        form.binding.verifyPincode.performClick();
        form.binding.pincodeInput.setText("999999");
        form.binding.verifyPincode.performClick();
        AppHarness.waitUntil(() -> form.binding.pincodeStatus.getVisibility() == View.VISIBLE, 8000);
        assertFalse(form.buttonEnabled);
        assertTrue(form.binding.pincodeInput.isEnabled());

        form.binding.pincodeInput.setText("411001");
        form.binding.verifyPincode.performClick();
        AppHarness.waitUntil(() -> form.buttonEnabled, 8000);
        assertEquals("Delivery available in Pune", String.valueOf(form.binding.pincodeStatus.getText()));
        assertFalse(form.binding.pincodeInput.isEnabled());
        assertEquals(2, server.hits("get/verify_pincode"));
    }

    @Test
    public void aProductNamedByIdIsFetchedForItsCheckoutAndAnUnknownOneCloses() {
        StoreActivity known = Robolectric.buildActivity(StoreActivity.class,
                new Intent(AppHarness.context(), StoreActivity.class).putExtra("id", "2")).setup().get();
        AppHarness.waitUntil(() -> known.getSupportFragmentManager().findFragmentById(R.id.fragment_host) != null, 8000);
        assertEquals("Physics Formula Handbook", String.valueOf(known.getTitle()));
        assertTrue(known.getSupportFragmentManager().findFragmentById(R.id.fragment_host) instanceof StoreCheckoutFragment);

        StoreActivity unknown = Robolectric.buildActivity(StoreActivity.class,
                new Intent(AppHarness.context(), StoreActivity.class).putExtra("id", "99")).setup().get();
        assertTrue(AppHarness.waitUntil(unknown::isFinishing, 8000));
    }

    @Test
    public void theDrawersPurchasesRowListsTheBoughtCoursesAndPaidOrders() {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "order_9");
        order.addProperty("userid", AppHarness.USER_ID);
        order.addProperty("itemid", "3");
        order.addProperty("itemtype", "5");
        order.addProperty("status", "paid");
        server.collection("orders").add(order);
        MyPurchaseActivity purchases = openPurchases();
        List<String> texts = rows(purchases.findViewById(R.id.rv_purchases), 3);
        assertTrue(texts.toString(), texts.contains("Physics Crash Course"));
        assertTrue(texts.toString(), texts.contains("Biology Complete Batch"));
        assertTrue(texts.toString(), texts.contains("Chemistry Practice Papers"));
        assertTrue(texts.toString(), texts.contains("Tracking ID - order_9"));
    }

    @Test
    public void theBottomBarsPurchasesItemListsThePurchasesInTheMainScreen() {
        JsonObject item = new JsonObject();
        item.addProperty("position", 0);
        item.addProperty("title", "My Purchases");
        item.addProperty("type", NavDrawerType.MY_PURCHASES.getType());
        server.object("app_settings").getAsJsonArray("bottom_nav").add(item);
        MainActivity main = AppHarness.launchToMain();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_purchases);
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof MyPurchasesFragment, 5000);
        List<String> texts = rows(AppHarness.content(main).getView().findViewById(R.id.rv_purchases), 2);
        assertTrue(texts.toString(), texts.containsAll(List.of("Physics Crash Course", "Biology Complete Batch")));
    }

    @Test
    public void noPurchasesOrARefusedListShowTheEmptyState() {
        while (server.collection("course_purchases").size() > 0) {
            server.collection("course_purchases").remove(0);
        }
        MyPurchaseActivity none = openPurchases();
        AppHarness.waitUntil(() -> none.findViewById(R.id.rv_purchases).getVisibility() == View.GONE, 8000);
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_purchase_container).getVisibility());

        server.fail("get/get_all_purchases", 500);
        MyPurchaseActivity refused = openPurchases();
        AppHarness.waitUntil(() -> refused.findViewById(R.id.rv_purchases).getVisibility() == View.GONE, 8000);
        assertEquals(View.VISIBLE, refused.findViewById(R.id.no_purchase_container).getVisibility());
    }
}

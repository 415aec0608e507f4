package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in: the rows of the store's and purchases' answers (issue 17, jobs
 * 41-42), used by their routes in Routes.java.
 */
final class StoreRoutes {

    private StoreRoutes() {
    }

    /** One row of get_all_purchases: the item (course or product) of the given type and id. */
    static JsonObject purchase(BackendServer s, String itemType, String itemId, String orderId) {
        JsonObject row = new JsonObject();
        row.addProperty("itemid", itemId);
        row.addProperty("itemtypeid", itemType);
        row.addProperty("date_time", "");
        row.addProperty("invoice_url", "");
        row.addProperty("certificate_url", "");
        row.addProperty("download_link", "");
        for (String list : new String[] {"course", "orders", "products", "notes", "studymaterial", "testseries"}) {
            row.add(list, new JsonArray());
        }
        JsonObject item = BackendServer.find(s.collection("1".equals(itemType) ? "courses" : "products"), "id", itemId);
        if (item == null) {
            return row;
        }
        if ("1".equals(itemType)) {
            JsonObject course = new JsonObject();
            course.addProperty("id", itemId);
            course.addProperty("course_name", Routes.text(item, "course_name"));
            course.addProperty("course_thumbnail", Routes.text(item, "course_thumbnail"));
            course.addProperty("extended_validity", "0");
            course.addProperty("extended_validity_price", "0");
            course.addProperty("show_emi_pay", 0);
            row.getAsJsonArray("course").add(course);
            row.addProperty("enddatetime", Routes.text(item, "end_date"));
        } else {
            JsonObject product = new JsonObject();
            product.addProperty("title", Routes.text(item, "title"));
            row.getAsJsonArray("products").add(product);
            JsonObject order = new JsonObject();
            order.addProperty("tracking_id", orderId);
            order.addProperty("tracking_link", "");
            row.getAsJsonArray("orders").add(order);
        }
        return row;
    }
}

/*
 * Gives Gson the Map<String, String> type for stored upsell items.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class UpsellItemsTypeToken extends TypeToken<Map<String, String>> {
    public UpsellItemsTypeToken() {}
}

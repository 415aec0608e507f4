/*
 * Fills a BottomNavigationView menu from a list of BottomNavModel entries. populateMenu sorts the
 * list by position with BottomNavPositionComparator, raises every position by one and prepends a
 * fixed Home entry. For each entry it then picks a menu id from the entry's type and an icon
 * drawable whose resource name is derived from that type. It stops adding once the menu holds five
 * items. The Context given to the constructor is used for every drawable lookup.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Locale;

import app.logging.Logger2;
import app.util2.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BottomNavBuilder {
    public final Context context;

    public BottomNavBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Changes the caller's list: positions are incremented and a Home entry is inserted at index
     * 0. Calling this twice on the same list therefore shifts the positions again and adds a
     * second Home entry.
     */
    public final void populateMenu(BottomNavigationView bottomNavigationView, List<BottomNavModel> list) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "navigation");
        // A list of zero or one entry needs no sorting. Otherwise sortWith orders it in place by
        // ascending position, so positions 3, 1, 2 become 1, 2, 3.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new BottomNavPositionComparator());
        }
        // Clearing first means items from an earlier call do not count toward the five-item check
        // below.
        bottomNavigationView.getMenu().clear();
        for (BottomNavModel item : list) {
            // The shift turns positions 1, 2, 3 into 2, 3, 4, which leaves position 0 for the Home
            // entry added next.
            item.setPosition(item.getPosition() + 1);
        }
        // Home is always the first item, so at most four entries from the list reach the menu.
        list.add(0, new BottomNavModel(0, "Home", BottomNavType.HOME.getValue()));
        for (BottomNavModel item : list) {
            String type = item.getType();
            // HOME, and any type that matches none of the branches below, keeps the
            // navigation_home id.
            int itemId = R.id.navigation_home;
            if (!Intrinsics.areEqual(type, BottomNavType.HOME.getValue())) {
                if (Intrinsics.areEqual(type, BottomNavType.SHORTS.getValue())) {
                    itemId = R.id.navigation_shorts;
                } else if (Intrinsics.areEqual(type, BottomNavType.FEED.getValue())) {
                    itemId = R.id.navigation_feed;
                } else if (Intrinsics.areEqual(type, BottomNavType.SPECIAL_CLASS.getValue())) {
                    itemId = R.id.navigation_special_classes;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_COURSES.getValue())) {
                    itemId = R.id.navigation_my_courses;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_PURCHASES.getValue())) {
                    itemId = R.id.navigation_purchases;
                } else if (Intrinsics.areEqual(type, BottomNavType.DOWNLOADS.getValue())) {
                    itemId = R.id.navigation_downloads;
                } else if (Intrinsics.areEqual(type, BottomNavType.FREE_COURSE.getValue())) {
                    itemId = R.id.navigation_free_course;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP.getValue())) {
                    itemId = R.id.navigation_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.WHATSAPP_HELP.getValue())) {
                    itemId = R.id.navigation_whatsapp_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.PROFILE.getValue())) {
                    itemId = R.id.navigation_profile;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_ZONE.getValue())) {
                    itemId = R.id.navigation_zone;
                } else if (Intrinsics.areEqual(type, BottomNavType.NOTIFICATIONS.getValue())) {
                    itemId = R.id.navigation_notifications;
                } else if (Intrinsics.areEqual(type, BottomNavType.SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_folder_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP_CHAT.getValue())) {
                    itemId = R.id.navigation_chat;
                } else if (Intrinsics.areEqual(type, BottomNavType.TIMETABLE.getValue())) {
                    itemId = R.id.navigation_timetable;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_DOUBTS.getValue())) {
                    itemId = R.id.navigation_discuss;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_LINK.getValue())) {
                    itemId = R.id.navigation_code_lab;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_HELP.getValue())) {
                    itemId = R.id.navigation_code_help;
                }
            }
            String title = item.getTitle();
            String type2 = item.getType();
            Drawable drawable;
            try {
                // The type is lower-cased with Locale.ROOT, so the resource name does not depend
                // on the device language. Spaces then become underscores, so a type of "My Zone"
                // looks up ic_bottom_nav_my_zone.
                String lowerCase = type2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String iconSuffix = StringsKt.replace(lowerCase, " ", "_", false);
                Logger2.debug("ic_bottom_nav_" + iconSuffix);
                Context context2 = this.context;
                drawable = ContextCompat.getDrawable(context2, AppUtils.getDrawableId(context2, "ic_bottom_nav_" + iconSuffix));
                // ContextCompat.getDrawable can return null. The home icon is then used instead,
                // and checkNotNull throws if that icon is null too.
                if (drawable == null) {
                    Context context3 = this.context;
                    drawable = ContextCompat.getDrawable(context3, AppUtils.getDrawableId(context3, "ic_bottom_nav_home"));
                    Intrinsics.checkNotNull(drawable);
                }
            } catch (Exception e) {
                Context context4 = this.context;
                drawable = ContextCompat.getDrawable(context4, AppUtils.getDrawableId(context4, "ic_bottom_nav_home"));
                Intrinsics.checkNotNull(drawable);
            }
            // The bar holds at most five items; the rest are skipped.
            if (bottomNavigationView.getMenu().size() != 5) {
                // Entries past the fifth still go through the id and icon lookup but are not
                // added. Every item uses group 0 and order 0, so the bar shows them in the order
                // they are added, which is Home followed by the sorted list.
                bottomNavigationView.getMenu().add(0, itemId, 0, title).setIcon(drawable);
            }
        }
    }
}

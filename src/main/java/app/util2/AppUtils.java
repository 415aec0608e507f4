package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.binding.ComboBookBinding;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.binding.PaymentDialogBinding;
import app.config.AppConfig;
import app.config.ConfigHelper;
import app.support.NotificationHelper;
import app.views.ViewFinder;

/**
 * Helpers shared by the screens: the app's preferences ("login-check"), texts and prices, dates,
 * image loading, permissions, links to other apps, sharing, video qualities, purchases in progress
 * and list and string checks.
 */
public final class AppUtils {
    /** The app's preferences file. */
    public static final String PREFERENCES = "login-check";
    /** The preferences of the home tiles' configuration (TILES_CONFIG). */
    public static final String TILES_PREFERENCES = "tiles-config";

    /** The item being bought (PurchaseNotificationModel as JSON), kept until the payment ends. */
    public static final String KEY_PURCHASE_NOTIFICATION = "PURCHASE_NOTIFICATION_MODEL";
    /** The qualities of the video being opened (CustomQualityModel list as JSON). */
    public static final String KEY_VIDEO_QUALITIES = "VIDEO_QUALITIES";
    /** The video quality the user chose last, for example "480p". */
    public static final String KEY_USER_QUALITY = "USER_QUALITY";
    /** The installments chosen for payment, their numbers separated by commas. */
    public static final String KEY_SELECTED_INSTALLMENTS = "SELECTED_INSTALLMENTS";

    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy", "dd/MM/yyyy"};

    private AppUtils() {
    }

    // ------------------------------------------------------------------ preferences

    /** The app's preferences ("login-check"). */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The preferences that keep the home tiles' configuration (TILES_CONFIG). */
    public static SharedPreferences getTilesPrefs(Context context) {
        return context.getSharedPreferences(TILES_PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The referral credits used for the payment in progress ("0" when none). */
    public static String getReferralCredits(SharedPreferences preferences) {
        return preferences.getString("CURRENT_REFERRAL_CREDITS", "0");
    }

    /** The numbers of the installments chosen for payment, comma separated, or "". */
    public static String getSelectedInstallments() {
        return getPrefs(Appx.instance).getString(KEY_SELECTED_INSTALLMENTS, "");
    }

    /**
     * Whether the home tiles kept in these preferences (HOME_TILES, or the tiles of TILES_CONFIG)
     * include a folder-courses tile.
     */
    public static boolean hasFolderTiles(SharedPreferences preferences) {
        List<Tile> tiles = null;
        Gson gson = new Gson();
        try {
            tiles = gson.fromJson(preferences.getString("HOME_TILES", null), new TypeToken<List<Tile>>() {
            }.getType());
            if (tiles == null) {
                TilesModel tilesModel = gson.fromJson(preferences.getString("TILES_CONFIG", null), TilesModel.class);
                tiles = tilesModel != null ? tilesModel.getTiles() : null;
            }
        } catch (JsonSyntaxException e) {
            return false;
        }
        if (tiles != null) {
            for (Tile tile : tiles) {
                if (tile != null && tile.getType() != null && tile.getType().startsWith("FOLDER_COURSES")) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ resources

    public static String getString(int id) {
        return Appx.instance.getString(id);
    }

    /** The string resource with its one format argument filled in. */
    public static String getStringWithArg(int id, Object argument) {
        return Appx.instance.getString(id, argument);
    }

    /** The id of the drawable with this name in the app's resources, or 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    // ------------------------------------------------------------------ strings and lists

    public static boolean isNull(Object value) {
        return value == null;
    }

    /** The address without its trailing "&save_flag" parameters (the link a web page downloads). */
    public static String extractUrlParam(String url) {
        int end = url.indexOf("&save_flag");
        return end < 0 ? url : url.substring(0, end);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return isListEmpty(items);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isListEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** The map's keys joined by commas, in the map's order. */
    public static String joinKeys(Map<String, ?> map) {
        return String.join(",", map.keySet());
    }

    /** Whether value is one of the comma-separated entries of the list text (case ignored). */
    public static boolean isValueInList(String listText, String value) {
        if (listText == null || value == null) {
            return false;
        }
        for (String entry : listText.split(",")) {
            if (entry.trim().equalsIgnoreCase(value.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Runs of whitespace (line breaks included) as single spaces, trimmed; null gives "". */
    public static String collapseWhitespace(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /** The text without its leading whitespace. */
    public static String trimLeading(String text) {
        int start = 0;
        while (start < text.length() && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        return text.substring(start);
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (isNullOrEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /** Every word with an upper-case first letter and the rest in lower case; null gives "". */
    /** The playback speeds a player offers. */
    public static List<String> getSpeedOptions() {
        return java.util.Arrays.asList("0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x");
    }

    public static String toTitleCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder result = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                result.append(c);
            } else if (wordStart) {
                result.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                result.append(Character.toLowerCase(c));
            }
        }
        return result.toString();
    }

    /** Underscores as spaces, whitespace collapsed, words in title case ("SSC_CGL" gives "Ssc Cgl"). */
    public static String normalizeWords(String text) {
        return toTitleCase(collapseWhitespace(text == null ? null : text.replace('_', ' ')));
    }

    /** How often c occurs in the text. */
    public static int countChar(String text, char c) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /** The index of the n-th (from 1) occurrence of c, or -1 when there are fewer. */
    public static int indexOfNthChar(String text, char c, int n) {
        int index = -1;
        for (int i = 0; i < n; i++) {
            index = text.indexOf(c, index + 1);
            if (index < 0) {
                return -1;
            }
        }
        return index;
    }

    /** The letter of an answer option: "1" gives "A", "2" gives "B"; anything else is kept. */
    public static String getOptionLabel(String optionNumber) {
        try {
            int number = Integer.parseInt(optionNumber.trim());
            if (number >= 1 && number <= 26) {
                return String.valueOf((char) ('A' + number - 1));
            }
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return optionNumber;
    }

    /** The number with its English ordinal suffix: 1st, 2nd, 3rd, 4th, 11th, 22nd. */
    public static String ordinalSuffix(int number) {
        int lastTwo = number % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return number + "th";
        }
        switch (number % 10) {
            case 1:
                return number + "st";
            case 2:
                return number + "nd";
            case 3:
                return number + "rd";
            default:
                return number + "th";
        }
    }

    // ------------------------------------------------------------------ prices

    private static double parseAmount(String amount) {
        try {
            return amount == null ? 0 : Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plainAmount(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    /** The amount as "₹ 1062.00" (two decimals, no grouping, so it can be read back). */
    public static String formatRupee(double amount) {
        return "\u20b9 " + String.format(Locale.ENGLISH, "%.2f", amount);
    }

    public static String formatRupee(long amount) {
        return formatRupee((double) amount);
    }

    public static String formatPrice(double amount) {
        return formatRupee(amount);
    }

    /** The price text after the rupee sign: "₹ 999". */
    public static String formatRupeeString(String price) {
        return "\u20b9 " + (price == null ? "" : price);
    }

    public static String formatPrice(String price) {
        return formatRupeeString(price);
    }

    /**
     * The price shown for an item: its price without GST when that is set (not empty, "0" or
     * "-1"), otherwise its price. exact keeps the amount as given; otherwise it is rounded to whole
     * rupees.
     */
    public static String getDisplayPrice(String price, String priceWithoutGst, boolean exact) {
        String shown = !isNullOrEmpty(priceWithoutGst) && !"0".equals(priceWithoutGst) && !"-1".equals(priceWithoutGst)
                ? priceWithoutGst : price;
        if (exact || shown == null) {
            return shown;
        }
        try {
            return String.valueOf(Math.round(Double.parseDouble(shown.trim())));
        } catch (NumberFormatException e) {
            return shown;
        }
    }

    /** The saving from mrp to price as "40% off"; "" when it cannot be worked out. */
    public static String getDiscountPercent(String mrp, String price) {
        double full = parseAmount(mrp);
        double paid = parseAmount(price);
        if (full <= 0 || paid < 0 || paid >= full) {
            return "";
        }
        return Math.round((full - paid) * 100 / full) + "% off";
    }

    /** The value rounded down to two decimals: 12.349 gives 12.34. */
    public static double roundDown2(double value) {
        return Math.floor(value * 100) / 100;
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    public static boolean hasBook(CourseModel course) {
        return course != null && course.getBookModel() != null;
    }

    /**
     * The book sheet of a course in a new dialog: the book's title, price and image, the heading and
     * price icon hidden. The caller sets the proceed and skip buttons and shows the dialog.
     */
    public static ComboBookBinding bookSheet(Activity activity, BottomSheetDialog dialog, CourseModel course) {
        ComboBookBinding bookBinding = ComboBookBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(bookBinding.root);
        dialog.setCanceledOnTouchOutside(true);
        bookBinding.titleText.setText(course.getBookModel().getTitle());
        bookBinding.priceText.setText(course.getBookModel().getPrice());
        bookBinding.headingText.setVisibility(View.GONE);
        bookBinding.priceImage.setVisibility(View.GONE);
        loadImageWithPlaceholder(activity, bookBinding.image, course.getBookModel().getImage());
        return bookBinding;
    }

    /** The course price together with its book's price (the one the book sheet shows), in whole rupees. */
    public static String getTotalBookPrice(CourseModel course) {
        double total = parseAmount(course.getPrice());
        CourseUpSellModel book = course.getBookModel();
        if (book != null) {
            total += parseAmount(book.getPrice());
        }
        return plainAmount(Math.round(total));
    }

    /** The course price together with the prices of the chosen upsell items (id to price). */
    public static String getTotalPrice(CourseModel course, Map<String, String> upsellItems) {
        double total = parseAmount(course.getPrice());
        if (upsellItems != null) {
            for (String price : upsellItems.values()) {
                total += parseAmount(price);
            }
        }
        return plainAmount(total);
    }

    /**
     * Fills the payment sheet: title, image, price (without GST when the item has one), GST,
     * handling fee (the kicker percent of the price) and total, and keeps the payment details
     * under CURRENT_PAYMENT_DETAIL_MODEL for the coupon and fee updates.
     */
    public static void bindPaymentDetails(PaymentDialogBinding binding, PaymentDetailsModel details, String title, double price) {
        Context context = binding.root.getContext();
        getPrefs(context).edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(details)).apply();
        binding.title.setText(title);
        loadImageWithPlaceholder(context, binding.image, details.getImage());

        double withoutGst = parseAmount(details.getPriceWithoutGst());
        double base = withoutGst > 0 && withoutGst < price ? withoutGst : price;
        double gst = price - base;
        binding.price.setText(formatRupee(base));
        binding.gstLayout.setVisibility(gst > 0 ? View.VISIBLE : View.GONE);
        binding.gst.setText("+ " + formatRupee(gst));
        // The coupon code of a screen reads the amounts back: a fragment's from price and gst, an
        // activity's (CheckoutActivity.applyDiscount) from priceText and gstText.
        binding.priceText.setText(formatRupee(base));
        binding.gstText.setText("+ " + formatRupee(gst));

        double kicker = parseAmount(details.getKicker());
        double fee = kicker > 0 ? Math.round(kicker * price / 100) : 0;
        binding.kickerLayout.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
        binding.kicker.setText("+ " + formatRupee(fee));

        binding.discountLayout.setVisibility(View.GONE);
        binding.discountedPrice.setVisibility(View.GONE);
        binding.discountedGst.setVisibility(View.GONE);
        binding.totalLayout.setVisibility(gst > 0 || fee > 0 ? View.VISIBLE : View.GONE);
        binding.total.setText(formatRupee(price + fee));
    }

    /**
     * Fills the payment sheet from the item's payment details alone (its price without GST) and
     * shows the email the payment is made under.
     */
    public static void bindPaymentSummary(PaymentDialogBinding binding, PaymentDetailsModel details, String title, String email) {
        bindPaymentDetails(binding, details, title, parseAmount(details.getPriceWithoutGst()));
        binding.address.setText(email);
        binding.address.setVisibility(isNullOrEmpty(email) ? View.GONE : View.VISIBLE);
    }

    /** Whether paying through Google Play is offered (AppConfig). */
    public static boolean isGooglePlayBilling() {
        return AppConfig.isGooglePlayBillingEnabled();
    }

    /** Whether paying online (Razorpay) is turned off (AppConfig). */
    public static boolean isOnlinePayDisabled() {
        return AppConfig.isOnlinePaymentDisabled();
    }

    /** Whether ways of paying other than online are offered (AppConfig). */
    public static boolean isOtherPaymentEnabled() {
        return AppConfig.isOtherPaymentEnabled();
    }

    // ------------------------------------------------------------------ purchases in progress

    /** Keeps the item being bought, so the purchase notification can name it when the payment succeeds. */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        getPrefs(context).edit().putString(KEY_PURCHASE_NOTIFICATION, new Gson().toJson(model)).apply();
    }

    /**
     * Keeps the item being bought and adds a reminder for it to the marketing notifications
     * (shown while it is not bought, as configured).
     */
    public static void saveAndShowPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
        NotificationHelper helper = new NotificationHelper(context);
        helper.saveMarketingNotification(new MarketingNotification(model.getTitle(), model.getId(), model.getImage(),
                model.getPrice(), model.getMrp(), AppConfig.getUserId(), model.getType(),
                helper.addDelayMinutes(0L), 0, false));
        helper.scheduleMarketingNotifications();
    }

    /** The item being bought; with none kept, an empty one of type None. */
    public static PurchaseNotificationModel getPurchaseNotification(Context context) {
        PurchaseNotificationModel model = null;
        try {
            model = new Gson().fromJson(getPrefs(context).getString(KEY_PURCHASE_NOTIFICATION, null), PurchaseNotificationModel.class);
        } catch (JsonSyntaxException ignored) {
        }
        return model != null ? model : new PurchaseNotificationModel("", "0", "", "", "", "", PurchaseType.None);
    }

    /** The study pass the user has opened (SELECTED_STUDYPASS), or null. */
    public static StudyPassDataModel getStudyPass() {
        try {
            return new Gson().fromJson(getPrefs(Appx.instance).getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** Whether the user is inside a study pass (its courses come from the pass's own backend). */
    public static boolean hasStudyPass() {
        return getStudyPass() != null;
    }

    /**
     * Remembers which study pass the opened course belongs to (STUDYPASS_OF_&lt;course id&gt;);
     * a course opened outside a study pass forgets it.
     */
    public static void saveStudyPassFromCourse(Context context, CourseModel course) {
        StudyPassDataModel studyPass = getStudyPass();
        SharedPreferences.Editor editor = getPrefs(context).edit();
        if (studyPass != null) {
            editor.putString("STUDYPASS_OF_" + course.getId(), new Gson().toJson(studyPass));
        } else {
            editor.remove("STUDYPASS_OF_" + course.getId());
        }
        editor.apply();
    }

    /**
     * The tabs of a bought course: which show and whether demo or VODs lead. Recorded-first is
     * decided later, from the live classes.
     */
    public static PurchasedTabOrderingClass buildPurchasedTabOrdering(String testId, String isPurchased, CourseModel course) {
        boolean purchased = "1".equals(isPurchased);
        boolean inStudyPass = hasStudyPass();
        PurchasedTabOrderingClass ordering = new PurchasedTabOrderingClass();
        ordering.setDemoAsFirst(ConfigHelper.isDemoTabEnabled() && "0".equals(isPurchased));
        ordering.setVodAsFirst(false);
        ordering.setLiveAndUpcoming(ConfigHelper.isLiveUpcomingTabEnabled());
        ordering.setTest(ConfigHelper.isTestTabEnabled() && !isNullOrEmpty(testId) && !"0".equals(testId));
        ordering.setRecordedUpcoming(ConfigHelper.isRecordedUpcomingTabEnabled());
        ordering.setOnlyUpcoming(ConfigHelper.isOnlyUpcomingTabEnabled());
        ordering.setTelegram(ConfigHelper.isTelegramTabEnabled() && !inStudyPass && purchased);
        ordering.setAllDoubts(ConfigHelper.isAllDoubtsTabEnabled() && !inStudyPass && purchased);
        ordering.setMyDoubts(ConfigHelper.isMyDoubtsTabEnabled() && !inStudyPass && purchased);
        ordering.setFeed(ConfigHelper.isFeedTabEnabled());
        ordering.setLiveDoubts(ConfigHelper.isLiveDoubtsTabEnabled());
        ordering.setVideoDoubts(ConfigHelper.isVideoDoubtsTabEnabled());
        ordering.setQuiz(ConfigHelper.isQuizTabEnabled());
        return ordering;
    }

    // ------------------------------------------------------------------ home tiles

    /** The tiles the app can show: entries with a type; nulls and untyped entries are left out. */
    public static List<Tile> filterKnownTiles(List<Tile> tiles) {
        List<Tile> known = new ArrayList<>();
        if (tiles != null) {
            for (Tile tile : tiles) {
                if (tile != null && !isNullOrEmpty(tile.getType())) {
                    known.add(tile);
                }
            }
        }
        return known;
    }

    // ------------------------------------------------------------------ dates

    private static Date parseDate(String text) {
        if (isBlank(text)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The time in milliseconds, read with the format; 0 when it cannot be read. */
    public static long parseTime(String text, SimpleDateFormat format) {
        if (text == null) {
            return 0;
        }
        try {
            Date date = format.parse(text);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whether the time (read with the format) has passed; false when it cannot be read. */
    public static boolean isPastDateWithFormat(String text, SimpleDateFormat format) {
        long time = parseTime(text, format);
        return time != 0 && time < System.currentTimeMillis();
    }

    /** Whether the date and time (API format, such as 2024-05-01 10:00:00) has passed; false when it cannot be read. */
    public static boolean isPastDate(String text) {
        Date date = parseDate(text);
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    /** Whether the date and time is still to come; false when it cannot be read. */
    public static boolean isFutureDate(String text) {
        Date date = parseDate(text);
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    /** The time of a chat message: "04:30 PM" when it is from today, "05 Mar 2024, 04:30 PM" otherwise. */
    public static String formatChatTime(long millis) {
        boolean today = DateUtils.isToday(millis);
        return new SimpleDateFormat(today ? "hh:mm a" : "dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    /** Whole days from the first date to the second. */
    public static long daysBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /** The date as "05 Mar 2024" ("05 Mar 2024, 04:30 PM" when it has a time); unreadable text is returned as it is. */
    public static String formatDate(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return text;
        }
        boolean hasTime = text.trim().length() > 10;
        return new SimpleDateFormat(hasTime ? "dd MMM yyyy, hh:mm a" : "dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** The date alone, as "05 Mar 2024"; unreadable text is returned as it is. */
    public static String formatDateShort(String text) {
        Date date = parseDate(text);
        return date == null ? text : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** The date as "5th Mar 2024"; unreadable text is returned as it is. */
    public static String formatOrdinalDate(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return text;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return ordinalSuffix(calendar.get(Calendar.DAY_OF_MONTH)) + " "
                + new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** The date written with the given pattern; unreadable text is returned as it is. */
    public static String reformatDate(String text, String pattern) {
        Date date = parseDate(text);
        return date == null ? text : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /** How long ago the time was: "5 minutes ago", "2 days ago"; unreadable text is returned as it is. */
    public static String getTimeAgo(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return text;
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Whether the date lies more than two years back, or is not a date: such an expiry means the
     * item stays valid until the exam.
     */
    public static boolean isValidTillExam(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return true;
        }
        Calendar twoYearsAgo = Calendar.getInstance();
        twoYearsAgo.add(Calendar.YEAR, -2);
        return date.before(twoYearsAgo.getTime());
    }

    /**
     * The expiry date (yyyy-MM-dd) a download of the course gets: the course's expiry date, or
     * today when there is no course or it has none.
     */
    public static String getExpiryOrToday(CourseModel course) {
        if (course != null) {
            Date expiry = parseDate(course.getExpiryDate());
            if (expiry != null) {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(expiry);
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** A time in epoch ms as the date (yyyy-MM-dd) a download expires on. */
    public static String formatEpochDay(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(millis));
    }

    // ------------------------------------------------------------------ screen

    public static boolean isTablet(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenDiagonalInches(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /** The width a scrollable tab strip spans: the screen's width in pixels. */
    public static int getTabLayoutWidth(View view) {
        return view.getResources().getDisplayMetrics().widthPixels;
    }

    /** The resize mode of a full-screen video on a phone: fit inside the screen. */
    public static int getResizeMode() {
        return AspectRatioFrameLayout.RESIZE_MODE_FIT;
    }

    /**
     * The player source for a video address: HLS (.m3u8), DASH (.mpd) or a plain progressive file,
     * chosen from the address.
     */
    public static MediaSource buildMediaSource(Context context, Uri uri) {
        return new DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(uri));
    }

    /** Whether the list shows its last two items, so the next page should load. */
    public static boolean isScrolledNearBottom(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            return last != RecyclerView.NO_POSITION && last >= manager.getItemCount() - 2;
        }
        return isScrolledToBottom(recyclerView);
    }

    /** Drops the loading row (a null entry) from the end of a paged list's rows and tells the adapter. */
    public static void removeLoadingRow(List<?> rows, RecyclerView.Adapter<?> adapter) {
        int last = rows.size() - 1;
        if (last >= 0 && rows.get(last) == null) {
            rows.remove(last);
            adapter.notifyItemRemoved(last);
        }
    }

    /** Whether the list cannot scroll further down. */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The device's Android id. */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        return ViewFinder.isNetworkAvailable(context);
    }

    // ------------------------------------------------------------------ images

    private static boolean canLoad(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    /** Loads the image URL into the view. */
    public static void loadImage(Context context, ImageView view, String url) {
        if (canLoad(context)) {
            Glide.with(context).load(url).into(view);
        }
    }

    /** Loads the image URL into the view, with the app logo while it loads and when it fails. */
    public static void loadImageWithPlaceholder(Context context, ImageView view, String url) {
        if (canLoad(context)) {
            Glide.with(context).load(url).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(view);
        }
    }

    /** Loads the thumbnail of the YouTube video (link or id) into the view. */
    public static void loadYoutubeThumbnail(Context context, ImageView view, String videoLinkOrId) {
        loadImageWithPlaceholder(context, view, getYoutubeMqThumb(videoLinkOrId));
    }

    /** The bitmap as a Base64 JPEG. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** The image at the URI as a Base64 JPEG, or null when it cannot be read. */
    public static String getImageBase64(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : bitmapToBase64(bitmap);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Copies everything left in the input to the output. */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** The file's content as Base64. */
    public static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A copy of the content at the URI in the app's cache, keeping its file name where known. */
    public static File fromUri(Context context, Uri uri) {
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            copy(in, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** Where the app keeps the pictures it takes (cleared when the user signs out). */
    public static String getMediaDirectory(Context context) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        directory.mkdirs();
        return directory.getAbsolutePath();
    }

    /** A new empty JPEG file in the media directory for the camera to write to. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", new File(getMediaDirectory(context)));
    }

    /** A content URI (the app's file provider, &lt;package&gt;.fileprovider) of a new image file for the camera. */
    public static Uri createImageUri(Context context) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", createImageFile(context));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The path a new PDF download of the user is saved under. */
    public static String newPdfPath(String userId, Context context) {
        File directory = new File(context.getFilesDir(), "pdf" + File.separator + (isNullOrEmpty(userId) ? "0" : userId));
        directory.mkdirs();
        return new File(directory, System.currentTimeMillis() + ".pdf").getAbsolutePath();
    }

    // ------------------------------------------------------------------ permissions

    private static String readImagesPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may read the user's images (media images from Android 13, storage before). */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, readImagesPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permission to read the user's images. */
    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(readImagesPermission());
    }

    // ------------------------------------------------------------------ other apps and links

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(packageName, context.getPackageManager());
    }

    private static void startView(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (packageName != null && isAppInstalled(context, packageName)) {
            intent.setPackage(packageName);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the link, in the app of packageName when that is installed; an empty link only tells the user. */
    private static void openLinkIn(Context context, String url, String packageName) {
        if (isBlank(url)) {
            Toast.makeText(context, "Link not available", Toast.LENGTH_SHORT).show();
            return;
        }
        startView(context, Uri.parse(url.trim()), packageName);
    }

    /**
     * Opens the Facebook link among the links; prefix is the Facebook app's URL scheme ("" for the
     * browser), and the plain link opens when nothing handles the prefixed one.
     */
    public static void openFacebookPage(Activity activity, List<SocialLinksModel> links, String prefix) {
        String url = socialLink(links, SocialLinksType.FACEBOOK);
        if (isNullOrEmpty(url)) {
            Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefix + url)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Lists the institute's social links by type; the one picked opens. */
    public static void openSocialLinks(final Activity activity, final List<SocialLinksModel> links) {
        if (activity == null) {
            return;
        }
        if (isListEmpty(links)) {
            Toast.makeText(activity, "Link not available", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getType();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> openUrl(activity, links.get(which).getUrl())).show();
    }

    /** The text a contact message starts with: the signed-in user's name and phone. */
    public static String buildContactText(Context context) {
        UserSession session = new UserSession(context);
        return "Name: " + session.getName() + "\nPhone: " + session.getPhone();
    }

    /** Opens the web page; an empty address only tells the user. */
    public static void openUrl(Context context, String url) {
        openLinkIn(context, url, null);
    }

    public static boolean isYoutubeUrl(String url) {
        return url != null && (url.contains("youtube.com") || url.contains("youtu.be"));
    }

    /** The id of a YouTube video from its link (watch, youtu.be, embed, live or shorts); an id is returned as it is. */
    public static String getYoutubeId(String linkOrId) {
        if (linkOrId == null) {
            return "";
        }
        String link = linkOrId.trim();
        int query = link.indexOf("v=");
        if (query >= 0 && link.contains("youtube.com")) {
            String id = link.substring(query + 2);
            int end = id.indexOf('&');
            return end >= 0 ? id.substring(0, end) : id;
        }
        for (String marker : new String[]{"youtu.be/", "/embed/", "/live/", "/shorts/"}) {
            int at = link.indexOf(marker);
            if (at >= 0) {
                String id = link.substring(at + marker.length());
                int end = id.indexOf('?');
                if (end < 0) {
                    end = id.indexOf('/');
                }
                return end >= 0 ? id.substring(0, end) : id;
            }
        }
        return link;
    }

    /** Whether the link (or id) of a video names no video: missing or blank. */
    public static boolean isInvalidUrl(String linkOrId) {
        return getYoutubeId(linkOrId).isEmpty();
    }

    /** The signed-in user's id held by the session. */
    public static String getUserId(UserSession session) {
        return session.getUserId();
    }

    /** The medium-quality thumbnail URL of the YouTube video (link or id). */
    public static String getYoutubeMqThumb(String linkOrId) {
        return "https://img.youtube.com/vi/" + getYoutubeId(linkOrId) + "/mqdefault.jpg";
    }

    /** The high-quality thumbnail URL of the YouTube video (link or id). */
    public static String getYoutubeHqThumb(String linkOrId) {
        return "https://img.youtube.com/vi/" + getYoutubeId(linkOrId) + "/hqdefault.jpg";
    }

    /** Opens the Telegram link, in the Telegram app when it is installed. */
    public static void openTelegram(String url, Context context) {
        openLinkIn(context, url, "org.telegram.messenger");
    }

    /** Opens the WhatsApp link, in WhatsApp when it is installed. */
    public static void openWhatsApp(Context context, String url) {
        openLinkIn(context, url, "com.whatsapp");
    }

    /** Opens a WhatsApp chat: a link as it is, a phone number through wa.me. */
    public static void openWhatsAppChat(Context context, String numberOrLink) {
        if (numberOrLink != null && !numberOrLink.startsWith("http")) {
            numberOrLink = "https://wa.me/" + numberOrLink.replaceAll("[^0-9]", "");
        }
        openWhatsApp(context, numberOrLink);
    }

    private static List<SocialLinksModel> socialLinks() {
        com.tornevo.core.model.ConfigurationModel config = AppConfig.getConfig();
        List<SocialLinksModel> links = config == null ? null : config.getSocialLinks();
        return links == null ? new ArrayList<>() : links;
    }

    private static String socialLink(List<SocialLinksModel> links, SocialLinksType type) {
        for (SocialLinksModel link : links) {
            if (link != null && type.getType().equals(link.getType()) && !isBlank(link.getUrl())) {
                return link.getUrl();
            }
        }
        return null;
    }

    /** Opens a WhatsApp chat with the institute (its WhatsApp social link), the message typed in. */
    public static void openChat(Context context, String message) {
        String link = socialLink(socialLinks(), SocialLinksType.WHATSAPP);
        if (link == null) {
            Toast.makeText(context, "Chat not available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!link.startsWith("http")) {
            link = "https://wa.me/" + link.replaceAll("[^0-9]", "");
        }
        if (!isNullOrEmpty(message)) {
            link = link + (link.contains("?") ? "&" : "?") + "text=" + Uri.encode(message);
        }
        openWhatsApp(context, link);
    }

    /** Writes an e-mail to the institute's support address (its e-mail social link). */
    public static void openSupport(Context context) {
        String email = socialLink(socialLinks(), SocialLinksType.EMAIL);
        if (email == null) {
            Toast.makeText(context, "Support not available", Toast.LENGTH_SHORT).show();
            return;
        }
        startView(context, Uri.parse("mailto:" + email), null);
    }

    /** The institute's Facebook page (its Facebook social link), or "" when it has none. */
    public static String getFacebookPageUrl(Context context) {
        String page = socialLink(socialLinks(), SocialLinksType.FACEBOOK);
        return page == null ? "" : page;
    }

    private static List<String> phoneNumbers(List<SocialLinksModel> links) {
        List<String> numbers = new ArrayList<>();
        if (links != null) {
            for (SocialLinksModel link : links) {
                if (link != null && SocialLinksType.PHONE.getType().equals(link.getType()) && !isBlank(link.getUrl())) {
                    numbers.add(link.getUrl().trim());
                }
            }
        }
        return numbers;
    }

    private static void dial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to call", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the dialer with the institute's first phone number. */
    public static void dialPhone(Context context, List<SocialLinksModel> links) {
        if (context == null) {
            return;
        }
        List<String> numbers = phoneNumbers(links);
        if (numbers.isEmpty()) {
            Toast.makeText(context, "Phone number not available", Toast.LENGTH_SHORT).show();
            return;
        }
        dial(context, numbers.get(0));
    }

    /** Lists the institute's phone numbers; the one picked opens in the dialer. */
    public static void showCallUsDialog(Activity activity, List<SocialLinksModel> links) {
        List<String> numbers = phoneNumbers(links);
        if (numbers.isEmpty()) {
            Toast.makeText(activity, "Phone number not available", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] items = numbers.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setTitle("Call Us")
                .setItems(items, (dialog, which) -> dial(activity, items[which]))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // ------------------------------------------------------------------ sharing

    /** The message followed by the app's store link. */
    public static String buildShareText(String message) {
        return message + "\n" + "https://play.google.com/store/apps/details?id=" + Appx.instance.getPackageName();
    }

    /** Shares the text with other apps. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    /** Lets the user pick the app that shares the intent. */
    private static void startChooser(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, "Share via");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Shares the text together with the app's logo as an image (through the app's file provider);
     * when the image cannot be attached, the text alone.
     */
    public static void shareImage(Context context, String text) {
        try {
            File file = new File(context.getCacheDir(), "share_image.png");
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
            if (logo == null) {
                shareText(context, text);
                return;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                logo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startChooser(context, intent);
        } catch (IOException | IllegalArgumentException e) {
            shareText(context, text);
        }
    }

    // ------------------------------------------------------------------ video qualities

    /** The qualities of a video as quality/URL pairs. */
    public static ArrayList<CustomQualityModel> fromQualities(List<QualityModel> qualities) {
        ArrayList<CustomQualityModel> result = new ArrayList<>();
        for (QualityModel quality : qualities) {
            result.add(new CustomQualityModel(quality.getQuality(), quality.getPath()));
        }
        return result;
    }

    /** The HLS qualities of a video as quality ("720p")/URL pairs. */
    public static ArrayList<CustomQualityModel> fromHlsQualities(List<HlsQualityModel> qualities) {
        ArrayList<CustomQualityModel> result = new ArrayList<>();
        for (HlsQualityModel quality : qualities) {
            result.add(new CustomQualityModel(quality.getRes() + "p", quality.getUrl()));
        }
        return result;
    }

    /** Keeps the qualities of the video being opened (VIDEO_QUALITIES), so the player can offer them. */
    public static void saveVideoQualities(ArrayList<CustomQualityModel> qualities) {
        getPrefs(Appx.instance).edit().putString(KEY_VIDEO_QUALITIES, new Gson().toJson(qualities)).apply();
    }

    /** The quality the user chose last ("" when none). */
    public static String getUserQuality() {
        return getPrefs(Appx.instance).getString(KEY_USER_QUALITY, "");
    }

    public static void saveUserQuality(String quality) {
        getPrefs(Appx.instance).edit().putString(KEY_USER_QUALITY, quality).apply();
    }

    /**
     * The quality to play: the first whose label contains the user's last choice; otherwise the
     * last one that is not audio only.
     */
    public static QualityModel pickQuality(List<QualityModel> qualities) {
        String userQuality = getUserQuality();
        if (!isNullOrEmpty(userQuality)) {
            for (QualityModel quality : qualities) {
                if (quality.getQuality() != null && quality.getQuality().contains(userQuality)) {
                    return quality;
                }
            }
        }
        for (int i = qualities.size() - 1; i >= 0; i--) {
            String label = qualities.get(i).getQuality();
            if (label == null || !label.toLowerCase(Locale.ROOT).contains("audio")) {
                return qualities.get(i);
            }
        }
        return qualities.get(qualities.size() - 1);
    }

    /**
     * The URL of the HLS stream to play: the one whose resolution matches the user's last choice;
     * otherwise the highest resolution.
     */
    public static String pickHlsUrl(List<HlsQualityModel> qualities) {
        String userQuality = getUserQuality();
        HlsQualityModel best = null;
        for (HlsQualityModel quality : qualities) {
            if (!isNullOrEmpty(userQuality) && userQuality.contains(String.valueOf(quality.getRes()))) {
                return quality.getUrl();
            }
            if (best == null || quality.getRes() > best.getRes()) {
                best = quality;
            }
        }
        return best == null ? "" : best.getUrl();
    }
}

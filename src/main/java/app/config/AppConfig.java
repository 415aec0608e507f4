package app.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;

import java.util.Objects;
import java.util.function.Function;

import app.util2.UserSession;

/**
 * The app's configuration: the configuration model that the app stores as JSON under
 * "CONFIGURATION_MODEL" in the "login-check" preferences, and the feature flags and texts read from
 * it. A flag is on when its value is "1"; a flag or text the stored configuration lacks (or no
 * configuration at all) gives the default named on each method.
 * <p>
 * The configuration counts as loaded when it is stored and has its basic, course, test and quiz
 * sections; screens check that before they read a section themselves.
 */
public final class AppConfig {
    public static final String PREFERENCES = "login-check";
    public static final String KEY_CONFIGURATION = "CONFIGURATION_MODEL";

    /** The configuration last read from the preferences, or null (read by the Kotlin screens). */
    public static ConfigurationModel config;
    private static String configJson;

    private AppConfig() {
    }

    // ------------------------------------------------------------------ the configuration model

    /** The stored configuration, or null when none is stored or it cannot be read. */
    public static synchronized ConfigurationModel getConfig() {
        String json = Appx.instance.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_CONFIGURATION, null);
        if (!Objects.equals(json, configJson) || (json != null && config == null)) {
            configJson = json;
            try {
                config = json == null ? null : new Gson().fromJson(json, ConfigurationModel.class);
            } catch (JsonSyntaxException e) {
                config = null;
            }
        }
        return config;
    }

    public static ConfigurationModel getConfiguration() {
        return getConfig();
    }

    public static ConfigurationModel getAppConfig() {
        return getConfig();
    }

    /** Reads the stored configuration again. */
    public static synchronized void refresh() {
        configJson = null;
        config = null;
        getConfig();
    }

    /** Drops what was read before a test opens, so the test's lock rules come from the stored configuration. */
    public static void clearTestState() {
        refresh();
    }

    /** Reads the configuration again and tells whether the test's content lock applies. */
    public static boolean checkTestPdfAccess() {
        refresh();
        return isLockEnabled();
    }

    /** Whether the configuration is stored with its basic, course, test and quiz sections. */
    public static boolean isConfigLoaded() {
        ConfigurationModel model = getConfig();
        return model != null && model.getBasic() != null && model.getCourse() != null
                && model.getTest() != null && model.getQuiz() != null;
    }

    public static boolean hasConfig() {
        return isConfigLoaded();
    }

    public static boolean hasAppConfig() {
        return isConfigLoaded();
    }

    public static boolean hasRemoteConfig() {
        return isConfigLoaded();
    }

    public static ConfigurationModel getRemoteConfig() {
        return getConfig();
    }

    public static boolean isAppConfigLoaded() {
        return isConfigLoaded();
    }

    public static boolean isConfigAvailable() {
        return isConfigLoaded();
    }

    public static boolean isConfigurationAvailable() {
        return isConfigLoaded();
    }

    public static boolean hasTestConfig() {
        return isConfigLoaded();
    }

    public static boolean isCourseConfigActive() {
        return isConfigLoaded();
    }

    /** Whether a test's result shows the solutions tab (the test flag SHOW_SOLUTIONS is "1"). */
    public static boolean isSolutionsTabEnabled() {
        return isConfigLoaded() && "1".equals(getConfig().getTest().getSHOW_SOLUTIONS());
    }

    /** Whether a test's result shows its top scorers (the test flag TOP_SCORERS is "1"). */
    public static boolean isTopScorersEnabled() {
        return isConfigLoaded() && "1".equals(getConfig().getTest().getTOP_SCORERS());
    }

    /** The configured features are in force (the configuration is loaded). */
    public static boolean isFeatureEnabled() {
        return isConfigLoaded();
    }

    /** Whether the basic flags include ENABLE_RANDOM_NOTIFICATION to read (the configuration is loaded). */
    public static boolean isRandomNotificationEnabled() {
        return isConfigLoaded();
    }

    /** Whether ENABLE_TRENDING is set in the basic section; without it trending is shown. */
    public static boolean isTrendingConfigured() {
        return isConfigLoaded() && getConfig().getBasic().getENABLE_TRENDING() != null;
    }

    /** A field of a section of the stored configuration, or null when either is missing. */
    static <S> String read(Function<ConfigurationModel, S> section, Function<S, String> field) {
        ConfigurationModel model = getConfig();
        if (model == null) {
            return null;
        }
        S values = section.apply(model);
        return values == null ? null : field.apply(values);
    }

    /** A flag's value: on when it is "1"; a missing or empty value gives whenMissing. */
    static boolean flagValue(String value, boolean whenMissing) {
        return value == null || value.isEmpty() ? whenMissing : "1".equals(value);
    }

    /** A text's value; a missing or empty value gives whenMissing. */
    static String textValue(String value, String whenMissing) {
        return value == null || value.isEmpty() ? whenMissing : value;
    }

    private static <S> boolean flag(Function<ConfigurationModel, S> section, Function<S, String> field, boolean whenMissing) {
        return flagValue(read(section, field), whenMissing);
    }

    private static <S> String text(Function<ConfigurationModel, S> section, Function<S, String> field, String whenMissing) {
        return textValue(read(section, field), whenMissing);
    }

    private static <S> int number(Function<ConfigurationModel, S> section, Function<S, String> field, int whenMissing) {
        String value = read(section, field);
        try {
            return value == null ? whenMissing : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return whenMissing;
        }
    }

    // ------------------------------------------------------------------ home (basic section)

    /** CARD_SLIDER_IN_HOME: the home slider is a card slider; default off. */
    public static boolean isCardSliderEnabled() {
        return flag(model -> model.getBasic(), b -> b.getCARD_SLIDER_IN_HOME(), false);
    }

    public static boolean useCardSlider() {
        return isCardSliderEnabled();
    }

    public static boolean isNewLayout() {
        return isCardSliderEnabled();
    }

    /** LIST_TILES_IN_HOME: home tiles in a list, not a grid; default off. */
    public static boolean isListTileLayout() {
        return flag(model -> model.getBasic(), b -> b.getLIST_TILES_IN_HOME(), false);
    }

    /** SLIDER_SCROLL_TIME: seconds each slide stays; default 3. */
    public static int getSliderScrollTime() {
        return number(model -> model.getBasic(), b -> b.getSLIDER_SCROLL_TIME(), 3);
    }

    /** HOME_BANNER_TEXT: the notice shown on the home screen; default none (""). */
    public static String getBannerText() {
        return text(model -> model.getBasic(), b -> b.getHOME_BANNER_TEXT(), "");
    }

    /** MARKETING_NOTIFICATIONS: reminders of courses the user began to buy; default off. */
    public static boolean isMarketingEnabled() {
        return flag(model -> model.getBasic(), b -> b.getMARKETING_NOTIFICATIONS(), false);
    }

    /** MARKETING_NOTIFICATION_COUNT: how often one reminder is sent at most; default 3. */
    public static int getMaxNotificationCount() {
        return number(model -> model.getBasic(), b -> b.getMARKETING_NOTIFICATION_COUNT(), 3);
    }

    /** MARKETING_NOTIFICATION_DELAY: minutes between a reminder's events; default 30. */
    public static int getNotificationDelayMinutes() {
        return number(model -> model.getBasic(), b -> b.getMARKETING_NOTIFICATION_DELAY(), 30);
    }

    /** RANDOM_NOTIFICATION_TIME: time of day ("HHmm") of the free-course notification; default "" (18:00). */
    public static String getNotificationInterval() {
        return text(model -> model.getBasic(), b -> b.getRANDOM_NOTIFICATION_TIME(), "");
    }


    /** TESTIMONIAL_DISPLAY: testimonials on the home screen; default off. */
    public static boolean isTestimonialsEnabled() {
        return flag(model -> model.getBasic(), b -> b.getTESTIMONIAL_DISPLAY(), false);
    }

    /** POPUP_ENABLED: the backend's pop-ups are shown at start; default on. */
    public static boolean isPopUpEnabled() {
        return flag(model -> model.getBasic(), b -> b.getPOPUP_ENABLED(), true);
    }

    /** CONTINUOUS_POPUPS: each start shows a random one of the pop-ups, not the first; default off. */
    public static boolean isContinuousPopUpsEnabled() {
        return flag(model -> model.getBasic(), b -> b.getCONTINUOUS_POPUPS(), false);
    }

    /** IN_APP_UPDATE: the store is asked for an app update at start; default off. */
    public static boolean isUpdateCheckEnabled() {
        return flag(model -> model.getBasic(), b -> b.getIN_APP_UPDATE(), false);
    }

    /** FEED_ENABLED (with the configuration loaded): the feed's own settings apply; default on. */
    public static boolean isFeedEnabled() {
        return isConfigLoaded() && flag(model -> model.getBasic(), b -> b.getFEED_ENABLED(), true);
    }

    /** DYNAMIC_LINKS: items are shared as dynamic links, not as a name; default off. */
    public static boolean isDynamicLinksEnabled() {
        return flag(model -> model.getBasic(), b -> b.getDYNAMIC_LINKS(), false);
    }

    public static boolean isDynamicLinkEnabled() {
        return isDynamicLinksEnabled();
    }

    public static boolean isBookLinkSharingEnabled() {
        return isDynamicLinksEnabled();
    }

    /** OFFLINE_PLAY: downloaded videos play without a network; default on. */
    public static boolean isOfflinePlayEnabled() {
        return flag(model -> model.getBasic(), b -> b.getOFFLINE_PLAY(), true);
    }

    /** INTERESTED_PAYMENT: buying asks for the user's interest instead of paying; default off. */
    public static boolean isInterestedPaymentEnabled() {
        return flag(model -> model.getBasic(), b -> b.getINTERESTED_PAYMENT(), false);
    }

    public static boolean isInterestedEnabled() {
        return isInterestedPaymentEnabled();
    }

    public static boolean isPaymentEnabled() {
        return isInterestedPaymentEnabled();
    }

    /** CUSTOM_PAYMENT: buying goes through the app's own order form; default off. */
    public static boolean isCustomPaymentEnabled() {
        return flag(model -> model.getBasic(), b -> b.getCUSTOM_PAYMENT(), false);
    }

    public static boolean isCustomPayment() {
        return isCustomPaymentEnabled();
    }

    public static boolean isCustomPaymentFormEnabled() {
        return isCustomPaymentEnabled();
    }

    public static boolean isPaymentFormEnabled() {
        return isCustomPaymentEnabled();
    }

    /** PLAY_BILLING: payment through Google Play is offered; default off. */
    public static boolean isGooglePlayBillingEnabled() {
        return flag(model -> model.getBasic(), b -> b.getPLAY_BILLING(), false);
    }

    /** DISABLE_ONLINE_PAYMENT: the online payment (Razorpay) is not offered; default off. */
    public static boolean isOnlinePaymentDisabled() {
        return flag(model -> model.getBasic(), b -> b.getDISABLE_ONLINE_PAYMENT(), false);
    }

    /** OTHER_PAYMENT: ways of paying other than online are offered; default off. */
    public static boolean isOtherPaymentEnabled() {
        return flag(model -> model.getBasic(), b -> b.getOTHER_PAYMENT(), false);
    }

    /** CART: items are added to a cart instead of bought at once; default off. */
    public static boolean isCartEnabled() {
        return flag(model -> model.getBasic(), b -> b.getCART(), false);
    }

    /** PURCHASE_OPTIONS: a course page shows its purchase options beside buy now; default off. */
    public static boolean isPurchaseOptionsEnabled() {
        return flag(model -> model.getBasic(), b -> b.getPURCHASE_OPTIONS(), false);
    }

    /** STORE_COD: the store offers cash on delivery; default off. */
    public static boolean isCodEnabled() {
        return flag(model -> model.getBasic(), b -> b.getSTORE_COD(), false);
    }

    /** STORE_CARE_OF: the store's address form asks for a care-of name; default off. */
    public static boolean isCareOfEnabled() {
        return flag(model -> model.getBasic(), b -> b.getSTORE_CARE_OF(), false);
    }

    /** PROFILE_DISTRICT: the profile form asks for the district; default off. */
    public static boolean isDistrictEnabled() {
        return flag(model -> model.getBasic(), b -> b.getPROFILE_DISTRICT(), false);
    }

    /** PROFILE_STATE: the profile form asks for the state; default off. */
    public static boolean isStateEnabled() {
        return flag(model -> model.getBasic(), b -> b.getPROFILE_STATE(), false);
    }

    /** STRICT_PASSWORD: passwords need an upper-case letter and a special character; default off. */
    public static boolean isStrictPasswordValidation() {
        return flag(model -> model.getBasic(), b -> b.getSTRICT_PASSWORD(), false);
    }

    /** OTP_LOGIN: users sign in with a one-time password sent to their phone; default off. */
    public static boolean isOtpLoginEnabled() {
        return flag(model -> model.getBasic(), b -> b.getOTP_LOGIN(), false);
    }

    /** SHARE_ENABLED: courses and study material show a share button; default on. */
    public static boolean isShareEnabled() {
        return flag(model -> model.getBasic(), b -> b.getSHARE_ENABLED(), true);
    }

    public static boolean isEnabled() {
        return isShareEnabled();
    }

    public static boolean isStudyMaterialShareEnabled() {
        return isShareEnabled();
    }

    /** The signed-in user's id, "" when nobody is signed in (reminders are kept per user). */
    public static String getUserId() {
        String userId = new UserSession(Appx.instance).getUserId();
        return userId == null ? "" : userId;
    }

    /** Whether a user is signed in. */
    public static boolean isLoggedIn() {
        return !getUserId().isEmpty();
    }

    // ------------------------------------------------------------------ courses (course section)

    /** EXAMPUR_STYLE_COURSES: paid courses open in the tabbed course screen; default off. */
    public static boolean isExampurStyleCourseEnabled() {
        return flag(model -> model.getCourse(), c -> c.getEXAMPUR_STYLE_COURSES(), false);
    }

    public static boolean isExampurStyle() {
        return isExampurStyleCourseEnabled();
    }

    public static boolean isExampurStyleCourse() {
        return isExampurStyleCourseEnabled();
    }

    public static boolean isExampurStyleEnabled() {
        return isExampurStyleCourseEnabled();
    }

    /** NEW_FOLDER_COURSE_UI: folder courses use the new cards and open in the explore screen; default off. */
    public static boolean isNewFolderCourseUi() {
        return flag(model -> model.getCourse(), c -> c.getNEW_FOLDER_COURSE_UI(), false);
    }

    public static boolean isNewFolderLayout() {
        return isNewFolderCourseUi();
    }

    public static boolean isNewUiEnabled() {
        return isNewFolderCourseUi();
    }

    public static boolean isFolderExploreEnabled() {
        return isNewFolderCourseUi();
    }

    public static boolean isFolderCourseExploreEnabled() {
        return isNewFolderCourseUi();
    }

    /** COURSE_EXPLORE: courses open in the explore screen; default off. */
    public static boolean isCourseExploreEnabled() {
        return flag(model -> model.getCourse(), c -> c.getCOURSE_EXPLORE(), false);
    }

    /** VIEW_DETAILS_BUTTON: course cards show "view details"; default on. */
    public static boolean isViewDetailsEnabled() {
        return flag(model -> model.getCourse(), c -> c.getVIEW_DETAILS_BUTTON(), true);
    }

    /** VIEW_DEMO_BUTTON: unpaid courses offer a demo; default on. */
    public static boolean isDemoEnabled() {
        return flag(model -> model.getCourse(), c -> c.getVIEW_DEMO_BUTTON(), true);
    }

    public static boolean isViewDemoEnabled() {
        return isDemoEnabled();
    }

    /** FREE_COURSE_BUTTON: a free course (price "-10") shows the free button; default on. */
    public static boolean isViewCourseButtonEnabled() {
        return flag(model -> model.getCourse(), c -> c.getFREE_COURSE_BUTTON(), true);
    }

    public static boolean showViewCourseButton() {
        return isViewCourseButtonEnabled();
    }

    /** COURSE_OPTION_BUTTON: course cards show the option button; default off. */
    public static boolean isCourseOptionButtonEnabled() {
        return flag(model -> model.getCourse(), c -> c.getCOURSE_OPTION_BUTTON(), false);
    }

    /** COURSE_EXTRA_BUTTON: unpaid course cards show the extra button; default off. */
    public static boolean isExtraCourseButtonEnabled() {
        return flag(model -> model.getCourse(), c -> c.getCOURSE_EXTRA_BUTTON(), false);
    }

    /** COURSE_SECONDARY_BUTTON: folder course cards show the secondary button; default off. */
    public static boolean isSecondaryButtonEnabled() {
        return flag(model -> model.getCourse(), c -> c.getCOURSE_SECONDARY_BUTTON(), false);
    }

    /** OPEN_UNPAID_COURSES: every course opens, not only bought ones; default off. */
    public static boolean canOpenUnpaidCourse() {
        return flag(model -> model.getCourse(), c -> c.getOPEN_UNPAID_COURSES(), false);
    }

    /** FACULTY_IN_COURSE: a course shows its faculty; default off. */
    public static boolean isFacultyEnabled() {
        return flag(model -> model.getCourse(), c -> c.getFACULTY_IN_COURSE(), false);
    }

    /** APP_LOGO_AS_THUMBNAIL: course pages show the app logo instead of the course image; default off. */
    public static boolean shouldShowAppLogo() {
        return flag(model -> model.getCourse(), c -> c.getAPP_LOGO_AS_THUMBNAIL(), false);
    }

    /** PAGED_COURSE_LIST: the course list loads ten courses at a time; default off. */
    public static boolean isPagedCourseList() {
        return flag(model -> model.getCourse(), c -> c.getPAGED_COURSE_LIST(), false);
    }

    /** DOUBTS_IN_COURSES: the courses screen has a doubts tab; default off. */
    public static boolean isDoubtsEnabled() {
        return flag(model -> model.getCourse(), c -> c.getDOUBTS_IN_COURSES(), false);
    }

    /** AUTO_QUALITY: videos play in a quality picked automatically instead of asking; default off. */
    public static boolean isAutoQualityEnabled() {
        return flag(model -> model.getCourse(), c -> c.getAUTO_QUALITY(), false);
    }

    public static boolean isQualityPickerEnabled() {
        return isAutoQualityEnabled();
    }

    /** LIVE_STREAMING: live classes play as live streams; default on. */
    public static boolean isLiveStreamingEnabled() {
        return flag(model -> model.getCourse(), c -> c.getLIVE_STREAMING(), true);
    }

    /** CONTENT_LOCK: content of a course that is not bought is locked unless it is free; default on. */
    public static boolean isContentLockEnabled() {
        return flag(model -> model.getCourse(), c -> c.getCONTENT_LOCK(), true);
    }

    public static boolean isLockingEnabled() {
        return isContentLockEnabled();
    }

    public static boolean isPurchaseCheckEnabled() {
        return isContentLockEnabled();
    }

    public static boolean isFreeContentEnabled() {
        return isContentLockEnabled();
    }

    /** The content lock applies to tests (it needs the test settings to be loaded). */
    public static boolean isLockEnabled() {
        return hasTestConfig() && isContentLockEnabled();
    }

    /** SHOW_CONTENT_DATE: course content shows its date and time; default off. */
    public static boolean isShowDateEnabled() {
        return flag(model -> model.getCourse(), c -> c.getSHOW_CONTENT_DATE(), false);
    }

    public static boolean showDateTime() {
        return isShowDateEnabled();
    }

    /** HIDE_FUTURE_CONTENT: demo content lists only items whose time has come; default off. */
    public static boolean isDateFilterEnabled() {
        return flag(model -> model.getCourse(), c -> c.getHIDE_FUTURE_CONTENT(), false);
    }

    /** RESTRICT_PDF_SAVE: PDFs may not be saved to the device; default off. */
    public static boolean isSavingRestricted() {
        return flag(model -> model.getCourse(), c -> c.getRESTRICT_PDF_SAVE(), false);
    }

    /** PDF_SECTION_API: e-books and notes come from the PDF section (get/pdfsection), and the current
     *  affairs show their PDF tab; default off. */
    public static boolean isPdfEnabled() {
        return flag(model -> model.getBasic(), b -> b.getPDF_SECTION_API(), false);
    }

    public static boolean usePdfApi() {
        return isPdfEnabled();
    }

    /** The downloads screen filters its tabs by the configuration's flags once it is loaded. */
    public static boolean isFilterEnabled() {
        return isConfigLoaded();
    }

    /** HIDE_PDF_BUTTON: the PDF viewer hides its action button; default off. */
    public static boolean isFabDisabled() {
        return flag(model -> model.getCourse(), c -> c.getHIDE_PDF_BUTTON(), false);
    }

    /** LIST_LAYOUT: subjects and recorded classes are listed, not in a grid; default on. */
    public static boolean isListView() {
        return flag(model -> model.getCourse(), c -> c.getLIST_LAYOUT(), true);
    }

    public static boolean useListLayout() {
        return isListView();
    }

    /** SUBJECT_NAME_MARQUEE: long subject names scroll on one line; default off. */
    public static boolean isMarqueeEnabled() {
        return flag(model -> model.getCourse(), c -> c.getSUBJECT_NAME_MARQUEE(), false);
    }

    public static boolean isSubjectNameMarqueeEnabled() {
        return isMarqueeEnabled();
    }

    /** BUY_BUTTON_TEXT: the text of the buy buttons; default "Buy Now". */
    public static String getBuyButtonText() {
        return text(model -> model.getCourse(), c -> c.getBUY_BUTTON_TEXT(), "Buy Now");
    }

    public static String getButtonText() {
        return getBuyButtonText();
    }

    public static String getBuyNowText() {
        return getBuyButtonText();
    }

    public static String getBuyText() {
        return getBuyButtonText();
    }

    public static String getCourseButtonText() {
        return getBuyButtonText();
    }

    public static String getDefaultLabel() {
        return getBuyButtonText();
    }

    public static String getSupportLabel() {
        return getBuyButtonText();
    }

    /** RENEW_BUTTON_TEXT: the button of an expired download; default "Renew". */
    public static String getRenewText() {
        return text(model -> model.getCourse(), c -> c.getRENEW_BUTTON_TEXT(), "Renew");
    }

    public static String getExpiredLabel() {
        return getRenewText();
    }

    /** DEFAULT_CATEGORY: the exam category the course list starts with; default none (""). */
    public static String getDefaultCategory() {
        return text(model -> model.getCourse(), c -> c.getDEFAULT_CATEGORY(), "");
    }

    /** PAID_COURSES_FILTER_ONE: the filter of the first paid-courses (live batch) tile; default "". */
    public static String getPaidCourseFilterOne() {
        return text(model -> model.getCourse(), c -> c.getPAID_COURSES_FILTER_ONE(), "");
    }

    public static String getPaidCourseFilterTwo() {
        return text(model -> model.getCourse(), c -> c.getPAID_COURSES_FILTER_TWO(), "");
    }

    public static String getPaidCourseFilterThree() {
        return text(model -> model.getCourse(), c -> c.getPAID_COURSES_FILTER_THREE(), "");
    }

    public static String getPaidCourseFilterFour() {
        return text(model -> model.getCourse(), c -> c.getPAID_COURSES_FILTER_FOUR(), "");
    }

    public static String getLiveBatchFilter() {
        return getPaidCourseFilterOne();
    }

    public static String getLiveBatchFilter2() {
        return getPaidCourseFilterTwo();
    }

    public static String getLiveBatchFilter3() {
        return getPaidCourseFilterThree();
    }

    public static String getLiveBatchFilter4() {
        return getPaidCourseFilterFour();
    }

    /** FOLDER_COURSES_FILTER_ONE: the filter of the first folder-courses tile; default "". */
    public static String getFolderFilterOne() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_ONE(), "");
    }

    public static String getFolderFilterTwo() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_TWO(), "");
    }

    public static String getFolderFilterThree() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_THREE(), "");
    }

    public static String getFolderFilterFour() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_FOUR(), "");
    }

    public static String getFolderFilterFive() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_FIVE(), "");
    }

    public static String getFolderFilterSix() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_SIX(), "");
    }

    public static String getFolderFilterSeven() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_SEVEN(), "");
    }

    public static String getFolderFilterEight() {
        return text(model -> model.getCourse(), c -> c.getFOLDER_COURSES_FILTER_EIGHT(), "");
    }

    public static String getFolderCourseFilterOne() {
        return getFolderFilterOne();
    }

    public static String getFolderCourseFilterTwo() {
        return getFolderFilterTwo();
    }

    public static String getFolderCourseFilterThree() {
        return getFolderFilterThree();
    }

    public static String getFolderCourseFilterFour() {
        return getFolderFilterFour();
    }

    public static String getFolderCourseFilterFive() {
        return getFolderFilterFive();
    }

    public static String getFolderCourseFilter() {
        return getFolderFilterOne();
    }

    public static String getFolderCourseFilter2() {
        return getFolderFilterTwo();
    }

    public static String getFolderCourseFilter3() {
        return getFolderFilterThree();
    }

    public static String getFolderCourseFilter4() {
        return getFolderFilterFour();
    }

    public static String getFolderCourseFilter5() {
        return getFolderFilterFive();
    }

    public static String getNewCourseFilter() {
        return getFolderFilterOne();
    }

    public static String getNewCourseFilter2() {
        return getFolderFilterTwo();
    }

    public static String getNewCourseFilter3() {
        return getFolderFilterThree();
    }

    public static String getNewCourseFilter4() {
        return getFolderFilterFour();
    }

    public static String getNewCourseFilter5() {
        return getFolderFilterFive();
    }

    // ------------------------------------------------------------------ tests (test section)

    /** Whether SHOW_TEST_SERIES_PRICE can be read (the configuration is loaded). */
    public static boolean isTestPriceShown() {
        return isConfigLoaded();
    }

    /** SHOW_SOLUTIONS: test results offer the solutions; default on. */
    public static boolean isSolutionEnabled() {
        return flag(model -> model.getTest(), t -> t.getSHOW_SOLUTIONS(), true);
    }

    /** TEST_SERIES_PURCHASE_BUTTON: test series that can be bought show a buy button; default on. */
    public static boolean isTestSeriesPurchaseButtonEnabled() {
        return flag(model -> model.getTest(), t -> t.getTEST_SERIES_PURCHASE_BUTTON(), true);
    }

    public static boolean isTestSeriesEnabled() {
        return isTestSeriesPurchaseButtonEnabled();
    }

    /** SHOW_VIEW_COUNT: test series show how often they were viewed; default off. */
    public static boolean isViewCountEnabled() {
        return flag(model -> model.getTest(), t -> t.getSHOW_VIEW_COUNT(), false);
    }

    /** WIDE_VIEW_PORT: questions and solutions render with a wide view port; default off. */
    public static boolean isWideViewPortEnabled() {
        return flag(model -> model.getTest(), t -> t.getWIDE_VIEW_PORT(), false);
    }

    // ------------------------------------------------------------------ quizzes (quiz section)

    /** QUIZ_AUTO_NEXT: a quiz moves on by itself after an answer; default off. */
    public static boolean isQuizAutoNextEnabled() {
        return flag(model -> model.getQuiz(), q -> q.getQUIZ_AUTO_NEXT(), false);
    }

    /** QUIZ_NAVIGATION: quizzes have previous and question-list navigation; default on. */
    public static boolean isQuizNavigationEnabled() {
        return flag(model -> model.getQuiz(), q -> q.getQUIZ_NAVIGATION(), true);
    }

    /** QUIZ_KEEP_QUESTION: the question is not shown again after an answer is sent; default off. */
    public static boolean isQuestionReloadDisabled() {
        return flag(model -> model.getQuiz(), q -> q.getQUIZ_KEEP_QUESTION(), false);
    }

    /** QUIZ_MARKS: quizzes score by their marks instead of one per question; default off. */
    public static boolean usesQuizMarks() {
        return flag(model -> model.getQuiz(), q -> q.getQUIZ_MARKS(), false);
    }

    // ------------------------------------------------------------------ current affairs tabs

    /** CA_VIDEO: the current affairs screen has a video tab; default off. */
    public static boolean isVideoEnabled() {
        return flag(model -> model.getCurrentAffairs(), c -> c.CA_VIDEO, false);
    }

    /** CA_DAILY: a daily tab; default on. */
    public static boolean isDailyEnabled() {
        return flag(model -> model.getCurrentAffairs(), c -> c.CA_DAILY, true);
    }

    /** CA_MONTHLY: a monthly tab; default off. */
    public static boolean isMonthlyEnabled() {
        return flag(model -> model.getCurrentAffairs(), c -> c.CA_MONTHLY, false);
    }

    /** CA_QUIZ: a quiz tab; default on. */
    public static boolean isQuizEnabled() {
        return flag(model -> model.getCurrentAffairs(), c -> c.CA_QUIZ, true);
    }

    /** CA_BYTES: a bytes tab; default off. */
    public static boolean isBytesEnabled() {
        return flag(model -> model.getCurrentAffairs(), c -> c.CA_BYTES, false);
    }

    /** CA_*_POSITION: the place of a tab; -1 (missing) keeps the fixed order. */
    public static int getVideoPosition() {
        return number(model -> model.getCurrentAffairs(), c -> c.CA_VIDEO_POSITION, -1);
    }

    public static int getDailyPosition() {
        return number(model -> model.getCurrentAffairs(), c -> c.CA_DAILY_POSITION, -1);
    }

    public static int getMonthlyPosition() {
        return number(model -> model.getCurrentAffairs(), c -> c.CA_MONTHLY_POSITION, -1);
    }

    public static int getQuizPosition() {
        return number(model -> model.getCurrentAffairs(), c -> c.CA_QUIZ_POSITION, -1);
    }

    public static int getPdfPosition() {
        return number(model -> model.getCurrentAffairs(), c -> c.CA_PDF_POSITION, -1);
    }

    public static int getBytesPosition() {
        return number(model -> model.getCurrentAffairs(), c -> c.CA_BYTES_POSITION, -1);
    }

    // ------------------------------------------------------------------ job alerts tabs

    /** Whether the stored configuration has a job_alerts section (its titles and tab order). */
    public static boolean hasJobAlertsConfig() {
        return getConfig() != null && getConfig().getJobAlerts() != null;
    }

    /** JOB_ALERT_VACANCY, _RESULT, _ADMIT_CARD: the alert tabs; default on. */
    public static boolean isJobVacancyEnabled() {
        return flag(model -> model.getJobAlerts(), j -> j.JOB_ALERT_VACANCY, true);
    }

    public static boolean isJobResultEnabled() {
        return flag(model -> model.getJobAlerts(), j -> j.JOB_ALERT_RESULT, true);
    }

    public static boolean isJobAdmitCardEnabled() {
        return flag(model -> model.getJobAlerts(), j -> j.JOB_ALERT_ADMIT_CARD, true);
    }

    /** JOB_ALERT_SYLLABUS: a syllabus tab; default off. */
    public static boolean isJobSyllabusEnabled() {
        return flag(model -> model.getJobAlerts(), j -> j.JOB_ALERT_SYLLABUS, false);
    }

    /** JOB_ALERT_*_POSITION: the place of a tab; -1 (missing) keeps the fixed order. */
    public static int getJobVacancyPosition() {
        return number(model -> model.getJobAlerts(), j -> j.JOB_ALERT_VACANCY_POSITION, -1);
    }

    public static int getJobResultPosition() {
        return number(model -> model.getJobAlerts(), j -> j.JOB_ALERT_RESULT_POSITION, -1);
    }

    public static int getJobAdmitCardPosition() {
        return number(model -> model.getJobAlerts(), j -> j.JOB_ALERT_ADMIT_CARD_POSITION, -1);
    }

    public static int getJobSyllabusPosition() {
        return number(model -> model.getJobAlerts(), j -> j.JOB_ALERT_SYLLABUS_POSITION, -1);
    }

    // ------------------------------------------------------------------ books screen tabs

    /** STORE_TITLE, EBOOK_TITLE, WEB_STORE_TITLE (study_material section): the books screen's tab titles. */
    public static String getStoreTitle() {
        return text(model -> model.getStudyMaterial(), m -> m.STORE_TITLE, "Store");
    }

    public static String getEBookTitle() {
        return text(model -> model.getStudyMaterial(), m -> m.EBOOK_TITLE, "E-Books");
    }

    public static String getWebStoreTitle() {
        return text(model -> model.getStudyMaterial(), m -> m.WEB_STORE_TITLE, "Web Store");
    }

    public static String getNotesTitle() {
        return text(model -> model.getStudyMaterial(), m -> m.NOTES_TITLE, "Notes");
    }

    public static String getSyllabusTitle() {
        return text(model -> model.getStudyMaterial(), m -> m.SYLLABUS_TITLE, "Syllabus");
    }

    /** Whether the configuration has its study_material section. */
    public static boolean hasStudyMaterialConfig() {
        return getConfig() != null && getConfig().getStudyMaterial() != null;
    }

    /** WEB_STORE (study_material section): the study material screen has a web store tab; default off. */
    public static boolean isWebStoreEnabled() {
        return flag(model -> model.getStudyMaterial(), m -> m.WEB_STORE, false);
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the app configuration the server sends at start (stored as CONFIGURATION_MODEL):
 * feature switches grouped by area, each "1" for on, plus the refer-and-earn and coupon switches
 * and the institute's social links.
 */
public class ConfigurationModel {

    @SerializedName("enable_refer_earn")
    private String enableReferEarn;

    @SerializedName("enable_coupon")
    private String enableCoupon;

    @SerializedName("social_links")
    private List<SocialLinksModel> socialLinks;

    @SerializedName("basic")
    private BasicConfig basic;

    @SerializedName("course")
    private CourseConfig course;

    @SerializedName("test")
    private TestConfig test;

    @SerializedName("quiz")
    private QuizConfig quiz;

    @SerializedName("paid_course")
    private PaidCourseConfig paidCourse;

    @SerializedName("current_affairs")
    private CurrentAffairsConfig currentAffairs;
    @SerializedName("study_material")
    private StudyMaterialConfig studyMaterial;

    @SerializedName("job_alerts")
    private JobAlertsConfig jobAlerts;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public String getEnableCoupon() {
        return enableCoupon;
    }

    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }

    public BasicConfig getBasic() {
        return basic;
    }

    public CourseConfig getCourse() {
        return course;
    }

    public TestConfig getTest() {
        return test;
    }

    public QuizConfig getQuiz() {
        return quiz;
    }

    public PaidCourseConfig getPaidCourse() {
        return paidCourse;
    }

    public CurrentAffairsConfig getCurrentAffairs() {
        return currentAffairs;
    }

    public StudyMaterialConfig getStudyMaterial() {
        return studyMaterial;
    }

    public JobAlertsConfig getJobAlerts() {
        return jobAlerts;
    }

    /**
     * The tabs of the job alerts screen: each one on ("1") or off, its place (a number from 0;
     * empty keeps the fixed order) and its title, and whether the tabs run in reverse.
     */
    public static class JobAlertsConfig {
        public String JOB_ALERT_VACANCY, JOB_ALERT_RESULT, JOB_ALERT_ADMIT_CARD, JOB_ALERT_SYLLABUS;
        public String JOB_ALERT_VACANCY_POSITION, JOB_ALERT_RESULT_POSITION, JOB_ALERT_ADMIT_CARD_POSITION, JOB_ALERT_SYLLABUS_POSITION;
        public String JOB_ALERT_VACANCY_TITLE, JOB_ALERT_RESULT_TITLE, JOB_ALERT_ADMIT_CARD_TITLE, JOB_ALERT_SYLLABUS_TITLE;
        public String JOB_ALERT_REVERSE_TAB;

        public String getJOB_ALERT_VACANCY_TITLE() {
            return JOB_ALERT_VACANCY_TITLE;
        }

        public String getJOB_ALERT_RESULT_TITLE() {
            return JOB_ALERT_RESULT_TITLE;
        }

        public String getJOB_ALERT_ADMIT_CARD_TITLE() {
            return JOB_ALERT_ADMIT_CARD_TITLE;
        }

        public String getJOB_ALERT_SYLLABUS_TITLE() {
            return JOB_ALERT_SYLLABUS_TITLE;
        }

        public String getJOB_ALERT_REVERSE_TAB() {
            return JOB_ALERT_REVERSE_TAB;
        }
    }

    /**
     * The tabs of the current affairs screen: each one on ("1") or off, and its place (a number
     * from 0; empty keeps the fixed order).
     */
    public static class CurrentAffairsConfig {
        public String CA_VIDEO, CA_DAILY, CA_MONTHLY, CA_QUIZ, CA_BYTES;
        public String CA_VIDEO_POSITION, CA_DAILY_POSITION, CA_MONTHLY_POSITION, CA_QUIZ_POSITION, CA_PDF_POSITION, CA_BYTES_POSITION;
    }

    /**
     * Switches of the home screen, feed, notifications, payments, store and profile.
     */
    public static class BasicConfig {

        @SerializedName("CARD_SLIDER_IN_HOME")
        private String CARD_SLIDER_IN_HOME;

        @SerializedName("CART")
        private String CART;

        @SerializedName("PURCHASE_OPTIONS")
        private String PURCHASE_OPTIONS;

        @SerializedName("CUSTOM_PAYMENT")
        private String CUSTOM_PAYMENT;

        @SerializedName("DISABLE_ONLINE_PAYMENT")
        private String DISABLE_ONLINE_PAYMENT;

        @SerializedName("DYNAMIC_LINKS")
        private String DYNAMIC_LINKS;

        @SerializedName("ENABLE_RANDOM_NOTIFICATION")
        private String ENABLE_RANDOM_NOTIFICATION;

        @SerializedName("ENABLE_TRENDING")
        private String ENABLE_TRENDING;

        @SerializedName("FEATURED_FOLDER_COURSES_IN_HOME")
        private String FEATURED_FOLDER_COURSES_IN_HOME;

        @SerializedName("FEATURED_NORMAL_COURSES_IN_HOME")
        private String FEATURED_NORMAL_COURSES_IN_HOME;

        @SerializedName("FEED_ENABLED")
        private String FEED_ENABLED;

        @SerializedName("FOLDER_FILTER_ONE_IN_HOME")
        private String FOLDER_FILTER_ONE_IN_HOME;

        @SerializedName("FOLDER_FILTER_TWO_IN_HOME")
        private String FOLDER_FILTER_TWO_IN_HOME;

        @SerializedName("HELPLINE_IN_HOME")
        private String HELPLINE_IN_HOME;

        @SerializedName("HIDE_SLIDER")
        private String HIDE_SLIDER;

        @SerializedName("HIDE_TIME_FROM_FEED")
        private String HIDE_TIME_FROM_FEED;

        @SerializedName("HIDE_UPDATE_PROFILE")
        private String HIDE_UPDATE_PROFILE;

        @SerializedName("HOME_BANNER_TEXT")
        private String HOME_BANNER_TEXT;

        @SerializedName("INTERESTED_PAYMENT")
        private String INTERESTED_PAYMENT;

        @SerializedName("IN_APP_UPDATE")
        private String IN_APP_UPDATE;

        @SerializedName("LIST_TILES_IN_HOME")
        private String LIST_TILES_IN_HOME;

        @SerializedName("MAIN_TILE_IN_HOME")
        private String MAIN_TILE_IN_HOME;

        /**
         * Public as well, as Kotlin reads it as a field.
         */
        @SerializedName("MARKETING_NOTIFICATIONS")
        public String MARKETING_NOTIFICATIONS;

        @SerializedName("MARKETING_NOTIFICATION_COUNT")
        private String MARKETING_NOTIFICATION_COUNT;

        @SerializedName("MARKETING_NOTIFICATION_DELAY")
        private String MARKETING_NOTIFICATION_DELAY;

        @SerializedName("OFFLINE_PLAY")
        private String OFFLINE_PLAY;

        @SerializedName("OTHER_PAYMENT")
        private String OTHER_PAYMENT;

        @SerializedName("PLAY_BILLING")
        private String PLAY_BILLING;

        @SerializedName("POPUP_ENABLED")
        private String POPUP_ENABLED;

        @SerializedName("CONTINUOUS_POPUPS")
        private String CONTINUOUS_POPUPS;

        @SerializedName("POWERED_BY_APPX")
        private String POWERED_BY_APPX;

        @SerializedName("PROFILE_DISTRICT")
        private String PROFILE_DISTRICT;

        @SerializedName("PROFILE_STATE")
        private String PROFILE_STATE;

        @SerializedName("RANDOM_NOTIFICATION_TIME")
        private String RANDOM_NOTIFICATION_TIME;

        @SerializedName("SEPARATE_PURCHASES_IN_MY_PURCHASES")
        private String SEPARATE_PURCHASES_IN_MY_PURCHASES;

        @SerializedName("SHARE_ENABLED")
        private String SHARE_ENABLED;

        @SerializedName("SHOW_EXPIRY_DATE_IN_MY_PURCHASES")
        private String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;

        @SerializedName("SHOW_PURCHASE_DATE_IN_MY_PURCHASES")
        private String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;

        @SerializedName("SHOW_SOCIALS_IN_HOME")
        private String SHOW_SOCIALS_IN_HOME;

        @SerializedName("SLIDER_SCROLL_TIME")
        private String SLIDER_SCROLL_TIME;

        @SerializedName("STORE_CARE_OF")
        private String STORE_CARE_OF;

        @SerializedName("STORE_COD")
        private String STORE_COD;

        @SerializedName("STRICT_PASSWORD")
        private String STRICT_PASSWORD;

        @SerializedName("OTP_LOGIN")
        private String OTP_LOGIN;

        @SerializedName("OTP_MANUAL_ENTRY_ENABLED")
        private String OTP_MANUAL_ENTRY_ENABLED;

        @SerializedName("OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR")
        private String OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;

        @SerializedName("PDF_SECTION_API")
        private String PDF_SECTION_API;

        @SerializedName("VIDEOS_IN_DOWNLOADS")
        private String VIDEOS_IN_DOWNLOADS;

        @SerializedName("PDF_IN_DOWNLOADS")
        private String PDF_IN_DOWNLOADS;

        @SerializedName("MY_COURSE_IN_MY_ZONE")
        private String MY_COURSE_IN_MY_ZONE;

        @SerializedName("TIMETABLE_IN_MY_ZONE")
        private String TIMETABLE_IN_MY_ZONE;

        @SerializedName("RECENT_CLASSES_IN_MY_ZONE")
        private String RECENT_CLASSES_IN_MY_ZONE;

        @SerializedName("TESTIMONIAL_DISPLAY")
        private String TESTIMONIAL_DISPLAY;

        /**
         * Read from Kotlin as a plain field.
         */
        @SerializedName("SIGNUP_NOTIFICATIONS")
        public String SIGNUP_NOTIFICATIONS;

        public String getCARD_SLIDER_IN_HOME() {
            return CARD_SLIDER_IN_HOME;
        }

        public String getCART() {
            return CART;
        }

        public String getPURCHASE_OPTIONS() {
            return PURCHASE_OPTIONS;
        }

        public String getCUSTOM_PAYMENT() {
            return CUSTOM_PAYMENT;
        }

        public String getDISABLE_ONLINE_PAYMENT() {
            return DISABLE_ONLINE_PAYMENT;
        }

        public String getDYNAMIC_LINKS() {
            return DYNAMIC_LINKS;
        }

        public String getENABLE_RANDOM_NOTIFICATION() {
            return ENABLE_RANDOM_NOTIFICATION;
        }

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getFEATURED_FOLDER_COURSES_IN_HOME() {
            return FEATURED_FOLDER_COURSES_IN_HOME;
        }

        public String getFEATURED_NORMAL_COURSES_IN_HOME() {
            return FEATURED_NORMAL_COURSES_IN_HOME;
        }

        public String getFEED_ENABLED() {
            return FEED_ENABLED;
        }

        public String getFOLDER_FILTER_ONE_IN_HOME() {
            return FOLDER_FILTER_ONE_IN_HOME;
        }

        public String getFOLDER_FILTER_TWO_IN_HOME() {
            return FOLDER_FILTER_TWO_IN_HOME;
        }

        public String getHELPLINE_IN_HOME() {
            return HELPLINE_IN_HOME;
        }

        public String getHIDE_SLIDER() {
            return HIDE_SLIDER;
        }

        public String getHIDE_TIME_FROM_FEED() {
            return HIDE_TIME_FROM_FEED;
        }

        public String getHIDE_UPDATE_PROFILE() {
            return HIDE_UPDATE_PROFILE;
        }

        public String getHOME_BANNER_TEXT() {
            return HOME_BANNER_TEXT;
        }

        public String getINTERESTED_PAYMENT() {
            return INTERESTED_PAYMENT;
        }

        public String getIN_APP_UPDATE() {
            return IN_APP_UPDATE;
        }

        public String getLIST_TILES_IN_HOME() {
            return LIST_TILES_IN_HOME;
        }

        public String getMAIN_TILE_IN_HOME() {
            return MAIN_TILE_IN_HOME;
        }

        public String getMARKETING_NOTIFICATIONS() {
            return MARKETING_NOTIFICATIONS;
        }

        public String getMARKETING_NOTIFICATION_COUNT() {
            return MARKETING_NOTIFICATION_COUNT;
        }

        public String getMARKETING_NOTIFICATION_DELAY() {
            return MARKETING_NOTIFICATION_DELAY;
        }

        public String getOFFLINE_PLAY() {
            return OFFLINE_PLAY;
        }

        public String getOTHER_PAYMENT() {
            return OTHER_PAYMENT;
        }

        public String getPLAY_BILLING() {
            return PLAY_BILLING;
        }

        public String getPOPUP_ENABLED() {
            return POPUP_ENABLED;
        }

        public String getCONTINUOUS_POPUPS() {
            return CONTINUOUS_POPUPS;
        }

        public String getPOWERED_BY_APPX() {
            return POWERED_BY_APPX;
        }

        public String getPROFILE_DISTRICT() {
            return PROFILE_DISTRICT;
        }

        public String getPROFILE_STATE() {
            return PROFILE_STATE;
        }

        public String getRANDOM_NOTIFICATION_TIME() {
            return RANDOM_NOTIFICATION_TIME;
        }

        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
            return SEPARATE_PURCHASES_IN_MY_PURCHASES;
        }

        public String getSHARE_ENABLED() {
            return SHARE_ENABLED;
        }

        public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
            return SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
            return SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_SOCIALS_IN_HOME() {
            return SHOW_SOCIALS_IN_HOME;
        }

        public String getSLIDER_SCROLL_TIME() {
            return SLIDER_SCROLL_TIME;
        }

        public String getSTORE_CARE_OF() {
            return STORE_CARE_OF;
        }

        public String getSTORE_COD() {
            return STORE_COD;
        }

        public String getSTRICT_PASSWORD() {
            return STRICT_PASSWORD;
        }

        public String getOTP_LOGIN() {
            return OTP_LOGIN;
        }

        public String getOTP_MANUAL_ENTRY_ENABLED() {
            return OTP_MANUAL_ENTRY_ENABLED;
        }

        public String getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR() {
            return OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;
        }

        public String getPDF_SECTION_API() {
            return PDF_SECTION_API;
        }

        public String getVIDEOS_IN_DOWNLOADS() {
            return VIDEOS_IN_DOWNLOADS;
        }

        public String getPDF_IN_DOWNLOADS() {
            return PDF_IN_DOWNLOADS;
        }

        public String getMY_COURSE_IN_MY_ZONE() {
            return MY_COURSE_IN_MY_ZONE;
        }

        public String getTIMETABLE_IN_MY_ZONE() {
            return TIMETABLE_IN_MY_ZONE;
        }

        public String getRECENT_CLASSES_IN_MY_ZONE() {
            return RECENT_CLASSES_IN_MY_ZONE;
        }

        public String getTESTIMONIAL_DISPLAY() {
            return TESTIMONIAL_DISPLAY;
        }
    }
    /**
     * Switches, labels and list filters of the course screens.
     */
    public static class CourseConfig {

        @SerializedName("APP_LOGO_AS_THUMBNAIL")
        private String APP_LOGO_AS_THUMBNAIL;

        @SerializedName("AUTO_QUALITY")
        private String AUTO_QUALITY;

        @SerializedName("BUY_BUTTON_TEXT")
        private String BUY_BUTTON_TEXT;

        @SerializedName("CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES")
        private String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;

        @SerializedName("CONTENT_LOCK")
        private String CONTENT_LOCK;

        @SerializedName("COURSE_DEMO_PDF_ENABLED")
        private String COURSE_DEMO_PDF_ENABLED;

        @SerializedName("COURSE_EXPLORE")
        private String COURSE_EXPLORE;

        @SerializedName("COURSE_EXTRA_BUTTON")
        private String COURSE_EXTRA_BUTTON;

        @SerializedName("COURSE_OPTION_BUTTON")
        private String COURSE_OPTION_BUTTON;

        @SerializedName("COURSE_SECONDARY_BUTTON")
        private String COURSE_SECONDARY_BUTTON;

        @SerializedName("DEFAULT_CATEGORY")
        private String DEFAULT_CATEGORY;

        @SerializedName("DOUBTS_IN_COURSES")
        private String DOUBTS_IN_COURSES;

        @SerializedName("ENABLE_AADHAR")
        private String ENABLE_AADHAR;

        @SerializedName("EXAMPUR_STYLE_COURSES")
        private String EXAMPUR_STYLE_COURSES;

        @SerializedName("EXPIRY_DATE_ENABLED")
        private String EXPIRY_DATE_ENABLED;

        @SerializedName("FACULTY_IN_COURSE")
        private String FACULTY_IN_COURSE;

        @SerializedName("FOLDER_COURSES_FILTER_EIGHT")
        private String FOLDER_COURSES_FILTER_EIGHT;

        @SerializedName("FOLDER_COURSES_FILTER_FIVE")
        private String FOLDER_COURSES_FILTER_FIVE;

        @SerializedName("FOLDER_COURSES_FILTER_FOUR")
        private String FOLDER_COURSES_FILTER_FOUR;

        @SerializedName("FOLDER_COURSES_FILTER_ONE")
        private String FOLDER_COURSES_FILTER_ONE;

        @SerializedName("FOLDER_COURSES_FILTER_SEVEN")
        private String FOLDER_COURSES_FILTER_SEVEN;

        @SerializedName("FOLDER_COURSES_FILTER_SIX")
        private String FOLDER_COURSES_FILTER_SIX;

        @SerializedName("FOLDER_COURSES_FILTER_THREE")
        private String FOLDER_COURSES_FILTER_THREE;

        @SerializedName("FOLDER_COURSES_FILTER_TWO")
        private String FOLDER_COURSES_FILTER_TWO;

        @SerializedName("FREE_COURSE_BUTTON")
        private String FREE_COURSE_BUTTON;

        @SerializedName("HIDE_COUNT_IN_FOLDER_COURSES")
        private String HIDE_COUNT_IN_FOLDER_COURSES;

        @SerializedName("HIDE_FUTURE_CONTENT")
        private String HIDE_FUTURE_CONTENT;

        @SerializedName("HIDE_PDF_BUTTON")
        private String HIDE_PDF_BUTTON;

        @SerializedName("LIST_LAYOUT")
        private String LIST_LAYOUT;

        @SerializedName("LIVE_STREAMING")
        private String LIVE_STREAMING;

        @SerializedName("NEW_FOLDER_COURSE_UI")
        private String NEW_FOLDER_COURSE_UI;

        @SerializedName("OPEN_UNPAID_COURSES")
        private String OPEN_UNPAID_COURSES;

        @SerializedName("PAGED_COURSE_LIST")
        private String PAGED_COURSE_LIST;

        @SerializedName("PAID_COURSES_FILTER_FOUR")
        private String PAID_COURSES_FILTER_FOUR;

        @SerializedName("PAID_COURSES_FILTER_ONE")
        private String PAID_COURSES_FILTER_ONE;

        @SerializedName("PAID_COURSES_FILTER_THREE")
        private String PAID_COURSES_FILTER_THREE;

        @SerializedName("PAID_COURSES_FILTER_TWO")
        private String PAID_COURSES_FILTER_TWO;

        @SerializedName("REDIRECT_FREE_VIDEOS_TO_YOUTUBE")
        private String REDIRECT_FREE_VIDEOS_TO_YOUTUBE;

        @SerializedName("RENEW_BUTTON_TEXT")
        private String RENEW_BUTTON_TEXT;

        @SerializedName("RESTRICT_PDF_SAVE")
        private String RESTRICT_PDF_SAVE;

        @SerializedName("SHOW_CONTENT_DATE")
        private String SHOW_CONTENT_DATE;

        @SerializedName("SHOW_LIVE_IN_FREE_COURSES")
        private String SHOW_LIVE_IN_FREE_COURSES;

        @SerializedName("SHOW_REQUEST_FORM_IN_MY_COURSES")
        private String SHOW_REQUEST_FORM_IN_MY_COURSES;

        @SerializedName("SUBJECT_NAME_MARQUEE")
        private String SUBJECT_NAME_MARQUEE;

        @SerializedName("VIDEO_QUIZ_ENABLED")
        private String VIDEO_QUIZ_ENABLED;

        @SerializedName("VIEW_DEMO_BUTTON")
        private String VIEW_DEMO_BUTTON;

        @SerializedName("VIEW_DETAILS_BUTTON")
        private String VIEW_DETAILS_BUTTON;

        public String getAPP_LOGO_AS_THUMBNAIL() {
            return APP_LOGO_AS_THUMBNAIL;
        }

        public String getAUTO_QUALITY() {
            return AUTO_QUALITY;
        }

        public String getBUY_BUTTON_TEXT() {
            return BUY_BUTTON_TEXT;
        }

        public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
            return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        }

        public String getCONTENT_LOCK() {
            return CONTENT_LOCK;
        }

        public String getCOURSE_DEMO_PDF_ENABLED() {
            return COURSE_DEMO_PDF_ENABLED;
        }

        @SerializedName("DYNAMIC_COURSES")
        private String DYNAMIC_COURSES;

        /** "1": the course tabs add one tab per course category. */
        public String getDYNAMIC_COURSES() {
            return DYNAMIC_COURSES;
        }

        public String getCOURSE_EXPLORE() {
            return COURSE_EXPLORE;
        }

        public String getCOURSE_EXTRA_BUTTON() {
            return COURSE_EXTRA_BUTTON;
        }

        public String getCOURSE_OPTION_BUTTON() {
            return COURSE_OPTION_BUTTON;
        }

        public String getCOURSE_SECONDARY_BUTTON() {
            return COURSE_SECONDARY_BUTTON;
        }

        public String getDEFAULT_CATEGORY() {
            return DEFAULT_CATEGORY;
        }

        public String getDOUBTS_IN_COURSES() {
            return DOUBTS_IN_COURSES;
        }

        public String getENABLE_AADHAR() {
            return ENABLE_AADHAR;
        }

        public String getEXAMPUR_STYLE_COURSES() {
            return EXAMPUR_STYLE_COURSES;
        }

        public String getEXPIRY_DATE_ENABLED() {
            return EXPIRY_DATE_ENABLED;
        }

        public String getFACULTY_IN_COURSE() {
            return FACULTY_IN_COURSE;
        }

        public String getFOLDER_COURSES_FILTER_EIGHT() {
            return FOLDER_COURSES_FILTER_EIGHT;
        }

        public String getFOLDER_COURSES_FILTER_FIVE() {
            return FOLDER_COURSES_FILTER_FIVE;
        }

        public String getFOLDER_COURSES_FILTER_FOUR() {
            return FOLDER_COURSES_FILTER_FOUR;
        }

        public String getFOLDER_COURSES_FILTER_ONE() {
            return FOLDER_COURSES_FILTER_ONE;
        }

        public String getFOLDER_COURSES_FILTER_SEVEN() {
            return FOLDER_COURSES_FILTER_SEVEN;
        }

        public String getFOLDER_COURSES_FILTER_SIX() {
            return FOLDER_COURSES_FILTER_SIX;
        }

        public String getFOLDER_COURSES_FILTER_THREE() {
            return FOLDER_COURSES_FILTER_THREE;
        }

        public String getFOLDER_COURSES_FILTER_TWO() {
            return FOLDER_COURSES_FILTER_TWO;
        }

        public String getFREE_COURSE_BUTTON() {
            return FREE_COURSE_BUTTON;
        }

        public String getHIDE_COUNT_IN_FOLDER_COURSES() {
            return HIDE_COUNT_IN_FOLDER_COURSES;
        }

        public String getHIDE_FUTURE_CONTENT() {
            return HIDE_FUTURE_CONTENT;
        }

        public String getHIDE_PDF_BUTTON() {
            return HIDE_PDF_BUTTON;
        }

        public String getLIST_LAYOUT() {
            return LIST_LAYOUT;
        }

        public String getLIVE_STREAMING() {
            return LIVE_STREAMING;
        }

        public String getNEW_FOLDER_COURSE_UI() {
            return NEW_FOLDER_COURSE_UI;
        }

        public String getOPEN_UNPAID_COURSES() {
            return OPEN_UNPAID_COURSES;
        }

        public String getPAGED_COURSE_LIST() {
            return PAGED_COURSE_LIST;
        }

        public String getPAID_COURSES_FILTER_FOUR() {
            return PAID_COURSES_FILTER_FOUR;
        }

        public String getPAID_COURSES_FILTER_ONE() {
            return PAID_COURSES_FILTER_ONE;
        }

        public String getPAID_COURSES_FILTER_THREE() {
            return PAID_COURSES_FILTER_THREE;
        }

        public String getPAID_COURSES_FILTER_TWO() {
            return PAID_COURSES_FILTER_TWO;
        }

        public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() {
            return REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        }

        public String getRENEW_BUTTON_TEXT() {
            return RENEW_BUTTON_TEXT;
        }

        public String getRESTRICT_PDF_SAVE() {
            return RESTRICT_PDF_SAVE;
        }

        public String getSHOW_CONTENT_DATE() {
            return SHOW_CONTENT_DATE;
        }

        public String getSHOW_LIVE_IN_FREE_COURSES() {
            return SHOW_LIVE_IN_FREE_COURSES;
        }

        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
            return SHOW_REQUEST_FORM_IN_MY_COURSES;
        }

        public String getSUBJECT_NAME_MARQUEE() {
            return SUBJECT_NAME_MARQUEE;
        }

        public String getVIDEO_QUIZ_ENABLED() {
            return VIDEO_QUIZ_ENABLED;
        }

        public String getVIEW_DEMO_BUTTON() {
            return VIEW_DEMO_BUTTON;
        }

        public String getVIEW_DETAILS_BUTTON() {
            return VIEW_DETAILS_BUTTON;
        }
    }
    /**
     * Switches of the test series screens.
     */
    public static class TestConfig {

        @SerializedName("APP_DETAILS_IN_RESULT")
        private String APP_DETAILS_IN_RESULT;

        @SerializedName("HIDE_TEST_BUTTONS_ON_LOCK")
        private String HIDE_TEST_BUTTONS_ON_LOCK;

        @SerializedName("PHOTO_IN_TOP_SCORERS")
        private String PHOTO_IN_TOP_SCORERS;

        @SerializedName("SHOW_REPORT_IN_FULL_SOLUTION")
        private String SHOW_REPORT_IN_FULL_SOLUTION;

        @SerializedName("SHOW_SOLUTIONS")
        private String SHOW_SOLUTIONS;

        @SerializedName("SHOW_TEST_RESULT_SHARE")
        private String SHOW_TEST_RESULT_SHARE;

        @SerializedName("SHOW_TEST_SERIES_PRICE")
        private String SHOW_TEST_SERIES_PRICE;

        @SerializedName("SHOW_VIEW_COUNT")
        private String SHOW_VIEW_COUNT;

        @SerializedName("TOP_SCORERS")
        private String TOP_SCORERS;

        @SerializedName("TEST_SERIES_PURCHASE_BUTTON")
        private String TEST_SERIES_PURCHASE_BUTTON;

        @SerializedName("WIDE_VIEW_PORT")
        private String WIDE_VIEW_PORT;

        public String getAPP_DETAILS_IN_RESULT() {
            return APP_DETAILS_IN_RESULT;
        }

        public String getHIDE_TEST_BUTTONS_ON_LOCK() {
            return HIDE_TEST_BUTTONS_ON_LOCK;
        }

        public String getPHOTO_IN_TOP_SCORERS() {
            return PHOTO_IN_TOP_SCORERS;
        }

        public String getSHOW_REPORT_IN_FULL_SOLUTION() {
            return SHOW_REPORT_IN_FULL_SOLUTION;
        }

        public String getSHOW_SOLUTIONS() {
            return SHOW_SOLUTIONS;
        }

        public String getSHOW_TEST_RESULT_SHARE() {
            return SHOW_TEST_RESULT_SHARE;
        }

        public String getSHOW_TEST_SERIES_PRICE() {
            return SHOW_TEST_SERIES_PRICE;
        }

        public String getSHOW_VIEW_COUNT() {
            return SHOW_VIEW_COUNT;
        }

        public String getTOP_SCORERS() {
            return TOP_SCORERS;
        }

        public String getTEST_SERIES_PURCHASE_BUTTON() {
            return TEST_SERIES_PURCHASE_BUTTON;
        }

        public String getWIDE_VIEW_PORT() {
            return WIDE_VIEW_PORT;
        }
    }
    /**
     * Switches of the quiz screens.
     */
    public static class QuizConfig {

        @SerializedName("MANDATORY_QUIZ_SELECTION")
        private String MANDATORY_QUIZ_SELECTION;

        @SerializedName("QUIZ_AUTO_NEXT")
        private String QUIZ_AUTO_NEXT;

        @SerializedName("QUIZ_KEEP_QUESTION")
        private String QUIZ_KEEP_QUESTION;

        @SerializedName("QUIZ_MARKS")
        private String QUIZ_MARKS;

        @SerializedName("QUIZ_NAVIGATION")
        private String QUIZ_NAVIGATION;

        @SerializedName("QUIZ_RANK_ENABLED")
        private String QUIZ_RANK_ENABLED;

        @SerializedName("QUIZ_SHOW_ACCURACY")
        private String QUIZ_SHOW_ACCURACY;

        @SerializedName("QUIZ_SOLUTIONS_ENABLED")
        private String QUIZ_SOLUTIONS_ENABLED;

        @SerializedName("QUIZ_TOP_SCORER")
        private String QUIZ_TOP_SCORER;

        @SerializedName("SHOW_CLEAR_ATTEMPT")
        private String SHOW_CLEAR_ATTEMPT;

        @SerializedName("SHOW_QUIZ_SKIP_BUTTON")
        private String SHOW_QUIZ_SKIP_BUTTON;

        public String getMANDATORY_QUIZ_SELECTION() {
            return MANDATORY_QUIZ_SELECTION;
        }

        public String getQUIZ_AUTO_NEXT() {
            return QUIZ_AUTO_NEXT;
        }

        public String getQUIZ_KEEP_QUESTION() {
            return QUIZ_KEEP_QUESTION;
        }

        public String getQUIZ_MARKS() {
            return QUIZ_MARKS;
        }

        public String getQUIZ_NAVIGATION() {
            return QUIZ_NAVIGATION;
        }

        public String getQUIZ_RANK_ENABLED() {
            return QUIZ_RANK_ENABLED;
        }

        public String getQUIZ_SHOW_ACCURACY() {
            return QUIZ_SHOW_ACCURACY;
        }

        public String getQUIZ_SOLUTIONS_ENABLED() {
            return QUIZ_SOLUTIONS_ENABLED;
        }

        public String getQUIZ_TOP_SCORER() {
            return QUIZ_TOP_SCORER;
        }

        public String getSHOW_CLEAR_ATTEMPT() {
            return SHOW_CLEAR_ATTEMPT;
        }

        public String getSHOW_QUIZ_SKIP_BUTTON() {
            return SHOW_QUIZ_SKIP_BUTTON;
        }
    }
    /**
     * The tabs of a purchased course: each PC_x switches a tab on ("1"), PC_x_POSITION is its place and PC_x_TITLE its title.
     */
    public static class PaidCourseConfig {

        @SerializedName("PC_ALL_DOUBTS")
        private String PC_ALL_DOUBTS;

        @SerializedName("PC_ALL_DOUBTS_POSITION")
        private String PC_ALL_DOUBTS_POSITION;

        @SerializedName("PC_ALL_DOUBTS_TITLE")
        private String PC_ALL_DOUBTS_TITLE;

        @SerializedName("PC_CHAT")
        private String PC_CHAT;

        @SerializedName("PC_CUSTOM_TABS")
        private String PC_CUSTOM_TABS;

        @SerializedName("PC_DEMO")
        private String PC_DEMO;

        @SerializedName("PC_DEMO_POSITION")
        private String PC_DEMO_POSITION;

        @SerializedName("PC_DEMO_TITLE")
        private String PC_DEMO_TITLE;

        @SerializedName("PC_FEED")
        private String PC_FEED;

        @SerializedName("PC_FEED_POSITION")
        private String PC_FEED_POSITION;

        @SerializedName("PC_FEED_TITLE")
        private String PC_FEED_TITLE;

        @SerializedName("PC_LIVE_DOUBTS")
        private String PC_LIVE_DOUBTS;

        @SerializedName("PC_LIVE_DOUBTS_POSITION")
        private String PC_LIVE_DOUBTS_POSITION;

        @SerializedName("PC_LIVE_DOUBTS_TITLE")
        private String PC_LIVE_DOUBTS_TITLE;

        @SerializedName("PC_LIVE_UPCOMING")
        private String PC_LIVE_UPCOMING;

        @SerializedName("PC_LIVE_UPCOMING_POSITION")
        private String PC_LIVE_UPCOMING_POSITION;

        @SerializedName("PC_LIVE_UPCOMING_TITLE")
        private String PC_LIVE_UPCOMING_TITLE;

        @SerializedName("PC_MY_DOUBTS")
        private String PC_MY_DOUBTS;

        @SerializedName("PC_MY_DOUBTS_POSITION")
        private String PC_MY_DOUBTS_POSITION;

        @SerializedName("PC_MY_DOUBTS_TITLE")
        private String PC_MY_DOUBTS_TITLE;

        @SerializedName("PC_ONLY_UPCOMING")
        private String PC_ONLY_UPCOMING;

        @SerializedName("PC_ONLY_UPCOMING_POSITION")
        private String PC_ONLY_UPCOMING_POSITION;

        @SerializedName("PC_ONLY_UPCOMING_TITLE")
        private String PC_ONLY_UPCOMING_TITLE;

        @SerializedName("PC_QUIZ")
        private String PC_QUIZ;

        @SerializedName("PC_QUIZ_POSITION")
        private String PC_QUIZ_POSITION;

        @SerializedName("PC_QUIZ_TITLE")
        private String PC_QUIZ_TITLE;

        @SerializedName("PC_RECORDED")
        private String PC_RECORDED;

        @SerializedName("PC_RECORDED_POSITION")
        private String PC_RECORDED_POSITION;

        @SerializedName("PC_RECORDED_TITLE")
        private String PC_RECORDED_TITLE;

        @SerializedName("PC_RECORDED_UPCOMING")
        private String PC_RECORDED_UPCOMING;

        @SerializedName("PC_RECORDED_UPCOMING_POSITION")
        private String PC_RECORDED_UPCOMING_POSITION;

        @SerializedName("PC_RECORDED_UPCOMING_TITLE")
        private String PC_RECORDED_UPCOMING_TITLE;

        @SerializedName("PC_TELEGRAM")
        private String PC_TELEGRAM;

        @SerializedName("PC_TELEGRAM_POSITION")
        private String PC_TELEGRAM_POSITION;

        @SerializedName("PC_TELEGRAM_TITLE")
        private String PC_TELEGRAM_TITLE;

        @SerializedName("PC_TEST")
        private String PC_TEST;

        @SerializedName("PC_TEST_POSITION")
        private String PC_TEST_POSITION;

        @SerializedName("PC_TEST_TITLE")
        private String PC_TEST_TITLE;

        @SerializedName("PC_VIDEO_DOUBTS")
        private String PC_VIDEO_DOUBTS;

        @SerializedName("PC_VIDEO_DOUBTS_TITLE")
        private String PC_VIDEO_DOUBTS_TITLE;

        @SerializedName("PC_VOD_COURSES")
        private String PC_VOD_COURSES;

        @SerializedName("PC_VOD_TITLE")
        private String PC_VOD_TITLE;

        public String getPC_ALL_DOUBTS() {
            return PC_ALL_DOUBTS;
        }

        public String getPC_ALL_DOUBTS_POSITION() {
            return PC_ALL_DOUBTS_POSITION;
        }

        public String getPC_ALL_DOUBTS_TITLE() {
            return PC_ALL_DOUBTS_TITLE;
        }

        public String getPC_CHAT() {
            return PC_CHAT;
        }

        public String getPC_CUSTOM_TABS() {
            return PC_CUSTOM_TABS;
        }

        public String getPC_DEMO() {
            return PC_DEMO;
        }

        public String getPC_DEMO_POSITION() {
            return PC_DEMO_POSITION;
        }

        public String getPC_DEMO_TITLE() {
            return PC_DEMO_TITLE;
        }

        public String getPC_FEED() {
            return PC_FEED;
        }

        public String getPC_FEED_POSITION() {
            return PC_FEED_POSITION;
        }

        public String getPC_FEED_TITLE() {
            return PC_FEED_TITLE;
        }

        public String getPC_LIVE_DOUBTS() {
            return PC_LIVE_DOUBTS;
        }

        public String getPC_LIVE_DOUBTS_POSITION() {
            return PC_LIVE_DOUBTS_POSITION;
        }

        public String getPC_LIVE_DOUBTS_TITLE() {
            return PC_LIVE_DOUBTS_TITLE;
        }

        public String getPC_LIVE_UPCOMING() {
            return PC_LIVE_UPCOMING;
        }

        public String getPC_LIVE_UPCOMING_POSITION() {
            return PC_LIVE_UPCOMING_POSITION;
        }

        public String getPC_LIVE_UPCOMING_TITLE() {
            return PC_LIVE_UPCOMING_TITLE;
        }

        public String getPC_MY_DOUBTS() {
            return PC_MY_DOUBTS;
        }

        public String getPC_MY_DOUBTS_POSITION() {
            return PC_MY_DOUBTS_POSITION;
        }

        public String getPC_MY_DOUBTS_TITLE() {
            return PC_MY_DOUBTS_TITLE;
        }

        public String getPC_ONLY_UPCOMING() {
            return PC_ONLY_UPCOMING;
        }

        public String getPC_ONLY_UPCOMING_POSITION() {
            return PC_ONLY_UPCOMING_POSITION;
        }

        public String getPC_ONLY_UPCOMING_TITLE() {
            return PC_ONLY_UPCOMING_TITLE;
        }

        public String getPC_QUIZ() {
            return PC_QUIZ;
        }

        public String getPC_QUIZ_POSITION() {
            return PC_QUIZ_POSITION;
        }

        public String getPC_QUIZ_TITLE() {
            return PC_QUIZ_TITLE;
        }

        public String getPC_RECORDED() {
            return PC_RECORDED;
        }

        public String getPC_RECORDED_POSITION() {
            return PC_RECORDED_POSITION;
        }

        public String getPC_RECORDED_TITLE() {
            return PC_RECORDED_TITLE;
        }

        public String getPC_RECORDED_UPCOMING() {
            return PC_RECORDED_UPCOMING;
        }

        public String getPC_RECORDED_UPCOMING_POSITION() {
            return PC_RECORDED_UPCOMING_POSITION;
        }

        public String getPC_RECORDED_UPCOMING_TITLE() {
            return PC_RECORDED_UPCOMING_TITLE;
        }

        public String getPC_TELEGRAM() {
            return PC_TELEGRAM;
        }

        public String getPC_TELEGRAM_POSITION() {
            return PC_TELEGRAM_POSITION;
        }

        public String getPC_TELEGRAM_TITLE() {
            return PC_TELEGRAM_TITLE;
        }

        public String getPC_TEST() {
            return PC_TEST;
        }

        public String getPC_TEST_POSITION() {
            return PC_TEST_POSITION;
        }

        public String getPC_TEST_TITLE() {
            return PC_TEST_TITLE;
        }

        public String getPC_VIDEO_DOUBTS() {
            return PC_VIDEO_DOUBTS;
        }

        public String getPC_VIDEO_DOUBTS_TITLE() {
            return PC_VIDEO_DOUBTS_TITLE;
        }

        public String getPC_VOD_COURSES() {
            return PC_VOD_COURSES;
        }

        public String getPC_VOD_TITLE() {
            return PC_VOD_TITLE;
        }
    }

    /**
     * Switches of the study material screens and the store.
     */
    public static class StudyMaterialConfig {

        @SerializedName("GRID_LAYOUT_IN_STORE")
        private String GRID_LAYOUT_IN_STORE;

        public String getGRID_LAYOUT_IN_STORE() {
            return GRID_LAYOUT_IN_STORE;
        }

        /** The titles of the books screen's tabs: the store, the e-books and the web store. */
        public String STORE_TITLE, EBOOK_TITLE, WEB_STORE_TITLE;

        /** The study material screen's tabs (StudyMaterialFragment2): "1" shows one; their titles. */
        public String STORE_IN_STUDY_MATERIAL, NOTES_IN_STUDY_MATERIAL, EBOOKS_IN_STUDY_MATERIAL,
                STUDY_MATERIAL_SYLLABUS, WEB_STORE, NOTES_TITLE, SYLLABUS_TITLE;

        public String getSTORE_IN_STUDY_MATERIAL() {
            return STORE_IN_STUDY_MATERIAL;
        }

        public String getNOTES_IN_STUDY_MATERIAL() {
            return NOTES_IN_STUDY_MATERIAL;
        }

        public String getEBOOKS_IN_STUDY_MATERIAL() {
            return EBOOKS_IN_STUDY_MATERIAL;
        }

        public String getSTUDY_MATERIAL_SYLLABUS() {
            return STUDY_MATERIAL_SYLLABUS;
        }
    }
}

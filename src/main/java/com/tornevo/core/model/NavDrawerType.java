package com.tornevo.core.model;

/**
 * The kinds of navigation drawer item; getType() is the type string the server sends in a
 * NavDrawerModel. The drawer's icon is named after it (lower case, spaces as underscores:
 * "My Books" gives ic_nav_drawer_my_books).
 */
public enum NavDrawerType {
    HOME("Home"),
    APP_TUTORIAL("App Tutorial"),
    APP_CATEGORY("App Category"),
    DOWNLOADS("Downloads"),
    MY_PURCHASES("My Purchases"),
    MY_DOUBTS("My Doubts"),
    TIMETABLE("Timetable"),
    STUDENT_PROGRESS_REPORT("Student Progress Report"),
    TESTIMONIAL("Testimonial"),
    ELIGIBILITY_CALCULATOR("Eligibility Calculator"),
    HELP("Help"),
    SETTINGS("Settings"),
    MY_BOOKS("My Books"),
    RATE("Rate"),
    SHARE("Share"),
    TERMS_CONDITIONS("Terms and Conditions"),
    PRIVACY_POLICY("Privacy Policy"),
    REFUND_POLICY("Refund Policy"),
    REFER_AND_EARN("Refer and Earn"),
    CALL_US("Call Us"),
    SOCIAL_HELP("Social Help"),
    FEED("Feed"),
    SYLLABUS("Syllabus"),
    HELP_CHAT("Help Chat"),
    LOGOUT("Logout");

    private final String type;

    NavDrawerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

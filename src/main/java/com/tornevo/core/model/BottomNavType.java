package com.tornevo.core.model;

/**
 * The kinds of bottom navigation item; the value is the type string the server sends.
 */
public enum BottomNavType {
    HOME("Home"),
    SHORTS("Shorts"),
    FEED("Feed"),
    SPECIAL_CLASS("Special Class"),
    MY_COURSES("My Courses"),
    MY_PURCHASES("My Purchases"),
    DOWNLOADS("Downloads"),
    FREE_COURSE("Free Course"),
    HELP("Help"),
    WHATSAPP_HELP("Whatsapp Help"),
    PROFILE("Profile"),
    MY_ZONE("My Zone"),
    NOTIFICATIONS("Notifications"),
    SUBSCRIPTIONS("Subscriptions"),
    FOLDER_SUBSCRIPTIONS("Folder Subscriptions"),
    HELP_CHAT("Help Chat"),
    TIMETABLE("Timetable"),
    MY_DOUBTS("My Doubts"),
    CODE_LAB_LINK("Code Lab Link"),
    CODE_LAB_HELP("Code Lab Help");

    private final String value;

    BottomNavType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

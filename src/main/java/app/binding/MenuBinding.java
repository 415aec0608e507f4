package app.binding;

/** The player screen's menu part as its own nested binding; nothing in the build reads its views yet. */
public final class MenuBinding {
}

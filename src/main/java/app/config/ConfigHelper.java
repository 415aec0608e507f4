package app.config;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;

import java.util.function.Function;

/**
 * The configuration of the tabs of a bought course, from the paid-course section of the app's
 * configuration (AppConfig): which tabs show ("1" turns a tab on), their titles and, when the
 * configuration orders them itself (PC_CUSTOM_TABS), their positions. Without the section the
 * recorded, live and upcoming, test and demo tabs show under their default titles.
 */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    /** The app's configuration, or null. */
    public static ConfigurationModel getConfiguration() {
        return AppConfig.getConfig();
    }

    /** Whether the configuration is loaded with its paid-course section. */
    public static boolean hasConfiguration() {
        return AppConfig.isConfigLoaded() && getConfiguration().getPaidCourse() != null;
    }

    private static <S> String value(Function<ConfigurationModel, S> section, Function<S, String> field) {
        return hasConfiguration() ? AppConfig.read(section, field) : null;
    }

    private static <S> boolean flag(Function<ConfigurationModel, S> section, Function<S, String> field, boolean whenMissing) {
        return AppConfig.flagValue(value(section, field), whenMissing);
    }

    private static <S> String text(Function<ConfigurationModel, S> section, Function<S, String> field, String whenMissing) {
        return AppConfig.textValue(value(section, field), whenMissing);
    }

    private static String string(int id) {
        return Appx.instance.getString(id);
    }

    /** PC_CUSTOM_TABS: the configuration lists and orders the tabs itself; default off. */
    public static boolean hasCustomPurchasedTabs() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_CUSTOM_TABS(), false);
    }

    /** PC_VOD_COURSES: the course's linked video-on-demand courses get tabs; default off. */
    public static boolean isVodCoursesEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_VOD_COURSES(), false);
    }

    /** PC_CHAT: a bought course offers its chat; default off. */
    public static boolean isChatEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_CHAT(), false);
    }

    /** PC_LIVE_UPCOMING: default on. */
    public static boolean isLiveUpcomingTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_LIVE_UPCOMING(), true);
    }

    /** PC_RECORDED: default on. */
    public static boolean isRecordedTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_RECORDED(), true);
    }

    /** PC_RECORDED_UPCOMING: default off. */
    public static boolean isRecordedUpcomingTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_RECORDED_UPCOMING(), false);
    }

    /** PC_TEST: default on. */
    public static boolean isTestTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_TEST(), true);
    }

    /** PC_TELEGRAM: default off. */
    public static boolean isTelegramTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_TELEGRAM(), false);
    }

    /** PC_ALL_DOUBTS: default off. */
    public static boolean isAllDoubtsTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_ALL_DOUBTS(), false);
    }

    /** PC_MY_DOUBTS: default off. */
    public static boolean isMyDoubtsTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_MY_DOUBTS(), false);
    }

    /** PC_DEMO: a course that is not bought shows its demo; default on. */
    public static boolean isDemoTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_DEMO(), true);
    }

    /** PC_FEED: default off. */
    public static boolean isFeedTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_FEED(), false);
    }

    /** PC_LIVE_DOUBTS: default off. */
    public static boolean isLiveDoubtsTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_LIVE_DOUBTS(), false);
    }

    /** PC_VIDEO_DOUBTS: default off. */
    public static boolean isVideoDoubtsTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_VIDEO_DOUBTS(), false);
    }

    /** PC_QUIZ: default off. */
    public static boolean isQuizTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_QUIZ(), false);
    }

    /** PC_ONLY_UPCOMING: default off. */
    public static boolean isOnlyUpcomingTabEnabled() {
        return flag(model -> model.getPaidCourse(), p -> p.getPC_ONLY_UPCOMING(), false);
    }

    /** PC_LIVE_UPCOMING_TITLE: default "Live & Upcoming". */
    public static String getLiveUpcomingTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_LIVE_UPCOMING_TITLE(), "Live & Upcoming");
    }

    public static String getLiveUpcomingLabel() {
        return getLiveUpcomingTabTitle();
    }

    /** PC_RECORDED_TITLE: default "Recorded". */
    public static String getRecordedTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_RECORDED_TITLE(), "Recorded");
    }

    public static String getRecordedLabel() {
        return getRecordedTabTitle();
    }

    /** PC_RECORDED_UPCOMING_TITLE: default "All". */
    public static String getRecordedUpcomingTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_RECORDED_UPCOMING_TITLE(), "All");
    }

    /** PC_TEST_TITLE: default "Test". */
    public static String getTestTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_TEST_TITLE(), "Test");
    }

    public static String getTestLabel() {
        return getTestTabTitle();
    }

    /** PC_TELEGRAM_TITLE: default the course_telegram_title text. */
    public static String getTelegramTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_TELEGRAM_TITLE(), string(R.string.course_telegram_title));
    }

    /** PC_ALL_DOUBTS_TITLE: default the all_doubts_tab_title text. */
    public static String getAllDoubtsTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_ALL_DOUBTS_TITLE(), string(R.string.all_doubts_tab_title));
    }

    /** PC_MY_DOUBTS_TITLE: default the my_doubts text. */
    public static String getMyDoubtsTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_MY_DOUBTS_TITLE(), string(R.string.my_doubts));
    }

    /** PC_DEMO_TITLE: default "Demo". */
    public static String getDemoTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_DEMO_TITLE(), "Demo");
    }

    /** PC_FEED_TITLE: default the feed_tab_title text. */
    public static String getFeedTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_FEED_TITLE(), string(R.string.feed_tab_title));
    }

    /** PC_LIVE_DOUBTS_TITLE: default the live_doubts text. */
    public static String getLiveDoubtsTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_LIVE_DOUBTS_TITLE(), string(R.string.live_doubts));
    }

    /** PC_VIDEO_DOUBTS_TITLE: default the video_doubts text. */
    public static String getVideoDoubtsTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_VIDEO_DOUBTS_TITLE(), string(R.string.video_doubts));
    }

    /** PC_QUIZ_TITLE: default the quiz text. */
    public static String getQuizTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_QUIZ_TITLE(), string(R.string.quiz));
    }

    /** PC_ONLY_UPCOMING_TITLE: default "Timetable". */
    public static String getOnlyUpcomingTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_ONLY_UPCOMING_TITLE(), "Timetable");
    }

    /** PC_VOD_TITLE: the title of the video-on-demand tabs, which get a number after it; default "VOD". */
    public static String getVodTabTitle() {
        return text(model -> model.getPaidCourse(), p -> p.getPC_VOD_TITLE(), "VOD");
    }
}

package ll;

import app.text.StringUtils;

/**
 * app.text.StringUtils under the short names some files call.
 */
public final class j_2 {
    private j_2() {
    }

    public static String f0(String text, String oldValue, String newValue) {
        return StringUtils.replace(text, oldValue, newValue);
    }
}

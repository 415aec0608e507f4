package app.util2;

import android.util.Patterns;

/**
 * Checks of the values typed into the sign-up forms.
 */
public final class InputValidator {
    private InputValidator() {
    }

    /** Something other than whitespace was entered. */
    public static boolean isFilled(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** A name: letters, with spaces, dots, apostrophes or hyphens between them. */
    public static boolean isValidName(String text) {
        return isFilled(text) && text.trim().matches("[\\p{L}][\\p{L} .'-]*");
    }

    /** A ten-digit mobile number, optionally written with +91 or 0 in front and with spaces. */
    public static boolean isValidPhone(String text) {
        if (!isFilled(text)) {
            return false;
        }
        String digits = text.replaceAll("[\\s-]", "");
        if (digits.startsWith("+91")) {
            digits = digits.substring(3);
        } else if (digits.startsWith("0") && digits.length() == 11) {
            digits = digits.substring(1);
        }
        return digits.matches("\\d{10}");
    }

    /** An e-mail address. */
    public static boolean isValidEmail(String text) {
        return isFilled(text) && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }
}

package r;

/**
 * Stand-in for CardView's internal padding arithmetic under a shrunk package (r), as
 * app.util.CompatUtils uses it: the padding a card needs so that its shadow, and with
 * preventCornerOverlap its rounded corners, do not cover the content.
 */
public final class CardPadding {
    /** How much of a corner radius a rounded corner cuts into the content: 1 - cos 45 degrees. */
    private static final double CORNER_INSET = 1 - Math.cos(Math.toRadians(45));

    private CardPadding() {
    }

    public static float horizontalPadding(float radius, float shadowSize, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (shadowSize + CORNER_INSET * radius) : shadowSize;
    }

    public static float verticalPadding(float radius, float shadowSize, boolean preventCornerOverlap) {
        return horizontalPadding(radius, shadowSize, preventCornerOverlap);
    }
}

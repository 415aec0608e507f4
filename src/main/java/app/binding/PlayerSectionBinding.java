package app.binding;

/** The binding of the player section (variant 1's slider holder) of a MultiLayoutBinding layout; no built code reads its views. */
public final class PlayerSectionBinding {
}

package app.binding;

/** The binding of the home section (variant 2's action layout) of a MultiLayoutBinding layout; no built code reads its views. */
public final class HomeSectionBinding {
}

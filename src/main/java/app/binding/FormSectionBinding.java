package app.binding;

/** The binding of the form section (variant 1's price row) of a MultiLayoutBinding layout; no built code reads its views. */
public final class FormSectionBinding {
}

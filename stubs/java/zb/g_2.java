package zb;

/**
 * Stand-in for Material's internal check-change listener of a checkable view under its shrunk
 * name zb.g_2, as the library branch of app.ui.CheckedChangeListener calls it: a() tells it that
 * the view's checked state changed.
 */
public interface g_2<T> {
    void a();
}

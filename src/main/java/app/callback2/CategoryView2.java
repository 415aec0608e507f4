/*
 * Adds nothing to AppCategoryView, so implementers supply its two category methods.
 */
package app.callback2;

public interface CategoryView2 extends AppCategoryView {
}

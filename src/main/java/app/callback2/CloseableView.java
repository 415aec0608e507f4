/*
 * Extends BaseView with a single close callback for the implementing view.
 */
package app.callback2;

public interface CloseableView extends BaseView {
    void close();
}

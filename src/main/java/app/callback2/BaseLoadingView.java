/*
 * Declares nothing beyond BaseView; implementing it brings only BaseView's methods.
 */
package app.callback2;

public interface BaseLoadingView extends BaseView {
}

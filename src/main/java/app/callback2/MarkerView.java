/*
 * Adds no methods of its own and declares only what BaseView declares.
 */
package app.callback2;

public interface MarkerView extends BaseView {
}

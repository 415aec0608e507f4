/*
 * Lifecycle callbacks for destroy, start and stop; it does not extend BaseView.
 */
package app.callback2;

public interface LifecycleView {
    void onDestroy();
    void onStart();
    void onStop();
}

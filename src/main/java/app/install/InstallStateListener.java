package app.install;

/**
 * Told each new install state of an app update (com.google.android.play.core.install.InstallState).
 */
public interface InstallStateListener {
    void onStateUpdate(Object state);
}

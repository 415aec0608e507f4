package uh;

import java.util.ArrayList;

/**
 * Stand-in for a library-internal event source under its shrunk name uh.b_2, as the library
 * branch of app.ui.TaskRunnable (default kind) uses it: the listeners (b) that the branch tells
 * about the event.
 */
public class b_2 {
    public final ArrayList<a_2> b = new ArrayList<>();

    /** Told about the source's event. */
    public interface a_2 {
        void b();
    }
}

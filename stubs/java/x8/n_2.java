package x8;

/**
 * Stand-in for a library-internal class under its shrunk name x8.n_2, as the library branch of
 * app.ui.TaskRunnable (kind 9) names it: only its nested callback type b_2 is used.
 */
public class n_2 {

    /** A callback of the library; the library's l_2.a_2 is one. */
    public interface b_2 {
    }
}

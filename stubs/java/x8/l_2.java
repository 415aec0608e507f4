package x8;

/**
 * Stand-in for a library-internal class under its shrunk name x8.l_2, as the library branch of
 * app.ui.TaskRunnable (kind 9) uses it: its nested callback a_2 has the posted work c(), done by
 * the library's own class.
 */
public class l_2 {

    /** An n_2 callback whose posted work is c(). */
    public interface a_2 extends n_2.b_2 {
        void c();
    }
}

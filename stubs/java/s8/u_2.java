package s8;

/**
 * Stand-in for a library-internal class under its shrunk name s8.u_2, as the library branch of
 * app.ui.TaskRunnable (kind 8) uses it: a task object whose posted work is z(), done by the
 * library's own class.
 */
public abstract class u_2 {
    public abstract void z();
}

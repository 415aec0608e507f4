package yf;

/**
 * Stand-in for a library-internal task under its shrunk name yf.p_2, as the library branch of
 * app.ui.TaskRunnable (kind 15) uses it: l() is its work and f() what must follow it even when
 * the work fails; both are done by the library's own class.
 */
public abstract class p_2 {
    public abstract void l();

    public abstract void f();
}

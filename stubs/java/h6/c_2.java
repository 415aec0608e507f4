package h6;

/**
 * Stand-in for a library listener under its shrunk name h6.c_2, as app.callback.ActionRouter
 * implements it: a() is called once loading has ended.
 */
public interface c_2 {
    void a();
}

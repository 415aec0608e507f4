package d8;

/**
 * Stand-in for a library-internal value type under its shrunk name d8.i_2, as the library branch
 * of app.callback.ActionRouter.apply (kind 0) names it: the value that the mapping passes through.
 */
public class i_2 {
}

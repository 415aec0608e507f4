package d8;

/**
 * Stand-in for a library-internal class under its shrunk name d8.d_2, as the library branch of
 * app.callback.ActionRouter.apply (kind 0) names it: the owner of the mapping, which passes its
 * d8.i_2 input through unchanged.
 */
public class d_2 {
}

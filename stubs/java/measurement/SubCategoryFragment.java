package measurement;

/**
 * Stand-in for app measurement's service connection under the name app.codec.DeferredTask uses:
 * the client it connects for, and whether a bind is in progress.
 */
public class SubCategoryFragment {
    public final LiveVideoDialog serviceHelper;
    public volatile boolean connecting;

    public SubCategoryFragment(LiveVideoDialog serviceHelper) {
        this.serviceHelper = serviceHelper;
    }
}

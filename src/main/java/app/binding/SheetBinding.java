/*
 * Holds a LinearLayout container, a FrameLayout frame and a NoNetworkBinding content, with mode
 * recording which layout built it. getContainer returns the container whatever the mode.
 */
package app.binding;

import layouts.NoNetworkBinding;

final public class SheetBinding {
    // One class serves several layouts; mode tells which one built it.
    public final int mode;
    public final android.widget.LinearLayout container;
    public final android.widget.FrameLayout frame;
    public final NoNetworkBinding content;

    /**
     * Every case, and the default, returns the same field, so mode never changes the result.
     */
    public final android.widget.LinearLayout getContainer() {
        switch(mode) {
            case 0: return container;
            case 1: return container;
            case 2: return container;
            case 3: return container;
            default: return container;
        }
    }

    /**
     * Stores the arguments as given, without null checks.
     */
    public SheetBinding(android.widget.LinearLayout container, android.widget.FrameLayout frame, NoNetworkBinding content, int mode) {
        this.mode = mode;
        this.container = container;
        this.frame = frame;
        this.content = content;
    }
}

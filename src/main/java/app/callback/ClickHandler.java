package app.callback;

import android.view.View;

/**
 * A click target that handles a click itself; shared click listeners pass the click on to it
 * through handleClick.
 */
public interface ClickHandler {
    void onClick(View view);

    static void handleClick(ClickHandler handler, View view) {
        handler.onClick(view);
    }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of an audio row (element_audio): title, date and the play button. The row layout is given
 * as both root and itemLayout.
 */
public final class AudioItemBinding {
    public final LinearLayout root;

    public final TextView date;

    public final LinearLayout itemLayout;

    public final LinearLayout play;

    public final TextView title;

    /** The row, root first. */
    public AudioItemBinding(LinearLayout root, TextView date, LinearLayout itemLayout,
            LinearLayout play, TextView title) {
        this.root = root;
        this.date = date;
        this.itemLayout = itemLayout;
        this.play = play;
        this.title = title;
    }
}

/*
 * Holds the views of the live poll layout, with the layout variant supplied by the caller;
 * ChatFragmentBinding.bind builds it with variant 0.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LivePollBinding {
    public final int layoutVariant;
    public final RecyclerView optionsList;
    public final TextView questionText;
    public final TextView timerText;
    public final ImageView viewIcon;
    public final LinearLayout pollRoot;

    /**
     * Unlike the other bindings here, the variant is a parameter, so any int is accepted and
     * stored unchanged.
     */
    public LivePollBinding(LinearLayout pollRoot, RecyclerView optionsList, TextView questionText, TextView timerText, ImageView viewIcon, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.pollRoot = pollRoot;
        this.optionsList = optionsList;
        this.questionText = questionText;
        this.timerText = timerText;
        this.viewIcon = viewIcon;
    }

    public final LinearLayout getPollRoot() {
        // Every branch, including the default for unlisted variants, returns the same pollRoot
        // field.
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.pollRoot;
            case 1:
                return (LinearLayout) this.pollRoot;
            case 2:
                return (LinearLayout) this.pollRoot;
        }
        return (LinearLayout) this.pollRoot;
    }
}

package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the live class screen: its chat panel (an included layout, bound as InputLayout).
 */
public final class ExoLiveBinding {
    public final View root;

    public final InputLayout inputLayout;

    /** The screen, root first. */
    public ExoLiveBinding(View root, InputLayout inputLayout) {
        this.root = root;
        this.inputLayout = inputLayout;
    }

    /** The chat panel: the message list and the input row. */
    public static final class InputLayout {

        public final View root;

        public final RecyclerView messageList;

        public final View inputView;

        public InputLayout(View root, RecyclerView messageList, View inputView) {
            this.root = root;
            this.messageList = messageList;
            this.inputView = inputView;
        }
    }
}

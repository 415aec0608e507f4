package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.acharya.classes.R;

/** The live player's comment dialog (comment_dialog): a message input and its send button. */
public final class CommentDialogBinding {
    public final View root;
    public final View messageInput;
    public final View sendButton;

    private CommentDialogBinding(View root) {
        this.root = root;
        this.messageInput = root.findViewById(R.id.message_input);
        this.sendButton = root.findViewById(R.id.send);
    }

    public static CommentDialogBinding inflate(LayoutInflater inflater) {
        return new CommentDialogBinding(inflater.inflate(R.layout.comment_dialog, null, false));
    }
}

/*
 * Zero-argument Kotlin function whose invoke builds a fresh FolderChatDiffCallback; its shared
 * INSTANCE feeds a lazy delegate.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomDiffCallbackFactory extends Lambda implements Function0 {
    public static final ChatRoomDiffCallbackFactory INSTANCE = new ChatRoomDiffCallbackFactory();

    public ChatRoomDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FolderChatDiffCallback();
    }
}

/*
 * Callbacks that show live chat messages and admin pinned messages; it does not extend BaseView,
 * so it has no loading or error callbacks.
 */
package app.callback2;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public interface LiveChatView {

    void showLiveChats(List<? extends LiveChatModel> models);

    void showPinnedMessages(List<? extends LiveAdminPinnedModel> list);
}

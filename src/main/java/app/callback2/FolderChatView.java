/*
 * Extends BaseView to show folder course chats, either one chat or a list, and to switch a loading
 * state with one boolean.
 */
package app.callback2;

import com.tornevo.core.model.FolderCourseChatModel;

import java.util.List;

public interface FolderChatView extends BaseView {

    /**
     * showFolderChatList and showFolderChats take the same argument type, so implementers may
     * receive a list through either one.
     */
    void showFolderChatList(List<? extends FolderCourseChatModel> chats);

    void setFolderChatLoading(boolean isLoading);

    void showFolderChat(FolderCourseChatModel chat);

    void showFolderChats(List<? extends FolderCourseChatModel> chats);
}

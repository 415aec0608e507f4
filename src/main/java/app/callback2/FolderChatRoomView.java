/*
 * Extends BaseView with one callback that shows a list of folder chat rooms.
 */
package app.callback2;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderChatRoomView extends BaseView {
    void showChatRooms(List<? extends FolderCourseChatRoomModel> chatRooms);
}

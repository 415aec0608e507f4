package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

/**
 * A course chat message in the form the chat list shows: the text is the user's comment, the
 * author a ChatUser, and an image attachment is shown with it.
 */
public class AdapterFolderCourseChatModel implements MessageContentType.Image {
    private final FolderCourseChatModel chat;

    public AdapterFolderCourseChatModel(FolderCourseChatModel chat) {
        this.chat = chat;
    }

    public String getType() {
        return chat.getType();
    }

    public String getUrl() {
        return chat.getUrl();
    }

    public String getUserComment() {
        return chat.getUserComment();
    }

    @Override
    public String getText() {
        return chat.getUserComment();
    }

    @Override
    public IUser getUser() {
        return new ChatUser(chat.getUserId(), chat.getUserName(), null);
    }

    @Override
    public String getImageUrl() {
        return "image".equalsIgnoreCase(chat.getType()) ? chat.getUrl() : null;
    }
}

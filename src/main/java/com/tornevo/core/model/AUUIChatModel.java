package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

/**
 * One message of the help chat with the institute, in the form the chat list shows: the text is
 * the user's comment and the author is a ChatUser.
 */
public class AUUIChatModel implements IMessage {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_flag")
    private String userFlag;

    @SerializedName("posted_at")
    private Long postedAt;

    @SerializedName("author")
    private ChatUser author;

    @SerializedName("user_email")
    private String userEmail;

    @SerializedName("user_phone")
    private String userPhone;

    @SerializedName("read_status")
    private String readStatus;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public AUUIChatModel() {
    }

    public AUUIChatModel(String userId, String userName, String userComment, String userFlag, Long postedAt, ChatUser author, String userEmail, String userPhone, String readStatus, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.author = author;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    @Override
    public String getText() {
        return userComment;
    }

    @Override
    public IUser getUser() {
        return author;
    }
}

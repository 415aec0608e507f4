package com.stfalcon.chatkit.commons.models;

/**
 * Stand-in for chatkit's IMessage (com.stfalcon.chatkit.commons.models): one chat message, with its
 * text and author.
 */
public interface IMessage {

    String getText();

    IUser getUser();
}

package com.stfalcon.chatkit.commons.models;

/**
 * Stand-in for chatkit's IUser (com.stfalcon.chatkit.commons.models): the author of a chat message.
 */
public interface IUser {

    String getId();

    String getName();
}

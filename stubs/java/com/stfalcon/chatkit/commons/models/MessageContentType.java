package com.stfalcon.chatkit.commons.models;

/**
 * Stand-in for chatkit's MessageContentType (com.stfalcon.chatkit.commons.models): kinds of content a
 * message may carry besides its text.
 */
public interface MessageContentType {

    /** A message that carries an image, shown above its text. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}

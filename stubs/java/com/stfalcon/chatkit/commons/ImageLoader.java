package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/**
 * Stand-in for chatkit's ImageLoader (com.stfalcon.chatkit.commons): loads the image at a URL into a
 * view of the chat; loadImage(view, url) is the loading call.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}

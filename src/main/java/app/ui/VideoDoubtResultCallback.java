package app.ui;

/**
 * Launcher results of the video doubt screen: kind 0 the storage permission answer, kind 1 the
 * gallery pick that goes to the crop screen (see ImagePickResultCallback).
 */
public final class VideoDoubtResultCallback extends ImagePickResultCallback {
    public VideoDoubtResultCallback(VideoDoubtFragment fragment, int kind) {
        super(fragment, kind);
    }
}

/*
 * Playback contract carrying position, duration, video id and important and comment counts.
 */
package app.callback2;

public interface PlaybackView extends BaseView {
    @Override
    void updatePlayback(int position, String videoId, int duration, int importantCount, int commentsCount);

    /**
     * Carries the same counts as updatePlayback, but videoId comes after duration and a title is
     * added.
     */
    void showPlaybackInfo(int currentPos, int duration, String videoId, String title, int importantCount, int commentsCount);
}

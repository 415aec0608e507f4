/*
 * Video info contract in which showVideoInfo and showVideoDetails take the same four values in
 * different order.
 */
package app.callback2;

public interface VideoInfoView extends BaseView {
    void showVideoInfo(int bandWidth, int code, String url, String videoQuality);
    /**
     * Both ints and both Strings are swapped relative to showVideoInfo, and mixing them up still
     * compiles since the types repeat.
     */
    void showVideoDetails(int code, int bandWidth, String videoQuality, String url);
    void showVideoUrl(String url);
    void showVideoQuality(int code, String videoQuality);
}

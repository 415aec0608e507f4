/*
 * Extends BaseView to show a live video record, play a live video, and report whether one is
 * active.
 */
package app.callback2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoView extends BaseView {

    void showLiveVideo(AllRecordModel video);

    void playLiveVideo(LiveVideoModel liveVideo);

    /**
     * The only method here that returns a value, which the caller can query before showing or
     * playing.
     */
    boolean isLiveVideoActive();
}

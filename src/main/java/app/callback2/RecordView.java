package app.callback2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

/**
 * Record screen contract; plain and YouTube records are delivered through separate callbacks.
 */
public interface RecordView extends BaseView {
    void showRecord(AllRecordModel record);
    void showYoutubeRecordItem(AllRecordYoutubeClassModel record);
    /**
     * Carries the progress entries together with the record, so both arrive in the same call.
     */
    void showYoutubeRecord(AllRecordYoutubeClassModel record, List<Progressive> progressives);

    /** Plays a class whose video is on Vimeo. */
    void openVimeoVideo(AllRecordYoutubeClassModel record);

    /** Keeps the record the streaming screen is about to play. */
    void setSelectedRecord(AllRecordModel record);
}

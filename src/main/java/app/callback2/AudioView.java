package app.callback2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

import java.util.List;

/**
 * Screen contract for one record together with its list of audio items.
 */
public interface AudioView extends BaseView {

    void showRecord(AllRecordModel record);

    void showAudios(List<AudioModel> audios);

    /** The same as showRecord, under the name the audio list's click uses. */
    default void onAudioSelected(AllRecordModel record) {
        showRecord(record);
    }
}

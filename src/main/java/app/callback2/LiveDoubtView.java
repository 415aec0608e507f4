/*
 * Live-doubt contract that takes topic and subject lists, a Firebase doubt model, course doubt
 * data and an enabled flag.
 */
package app.callback2;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

/** Contract for the live-doubt screen. */
public interface LiveDoubtView extends BaseView {
    void setLiveDoubtEnabled(boolean enabled);
    void showLiveDoubtTopics(List<CourseLiveDoubtTopic> topics);
    void showLiveDoubtSubjects(List<CourseLiveDoubtSubject> subjects);
    /**
     * Takes the Firebase-side model, whereas showLiveDoubtData below takes
     * CourseLiveDoubtDataModel instead.
     */
    void showFirebaseLiveDoubt(FirebaseLiveDoubtModel data);
    void showLiveDoubtData(CourseLiveDoubtDataModel data);
}

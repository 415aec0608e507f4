package app.callback2;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

/**
 * Screen contract for poll leaderboard, result, options, timer and raw poll data.
 */
public interface PollView extends BaseView {

    void showPollLeaderboard(List<PollLeaderboardModel> list);

    void showPollResult(String title, String result);

    void showPollOptions(List<Integer> values);

    /**
     * Takes a boxed Long, so an implementer may receive null.
     */
    void showPollTimer(Long unixTime);

    void showPollData(HashMap<String, Object> hashMap);

    /** The user picked the option at this position (as text) whose label is option. */
    void onOptionSelected(String position, String option);

    /** The same as onOptionSelected, under the name the poll choice listener uses. */
    default void submitOption(String position, String option) {
        onOptionSelected(position, option);
    }
}

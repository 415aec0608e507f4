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
}

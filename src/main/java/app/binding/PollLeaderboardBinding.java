/*
 * Binds the poll leaderboard layout. inflate builds it with no parent, requires the leaderboard
 * RecyclerView, and returns a binding stamped with variant 2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import app.views.ViewFinder;

public final class PollLeaderboardBinding {

    public final LinearLayout root;
    public final RecyclerView leaderboardList;

    // Identifies which layout this binding was created for.
    public final int variant;

    public PollLeaderboardBinding(
            LinearLayout root, RecyclerView leaderboardList, int variant) {
        this.variant = variant;
        this.root = root;
        this.leaderboardList = leaderboardList;
    }

    /**
     * Throws a NullPointerException naming the leaderboard resource when the list view is absent,
     * so any returned binding has a non-null list.
     */
    public static PollLeaderboardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.poll_leaderboard_layout, null, false);
        RecyclerView leaderboardList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.leaderboard);
        if (leaderboardList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources().getResourceName(R.id.leaderboard));
        }
        return new PollLeaderboardBinding((LinearLayout) root,
                leaderboardList, 2);
    }

    /**
     * Returns the same root for every variant; none of the switch cases changes the result.
     */
    public LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
        }
        return root;
    }
}

/*
 * Holds five parts of a list screen (a root, a header, a NoNetworkBinding, a RecyclerView and a
 * SwipeRefreshLayout), with kind chosen by the caller because one constructor serves every layout.
 */
package app.binding;

import layouts.NoNetworkBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListContainerBinding {
    /**
     * Parameter names do not match the fields they fill: mainContainer goes to rootLayout,
     * lastCommunityTxt to headerLayout, postTitle to adapter, heightContainer to recyclerView and
     * usersCommunityRv to refreshLayout.
     */
    public ListContainerBinding(LinearLayout mainContainer, RelativeLayout lastCommunityTxt, NoNetworkBinding postTitle,
                                RecyclerView heightContainer, SwipeRefreshLayout usersCommunityRv, int kind) {
        this.kind = kind;
        this.rootLayout = mainContainer;
        this.headerLayout = lastCommunityTxt;
        this.adapter = postTitle;
        this.recyclerView = heightContainer;
        this.refreshLayout = usersCommunityRv;
    }

    // Selects which layout this instance wraps
    public final int kind;

    public final LinearLayout rootLayout;

    public final RelativeLayout headerLayout;

    public final NoNetworkBinding adapter;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;
}

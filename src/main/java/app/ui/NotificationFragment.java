/*
 * Shows the stored notifications in a vertical list. onCreateView inflates the layout and gets the
 * ViewModel. onViewCreated then clears the unread badge when the host is MainActivity, reverses
 * the list, reveals the empty layout if there are no items and attaches the adapter.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;

import java.util.Collections;
import java.util.List;

import app.adapter.NotificationAdapter2;

public class NotificationFragment extends BasePaymentFragment {
    public NotificationViewModel notificationViewModel;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Scoped to this fragment through ViewModelProvider, so the instance is kept across
        // configuration changes of this fragment.
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        emptyLayout = view.findViewById(R.id.no_item_layout);
        // Starts hidden; only onViewCreated reveals it, and only when the list is empty.
        emptyLayout.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.notificationCountView.setVisibility(View.GONE);
            // Resets the stored unread count to zero to match the hidden badge; apply() writes the
            // change asynchronously.
            PreferenceManager.getDefaultSharedPreferences(activity.contextHolder.context).edit().putInt("unreadNotification", 0).apply();
        }
        List list = notificationViewModel.getNotificationEntityList();
        // Reverses the returned list in place, so the adapter gets the items in the opposite order
        // from the one the ViewModel gave.
        Collections.reverse(list);

        if(list.isEmpty()) emptyLayout.setVisibility(View.VISIBLE);

        recyclerView = view.findViewById(R.id.notification_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new NotificationAdapter2(getActivity(), list));
    }

}

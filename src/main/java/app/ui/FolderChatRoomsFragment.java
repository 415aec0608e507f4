/*
 * Shows the chat rooms of the selected course in a list and opens the chat screen for a tapped
 * room. onCreateView inflates the layout and wraps its one RecyclerView in a binding.
 * onViewCreated then builds the view models and adapter and asks the chat-room view model for the
 * selected course's rooms, passing this fragment as the FolderChatRoomView that receives them in
 * showChatRooms. The isFolder flag picks whether the selected course comes from the folder view
 * model or the course view model, and it is forwarded to the chat activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FolderCourseChatRoomAdapter;
import app.binding.PollLeaderboardBinding;
import app.callback2.FolderChatRoomView;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

public final class FolderChatRoomsFragment extends BasePaymentFragment implements FolderChatRoomView, FolderCourseChatRoomAdapter.FolderCourseChatRoomListener {

    public PollLeaderboardBinding binding;

    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public FolderCourseChatRoomAdapter chatRoomAdapter;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel12;

    /**
     * Chooses the folder-course path over the regular course path; it is read in onViewCreated and
     * onRoomClick and must be set before the view is created.
     */
    public boolean isFolder;

    @Override
    public void showChatRooms(List<? extends FolderCourseChatRoomModel> list) {
        // The adapter's differ compares the new list with the current one and updates only the
        // rows that changed; the cast only narrows the wildcard type for submitList.
        chatRoomAdapter.differ.submitList((List<FolderCourseChatRoomModel>) list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_course_chat_rooms, null, false);
        RecyclerView chatRooms = (RecyclerView) ViewFinder.findChildViewById(view, R.id.chat_rooms);
        // A missing chat_rooms view means the layout does not fit this binding, so creation fails
        // at once and names the resource, rather than failing later on a null list.
        if (chatRooms == null) {
            String resourceName = view.getResources().getResourceName(R.id.chat_rooms);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new PollLeaderboardBinding((LinearLayout) view, chatRooms, 0);
        return binding.getRootLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        chatRoomViewModel.init(isFolder);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel12 = new ViewModelProvider(this).get(CourseViewModel.class);
        chatRoomAdapter = new FolderCourseChatRoomAdapter(this);

        binding.leaderboardList.setLayoutManager(new LinearLayoutManager(context));
        binding.leaderboardList.setAdapter(chatRoomAdapter);

        CourseModel selectedCourseModel;
        if (isFolder) {
            selectedCourseModel = folderCourseViewModel.getSelectedCourse();
        } else {
            selectedCourseModel = courseViewModel12.getSelectedCourseModel();
        }
        // The selected course must already be set in the chosen view model, since getId() is
        // called on it directly.
        chatRoomViewModel.getChatRooms(this, selectedCourseModel.getId());
    }

    @Override
    public void onRoomClick(FolderCourseChatRoomModel folderCourseChatRoomModel) {
        // The room is stored in the view model, not in the intent; only isFolder is passed as an
        // extra.
        chatRoomViewModel.setChatRoom(folderCourseChatRoomModel);
        Intent intent = new Intent(context, FolderCourseChatActivity.class);
        intent.putExtra("isFolder", isFolder);
        startActivity(intent);
    }
}

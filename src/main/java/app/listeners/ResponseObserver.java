/*
 * Observes LiveData results and applies each one to the screen picked by kind. Kind 0 turns a
 * snapshot of admin-user chat entries into the chat adapter's contents. It keeps entries whose
 * user flag is 0, marks those posted by other users as read in the chat store, and then replaces
 * the adapter's items with the converted list. Kind 1 shows a course sub-category response when
 * one arrives. Any other kind just stops the target fragment's swipe-refresh spinner.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import app.ui.CourseCategoryFragment2;
import app.ui.GoogleDriveCourseFragment;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import chat.AdminChatIterator;
import chat.AdminChatResult;
import chat.ChatThread;
import entries.ChatEntry;
import entries.MessageWrapper;
import json.JsonParser;
import app.logging.Logger2;

public final class ResponseObserver implements Observer {

    public final int kind;
    public final Object target;

    public ResponseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AdminUserChatActivity activity = (AdminUserChatActivity) target;
                AdminChatResult result = (AdminChatResult) obj;
                int i = AdminUserChatActivity.INIT_FLAG;
                Objects.requireNonNull(activity);
                ArrayList<AdminUserChatModel> tempAdminUserChatList = new ArrayList<>();
                // Each child carries a key and a message, and the key addresses that child under
                // the parent reference so its read status can be updated.
                AdminChatIterator tempIterator = (AdminChatIterator) result.getChildren();
                while (tempIterator.iterator.hasNext()) {
                    ChatEntry chatEntry = (ChatEntry) tempIterator.iterator.next();
                    ChatThread chatThread = tempIterator.parent.reference.child(chatEntry.key.id);
                    // Each entry's message body is parsed from JSON into an AdminUserChatModel.
                    AdminUserChatModel model = JsonParser.fromJson(MessageWrapper.from(chatEntry.message).body.getValue(), AdminUserChatModel.class);
                    // Entries with a null or non-zero user flag are skipped entirely, and the
                    // comparison ignores case.
                    if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0")) {
                        // Messages from the signed-in user stay unchanged. Other users' messages
                        // are set to read status "1" locally and updated in the store by key.
                        if (!model.getUserId().equals(activity.userSession.getUserId())) {
                            model.setReadStatus("1");
                            Logger2.log("Key - %s", chatThread.getKey());
                            activity.chatStore.setReadStatus();
                            activity.chatStore.updateReadStatus(chatThread.getKey());
                        }
                        tempAdminUserChatList.add(model);
                    }
                }
                // An empty result, including one where every entry was filtered out, resets
                // HELP_FIRST_MESSAGE to false.
                if (tempAdminUserChatList.isEmpty()) {
                    activity.preferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
                }
                if (!AppUtils.isListEmpty(tempAdminUserChatList)) {
                    Logger2.log("getAdminUserChats : %s", tempAdminUserChatList.toString());
                    MessagesListAdapter adapter = activity.chatAdapter;
                    // Old items are cleared and the adapter is notified first, so the rebuilt list
                    // replaces the old one rather than adding to it.
                    if (adapter.items != null) {
                        adapter.items.clear();
                        adapter.notifyDataSetChanged();
                    }
                    ArrayList<AUUIChatModel> data = new ArrayList<>();
                    Iterator<AdminUserChatModel> it = tempAdminUserChatList.iterator();
                    while (it.hasNext()) {
                        AdminUserChatModel next = it.next();
                        // The author is built from the message's user id and name.
                        ChatUser author = new ChatUser(next.getUserId(), next.getUserName(), "");
                        data.add(new AUUIChatModel(next.getUserId(), next.getUserName(), next.getUserComment(), next.getUserFlag(), (Long) next.getPostedAt(), author, next.getUserEmail(), next.getUserPhone(), next.getReadStatus(), next.getImage(), next.getType(), next.getUrl()));
                    }
                    activity.chatAdapter.addToEnd(data, true);
                    return;
                }
                return;
            }
            case 1: {
                CourseCategoryFragment2 fragment = (CourseCategoryFragment2) target;
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) obj;
                Objects.requireNonNull(fragment);
                // A null response is ignored, so whatever types were shown last stay on screen.
                if (courseSubCategoryResponse != null) {
                    fragment.showCourseTypes(courseSubCategoryResponse);
                    return;
                }
                return;
            }
            default: {
                GoogleDriveCourseFragment fragment = (GoogleDriveCourseFragment) target;
                fragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }
}

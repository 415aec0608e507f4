/*
 * Lets DiffUtil match FolderCourseChatRoomModel entries between two lists. Two entries are the
 * same room when their room ids are equal, and a matched pair needs no rebind when Checks.areEqual
 * finds the whole models equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import app.checks.Checks;

/**
 * DiffUtil callback for chat rooms; the content check comes before the item check.
 */
public final class FolderChatDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Checks.areEqual((FolderCourseChatRoomModel) obj, (FolderCourseChatRoomModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // DiffUtil asks this first; only pairs that pass are then sent to areContentsTheSame.
        FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) obj;
        FolderCourseChatRoomModel folderCourseChatRoomModel2 = (FolderCourseChatRoomModel) obj2;
        return Checks.areEqual(folderCourseChatRoomModel.getRoom_id(), folderCourseChatRoomModel2.getRoom_id());
    }
}

package com.tornevo.core.activity;

/**
 * The chat rooms of a purchased course (extra "isFolder": whether it is a folder course).
 */
public class FolderCourseChatRoomsActivity extends androidx.appcompat.app.AppCompatActivity {
}

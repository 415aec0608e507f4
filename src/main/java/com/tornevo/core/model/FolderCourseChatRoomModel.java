package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one chat room of a folder course: id, name, image and creation time (kept in
 * whatever JSON form it arrives, a number or a string).
 */
public class FolderCourseChatRoomModel {

    @SerializedName("room_id")
    private String room_id;

    @SerializedName("room_name")
    private String room_name;

    @SerializedName("room_image")
    private String room_image;

    @SerializedName("created_at")
    private Object created_at;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_image() {
        return room_image;
    }

    public Object getCreated_at() {
        return created_at;
    }

    /**
     * Two instances are equal when all their fields are equal, so a list diff rebinds only the
     * rows whose data changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FolderCourseChatRoomModel other = (FolderCourseChatRoomModel) o;
        return Objects.equals(room_id, other.room_id)
                && Objects.equals(room_name, other.room_name)
                && Objects.equals(room_image, other.room_image)
                && Objects.equals(created_at, other.created_at);
    }

    @Override
    public int hashCode() {
        return Objects.hash(room_id, room_name, room_image, created_at);
    }
}

/*
 * Holds one hand-raise record as Gson maps it: each field's JSON key is set by @SerializedName and
 * matches the field name. created_at is typed Object, so Gson keeps whatever JSON value arrives,
 * such as a Double for a number or a String for text; the other five fields are strings. The empty
 * constructor lets instances be built before fields are filled, and the full constructor sets all
 * six.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class HandRaiseModel {

    /**
     * Callers must check the runtime type before use, since the JSON decides it.
     */
    @SerializedName("created_at")
    private Object created_at;

    @SerializedName("request_status")
    private String request_status;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("room_id")
    private String room_id;
    @SerializedName("voice_call_token")
    private String voice_call_token;

    public String getVoice_call_token() {
        return voice_call_token;
    }

    public void setVoice_call_token(String voice_call_token) {
        this.voice_call_token = voice_call_token;
    }

    /**
     * Argument order follows field order, with voice_call_token last.
     */
    public HandRaiseModel(Object created_at, String request_status, String user_id, String user_name, String room_id, String voice_call_token) {
        this.created_at = created_at;
        this.request_status = request_status;
        this.user_id = user_id;
        this.user_name = user_name;
        this.room_id = room_id;
        this.voice_call_token = voice_call_token;
    }

    public HandRaiseModel() {
    }

    public Object getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}

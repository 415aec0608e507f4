package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One push notification kept on the device and listed on the notification screen: what it says,
 * when it came (timestamp in milliseconds, as text) and where a tap leads (type, id, url, tile
 * type).
 */
public class NotificationModel {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    @SerializedName("tile_type")
    public String tileType;

    @SerializedName("timestamp")
    public String timestamp;

    public NotificationModel() {
    }

    public NotificationModel(String id, String title, String message, String type, String url, String tileType, String timestamp) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.type = type;
        this.url = url;
        this.tileType = tileType;
        this.timestamp = timestamp;
    }
}

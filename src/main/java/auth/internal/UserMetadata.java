/*
 * Carries a user's last sign-in and creation timestamps. It is built from JSON or read from a
 * parcel, and written back as field ids 1 and 2.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;
import parcelable.ParcelableModel;
import parcels.ParcelWriter;

/**
 * Parcelable wrapper around a Firebase User's metadata.
 */
public final class UserMetadata implements ParcelableModel {
    public static final Parcelable.Creator<UserMetadata> CREATOR = new UserMetadataCreator();
    public long lastSignInTimestamp;
    public long creationTimestamp;

    /**
     * The parameter order puts the last sign-in time first and the creation time second, the same
     * order as the JSON keys read in fromJson.
     */
    public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * Returns null for null input, and also when either key is missing or not a number, because
     * getLong then throws JSONException. A partial object therefore never yields a half-filled
     * instance.
     */
    public static UserMetadata fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            return new UserMetadata(jsonObject.getLong("lastSignInTimestamp"), jsonObject.getLong("creationTimestamp"));
        } catch (JSONException unused) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Id 1 holds the last sign-in time and id 2 the creation time, and CREATOR has to read
        // them with this numbering.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeLong(parcel, 1, this.lastSignInTimestamp);
        ParcelWriter.writeLong(parcel, 2, this.creationTimestamp);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for android-image-cropper's CropImageOptions (com.theartofdev.edmodo.cropper): the
 * settings that CropImageActivity reads from its start intent (guidelines, auto zoom and the
 * initial padding of the crop window). Parcelable, so it travels in the intent's bundle.
 */
public class CropImageOptions implements Parcelable {

    /** Whether the crop window shows the rule-of-thirds lines; null shows none. */
    public CropImageView.Guidelines guidelines;

    /** Whether the image zooms in when the crop window becomes small (auto zoom). */
    public boolean h;

    /** Share of the image width and height left free around the first crop window, 0 to 0.5. */
    public float initialCropWindowPaddingRatio = 0.1f;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        int guidelinesIndex = in.readInt();
        guidelines = guidelinesIndex < 0 ? null : CropImageView.Guidelines.values()[guidelinesIndex];
        h = in.readInt() != 0;
        initialCropWindowPaddingRatio = in.readFloat();
    }

    /** Throws IllegalArgumentException when a setting is out of range. */
    public void validate() {
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5f) {
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        }
    }

    public void a() {
        validate();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines == null ? -1 : guidelines.ordinal());
        dest.writeInt(h ? 1 : 0);
        dest.writeFloat(initialCropWindowPaddingRatio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}

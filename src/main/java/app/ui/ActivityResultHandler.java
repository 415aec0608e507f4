/*
 * Handles the two kinds of result a CustomDoubtExpandedFragment receives, chosen by the mode given
 * to the constructor. Mode 0 receives a Boolean permission grant and only warns when it is
 * refused. Any other mode receives an ActivityResult from a file pick: it reads the file size from
 * the content resolver, rejects files over the limit, then shows the audio row, fills in the
 * display name and stores the URI string in the fragment's audioPath.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.binding.AudioUploadBinding;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Picks the branch of onActivityResult: 0 expects a Boolean and anything else an
     * ActivityResult, so a mismatched mode fails with a ClassCastException.
     */
    public final int mode;
    public final CustomDoubtExpandedFragment owner;

    public ActivityResultHandler(CustomDoubtExpandedFragment customDoubtExpandedFragment, int i2) {
        this.mode = i2;
        this.owner = customDoubtExpandedFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                Fragment fragment = this.owner;
                Boolean bool = (Boolean) obj;
                int defaultValue = CustomDoubtExpandedFragment.DEFAULT_VALUE;
                // Unboxing here means a null result would throw; a granted permission gives no
                // feedback at all.
                if (!bool) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", 0).show();
                }
                return;
            default:
                CustomDoubtExpandedFragment customDoubtExpandedFragment = this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue2 = CustomDoubtExpandedFragment.DEFAULT_VALUE;
                Intent intent = activityResult.getData();
                // A result with no data Intent ends silently; only an Intent without a URI shows
                // the failure toast.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        Context context = customDoubtExpandedFragment.requireContext();
                        String sizeString;
                        Cursor cursor = null;
                        try {
                            String[] projection = {"_size"};
                            cursor = context.getContentResolver().query(data, projection, null, null, null);
                            // A provider that returns no cursor makes this throw, and the error is
                            // rethrown to the caller rather than shown as a toast.
                            Intrinsics.checkNotNull(cursor);
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                            cursor.moveToFirst();
                            sizeString = cursor.getString(columnIndexOrThrow);
                        } catch (Throwable e) {
                            // The cursor is closed on the failure path before rethrowing; on
                            // success it is closed right after the try block.
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw e;
                        }
                        cursor.close();
                        // A file whose provider reports no readable size is rejected.
                        long size;
                        try {
                            size = Long.parseLong(sizeString);
                        } catch (NumberFormatException e) {
                            Toast.makeText(customDoubtExpandedFragment.requireContext(), "Failed to get the audio", 0).show();
                            return;
                        }
                        // Integer division, so 6,000,000 bytes logs as 5859 KB.
                        Logger2.debug("Size : " + (size / 1024) + " KB");
                        // 5242880 is 5 × 1024 × 1024 bytes; a file of exactly that size is
                        // accepted and one of 5,242,881 bytes is rejected.
                        if (size > 5242880) {
                            Toast.makeText(customDoubtExpandedFragment.requireContext(), "Please select a file below 5 MB", 0).show();
                            return;
                        }
                        AudioUploadBinding audioUploadBinding = customDoubtExpandedFragment.binding;
                        audioUploadBinding.audioLayout.setVisibility(0);
                        AudioUploadBinding audioUploadBinding2 = customDoubtExpandedFragment.binding;
                        TextView textView = audioUploadBinding2.audioFileName;
                        Context context2 = customDoubtExpandedFragment.requireContext();
                        // A second query with no projection reads only the display name column; if
                        // the provider returns no cursor, the name shown is null.
                        Cursor query = context2.getContentResolver().query(data, null, null, null, null);
                        if (query != null) {
                            query.moveToFirst();
                        }
                        String string = query != null ? query.getString(query.getColumnIndex("_display_name")) : null;
                        if (query != null) {
                            query.close();
                        }
                        textView.setText(string);
                        // Stored as the URI string, not a file path, and set only after every
                        // check above has passed.
                        customDoubtExpandedFragment.audioPath = data.toString();
                        return;
                    }
                    Toast.makeText(customDoubtExpandedFragment.requireContext(), "Failed to get the audio", 0).show();
                    return;
                }
                return;
        }
    }
}

/*
 * Serves the two buttons of the image upload screen. Kind 0 captures a photo. With camera
 * permission it creates an image file, saves its path in the activity's imagePath, and launches
 * the take-picture launcher with a FileProvider URI for that file. Without permission it launches
 * the permission request instead. Any other kind uploads the image already chosen. It reads the
 * display name and size behind selectedUri, derives a file extension, and passes the activity's
 * inputStream with that extension to the view model's uploadImage.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.MediaModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import app.util2.AppUtils;
import io.CloseableUtils;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class UploadImageClickListener implements View.OnClickListener {

    public final int kind;
    public final UploadImageActivity activity;

    public UploadImageClickListener(UploadImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UploadImageActivity activity = this.activity;
                int i = UploadImageActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Permission is checked before anything else, so no file is created until it is
                // granted.
                if (AppUtils.hasCameraPermission(activity)) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A null result means no app can handle the capture intent, and the click does
                    // nothing.
                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File photoFile = null;
                        // A failure to create the file is swallowed, which leaves photoFile null
                        // so that no capture starts.
                        try {
                            photoFile = AppUtils.createImageFile(activity);
                        } catch (IOException unused) {
                        }
                        if (photoFile != null) {
                            String absolutePath = photoFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            activity.imagePath = absolutePath;
                            // The authority is the app's package name plus .provider, and it must
                            // match a FileProvider declared in the manifest.
                            Uri giveUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                            Intrinsics.checkNotNullExpressionValue(giveUri, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> activityResultLauncher = activity.takePictureLauncher;
                            if (activityResultLauncher != null) {
                                activityResultLauncher.launch(giveUri);
                                return;
                            } else {
                                // This call always throws, so the following throw is never
                                // reached.
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    ActivityResultLauncher<String> activityResultLauncher2 = activity.cameraPermissionLauncher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
            default:
                UploadImageActivity activity2 = this.activity;
                int i2 = UploadImageActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Uri uri = activity2.selectedUri;
                // A null selectedUri throws here, so an image must be chosen before this button
                // works.
                Intrinsics.checkNotNull(uri);
                MediaModel mediaModel = null;
                String[] strArr = {"_display_name", "_size"};
                // Only the display name and size columns are requested.
                Cursor query = activity2.getContentResolver().query(uri, strArr, null, null, null, null);
                if (query != null) {
                    try {
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_size");
                        // If several rows come back the last one wins, and with no rows mediaModel
                        // stays null.
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndexOrThrow);
                            int i3 = query.getInt(columnIndexOrThrow2);
                            Logger2.log(string + " - " + i3);
                            Intrinsics.checkNotNull(string);
                            mediaModel = new MediaModel(string, i3);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(query, th);
                        }
                    }
                    CloseableUtils.closeFinally(query, null);
                }
                InstantDoubtsViewModel instantDoubtsViewModel = activity2.viewModel;
                if (instantDoubtsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                InputStream inputStream = activity2.inputStream;
                // Throws if the activity holds no input stream for the picked image.
                Intrinsics.checkNotNull(inputStream);
                // Keep the picked file's extension, falling back to .png when its name is unknown
                String extension = "";
                if (mediaModel == null) {
                    extension = ".png";
                } else {
                    String name = mediaModel.getName();
                    // The extension keeps its dot, so photo.jpg gives .jpg. A name with no dot
                    // makes lastIndexOf return -1, and substring(0) then returns the whole name.
                    extension = name.substring(name.lastIndexOf('.') != -1 ? name.lastIndexOf('.') : 0);
                }
                Intrinsics.checkNotNull(extension);
                instantDoubtsViewModel.uploadImage(activity2, inputStream, extension);
                return;
        }
    }
}

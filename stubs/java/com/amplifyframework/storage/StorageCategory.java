package com.amplifyframework.storage;

import android.os.Handler;
import android.os.Looper;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Amplify's storage category (com.amplifyframework.storage). There is no cloud bucket:
 * an uploaded file is copied to the local folder "amplify-storage" in the temporary directory,
 * under its key as relative path. The result (or the error) is delivered on the main thread.
 */
public class StorageCategory {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static File bucket() {
        return new File(System.getProperty("java.io.tmpdir"), "amplify-storage");
    }

    /** Stores the file under the key; onSuccess receives the key, onError why it failed. */
    public void uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        try {
            File target = new File(bucket(), key);
            File folder = target.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            try (InputStream in = new FileInputStream(local); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            StorageUploadFileResult result = new StorageUploadFileResult(key);
            mainHandler.post(() -> onSuccess.accept(result));
        } catch (IOException | RuntimeException e) {
            StorageException failure = new StorageException("Upload of " + key + " failed", e);
            mainHandler.post(() -> onError.accept(failure));
        }
    }
}

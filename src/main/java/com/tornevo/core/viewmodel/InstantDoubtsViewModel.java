package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.amplifyframework.core.Amplify;
import com.tornevo.core.model.InstantDoubtsResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instant doubts: the photo of a question is uploaded to storage and its public link asked as a
 * doubt (post/doubtnut_ask).
 */
public class InstantDoubtsViewModel extends CustomViewModel {

    public InstantDoubtsViewModel(Application application) {
        super(application);
    }

    /** Uploads the picked image (stream, with its file extension) and asks it as a doubt. */
    public void uploadImage(final Activity activity, InputStream stream, String extension) {
        final String key = "doubtnut/" + getUserId() + "/" + System.currentTimeMillis() + extension;
        File file = new File(getApplication().getCacheDir(), key.replace('/', '_'));
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Logger2.debug("Image upload failed %s", e.getMessage());
            Toast.makeText(activity, "Image upload failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Amplify.Storage.uploadFile(key, file,
                result -> ask(activity, "https://storage.example/public/" + key),
                failure -> activity.runOnUiThread(() -> Toast.makeText(activity, "Image upload failed", Toast.LENGTH_SHORT).show()));
    }

    private void ask(final Activity activity, String imageUrl) {
        getApi().postDoubtnutAsk(imageUrl).enqueue(new Callback<InstantDoubtsResponse>() {
            @Override
            public void onResponse(Call<InstantDoubtsResponse> call, Response<InstantDoubtsResponse> response) {
                Toast.makeText(activity, isSuccess(response) ? "Doubt asked" : getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<InstantDoubtsResponse> call, Throwable t) {
                Toast.makeText(activity, getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

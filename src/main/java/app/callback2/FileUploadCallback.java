/*
 * Callbacks for an upload starting, finishing with an id and a file, and failing.
 */
package app.callback2;

import java.io.File;

public interface FileUploadCallback {
    void onFailure(Exception e );
    void onStart();
    void onUploaded(String appId, File file);
}

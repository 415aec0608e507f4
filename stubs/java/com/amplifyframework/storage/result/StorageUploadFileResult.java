package com.amplifyframework.storage.result;

/**
 * Stand-in for Amplify's StorageUploadFileResult (com.amplifyframework.storage.result): the key
 * under which an uploaded file was stored.
 */
public class StorageUploadFileResult {

    private final String key;

    public StorageUploadFileResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

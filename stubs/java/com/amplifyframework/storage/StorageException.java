package com.amplifyframework.storage;

/**
 * Stand-in for Amplify's StorageException (com.amplifyframework.storage): a storage call failed.
 */
public class StorageException extends Exception {

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}

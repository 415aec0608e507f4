package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch2's Error (com.tonyodev.fetch2, the Fetch download library, not served): why a
 * download or a request to the download manager failed.
 */
public enum Error {
    /** No error. */
    NONE,
    /** A failure that none of the other values describes. */
    UNKNOWN,
    /** A download with the same id (same URL and file) is already known to the manager. */
    REQUEST_WITH_ID_ALREADY_EXIST,
    /** The target file or its folder could not be created. */
    FILE_NOT_CREATED,
    /** The server answered 404. */
    HTTP_NOT_FOUND,
    /** The server answered with another status that is not a success. */
    REQUEST_NOT_SUCCESSFUL,
    /** The host name of the URL could not be resolved. */
    UNKNOWN_HOST,
    /** The server did not answer in time. */
    CONNECTION_TIMED_OUT,
    /** Reading from the connection or writing the file failed. */
    UNKNOWN_IO_ERROR
}

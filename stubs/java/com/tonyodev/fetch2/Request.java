package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch2's Request (com.tonyodev.fetch2, the Fetch download library, not served): what
 * to download (a URL) and where to (a file path), with the group it is listed under. Its id is
 * derived from the URL and the file, so the same request always has the same id.
 */
public class Request {
    private final String url;
    private final String file;
    /** The group the download is listed under (see Fetch.getDownloadsInGroup); 0 by default. */
    public int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return (url + file).hashCode();
    }

    public String getUrl() {
        return url;
    }

    /** Absolute path of the file the download is written to. */
    public String getFile() {
        return file;
    }

    @Override
    public String toString() {
        return "Request(id=" + getId() + ", url=" + url + ", file=" + file + ", group=" + groupId + ")";
    }
}

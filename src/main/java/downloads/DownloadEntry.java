package downloads;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;

/**
 * One download as DownloadManager2 keeps it: the request's URL, file and group, its state and the
 * bytes written so far. The manager changes it under its lock and hands listeners copies.
 */
public final class DownloadEntry implements Download {
    final int id;
    final String url;
    final String file;
    final int group;
    final long created;
    Status status = Status.ADDED;
    Error error = Error.NONE;
    long downloaded;
    /** The whole size in bytes, or -1 while the server has not told it. */
    long total = -1;
    /** Counts the runs of this download, so that a run that was stopped cannot write after a new one started. */
    int attempt;
    /** Set while the download waits because the network rule does not allow the current network. */
    boolean waitingOnNetwork;

    DownloadEntry(int id, String url, String file, int group, long created) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.group = group;
        this.created = created;
    }

    /** A snapshot of the current state, for the listeners. */
    DownloadEntry copy() {
        DownloadEntry copy = new DownloadEntry(id, url, file, group, created);
        copy.status = status;
        copy.error = error;
        copy.downloaded = downloaded;
        copy.total = total;
        copy.attempt = attempt;
        copy.waitingOnNetwork = waitingOnNetwork;
        return copy;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public int getProgress() {
        if (total <= 0) {
            return status == Status.COMPLETED ? 100 : -1;
        }
        return (int) Math.min(100, downloaded * 100 / total);
    }

    @Override
    public long getDownloadedBytes() {
        return downloaded;
    }

    @Override
    public long getSortKey() {
        return created;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", status=" + status + ", progress=" + getProgress() + ", downloaded="
                + downloaded + ", total=" + total + ", error=" + error + ", group=" + group + ", url=" + url
                + ", file=" + file + ")";
    }
}

package downloads;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.logging.Logger2;

/**
 * The app's download manager (Appx.downloadManager): downloads each queued request's URL into its
 * file over HTTP on background threads, a few at a time, and can pause, resume, retry and drop
 * them. The downloads are kept in a database (DownloadStore), so the lists survive a restart and
 * unfinished downloads go on. Every change of the list runs on the manager's own thread (handler);
 * listeners and callbacks hear of it on the main thread.
 */
public class DownloadManager2 implements Fetch {
    /** How often a running download reports its progress. */
    private static final long PROGRESS_INTERVAL_NANOS = TimeUnit.SECONDS.toNanos(1);
    private static final int TIMEOUT_MS = 20000;

    /** Guards the downloads and their states; callers hold it too while they post work to handler. */
    public final Object lock = new Object();
    /** The manager's own thread: every change of the download list runs there. */
    public final Handler handler;

    private final Context context;
    private final DownloadStore store;
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadEntry> downloads = new LinkedHashMap<>();
    /** Ids handed to the executor and not started yet. */
    private final Set<Integer> scheduled = new HashSet<>();
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private volatile NetworkType networkType = NetworkType.ALL;

    /** One event for every listener. */
    private interface Event {
        void send(FetchListener listener);
    }

    public DownloadManager2(FetchConfiguration configuration) {
        context = configuration.appContext;
        store = new DownloadStore(context);
        HandlerThread thread = new HandlerThread("DownloadManager2");
        thread.setDaemon(true);
        thread.start();
        handler = new Handler(thread.getLooper());
        int limit = configuration.concurrentLimit;
        executor = new ThreadPoolExecutor(limit, limit, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread worker = new Thread(runnable, "DownloadManager2-worker");
            worker.setDaemon(true);
            return worker;
        });
        executor.allowCoreThreadTimeOut(true);
        handler.post(this::restore);
        // Downloads waiting for Wi-Fi start when the network changes.
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handler.post(DownloadManager2.this::startQueued);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        handler.post(() -> {
            Error error = null;
            DownloadEntry added = null;
            DownloadEntry queued = null;
            synchronized (lock) {
                DownloadEntry old = downloads.get(request.getId());
                // A known download is queued anew only when it failed or its finished file is gone.
                if (old != null && old.status != Status.FAILED
                        && !(old.status == Status.COMPLETED && !new File(old.file).exists())) {
                    error = Error.REQUEST_WITH_ID_ALREADY_EXIST;
                } else if (!createEmptyFile(new File(request.getFile()))) {
                    error = Error.FILE_NOT_CREATED;
                } else {
                    DownloadEntry entry = new DownloadEntry(request.getId(), request.getUrl(), request.getFile(),
                            request.groupId, System.currentTimeMillis());
                    downloads.remove(entry.id);
                    downloads.put(entry.id, entry);
                    added = entry.copy();
                    entry.status = Status.QUEUED;
                    store.save(entry);
                    queued = entry.copy();
                }
            }
            if (error != null) {
                Logger2.debug("Download not queued (%s): %s", error, request);
                deliver(func2, error);
                return;
            }
            DownloadEntry addedDownload = added;
            DownloadEntry queuedDownload = queued;
            notifyListeners(listener -> listener.onAdded(addedDownload));
            notifyListeners(listener -> listener.onQueued(queuedDownload, false));
            deliver(func, request);
            startQueued();
        });
        return this;
    }

    @Override
    public Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        handler.post(() -> {
            List<Download> group = new ArrayList<>();
            synchronized (lock) {
                for (DownloadEntry entry : downloads.values()) {
                    if (entry.group == groupId) {
                        group.add(entry.copy());
                    }
                }
            }
            deliver(func, group);
        });
        return this;
    }

    @Override
    public Fetch pause(int id) {
        handler.post(() -> {
            DownloadEntry paused = null;
            synchronized (lock) {
                DownloadEntry entry = downloads.get(id);
                if (entry != null && (entry.status == Status.QUEUED || entry.status == Status.DOWNLOADING
                        || entry.status == Status.ADDED)) {
                    entry.status = Status.PAUSED;
                    entry.attempt++;
                    entry.waitingOnNetwork = false;
                    store.save(entry);
                    paused = entry.copy();
                }
            }
            if (paused != null) {
                DownloadEntry download = paused;
                notifyListeners(listener -> listener.onPaused(download));
            }
        });
        return this;
    }

    @Override
    public Fetch resume(int id) {
        handler.post(() -> {
            DownloadEntry resumed = null;
            synchronized (lock) {
                DownloadEntry entry = downloads.get(id);
                if (entry != null && entry.status == Status.PAUSED) {
                    entry.status = Status.QUEUED;
                    store.save(entry);
                    resumed = entry.copy();
                }
            }
            if (resumed != null) {
                DownloadEntry download = resumed;
                notifyListeners(listener -> listener.onResumed(download));
                startQueued();
            }
        });
        return this;
    }

    @Override
    public Fetch retry(int id) {
        handler.post(() -> {
            DownloadEntry queued = null;
            synchronized (lock) {
                DownloadEntry entry = downloads.get(id);
                if (entry != null && entry.status == Status.FAILED) {
                    entry.status = Status.QUEUED;
                    entry.error = Error.NONE;
                    store.save(entry);
                    queued = entry.copy();
                }
            }
            if (queued != null) {
                DownloadEntry download = queued;
                notifyListeners(listener -> listener.onQueued(download, false));
                startQueued();
            }
        });
        return this;
    }

    @Override
    public Fetch remove(int id) {
        handler.post(() -> {
            DownloadEntry removed;
            synchronized (lock) {
                DownloadEntry entry = downloads.get(id);
                if (entry == null) {
                    return;
                }
                removed = drop(entry, Status.REMOVED);
            }
            notifyListeners(listener -> listener.onRemoved(removed));
        });
        return this;
    }

    @Override
    public Fetch setGlobalNetworkType(NetworkType type) {
        handler.post(() -> {
            networkType = type;
            synchronized (lock) {
                if (!networkAllowed()) {
                    // Running downloads stop and wait; they go on from their bytes when allowed.
                    for (DownloadEntry entry : downloads.values()) {
                        if (entry.status == Status.DOWNLOADING) {
                            entry.status = Status.QUEUED;
                            entry.attempt++;
                            store.save(entry);
                        }
                    }
                }
            }
            startQueued();
        });
        return this;
    }

    /**
     * Drops every download and deletes its file; runs on the manager's thread (UserDataClearTask).
     * Returns the deleted downloads.
     */
    List<Download> deleteAllDownloads() {
        List<Download> deleted = new ArrayList<>();
        synchronized (lock) {
            for (DownloadEntry entry : new ArrayList<>(downloads.values())) {
                deleted.add(drop(entry, Status.DELETED));
                File file = new File(entry.file);
                if (file.exists() && !file.delete()) {
                    Logger2.debug("Could not delete %s", entry.file);
                }
            }
        }
        for (Download download : deleted) {
            notifyListeners(listener -> listener.onDeleted(download));
        }
        return deleted;
    }

    /**
     * Drops every download and keeps the files; runs on the manager's thread (CacheClearTask).
     * Returns the removed downloads.
     */
    List<Download> removeAllDownloads() {
        List<Download> removed = new ArrayList<>();
        synchronized (lock) {
            for (DownloadEntry entry : new ArrayList<>(downloads.values())) {
                removed.add(drop(entry, Status.REMOVED));
            }
        }
        for (Download download : removed) {
            notifyListeners(listener -> listener.onRemoved(download));
        }
        return removed;
    }

    /** Gives func the result on the main thread; nothing when func is null. */
    <R> void deliver(Func<R> func, R result) {
        if (func != null) {
            mainHandler.post(() -> func.call(result));
        }
    }

    /** Takes the download out of the list and the store, stopping its run; holds the lock. */
    private DownloadEntry drop(DownloadEntry entry, Status status) {
        downloads.remove(entry.id);
        scheduled.remove(entry.id);
        entry.attempt++;
        entry.status = status;
        store.delete(entry.id);
        return entry.copy();
    }

    /** Loads the stored downloads; those that were queued or running are queued again. */
    private void restore() {
        synchronized (lock) {
            for (DownloadEntry entry : store.loadAll()) {
                if (downloads.containsKey(entry.id)) {
                    continue;
                }
                if (entry.status == Status.DOWNLOADING || entry.status == Status.ADDED) {
                    entry.status = Status.QUEUED;
                    store.save(entry);
                }
                downloads.put(entry.id, entry);
            }
        }
        startQueued();
    }

    /** Hands the queued downloads to the workers, or marks them waiting while the network is not allowed. */
    private void startQueued() {
        List<DownloadEntry> waiting = new ArrayList<>();
        synchronized (lock) {
            boolean allowed = networkAllowed();
            for (DownloadEntry entry : downloads.values()) {
                if (entry.status != Status.QUEUED || scheduled.contains(entry.id)) {
                    continue;
                }
                if (!allowed) {
                    if (!entry.waitingOnNetwork) {
                        entry.waitingOnNetwork = true;
                        waiting.add(entry.copy());
                    }
                    continue;
                }
                entry.waitingOnNetwork = false;
                scheduled.add(entry.id);
                int id = entry.id;
                executor.execute(() -> download(id));
            }
        }
        for (DownloadEntry download : waiting) {
            notifyListeners(listener -> listener.onWaitingNetwork(download));
        }
    }

    /** Whether the network rule allows downloading on the current network. */
    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    private boolean networkAllowed() {
        if (networkType == NetworkType.ALL) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** A run of one download on a worker thread: from the bytes already in the file to its end. */
    private void download(int id) {
        DownloadEntry entry;
        int attempt;
        long offset;
        synchronized (lock) {
            scheduled.remove(id);
            entry = downloads.get(id);
            if (entry == null || entry.status != Status.QUEUED) {
                return;
            }
            if (!networkAllowed()) {
                handler.post(this::startQueued);
                return;
            }
            entry.status = Status.DOWNLOADING;
            attempt = ++entry.attempt;
            File file = new File(entry.file);
            offset = file.exists() ? file.length() : 0;
            entry.downloaded = offset;
            store.save(entry);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(entry.url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && offset > 0) {
                // Nothing left after the bytes already written: the file is whole.
                finish(entry, attempt);
                return;
            }
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                fail(entry, attempt, Error.HTTP_NOT_FOUND, null);
                return;
            }
            if (code < 200 || code > 299) {
                fail(entry, attempt, Error.REQUEST_NOT_SUCCESSFUL, null);
                return;
            }
            // A server that ignores the range sends the whole file again.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long start = append ? offset : 0;
            long length = contentLength(connection);
            synchronized (lock) {
                if (!isCurrent(entry, attempt)) {
                    return;
                }
                entry.downloaded = start;
                entry.total = length >= 0 ? start + length : -1;
                store.save(entry);
            }
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(entry.file, append)) {
                byte[] buffer = new byte[8192];
                long reportedAt = System.nanoTime();
                long reportedBytes = start;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    DownloadEntry progress = null;
                    long eta = -1;
                    long speed = 0;
                    synchronized (lock) {
                        if (!isCurrent(entry, attempt)) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        entry.downloaded += read;
                        long now = System.nanoTime();
                        if (now - reportedAt >= PROGRESS_INTERVAL_NANOS) {
                            speed = (entry.downloaded - reportedBytes) * TimeUnit.SECONDS.toNanos(1) / (now - reportedAt);
                            eta = entry.total > 0 && speed > 0 ? (entry.total - entry.downloaded) * 1000 / speed : -1;
                            reportedAt = now;
                            reportedBytes = entry.downloaded;
                            progress = entry.copy();
                        }
                    }
                    if (progress != null) {
                        DownloadEntry download = progress;
                        long etaInMilliSeconds = eta;
                        long bytesPerSecond = speed;
                        notifyListeners(listener -> listener.onProgress(download, etaInMilliSeconds, bytesPerSecond));
                    }
                }
            }
            finish(entry, attempt);
        } catch (UnknownHostException e) {
            fail(entry, attempt, Error.UNKNOWN_HOST, e);
        } catch (SocketTimeoutException e) {
            fail(entry, attempt, Error.CONNECTION_TIMED_OUT, e);
        } catch (IOException e) {
            fail(entry, attempt, Error.UNKNOWN_IO_ERROR, e);
        } catch (RuntimeException e) {
            fail(entry, attempt, Error.UNKNOWN, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The run ended at the end of the stream; a stream shorter than announced is a failure. */
    private void finish(DownloadEntry entry, int attempt) {
        DownloadEntry completed;
        synchronized (lock) {
            if (!isCurrent(entry, attempt)) {
                return;
            }
            if (entry.total >= 0 && entry.downloaded < entry.total) {
                completed = null;
            } else {
                entry.total = entry.downloaded;
                entry.status = Status.COMPLETED;
                store.save(entry);
                completed = entry.copy();
            }
        }
        if (completed == null) {
            fail(entry, attempt, Error.UNKNOWN_IO_ERROR, new IOException("Connection closed before the end of the file"));
            return;
        }
        notifyListeners(listener -> listener.onCompleted(completed));
    }

    private void fail(DownloadEntry entry, int attempt, Error error, Throwable throwable) {
        DownloadEntry failed;
        synchronized (lock) {
            if (!isCurrent(entry, attempt)) {
                return;
            }
            entry.status = Status.FAILED;
            entry.error = error;
            store.save(entry);
            failed = entry.copy();
        }
        Logger2.debug("Download failed (%s): %s", error, failed);
        notifyListeners(listener -> listener.onError(failed, error, throwable));
    }

    /** Whether this run still owns the download: not paused, dropped or started again meanwhile. */
    private boolean isCurrent(DownloadEntry entry, int attempt) {
        return downloads.get(entry.id) == entry && entry.attempt == attempt && entry.status == Status.DOWNLOADING;
    }

    private static long contentLength(HttpURLConnection connection) {
        String value = connection.getHeaderField("Content-Length");
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Creates the file empty (its folder too), replacing an old one. */
    private static boolean createEmptyFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                return false;
            }
            if (file.exists() && !file.delete()) {
                return false;
            }
            return file.createNewFile();
        } catch (IOException | SecurityException e) {
            Logger2.debug("Could not create %s: %s", file, e.getMessage());
            return false;
        }
    }

    private void notifyListeners(Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.send(listener);
            }
        });
    }
}

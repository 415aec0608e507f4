/*
 * Bundles many unrelated single-method callbacks into one class: the constructor stores a value
 * and an int code, and each callback casts that value to the type it needs. invoke, then(Task),
 * handle and apply switch on the code. onResult, onRefresh, then(Object) and getScore ignore the
 * code. The branches cover an upload HTTP request, grouping of cursor rows, recording of dropped
 * events, encoding of session events, wiring of an analytics listener, forwarding of task results
 * and scoring of media codecs. A code paired with a value of the wrong type fails with
 * ClassCastException at the cast. apply rethrows any throwable unchecked.
 */
package app.ui;

import android.database.Cursor;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;

import analyticsapi.AnalyticsBridge;
import billing.BillingHelper;
import common.ListenerEvent;
import common.PayloadEncoding;
import components.SharedComponent;
import crashanalytics.AnalyticsProxy;
import crashanalytics.OriginEventListener;
import deferred.DeferredProvider;
import deferred.ValueProvider;
import eventlogging.DeferringEventLogger;
import executors.ExecutorHolder;
import handlers.BreadcrumbHandler;
import holders.ComponentHolder;
import app.logging.Logger2;
import meta.MetadataBundle;
import metrics.DroppedEventInfo;
import receivers.BreadcrumbQueue;
import responses.ResponseParser;
import responses.UploadResult;
import sessions.SessionEventCodec;
import sessions.SessionEventLogger;
import sessions.SessionRecord;
import storage.EventDatabase;
import topics.TopicChange;
import topics.TopicSubscriptionManager;
import trackselect.TrackSelectionSettings;
import translog.TransportLog;
import uploader.UploadBackend;
import util.ConnectorEventLogger;
import video.VideoDimensions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

// Shared implementation of several callbacks; callbackType selects the behaviour and target holds the captured value.
public final class DispatchingCallback implements SwipeRefreshLayout.OnRefreshListener, EventDatabase.ValueSource, EventDatabase.CursorFunction, BillingHelper.EventCallback, MediaCodecUtil.ScoreProvider, DeferredProvider.ReadyHandler, Continuation, SuccessContinuation, ListenerEvent {
    /**
     * Codes used: invoke takes 7, 8, 9 or anything else; then(Task) takes 13 or anything else;
     * handle takes 12 or anything else; apply takes 2, 5, 6 or anything else. Any unlisted value
     * runs that method's default branch.
     */
    public final int callbackType;
    /**
     * Each method casts this to its own expected type, so one instance is valid only for the
     * callback its creator meant.
     */
    public final Object target;

    /**
     * Logs fields a and b of the captured billing result, not of the result passed in; a null
     * captured value or a null argument makes the Intrinsics checks fail first.
     */
    public final void onResult(com.android.billingclient.api.c_2 result) {
        com.android.billingclient.api.c_2 billingResult = (com.android.billingclient.api.c_2) this.target;
        Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
        Intrinsics.checkNotNullParameter(result, "it");
        Logger2.log("Acknowledge " + billingResult.a + " | " + billingResult.b);
    }

    /**
     * Hides the loading indicator and then asks the view model to reload for the fragment's
     * examId, passing the fragment itself as the callback.
     */
    @Override
    public final void onRefresh() {
        YoutubeClassStudyFragment youtubeClassStudyFragment = (YoutubeClassStudyFragment) this.target;
        int i = YoutubeClassStudyFragment.DEFAULT_TYPE;
        youtubeClassStudyFragment.hideLoading();
        youtubeClassStudyFragment.viewModel.getYoutubeClassStudy(youtubeClassStudyFragment.examId, youtubeClassStudyFragment);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.callbackType) {
            case 7:
                int ignoredValue = com.google.android.exoplayer2.k_2.l0;
                ((com.google.android.exoplayer2.w_2.c_2) obj).I2((TrackSelectionSettings) this.target);
                return;
            case 8:
                ((com.google.android.exoplayer2.w_2.c_2) obj).V((List) this.target);
                return;
            case 9:
                ((com.google.android.exoplayer2.w_2.c_2) obj).J((MetadataBundle) this.target);
                return;
            default:
                ((com.google.android.exoplayer2.w_2.c_2) obj).l((VideoDimensions) this.target);
                return;
        }
    }

    /**
     * The value comes first and the code second.
     */
    public DispatchingCallback(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override
    public final Task then(Object obj) {
        String str = (String) this.target;
        TopicSubscriptionManager subscriber = (TopicSubscriptionManager) obj;
        com.google.firebase.messaging.a_2 messagingField = FirebaseMessaging.o;
        Objects.requireNonNull(subscriber);
        Task<Void> task = subscriber.enqueue(new TopicChange("S", str));
        subscriber.startSync();
        return task;
    }

    @Override
    public final Object then(Task task) {
        switch (this.callbackType) {
            // Code 13 releases one count on the latch whatever the task's outcome, so a thread
            // waiting on it can continue.
            case 13:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                ExecutorService executorService = ExecutorHolder.EXECUTOR;
                countDownLatch.countDown();
                return null;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService2 = ExecutorHolder.EXECUTOR;
                // Copies the task's result or exception into the completion source. A task that
                // neither succeeded nor carries an exception leaves the source incomplete.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    taskCompletionSource.setException(task.getException());
                    return null;
                }
        }
    }

    @Override
    public final void handle(ValueProvider provider) {
        switch (this.callbackType) {
            // Code 12 runs once the analytics bridge is ready. It registers one listener, routes
            // breadcrumbs and events through it, and switches the proxy over to them.
            case 12:
                AnalyticsProxy analyticsProxy = (AnalyticsProxy) this.target;
                Objects.requireNonNull(analyticsProxy);
                nl.e0_2 logger = nl.e0_2.v;
                logger.c("AnalyticsConnector now available.");
                AnalyticsBridge analyticsBridge = (AnalyticsBridge) provider.get();
                ConnectorEventLogger connectorEventLogger = new ConnectorEventLogger(analyticsBridge);
                OriginEventListener originEventListener = new OriginEventListener();
                // Tries the "clx" origin first and falls back to "crash" only when that returns no
                // handle; the warning is logged only when the fallback succeeds.
                AnalyticsBridge.ListenerHandle handle = analyticsBridge.registerListener("clx", originEventListener);
                if (handle == null) {
                    // 3 is Log.DEBUG, so the debug message prints only when that level is enabled
                    // for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    handle = analyticsBridge.registerListener("crash", originEventListener);
                    if (handle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                if (handle != null) {
                    logger.c("Registered Firebase Analytics listener.");
                    BreadcrumbQueue breadcrumbQueue = new BreadcrumbQueue(10);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    DeferringEventLogger deferringEventLogger = new DeferringEventLogger(connectorEventLogger);
                    // Holds the proxy's monitor while copying its registered handlers into the
                    // queue and assigning both receivers and both proxy fields, so code that locks
                    // the same object sees them change together.
                    synchronized (analyticsProxy) {
                        for (BreadcrumbHandler breadcrumbHandler : (ArrayList<BreadcrumbHandler>) analyticsProxy.breadcrumbHandlers) {
                            breadcrumbQueue.register(breadcrumbHandler);
                        }
                        originEventListener.breadcrumbReceiver = breadcrumbQueue;
                        originEventListener.eventReceiver = deferringEventLogger;
                        analyticsProxy.breadcrumbSource = breadcrumbQueue;
                        analyticsProxy.eventLogger = deferringEventLogger;
                    }
                    return;
                }
                // Reached only when neither origin returned a handle.
                logger.y("Could not register Firebase Analytics listener; a listener is already registered.", null);
                return;
            default:
                ((ComponentHolder) this.target).reference.set((SharedComponent) provider.get());
                return;
        }
    }

    @Override
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        try {
            return codecInfo.e(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.callbackType) {
                // Code 2 POSTs the request body as gzip-compressed JSON to request.url and maps
                // the outcome to an UploadResponse of status, redirect URL and next-request
                // millis.
                case 2:
                    UploadBackend backend = (UploadBackend) this.target;
                    UploadBackend.UploadRequest request = (UploadBackend.UploadRequest) obj;
                    Objects.requireNonNull(backend);
                    TransportLog.logDebug("Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from
                    // the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically; 301, 302 and 307 are returned
                    // below with their Location, so the caller chooses whether to retry.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when a key is present.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The nested blocks close the gzip stream before the output stream, keeping
                    // any close failure as a suppressed exception. Closing the gzip stream writes
                    // its trailer, so the body is complete before the output stream closes.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th3) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new UploadBackend.UploadResponse(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new UploadBackend.UploadResponse(400, null, 0L);
                    }
                    // An IOException while reading the status is not caught here; it reaches the
                    // outer catch and is rethrown.
                    int i = httpURLConnection.getResponseCode();
                    TransportLog.logDebug("Status Code: %d", Integer.valueOf(i));
                    TransportLog.logTagged("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.logTagged("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    UploadBackend.UploadResponse response;
                    if (i == 302 || i == 301 || i == 307) {
                        response = new UploadBackend.UploadResponse(i, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    } else if (i != 200) {
                        response = new UploadBackend.UploadResponse(i, null, 0L);
                    } else {
                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                            // The body is decompressed only when the response's Content-Encoding
                            // is exactly "gzip". For example, a gzip 200 body yields
                            // UploadResponse(200, null, nextRequestMillis).
                            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                UploadResult uploadResult = (UploadResult) ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream)));
                                response = new UploadBackend.UploadResponse(i, null, uploadResult.nextRequestMillis);
                            } catch (Throwable th5) {
                                if (gZIPInputStream != null) {
                                    try {
                                        gZIPInputStream.close();
                                    } catch (Throwable th6) {
                                        th5.addSuppressed(th6);
                                    }
                                }
                                throw th5;
                            }
                            if (gZIPInputStream != null) {
                                gZIPInputStream.close();
                            }
                        }
                    }
                    return response;
                case 5:
                    // Code 5 groups cursor rows by the id in column 0. For example, rows (7, k, v)
                    // and (7, k2, v2) put two entries into the set under 7. A set already in the
                    // map is reused, so earlier contents are kept.
                    Map map2 = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    PayloadEncoding encoding = EventDatabase.ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map2.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map2.put(Long.valueOf(id), set);
                        }
                        set.add(new EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                case 6:
                    // Code 6 records each row as a dropped event with reason MAX_RETRIES_REACHED,
                    // passing column 0 as an int and column 1 as a string.
                    EventDatabase eventDatabase = (EventDatabase) this.target;
                    Cursor cursor2 = (Cursor) obj;
                    PayloadEncoding encoding2 = EventDatabase.ENCODING;
                    Objects.requireNonNull(eventDatabase);
                    while (cursor2.moveToNext()) {
                        int i2 = cursor2.getInt(0);
                        String string = cursor2.getString(1);
                        eventDatabase.recordDroppedEvent(i2, DroppedEventInfo.Reason.MAX_RETRIES_REACHED, string);
                    }
                    return null;
                default:
                    // The default branch encodes the session record to a string, logs it, and
                    // returns its bytes in the charset held by ll.a_2.b.
                    SessionEventLogger sessionEventLogger = (SessionEventLogger) this.target;
                    SessionRecord sessionRecord = (SessionRecord) obj;
                    Objects.requireNonNull(sessionEventLogger);
                    SessionEventCodec codec = SessionEventCodec.INSTANCE;
                    String encoded = SessionEventCodec.ENCODER.encode(sessionRecord);
                    Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                    Log.d("EventGDTLogger", "Session Event: " + encoded);
                    byte[] bytes = encoded.getBytes(ll.a_2.b);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    return bytes;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw lets the statement end the method, and T is
            // inferred as RuntimeException here, so checked exceptions such as IOException escape
            // apply undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}

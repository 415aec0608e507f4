/*
 * Packs three untyped arguments and an integer selector into one Runnable, so a single class can
 * carry many unrelated deferred actions to an executor or another thread. run() casts the
 * arguments to the types the selected branch expects and performs exactly one action. The actions
 * are: forwarding a query callback; probing a URL for its content length and posting the result to
 * an activity's UI thread; replaying ExoPlayer format-change events; wrapping work in a
 * DispatchRunnable for an executor; processing an intent; feeding an entry to a consumer;
 * dispatching a registration; or calling a JavaScript function in a WebView. Callers must pair
 * each selector with arguments of matching types and order, or the casts throw ClassCastException
 * inside run().
 */
package app.runner;

import android.content.Intent;
import android.webkit.WebView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.listeners.DownloadQualityRunnable;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.util.Util;

import app.logging.Logger2;
import app.collections.CollectionUtils;

import consumers.EntryConsumer;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import executors.ScheduledTask;
import executors.TaskExecutor;
import installations.InstallationEntry;
import installations.InstallationRegistry;
import kotlin.jvm.internal.Intrinsics;
import messaging.IntentProcessor;
import registry.ObjectDispatcher;
import registry.ObjectRegistry;
import sqlite.SupportQuery;
import tasks.UiUpdateRunnable;
import video.VideoListener;

public final class ActionRunnable implements Runnable {

    // Selects which action run() performs.
    public final int type;
    /**
     * Arguments for the selected branch, in an order that differs per branch: branch 3 takes the
     * URL first and the activity second, while branches 1 and 2 take the activity first and the
     * link second.
     */
    public final Object arg1, arg2, arg3;

    /**
     * The selector is stored from the last parameter, and nothing is validated here, so a wrong
     * combination of selector and arguments fails only later, when run() casts or null-checks
     * them.
     */
    public ActionRunnable(Object arg1, Object arg2, Object arg3, int type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Each branch returns right after its action, so no case falls through; any selector
        // outside 0 to 9 reaches the default WebView branch.
        switch (type){
            case 0:
                DatabaseHolder holder = (DatabaseHolder) this.arg1;
                SupportQuery query = (SupportQuery) this.arg2;
                EmptyCallback queryInterceptorProgram = (EmptyCallback) this.arg3;
                // The Intrinsics checks throw if any of the three arguments is null, before the
                // holder's callback runs.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                DatabaseConfig.QueryCallback helper = holder.helper;
                query.getSql();
                // onQuery takes no arguments, so the callback learns only that a query happened,
                // not its SQL or the interceptor.
                helper.onQuery();
                return;
            case 1:
                CoreYoutubePlayer2Activity playerActivity = (CoreYoutubePlayer2Activity) this.arg1;
                String link = (String) this.arg2;
                VideoDownloadQuality model = (VideoDownloadQuality) this.arg3;
                int playerState = CoreYoutubePlayer2Activity.STATE;
                Objects.requireNonNull(playerActivity);
                try {
                    // Opening and connecting blocks on the network on the current thread, and
                    // Android throws NetworkOnMainThreadException for this on the main thread, so
                    // this branch must run on a background thread.
                    URLConnection connection = new URL(link).openConnection();
                    connection.connect();
                    // getContentLength() returns -1 when the server sends no length or the length
                    // exceeds int range, and that value is passed unchanged to the UI-thread
                    // runnable built with selector 2.
                    playerActivity.runOnUiThread(new UiUpdateRunnable(playerActivity, connection.getContentLength(), model, 2));
                    return;
                } catch (IOException e) {
                    // A failed connection is only printed, and no runnable is posted, so the
                    // activity gets no size for this quality.
                    e.printStackTrace();
                    return;
                }
            case 2:
                VideoDownloadActivity downloadActivity = (VideoDownloadActivity) this.arg1;
                String downloadLink = (String) this.arg2;
                VideoDownloadQuality downloadModel = (VideoDownloadQuality) this.arg3;
                int downloadState = VideoDownloadActivity.INIT_TRIGGER;
                Objects.requireNonNull(downloadActivity);
                try {
                    URLConnection connection2 = new URL(downloadLink).openConnection();
                    connection2.connect();
                    // Same probe as branch 1, but the size goes to a DownloadQualityRunnable whose
                    // constructor takes the activity first.
                    downloadActivity.runOnUiThread(new DownloadQualityRunnable(downloadActivity, connection2.getContentLength(), downloadModel));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                String url = (String) this.arg1;
                WebViewPlayerActivity webActivity = (WebViewPlayerActivity) this.arg2;
                VideoDownloadQuality quality = (VideoDownloadQuality) this.arg3;
                int webState = WebViewPlayerActivity.INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$quality");
                try {
                    // The URL is logged before connecting, so it appears in debug output even when
                    // the connection then fails.
                    Logger2.debug("Url :" + url);
                    URLConnection connection3 = new URL(url).openConnection();
                    connection3.connect();
                    // This DownloadQualityRunnable constructor takes the length first and the
                    // activity last, the reverse of branch 2's.
                    webActivity.runOnUiThread(new DownloadQualityRunnable(connection3.getContentLength(), quality, webActivity));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                com.google.android.exoplayer2.audio.b_2.a_2 audioDispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.arg1;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.arg2;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.arg3;
                int flag = Util.SDK_INT;
                com.google.android.exoplayer2.audio.AudioRendererEventListener audioListener = audioDispatcher.b;
                // The one-argument call always comes before the one with the evaluation.
                audioListener.onAudioInputFormatChanged(format);
                // Because both overloads are called, a listener implementing either one gets the
                // event, and one implementing both receives it twice.
                audioListener.onAudioInputFormatChanged(format, evaluation);
                return;
            case 5:
                VideoListener.EventDispatcher videoDispatcher = (VideoListener.EventDispatcher) this.arg1;
                com.google.android.exoplayer2.Format videoFormat = (com.google.android.exoplayer2.Format) this.arg2;
                DecoderReuseEvaluation videoEvaluation = (DecoderReuseEvaluation) this.arg3;
                int flag3 = Util.SDK_INT;
                com.google.android.exoplayer2.video.VideoRendererEventListener videoListener = videoDispatcher.listener;
                // The one-argument call always precedes the one with the evaluation.
                videoListener.onVideoInputFormatChanged(videoFormat);
                // Same two-step notification as the audio branch, sent to the video listener.
                videoListener.onVideoInputFormatChanged(videoFormat, videoEvaluation);
                return;
            case 6:
                TaskExecutor taskExecutor = (TaskExecutor) this.arg1;
                Runnable runnable = (Runnable) this.arg2;
                ScheduledTask.Completer completer = (ScheduledTask.Completer) this.arg3;
                // Wraps the task and its completer in a DispatchRunnable with selector 15, which
                // runs the task and then completes or fails the completer, and hands it to the
                // executor held by taskExecutor.
                taskExecutor.executor.execute(new DispatchRunnable(runnable, completer, 15));
                return;
            case 7:
                IntentProcessor intentProcessor = (IntentProcessor) this.arg1;
                Intent intent = (Intent) this.arg2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg3;
                int flag4 = IntentProcessor.STATE;
                Objects.requireNonNull(intentProcessor);
                try {
                    // An exception from process() still propagates out of run(), but only after
                    // the finally block below has run.
                    intentProcessor.process(intent);
                    return;
                } finally {
                    // Completes the task with null whether process() returns or throws, so
                    // anything waiting on it resumes even on failure.
                    taskCompletionSource.setResult(null);
                }
            case 8:
                EntryConsumer consumer = (EntryConsumer) this.arg1;
                String str = (String) this.arg2;
                InstallationEntry entry = (InstallationEntry) this.arg3;
                int flag2 = InstallationRegistry.STATE;
                // The string and entry are passed straight through; this branch adds only the
                // casts.
                consumer.accept(str, entry);
                return;
            case 9:
                ObjectRegistry registry = (ObjectRegistry) this.arg1;
                Object tag = this.arg2;
                ObjectDispatcher.Registration wrapper = (ObjectDispatcher.Registration) this.arg3;
                // The tag is passed as a plain Object with no cast or null check.
                registry.dispatcher.dispatch(tag, wrapper);
                return;
            default:
                WebView webView = (WebView) this.arg1;
                String function = (String) this.arg2;
                List<String> stringArgs = (List) this.arg3;
                Intrinsics.checkNotNullParameter(webView, "$this_invoke");
                Intrinsics.checkNotNullParameter(function, "$function");
                Intrinsics.checkNotNullParameter(stringArgs, "$stringArgs");
                // Builds a javascript: URL and loads it, which makes the WebView run the call in
                // its current page; the arguments are joined with commas as raw text, so a string
                // argument must already carry its own JavaScript quotes, e.g. "'a'" rather than
                // "a".
                webView.loadUrl("javascript:" + function + "(" + CollectionUtils.join(stringArgs, ",", null, null, null, 62) + ")");
                return;
        }
    }
}

/*
 * Carries two untyped arguments and an integer selector so that one Runnable type can deliver many
 * unrelated deferred actions. These include UI notifications, job completion, media-player event
 * replay, App Check token load and save, lazy provider collection, task completion and
 * player-listener fan-out. run() switches on the selector, casts first and second to the types
 * that branch expects, performs one action and returns; selector 19 delegates to removeObserver,
 * and any value not listed falls to the error-broadcast default. ActionRunnable creates instances
 * with selector 15 to run a task and then settle its completer. Callers must match selector and
 * argument types, since a mismatch surfaces only as ClassCastException inside run().
 */
package app.runner;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Looper;
import android.util.Log;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.category.Category;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PopUpModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.player.PlayerLog;
import com.google.android.exoplayer2.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import executors.ScheduledTask;

import appcheck.StoredToken;
import appcheck.TokenManager;
import appcheck.TokenStorage;
import components.LazySet;
import app.config.AppConfig;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.firebase.inject.Provider;
import app.logging.Logger2;
import messaging.TokenFetcher;
import references.ReferenceTracker;
import registry.ObjectRegistry;
import chat.AdminChatResult;
import tokens.AccessToken;
import video.VideoListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import youtube.PlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    // Selects which action run() performs.
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked at construction; null or mistyped arguments fail only when run() casts or
     * checks them.
     */
    public DispatchRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs for selector 19. It drops the tag from both the active and registered collections and
     * releases it from the shared reference tracker, all while holding the registry's lock. Any
     * thread that also takes that lock therefore never sees the tag in one collection but not the
     * other.
     */
    private final void removeObserver() {
        ObjectRegistry registry = (ObjectRegistry) this.first;
        Object tag = this.second;
        Objects.requireNonNull(registry);
        // A null tag fails fast with the "null reference" message before the lock is taken.
        Objects.requireNonNull(tag, "null reference");
        synchronized (registry.lockHolder.lock) {
            registry.active.remove(tag);
            registry.registered.remove(tag);
            ReferenceTracker.shared.release(tag);
        }
    }

    @Override
    public final void run() {
        // Stays null unless branch 13 serializes a token without error.
        String str = null;
        switch (this.type){
            case 0:
                CourseCategoryFragment fragment = (CourseCategoryFragment) this.first;
                String[] tables = (String[]) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                OptionsMenu optionsMenu = fragment.optionsMenu;
                String[] tempArr = tables;
                // Copies the table names, so the notifications get an array separate from the one
                // the caller passed in.
                String[] mayBeTables = Arrays.copyOf(tempArr, tempArr.length);
                Objects.requireNonNull(optionsMenu);
                Intrinsics.checkNotNullParameter(mayBeTables, "tables");
                // Iterates under the map's monitor, so code that also synchronizes on it cannot
                // change the map mid-loop.
                synchronized (optionsMenu.observerMap) {
                    Iterator it = optionsMenu.observerMap.iterator();
                    while (true) {
                        Iterator entries = it;
                        if (!entries.hasNext()) {
                            break;
                        }
                        Map.Entry next = (Map.Entry) entries.next();
                        Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                        OptionsMenu.Observer observer = (OptionsMenu.Observer) next.getKey();
                        OptionsMenu.ObserverWrapper wrapper = (OptionsMenu.ObserverWrapper) next.getValue();
                        Objects.requireNonNull(observer);
                        // Observers of the fragment's own SelfObserver type are skipped; every
                        // other observer's wrapper receives the copied table list.
                        if (!(observer instanceof CourseCategoryFragment.SelfObserver)) {
                            wrapper.notifyTables(mayBeTables);
                        }
                    }
                }
                return;
            case 1:
                DatabaseHolder holder = (DatabaseHolder) this.first;
                String query = (String) this.second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // The query string is only null-checked; onQuery takes no arguments, so the string
                // is not passed on.
                holder.helper.onQuery();
                return;
            case 2:
                Runnable runnable = (Runnable) this.first;
                app.util2.SharedHelpers.requireNonNull(this.second);
                Intrinsics.checkNotNullParameter(runnable, "$command");
                // The captured owner is always null here, so this path always fails.
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 3:
                Amplify.a((Category) this.first, (Context) this.second);
                return;
            case 4:
                MainActivity activity = (MainActivity) this.first;
                List list = (List) this.second;
                int mainState = MainActivity.$r8$clinit;
                Objects.requireNonNull(activity);
                // An empty list shows no pop-up and logs nothing.
                if (list.size() > 0) {
                    Random random = new Random();
                    // With continuous pop-ups enabled, a random entry is chosen; otherwise the
                    // first entry is always shown.
                    if (AppConfig.isContinuousPopUpsEnabled()) {
                        // The logged pop-up and the shown one come from two separate random draws,
                        // so with several entries they can differ; with a single entry both pick
                        // index 0.
                        Logger2.debug("set Continuous PopUps : %s",
                                ((PopUpModel) list.get(random.nextInt(list.size())))
                                        .toString());
                        activity.showPopUp((PopUpModel) list.get(random.nextInt(list.size())));
                        return;
                    }
                    Logger2.debug("setPopUps : %s",
                            ((PopUpModel) list.get(0)).toString());
                    activity.showPopUp((PopUpModel) list.get(0));
                    return;
                }
                return;
            case 5:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Passing false for needsReschedule reports the job as finished, so the scheduler
                // does not run it again for these parameters.
                jobService.jobFinished(jobParameters, false);
                return;
            case 6:
                com.google.android.exoplayer2.m_2 player = (com.google.android.exoplayer2.m_2) this.first;
                PlayerMessage message = (PlayerMessage) this.second;
                Objects.requireNonNull(player);
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    player.d(message);
                    return;
                } catch (ExoPlaybackException e) {
                    // The failure is logged and rethrown unchecked, because Runnable.run cannot
                    // declare a checked exception.
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 7:
                com.google.android.exoplayer2.audio.b_2.a_2 audioDispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.first;
                String audioMessage = (String) this.second;
                com.google.android.exoplayer2.audio.AudioRendererEventListener audioListener = audioDispatcher.b;
                int audioState = Util.SDK_INT;
                audioListener.onAudioDecoderReleased(audioMessage);
                return;
            case 8:
                AudioTrack audioTrack = (AudioTrack) this.first;
                com.google.android.exoplayer2.util.ConditionVariable releaseCallback = (com.google.android.exoplayer2.util.ConditionVariable) this.second;
                Object lock = DefaultAudioSink.d0;
                try {
                    // flush and release run inside try, so if either throws, the finally block
                    // still opens the condition and lowers the shared count.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Opening the condition releases any thread blocked waiting on it for the
                    // release to finish.
                    releaseCallback.open();
                    // The count is lowered under the shared lock. For example, when it goes from 1
                    // to 0, shutdown is called on the shared object and its field is set to null;
                    // at 2 to 1 nothing else happens.
                    synchronized (DefaultAudioSink.d0) {
                        int remaining = DefaultAudioSink.f0 - 1;
                        DefaultAudioSink.f0 = remaining;
                        if (remaining == 0) {
                            DefaultAudioSink.e0.shutdown();
                            DefaultAudioSink.e0 = null;
                        }
                    }
                }
            case 9:
                DefaultDrmSessionManager.d_2 reference = (DefaultDrmSessionManager.d_2) this.first;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.second;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                if (!(defaultDrmSessionManager.p == 0) && !reference.c) {
                    Looper looper = defaultDrmSessionManager.t;
                    Objects.requireNonNull(looper);
                    // The acquired session is stored on the reference before the reference is
                    // added to the manager's collection.
                    reference.b = defaultDrmSessionManager.e(looper, reference.a, format, false);
                    reference.this$0.n.add(reference);
                    return;
                }
                return;
            case 10:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher listener = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.first;
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener) this.second).onDrmKeysLoaded(listener.windowIndex, listener.mediaPeriodId);
                return;
            case 11:
                VideoListener.EventDispatcher videoDispatcher = (VideoListener.EventDispatcher) this.first;
                DecoderCounters decoderStats = (DecoderCounters) this.second;
                int flag = Util.SDK_INT;
                videoDispatcher.listener.onVideoEnabled(decoderStats);
                return;
            case 12:
                TokenManager tokenManager = (TokenManager) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                TokenStorage storage = tokenManager.storage;
                // Both preference values must be present; if either is missing, the cached token
                // is left unchanged, but the task still completes.
                String string = storage.preferences.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = storage.preferences.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                StoredToken token = null;
                if (!(string == null || storedToken == null)) {
                    try {
                        // valueOf throws IllegalArgumentException for a stored type name that
                        // matches no constant. The catch logs it and removes both keys, so the bad
                        // entry is not parsed again.
                        switch (TokenStorage.TokenType.valueOf(string)) {
                            case DEFAULT_APP_CHECK_TOKEN:
                                // A default token is read back as serialized JSON and an unknown
                                // one as the raw token string, matching how branch 13 writes them.
                                token = StoredToken.fromSerialized(storedToken);
                                break;
                            case UNKNOWN_APP_CHECK_TOKEN:
                                token = StoredToken.fromTokenString(storedToken);
                                break;
                            default:
                                TokenStorage.logger.log("Reached unreachable section in #retrieveAppCheckToken()");
                                break;
                        }
                    } catch (IllegalArgumentException e) {
                        TokenStorage.logger.log("Failed to parse TokenType of stored token  with type [" + string + "] with exception: " + e.getMessage());
                        storage.preferences.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                if (token != null) {
                    // Only a successfully parsed token replaces the cached one; a failed load
                    // never clears an existing cached token.
                    tokenManager.cachedToken = token;
                }
                // Completes with null on every path, including a parse failure.
                taskCompletionSource.setResult(null);
                return;
            case 13:
                TokenManager saveManager = (TokenManager) this.first;
                AccessToken newToken = (AccessToken) this.second;
                TokenStorage saveStorage = saveManager.storage;
                Objects.requireNonNull(saveStorage);
                // StoredToken instances are saved as JSON holding token, receivedAt and expiresIn;
                // any other token keeps only its value string, saved under the unknown type.
                if (newToken instanceof StoredToken) {
                    SharedPreferences.Editor edit = saveStorage.preferences.get().edit();
                    StoredToken defaultToken = (StoredToken) newToken;
                    Objects.requireNonNull(defaultToken);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("token", defaultToken.token);
                        json.put("receivedAt", defaultToken.receivedAt);
                        json.put("expiresIn", defaultToken.expiresIn);
                        str = json.toString();
                    } catch (JSONException e) {
                        // If serialization fails, str stays null. putString with null acts as a
                        // removal of the token key, so branch 12 later finds it missing and loads
                        // no token.
                        Log.e("pd.a", "Could not serialize token: " + e.getMessage());
                    }
                    edit.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", str).putString("com.google.firebase.appcheck.TOKEN_TYPE", TokenStorage.TokenType.DEFAULT_APP_CHECK_TOKEN.name()).apply();
                    return;
                }
                saveStorage.preferences.get().edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", newToken.getValue()).putString("com.google.firebase.appcheck.TOKEN_TYPE", TokenStorage.TokenType.UNKNOWN_APP_CHECK_TOKEN.name()).apply();
                return;
            case 14:
                LazySet lazySet = (LazySet) this.first;
                Provider provider = (Provider) this.second;
                // Works under the set's lock. Before values exist, the provider is queued;
                // afterwards, it is resolved at once and its value added. Either way no provider
                // is dropped, whichever happens first.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }
                return;
            case 15:
                Runnable task = (Runnable) this.first;
                ScheduledTask.Completer completer = (ScheduledTask.Completer) this.second;
                try {
                    // The completer is completed with null only if the task returns normally; any
                    // Exception goes to fail instead. A thrown Error is not caught, so it
                    // propagates and leaves the completer unsettled.
                    task.run();
                    ((ScheduledTask.TaskCompleter) completer).this$0.complete(null);
                    return;
                } catch (Exception e) {
                    ScheduledTask.TaskCompleter taskCompleter = (ScheduledTask.TaskCompleter) completer;
                    taskCompleter.fail(e);
                    return;
                }
            case 16:
                ((TaskCompletionSource) this.first).trySetResult((AdminChatResult) this.second);
                return;
            case 17:
                FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                TaskCompletionSource messagingCompletion = (TaskCompletionSource) this.second;
                com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.o;
                Objects.requireNonNull(messaging);
                try {
                    // Either the result or the exception settles the task, so waiters resume even
                    // when the call throws.
                    messagingCompletion.setResult(messaging.a());
                    return;
                } catch (Exception e) {
                    messagingCompletion.setException(e);
                    return;
                }
            case 18:
                TokenFetcher fetcher = (TokenFetcher) this.first;
                TaskCompletionSource fetchCompletion = (TaskCompletionSource) this.second;
                Objects.requireNonNull(fetcher);
                try {
                    // Same pattern as branch 17, settling the task with the fetcher's result or
                    // its exception.
                    fetchCompletion.setResult(fetcher.fetch());
                    return;
                } catch (Exception e) {
                    fetchCompletion.setException(e);
                    return;
                }
            case 19:
                removeObserver();
                return;
            case 20:
                PlayerBridge bridge = (PlayerBridge) this.first;
                PlaybackQuality quality = (PlaybackQuality) this.second;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$playbackQuality");
                // Each listener gets the quality change together with the player instance, in the
                // order the listener collection iterates.
                Iterator it2 = bridge.player.getListeners().iterator();
                while (it2.hasNext()) {
                    ((YouTubePlayerListener) it2.next()).onPlaybackQualityChange(bridge.player.getInstance(), quality);
                }
                return;
            case 21:
                PlayerBridge rateBridge = (PlayerBridge) this.first;
                PlaybackRate rate = (PlaybackRate) this.second;
                Intrinsics.checkNotNullParameter(rateBridge, "this$0");
                Intrinsics.checkNotNullParameter(rate, "$playbackRate");
                // Same fan-out as branch 20, delivering the new playback rate to each listener.
                Iterator it3 = rateBridge.player.getListeners().iterator();
                while (it3.hasNext()) {
                    ((YouTubePlayerListener) it3.next()).onPlaybackRateChange(rateBridge.player.getInstance(), rate);
                }
                return;
            default:
                // Any selector not matched above lands here and broadcasts the error to every
                // listener.
                PlayerBridge errorBridge = (PlayerBridge) this.first;
                PlayerError playerError = (PlayerError) this.second;
                Intrinsics.checkNotNullParameter(errorBridge, "this$0");
                Intrinsics.checkNotNullParameter(playerError, "$playerError");
                Iterator it4 = errorBridge.player.getListeners().iterator();
                while (it4.hasNext()) {
                    ((YouTubePlayerListener) it4.next()).onError(errorBridge.player.getInstance(), playerError);
                }
                return;
        }
    }

}

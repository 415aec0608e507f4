/*
 * Implements several unrelated callback interfaces in one class, each method casting the untyped
 * target and payload to what its interface needs. The uses are video track selection against
 * viewport parameters, batched event loading from SQLite, upload store calls, player analytics
 * dispatch, request de-duplication cleanup, spinner choices, listener registration and PDF load
 * errors. All fields are set once in the constructor, and kind is read only by execute, invoke and
 * onItemSelected.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;
import common.Priority;
import connector.ListenerRegistry;
import deferred.Deferred;
import deferred.Provider;
import dispatch.ExecutorListener;
import guard.ConfigSource;
import app.logging.Logger2;
import media.EventBus;
import media.EventFlags;
import messaging.RequestDeduplicator;
import pdfviewer.PdfErrorCallback;
import runtime.EventContext;
import runtime.EventRecord;
import scheduling.Uploader;
import selection.TrackSelector;
import sessions.SessionSubscriber;
import source.TrackGroup;
import store.EventStore;
import store.PersistedEvent;
import store.StoredEvent;
import ui.CursorCallback;
import app.util2.AppUtils;

// One class serving several callback types; kind selects the behaviour where a type has more than one.
public final class MultiCallback implements MaterialSpinner.OnItemSelectedListener, PdfErrorCallback,
        ConfigSource.Section, EventStore.Function, EventBus.IterationListener,
        EventBus.EventCallback, TrackSelector.TrackInfo.Factory,
        Deferred.DeferredHandler, Continuation {
    /**
     * Compared with 3 in execute, 7 in invoke and 0 in onItemSelected; every other value takes the
     * other branch of that method.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public MultiCallback(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * target must be the selector Parameters, and payload must be an int array of support limits
     * indexed by formatIndex. A pixel cap is found from the viewport first. Then every format
     * becomes a VideoTrackInfo, in group order, flagged with whether it fits that cap and given
     * the entry of availableTrackIndices at the same position.
     */
    @Override
    public final List selectTracks(int formatIndex, TrackGroup trackGroup, int[] availableTrackIndices) {
        TrackSelector.Parameters requestedParameters = (TrackSelector.Parameters) this.target;
        int[] hardwareSupportLimits = (int[]) this.payload;
        int hardwareVideoLimit = hardwareSupportLimits[formatIndex];

        int screenWidth = requestedParameters.viewportWidth;
        int screenHeight = requestedParameters.viewportHeight;
        boolean orientationsMatter = requestedParameters.viewportOrientationMayChange;
        
        // MAX_VALUE means no cap. It stays so when either viewport dimension is unset (MAX_VALUE),
        // and then every format passes.
        int maxAllowedPixels = Integer.MAX_VALUE;
        
        // Find the smallest format that still covers about 98% of the viewport
        if (screenWidth != Integer.MAX_VALUE && screenHeight != Integer.MAX_VALUE) {
            maxAllowedPixels = Integer.MAX_VALUE;
            
            for (int idx = 0; idx < trackGroup.length; idx++) {
                Format format = trackGroup.formats[idx];
                
                // Formats with a zero or unknown size are skipped here and cannot set the cap.
                if (format.width > 0 && format.height > 0) {
                    boolean isAnamorphic = format.width > format.height;
                    boolean exceedsDisplayBounds = screenWidth > screenHeight;
                    
                    int adjustedMaxWidth;
                    int adjustedMaxHeight;
                    
                    // When orientation may change and the format's landscape-ness differs from the
                    // viewport's, the viewport dimensions are swapped. For example, a 1080x1920
                    // viewport is treated as 1920x1080 for a 1280x720 format.
                    if (!orientationsMatter || isAnamorphic == exceedsDisplayBounds) {
                        adjustedMaxWidth = screenWidth;
                        adjustedMaxHeight = screenHeight;
                    } else {
                        adjustedMaxWidth = screenHeight;
                        adjustedMaxHeight = screenWidth;
                    }
                    
                    int requiredVideoPixelValue = format.width * adjustedMaxHeight;
                    int availableScreenPixelValue = format.height * adjustedMaxWidth;
                    // Cross-multiplying compares aspect ratios without division. It is true when
                    // the format is at least as wide as the viewport relative to its height, and
                    // then the full viewport width is kept and the height is scaled.
                    boolean verticalGoverns = requiredVideoPixelValue >= availableScreenPixelValue;
                    
                    Point targetRenderArea;
                    if (verticalGoverns) {
                        // (a + b - 1) / b rounds the scaled side up, so truncation never shrinks
                        // the render area.
                        int adjustedRenderHeight = (availableScreenPixelValue + format.width - 1) / format.width;
                        targetRenderArea = new Point(adjustedMaxWidth, adjustedRenderHeight);
                    } else {
                        int adjustedRenderWidth = (requiredVideoPixelValue + format.height - 1) / format.height;
                        targetRenderArea = new Point(adjustedRenderWidth, adjustedMaxHeight);
                    }
                    
                    int totalFormatPixelSpace = format.width * format.height;
                    int horizontalReduction = (int) (targetRenderArea.x * 0.98F);
                    int verticalReduction = (int) (targetRenderArea.y * 0.98F);
                    
                    // Example: a 1280x720 viewport gives thresholds 1254x705. A 1920x1080 and a
                    // 1280x720 format both qualify, but 854x480 does not, so the cap becomes the
                    // smaller count, 921600.
                    if (format.width >= horizontalReduction && format.height >= verticalReduction) {
                        if (totalFormatPixelSpace < maxAllowedPixels) {
                            maxAllowedPixels = totalFormatPixelSpace;
                        }
                    }
                }
            }
        }
        
        ArrayList<Object> preparedSelections = new ArrayList<>(trackGroup.length);
        
        for (int iteration = 0; iteration < trackGroup.length; iteration++) {
            Format internalFormat = trackGroup.formats[iteration];
            int activePixels = -1;
            
            // Unknown sizes stay -1, so such a format fails whenever a cap exists.
            if (internalFormat.width != -1 && internalFormat.height != -1) {
                activePixels = internalFormat.width * internalFormat.height;
            }
            
            boolean withinUnconstrainedLimits = maxAllowedPixels == Integer.MAX_VALUE;
            boolean withinConstraintLimits = activePixels != -1 && activePixels <= maxAllowedPixels;
            boolean passesBounds = withinUnconstrainedLimits || withinConstraintLimits;
            
            int matchResult = availableTrackIndices[iteration];
            TrackSelector.VideoTrackInfo trackInfo = new TrackSelector.VideoTrackInfo(formatIndex, trackGroup, iteration,
                    requestedParameters, matchResult, hardwareVideoLimit, passesBounds);
            preparedSelections.add(trackInfo);
        }
        
        return com.google.common.collect.r_2.q(
                preparedSelections.toArray(),
                preparedSelections.size()
        );
    }

    /**
     * target is the EventStore, payload is the EventContext to load for, and the argument is the
     * open database. Events are gathered up to the batch size, their metadata is fetched in one
     * query, and the same list is returned with that metadata merged in.
     */
    @Override
    public final Object apply(Object object) {
        EventStore dataBaseManager = (EventStore) this.target;
        EventContext queryAction = (EventContext) this.payload;
        SQLiteDatabase sql = (SQLiteDatabase) object;
        
        List<PersistedEvent> listEvents = dataBaseManager.loadEvents(sql, queryAction, dataBaseManager.config.loadBatchSize());
        
        int iteratorCount = 0;
        // Other priorities fill whatever room remains, in Priority.values() order, skipping the
        // requested one that was loaded above. Example: with batch size 200 and 150 events found
        // first, 50 slots go to the next priority; if it fills them, remaining is 0 and the loop
        // breaks.
        for (Priority priority : Priority.values()) {
            if (priority != queryAction.getPriority()) {
                int constraintsLimit = dataBaseManager.config.loadBatchSize();
                int remaining = constraintsLimit - listEvents.size();
                
                if (remaining > 0) {
                    listEvents.addAll(dataBaseManager.loadEvents(sql, queryAction.withPriority(priority), remaining));
                } else {
                    break;
                }
            }
        }
        
        HashMap<Long, Set<EventStore.Metadata>> mappedMetaData = new HashMap<>();
        // Builds a clause such as event_id IN (4,7,9), with commas only between ids.
        StringBuilder queryBuilder = new StringBuilder("event_id IN (");
        
        for (iteratorCount = 0; iteratorCount < listEvents.size(); iteratorCount++) {
            queryBuilder.append(listEvents.get(iteratorCount).getId());
            if (iteratorCount < listEvents.size() - 1) {
                queryBuilder.append(',');
            }
        }
        queryBuilder.append(')');
        
        android.database.Cursor sqlCursor = sql.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                queryBuilder.toString(),
                null,
                null,
                null,
                null
        );
        
        // The cursor rows are handed to a CursorCallback together with the map, which the loop
        // below reads by event id.
        EventStore.tryWithCursor(sqlCursor, new CursorCallback(mappedMetaData, 5));
        
        // ListIterator.set replaces entries in place, keeping list order. Events without metadata
        // rows stay as loaded, and the others keep their id and context.
        ListIterator<PersistedEvent> finalIterator = listEvents.listIterator();
        while (finalIterator.hasNext()) {
            PersistedEvent domainEvent = finalIterator.next();
            if (mappedMetaData.containsKey(domainEvent.getId())) {
                EventRecord.Builder modifiedBuilder = domainEvent.getEvent().toBuilder();
                for (EventStore.Metadata keyPair : mappedMetaData.get(domainEvent.getId())) {
                    modifiedBuilder.addMetadata(keyPair.key, keyPair.value);
                }
                finalIterator.set(new StoredEvent(domainEvent.getId(), domainEvent.getContext(), modifiedBuilder.build()));
            }
        }
        
        return listEvents;
    }

    /**
     * Runs a call on the Uploader's eventStore. Kind 3 returns queryFor on the payload context,
     * and any other kind marks the payload's events processed and returns null.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 3:
                return ((Uploader) this.target).eventStore.queryFor((EventContext) this.payload);
            default:
                ((Uploader) this.target).eventStore.markProcessed((Iterable) this.payload);
                return null;
        }
    }

    /**
     * Forwards one dispatched event to an AnalyticsListener, pairing the flags with the
     * collector's eventTimes and passing the payload as the player.
     */
    @Override
    public final void onEvent(Object actionCallback, EventFlags transformer) {
        AnalyticsCollector subscriptionClass = (AnalyticsCollector) this.target;
        AnalyticsListener receiverParent = (AnalyticsListener) actionCallback;
        receiverParent.onEvents(
                (com.google.android.exoplayer2.Player) this.payload,
                new AnalyticsListener.Events(transformer, subscriptionClass.eventTimes)
        );
    }

    /**
     * Kind 7 reports a release to the listener, and any other kind reports a reset.
     */
    @Override
    public final void invoke(Object value) {
        if (this.kind == 7) {
            ((AnalyticsListener) value).onPlayerReleased();
        } else {
            ((AnalyticsListener) value).onPlayerReset();
        }
    }

    /**
     * The payload key is removed from pendingRequests while the deduplicator's monitor is held.
     * The finished task itself is returned unchanged as the continuation result.
     */
    @Override
    public final Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.target;
        String requestKey = (String) this.payload;
        synchronized (deduplicator) {
            deduplicator.pendingRequests.remove(requestKey);
            return task;
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // Kind 0: the payload holds speed labels, and the text before the first x is parsed, so
        // "1.5x" sets speed 1.5. A label that does not start with a number throws
        // NumberFormatException.
        if (this.kind == 0) {
            ExoActivity exoActivity = (ExoActivity) this.target;
            List speedList = (List) this.payload;
            
            Objects.requireNonNull(exoActivity);
            com.google.android.exoplayer2.PlaybackParameters playbackParameters = new com.google.android.exoplayer2.PlaybackParameters(
                    Float.parseFloat(((String) speedList.get(position)).split("x")[0]));
            exoActivity.player.setPlaybackParameters(playbackParameters);
        } else {
            // Other kinds: the label is saved first, then the entry at the same position in
            // qualityLinks is played, so both lists must order qualities alike.
            StreamingActivity activity = (StreamingActivity) this.target;
            List qualityList = (List) this.payload;
            int selectedPosition = position;
            
            Objects.requireNonNull(activity);
            AppUtils.saveUserQuality((String) qualityList.get(position));
            activity.playVideo(activity.qualityLinks.get(selectedPosition).getUrl(), true);
        }
    }

    /**
     * Once the provider is ready, its registry gets an ExecutorListener that wraps the target
     * executor and the payload session callback.
     */
    @Override
    public final void onReady(Provider provider) {
        ExecutorService mainThreadExecutor = (ExecutorService) this.target;
        ((ListenerRegistry) provider.get())
                .register(new ExecutorListener(mainThreadExecutor, (SessionSubscriber.Callback) this.payload));
    }

    /**
     * Logs the payload Uri with the error, then hides the three buttons and the progress bar and
     * shows the error text.
     */
    @Override
    public final void onError(Throwable throwable) {
        PdfViewerActivity activityObj = (PdfViewerActivity) this.target;
        Uri targetUri = (Uri) this.payload;
        
        Objects.requireNonNull(activityObj);
        Logger2.error("Uri - %s, onError - %s", targetUri.toString(), throwable.toString());
        
        ((ExtendedFloatingActionButton) activityObj.binding.extendedFab).setVisibility(View.GONE);
        ((FloatingActionButton) activityObj.binding.primaryFab).setVisibility(View.GONE);
        ((FloatingActionButton) activityObj.binding.secondaryFab).setVisibility(View.GONE);
        ((ProgressBar) activityObj.binding.progressBar).setVisibility(View.GONE);
        activityObj.binding.errorText.setVisibility(View.VISIBLE);
    }
}

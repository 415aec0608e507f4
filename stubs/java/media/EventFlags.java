package media;

import com.google.android.exoplayer2.util.FlagSet;

/** ExoPlayer's FlagSet (the event ids of one iteration) under the name app.listeners.MultiCallback uses. */
public final class EventFlags {
    public final FlagSet flags;

    public EventFlags(FlagSet flags) {
        this.flags = flags;
    }
}

package selection;

import com.google.android.exoplayer2.Format;
import java.util.List;

import source.TrackGroup;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector internals (private there) under the name
 * app.listeners.MultiCallback uses: the viewport parameters and the video track records it builds.
 */
public class TrackSelector {

    public static final class Parameters {
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportOrientationMayChange;

        public Parameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
        }
    }

    public interface TrackInfo {
        interface Factory {
            List selectTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /** One video track: its format, support and whether it fits the viewport. */
    public static final class VideoTrackInfo implements TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;
        public final Parameters parameters;
        public final int formatSupport;
        public final int mixedMimeTypeAdaptationSupport;
        public final boolean isSuitableForViewport;

        public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters,
                int formatSupport, int mixedMimeTypeAdaptationSupport, boolean isSuitableForViewport) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.formats[trackIndex];
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
            this.isSuitableForViewport = isSuitableForViewport;
        }
    }
}

package source;

/** Stand-in for ExoPlayer's TrackGroup (its formats are private there): the formats of one group of tracks. */
public final class TrackGroup {
    public final int length;
    public final com.google.android.exoplayer2.Format[] formats;

    public TrackGroup(com.google.android.exoplayer2.Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}

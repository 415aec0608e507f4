package app.cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategies the screens load images with (Glide's DiskCacheStrategy).
 */
public final class CacheStrategies {
    /** Caches both the source data and the decoded image. */
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    /** Caches only the source data. */
    public static final DiskCacheStrategy DATA = DiskCacheStrategy.DATA;
    /** Glide's default: picks by data source and encoding. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy DEFAULT_STRATEGY = DEFAULT;
    public static final DiskCacheStrategy DISK_STRATEGY = ALL;

    private CacheStrategies() {
    }
}

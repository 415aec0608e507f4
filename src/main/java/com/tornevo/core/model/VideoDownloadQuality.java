package com.tornevo.core.model;

/** The two download links of a recorded video: high quality (download_link) and low (download_link2). */
public enum VideoDownloadQuality {
    HIGH_QUALITY,
    LOW_QUALITY
}

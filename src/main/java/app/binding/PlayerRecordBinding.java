package app.binding;

import android.widget.TextView;

/** The download labels of the recorded YouTube player: each gains the size of its quality's file. */
public class PlayerRecordBinding {
    public TextView highQualityDownload;
    public TextView lowQualityDownload;
}

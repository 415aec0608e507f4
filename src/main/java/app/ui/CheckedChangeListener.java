/*
 * Sends a switch's checked state to one of three targets, chosen by mode. Modes 0 and 1 set the
 * global network type of the download manager held by a PdfDownloadFragment or a
 * SyncSettingsFragment. Any other mode forwards the change on a zb.CheckableChip.
 */
package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.tonyodev.fetch2.NetworkType;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeListener(Object obj, int i2) {
        this.mode = i2;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.target;
                // Checked limits downloads to Wi‑Fi only; unchecked allows any network.
                if (z) {
                    pdfDownloadFragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                    return;
                } else {
                    pdfDownloadFragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
                    return;
                }
            case 1:
                SyncSettingsFragment syncSettingsFragment = (SyncSettingsFragment) this.target;
                if (z) {
                    syncSettingsFragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                    return;
                } else {
                    syncSettingsFragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
                    return;
                }
            default:
                // Calls a() on the chip's f field when it is set, then passes the same button and
                // state on to e_3 if it is present; either may be absent.
                zb.CheckableChip chip = (zb.CheckableChip) this.target;
                zb.g_2<Chip> internalListener = chip.f;
                if (internalListener != null) {
                    internalListener.a();
                }
                if (chip.e_3 != null) {
                    chip.e_3.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}

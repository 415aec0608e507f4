/*
 * Handles the result of a Fetch download query for SyncSettingsFragment by reconciling the
 * download list with files on disk. Downloads with an existing file go to the owner's adapter; the
 * others are removed from the download manager and from the view model's "VIDEO_DOWNLOAD_LIST".
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2.Download;
import app.logging.Logger2;

public final class MissingDownloadCleaner implements Func {
  public final SyncSettingsFragment owner;

  public MissingDownloadCleaner(SyncSettingsFragment owner) {
    this.owner = owner;
  }

  // Shows downloads whose file still exists, oldest first; forgets the others
  @Override
  public void call(Object result) {
    SyncSettingsFragment owner = this.owner;
    // The cast assumes the query delivers a List of Download; any other type throws
    // ClassCastException.
    List<Download> downloads = (List<Download>) result;
    // Sorting a copy leaves the caller's list order untouched.
    ArrayList<Download> sorted = new ArrayList<>(downloads);
    Collections.sort(sorted, Comparator.comparingLong(Download::getSortKey));
    for (Download download : sorted) {
      Logger2.debug(download.toString());
      if (new File(download.getFile()).exists()) {
        owner.adapter.addOrUpdateDownload(download);
        continue;
      }
      owner.downloadManager.remove(download.getId());
      owner.viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
    }
  }
}

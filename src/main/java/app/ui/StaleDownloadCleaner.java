/*
 * Matches stored downloads against the files on disk when it receives a list of Download objects.
 * It sorts a copy of the list by a long key and logs each download. A download whose file still
 * exists goes to the fragment's adapter. For any other, the download is removed from the manager
 * and its URL from the saved "PDF_DOWNLOAD_LIST".
 */
package app.ui;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StaleDownloadCleaner implements Func {
    public final PdfDownloadFragment downloads;

    public StaleDownloadCleaner(PdfDownloadFragment pdfDownloadFragment) {
        this.downloads = pdfDownloadFragment;
    }

    @Override
    public final void call(Object obj) {
        PdfDownloadFragment pdfDownloadFragment = this.downloads;
        List list = (List) obj;
        int i = PdfDownloadFragment.DEFAULT_VALUE;
        Objects.requireNonNull(pdfDownloadFragment);
        // Sorts a copy in ascending order of the key that LongScoreFunction.COURSE_SCORER gives,
        // so the caller's list keeps its order and the adapter receives downloads in the sorted
        // order.
        ArrayList arrayList = new ArrayList(list);
        Collections.sort(arrayList, Comparator.comparingLong(LongScoreFunction.COURSE_SCORER));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Download download = (Download) it.next();
            app.logging.Logger2.log(download.toString());
            if (new File(download.getFile()).exists()) {
                pdfDownloadFragment.adapter.addOrUpdateDownload(download);
            } else {
                // The file is gone from disk: forget the download and drop it from the saved list
                pdfDownloadFragment.downloadManager.remove(download.getId());
                pdfDownloadFragment.viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }
    }
}

/*
 * Lists PDF downloads that run through the Fetch download manager, and keeps three things in step:
 * the adapter, the stored PDF_DOWNLOAD_LIST records in the view model, and the files on disk.
 * onViewCreated wires the view model, adapter and search box, then enqueues any PDF left pending
 * in the view model. onResume registers downloadListener and onPause removes it, so Fetch events
 * reach the adapter only while the fragment is resumed. Most Fetch events are matched to a stored
 * record by URL through findDownload, and those with no record are skipped. The adapter calls back
 * into the TestView and DownloadView methods to pause, resume, retry, delete and encrypt
 * downloads.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DownloadsAdapter;
import app.adapter.ViewClickDispatcher;
import app.binding.ItemLayoutBinding;
import app.callback2.CustomOrderStateView;
import app.callback2.DownloadView;
import app.callback2.TestView;
import app.listeners.SearchEditorActionListener2;
import app.logging.Logger2;
import app.util2.FileEncryptor;
import app.util2.SessionManager;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;

import java.io.File;

public class PdfDownloadFragment extends BasePaymentFragment implements TestView, DownloadView {
    /**
     * Filled in onCreateView, and every method that touches a view reads it from here, so those
     * methods need onCreateView to have run first.
     */
    public ItemLayoutBinding binding;
    /**
     * Points at this fragment itself and is handed to DownloadsAdapter as a second callback
     * argument.
     */
    public PdfDownloadFragment host;
    public DownloadsAdapter adapter;
    /**
     * Holds the current search text, which the text watcher pushes into adapter.filter on every
     * edit.
     */
    public String searchQuery = "";
    public com.tornevo.core.viewmodel.NewDownloadViewModel viewModel;
    public SessionManager connectionChecker;
    public FragmentActivity activity;
    /**
     * Set in onViewCreated to the static Fetch instance held by Appx, so pause, resume, retry and
     * remove calls act on that shared manager.
     */
    public Fetch downloadManager;
    public static final int DEFAULT_VALUE = 0;

    public PdfDownloadFragment() {
    }

    public PdfDownloadFragment(CustomOrderStateView listener) {
    }

    @Override
    public void updateDownloadProgress(int progress) {
        // A positive value shows the RecyclerView and hides the empty layout. Zero or a negative
        // value does the reverse and sets the no-result text, unlike updateEmptyView, which sets
        // the no-videos text.
        if (progress > 0) {
            ((RecyclerView) binding.sixth).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.third).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.sixth).setVisibility(View.GONE);
            ((LinearLayout) binding.third).setVisibility(View.VISIBLE);
            ((TextView) binding.fifth).setText(activity.getResources().getText(R.string.no_result_found));
        }
    }

    @Override
    public void showTestCount(int position) {
        Logger2.debug("onRetryDownload : %s", position);
        // The int is passed to Fetch as a download id, and Fetch retries the download with that
        // id.
        downloadManager.retry(position);
    }

    @Override
    public void showTestPosition(int position) {
        Logger2.debug("onResumeDownload : %s", position);
        downloadManager.resume(position);
    }

    @Override
    public void onPauseDownload(int position) {
        Logger2.debug("onPauseDownload : %s", position);
        downloadManager.pause(position);
    }

    @Override
    public void showTestDetails(Download download) {
        // Deletion goes ahead only for downloads stored in the PDF list; for any other URL, only
        // the empty view is refreshed.
        NewDownloadModel downloadModel = findDownload(download.getUrl());
        if (downloadModel == null) {
            updateEmptyView();
            return;
        }
        Logger2.debug(download.toString());
        // The Fetch entry, the file on disk and the stored record are removed in that order.
        // updateEmptyView then hides the list if this was the last record.
        downloadManager.remove(download.getId());
        File file = new File(download.getFile());
        if (file.exists()) file.delete();
        viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        updateEmptyView();
    }

    /**
     * Redraws a download whose state changed, passing -1 and 0 in place of the downloaded and
     * total byte counts. The onCompleted, onPaused and onResumed handlers use the same pair.
     */
    public void refreshDownload(Download download) {
        NewDownloadModel downloadModel = findDownload(download.getUrl());
        if (downloadModel == null) return;
        Logger2.debug(download.toString());
        adapter.onDownloadUpdated(download, -1, 0);
    }


    @Override
    public void showTestResult(boolean checked, String id) {
        // Forwards the checkbox state for this id to the inherited dashboardViewModel.
        dashboardViewModel.setCheckedIds(checked, id);
    }

    @Override
    public void showTestError(int errorCode) {
        Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Fetch getManager() {
        return downloadManager;
    }

    @Override
    public void setDownloadListener(Download download) {
        Logger2.debug("Encrypted : Called");
        // Does nothing when encryption is disabled in SessionManager or the URL has no stored
        // record. Otherwise the file is encrypted only when the record's encryption flag is "0",
        // but the record is marked encrypted in both cases.
        NewDownloadModel downloadModel = viewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST");
        if (!connectionChecker.isEncryptionDisabled() && downloadModel != null) {
            FileEncryptor encryptor = FileEncryptor.getInstance();
            if ("0".equals(downloadModel.getEncryption())) {
                encryptor.encrypt(download.getFile());
            }
            viewModel.setEncryptFile(download.getUrl(), "PDF_DOWNLOAD_LIST");
            Logger2.debug("Encrypted : %s", download.getFile());
        }
    }

    @Override
    public void onDownloadsEmpty() {
        // The query is reset before the check, so the first branch runs: the search box is emptied
        // and the plain search icon is shown.
        searchQuery = "";
        adapter.filter("");
        if (searchQuery.isEmpty()) {
            ((EditText) binding.ninth).setText("");
            ((ImageView) binding.eighth).setBackground(activity.getResources().getDrawable(R.drawable.ic_search));
        } else
            ((ImageView) binding.eighth).setBackground(activity.getResources().getDrawable(R.drawable.ic_clear_grey));
    }

    @Override
    public NewDownloadModel findDownload(String url) {
        // Every lookup is scoped to PDF_DOWNLOAD_LIST, so a URL stored only in another list
        // returns null here.
        return viewModel.getNewDownloadModelByUrl(url, "PDF_DOWNLOAD_LIST");
    }

    /**
     * Receives Fetch callbacks only between addListener in onResume and removeListener in onPause.
     */
    public final FetchListener downloadListener = new FetchListener() {
        @Override
        public void onCompleted(final Download download) {
            Logger2.debug("onCompleted : %s", download.getId());
            NewDownloadModel downloadModel = findDownload(download.getUrl());
            if (downloadModel == null) return;
            Logger2.debug(download.toString());
            // The finished item is redrawn before the size check, so a rejected download is drawn
            // once before it is removed.
            adapter.onDownloadUpdated(download, -1, 0);
            // A finished file under 1 KB is treated as a failed download and removed
            if(download.getDownloadedBytes() < 1024) {
                Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                // showTestDetails removes the Fetch entry, deletes the file and drops the stored
                // record. For example, a 512-byte result is removed, while a 1024-byte one is
                // kept.
                showTestDetails(download);
            }

        }

        @Override
        public void onAdded(final Download download) {
            NewDownloadModel downloadModel = findDownload(download.getUrl());
            if (downloadModel == null) return;
            Logger2.debug(download.toString());
            // A record whose file is no longer on disk is dropped from Fetch and from the stored
            // list instead of being shown.
            if (new File(download.getFile()).exists()) adapter.addOrUpdateDownload(download);
            else {
                downloadManager.remove(download.getId());
                viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }

        @Override
        public void onProgress(Download download, long downloadedBytes, long totalBytes) {
            NewDownloadModel downloadModel = findDownload(download.getUrl());
            if (downloadModel == null) return;
            // The only handler that passes live byte counts; the others pass -1 and 0.
            adapter.onDownloadUpdated(download, downloadedBytes, totalBytes);
        }

        @Override
        public void onPaused(Download download) {
            // Paused and resumed events skip the findDownload check and go straight to the
            // adapter.
            adapter.onDownloadUpdated(download, -1, 0);
        }

        @Override
        public void onResumed(Download download) {
            adapter.onDownloadUpdated(download, -1, 0);
        }

        @Override
        public void onError(Download download, @NonNull Error error, @Nullable Throwable throwable) {
            // Error, network-wait, removal, queueing and deletion events all just redraw the item
            // through refreshDownload.
            refreshDownload(download);
        }

        @Override
        public void onWaitingNetwork(Download download) {
            refreshDownload(download);
        }

        @Override
        public void onRemoved(Download download) {
            refreshDownload(download);
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            refreshDownload(download);
        }

        @Override
        public void onDeleted(Download download) {
            refreshDownload(download);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the root is cast to LinearLayout below, so the layout's
        // root must be one.
        View view = inflater.inflate(R.layout.fragment_new_download_pdf, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception names that view. For example, if search_icon is missing, the message ends with
        // its resource name.
        int id = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            id = R.id.no_download_message;
            TextView noDownloadMessage = (TextView) ViewBindings.findChildViewById(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.search;
                        FrameLayout search = (FrameLayout) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            id = R.id.search_icon;
                            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                            if (searchIcon != null) {
                                id = R.id.search_text;
                                EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.search_text);
                                if (searchText != null) {
                                    // Reached only when all seven child views were found;
                                    // rootLayout fills both of the first two slots.
                                    binding = new ItemLayoutBinding(rootLayout, rootLayout, networkSwitch, noDownloadMessage,
                                            noItemLayout, recyclerView, search, searchIcon, searchText);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200 with a first result of 0, which is PackageManager.PERMISSION_GRANTED,
        // retries loadLatestPdfDownload. Any other case, including other request codes, shows the
        // permission toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == 0) {
            loadLatestPdfDownload();
        } else {
            Logger2.debug("onRequestPermissionsResult");
            Toast.makeText(activity, R.string.permission_not_enabled, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached because the Toast, resource and adapter calls elsewhere use this activity instead
        // of calling requireActivity again.
        activity = requireActivity();

        connectionChecker = new SessionManager(requireContext());
        host = PdfDownloadFragment.this;
        viewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class);
        // The view model and Fetch instance must be set before loadLatestPdfDownload below, which
        // uses both.
        downloadManager = Appx.downloadManager;
        ((RecyclerView) binding.sixth).setLayoutManager(new LinearLayoutManager(activity));
        ((SwitchCompat) binding.fourth).setOnCheckedChangeListener(new CheckedChangeListener(this, DEFAULT_VALUE));
        // The adapter receives the normal-course and folder-wise id lists from the inherited
        // dashboardViewModel.
        adapter = new DownloadsAdapter(activity, this, host, dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(), dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses());
        ((RecyclerView) binding.sixth).setAdapter(adapter);
        // Any PDF left pending in the view model is enqueued as soon as the view and adapter
        // exist.
        loadLatestPdfDownload();
        Logger2.debug("GROUP_PDF_ID : %s", 1590154417);
        Logger2.debug("onViewCreated");
        ((FrameLayout) binding.seventh).setOnClickListener(new ViewClickDispatcher(this, view, 27));
        ((EditText) binding.ninth).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters the adapter with the whole current text, not just the
                // changed part.
                searchQuery = s.toString();
                adapter.filter(searchQuery);
            }
        });
        ((EditText) binding.ninth).setOnEditorActionListener(new SearchEditorActionListener2(this, 2));
    }

    public void loadLatestPdfDownload() {
        // Handles the single pending PDF. A URL already in the list only gets a toast. A new one
        // is stored, the empty view is refreshed, and a Fetch request is enqueued to the model's
        // saved path.
        NewDownloadModel pdfDownloadModel = viewModel.getLatestPdfDownloadModel();
        if (pdfDownloadModel != null) {
            Logger2.debug(pdfDownloadModel.toString());
            Logger2.debug("GROUP_PDF_ID : %s", 1590154417);
            if (viewModel.isDownloadAlreadyPresentUsingURL(pdfDownloadModel.getDownloadLink(), "PDF_DOWNLOAD_LIST"))
                Toast.makeText(activity, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
            else {
                viewModel.addToDownloadList(pdfDownloadModel, "PDF_DOWNLOAD_LIST");
                updateEmptyView();
                Request request = new Request(pdfDownloadModel.getDownloadLink(), pdfDownloadModel.getSavedPath());
                // Tagging the request with this group id lets onResume fetch it back with
                // getDownloadsInGroup using the same number.
                request.groupId = 1590154417;
                downloadManager.enqueue(request, DefaultCallbacks.DEFAULT_CALLBACK, LogConsumer.DOUBT_LOGGER);
            }
            // Cleared after either branch, so the pending model is handled once.
            viewModel.setLatestPdfDownloadModel(null);
        }
    }

    public void updateEmptyView() {
        // Visibility follows the count of stored records, not the adapter's item count.
        if (viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > 0) {
            ((RecyclerView) binding.sixth).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.third).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.sixth).setVisibility(View.GONE);
            ((LinearLayout) binding.third).setVisibility(View.VISIBLE);
            ((TextView) binding.fifth).setText(activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug("onResume");
        Fetch downloadManager = this.downloadManager;
        // Hands the downloads tagged with the PDF group id to StaleDownloadCleaner, then registers
        // the listener. updateEmptyView runs last so the visible state matches the stored records.
        downloadManager.getDownloadsInGroup(1590154417, new StaleDownloadCleaner(this));
        downloadManager.addListener(downloadListener);
        updateEmptyView();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes onResume's addListener, so Fetch events stop reaching this fragment's views while
        // it is paused.
        downloadManager.removeListener(downloadListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

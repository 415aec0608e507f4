package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

import com.acharya.classes.R;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

import app.adapter.DownloadsAdapter;
import app.adapter.PdfRowClickListener;
import app.callback2.CustomOrderStateView;
import app.callback2.DownloadView;
import app.callback2.TestView;
import app.listeners.SearchEditorActionListener;
import app.util2.FileEncryptor;
import app.util2.SessionManager;

/**
 * The video tab of the downloads screen: the downloads stored under "VIDEO_DOWNLOAD_LIST", with a
 * search box (editor action: SearchEditorActionListener, icon: PdfRowClickListener kind 21) and a
 * Wi-Fi-only switch (CheckedChangeListener kind 1). Download events only touch rows of this list.
 */
public class SyncSettingsFragment extends BasePaymentFragment implements TestView, DownloadView {
    public static final int DEFAULT_VALUE = 0;
    /** Download group of the video downloads. */
    public static final int VIDEO_GROUP_ID = 1590154418;
    public static final String LIST_KEY = "VIDEO_DOWNLOAD_LIST";

    public FragmentActivity activity;
    public NewDownloadViewModel viewModel;
    public Fetch downloadManager;
    public DownloadsAdapter adapter;
    public SessionManager connectionChecker;
    public String searchQuery = "";
    public String inputText = "";
    public EditText searchText;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public final CustomOrderStateView owner;

    public SyncSettingsFragment() {
        this(null);
    }

    public SyncSettingsFragment(CustomOrderStateView owner) {
        this.owner = owner;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout searchRow = new LinearLayout(inflater.getContext());
        searchText = new EditText(inflater.getContext());
        searchText.setHint(R.string.search);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ImageView searchIcon = new ImageView(inflater.getContext());
        searchIcon.setImageResource(R.drawable.ic_search);
        searchRow.addView(searchText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        searchRow.addView(searchIcon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SwitchCompat networkSwitch = new SwitchCompat(inflater.getContext());
        networkSwitch.setText(R.string.download_over_wifi_only);
        emptyText = new TextView(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        root.addView(searchRow);
        root.addView(networkSwitch);
        root.addView(emptyText);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        networkSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();
            }
        });
        searchIcon.setOnClickListener(new PdfRowClickListener(this, searchIcon, 21));
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        connectionChecker = new SessionManager(requireContext());
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadManager = Appx.downloadManager;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DownloadsAdapter(activity, this, this, dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(), dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses());
        recyclerView.setAdapter(adapter);
    }

    /** Filters the list by the text typed in the search box. */
    public void submitInput() {
        searchQuery = inputText;
        adapter.filter(searchQuery);
    }

    private final FetchListener downloadListener = new FetchListener() {
        @Override
        public void onCompleted(Download download) {
            if (findDownload(download.getUrl()) == null) return;
            adapter.onDownloadUpdated(download, -1, 0);
            // A finished file under 1 KB is a failed download and is removed.
            if (download.getDownloadedBytes() < 1024) {
                Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                showTestDetails(download);
            }
        }

        @Override
        public void onAdded(Download download) {
            if (findDownload(download.getUrl()) == null) return;
            showOrForget(download);
        }

        @Override
        public void onProgress(Download download, long downloadedBytes, long totalBytes) {
            if (findDownload(download.getUrl()) == null) return;
            adapter.onDownloadUpdated(download, downloadedBytes, totalBytes);
        }

        @Override
        public void onPaused(Download download) {
            refresh(download);
        }

        @Override
        public void onResumed(Download download) {
            refresh(download);
        }

        @Override
        public void onError(Download download, @NonNull Error error, @Nullable Throwable throwable) {
            refresh(download);
        }

        @Override
        public void onWaitingNetwork(Download download) {
            refresh(download);
        }

        @Override
        public void onRemoved(Download download) {
            refresh(download);
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            refresh(download);
        }

        @Override
        public void onDeleted(Download download) {
            refresh(download);
        }
    };

    /** Shows a download of this list whose file is still there; one whose file is gone is forgotten. */
    private void showOrForget(Download download) {
        if (new File(download.getFile()).exists()) {
            adapter.addOrUpdateDownload(download);
        } else {
            downloadManager.remove(download.getId());
            viewModel.deleteFileFromDownloadList(download.getUrl(), LIST_KEY);
        }
    }

    private void refresh(Download download) {
        if (findDownload(download.getUrl()) != null) {
            adapter.onDownloadUpdated(download, -1, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadManager.getDownloadsInGroup(VIDEO_GROUP_ID, downloads -> {
            new MissingDownloadCleaner(this).call(downloads);
            updateEmptyView();
        });
        downloadManager.addListener(downloadListener);
        updateEmptyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        downloadManager.removeListener(downloadListener);
    }

    public void updateEmptyView() {
        boolean empty = viewModel.getNewDownloadModelList(LIST_KEY).isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        emptyText.setText(R.string.no_videos_downloaded);
    }

    @Override
    public void showTestDetails(Download download) {
        // Delete: the manager forgets the download, the file goes, then the list entry.
        if (findDownload(download.getUrl()) != null) {
            downloadManager.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) file.delete();
            viewModel.deleteFileFromDownloadList(download.getUrl(), LIST_KEY);
        }
        updateEmptyView();
    }

    @Override
    public void showTestCount(int position) {
        downloadManager.retry(position);
    }

    @Override
    public void showTestPosition(int position) {
        downloadManager.resume(position);
    }

    @Override
    public void onPauseDownload(int position) {
        downloadManager.pause(position);
    }

    @Override
    public void showTestResult(boolean checked, String id) {
        dashboardViewModel.setCheckedIds(checked, id);
    }

    @Override
    public void showTestError(int errorCode) {
        Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadsEmpty() {
        searchQuery = "";
        inputText = "";
        adapter.filter("");
        searchText.setText("");
    }

    @Override
    public void updateDownloadProgress(int count) {
        recyclerView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        if (count <= 0) {
            emptyText.setText(R.string.no_result_found);
        }
    }

    @Override
    public NewDownloadModel findDownload(String url) {
        return viewModel.getNewDownloadModelByUrl(url, LIST_KEY);
    }

    @Override
    public void setDownloadListener(Download download) {
        // Finished files are encrypted when encryption is on and the entry asks for it ("0").
        NewDownloadModel model = findDownload(download.getUrl());
        if (!connectionChecker.isEncryptionDisabled() && model != null) {
            if ("0".equals(model.getEncryption())) {
                FileEncryptor.getInstance().encrypt(download.getFile());
            }
            viewModel.setEncryptFile(download.getUrl(), LIST_KEY);
        }
    }

    @Override
    public Fetch getManager() {
        return downloadManager;
    }
}

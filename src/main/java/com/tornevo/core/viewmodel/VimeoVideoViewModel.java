package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.VimeoVideoRequestResponse;

import java.util.List;

import app.callback2.BaseView;
import app.callback2.FreeClassView;
import app.callback2.LiveVideoView;
import app.callback2.RecordDetailView;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Playable links of Vimeo videos: the player configuration (from the backend's "config") lists the
 * progressive (MP4) files, the first of which is played.
 */
public class VimeoVideoViewModel extends CustomViewModel {

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    /** Callback of a loaded list of progressive files (never empty). */
    private interface LinksReceiver {
        void onLinks(List<Progressive> progressives);
    }

    private void loadLinks(final BaseView view, final LinksReceiver receiver) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.hideLoading();
        getApi().getVimeoConfig().enqueue(new ProgressCallback<VimeoVideoRequestResponse>(view) {
            @Override
            protected void onAnswer(Response<VimeoVideoRequestResponse> response) {
                List<Progressive> progressives = isSuccess(response) ? response.body().getProgressive() : null;
                if (progressives != null && !progressives.isEmpty()) {
                    receiver.onLinks(progressives);
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, isSuccess(response) ? 404 : response.code());
                }
            }
        });
    }

    /** The links of a recorded class: showRecordProgress. */
    public void fetchVideoLinks(final RecordDetailView view, final AllRecordModel record) {
        loadLinks(view, progressives -> view.showRecordProgress(record, progressives));
    }

    /** The link of a live class: the class is shown as a playable record (showLiveVideo). */
    public void fetchVideoLinks(final LiveVideoView view, final LiveVideoModel live) {
        loadLinks(view, progressives -> view.showLiveVideo(new AllRecordModel(live.getId(), live.getTitle(), progressives.get(0).getUrl())));
    }

    /** The link of a free class: it is selected and the player opens. */
    public void fetchVideoLinks(final FreeClassView view, final FreeClassModel freeClass) {
        loadLinks(view, progressives -> {
            setSelectedRecordVideo(new AllRecordModel(freeClass.getId(), freeClass.getTitle(), progressives.get(0).getUrl()));
            Activity activity = activityOf(view);
            if (activity != null) {
                activity.startActivity(new Intent(activity, StreamingActivity.class));
            }
        });
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import com.acharya.classes.R;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.HashMap;
import java.util.Map;

import app.callback2.BaseView;
import app.callback2.UpcomingLiveView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live and upcoming classes of a purchased course, the live class chosen to watch, and the check
 * that no blocked (screen-cloning / recording) app is installed before live classes are shown.
 */
public class LiveUpcomingViewModel extends CustomViewModel {

    public static final String SELECTED_LIVE_VIDEO_MODEL = "SELECTED_LIVE_VIDEO_MODEL";

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    public void setSelectedLiveVideoModel(LiveVideoModel model) {
        putCache(SELECTED_LIVE_VIDEO_MODEL, model);
    }

    public LiveVideoModel getSelectedLiveVideoModel() {
        return readCache(SELECTED_LIVE_VIDEO_MODEL, LiveVideoModel.class);
    }

    /** The live and upcoming classes of a course: showUpcomingDetail, or the empty state (setUpcomingLoading(true)). */
    public void getLiveUpcomingClass(String courseId, UpcomingLiveView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        params.put("start", "-1");
        load(getApi().getLiveUpcomingCourseClasses(params), view);
    }

    /** The same for a folder course. */
    public void getNewCourseLive(String courseId, UpcomingLiveView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        params.put("folder_wise_course", "1");
        load(getApi().getCourseContentsByLiveStatus(params), view);
    }

    private void load(Call<LiveUpcomingResponse> request, final UpcomingLiveView view) {
        if (!isOnline()) {
            view.setUpcomingLoading(true);
            handleError(view, NO_CONNECTION);
            return;
        }
        request.enqueue(new Callback<LiveUpcomingResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                UpcomingLiveModel data = isSuccess(response) ? response.body().getData() : null;
                if (data != null && data.getLive() != null && data.getUpcoming() != null) {
                    view.setUpcomingLoading(false);
                    view.showUpcomingDetail(data);
                } else {
                    handleErrorAuth(view, response.code());
                    view.setUpcomingLoading(true);
                }
            }

            @Override
            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                view.setUpcomingLoading(true);
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /**
     * Loads the list of blocked apps (package names) and, when one of them is installed, shows the
     * blocking notice on the screen.
     */
    public void checkBlockList(final BaseView view) {
        if (!isOnline()) {
            return;
        }
        getApi().getCloningApps().enqueue(new Callback<BlockedAppResponse>() {
            @Override
            public void onResponse(Call<BlockedAppResponse> call, Response<BlockedAppResponse> response) {
                if (!isSuccess(response) || response.body().getData() == null) {
                    return;
                }
                PackageManager packageManager = getApplication().getPackageManager();
                for (String packageName : response.body().getData()) {
                    try {
                        packageManager.getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        continue;
                    }
                    view.showErrorDialog(getApplication().getString(R.string.error),
                            "Uninstall " + packageName + " to watch live classes", 403);
                    return;
                }
            }

            @Override
            public void onFailure(Call<BlockedAppResponse> call, Throwable t) {
            }
        });
    }
}

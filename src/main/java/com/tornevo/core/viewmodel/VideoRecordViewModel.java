package com.tornevo.core.viewmodel;

import android.app.Application;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.VideoDetailsResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.BaseView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Recorded videos: the details of a video looked up by id, the HLS qualities of a media id, the
 * record of a watched video, and whether the user may comment on videos.
 */
public class VideoRecordViewModel extends CustomViewModel {

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /** True when the user's details (USER_DETAILS) say they are blocked from commenting ("1"). */
    public boolean isUserBlocked() {
        GeneralModel details = readCache("USER_DETAILS", GeneralModel.class);
        return details != null && "1".equals(details.getCommentBlocked());
    }

    /**
     * Loads the details of the video videoId of the course (of a folder course when isFolderCourse)
     * and hands the record to listener (onRecordAction). A video that cannot be loaded is passed
     * on as known by its id alone.
     */
    public void getVideoDetailsById(final RecordActionListener listener, final String courseId, final String ytFlag, final String videoId, Boolean isFolderCourse) {
        final AllRecordModel known = new AllRecordModel(videoId, "", "");
        if (!isOnline()) {
            listener.onRecordAction(known);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        params.put("course_id", courseId);
        params.put("yt_flag", ytFlag);
        params.put("userid", getUserId());
        params.put("folder_wise_course", Boolean.TRUE.equals(isFolderCourse) ? "1" : "0");
        getApi().getVideoDetailsById(params).enqueue(new Callback<VideoDetailsResponseModel>() {
            @Override
            public void onResponse(Call<VideoDetailsResponseModel> call, Response<VideoDetailsResponseModel> response) {
                AllRecordModel record = isSuccess(response) ? response.body().getData() : null;
                listener.onRecordAction(record != null ? record : known);
            }

            @Override
            public void onFailure(Call<VideoDetailsResponseModel> call, Throwable t) {
                listener.onRecordAction(known);
            }
        });
    }

    /** The HLS qualities (streams) of a media id, passed to showHlsQualities. */
    public void getHlsLinks(String mediaId, final HlsQualityView qualityView, final BaseView host) {
        if (!isOnline()) {
            handleError(host, NO_CONNECTION);
            return;
        }
        getApi().getHlsQualities(mediaId).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                List<HlsQualityModel> qualities = new ArrayList<>();
                if (isSuccess(response) && response.body().getData() != null) {
                    Gson gson = new Gson();
                    try {
                        List<HlsQualityModel> parsed = gson.fromJson(gson.toJsonTree(response.body().getData()),
                                new TypeToken<List<HlsQualityModel>>() {
                                }.getType());
                        if (parsed != null) {
                            qualities = parsed;
                        }
                    } catch (JsonSyntaxException e) {
                        Logger2.debug("HLS qualities: %s", e.getMessage());
                    }
                } else {
                    handleErrorAuth(host, response.code());
                }
                qualityView.showHlsQualities(qualities);
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(host, NO_RESPONSE);
            }
        });
    }

    /**
     * Records that the user opened a video (the one at position in the screen's list); the course
     * and YouTube flag come from the selected video when it is the same one.
     */
    public void updateVideoViews(BaseView view, String videoId, int position) {
        if (!isOnline()) {
            return;
        }
        AllRecordModel selected = readCache("SELECTED_RECORD_VIDEO", AllRecordModel.class);
        boolean same = selected != null && videoId != null && videoId.equals(selected.getId());
        String courseId = same && selected.getCourseId() != null ? selected.getCourseId() : "";
        String ytFlag = same ? String.valueOf(selected.getYtFlag()) : "0";
        sendLogged(getApi().postWatchVideo(getUserId(), courseId, videoId, ytFlag, "0"), "Watch " + videoId + " (row " + position + ")", "Watch " + videoId);
    }

    /** Sends the user's rating (stars) of the teacher of a recorded video; the answer is toasted. */
    public void rateTeacher(final BaseView view, String courseId, String videoId, String ytFlag, int rating, boolean isFolderCourse) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", videoId);
        body.addProperty("yt_flag", ytFlag);
        body.addProperty("rating", String.valueOf(rating));
        body.addProperty("folder_wise_course", isFolderCourse ? "1" : "0");
        getApi().updateVideoRating(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (isSuccess(response)) {
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }
}

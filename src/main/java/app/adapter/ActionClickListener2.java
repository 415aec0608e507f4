/*
 * Handles clicks for two unrelated cases, chosen by the integer type fixed at construction: type 0
 * opens a downloaded video row, and every other type applies a player track choice. The four
 * Object fields carry the adapter, target, extra and item for whichever case applies, and each
 * branch casts them to its own types. Passing objects of the wrong kind for the type therefore
 * fails with a ClassCastException only when the click happens. Type 0 plays the download, opens
 * its course page or shows a toast, depending on connectivity and expiry.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.NewDownloadModel;

import java.util.Objects;

import app.config.AppConfig;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.source.TrackGroup;
import app.util2.AppUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object target;
    public final Object extra;
    public final Object item;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                NewDownloadModel downloadModel = (NewDownloadModel)this.item;
                DownloadAdapter downloadAdapter = (DownloadAdapter)this.adapter;
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder)this.target;
                Context context = (Context)this.extra;
                Objects.requireNonNull(downloadAdapter);
                // Playing a download needs either the offline-play setting or a live network. When
                // neither holds, only the offline message toast is shown.
                if(AppConfig.isOfflinePlayEnabled() || AppUtils.isNetworkAvailable(holder.binding.getRoot().getContext())) {
                    if(downloadAdapter.isExpired(downloadModel)) {
                        if(AppUtils.isNullOrEmpty(downloadModel.getCourseId())) {
                            // An expired download with no course id has no page to open, so the
                            // row's section is hidden (8 is View.GONE).
                            holder.binding.section.setVisibility(8);
                        }
                        else {
                            // Picks the course screen from the type string. Null or empty, or any
                            // value without the character 1, opens the slider course screen;
                            // anything else opens the folder detail screen. For example, "1" or
                            // "21" open the folder screen and "0" opens the slider screen.
                            Intent intent = AppUtils.isNullOrEmpty(downloadModel.getType()) || !downloadModel.getType().contains("1") ? new Intent(holder.binding.getRoot().getContext(), SliderCourseActivity.class) : new Intent(holder.binding.getRoot().getContext(), FolderNewCourseDetailActivity.class);
                            intent.putExtra("id", downloadModel.getCourseId());
                            holder.binding.getRoot().getContext().startActivity(intent);
                        }
                    }
                    else if(!downloadAdapter.isExpired(downloadModel)) {
                        Intent intent2 = new Intent(context, ExoActivity.class);
                        // The whole model goes under the key "model", so NewDownloadModel must be
                        // Parcelable or Serializable for this putExtra overload to compile.
                        intent2.putExtra("model", downloadModel);
                        context.startActivity(intent2);
                    }
                    else {
                        Toast.makeText(context, context.getResources().getString(R.string.download_file_error), 0).show();
                    }
                }
                else {
                    Toast.makeText(context, AppUtils.getString(R.string.offline_download_video_play_message), 0).show();
                }

                break;
            }
            default: {
                com.google.android.exoplayer2.ui.e.j_2 selectionOverride = (com.google.android.exoplayer2.ui.e.j_2)this.item;
                com.google.android.exoplayer2.ui.e.k_2 trackSelectionView = (com.google.android.exoplayer2.ui.e.k_2)this.adapter;
                com.google.android.exoplayer2.Player player = (com.google.android.exoplayer2.Player)this.target;
                TrackGroup mediaSourceFactory = (TrackGroup)this.extra;
                Objects.requireNonNull(trackSelectionView);
                // setOverrideForType replaces any existing override of the same track type, so
                // only the chosen track in this group stays selected. Clearing the disabled flag
                // for that type stops an earlier disable from hiding the choice.
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setOverrideForType(new TrackSelectionOverride(mediaSourceFactory, com.google.common.collect.ImmutableList.of(selectionOverride.b))).setTrackTypeDisabled(selectionOverride.a.getType(), false).build());
                trackSelectionView.C(selectionOverride.c);
                trackSelectionView.this$0.x.dismiss();
            }
        }
    }

    /**
     * What each argument means depends on type; the constructor stores them without any checks.
     */
    public ActionClickListener2(RecyclerView.Adapter adapter, Object target, Object extra, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.target = target;
        this.extra = extra;
        this.item = item;
    }
}

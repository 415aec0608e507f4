/*
 * Handles clicks in the live-video list, with the action fixed by the type given at construction.
 * Type 0 opens the live session, type 1 opens the PDF viewer, and any other type calls the
 * adapter's openLivePlayer. For type 0, the adapter's listener is first asked whether a live video
 * is already active. If not, the listener is told about this video, and a player is then picked
 * from the model's link, ytFlag, live type and download or stream links. Every choice made through
 * a dialog reuses the adapter's one dialog and replaces its content each time.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import app.listeners.ActionClickListener;
import app.listeners.BindingClickListener;
import app.listeners.CourseClickListener;
import app.util2.AppUtils;

public final class LiveVideoClickListener2 implements View.OnClickListener {
   public final int type;
   public final LiveVideoListAdapter.LiveViewHolder holder;
   public final LiveVideoModel model;

   public LiveVideoClickListener2(LiveVideoListAdapter.LiveViewHolder holder, LiveVideoModel model, int type) {
      this.type = type;
      this.holder = holder;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         LiveVideoListAdapter adapter = this.holder.adapter;
         // While a live video is active, the click only shows a toast. Nothing is played and no
         // screen is opened.
         if (adapter.listener.isLiveVideoActive()) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(adapter.activity, AppUtils.getString(R.string.please_disable_screenshot), 0).show();
         } else {
            // playLiveVideo runs before any player is picked, so the listener hears of every play,
            // even one that goes out to a meeting app.
            adapter.listener.playLiveVideo(this.model);
            if (!AppUtils.isNullOrEmpty(this.model.getFileLink()) && (this.model.getFileLink().toLowerCase().contains("meet.google.com")
                  || this.model.getFileLink().toLowerCase().contains("zoom.us"))) {
               // meeting links open in an external app
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.model.getFileLink()));
               adapter.activity.startActivity(intent);
            } else if (this.model.getYtFlag() == 0 && "2".equals(this.model.getLiveType())) {
               adapter.activity.startActivity(new Intent(adapter.activity, LiveInteractiveActivity.class));
            } else if (this.model.getYtFlag() == 1) {
               if (!AppUtils.isNullOrEmpty(this.model.getDownloadLink())) {
                  adapter.dialog.setContentView(R.layout.select_player_layout);
                  adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  View player1 = (Button)adapter.dialog.findViewById(R.id.player1);
                  View player2 = (Button)adapter.dialog.findViewById(R.id.player2);
                  View player3 = (Button)adapter.dialog.findViewById(R.id.player3);
                  View close = (ImageView)adapter.dialog.findViewById(R.id.close);
                  if (AppUtils.isNullOrEmpty(this.model.getDownloadLink())) {
                     player2.setVisibility(8);
                  } else {
                     player2.setVisibility(0);
                  }
                  // Both player buttons also receive the dialog's close view. The third player
                  // button is always hidden.
                  player1.setOnClickListener(new ActionClickListener(adapter, close, this.model, 24));
                  player2.setOnClickListener(new CourseClickListener(adapter, this.model, close, 18));
                  player3.setVisibility(8);
                  close.setOnClickListener(new ClickActionHandler(adapter, 16));
                  adapter.dialog.show();
               } else {
                  adapter.openLivePlayer(this.model);
               }
            } else if (this.model.getYtFlag() == 0) {
               if (!AppUtils.isListEmpty(this.model.getLiveStreamLinks()) && this.model.getLiveStreamLinks().size() > 0) {
                  adapter.dialog.setContentView(R.layout.select_quality_layout);
                  RecyclerView qualityList = (RecyclerView)adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                  // The dialog's close view is kept on the adapter as hiddenPlayButton and is
                  // given a BindingClickListener of type 23.
                  adapter.hiddenPlayButton = (ImageView)adapter.dialog.findViewById(R.id.close);
                  adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  // Each quality row gets the whole model and this adapter, so a choice made in
                  // the list can start playback through the adapter.
                  LiveQualityAdapter qualityAdapter = new LiveQualityAdapter(this.model.getLiveStreamLinks(), this.model, adapter);
                  qualityList.setLayoutManager(new LinearLayoutManager(adapter.activity));
                  qualityList.setAdapter(qualityAdapter);
                  adapter.hiddenPlayButton.setOnClickListener(new BindingClickListener(adapter, 23));
                  adapter.dialog.show();
               } else if (AppUtils.isNullOrEmpty(this.model.getDownloadLink())) {
                  adapter.openExoPlayer(this.model, this.model.getFileLink(), "", true);
               } else {
                  adapter.openStreamingScreen(this.model);
               }
            }
         }
         return;
      case 1:
         // Type 1 passes the PDF link, the title and the save flag to the viewer as "url", "title"
         // and "save_flag".
         Intent intent = new Intent(this.holder.adapter.activity, PdfViewerActivity.class);
         intent.putExtra("url", this.model.getPdfLink());
         intent.putExtra("title", this.model.getTitle());
         intent.putExtra("save_flag", this.model.getSaveFlag());
         this.holder.adapter.activity.startActivity(intent);
         return;
      default:
         this.holder.adapter.openLivePlayer(this.model);
      }
   }
}

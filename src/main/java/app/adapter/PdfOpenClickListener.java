/*
 * Opens the PDF viewer activity for a live-video row. It passes the model's PDF link, title and
 * save flag as the url, title and save_flag extras, and starts the viewer from the activity of the
 * holder's adapter.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class PdfOpenClickListener implements View.OnClickListener {
	public final int kind;
	public final LiveVideoListAdapter.LiveViewHolder holder;
	public final LiveVideoModel model;

	@Override
	public void onClick(View view) {
		if (kind == 0) {
			// A null holder throws before the intent is built.
			Objects.requireNonNull(holder);
			Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
			intent.putExtra("url", model.getPdfLink2());
			intent.putExtra("title", model.getTitle());
			intent.putExtra("save_flag", model.getSaveFlag());
			holder.adapter.activity.startActivity(intent);
			return;
		}
		// Any kind other than 0 takes this path, which builds the same intent as kind 0.
		Objects.requireNonNull(holder);
		Intent intent2 = new Intent(holder.adapter.activity, PdfViewerActivity.class);
		intent2.putExtra("url", model.getPdfLink2());
		intent2.putExtra("title", model.getTitle());
		intent2.putExtra("save_flag", model.getSaveFlag());
		holder.adapter.activity.startActivity(intent2);
	}

	public PdfOpenClickListener(LiveVideoListAdapter.LiveViewHolder liveViewHolder, LiveVideoModel liveVideoModel, int i) {
		kind = i;
		holder = liveViewHolder;
		model = liveVideoModel;
	}
}

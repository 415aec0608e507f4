/*
 * Handles two click actions for a CourseContentAdapter. Kind 0 shows the not-live string resource
 * in a short toast on the adapter's activity; any other kind dismisses the adapter's dialog.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotLiveClickListener implements View.OnClickListener {
	public final int kind;
	public final CourseContentAdapter owner;

	@Override
	public void onClick(View view) {
		if (kind == 0) {
			// A null owner throws here, before any UI work.
			Intrinsics.checkNotNullParameter(owner, "this$0");
			Context context = owner.activity;
			Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), 0).show();
			return;
		}
		Intrinsics.checkNotNullParameter(owner, "this$0");
		owner.dialog.dismiss();
	}

	public NotLiveClickListener(CourseContentAdapter courseContentAdapter, int i) {
		kind = i;
		owner = courseContentAdapter;
	}
}

package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.acharya.classes.R;
import com.tornevo.core.activity.FullImageViewActivity;

import app.adapter.DispatchingClickListener;
import app.adapter.PdfRowClickListener;
import app.adapter.ViewClickDispatcher;
import app.listeners.DialogDismissListener;

/**
 * Image buttons of the expanded doubt screen: mode 0 shows the doubt's image full screen, any
 * other mode opens the dialog that picks the reply's attachment (camera, gallery or audio).
 */
public final class CourseButtonClickListener implements View.OnClickListener {
    public final CustomDoubtExpandedFragment fragment;
    public final int mode;

    public CourseButtonClickListener(CustomDoubtExpandedFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CustomDoubtExpandedFragment f = this.fragment;
        if (mode == 0) {
            Intent intent = new Intent(f.requireContext(), FullImageViewActivity.class);
            intent.putExtra("image", f.doubt.getImage());
            f.startActivity(intent);
            return;
        }
        // Same chooser as the doubts list screen; each option closes the dialog before it acts.
        Dialog dialog = new Dialog(f.requireContext());
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.image_dialog);
        ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new PdfRowClickListener(dialog, f, 17));
        ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new ViewClickDispatcher(dialog, f, 23));
        ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new DispatchingClickListener(dialog, f, 28));
        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }
}

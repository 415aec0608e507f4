package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

/**
 * The demo button of a book row (R8 had put it in a library package): it opens the book's
 * demo PDF. Kind 11 is the only kind the app builds.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final BookWebAdapter adapter;
    public final StudyModel model;
    public final int kind;

    public BuyClickListener(BookWebAdapter adapter, StudyModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, PdfViewerActivity.class);
        intent.putExtra("title", this.model.getTitle());
        intent.putExtra("url", this.model.getDemoPdf());
        intent.putExtra("save_flag", this.model.getSaveFlag());
        this.adapter.activity.startActivity(intent);
    }
}

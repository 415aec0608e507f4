/*
 * Handles a tap on one book row of StoreProductAdapter, with the action fixed by the mode given at
 * construction. Mode 0 opens the row's demo PDF in PdfViewerActivity, passing the title and the
 * PDF address as extras. Any other mode shares the row through the adapter's listener: as a
 * "books" DynamicLinkModel when book link sharing is enabled, or by title alone otherwise.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.DynamicLinkModel;

import java.util.Objects;

import app.config.AppConfig;

public final class BookClickListener implements View.OnClickListener {
    public final int mode;
    public final StoreProductAdapter owner;
    /**
     * Read only at tap time, so owner.products must still hold this index when the tap arrives.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                StoreProductAdapter bookListScreen = this.owner;
                int i = this.position;
                Objects.requireNonNull(bookListScreen);
                Intent intent = new Intent(bookListScreen.context, PdfViewerActivity.class);
                intent.putExtra("title", bookListScreen.products.get(i).getTitle());
                intent.putExtra("url", bookListScreen.products.get(i).getDemoPdf());
                bookListScreen.context.startActivity(intent);
                return;
            default:
                StoreProductAdapter screen = this.owner;
                int index = this.position;
                Objects.requireNonNull(screen);
                if (AppConfig.isBookLinkSharingEnabled()) {
                    screen.listener.showDynamicLink(new DynamicLinkModel(screen.products.get(index).getId(), screen.products.get(index).getTitle(), "books", screen.products.get(index).getImage()));
                    return;
                }
                screen.listener.showLink(screen.products.get(index).getTitle());
                return;
        }
    }

    public BookClickListener(StoreProductAdapter bookListScreen, int position, int mode) {
        this.mode = mode;
        this.owner = bookListScreen;
        this.position = position;
    }
}

package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.DynamicLinkModel;

import java.util.Objects;

import app.config.AppConfig;

/**
 * Book row click handler; mode 0 opens the demo PDF, other values share the book.
 */
public final class BookClickListener implements View.OnClickListener {
    public final int mode;
    public final BookListScreen owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BookListScreen bookListScreen = this.owner;
                // position indexes books when clicked, so it must still be valid then.
                int i = this.position;
                Objects.requireNonNull(bookListScreen);
                Intent intent = new Intent(bookListScreen.context, PdfViewerActivity.class);
                intent.putExtra("title", bookListScreen.books.get(i).getTitle());
                intent.putExtra("url", bookListScreen.books.get(i).getDemoPdf());
                bookListScreen.context.startActivity(intent);
                return;
            default:
                BookListScreen screen = this.owner;
                int index = this.position;
                Objects.requireNonNull(screen);
                // Sharing sends id, title and image as a "books" link when enabled, else only the
                // title.
                if (AppConfig.isBookLinkSharingEnabled()) {
                    screen.dynamicLinkView.showDynamicLink(new DynamicLinkModel(screen.books.get(index).getId(), screen.books.get(index).getTitle(), "books", screen.books.get(index).getImage()));
                    return;
                }
                screen.dynamicLinkView.showLink(screen.books.get(index).getTitle());
                return;
        }
    }

    public BookClickListener(BookListScreen bookListScreen, int position, int mode) {
        this.mode = mode;
        this.owner = bookListScreen;
        this.position = position;
    }
}

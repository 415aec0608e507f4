package app.binding;

import android.view.View;

/**
 * Views of the pdf viewer screen: its loading overlay (layout, text and progress bar) and its
 * floating action buttons.
 */
public final class PdfViewerBinding {
    public final View root;

    public final View loadingLayout;

    public final View loadingText;

    public final View progressBar;

    public final View primaryFab;

    public final View secondaryFab;

    public final View extendedFab;

    /** The screen, root first. */
    public PdfViewerBinding(View root, View loadingLayout, View loadingText, View progressBar,
            View primaryFab, View secondaryFab, View extendedFab) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.extendedFab = extendedFab;
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.acharya.classes.R;

/**
 * Views of the pdf viewer screen (activity_pdf_viewer): the PDF view, the progress shown while the
 * file loads, the error image, text and open-in-web button shown when it cannot, and the floating
 * buttons.
 */
public final class PdfViewerBinding {
    public final View root;

    public final View pdfView;

    public final View loadingLayout;

    public final View loadingText;

    public final View progressBar;

    public final View errorImage;

    public final View errorText;

    public final View openInWebButton;

    public final View optionsFab;

    public final View downloadButton;

    public final View menuFab;

    public final View extendedFab;

    public final View orientationButton;

    /** The download button under the name the load-complete callback of ActionRouter reads. */
    public final View primaryFab;

    /** The options button under the name the load-complete callback of ActionRouter reads. */
    public final View secondaryFab;

    private PdfViewerBinding(View root) {
        this.root = root;
        this.pdfView = root.findViewById(R.id.pdf_view);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.loadingText = root.findViewById(R.id.loading_text);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.errorImage = root.findViewById(R.id.error_image);
        this.errorText = root.findViewById(R.id.error_text);
        this.openInWebButton = root.findViewById(R.id.open_in_web);
        this.optionsFab = root.findViewById(R.id.options_fab);
        this.downloadButton = root.findViewById(R.id.download_fab);
        this.menuFab = root.findViewById(R.id.menu_fab);
        this.extendedFab = root.findViewById(R.id.extended_fab);
        this.orientationButton = root.findViewById(R.id.orientation_fab);
        this.primaryFab = downloadButton;
        this.secondaryFab = optionsFab;
    }

    public static PdfViewerBinding inflate(LayoutInflater inflater) {
        return new PdfViewerBinding(inflater.inflate(R.layout.activity_pdf_viewer, null, false));
    }

    public View getRoot() {
        return root;
    }
}

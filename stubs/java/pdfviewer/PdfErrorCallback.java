package pdfviewer;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/** The PDF viewer's OnErrorListener under the name app.listeners.MultiCallback uses. */
public interface PdfErrorCallback extends OnErrorListener {
}

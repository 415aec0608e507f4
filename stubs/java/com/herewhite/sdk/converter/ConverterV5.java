package com.herewhite.sdk.converter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Netless/herewhite ConverterV5 (com.herewhite.sdk.converter): converts a PDF
 * document into one PNG image per page, written to an output folder. The conversion runs in steps
 * of one page each; a(converter) runs the next step, as the converter's timer task does, until the
 * converter is finished or has failed.
 */
public class ConverterV5 {

    private enum Status {
        CONVERTING, FINISHED, FAILED
    }

    private final File source;
    private final File outputDir;
    private final int pageWidth;
    // The page images written so far, in page order.
    private final List<File> pages = new ArrayList<>();
    private Status status = Status.CONVERTING;
    private int pageCount = -1;

    public ConverterV5(File source, File outputDir, int pageWidth) {
        this.source = source;
        this.outputDir = outputDir;
        this.pageWidth = pageWidth;
    }

    /** Runs the next conversion step of the converter. */
    public static void a(ConverterV5 converter) {
        converter.convertNextPage();
    }

    private void convertNextPage() {
        if (status != Status.CONVERTING) {
            return;
        }
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            pageCount = renderer.getPageCount();
            int index = pages.size();
            if (index < pageCount) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    int height = Math.max(1, pageWidth * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, pageWidth), height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
                        throw new IOException("Cannot create " + outputDir);
                    }
                    File image = new File(outputDir, (index + 1) + ".png");
                    try (OutputStream out = new FileOutputStream(image)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    pages.add(image);
                }
            }
            if (pages.size() >= pageCount) {
                status = Status.FINISHED;
            }
        } catch (IOException | RuntimeException e) {
            status = Status.FAILED;
        }
    }
}

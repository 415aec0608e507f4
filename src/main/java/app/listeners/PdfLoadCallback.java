/*
 * Receives the result of loading a PDF file for NewPDFViewerActivity and sets up that screen. On
 * success it gives the file path to a vertical PDF pager adapter and hides two views. It then
 * decides which floating buttons to show from the activity's saveFlag and the app-wide saving
 * restriction. On failure it shows an error toast. Every read of the activity's binding or
 * saveFlag is checked, and a missing value throws Kotlin's UninitializedPropertyAccessException
 * naming it.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import app.binding.LiveChatItemBinding;
import app.callback2.FileUploadCallback;
import app.config.AppConfig;
import app.logging.Logger2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PdfLoadCallback implements FileUploadCallback {
    public final NewPDFViewerActivity activity;

    public PdfLoadCallback(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens at start; the ImageView and ProgressBar are hidden only in onUploaded.
     */
    @Override // app.callback2.FileUploadCallback
    public void onStart() {
    }

    @Override // app.callback2.FileUploadCallback
    public void onUploaded(String url, File file) {
        Logger2.debug(file.getPath());
        NewPDFViewerActivity activity = this.activity;
        // The adapter opens the file from its path, so the file must already exist locally.
        es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter pdfPagerAdapter = new es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter(activity, file.getPath());
        LiveChatItemBinding liveChatItemBinding = activity.binding;
        if (liveChatItemBinding != null) {
            ((VerticalPdfViewPager) liveChatItemBinding.detailCard).setAdapter(pdfPagerAdapter);
            LiveChatItemBinding liveChatItemBinding2 = activity.binding;
            if (liveChatItemBinding2 != null) {
                ((ImageView) liveChatItemBinding2.userImage).setVisibility(8);
                LiveChatItemBinding liveChatItemBinding3 = activity.binding;
                if (liveChatItemBinding3 != null) {
                    ((ProgressBar) liveChatItemBinding3.timeText).setVisibility(8);
                    String flag = activity.saveFlag;
                    if (flag != null) {
                        // commentText is shown only when saveFlag is "1" or "0" and saving is not
                        // restricted app-wide. Any other flag value, or the restriction, hides it;
                        // for example, flag "2" hides it whatever the restriction says.
                        if (Intrinsics.areEqual("1", flag) || Intrinsics.areEqual("0", activity.saveFlag)) {
                            if (!AppConfig.isSavingRestricted()) {
                                LiveChatItemBinding liveChatItemBinding4 = activity.binding;
                                if (liveChatItemBinding4 != null) {
                                    ((ExtendedFloatingActionButton) liveChatItemBinding4.commentText).setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                LiveChatItemBinding liveChatItemBinding5 = activity.binding;
                                if (liveChatItemBinding5 != null) {
                                    ((ExtendedFloatingActionButton) liveChatItemBinding5.commentText).setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            LiveChatItemBinding liveChatItemBinding6 = activity.binding;
                            if (liveChatItemBinding6 != null) {
                                ((ExtendedFloatingActionButton) liveChatItemBinding6.commentText).setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        LiveChatItemBinding liveChatItemBinding7 = activity.binding;
                        if (liveChatItemBinding7 != null) {
                            ((ExtendedFloatingActionButton) liveChatItemBinding7.cardView).setVisibility(0);
                            String currentFlag = activity.saveFlag;
                            if (currentFlag == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                throw null;
                            } else if (Intrinsics.areEqual("1", currentFlag)) {
                                LiveChatItemBinding liveChatItemBinding8 = activity.binding;
                                if (liveChatItemBinding8 != null) {
                                    ((ExtendedFloatingActionButton) liveChatItemBinding8.nameText).setVisibility(0);
                                    return;
                                }
                            } else {
                                LiveChatItemBinding liveChatItemBinding9 = activity.binding;
                                if (liveChatItemBinding9 != null) {
                                    ((ExtendedFloatingActionButton) liveChatItemBinding9.nameText).setVisibility(8);
                                    return;
                                }
                            }
                            // Reached only when the binding read just above is null; both branches
                            // return before this point.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.callback2.FileUploadCallback
    public void onFailure(Exception e) {
        // The exception is neither inspected nor logged; the user sees a short generic error
        // toast.
        Toast.makeText(this.activity, (int) R.string.error_loading_pdf, 0).show();
    }
}

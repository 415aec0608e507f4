/*
 * Serves three unrelated click actions from one listener class, switched on the kind given at
 * construction. target and payload are stored as plain Objects and cast to the types each kind
 * expects. Kind 0 opens a subjective test's result PDF, and kind 1 opens the media attached to an
 * incoming chat message. Any other kind runs a wrapped listener and then dismisses a Snackbar. A
 * target or payload of the wrong type fails with ClassCastException only when the click happens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.google.android.material.snackbar.Snackbar;

import app.text.StringUtils;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is target, payload, kind, and callers must pass objects that match the casts
     * for their kind in onClick.
     */
    public MultiActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestSubjectiveUploadFragment testSubjectiveUploadFragment = (TestSubjectiveUploadFragment) this.target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.payload;
                Objects.requireNonNull(testSubjectiveUploadFragment);
                TestSubjectiveActivity testSubjectiveActivity = testSubjectiveUploadFragment.activity;
                Intent intent = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                // The PDF link comes from the result model, and the title from the test currently
                // selected in the fragment's view model. save_flag is sent as the string "1", not
                // a boolean.
                intent.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent.putExtra("title", testSubjectiveUploadFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                testSubjectiveUploadFragment.activity.startActivity(intent);
                return;
            case 1:
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) this.target;
                CustomIncomingMessageViewHolder customIncomingMessageViewHolder = (CustomIncomingMessageViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(adapterFolderCourseChatModel, "$message");
                Intrinsics.checkNotNullParameter(customIncomingMessageViewHolder, "this$0");
                // Both type and url must be non-empty, or the click does nothing. Type is matched
                // ignoring case, so "Video" or "AUDIO" also open the player, and any type other
                // than video, audio or pdf is ignored.
                if (!AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getType()) && !AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getUrl())) {
                    if (StringUtils.equalsIgnoreCase(adapterFolderCourseChatModel.getType(), "video") || StringUtils.equalsIgnoreCase(adapterFolderCourseChatModel.getType(), "audio")) {
                        Context context = customIncomingMessageViewHolder.itemView.getContext();
                        Intent intent2 = new Intent(context, CustomExoPlayerActivity.class);
                        String url = adapterFolderCourseChatModel.getUrl();
                        Intrinsics.checkNotNull(url);
                        String userComment = adapterFolderCourseChatModel.getUserComment();
                        // The player receives the url and the user comment bundled in a single
                        // CustomExoPlayerBundle extra under "model".
                        intent2.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        customIncomingMessageViewHolder.itemView.getContext().startActivity(intent2);
                        return;
                    } else if (StringUtils.equalsIgnoreCase(adapterFolderCourseChatModel.getType(), "pdf")) {
                        Context context2 = customIncomingMessageViewHolder.itemView.getContext();
                        Intent intent3 = new Intent(context2, PdfViewerActivity.class);
                        String url2 = adapterFolderCourseChatModel.getUrl();
                        Intrinsics.checkNotNull(url2);
                        // For PDFs the url and comment travel as separate extras, with the comment
                        // used as the viewer title.
                        intent3.putExtra("url", url2);
                        String userComment2 = adapterFolderCourseChatModel.getUserComment();
                        intent3.putExtra("title", userComment2);
                        customIncomingMessageViewHolder.itemView.getContext().startActivity(intent3);
                        return;
                    }
                }
                return;
            default:
                Snackbar snackbar = (Snackbar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.payload;
                Objects.requireNonNull(snackbar);
                // The wrapped action runs first, receiving the same clicked view; only then is the
                // Snackbar dismissed.
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
        }
    }
}

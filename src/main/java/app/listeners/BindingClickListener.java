/*
 * Dispatches clicks for many screens through one View.OnClickListener. The action number chosen at
 * construction picks a branch, and that branch casts target to the type it expects and acts on it.
 * Most branches forward the click to another view of a binding or holder, close an adapter's
 * dialog, toggle a section, or open a screen. A few hold their own logic: the pincode check and
 * checkout in the book order form, building a share message for a video, and the full-screen
 * orientation toggle. Target and action are fixed for the listener's lifetime, so a mismatched
 * pair fails with a ClassCastException at the first click, not at construction.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.TextHelpers;
import androidx.cardview.widget.CardView;

import com.acharya.classes.R;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.snackbar.Snackbar;

import app.adapter.ExamSpecialListener;
import app.adapter.LiveClassAdapter2;
import app.adapter.LiveScheduleAdapter;
import app.adapter.LiveVideoListAdapter;
import app.adapter.PaginatedAdapter;
import app.adapter.RecommendedVideosAdapter;
import app.adapter.RecordAdapter;
import app.adapter.RecordListAdapter;
import app.adapter.TestNavAdapter2;
import app.adapter.TestSeriesAdapter3;
import app.binding.CardImageBinding;
import app.binding.CardItemHolder;
import app.binding.CourseItemBinding4;
import app.binding.CourseUseCaseProvider;
import app.binding.LiveClassBinding;
import app.binding.PopUpDialogBinding;
import app.binding.UploadImageBinding;
import app.helper.BottomSheetHelper;
import kotlin.jvm.internal.Intrinsics;
import app.layout.EmptyStateBinding;
import app.ui.BookOrderDetailFragment;
import app.ui.PurchasedCourseFragment;
import app.ui.RequestFormFragment;
import app.util2.AppUtils;
import layouts.NoNetworkBinding;

public final class BindingClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object and cast inside each branch, so the caller must pass the type that matches
     * action.
     */
    public final Object target;

    public BindingClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.action;
        // Stays -1, unspecified orientation, unless action 4 finds the player not in full screen,
        // in which case it becomes 6, sensor landscape.
        int i2 = -1;
        // Any action not listed, including negative values, 29 and values above 30, falls to the
        // default branch and is cast to PurchasedCourseFragment.
        switch (i) {
            case 0:
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.target;
                stockTrackerActivity.handleClick();
                return;
            case 1:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.target;
                studyMaterialActivity.startActivity(new Intent(studyMaterialActivity, StoreSearchActivity.class));
                return;
            case 2:
                TestActivity testActivity = (TestActivity) this.target;
                // New params replace whatever contentLayout had: MATCH_PARENT width, WRAP_CONTENT
                // height and a dp5 margin on all four sides. The collapsible panel is then set to
                // GONE.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                int dimensionPixelSize = testActivity.getResources().getDimensionPixelSize(R.dimen.dp5);
                int dimensionPixelSize2 = testActivity.getResources().getDimensionPixelSize(R.dimen.dp5);
                int dimensionPixelSize3 = testActivity.getResources().getDimensionPixelSize(R.dimen.dp5);
                int dimensionPixelSize4 = testActivity.getResources().getDimensionPixelSize(R.dimen.dp5);
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams;
                marginLayoutParams.setMargins(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
                testActivity.contentLayout.setLayoutParams(marginLayoutParams);
                testActivity.contentLayout.requestLayout();
                testActivity.collapsibleLayout.setVisibility(8);
                return;
            case 3:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                UploadImageBinding uploadImageBinding = uploadImageActivity.binding;
                // binding is a late-initialized property, so a click before the activity sets it
                // throws. The swap hides relativeLayout and shows linearLayout, and no branch here
                // reverses it.
                if (uploadImageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) uploadImageBinding.relativeLayout).setVisibility(8);
                UploadImageBinding uploadImageBinding2 = uploadImageActivity.binding;
                if (uploadImageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) uploadImageBinding2.linearLayout).setVisibility(0);
                return;
            case 4:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.target;
                // From full screen, orientation goes back to unspecified and the flag becomes
                // false. Otherwise orientation is locked to sensor landscape and the flag becomes
                // true. The flag flips after the request, so afterwards it describes the new
                // state.
                if (!videoDoubtPlayerActivity.isFullScreen) {
                    i2 = 6;
                }
                videoDoubtPlayerActivity.setRequestedOrientation(i2);
                videoDoubtPlayerActivity.isFullScreen = !videoDoubtPlayerActivity.isFullScreen;
                return;
            case 5:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                webViewActivity.onBackPressed();
                return;
            case 6:
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) this.target;
                String videoLink;
                // Hosted videos get a watch link built by joining the base URL with videoId. Other
                // videos share videoUrl as it stands.
                if (youtubePlayerActivity.isYoutubeVideo) {
                    videoLink = TextHelpers.concat("https://www.youtube.com/watch?v=", youtubePlayerActivity.videoId);
                } else {
                    videoLink = youtubePlayerActivity.videoUrl;
                }
                // The message joins resource strings in this order: the left part formatted with a
                // fixed name, the title in quotes, the right part, a newline, the watch text with
                // the link, a newline, then the download text.
                AppUtils.shareText(youtubePlayerActivity, youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_l, new Object[]{"Example Educator Official"}) + " \"" + youtubePlayerActivity.videoTitle + "\" " + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_r) + "\n" + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_watch) + " " + videoLink + "\n" + youtubePlayerActivity.getApplication().getResources().getString(R.string.download_the));
                return;
            case 7:
                PaginatedAdapter.ExamSpecialViewHolder examSpecialViewHolder = (PaginatedAdapter.ExamSpecialViewHolder) this.target;
                PaginatedAdapter paginatedAdapter = examSpecialViewHolder.adapter;
                ExamSpecialListener examSpecialListener = paginatedAdapter.callback;
                // With no callback registered, the click does nothing. getAdapterPosition is read
                // at click time, so the selected item follows the holder's current binding rather
                // than the binding it had when the listener was attached.
                if (examSpecialListener != null) {
                    examSpecialListener.onExamSpecialSelected((ExamSpecialModel) paginatedAdapter.items.get(examSpecialViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 8:
                // Cases 8 to 19, 21, 25 and 26 only re-dispatch the click, so the other view's own
                // listener does the work. callOnClick runs that listener directly, while
                // performClick also plays the click sound and sends the accessibility click event.
                LiveClassBinding liveClassBinding = (LiveClassBinding) this.target;
                ((TextView) liveClassBinding.footer).callOnClick();
                return;
            case 9:
                LiveClassAdapter2.LiveViewHolder liveViewHolder = (LiveClassAdapter2.LiveViewHolder) this.target;
                ((LinearLayout) liveViewHolder.binding.pager).performClick();
                return;
            case 10:
                RecordAdapter.VideoViewHolder viewHolder = (RecordAdapter.VideoViewHolder) this.target;
                viewHolder.youtubeButton.performClick();
                return;
            case 11:
                CourseUseCaseProvider courseUseCaseProvider = (CourseUseCaseProvider) this.target;
                ((Button) courseUseCaseProvider.recyclerView).callOnClick();
                return;
            case 12:
                LiveClassBinding liveClassBinding2 = (LiveClassBinding) this.target;
                ((CardView) liveClassBinding2.subtitleView).performClick();
                return;
            case 13:
                PopUpDialogBinding popUpDialogBinding = (PopUpDialogBinding) this.target;
                popUpDialogBinding.getRoot().performClick();
                return;
            case 14:
                CourseUseCaseProvider courseUseCaseProvider2 = (CourseUseCaseProvider) this.target;
                courseUseCaseProvider2.getCardView().performClick();
                return;
            case 15:
                CardItemHolder cardItemHolder = (CardItemHolder) this.target;
                cardItemHolder.cardView.performClick();
                return;
            case 16:
                PopUpDialogBinding popUpDialogBinding2 = (PopUpDialogBinding) this.target;
                popUpDialogBinding2.getCardView().performClick();
                return;
            case 17:
                CardImageBinding cardImageBinding = (CardImageBinding) this.target;
                cardImageBinding.getRoot().performClick();
                return;
            case 18:
                CardImageBinding cardImageBinding2 = (CardImageBinding) this.target;
                cardImageBinding2.getRoot().performClick();
                return;
            case 19:
                NoNetworkBinding noNetworkBinding = (NoNetworkBinding) this.target;
                noNetworkBinding.getActionView().performClick();
                return;
            case 20:
                // Cases 20, 23 and 27 each dismiss the dialog field of their adapter, and that
                // field is dereferenced with no null check.
                LiveScheduleAdapter liveScheduleAdapter = (LiveScheduleAdapter) this.target;
                liveScheduleAdapter.dialog.dismiss();
                return;
            case 21:
                CourseItemBinding4 courseItemBinding4 = (CourseItemBinding4) this.target;
                ((LinearLayout) courseItemBinding4.tempValues).callOnClick();
                return;
            case 22:
                RecommendedVideosAdapter.VideoViewHolder videoViewHolder = (RecommendedVideosAdapter.VideoViewHolder) this.target;
                RecommendedVideosAdapter recommendedVideosAdapter = videoViewHolder.adapter;
                ExamSpecialListener examSpecialListener2 = recommendedVideosAdapter.listener;
                // Same flow as action 7, but it uses the recommended-videos adapter's listener and
                // its videos list.
                if (examSpecialListener2 != null) {
                    examSpecialListener2.onExamSpecialSelected(recommendedVideosAdapter.videos.get(videoViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 23:
                LiveVideoListAdapter liveTimetableAdapter = (LiveVideoListAdapter) this.target;
                liveTimetableAdapter.dialog.dismiss();
                return;
            case 24:
                TestNavAdapter2.TestNavViewHolder testNavViewHolder = (TestNavAdapter2.TestNavViewHolder) this.target;
                // Switches the grid between GONE and VISIBLE and sets the section name's right
                // drawable to match: the up arrow when open, the down arrow when closed. Any state
                // other than GONE, INVISIBLE included, counts as open, so the click collapses it.
                if (testNavViewHolder.gridRecycler.getVisibility() == 8) {
                    testNavViewHolder.gridRecycler.setVisibility(0);
                    testNavViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                    return;
                }
                testNavViewHolder.gridRecycler.setVisibility(8);
                testNavViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                return;
            case 25:
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding) this.target;
                emptyStateBinding.getActionView().callOnClick();
                return;
            case 26:
                TestSeriesAdapter3.TestSeriesViewHolder testSeriesViewHolder = (TestSeriesAdapter3.TestSeriesViewHolder) this.target;
                testSeriesViewHolder.binding.quizImage.callOnClick();
                return;
            case 27:
                RecordListAdapter recordListAdapter = (RecordListAdapter) this.target;
                recordListAdapter.dialog.dismiss();
                return;
            case 28:
                BookOrderDetailFragment bookOrderDetailFragment = (BookOrderDetailFragment) this.target;
                // Only the length of the trimmed text is checked here, and it must be exactly six
                // characters. For example, " 12345 " trims to five characters and shows the
                // snackbar. Text that passes goes to verifyPincode, with the fragment as the
                // second argument.
                if (bookOrderDetailFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    bookOrderDetailFragment.storeViewModel.verifyPincode(bookOrderDetailFragment.binding.pincodeInput.getText().toString().trim(), bookOrderDetailFragment);
                    return;
                } else {
                    Snackbar.make(bookOrderDetailFragment.binding.rootLayout, "Enter Valid Pincode", 0).show();
                    return;
                }
            case 30:
                BookOrderDetailFragment orderForm = (BookOrderDetailFragment) this.target;
                // Checkout goes on only for a pincode the check accepted: the delivery details are
                // kept and the course with its book (the form's arguments) is ordered and paid for.
                if (!orderForm.resultSuccess) {
                    Snackbar.make(orderForm.binding.rootLayout, "Enter Valid Pincode", 0).show();
                    return;
                }
                // The pincode saved is the field's trimmed text at the moment of this click. It is
                // stored together with the selected state into the shared book-user model.
                orderForm.model.setPinCode(orderForm.binding.pincodeInput.getText().toString().trim());
                orderForm.model.setState(orderForm.selectedState);
                orderForm.storeViewModel.setSelectedBookUserModel(orderForm.model);
                // The order is taken from the fragment's arguments bundle: id, itemType and
                // isBookSelected as ints, and courseName and amount as strings. The two zeros are
                // fixed for this flow.
                orderForm.paymentViewModel.callPaymentApi(orderForm, orderForm.requireActivity(), orderForm.bundle.getInt("id"), orderForm.bundle.getInt("itemType"),
                        orderForm.bundle.getString("courseName"), orderForm.bundle.getString("amount"), 0, 0, orderForm.bundle.getInt("isBookSelected"));
                return;
            default:
                // Any other action value lands here. It opens RequestFormFragment with the course
                // id under "courseid", added through BottomSheetHelper into the activity's content
                // container with the tag "RequestFormFragment".
                PurchasedCourseFragment purchasedCourseFragment = (PurchasedCourseFragment) this.target;
                RequestFormFragment requestFormFragment = new RequestFormFragment();
                Bundle bundle = new Bundle();
                bundle.putString("courseid", purchasedCourseFragment.courseId);
                requestFormFragment.setArguments(bundle);
                BottomSheetHelper.addFragment(purchasedCourseFragment.activity, com.razorpay.R.id.content, requestFormFragment, "RequestFormFragment");
                return;
        }
    }
}

package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialTypes;

import java.util.List;

import app.adapter.CaBlogAdapter;
import app.adapter.ComboAdapter;
import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.RecommendedVideosAdapter;
import app.ui.DemoCourseFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment3;
import app.ui.InstructorFragment;
import app.ui.MyCourseFragment;
import app.ui.OfflineTestFormFragment;
import app.ui.ProductInfoFragment;
import app.ui.PurchasedCourseFragment;

/**
 * Click listener shared by many screens; kind picks the branch and target must be the type that
 * branch casts to (the screen, adapter or view holder that set it).
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The home testimonials block opens the full testimonial screen.
                HomeFragment3 fragment = (HomeFragment3) this.target;
                fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
                return;
            }
            case 1:
                openSocialLink((HomeFragment3) this.target, SocialTypes.INSTAGRAM);
                return;
            case 2:
                openSocialLink((HomeFragment3) this.target, SocialTypes.TWITTER);
                return;
            case 3:
                openSocialLink((HomeFragment3) this.target, SocialTypes.WEB);
                return;
            case 6: {
                CaBlogAdapter.CaBlogViewHolder holder = (CaBlogAdapter.CaBlogViewHolder) this.target;
                CaModel item = holder.adapter.items.get(holder.getAdapterPosition());
                openPdf(holder.adapter.context, item.getPdfLink(), item.getTitle());
                return;
            }
            case 7: {
                // The buy button of a combo does what a tap on its card does.
                ComboAdapter.ComboViewHolder holder = (ComboAdapter.ComboViewHolder) this.target;
                holder.cardView.performClick();
                return;
            }
            case 8: {
                CurrentAffairsAdapter.CurrentAffairsViewHolder holder = (CurrentAffairsAdapter.CurrentAffairsViewHolder) this.target;
                CurrentAffairsAdapter adapter = holder.adapter;
                CaModel item = adapter.items.get(holder.getAdapterPosition());
                // A listener set by the screen takes the tap; otherwise the item's PDF opens.
                if (adapter.clickListener != null) {
                    adapter.clickListener.onItemClick(item);
                } else {
                    openPdf(adapter.context, item.getPdfLink(), item.getTitle());
                }
                return;
            }
            case 9: {
                // The whole full-size card acts as its course button.
                CourseListAdapter.CourseViewHolder holder = (CourseListAdapter.CourseViewHolder) this.target;
                holder.fullBinding.courseButton.callOnClick();
                return;
            }
            case 13: {
                // Rows of this adapter are upcoming classes, which cannot be watched yet.
                LiveVideoAdapter2 adapter = (LiveVideoAdapter2) this.target;
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }
            case 18: {
                RecommendedVideosAdapter.VideoViewHolder holder = (RecommendedVideosAdapter.VideoViewHolder) this.target;
                RecommendedVideosAdapter adapter = holder.adapter;
                // The row does what its watch button does.
                if (adapter.listener != null) {
                    ExamSpecialModel video = adapter.videos.get(holder.getAdapterPosition());
                    adapter.listener.onExamSpecialSelected(video);
                }
                return;
            }
            case 19: {
                // The view button opens the course the way a tap on its thumbnail does.
                CourseAdapter3.CourseViewHolder holder = (CourseAdapter3.CourseViewHolder) this.target;
                ((View) holder.binding.thumbnailCard).callOnClick();
                return;
            }
            case 21: {
                PurchasedCourseFragment fragment = (PurchasedCourseFragment) this.target;
                Intent intent = new Intent(fragment.activity, FolderCourseChatRoomsActivity.class);
                // A purchased course of the plain kind, not a folder course.
                intent.putExtra("isFolder", false);
                fragment.startActivity(intent);
                return;
            }
            case 22: {
                // Buying from the demo content opens the course page, where the purchase runs.
                DemoCourseFragment fragment = (DemoCourseFragment) this.target;
                Intent intent = new Intent(fragment.activity, Boolean.TRUE.equals(fragment.isFolderCourse) ? FolderNewCourseDetailActivity.class : SliderCourseActivity.class);
                intent.putExtra("id", fragment.courseId);
                fragment.startActivity(intent);
                return;
            }
            case 24: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) this.target;
                // The purchase starts before the payment sheet closes.
                fragment.playBillingHelper.startPurchase();
                fragment.paymentDialog.dismiss();
                return;
            }
            case 25:
                ((InstructorFragment) this.target).performSearch();
                return;
            case 26: {
                // With no purchase yet, browsing opens the course catalogue.
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                fragment.startActivity(new Intent(fragment.requireContext(), CourseActivity.class));
                return;
            }
            case 27: {
                // The language holder of the home screen opens the settings, where the language
                // is chosen.
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
                return;
            }
            case 28:
                submitOfflineTestForm((OfflineTestFormFragment) this.target);
                return;
            case 29: {
                // The product page's Buy: the checkout of the chosen quantity at its total.
                ProductInfoFragment fragment = (ProductInfoFragment) this.target;
                ((StoreActivity) fragment.requireActivity()).showCheckout(fragment.product.forOrder(fragment.price, fragment.quantity), fragment.product);
                return;
            }
        }
    }

    /**
     * Opens the home screen's social link of the given type; a type without a link shows a toast.
     */
    private static void openSocialLink(HomeFragment3 fragment, SocialTypes type) {
        List<SocialLinksModel> links = fragment.socialLinks;
        if (links != null) {
            for (SocialLinksModel link : links) {
                if (type.name().equalsIgnoreCase(link.getType()) && !TextUtils.isEmpty(link.getUrl())) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
                    return;
                }
            }
        }
        Toast.makeText(fragment.requireContext(), "Link is empty", Toast.LENGTH_SHORT).show();
    }

    private static void openPdf(Context context, String url, String title) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Reads the typed fields into the form model and sends it; the spinners and the date fill the
     * model as they change. A missing or mismatched field stops with a toast.
     */
    private static void submitOfflineTestForm(OfflineTestFormFragment fragment) {
        Context context = fragment.requireContext();
        OfflineTestFormModel form = fragment.formModel;
        String name = ((EditText) fragment.binding.fullName).getText().toString().trim();
        String mobile = ((EditText) fragment.binding.mobile).getText().toString().trim();
        String confirmMobile = ((EditText) fragment.binding.confirmMobile).getText().toString().trim();
        String email = ((EditText) fragment.binding.email).getText().toString().trim();
        String careOf = ((EditText) fragment.binding.careOf).getText().toString().trim();
        String address = ((EditText) fragment.binding.address).getText().toString().trim();
        if (name.isEmpty() || mobile.isEmpty() || email.isEmpty() || careOf.isEmpty() || address.isEmpty()
                || TextUtils.isEmpty(form.getDob())) {
            Toast.makeText(context, "Please fill all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobile.length() != 10) {
            Toast.makeText(context, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mobile.equals(confirmMobile)) {
            Toast.makeText(context, "Mobile numbers do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(context, "Enter a valid email", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(form.getSelectedExam()) || TextUtils.isEmpty(form.getExamCenterCity())
                || TextUtils.isEmpty(form.getDistrict())) {
            Toast.makeText(context, "Please select all the options", Toast.LENGTH_SHORT).show();
            return;
        }
        form.setName(name);
        form.setMobile(mobile);
        form.setEmail(email);
        form.setCareOf(careOf);
        form.setAddress(address);
        fragment.showLoadingPage();
        // The view model reports back through the fragment's LoadingView hooks.
        fragment.viewModel.postOfflineTest(form, fragment);
    }
}

/*
 * Holds the views of two unrelated layouts in one set of fields, one constructor per layout, and
 * no field records which layout an instance came from. The first constructor takes a CardView root
 * and mostly text and image views; the second takes a RelativeLayout root and mostly containers
 * and RecyclerViews. Most fields are declared as View so that either constructor's argument fits.
 * Callers must cast each field to the type their layout supplied.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ExtendedLayoutBinding {

    /**
     * Only rootCard, courseCard, linearLiveTag, shareView, examLogo, courseButton and viewDetails
     * have concrete types, and both constructors pass arguments that satisfy them; for example,
     * both a CardView and a plain FrameLayout fit courseCard.
     */
    public final ViewGroup rootCard;
    public final FrameLayout courseCard;
    public final LinearLayout linearLiveTag;
    /**
     * Holds a RecyclerView from the second constructor. So do image, liveCourse, liveTag, name,
     * share, shareButton, shareTv and thumbnail, each of which holds a text, image or button view
     * from the first constructor.
     */
    public final View free;
    public final LinearLayout shareView;
    public final View image;
    public final View liveCourse;
    public final View coursePrice;
    public final View liveTag;
    public final View emiButton;
    public final ImageView examLogo;
    /**
     * feature1 to feature5 hold TextViews from the first constructor and LinearLayouts from the
     * second.
     */
    public final View feature1;
    public final TextView courseButton;
    public final View name;
    public final View feature2;
    public final View share;
    public final View feature3;
    public final View shareButton;
    public final View courseInstallment;
    public final TextView viewDetails;
    public final View feature4;
    public final View shareTv;
    public final View feature5;
    public final View thumbnail;

    /**
     * The CardView given as aDateButtonImage is stored in courseCard, a FrameLayout field, which CardView
     * extends.
     */
    public ExtendedLayoutBinding(
            CardView rootView,
            TextView aChoiceText,
            CardView aDateButtonImage,
            TextView aEditTexDateTitle,
            TextView aEditTextCountryName,
            TextView aEditTextDate,
            ImageView aEditTextImage,
            TextView aEditTextReprimand,
            TextView aEditTextWarning,
            TextView aEditTextWarningDescription,
            TextView aNoBigButtonText,
            TextView aOCreditEditText,
            TextView aOptionText,
            ImageView aOEditTextEditIcon,
            LinearLayout oLayout,
            ImageView aReprimandEditIcon,
            ImageView aReprimandIcon,
            TextView aReprimandMessage,
            ImageView aTeacherDeleteAssignmentImage,
            ImageButton aTeacherDeleteVideoImage,
            LinearLayout aTeacherVideoLayout,
            TextView aTextEditText,
            ImageView aTextEditTextEditIcon,
            TextView aTimeTextEditText
    ) {
        // Each parameter lands in a field with an unrelated name, and this list is the only record
        // of the mapping; for example, aChoiceText goes to courseButton and aEditTextImage to
        // examLogo.
        this.rootCard = rootView;
        this.courseButton = aChoiceText;
        this.courseCard = aDateButtonImage;
        this.courseInstallment = aEditTexDateTitle;
        this.coursePrice = aEditTextCountryName;
        this.emiButton = aEditTextDate;
        this.examLogo = aEditTextImage;
        this.feature1 = aEditTextReprimand;
        this.feature2 = aEditTextWarning;
        this.feature3 = aEditTextWarningDescription;
        this.feature4 = aNoBigButtonText;
        this.feature5 = aOCreditEditText;
        this.free = aOptionText;
        this.image = aOEditTextEditIcon;
        // The oLayout parameter feeds linearLiveTag.
        this.linearLiveTag = oLayout;
        this.liveCourse = aReprimandEditIcon;
        this.liveTag = aReprimandIcon;
        this.name = aReprimandMessage;
        this.share = aTeacherDeleteAssignmentImage;
        this.shareButton = aTeacherDeleteVideoImage;
        this.shareView = aTeacherVideoLayout;
        this.shareTv = aTextEditText;
        this.thumbnail = aTextEditTextEditIcon;
        this.viewDetails = aTimeTextEditText;
    }

    /**
     * Second layout. RecyclerViews are stored in fields named for icons and text, for example
     * liveCourse holds aPriorityDocumentsRv.
     */
    public ExtendedLayoutBinding(RelativeLayout rootView, FrameLayout aActiveLayout, LinearLayout aCompletedLayout, RecyclerView aDocumentRv, LinearLayout aNoReprimandLayout, RecyclerView aPreviouslySubmittedRv, RecyclerView aPriorityDocumentsRv, LinearLayout aSubmitFinalNoReprimand, RecyclerView aSubmitLaterRv, LinearLayout aUploadFileLayout, ImageView aUploadFileUploadImage, LinearLayout aUploadVideoLayout, TextView aUploadVideoTitle, RecyclerView b_questions_rv, LinearLayout cLayout, RecyclerView c_questions_rv, LinearLayout dLayout, RecyclerView d_questions_rv, FrameLayout doubt_pdf_download_layout, EditText q_description, LinearLayout questionSubjectLayout, RecyclerView questionSubjectsRv, LinearLayout topicLayout, RecyclerView topicRv) {
        this.rootCard = rootView;
        // courseCard gets a plain FrameLayout here, so it is a CardView only in instances from the
        // first constructor.
        this.courseCard = aActiveLayout;
        this.linearLiveTag = aCompletedLayout;
        this.free = aDocumentRv;
        this.shareView = aNoReprimandLayout;
        this.image = aPreviouslySubmittedRv;
        this.liveCourse = aPriorityDocumentsRv;
        this.coursePrice = aSubmitFinalNoReprimand;
        this.liveTag = aSubmitLaterRv;
        this.emiButton = aUploadFileLayout;
        this.examLogo = aUploadFileUploadImage;
        this.feature1 = aUploadVideoLayout;
        this.courseButton = aUploadVideoTitle;
        this.name = b_questions_rv;
        this.feature2 = cLayout;
        this.share = c_questions_rv;
        this.feature3 = dLayout;
        this.shareButton = d_questions_rv;
        this.courseInstallment = doubt_pdf_download_layout;
        // viewDetails holds the EditText q_description in this layout.
        this.viewDetails = q_description;
        this.feature4 = questionSubjectLayout;
        this.shareTv = questionSubjectsRv;
        this.feature5 = topicLayout;
        this.thumbnail = topicRv;
    }
}

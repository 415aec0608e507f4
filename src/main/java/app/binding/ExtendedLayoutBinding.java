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

/**
 * One holder shared by two layouts. The field names follow the first layout, and the second
 * constructor fills the same fields with unrelated views, so go by the constructor in use.
 */
public final class ExtendedLayoutBinding {

    /**
     * The root: a CardView in the first layout, a RelativeLayout in the second.
     */
    public final ViewGroup b_doubt_pdf_download;
    public final FrameLayout aDateButtonImage;
    public final LinearLayout aOReprimandLayout;
    public final View aOptionText;
    public final LinearLayout aTeacherVideoLayout;
    public final View aOEditTextEditIcon;
    public final View aReprimandEditIcon;
    public final View aEditTextCountryName;
    public final View aReprimandIcon;
    public final View aEditTextDate;
    public final ImageView aEditTextImage;
    public final View aEditTextReprimand;
    public final TextView aChoiceText;
    public final View aReprimandMessage;
    public final View aEditTextWarning;
    public final View aTeacherDeleteAssignmentImage;
    public final View aEditTextWarningDescription;
    public final View aTeacherDeleteVideoImage;
    public final View aEditTexDateTitle;
    public final TextView aTimeTextEditText;
    public final View aNoBigButtonText;
    public final View aTextEditText;
    public final View aOCreditEditText;
    public final View aTextEditTextEditIcon;

    /**
     * The CardView given as aDateButtonImage is stored in a FrameLayout field, which CardView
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
        this.b_doubt_pdf_download = rootView;
        this.aChoiceText = aChoiceText;
        this.aDateButtonImage = aDateButtonImage;
        this.aEditTexDateTitle = aEditTexDateTitle;
        this.aEditTextCountryName = aEditTextCountryName;
        this.aEditTextDate = aEditTextDate;
        this.aEditTextImage = aEditTextImage;
        this.aEditTextReprimand = aEditTextReprimand;
        this.aEditTextWarning = aEditTextWarning;
        this.aEditTextWarningDescription = aEditTextWarningDescription;
        this.aNoBigButtonText = aNoBigButtonText;
        this.aOCreditEditText = aOCreditEditText;
        this.aOptionText = aOptionText;
        this.aOEditTextEditIcon = aOEditTextEditIcon;
        // The oLayout parameter feeds aOReprimandLayout.
        this.aOReprimandLayout = oLayout;
        this.aReprimandEditIcon = aReprimandEditIcon;
        this.aReprimandIcon = aReprimandIcon;
        this.aReprimandMessage = aReprimandMessage;
        this.aTeacherDeleteAssignmentImage = aTeacherDeleteAssignmentImage;
        this.aTeacherDeleteVideoImage = aTeacherDeleteVideoImage;
        this.aTeacherVideoLayout = aTeacherVideoLayout;
        this.aTextEditText = aTextEditText;
        this.aTextEditTextEditIcon = aTextEditTextEditIcon;
        this.aTimeTextEditText = aTimeTextEditText;
    }

    /**
     * Second layout. RecyclerViews are stored in fields named for icons and text, for example
     * aReprimandEditIcon holds aPriorityDocumentsRv.
     */
    public ExtendedLayoutBinding(RelativeLayout rootView, FrameLayout aActiveLayout, LinearLayout aCompletedLayout, RecyclerView aDocumentRv, LinearLayout aNoReprimandLayout, RecyclerView aPreviouslySubmittedRv, RecyclerView aPriorityDocumentsRv, LinearLayout aSubmitFinalNoReprimand, RecyclerView aSubmitLaterRv, LinearLayout aUploadFileLayout, ImageView aUploadFileUploadImage, LinearLayout aUploadVideoLayout, TextView aUploadVideoTitle, RecyclerView b_questions_rv, LinearLayout cLayout, RecyclerView c_questions_rv, LinearLayout dLayout, RecyclerView d_questions_rv, FrameLayout doubt_pdf_download_layout, EditText q_description, LinearLayout questionSubjectLayout, RecyclerView questionSubjectsRv, LinearLayout topicLayout, RecyclerView topicRv) {
        this.b_doubt_pdf_download = rootView;
        this.aDateButtonImage = aActiveLayout;
        this.aOReprimandLayout = aCompletedLayout;
        this.aOptionText = aDocumentRv;
        this.aTeacherVideoLayout = aNoReprimandLayout;
        this.aOEditTextEditIcon = aPreviouslySubmittedRv;
        this.aReprimandEditIcon = aPriorityDocumentsRv;
        this.aEditTextCountryName = aSubmitFinalNoReprimand;
        this.aReprimandIcon = aSubmitLaterRv;
        this.aEditTextDate = aUploadFileLayout;
        this.aEditTextImage = aUploadFileUploadImage;
        this.aEditTextReprimand = aUploadVideoLayout;
        this.aChoiceText = aUploadVideoTitle;
        this.aReprimandMessage = b_questions_rv;
        this.aEditTextWarning = cLayout;
        this.aTeacherDeleteAssignmentImage = c_questions_rv;
        this.aEditTextWarningDescription = dLayout;
        this.aTeacherDeleteVideoImage = d_questions_rv;
        this.aEditTexDateTitle = doubt_pdf_download_layout;
        // aTimeTextEditText holds the EditText q_description in this layout.
        this.aTimeTextEditText = q_description;
        this.aNoBigButtonText = questionSubjectLayout;
        this.aTextEditText = questionSubjectsRv;
        this.aOCreditEditText = topicLayout;
        this.aTextEditTextEditIcon = topicRv;
    }
}

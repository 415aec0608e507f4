/*
 * A data-binding base class that exposes four buttons, a profile image and two text views of one
 * screen. It passes the root view on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class StudyHubFragment extends ViewDataBinding {
   public final MaterialButton notesBtn;

   public final MaterialButton pdfBtn;

   public final MaterialButton uclassBtn;

   public final MaterialButton videoNotesBtn;

   public final ImageView profileImage;

   public final MaterialTextView titleText;

   public final MaterialTextView subTitle;

   public StudyHubFragment(
      View root,
      MaterialButton notesBtn,
      MaterialButton pdfBtn,
      MaterialButton uclassBtn,
      MaterialButton videoNotesBtn,
      ImageView profileImage,
      MaterialTextView titleText,
      MaterialTextView subTitle
   ) {
      // ViewDataBinding receives the root first. The final view references are then set once and
      // never reassigned.
      super(root);
      this.notesBtn = notesBtn;
      this.pdfBtn = pdfBtn;
      this.uclassBtn = uclassBtn;
      this.videoNotesBtn = videoNotesBtn;
      this.profileImage = profileImage;
      this.titleText = titleText;
      this.subTitle = subTitle;
   }
}

/*
 * Handles two taps on a CustomDoubtExpandedFragment. Mode 0 plays the recording of the doubt on
 * show. Any other mode hides the uploaded image preview and clears the chosen image URI.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

import app.binding.AudioUploadBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtClickListener3 implements View.OnClickListener {
   public final CustomDoubtExpandedFragment owner;
   public final int mode;

   public DoubtClickListener3(CustomDoubtExpandedFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   public void onClick(View view) {
      switch(this.mode) {
      case 0:
         CustomDoubtExpandedFragment fragment = this.owner;
         int i = CustomDoubtExpandedFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The doubt field is read and null-checked three times, once for each value. A null at
         // any read throws an uninitialized-property exception, and nothing is played.
         DoubtListDataModel doubtModel = fragment.doubt;
         if (doubtModel != null) {
            String id = doubtModel.getId();
            doubtModel = fragment.doubt;
            if (doubtModel != null) {
               String doubtText = doubtModel.getDoubt();
               doubtModel = fragment.doubt;
               if (doubtModel != null) {
                  String audio = doubtModel.getAudio();
                  // The record is built from the doubt's id, text and audio, in that order, and
                  // then handed to playRecordVideo.
                  AllRecordModel record = new AllRecordModel(id, doubtText, audio);
                  fragment.playRecordVideo(record);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("doubt");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("doubt");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("doubt");
            throw null;
         }
         break;
      default:
         CustomDoubtExpandedFragment expandedFragment = this.owner;
         int value = CustomDoubtExpandedFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(expandedFragment, "this$0");
         AudioUploadBinding binding = expandedFragment.binding;
         if (binding != null) {
            // GONE hides the preview and also removes the space it took in the layout.
            binding.uploadedImage.setVisibility(View.GONE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // imageUri is cleared only after the preview is hidden. A null binding throws first and
         // leaves imageUri as it was.
         expandedFragment.imageUri = null;
      }

   }
}

/*
 * Handles the reply to a user-details request for a PasswordChangeFragment. Loading is hidden in
 * every case, and a failed call shows the attempt layout. A successful reply with data stores the
 * first user record as JSON in shared preferences, then shows or hides the attempt layout based on
 * that record's isBlank value.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserDetailsCallback implements Callback<GeneralResponse> {
   public final PasswordChangeFragment owner;

   public UserDetailsCallback(PasswordChangeFragment owner) {
      this.owner = owner;
   }

   public void onFailure(Call<GeneralResponse> call, Throwable error) {
      this.owner.hideLoading();
      // A failed call counts as not changed, so the attempt layout is shown.
      this.owner.passwordChanged = false;
      ((RelativeLayout)this.owner.binding.attemptLayout).setVisibility(View.VISIBLE);
   }

   public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
      this.owner.hideLoading();
      // A failed response or a null or empty data list leaves the layout as it was, with only loading
      // hidden.
      if (response.isSuccessful() && (response.body()).getData() != null && !(response.body()).getData().isEmpty()) {
         List<GeneralModel> data = (response.body()).getData();
         // Only the first entry is stored and used.
         this.owner.sharedPrefs.edit().putString("USER_DETAILS", (new Gson()).toJson(data.get(0))).apply();
         // passwordChanged takes the first record's isBlank value: true hides the attempt layout
         // and false shows it.
         this.owner.passwordChanged = (data.get(0)).isBlank();
         PasswordChangeFragment fragment = this.owner;
         ((RelativeLayout)fragment.binding.attemptLayout).setVisibility(fragment.passwordChanged ? View.GONE : View.VISIBLE);
      }

   }
}

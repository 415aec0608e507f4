/*
 * Runs a stock company search when the keyboard's search action is pressed in the stock tracker's
 * text field. It hides the keyboard, rejects empty input with a toast, shows a progress bar, and
 * passes the query to the stock view model, which reports back to the activity.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.viewmodel.StockViewModel;

import app.binding.ScreenBinding;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StockSearchListener implements TextView.OnEditorActionListener {
    public final StockTrackerActivity activity;

    public StockSearchListener(StockTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        StockTrackerActivity stockTrackerActivity = this.activity;
        int i = StockTrackerActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(stockTrackerActivity, "this$0");
        if (actionId == 3) {
            AppUtils.hideKeyboard(stockTrackerActivity);
            ScreenBinding screenBinding = stockTrackerActivity.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String searchText = ((EditText) screenBinding.subtitleView).getText().toString();
            // Only a zero-length string is rejected; spaces count as text and are searched.
            if (!(searchText.length() > 0)) {
                Toast.makeText(stockTrackerActivity, "Enter a text to search", 0).show();
                return true;
            }
            ScreenBinding screenBinding2 = stockTrackerActivity.binding;
            if (screenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) screenBinding2.imageView).setVisibility(0);
            StockViewModel stockViewModel = stockTrackerActivity.stockViewModel;
            if (stockViewModel != null) {
                stockViewModel.getStockCompanies(searchText, stockTrackerActivity);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("stockViewModel");
            throw null;
        }
        return true;
    }
}

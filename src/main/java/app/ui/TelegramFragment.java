/*
 * Lists group links for the currently selected test series. onViewCreated gets a
 * TelegramViewModel, then asks TestSeriesViewModel for the selected series with this fragment as
 * the callback. When showTestSeriesDetail receives a series, it passes the series ID to
 * telegramViewModel.fetch with this fragment as the TelegramView, and the outcome arrives through
 * showTelegramEmpty or showTelegramGroups. A tap opens WhatsApp links through the system when a
 * WhatsApp app is installed and hands every other link to AppUtils.openTelegram. Most of the other
 * TestSeriesView callbacks are empty here.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.TelegramAdapter;
import app.binding.SmallLayoutBinding;
import app.callback2.TelegramView;
import app.callback2.TestSeriesView;
import app.util2.AppUtils;

public final class TelegramFragment extends BasePaymentFragment implements TelegramView, TelegramAdapter.TelegramListener, TestSeriesView {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Assigned in onViewCreated before the test-series lookup starts, so it is ready by the time
     * showTestSeriesDetail uses it.
     */
    public TelegramViewModel telegramViewModel;
    public TelegramAdapter telegramAdapter;
    public SmallLayoutBinding binding;
    
    @Override
    public void showTelegramEmpty() {
        // After either show method, exactly one of binding.list and binding.row is visible.
        binding.list.setVisibility(View.GONE);
        binding.row.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void showTelegramGroups(List<TelegramModel> telegramModelList) {
        binding.row.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        // Every call builds a new adapter that replaces the old one; item taps reach this fragment
        // through a CallbackDispatcher in mode 0.
        telegramAdapter = new TelegramAdapter(getContext(), (List) telegramModelList, new CallbackDispatcher(this, 0));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.list.setAdapter(telegramAdapter);
    }

    @Override
    public void onItemClick(final TelegramModel telegramModel) {
        // Matching is case-sensitive because ignoreCase is false, so a link whose host is written
        // in upper case goes to openTelegram instead.
        if(kotlin.text.StringsKt.contains(telegramModel.getLink(), "wa.me", false) || kotlin.text.StringsKt.contains(telegramModel.getLink(), "whatsapp.com", false)) {
            // The link opens only if the regular or the business WhatsApp package is installed;
            // with neither installed, only a toast appears and nothing is opened.
            if(!AppUtils.isPackageInstalled(AppUtils.getString(R.string.whatsapp_package), Appx.instance.getPackageManager()) &&
                    !AppUtils.isPackageInstalled(AppUtils.getString(R.string.whatsapp_business_package), Appx.instance.getPackageManager())) {
                Toast.makeText(getContext(), getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(telegramModel.getLink())));
            }
            return;
        }
        AppUtils.openTelegram(telegramModel.getLink(), context);
    }
        
    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) { }

    @Override
    public void showTestTitle(TestTitleModel testTitleModel) { }

    @Override
    public void showTestTitleCount(int count) { }
    
    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitleModel) {
        throw new kotlin.NotImplementedError();
    }

    @Override
    public boolean isTestTitleSelected(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void setTestTitleChecked(TestTitleModel testTitleModel, boolean newVal) {

    }

    @Override
    public void removeTestTitle(TestTitleModel testTitleModel) { }

    @Override
    public void showTestContent(List<TestTitleModel> testTitleModelList,
                                List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveChapterModelList) {

    }

    @Override
    public void showSubjectiveDetail(TestSubjectiveModel testSubjectiveModel) { }

    @Override
    public void setTestTitleState(TestTitleModel testTitleModel, boolean newVal) {

    }

    @Override
    public void showTestLoading() { }

    @Override
    public void setTestLoading(boolean newVal) { }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to RelativeLayout for the binding.
        View view = inflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // i tracks the ID being looked up so the exception names the missing view; no_data_image
        // and no_data_text are checked to exist but are not kept in the binding.
        int i = R.id.no_data_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (imageView != null) {
            i = R.id.no_data_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (linearLayout != null) {
                i = R.id.no_data_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (textView != null) {
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recyclerView != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new SmallLayoutBinding(root, linearLayout, recyclerView);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // This fragment is passed as the TestSeriesView callback, and the ViewModel reference
        // itself is not kept.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestSeries(this);
    }
    
    @Override
    public void showTestSeriesDetail(TestSeriesModel testSeriesModel) {
        // This fragment is the TelegramView that receives either the fetched groups or the empty
        // state.
        telegramViewModel.fetch(this, testSeriesModel.getId(), "3");
    }
}

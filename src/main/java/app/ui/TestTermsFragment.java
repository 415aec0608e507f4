/*
 * Shows a test's title, total duration and maximum marks, then loads its terms page into a
 * WebView. onViewCreated reads the selected test from TestViewModel and fills the header.
 * loadTerms then checks connectivity, picks one of two terms endpoints based on
 * AppUtils.hasStudyPass, and on success points the WebView at the returned terms URL.
 * contentLayout, noDataText and noInternetText share the screen, and every outcome leaves one of
 * them visible and turns the refresh spinner off.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.net.HttpURLConnection;

import app.callback.ActionRouter;
import app.layout.ViewInflater;
import app.logging.Logger2;
import app.network.ApiClient;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestTermsFragment extends BasePaymentFragment {

    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public Button agreeButton;
    public TextView noInternetText, nameText, durationText, marksText, noDataText;
    public WebView termsWebView;
    /**
     * Set once in onViewCreated; its title, time, marks and id are then read without null checks.
     */
    public TestTitleModel selectedTest;
    public ConstraintLayout contentLayout;

    /**
     * Starting value for the duration sums.
     */
    public static final int INITIAL_INDEX = 0;

    public TestTermsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_test_terms, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // The selected test comes from a TestViewModel with this fragment as owner.
        selectedTest = new ViewModelProvider(TestTermsFragment.this).get(TestViewModel.class).getSelectedTestTitle();
        termsWebView = view.findViewById(R.id.webView);
        contentLayout = view.findViewById(R.id.test_terms_internet);
        noInternetText = view.findViewById(R.id.testTermsNoInternet);
        noDataText = view.findViewById(R.id.testTermsNoData);
        nameText = view.findViewById(R.id.test_terms_name);
        durationText = view.findViewById(R.id.test_term_duration);
        marksText = view.findViewById(R.id.test_term_marks);
        nameText.setText(selectedTest.getTitle());
        // A time with parts joined by '+' or ',' is summed, so "30+15" shows 45 mins. Because '+'
        // is tested first, "10,5+20" splits into "10,5" and "20", and parseInt throws
        // NumberFormatException.
        if (selectedTest.getTime().contains("+")) {
            // '+' is a regex quantifier, so it is escaped for split.
            String aTime[] = selectedTest.getTime().split("\\+");
            int sum = INITIAL_INDEX;
            for (String time : aTime) {
                // Each part must be a plain integer; spaces or letters make parseInt throw.
                sum += Integer.parseInt(time);
            }
            durationText.setText(activity.getResources().getString(R.string.duration_colon)+" "+sum+" "+ activity.getResources().getString(R.string.mins));
        } else if (selectedTest.getTime().contains(",")) {
            String aTime[] = selectedTest.getTime().split(",");
            int sum = INITIAL_INDEX;
            for (String time : aTime) {
                sum += Integer.parseInt(time);
            }
            durationText.setText(activity.getResources().getString(R.string.duration_colon)+" "+sum+" "+ activity.getResources().getString(R.string.mins));
        } else {
            // With no separator, the time string is shown as it is and need not be numeric.
            durationText.setText(activity.getResources().getString(R.string.duration_colon)+" "+ selectedTest.getTime() + " "+ activity.getResources().getString(R.string.mins));
        }
        marksText.setText(activity.getResources().getString(R.string.maximum_marks)+" "+selectedTest.getMarks());
        refreshLayout = view.findViewById(R.id.testTermsRefresh);
        agreeButton = view.findViewById(R.id.testTerms_agree_btn);
        // The swipe gesture is off, so the spinner is driven only from loadTerms.
        refreshLayout.setEnabled(false);
        agreeButton.setOnClickListener(new RefreshClickListener(TestTermsFragment.this, 13));
        agreeButton.setOnClickListener(new PdfRowClickListener(TestTermsFragment.this, 8));

        // Terms load right away, before the refresh listener is attached.
        loadTerms();
        refreshLayout.setOnRefreshListener(new ActionRouter(TestTermsFragment.this, 26));
    }

    /**
     * Sends an asynchronous terms request, or shows the offline message when there is no network.
     * The views, activity and selectedTest must already be set by onViewCreated.
     */
    public final void loadTerms() {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Before the request, the spinner is on and only the please-wait text is visible.
            refreshLayout.setRefreshing(true);
            noDataText.setText(activity.getResources().getString(R.string.please_wait_));
            contentLayout.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // Users with a study pass use the v2 endpoint at a URL built by ViewInflater.buildUrl,
            // and everyone else uses fetchTerms. Both send the test id, which must parse as an
            // int.
            if (AppUtils.hasStudyPass()) {
                ApiClient.getInstance(activity).getApi().fetchTermsV2(ViewInflater.buildUrl(new StringBuilder(), "get/get_test_termsv2"), Integer.parseInt(selectedTest.getId())).enqueue(new Callback<TestTermsResponse>() {
                    // Retrofit on Android delivers this on the main thread, so the views are
                    // updated directly.
                    @Override
                    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
                        Logger2.log("on Response " + response.raw().code());
                        if (response.isSuccessful()) {
                            // A successful response with null data is shown as no data available,
                            // not as an error.
                            if (response.body().getData() != null) {
                                Logger2.log("Response : " + response.body().toString());
                                // Settings and clients are applied before loadUrl, so the first
                                // load already uses them. LOAD_CACHE_ELSE_NETWORK uses a cached
                                // copy whenever one exists, even if it has expired.
                                termsWebView.getSettings().setJavaScriptEnabled(true);
                                termsWebView.setWebChromeClient(new WebChromeClient());
                                termsWebView.getSettings().setDomStorageEnabled(true);
                                termsWebView.getSettings().setLoadWithOverviewMode(true);
                                termsWebView.getSettings().setUseWideViewPort(true);
                                termsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                                // The client receives the whole response so it can send
                                // intercepted links back to the same terms URL.
                                termsWebView.setWebViewClient(new TermsV2WebClient(response));
                                termsWebView.loadUrl(response.body().getData().getTermsUrl());

                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                noDataText.setText(activity.getResources().getString(R.string.no_data_available));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // On 401 a session-timeout toast appears and the base loading
                            // indicator shows; the views stay in the please-wait state.
                            if (HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code()) {
                                Toast.makeText(activity, R.string.session_timeout, (Toast.LENGTH_SHORT)).show();
                                showLoading();
                            } else {
                                noDataText.setText(activity.getResources().getString(R.string.no_response_from_server));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        }
                        // Runs after every branch above, so no response leaves the spinner on.
                        refreshLayout.setRefreshing(false);
                    }

                    // Reached when no usable response arrives, including when the body cannot be
                    // converted.
                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        refreshLayout.setRefreshing(false);
                        noDataText.setText(activity.getResources().getString(R.string.server_not_responding));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                // Handled the same way as the v2 branch, except for the endpoint and
                // TermsWebClient.
                ApiClient.getInstance(activity).getApi().fetchTerms(Integer.parseInt(selectedTest.getId())).enqueue(new Callback<TestTermsResponse>() {
                    @Override
                    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
                        Logger2.log("on Response " + response.raw().code());
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                Logger2.log("Response : " + response.body().toString());
                                termsWebView.getSettings().setJavaScriptEnabled(true);
                                termsWebView.setWebChromeClient(new WebChromeClient());
                                termsWebView.getSettings().setDomStorageEnabled(true);
                                termsWebView.getSettings().setLoadWithOverviewMode(true);
                                termsWebView.getSettings().setUseWideViewPort(true);
                                termsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                                termsWebView.setWebViewClient(new TermsWebClient(response));
                                termsWebView.loadUrl(response.body().getData().getTermsUrl());

                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                noDataText.setText(activity.getResources().getString(R.string.no_data_available));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code()) {
                                Toast.makeText(activity, R.string.session_timeout, (Toast.LENGTH_SHORT)).show();
                                showLoading();
                            } else {
                                noDataText.setText(activity.getResources().getString(R.string.no_response_from_server));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        refreshLayout.setRefreshing(false);
                        noDataText.setText(activity.getResources().getString(R.string.server_not_responding));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            // With no network, nothing is requested and only the no-internet text is shown.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(activity.getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);

        }
    }

}

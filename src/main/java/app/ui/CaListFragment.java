/*
 * Shows a list of CA entries fetched over the network in a pull-to-refresh list, with a status
 * text for loading, errors and empty data. onAttach keeps the context that onViewCreated uses for
 * resources. onViewCreated sets up the list, starts the first load and binds refresh to the same
 * loadCaList. Each load clears the shared caList and enqueues the request. The callback then fills
 * caList and attaches the adapter, or shows a status message. The fragment also acts as the
 * adapter's item click listener.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import app.util2.SharedHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.acharya.classes.R;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import app.adapter.CaBlogAdapter;
import app.binding.ElementOptionsListBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.logging.Logger2;
import app.network.ApiClient;
import app.util2.AppUtils;

import java.util.ArrayList;

public class CaListFragment extends BasePaymentFragment implements CaBlogAdapter.ItemClickListener {
    /**
     * Set only by the one-argument constructor and not kept in the arguments. A fragment the
     * system recreates through the empty constructor has it null and leaves the header text as the
     * layout sets it.
     */
    public String headerText;
    /**
     * Held from onAttach to onDetach; onViewCreated and loadCaList read it, so both rely on the
     * fragment being attached.
     */
    public Context context18;
    /**
     * Untyped list; the response callback adds CaModel items into it.
     */
    public ArrayList caList = new ArrayList();
    public Resources resources;
    public FragmentActivity activity;
    public CaBlogAdapter caAdapter;
    public ElementOptionsListBinding binding;

    public CaListFragment() {

    }

    public CaListFragment(String header) {
        headerText = header;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context18 = context;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = ElementOptionsListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        this.context18 = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.resources = this.context18.getResources();
        binding.layout.setHasFixedSize(true);
        binding.layout.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!AppUtils.isNullOrEmpty(headerText))
            binding.content.setText(headerText);
        loadCaList();
        binding.numberText.setOnRefreshListener(() -> loadCaList());
        // Built over the caList instance, which every load reuses. Responses append
        // into caList and then notify this adapter.
        caAdapter = new CaBlogAdapter(context18, caList, getActivity());
        caAdapter.listener = this;
    }

    public void loadCaList() {
        this.context18.getSharedPreferences("login-check", 0).edit();
        // A null active network means no connection: the request is skipped and the no-internet
        // message shows in imageView instead.
        if (Boolean.valueOf(((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null)) {
            // Loading state: the spinner turns on, the please-wait text shows, and the list and
            // imageView stay hidden until the callback picks an outcome.
            binding.numberText.setRefreshing(true);
            binding.textMaths.setText((CharSequence)this.resources.getString(R.string.please_wait_));
            binding.layout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            binding.textMaths.setVisibility(View.VISIBLE);
            // Each load that reaches the network starts from an emptied list.
            this.caList.clear();
            ApiClient.getInstance(getContext()).getApi().getCaList("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onFailure(final Call<CaResponse> call, final Throwable t) {
                    binding.numberText.setRefreshing(false);
                    binding.textMaths.setText((CharSequence)CaListFragment.this.resources.getString(R.string.server_not_responding));
                    binding.textMaths.setVisibility(View.VISIBLE);
                    binding.imageView.setVisibility(View.GONE);
                    binding.layout.setVisibility(View.GONE);
                }
                
                @Override
                public void onResponse(final Call<CaResponse> call, final Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        // A non-null but empty data list still takes this branch and shows an
                        // empty list, not the no-data message.
                        if (response.body().getData() != null) {
                            Logger2.log(SharedHelpers.builderOf("Hi : ").append(response.body().getData()).toString());
                            for (final CaModel s : response.body().getData()) {
                                CaListFragment.this.caList.add(s);
                            }
                            // The adapter is attached only on a successful response with data, so
                            // before that the list has none.
                            binding.layout.setAdapter(CaListFragment.this.caAdapter);
                            caAdapter.notifyDataSetChanged();
                            binding.textMaths.setVisibility(View.GONE);
                            binding.imageView.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.textMaths.setText((CharSequence)CaListFragment.this.resources.getString(R.string.no_data_available));
                            binding.textMaths.setVisibility(View.VISIBLE);
                            binding.imageView.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.GONE);
                        }
                    }
                    else if (401 == response.raw().code()) {
                        // Session expired
                        SharedHelpers.showToast(CaListFragment.this.activity, R.string.session_timeout, CaListFragment.this.activity, 0);
                        // A 401 shows the session-timeout toast through the held activity and then
                        // calls showLoading. The status views keep the please-wait state that
                        // loadCaList set.
                        showLoading();
                    }
                    else {
                        // Any other unsuccessful code, for example 500, gets the no-response text.
                        binding.textMaths.setText((CharSequence)CaListFragment.this.resources.getString(R.string.no_response_from_server));
                        binding.textMaths.setVisibility(View.VISIBLE);
                        binding.imageView.setVisibility(View.GONE);
                        binding.layout.setVisibility(View.GONE);
                    }
                    // Every onResponse branch ends here, so the spinner stops for success, 401 and
                    // other errors alike.
                    binding.numberText.setRefreshing(false);
                }
            });
        }
        else {
            // Without a network the status moves from textMaths to imageView, which carries the
            // no-internet text.
            binding.numberText.setRefreshing(false);
            binding.imageView.setText((CharSequence)this.resources.getString(R.string.no_internet_));
            binding.textMaths.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.layout.setVisibility(View.GONE);
        }
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.CustomDoubtExpandedFragment;
import app.util2.AppUtils;

/**
 * The comments of a doubt, opened from the doubts list: CustomDoubtExpandedFragment, with the doubt
 * the list stored as JSON under "DOUBT" as its "doubt" argument.
 */
public class DoubtCommentActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = new Bundle();
        arguments.putSerializable("doubt", new Gson().fromJson(AppUtils.getPrefs(this).getString("DOUBT", null), DoubtListDataModel.class));
        FragmentHost.host(this, new CustomDoubtExpandedFragment(), arguments);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.CurrentAffairsFragment;
import com.tornevo.core.model.PopUpModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Current affairs, opened from the home tiles: the current affairs tabs (CurrentAffairsFragment),
 * whose quiz tab opens a quiz in this screen's container, cf_fragment_container.
 */
public class CurrentAffairsActivity extends CheckoutActivity {
    /** The pop-ups PopUpFetchCallback got last, and their fields by the running pop-up number. */
    public List<PopUpModel> popUpList;
    public Map<Integer, String> popUpTitles = new HashMap<>();
    public Map<Integer, String> popUpImages = new HashMap<>();
    public Map<Integer, String> popUpTypes = new HashMap<>();
    public Map<Integer, String> popUpUrls = new HashMap<>();
    public Map<Integer, String> popUpItemIds = new HashMap<>();
    public int popUpCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new CurrentAffairsFragment(getIntent().getStringExtra("title")), null, R.id.cf_fragment_container);
    }

    /** The session is no longer valid: the user is signed out, as for any 401 answer. */
    public void handleUnauthorized() {
        showLoading();
    }
}

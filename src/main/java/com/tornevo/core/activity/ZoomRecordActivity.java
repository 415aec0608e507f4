package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AudioViewModel;

import java.util.List;

import app.adapter.ZoomRecordAdapter;
import app.callback2.ZoomRecordView;
import app.listeners.CheckoutActivity;

/**
 * Recorded Zoom classes (extra "title"), opened from the home tiles: the list of recordings
 * (ZoomRecordAdapter); a row opens its Zoom link.
 */
public class ZoomRecordActivity extends CheckoutActivity implements ZoomRecordView {
    public RecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new RecyclerView(this);
        listView.setId(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(listView);
        ScreenSetup.setTitleFromExtra(this, "title");
        new ViewModelProvider(this).get(AudioViewModel.class).fetchZoomRecords(this);
    }

    @Override
    public void showZoomRecords(List<ZoomRecordModel> data) {
        listView.setAdapter(new ZoomRecordAdapter(this, data));
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.viewmodel.AudioViewModel;
import com.tornevo.core.utils.ScreenSetup;

import app.adapter.AudioAdapter;
import app.callback2.AudioView;
import app.listeners.CheckoutActivity;

import java.util.ArrayList;
import java.util.List;

import com.acharya.classes.R;

/**
 * Audio classes screen. It asks the audio view model for the list and shows it (AudioAdapter); a pull to
 * refresh (ActivityCallbacks kind 1) asks again through the same listener.
 */
public class AudioActivity extends CheckoutActivity implements AudioView {
    public AudioViewModel audioViewModel;
    public AudioView audioListener;
    public RecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new RecyclerView(this);
        listView.setId(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(listView);
        ScreenSetup.setTitleFromExtra(this, "title");
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        audioListener = this;
        audioViewModel.fetchAudioList(audioListener);
    }

    @Override
    public void showRecord(AllRecordModel record) {
        if (record.getTitle() != null) {
            setTitle(record.getTitle());
        }
        // StreamingActivity plays the selected record's current link: here the audio's download link.
        record.setCurrentUrl(record.getDownloadLink());
        audioViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void showAudios(List<AudioModel> audios) {
        listView.setAdapter(new AudioAdapter(this, audios == null ? new ArrayList<>() : audios));
    }
}

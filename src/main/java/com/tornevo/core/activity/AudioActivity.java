package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.viewmodel.AudioViewModel;
import com.tornevo.core.utils.ScreenSetup;

import app.callback2.AudioView;
import app.listeners.CheckoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio classes screen. It asks the audio view model for the list and shows the titles; a pull to
 * refresh (ActivityCallbacks kind 1) asks again through the same listener.
 */
public class AudioActivity extends CheckoutActivity implements AudioView {
    public AudioViewModel audioViewModel;
    public AudioView audioListener;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        ScreenSetup.setTitleFromExtra(this, "title");
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        audioListener = this;
        audioViewModel.fetchAudioList(audioListener);
    }

    @Override
    public void showRecord(AllRecordModel record) {
        if (record != null && record.getTitle() != null) {
            setTitle(record.getTitle());
        }
    }

    @Override
    public void showAudios(List<AudioModel> audios) {
        List<String> titles = new ArrayList<>();
        if (audios != null) {
            for (AudioModel audio : audios) {
                titles.add(audio.getTitle());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}

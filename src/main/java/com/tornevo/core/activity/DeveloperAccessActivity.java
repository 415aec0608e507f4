package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.adapter.DeveloperOptionAdapter;
import app.listeners.CheckoutActivity;

/**
 * Developer access, opened from the profile menu once the developer PIN has turned screenshots on:
 * the app's stored switches and counters ("login-check" preferences), each with its value (a
 * switch as 1 or 0), in name order.
 */
public class DeveloperAccessActivity extends CheckoutActivity {
    public RecyclerView optionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> labels = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        for (Map.Entry<String, ?> entry : new TreeMap<>(preferences.getAll()).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                labels.add(entry.getKey());
                values.add((Boolean) value ? 1 : 0);
            } else if (value instanceof Integer) {
                labels.add(entry.getKey());
                values.add((Integer) value);
            }
        }
        optionList = new RecyclerView(this);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(new DeveloperOptionAdapter(values, labels));
        setContentView(optionList);
    }
}

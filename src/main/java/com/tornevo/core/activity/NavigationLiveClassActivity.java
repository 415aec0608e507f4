package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.acharya.classes.R;

import app.binding.NavigationLiveClassBinding;
import app.listeners.CheckoutActivity;
import app.ui.NavigationLiveFragment;

/**
 * Featured live classes (extra "title" on its toolbar), opened from the home tiles; shows
 * NavigationLiveFragment in its fragment container.
 */
public class NavigationLiveClassActivity extends CheckoutActivity {
    public NavigationLiveClassBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NavigationLiveClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((Toolbar) binding.toolbarBinding.toolbar).setTitle(getIntent().getStringExtra("title"));
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            NavigationLiveFragment fragment = new NavigationLiveFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        }
    }
}

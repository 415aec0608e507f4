package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;

import app.util2.AppUtils;

/**
 * The app tutorial (the help form's tutorial button, the drawer's App Tutorial row): the tutorial
 * video in YoutubePlayerActivity's player, the link ("url", as there) of the App Tutorial row in
 * the drawer rows that the app settings stored ("NAV_DRAWER_ITEMS").
 */
public class AppTutorialActivity extends YoutubePlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NavDrawerModel[] rows = new Gson().fromJson(AppUtils.getPrefs(this).getString("NAV_DRAWER_ITEMS", null), NavDrawerModel[].class);
        for (NavDrawerModel row : rows != null ? rows : new NavDrawerModel[0]) {
            if (NavDrawerType.APP_TUTORIAL.getType().equals(row.getType())) {
                getIntent().putExtra("url", row.getUrl());
            }
        }
        super.onCreate(savedInstanceState);
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer with the home layout: the tiles configuration (data), the
 * navigation drawer items and the bottom navigation items.
 */
public class TilesResponse {

    @SerializedName("data")
    private TilesModel data;

    @SerializedName("nav_drawer")
    private List<NavDrawerModel> navDrawer;

    @SerializedName("bottom_nav")
    private List<BottomNavModel> bottomNav;

    public TilesModel getData() {
        return data;
    }

    public List<NavDrawerModel> getNavDrawer() {
        return navDrawer;
    }

    public List<BottomNavModel> getBottomNav() {
        return bottomNav;
    }
}

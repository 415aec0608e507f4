package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the home screen tiles configuration: whether tiles are shown (1), the tiles, the
 * grid span and the theme.
 */
public class TilesModel {

    @SerializedName("is_active")
    private int isActive;

    @SerializedName("tiles")
    private List<Tile> tiles;

    @SerializedName("tile_span")
    private String tileSpan;

    @SerializedName("theme")
    private String theme;

    public int isActive() {
        return isActive;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }
}

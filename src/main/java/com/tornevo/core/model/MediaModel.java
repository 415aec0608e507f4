package com.tornevo.core.model;

/** A picked file: its display name and size in bytes. */
public class MediaModel {
    private final String name;
    private final int size;

    public MediaModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }
}

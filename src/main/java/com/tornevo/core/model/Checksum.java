package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a payment checksum answer.
 */
public class Checksum {

    @SerializedName("checksum_hash")
    private String checksumHash;

    public String getChecksumHash() {
        return checksumHash;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one concept (sub-topic) of the recorded free classes: id, name and logo.
 */
public class AllConceptModel {

    @SerializedName("concept_logo")
    private String concept_logo;

    @SerializedName("concept_name")
    private String concept_name;

    @SerializedName("conceptid")
    private String conceptid;

    public String getConcept_logo() {
        return concept_logo;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConceptid() {
        return conceptid;
    }
}

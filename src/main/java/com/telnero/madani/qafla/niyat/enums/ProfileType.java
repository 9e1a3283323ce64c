package com.telnero.madani.qafla.niyat.enums;

/**
 * How the profile screen is opened; the value is passed as its "type" extra.
 */
public enum ProfileType {
    EDIT("edit");

    private final String value;

    ProfileType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package com.telnero.madani.qafla.niyat.enums;

/**
 * Whose intention it is: the user's own, another's, or another's Friday intention. The value is
 * what is stored as intention_role and sent as intentionRole.
 */
public enum UserType {
    SELF("self"),
    OTHER("other"),
    OTHERJUMMA("otherjumma");

    private final String value;

    UserType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package com.tornevo.core.model;

/**
 * The kinds of social or contact link the server sends; getType() is the type string that a
 * SocialLinksModel carries, the same upper-case names as SocialTypes.
 */
public enum SocialLinksType {
    FACEBOOK("FACEBOOK"),
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    WHATSAPP("WHATSAPP"),
    TELEGRAM("TELEGRAM");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Ten constants, kept by @Keep so shrinking leaves their names intact.
 */
package com.tornevo.core.model;

import androidx.annotation.Keep;

@Keep
public enum SocialTypes {
    FACEBOOK,
    YOUTUBE ,
    INSTAGRAM,
    TELEGRAM,
    TWITTER,
    PHONE,
    EMAIL,
    WHATSAPP,
    WEB ,
    LINKEDIN;
}

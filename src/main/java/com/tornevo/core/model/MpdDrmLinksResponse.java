package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/get_mpd_drm_links (ApiService.getMpdDrmLinks); the app
 * reads no field of it, only whether the call succeeded.
 */
public class MpdDrmLinksResponse {
}

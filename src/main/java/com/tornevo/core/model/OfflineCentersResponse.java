package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/zoomcategory (ApiService.getZoomCategories); the app
 * reads no field of it, only whether the call succeeded.
 */
public class OfflineCentersResponse {
}

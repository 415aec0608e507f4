package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/zoomclasses (ApiService.getZoomClasses); the app reads
 * no field of it, only whether the call succeeded.
 */
public class ZoomResponseModel {
}

package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/current_affairs_byte
 * (ApiService.getCurrentAffairsBytes); the app reads no field of it, only whether the call
 * succeeded.
 */
public class CurrentAffairBytesResponseModel {
}

package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/getallproductbycatandsubcat
 * (ApiService.getAllProductsByCatSubcat); the app reads no field of it, only whether the call
 * succeeded.
 */
public class NewBookResponseModel {
}

package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/getallproductsubcatbycat
 * (ApiService.getProductSubCategories); the app reads no field of it, only whether the call
 * succeeded.
 */
public class SubCategoryResponseModel {
}

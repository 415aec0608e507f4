package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/blogsv2 (ApiService.getBlogs); the app reads no field
 * of it, only whether the call succeeded.
 */
public class NewBlogsResponseModel {
}

package com.tornevo.core.model;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests stores: plain RequestOptions copied into this type.
 */
public final class GlideOptions extends RequestOptions {
}

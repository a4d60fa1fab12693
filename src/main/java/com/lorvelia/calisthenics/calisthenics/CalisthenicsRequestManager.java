/*
 * Narrows a Glide RequestManager so that the builders it hands out are TranscodingRequestBuilders
 * and the options it stores are GlideRequestOptions. Glide's base load, asDrawable and asBitmap
 * methods build through as(Class), which is overridden here, so the downcasts in those overrides
 * depend on that routing.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A class for managing and starting requests for Glide images.
 */
public class CalisthenicsRequestManager extends RequestManager {

    public CalisthenicsRequestManager(
            Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public CalisthenicsRequestManager applyDefaultRequestOptions(RequestOptions options) {
        // Returning this rather than super's result keeps chained calls typed as this subclass.
        super.applyDefaultRequestOptions(options);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<Drawable> load(Uri uri) {
        // The cast succeeds only when super returns a CalisthenicsRequestBuilder. as(Class) below
        // is the override that creates them.
        return (TranscodingRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public <ResourceType> TranscodingRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Each call makes a new builder bound to this manager, so requests started from it follow
        // this manager's lifecycle.
        return new TranscodingRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public TranscodingRequestBuilder<Drawable> load(Object model) {
        return (TranscodingRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public TranscodingRequestBuilder<Drawable> load(String string) {
        return (TranscodingRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public TranscodingRequestBuilder<Bitmap> asBitmap() {
        return (TranscodingRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * Wraps options that are not already of the app's own options type before applying them.
     */
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options already of the GlideRequestOptions type pass through unchanged; any other
        // options are merged into a fresh GlideRequestOptions by apply.
        super.setRequestOptions(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().apply(options) : options);
    }

    @Override
    public TranscodingRequestBuilder<Drawable> asDrawable() {
        return (TranscodingRequestBuilder<Drawable>) super.asDrawable();
    }
}

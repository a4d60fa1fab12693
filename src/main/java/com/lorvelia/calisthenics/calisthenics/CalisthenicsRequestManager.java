package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A class for managing and starting requests for Glide images.
 */
public class CalisthenicsRequestManager extends f.b.a.l {

    /**
     * Passes every argument straight to the superclass and adds no state of its own.
     */
    public CalisthenicsRequestManager(
            f.b.a.e_2 glide, f.b.a.q.h_2 lifecycle, f.b.a.q.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public CalisthenicsRequestManager a(f.b.a.t.e_2 options) {
        // Returns this typed as the subclass, so chained calls keep the app's request manager
        // type.
        super.a(options);
        return this;
    }

    @Override
    public CalisthenicsRequestBuilder<Drawable> a(Uri uri) {
        // The cast succeeds only when super returns a CalisthenicsRequestBuilder. a(Class) below
        // is the override that creates them.
        return (CalisthenicsRequestBuilder<Drawable>) super.a(uri);
    }

    @Override
    public <ResourceType> CalisthenicsRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // Builds the subclass directly instead of calling super, so every builder this manager
        // creates is a CalisthenicsRequestBuilder.
        return new CalisthenicsRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public CalisthenicsRequestBuilder<Drawable> a(Object model) {
        return (CalisthenicsRequestBuilder<Drawable>) super.a(model);
    }

    @Override
    public CalisthenicsRequestBuilder<Drawable> a(String string) {
        return (CalisthenicsRequestBuilder<Drawable>) super.a(string);
    }

    @Override
    public CalisthenicsRequestBuilder<Bitmap> b() {
        return (CalisthenicsRequestBuilder<Bitmap>) super.b();
    }

    /**
     * Wraps options that are not already of the app's own options type before applying them.
     */
    @Override
    protected void b(f.b.a.t.e_2 options) {
        // Options already of the app's type pass through unchanged, so they are never wrapped
        // twice. A null argument fails the instanceof test and goes to the wrapping branch.
        super.b(!(options instanceof CalisthenicsRequestOptions) ? new CalisthenicsRequestOptions().a(options) : options);
    }

    @Override
    public CalisthenicsRequestBuilder<Drawable> c() {
        return (CalisthenicsRequestBuilder<Drawable>) super.c();
    }
}

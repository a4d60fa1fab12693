/*
 * Subclasses Glide's RequestOptions and overrides a set of its chaining setters so that each
 * returns GlideRequestOptions rather than the parent type. Each override calls the parent method
 * and casts the result, except lock, which returns this directly, so a chain such as
 * placeholder(...).override(...) keeps the subclass type. The class and every method are final, so
 * no further subclass can change this behavior.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public final GlideRequestOptions lock() {
        // The parent's return value is ignored; the locked object is this one, so returning this
        // gives the same instance with the subclass type and no cast.
        super.lock();
        return this;
    }

    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    /**
     * Like every cast below, this relies on the parent handing back an object of this runtime
     * class; a copy made by clone keeps that class.
     */
    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions sizeMultiplier(float value) {
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public final GlideRequestOptions placeholder(int value) {
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    public final GlideRequestOptions override(int first, int second) {
        // The parameter names are just first and second; the two ints are passed on to the parent
        // in the same order.
        return (GlideRequestOptions) super.override(first, second);
    }

    @Override
    public final GlideRequestOptions priority(Priority value) {
        return (GlideRequestOptions) super.priority(value);
    }

    @Override
    public final GlideRequestOptions signature(Key value) {
        return (GlideRequestOptions) super.signature(value);
    }

    @Override
    public final <T> GlideRequestOptions set(Option<T> option, T value) {
        // T ties the value's type to the option's, so a mismatched pair fails to compile instead
        // of failing at the cast.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap> value) {
        return (GlideRequestOptions) super.transform(value);
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (GlideRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy value) {
        return (GlideRequestOptions) super.downsample(value);
    }

    @Override
    public final GlideRequestOptions apply(BaseRequestOptions<?> other) {
        // Copies the settings of another options object onto this one; the argument may be any
        // BaseRequestOptions and not only this subclass.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public final GlideRequestOptions decode(Class<?> type) {
        return (GlideRequestOptions) super.decode(type);
    }

    @Override
    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public final GlideRequestOptions clone() {
        // The override is public and final and narrows the return type, so callers get a
        // GlideRequestOptions copy without casting it themselves.
        return (GlideRequestOptions) super.clone();
    }
}

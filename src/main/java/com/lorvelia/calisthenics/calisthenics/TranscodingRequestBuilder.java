/*
 * Subclasses Glide's RequestBuilder to narrow return types. Each override calls the parent method
 * and returns this, typed as TranscodingRequestBuilder, so chained calls keep the subclass type.
 * clone casts the parent's copy back to this type. The constructor is package-private, so only
 * code in this package can create instances.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;

public class TranscodingRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {
    TranscodingRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> load(Uri url) {
        super.load(url);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType> thumbnailRequest) {
        super.thumbnail(thumbnailRequest);
        return this;
    }

    // Sets the signature on this builder's options (since Glide 4.9 the builder holds them itself).
    @Override
    public TranscodingRequestBuilder<TranscodeType> signature(
            Key requestOptions) {
        super.signature(requestOptions);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> apply(
            BaseRequestOptions<?> transitionOptions) {
        super.apply(transitionOptions);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> clone() {
        // The unchecked cast works because a clone made through Object.clone keeps the runtime
        // class of this builder.
        return (TranscodingRequestBuilder<TranscodeType>) super.clone();
    }
}

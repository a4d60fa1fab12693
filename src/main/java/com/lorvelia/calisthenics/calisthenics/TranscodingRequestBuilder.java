package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.net.Uri;

/**
 * Each override calls the parent method and then returns this, so chained calls keep the
 * TranscodingRequestBuilder type instead of falling back to the parent type.
 */
public class TranscodingRequestBuilder<TranscodeType> extends f.b.a.k<TranscodeType>
        implements Cloneable {
    TranscodingRequestBuilder(
            f.b.a.e_2 glide,
            f.b.a.l requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> a(Uri url) {
        super.a(url);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> a(
            f.b.a.k<TranscodeType> thumbnailRequest) {
        super.a(thumbnailRequest);
        return this;
    }

    // Merges the given options into this builder's options, wrapping them in AppRequestOptions first if needed.
    public TranscodingRequestBuilder<TranscodeType> applyRequestOptions(
            f.b.a.p.h_2 requestOptions) {
        // If a() is not an AppRequestOptions, the current options in g are first copied into a new
        // AppRequestOptions and then merged with requestOptions. The result replaces g.
        g =
                (a() instanceof AppRequestOptions
                        ? (AppRequestOptions) a()
                        : new AppRequestOptions().a(g))
                        .a(requestOptions);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> a(
            f.b.a.t.e_2 transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public TranscodingRequestBuilder<TranscodeType> clone() {
        // The cast assumes super.clone() returns an object of this runtime class.
        return (TranscodingRequestBuilder<TranscodeType>) super.clone();
    }
}

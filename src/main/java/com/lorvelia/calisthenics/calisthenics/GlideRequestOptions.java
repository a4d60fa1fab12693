package com.lorvelia.calisthenics.calisthenics;

import android.graphics.Bitmap;

/**
 * Every override only delegates to the parent and narrows the return type, so chained option calls
 * keep this class. The casts assume the parent returns this instance or another instance of this
 * class.
 */
public final class GlideRequestOptions extends f.b.a.t.e_2 implements Cloneable {
    /**
     * Unlike the other overrides, this one ignores the parent's return value and always returns
     * this instance.
     */
    @Override
    public final GlideRequestOptions K() {
        super.K();
        return this;
    }

    @Override
    public final GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    public final GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public final GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }

    @Override
    public final GlideRequestOptions a(float value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(int value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(int first, int second) {
        return (GlideRequestOptions) super.a(first, second);
    }

    @Override
    public final GlideRequestOptions a(f.b.a.i_2 value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(f.b.a.p.h_2 value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final <T> GlideRequestOptions a(f.b.a.p.i_2<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public final GlideRequestOptions a(f.b.a.p.m<Bitmap> value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(f.b.a.p.o.i_2 value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(f.b.a.p.q.c.j_2 value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(f.b.a.t.e_2 other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public final GlideRequestOptions a(Class<?> type) {
        return (GlideRequestOptions) super.a(type);
    }

    @Override
    public final GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    @Override
    public final GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    /**
     * Returns this type so that a copy can continue chaining without a cast at the call site.
     */
    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }
}

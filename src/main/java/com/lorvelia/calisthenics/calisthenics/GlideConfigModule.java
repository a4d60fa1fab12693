package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;

import java.io.InputStream;

public class GlideConfigModule extends f.b.a.r.a {

    @Override
    public void a(Context context, f.b.a.e_2 glide, f.b.a.j_2 registry) {
        // This is the only registry entry, keyed by the f.e.e.o.k and InputStream classes.
        registry.a(f.e.e.o.k.class, InputStream.class, new f.c.a.b.a.a.a_2());
    }

}

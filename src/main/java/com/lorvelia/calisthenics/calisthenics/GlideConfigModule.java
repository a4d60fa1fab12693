package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

public class GlideConfigModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // This is the only registry entry, keyed by the StorageReference and InputStream classes.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }

}

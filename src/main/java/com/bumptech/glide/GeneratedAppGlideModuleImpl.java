package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.lorvelia.calisthenics.calisthenics.CalisthenicsRequestManager;
import com.lorvelia.calisthenics.calisthenics.GlideConfigModule;

import java.util.Collections;
import java.util.Set;

/**
 * Registers GlideConfigModule as the app's Glide module, as Glide's annotation processor would for
 * an app module: Glide looks this class up by name, takes the module's components (the storage
 * loader) and builds every request manager as a CalisthenicsRequestManager, the type ServiceLocator
 * hands out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final GlideConfigModule appGlideModule = new GlideConfigModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new CalisthenicsRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}

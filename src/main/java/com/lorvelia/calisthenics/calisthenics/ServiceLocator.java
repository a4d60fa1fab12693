/*
 * Static helpers that return Glide's shared instance and a context's request manager, cast to
 * CalisthenicsRequestManager.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;

public final class ServiceLocator {

    public static com.bumptech.glide.Glide resolveService(Context context){
        return com.bumptech.glide.Glide.get(context);
    }

    public static CalisthenicsRequestManager resolveAppService(Context context){
        return (CalisthenicsRequestManager) com.bumptech.glide.Glide.with(context);
    }

}

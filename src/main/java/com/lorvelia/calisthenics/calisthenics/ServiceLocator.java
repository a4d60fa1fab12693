package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;

public final class ServiceLocator {

    public static f.b.a.e_2 resolveService(Context context){
        return f.b.a.e_2.b(context);
    }

    public static CalisthenicsRequestManager resolveAppService(Context context){
        // The cast throws ClassCastException if the object returned is not a
        // CalisthenicsRequestManager.
        return (CalisthenicsRequestManager) f.b.a.e_2.e(context);
    }

}

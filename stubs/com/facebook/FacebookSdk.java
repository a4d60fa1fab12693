// Stand-in for the Facebook SDK's FacebookSdk (facebook-core; the SDK needs Facebook's servers):
// a plain stand-in, initialising only notes the application.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}

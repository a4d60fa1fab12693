// Stand-in for the Facebook SDK's AppEventsLogger (facebook-core): a plain stand-in, no app event
// is sent anywhere.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}

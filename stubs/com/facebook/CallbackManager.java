// Stand-in for the Facebook SDK's CallbackManager (facebook-core; the SDK needs Facebook's
// servers): the stand-in's login answers at once, so no activity result is waited for.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}

package store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the app store's purchase screen: it takes no payment, so it answers at once that
 * the user cancelled and the item stays unpaid.
 */
public class PlayStorePurchaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(PlayStore.RESPONSE_CODE, PlayStore.RESULT_USER_CANCELED));
        finish();
    }
}

package store;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the app store's in-app billing service (Google Play), which nothing here serves.
 * It keeps the purchases it has recorded for this app in its own preferences file and answers
 * unpaid: nothing is owned until a test's own call to recordPurchase records a purchase. Its
 * purchase screen, PlayStorePurchaseActivity, takes no payment.
 */
public final class PlayStore {

    /** Result extras of the purchase screen. */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String EXTRA_SKU = "SKU";

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;

    private PlayStore() {
    }

    /** The store's purchase screen for sku, to be started for a result. */
    public static Intent getBuyIntent(Context context, String sku) {
        return new Intent(context, PlayStorePurchaseActivity.class).putExtra(EXTRA_SKU, sku);
    }

    /** The purchase data (JSON) of every item this app owns. */
    public static List<String> getPurchases(Context context) {
        List<String> purchases = new ArrayList<>();
        for (Object data : records(context).getAll().values()) {
            purchases.add((String) data);
        }
        return purchases;
    }

    /** Whether purchaseData is the purchase of sku that this store recorded. */
    public static boolean isRecorded(Context context, String sku, String purchaseData) {
        return purchaseData.equals(records(context).getString(sku, null));
    }

    /**
     * For tests only: records a purchase of sku as the store would after payment, and returns the
     * result data its purchase screen hands back.
     */
    public static Intent recordPurchase(Context context, String sku) {
        String data;
        try {
            data = new JSONObject().put("productId", sku).put("packageName", context.getPackageName())
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseTime", System.currentTimeMillis()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        records(context).edit().putString(sku, data).commit();
        return new Intent().putExtra(RESPONSE_CODE, RESULT_OK).putExtra(PURCHASE_DATA, data);
    }

    private static SharedPreferences records(Context context) {
        return context.getApplicationContext().getSharedPreferences("play_store_stand_in", Context.MODE_PRIVATE);
    }
}

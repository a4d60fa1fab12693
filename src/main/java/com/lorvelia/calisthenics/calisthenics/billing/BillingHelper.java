package com.lorvelia.calisthenics.calisthenics.billing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;

import store.PlayStore;

/**
 * In-app billing against the store: setup, the query of owned items, and the purchase flow, whose
 * result comes back through the activity's onActivityResult to handleActivityResult. Setup and
 * queries answer on the main thread, after the call returns. After dispose nothing more is
 * reported.
 */
public class BillingHelper {

    public interface SetupFinishedListener {
        void onSetupFinished(BillingResult result);
    }

    public interface InventoryListener {
        void onQueryInventoryFinished(BillingResult result, Inventory inventory);
    }

    public interface PurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    private static final String TAG = "BillingHelper";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debugLogging;
    private boolean setupDone;
    private boolean disposed;

    private int purchaseRequestCode;
    private PurchaseFinishedListener purchaseListener;

    /**
     * The key verifies signed purchase data; the store here signs none, so every purchase is
     * checked against the store's own record instead, and the key is not used.
     */
    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    /** Checks that the store is there to take purchases. */
    public void startSetup(final SetupFinishedListener listener) {
        if (disposed || setupDone) {
            throw new IllegalStateException("BillingHelper is disposed or already set up.");
        }
        logDebug("Starting setup.");
        handler.post(() -> {
            setupDone = context.getPackageManager().resolveActivity(PlayStore.getBuyIntent(context, null), 0) != null;
            listener.onSetupFinished(setupDone ? new BillingResult(BillingResult.OK, "Setup successful.")
                    : new BillingResult(BillingResult.BILLING_UNAVAILABLE, "Billing is unavailable on this device."));
        });
    }

    /** Asks the store which items this app owns. */
    public void queryInventoryAsync(final InventoryListener listener) {
        final BillingResult notReady = notReady();
        logDebug("Querying owned items.");
        handler.post(() -> {
            Inventory inventory = new Inventory();
            BillingResult result = notReady;
            if (result == null) {
                result = new BillingResult(BillingResult.OK, "Inventory refresh successful.");
                try {
                    for (String data : PlayStore.getPurchases(context)) {
                        inventory.addPurchase(new Purchase(data));
                    }
                } catch (JSONException e) {
                    result = new BillingResult(BillingResult.BAD_RESPONSE, "Error parsing purchase data.");
                }
            }
            listener.onQueryInventoryFinished(result, inventory);
        });
    }

    /**
     * Starts the store's purchase screen for sku from activity; its result must be handed to
     * handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener) {
        BillingResult notReady = notReady();
        if (notReady == null && purchaseListener != null) {
            notReady = new BillingResult(BillingResult.NOT_READY, "Another purchase is in progress.");
        }
        if (notReady != null) {
            listener.onPurchaseFinished(notReady, null);
            return;
        }
        logDebug("Launching purchase flow for " + sku);
        purchaseRequestCode = requestCode;
        purchaseListener = listener;
        try {
            activity.startActivityForResult(PlayStore.getBuyIntent(context, sku), requestCode);
        } catch (ActivityNotFoundException e) {
            purchaseListener = null;
            listener.onPurchaseFinished(new BillingResult(BillingResult.SEND_INTENT_FAILED, "Failed to open the store."), null);
        }
    }

    /**
     * Finishes a purchase flow this helper started. Returns false for results that are not its
     * own.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        PurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        logDebug("Purchase result " + resultCode);
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onPurchaseFinished(new BillingResult(BillingResult.USER_CANCELLED, "User cancelled."), null);
        } else if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onPurchaseFinished(new BillingResult(BillingResult.UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        } else if (data.getIntExtra(PlayStore.RESPONSE_CODE, PlayStore.RESULT_OK) != PlayStore.RESULT_OK) {
            listener.onPurchaseFinished(new BillingResult(data.getIntExtra(PlayStore.RESPONSE_CODE, 0), "Problem purchasing item."), null);
        } else {
            Purchase purchase;
            try {
                purchase = new Purchase(data.getStringExtra(PlayStore.PURCHASE_DATA));
            } catch (JSONException e) {
                listener.onPurchaseFinished(new BillingResult(BillingResult.BAD_RESPONSE, "Error parsing purchase data."), null);
                return true;
            }
            if (!PlayStore.isRecorded(context, purchase.getSku(), purchase.getOriginalJson())) {
                listener.onPurchaseFinished(new BillingResult(BillingResult.VERIFICATION_FAILED, "The store has no record of this purchase."), purchase);
            } else {
                listener.onPurchaseFinished(new BillingResult(BillingResult.OK, "Success."), purchase);
            }
        }
        return true;
    }

    /** Drops pending answers and the purchase in progress; the helper cannot be used again. */
    public void dispose() {
        logDebug("Disposing.");
        disposed = true;
        setupDone = false;
        purchaseListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private BillingResult notReady() {
        if (disposed || !setupDone) {
            return new BillingResult(BillingResult.NOT_READY, "Billing is not set up.");
        }
        return null;
    }

    private void logDebug(String message) {
        if (debugLogging) {
            Log.d(TAG, message);
        }
    }
}

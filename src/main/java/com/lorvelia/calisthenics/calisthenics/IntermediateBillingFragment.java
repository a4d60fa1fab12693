/*
 * Puts the intermediate program behind a one-time in-app purchase. onCreateView builds a
 * BillingHelper, and once setup succeeds it queries owned items. If the intermediate.7 SKU is
 * owned, it swaps this page for IntermediateProgramsFragment in the intermediate_root_fragment
 * container. Tapping the program layout starts the purchase flow, and the result comes back
 * through onActivityResult to the helper; purchaseListener then makes the same swap and shows a
 * toast. The helper lives from onCreateView until onDestroy disposes of it.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorvelia.calisthenics.calisthenics.billing.BillingHelper;
import com.lorvelia.calisthenics.calisthenics.billing.BillingResult;
import com.lorvelia.calisthenics.calisthenics.billing.Inventory;
import com.lorvelia.calisthenics.calisthenics.billing.Purchase;

public class IntermediateBillingFragment extends Fragment {
    private static final String IAB_TAG = "IntermediateBilling";
    private static final String SKU_INTERMEDIATE_7 = "intermediate.7";
    private static final int RC_REQUEST = 10001;

    /**
     * Null before onCreateView and after onDestroy; a new helper is built each time the view is
     * created.
     */
    private BillingHelper billingHelper;

    // Listener that's called when we finish querying the items and subscriptions we
    // own
    private final BillingHelper.InventoryListener queryInventoryListener = new BillingHelper.InventoryListener() {
        @Override
        public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
            Log.d(IAB_TAG, "Query inventory finished.");

            // When the query fails, nothing changes and the purchase page stays on screen.
            if (result.isFailure()) {
                Log.d(IAB_TAG, "Failed to query inventory: " + result);
                return;
            }

            // we own the intermediate 7 day program, show the page
            if (inventory.hasPurchase(SKU_INTERMEDIATE_7)) {
                // commitAllowingStateLoss lets the swap go through even if this callback arrives
                // after the fragment's state was saved, where commit would throw an
                // IllegalStateException.
                androidx.fragment.app.FragmentTransaction transaction=getFragmentManager().beginTransaction();
                transaction.replace(R.id.intermediate_root_fragment, new IntermediateProgramsFragment());
                transaction.commitAllowingStateLoss();
            }
        }
    };

    // Callback for when a purchase is finished
    private final BillingHelper.PurchaseFinishedListener purchaseListener = new BillingHelper.PurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(BillingResult result, Purchase purchase) {
            Log.d(IAB_TAG, "Purchase finished: " + result + ", purchase: " + purchase);

            if (result.isFailure()) {
                Log.d(IAB_TAG, "Error purchasing: " + result);
                return;
            }

            Log.d(IAB_TAG, "Purchase successful.");

            // Only the intermediate.7 SKU triggers the swap and the toast; any other successful
            // purchase is only logged.
            if (purchase.getSku().equals(SKU_INTERMEDIATE_7)) {
                androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.intermediate_root_fragment, new IntermediateProgramsFragment());
                transaction.commit();
                Toast.makeText(getContext(), "Purchase successful",Toast.LENGTH_LONG).show();
            }
        }
    };

    private void launchPurchaseFlow() {
        Log.d(IAB_TAG, "Register button clicked; launching purchase flow for upgrade.");

        billingHelper.launchPurchaseFlow(getActivity(), SKU_INTERMEDIATE_7, RC_REQUEST, purchaseListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d(IAB_TAG, "Destroying helper.");
        // The null check covers a destroy where onCreateView never ran; clearing the field
        // afterwards leaves the fragment holding no helper.
        if (billingHelper != null) {
            billingHelper.dispose();
        }
        billingHelper = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_billing_intermediate, container, false);

        LinearLayout intermediateProgram = v.findViewById(R.id.linear_intermediate);

        // Base64-encoded public key used to verify purchases
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        Log.d(IAB_TAG, "Creating IAB helper.");
        billingHelper = new BillingHelper(getContext(), base64EncodedPublicKey);

        // enable debug logging
        billingHelper.enableDebugLogging(true);

        Log.d(IAB_TAG, "Starting setup.");
        // Setup runs asynchronously, and inventory is queried only from its callback, so
        // queryInventoryAsync never runs before setup finishes.
        billingHelper.startSetup(new BillingHelper.SetupFinishedListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                Log.d(IAB_TAG, "Setup finished.");

                if (!result.isSuccess()) {
                    Log.d(IAB_TAG, "Problem setting up in-app billing: " + result);
                }

                // After a failed setup the method returns, so inventory is never queried and the
                // purchase screen stays.
                if (!result.isSuccess()) return;

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                Log.d(IAB_TAG, "Setup successful. Querying inventory.");
                billingHelper.queryInventoryAsync(queryInventoryListener);
            }
        });


        // Each tap on the program layout starts a new purchase flow for the same SKU, with
        // RC_REQUEST as the request code.
        intermediateProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchPurchaseFlow();
            }
        });

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(IAB_TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Every result is passed to the helper whatever its request code; the helper was given
        // RC_REQUEST when the purchase flow started.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("IntermediateBillingFrag", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // Pass on the activity result to the billingHelper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            Log.d(IAB_TAG, "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the superclass setup runs here; the billing work begins in onCreateView.
        super.onCreate(savedInstanceState);
    }
}

/*
 * Shows the screen for the advanced program and swaps in AdvancedProgramsFragment once the product
 * "advanced.7" is owned. onCreateView builds a BillingHelper and starts its setup. If setup
 * succeeds it queries the owned items, and if that product is among them the root container is
 * replaced. Tapping the layout starts the purchase flow for the same product, and a successful
 * purchase does the same replacement and shows a toast. Every callback goes through the single
 * billingHelper field, so they all depend on onCreateView having run first; onDestroy disposes of
 * the helper.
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

public class AdvancedBillingFragment extends Fragment {

    /**
     * Created in onCreateView and cleared in onDestroy; the setup callback, the click handler and
     * onActivityResult all use this one instance.
     */
    private BillingHelper billingHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvancedBilling", "Destroying helper.");
        // The guard lets onDestroy run even if onCreateView never created a helper.
        if (billingHelper != null) {
            billingHelper.dispose();
        }
        // Nulling the field after dispose keeps any later code from reaching a helper that has
        // already been torn down.
        billingHelper = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_advanced_billing, container, false);

        LinearLayout linear_advanced = (LinearLayout) rootView.findViewById(R.id.linear_advanced);


        Log.d("AdvancedBilling", "Creating IAB helper.");

        // A new helper is built each time the view is created, and the string argument goes to the
        // helper as its key.
        billingHelper = new BillingHelper(getContext(),
                "YOUR_BASE64_ENCODED_PUBLIC_KEY");


        billingHelper.enableDebugLogging(true);

        // Start setup; the listener is called once setup completes.
        Log.d("AdvancedBilling", "Starting setup.");
        // Setup is asynchronous, so the inventory query has to be started from inside this
        // callback rather than right after startSetup returns.
        billingHelper.startSetup(new BillingHelper.SetupFinishedListener() {
            public void onSetupFinished(BillingResult result) {
                Log.d("AdvancedBilling", "Setup finished.");

                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.d("AdvancedBilling", "Problem setting up in-app billing: " + result);
                    // On a failed setup no inventory query is made, so the screen stays on the
                    // purchase layout.
                    return;
                }

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                Log.d("AdvancedBilling", "Setup successful. Querying inventory.");
                // The result arrives in inventoryListener, which decides whether the user already
                // owns the program.
                billingHelper.queryInventoryAsync(inventoryListener);
            }
        });


        // The whole LinearLayout acts as the buy button, so a tap anywhere in it starts a
        // purchase.
        linear_advanced.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                launchPurchaseFlow();

            }

        });


        return rootView;
    }


    private void launchPurchaseFlow() {

        Log.d("AdvancedBilling", "Register button clicked; launching purchase flow for upgrade.");

        // The product id must match the one checked in both listeners, or an owned or bought
        // program would never unlock the screen. Request code 10001 tags this flow, and
        // handleActivityResult later receives the same code.
        billingHelper.launchPurchaseFlow(getActivity(), "advanced.7",
                10001, purchaseListener);

    }


    // Listener that's called when we finish querying the items we own
    private final BillingHelper.InventoryListener inventoryListener = new BillingHelper.InventoryListener() {
        // Runs after the asynchronous query, possibly once the fragment is no longer in a resumed
        // state.
        public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
            Log.d("AdvancedBilling", "Query inventory finished.");

            // Is it a failure?
            if (result.isFailure()) {
                Log.d("AdvancedBilling", "Failed to query inventory: " + result);
                return;
            }

            // Do we have the Advanced Program?
            if (inventory.hasPurchase("advanced.7")) {

                androidx.fragment.app.FragmentTransaction ft2 = getFragmentManager().beginTransaction();


                // Replacing the fragment in advanced_root_fragment takes the purchase screen out
                // of view for users who already own the program.
                ft2.replace(R.id.advanced_root_fragment, new AdvancedProgramsFragment());
                // commitAllowingStateLoss lets this callback commit even if the fragment's state
                // has already been saved, at the cost of possibly losing the transaction on
                // restore.
                ft2.commitAllowingStateLoss();

            }
        }
    };


    // Callback for when a purchase is finished
    private final BillingHelper.PurchaseFinishedListener purchaseListener = new BillingHelper.PurchaseFinishedListener() {
        // Called by the helper when the purchase flow started in launchPurchaseFlow ends, whether
        // it succeeded or failed.
        public void onPurchaseFinished(BillingResult result, Purchase purchase) {
            Log.d("AdvancedBilling", "Purchase finished: " + result + ", purchase: " + purchase);

            if (result.isFailure()) {
                Log.d("AdvancedBilling", "Error purchasing: " + result);
                return;
            }

            //If purchase was a success, act accordingly
            Log.d("AdvancedBilling", "Purchase successful.");

            // Only the matching product unlocks the program; a successful purchase of any other
            // product logs success but leaves the screen unchanged.
            if (purchase.getSku().equals("advanced.7")) {

                androidx.fragment.app.FragmentTransaction ft2 = getFragmentManager().beginTransaction();


                ft2.replace(R.id.advanced_root_fragment, new AdvancedProgramsFragment());
                ft2.commit();

                // The toast is shown only after the swap has been queued, so it appears together
                // with the unlocked program.
                Toast.makeText(getContext(), "Purchase successful", Toast.LENGTH_LONG).show();
            }

        }
    };


    /**
     * Results from the purchase screen pass through here so the helper can match them against the
     * request code 10001.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("AdvancedBilling", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        super.onActivityResult(requestCode, resultCode, data);


        Log.d("AdvancedBillingFrag", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // handleActivityResult returns a boolean; when it returns false, only the log line below
        // runs and the result is otherwise left to the superclass call above.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the billing helper
            Log.d("AdvancedBilling", "onActivityResult handled by IABUtil.");


        }
    }


}

/*
 * Holds one store purchase record, built from its JSON text: it keeps the productId as the SKU and
 * keeps the raw text unchanged.
 */
package com.lorvelia.calisthenics.calisthenics.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it, read from its purchase data (JSON).
 */
public class Purchase {

    private final String sku;
    private final String originalJson;

    Purchase(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("No purchase data.");
        }
        // Throws JSONException if the text is not a JSON object or has no productId, so no
        // Purchase exists without a SKU.
        sku = new JSONObject(json).getString("productId");
        originalJson = json;
    }

    public String getSku() {
        return sku;
    }

    String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String toString() {
        return "Purchase(" + originalJson + ")";
    }
}

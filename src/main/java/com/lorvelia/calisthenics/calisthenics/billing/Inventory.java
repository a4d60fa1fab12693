package com.lorvelia.calisthenics.calisthenics.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the store reports as owned, by SKU.
 */
public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }
}

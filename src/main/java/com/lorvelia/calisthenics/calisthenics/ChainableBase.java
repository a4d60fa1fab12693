/*
 * setLabel stores the label in documentId and returns this, cast for chaining.
 */
package com.lorvelia.calisthenics.calisthenics;

public class ChainableBase {
    public String documentId;

    public<T extends ChainableBase> T setLabel(String label) {
        this.documentId = label;
        return (T)this;
    }
}

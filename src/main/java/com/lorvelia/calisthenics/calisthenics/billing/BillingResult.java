package com.lorvelia.calisthenics.calisthenics.billing;

/**
 * Outcome of a billing operation: the store's response code (0 is success) or one of the helper's
 * own negative codes, with a message for the log.
 */
public class BillingResult {

    static final int OK = 0;
    static final int BILLING_UNAVAILABLE = 3;
    static final int NOT_READY = -1001;
    static final int BAD_RESPONSE = -1002;
    static final int VERIFICATION_FAILED = -1003;
    static final int SEND_INTENT_FAILED = -1004;
    static final int USER_CANCELLED = -1005;
    static final int UNKNOWN_PURCHASE_RESPONSE = -1006;

    private final int response;
    private final String message;

    BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return message + " (response " + response + ")";
    }
}

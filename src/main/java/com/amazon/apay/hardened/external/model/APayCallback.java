package com.amazon.apay.hardened.external.model;

import unnamed.APayError;

/**
 * Outcome callback: onSuccess carries no data, so any failure detail arrives only through the
 * APayError.
 */
public interface APayCallback {
    /**
     * Called when the operation completed successfully.
     */
    void onSuccess();

    /**
     * Called when the operation failed.
     */
    void onError(APayError error);
}

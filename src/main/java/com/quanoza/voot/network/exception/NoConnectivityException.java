package com.quanoza.voot.network.exception;

import java.io.IOException;

/**
 * Exception thrown when Network is not available.
 */

public class NoConnectivityException extends IOException {

    /**
     * Always returns this fixed text.
     */
    @Override
    public String getMessage() {
        return "No internet connection";
    }

}

// Stand-in for Kaltura PlayKit (not served by any registry): an error reported through PlayerEvent.Error and AdEvent.Error.
package com.kaltura.playkit;

public class PKError {
    public final Enum errorType;
    public final String message;
    public final Throwable exception;

    public PKError(Enum errorType, String message, Throwable exception) {
        this.errorType = errorType;
        this.message = message;
        this.exception = exception;
    }

    @Override
    public String toString() {
        return errorType + " - " + message;
    }
}

// Bus event written from its callers: API error; Java so Kotlin callers can use both errorMessage and getErrorMessage().
package com.tv.v18.violc.common.rxbus.events;

public class RXApiErrorEvent {
    private final String errorMessage;
    private final int errorCode;

    public RXApiErrorEvent(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() { return errorMessage; }

    public int getErrorCode() { return errorCode; }
}

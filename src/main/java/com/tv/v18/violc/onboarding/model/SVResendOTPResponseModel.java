// Identity-server answer to resendotp.
package com.tv.v18.violc.onboarding.model;

public class SVResendOTPResponseModel {
    private String message;
    /**
     * It is primitive, so it reads false rather than null when never set.
     */
    private boolean otpSent;

    public String getMessage() { return message; }
    public boolean getOtpSent() { return otpSent; }
}

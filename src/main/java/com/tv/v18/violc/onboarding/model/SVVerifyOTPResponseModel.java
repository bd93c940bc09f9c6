// Identity-server answer to verifyOtp.
package com.tv.v18.violc.onboarding.model;

public class SVVerifyOTPResponseModel {
    private boolean isVerified;

    public boolean isVerified() { return isVerified; }
}

// Identity-server answer to verifyOtpForgotPassword: verified flag and the password-reset token.
package com.tv.v18.violc.onboarding.model;

public class SVVerifyOTPForgotPassResModel {
    private boolean isVerified;
    private String token;

    public boolean isVerified() { return isVerified; }
    public String getToken() { return token; }
}

// Identity-server answer to forgot-password / password-change: whether the OTP or change was posted.
package com.tv.v18.violc.onboarding.model;

import com.google.gson.annotations.SerializedName;

public class SVForgotPasswordResponseModel {
    private String message;
    @SerializedName("otpSent")
    private boolean posted;

    public String getMessage() { return message; }
    public boolean isPosted() { return posted; }
}

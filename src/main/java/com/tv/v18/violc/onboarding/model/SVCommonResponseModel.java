// Identity-server answer to login, sign-up and password calls: {data: the signed-in user}.
package com.tv.v18.violc.onboarding.model;

public class SVCommonResponseModel {
    private SVAuthenticateUserModel data;

    public SVAuthenticateUserModel getData() { return data; }
}

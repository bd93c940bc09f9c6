// Identity-server answer to checkUser: whether the email/mobile is registered.
package com.tv.v18.violc.onboarding.model;

public class SVCheckUserModel {
    private Boolean isExist;

    public Boolean getIsExist() { return isExist; }
}

// Identity-server answer to check-email: whether an account has the address.
package com.tv.v18.violc.onboarding.model;

public class SVCheckEmailModel {
    private Boolean isExist;

    public Boolean getIsExist() { return isExist; }
}

// Identity-server answer to update-profile / update-account / auths/tokens: {data: the updated profile, message}.
package com.tv.v18.violc.setting.model;

public class SVUpdateProfileResponseModel {
    private SVGetProfileResponseModel.Data data;
    private String message;

    public SVGetProfileResponseModel.Data getData() { return data; }
    public String getMessage() { return message; }
}

// Answer of the identity service's refresh-access-token call: {accessToken, refreshToken, expiresIn}.
package com.tv.v18.violc.common;

public class SVRefreshTokenResponse {
    private String accessToken;
    private String refreshToken;
    private Long expiresIn;

    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public Long getExpiresIn() { return expiresIn; }
}

package com.quanoza.voot.network;

import com.quanoza.voot.network.model.VCError;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Host-app callbacks the network layer needs. VCNetworkManager.populateRecommendationHook stores
 * one instance, replacing any earlier one.
 */
public interface IRecommendationService {

    /**
     * Called for getting the jio urls.
     *
     * @return JioURls
     */

    List<String> getJioUrl();

    /**
     * @return Current Access token.
     */

    String getCurrentAccessToken();

    /**
     * @return The refresh token.
     */

    String getRefreshToken();

    /**
     * Current user's type as a string; no set of values is defined here.
     */
    String getUserType();

    /**
     * Logs out the user in case of token expiry.
     */
    void doLogoutOnTokenExpiry(Boolean isLogout, String comingFrom);

    /**
     * Saves the refresh token from the given response body.
     */

    String saveRefreshToken(ResponseBody responseBody);

    /**
     * Reports a fatal error.
     */

    void sendFatalErrorEvent(VCError error);

    /**
     * @return the auth url for making fresh auth.
     */

    String getAuthUrl();

    /**
     * @return refresh token url.
     */
    String getRefreshTokenUrl();

    /**
     * URL used for recommendation requests.
     */
    String getRecommendationUrl();
}

/*
 * Constants for the network layer: header names, the platform tag and API version, request paths,
 * and the preference key VCUtility uses for the saved server date.
 */
package com.quanoza.voot.network.utils;

public interface VCConstants {
    String KEY_DATE = "Date";

    String HEADER_KEY_VOOT_TOKEN = "voottoken";
    String HEADER_KEY_ACCESS_TOKEN = "accessToken";
    String HEADER_KEY_REFRESH_TOKEN = "refreshAccessToken";

    String KEY_PLATFORM = "platform";
    String PLATFORM_ANDROID = "Android";

    String API_VERSION = "V4";

    int REQUEST_TIMEOUT = 60;

    String PATH_JWT_TOKEN = "/getAuthKey";

    String PATH_KIDS_UP_SELL = "/static/upsellKids.json";

    //slash path
    String PATH_SEPARATOR = "/";

    /**
     * Each /view/ path ends in a slash, so anything appended becomes the next path segment.
     */
    String PATH_VIEW = "/view/";
    String PATH_MOVIE_PLAYBACK = "/view/movie-playback/";
    String PATH_CHANNEL = "/view/channel/";
    String PATH_LIVE_CHANNEL = "/view/live-channel/";
    String PATH_CAC = "/view/cac/";
    String PATH_SHOW = "/view/show/";
    String PATH_SEASON = "/view/season/";
    String PATH_EPISODE = "/view/episode/";
    String PATH_MOVIE = "/view/movie/";


    String PATH_ASSET = "/asset/";
    String PATH_ASSET_DETAILS = "/content/query/asset-details";
    /**
     * Unlike the paths above, this has no leading slash and carries its own query string with
     * media type, sort order and response type.
     */
    String SEARCH_TRENDING_RESULTS = "voot-mobile/content/generic/trending-search?mediaType=include:SHOW&sort=searchCount:desc,viewCount:desc,yearOfRelease:desc&responseType=common";

    String PATH_MAIN_MENU = "/menu/mainmenu";

    String PATH_CREATE_PROFILE = "/v1/signup";
    String REFRESH_TOKEN = "refresh-access-token";

    /**
     * From here down, the paths have no leading slash, unlike the /view/ and /asset/ paths.
     */
    String PATH_AUTHENTICATE_USER = "login";
    String PATH_RESET_PASSWORD = "resetPasswordWithLogin";
    String PATH_VERIFY_OTP = "verifyOtp";
    String PATH_RESEND_OTP = "resendotp";
    String PATH_VERIFY_OTP_FORGOT_PASSWORD = "verifyOtpForgotPassword";
    String PATH_CHECK_USER = "checkUser";

    String PATH_CHECK_EMAIL = "check-email";
    String PATH_FORGOT_PASSWORD = "forgot-password";
    String PATH_SET_PASSWORD = "password-change";
    String PATH_UPDATE_PROFILE = "update-profile";
    String PATH_GET_PROFILE = "get-profile";

    /**
     * VCUtility.saveServerDate stores the server date in epoch milliseconds under this key, and
     * getServerDate reads it back.
     */
    String PREFERENCE_SERVER_DATE = "preference_server_date";

    //subscription gateway url
    String SUBSCRIPTION_GATEWAY_DATA = "voot-mobile/subscription";
}

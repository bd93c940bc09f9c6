/*
 * Integer result codes; VCUtility.getErrorCode maps thrown exceptions onto
 * ERROR_NETWORK_CONNECTION, ERROR_TIMEOUT, ERROR_ILLEGAL_STATE or ERROR_UN_DEFINED.
 */
package com.quanoza.voot.network.utils;

public interface VCResponseConstants {
    int ERROR_NOT_FOUND = 110;
    int ERROR_INVALID_MEDIA_ID = 111;
    int ERROR_UNAUTHORIZED = 112;
    int ERROR_NETWORK_CONNECTION = 120;
    int ERROR_TIMEOUT = 121;
    int ERROR_ILLEGAL_STATE = 122;
    int ERROR_UN_DEFINED = 123;
    int SUCCESS_MEDIA_RESULTS = 100;
    int ERROR_ACCESS_TOKEN_EXPIRED = 1898;
    int ERROR_ACCESS_TOKEN_INVALID = 1899;
    int ERROR_REFRESH_TOKEN_EXPIRED = 1929;
}

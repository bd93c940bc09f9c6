/*
 * Selects the API mode; any mode but PRODUCTION turns on debug logging.
 */
package com.quanoza.voot.network.type;

public enum VCApiModeType {
    DEBUG,
    MOCK,
    PRODUCTION;
}

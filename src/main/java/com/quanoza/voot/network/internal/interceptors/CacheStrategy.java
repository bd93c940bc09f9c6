/*
 * Declares two constants that name whether a request uses the cache.
 */
package com.quanoza.voot.network.internal.interceptors;

public enum CacheStrategy {
    CACHED, NON_CACHED
}

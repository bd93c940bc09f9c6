/*
 * Sends debug and error messages to android.util.Log only while VCUtility.isDebugBuild reports a
 * non-PRODUCTION mode, and prefixes each tag with VERSION_NAME.
 */
package com.quanoza.voot.network.utils;

import android.util.Log;

public class VCLogUtil {

    public static final String VERSION_NAME = "Version:1.0 ";

    /**
     * Always throws, so the class can only be used through its static methods.
     */
    public VCLogUtil() {
        throw new IllegalStateException(VCLogUtil.class.getSimpleName());
    }

    /**
     * Print log messages.
     *
     * @param tag     TAG of class
     * @param message Message to be printed
     */
    public static void print(String tag, String message) {
        // The mode check runs on every call, through the VCNetworkManager singleton's config.
        if (VCUtility.isDebugBuild()) {
            Log.d(VERSION_NAME + tag, message);
        }
    }

    public static void printError(String tag, String message) {
        if (VCUtility.isDebugBuild()) {
            Log.e(VERSION_NAME + tag, message);
        }
    }

    public static void printError(String tag, String message, Throwable throwable) {
        if (VCUtility.isDebugBuild()) {
            Log.e(VERSION_NAME + tag, message, throwable);
        }
    }

}

/*
 * Deserializes an OkHttp response body into the requested class with Gson; a null or empty body,
 * or a read failure, yields null.
 */
package com.quanoza.voot.network.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

public class JSONUtils {
    public static final String TAG = JSONUtils.class.getSimpleName();
    public static <T> T parseResponse(ResponseBody body, Class<T> type) {
        if (body != null) {
            try {
                // string() consumes the whole body, so it cannot be read a second time.
                String jsonString = body.string();
                if (!TextUtils.isEmpty(jsonString)) {
                    Gson gson = new Gson();
                    return gson.fromJson(jsonString, type);
                }
            } catch (IOException e) {
                VCLogUtil.printError(TAG, "parseResponse:::", e);
            }
        }
        return null;
    }
}

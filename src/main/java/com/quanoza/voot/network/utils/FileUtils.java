/*
 * Reads a bundled asset file whole into a UTF-8 string, and returns null if opening or reading
 * throws an IOException.
 */
package com.quanoza.voot.network.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static final String TAG = FileUtils.class.getSimpleName();

    public static String getJsonFile(Context context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read call before
            // decoding.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            VCLogUtil.printError(TAG, "getJsonFile:::", e);
        }
        return null;
    }
}

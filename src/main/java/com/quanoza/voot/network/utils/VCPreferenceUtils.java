/*
 * Reads and writes typed values in one private SharedPreferences file named PREFERENCE_NAME, and
 * opens it afresh in every call. Each method accepts a null Context: getters then return the
 * caller's default, and setters, removal and clearing do nothing. Any exception is caught and
 * logged through VCLogUtil, so a getter falls back to its default instead of throwing. Writes use
 * apply(), which updates the in-memory map at once and saves to disk in the background.
 */
package com.quanoza.voot.network.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class VCPreferenceUtils {

    public static final String TAG = VCPreferenceUtils.class.getSimpleName();

    /**
     * Changing this name points every method at a new, empty file, and values saved under the old
     * name are no longer read.
     */
    public static final String PREFERENCE_NAME = "com.quanoza.voot.network";

    /**
     * Returns defValue when context is null, the key is absent, or reading throws; for example, if
     * the key holds a String, SharedPreferences throws ClassCastException, which is caught here
     * and defValue returned.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                return preference.getBoolean(key, defValue);
            } catch (Exception e) {
                // Catching Exception rather than only ClassCastException also covers failures
                // while opening the file.
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return defValue;
    }

    /**
     * Same fallback rules as getBoolean: defValue on a null context, an absent key, or a caught
     * exception such as a type mismatch.
     */
    public static float getFloat(Context context, String key, float defValue) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                return preference.getFloat(key, defValue);
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return defValue;
    }

    /**
     * Same fallback rules as getBoolean; if setLong stored a value under this key, getInt throws
     * ClassCastException and defValue is returned.
     */
    public static int getInt(Context context, String key, int defValue) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                return preference.getInt(key, defValue);
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return defValue;
    }

    /**
     * Same fallback rules as getBoolean; VCUtility reads the server date through here with a
     * default of 0.
     */
    public static long getLong(Context context, String key, long defValue) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                return preference.getLong(key, defValue);
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return defValue;
    }

    /**
     * Same fallback rules as getBoolean, and returns defValue unchanged, which may itself be null.
     */
    public static String getString(Context context, String key, String defValue) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                return preference.getString(key, defValue);
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return defValue;
    }

    /**
     * Deletes one key; because apply() is used, a read made right after already misses the key,
     * even before the disk write ends.
     */
    public static void removeValue(Context context, String key) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.remove(key);
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * The setters share one pattern: open the file, put the value, then apply(); a null context or
     * a caught exception leaves the file unchanged.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.putBoolean(key, value);
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }

    public static void setFloat(Context context, String key, float value) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.putFloat(key, value);
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }

    public static void setInt(Context context, String key, int value) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.putInt(key, value);
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * saveServerDate in VCUtility uses this setter to store the server date in milliseconds.
     */
    public static void setLong(Context context, String key, long value) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.putLong(key, value);
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Passing a null value removes the key, because SharedPreferences treats putString with null
     * like remove.
     */
    public static void setString(Context context, String key, String value) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.putString(key, value);
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Reads a string set, and returns data when context is null, the key is absent, or reading
     * throws.
     */
    public static Set<String> getValue(Context context, String key, Set<String> data) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                return preference.getStringSet(key, data);
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return data;
    }

    /**
     * Stores a string set under key, with the same null-context and exception handling as the
     * other setters.
     */
    public static void setValue(Context context, String key, Set<String> values) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.putStringSet(key, values);
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Removes every key in the file, including the saved server date that VCUtility uses.
     */
    public static void clearSession(Context context) {
        if (context != null) {
            try {
                SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.clear();
                editor.apply();
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
    }
}

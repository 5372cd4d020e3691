package com.pushwoosh.repository;

import android.content.Context;

import com.pushwoosh.internal.platform.AndroidPlatformModule;

public class PreferenceStringValue {

    /**
     * Tests write this same file name directly, so both must change together.
     */
    private static final String PREFERENCES_NAME = "notification_preferences";

    private final String key;
    private final String defaultValue;

    PreferenceStringValue(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads the app's SharedPreferences on each call, so a stored value is seen at once.
     */
    public String get() {
        // Requires AndroidPlatformModule.init first; before it the context is null and this throws
        // NullPointerException.
        return AndroidPlatformModule.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}

package com.pushwoosh.internal.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.pushwoosh.internal.platform.AndroidPlatformModule;

public final class PermissionUtils {

    public static boolean canVibrate() {
        // Without a context no permission can be checked, so vibration is not allowed.
        Context context = AndroidPlatformModule.getApplicationContext();
        return context != null
                && context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
    }
}

package com.pushwoosh.notification;

import android.os.Bundle;

public final class PushBundleReader {

    // null when the push names no channel
    public static String getChannel(Bundle pushBundle) {
        // Bundle.getString also gives null when the value is not a String.
        return pushBundle.getString("channel");
    }
}

package com.pushwoosh.internal.platform;

import android.content.Context;

public final class AndroidPlatformModule {

    private static Context applicationContext;

    /**
     * Called once by the host app at start; everything else reads the context kept here.
     */
    public static void init(Context context) {
        // Keeping the application context rather than the passed one avoids holding an Activity
        // past its life.
        applicationContext = context.getApplicationContext();
    }

    /**
     * Returns null before init.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Builds a new provider on each call, bound to the context at that moment; before init it
     * holds null.
     */
    public static ManagerProvider getManagerProvider() {
        return new ManagerProvider(applicationContext);
    }
}

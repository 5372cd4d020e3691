/*
 * Hands out Android system services from the context given at construction; AndroidPlatformModule
 * builds a new provider on each call.
 */
package com.pushwoosh.internal.platform;

import android.content.Context;
import android.media.AudioManager;

public class ManagerProvider {

    private final Context context;

    ManagerProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns null without a context.
     */
    public AudioManager getAudioManager() {
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}

/*
 * Static helpers for building notifications. They choose a message's channel id, falling back to
 * the stored channel name, and normalize ids into the prefixed form. They also supply a fixed
 * vibration pattern and map a message's priority to an importance constant on Nougat and later.
 */
package com.pushwoosh.notification.compat;

import android.app.NotificationManager;
import android.os.Build;

import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushBundleReader;
import com.pushwoosh.repository.RepositoryModule;

public final class NotificationHelper {

    /**
     * Durations in milliseconds, alternating wait and vibrate: no delay, 150 on, 50 off, 150 on.
     * getVibratePattern hands out this same array.
     */
    private static final long[] vibratePattern = {0, 150, 50, 150};

    public static String getChannelId(PushMessage message) {
        String channelId = PushBundleReader.getChannel(message.toBundle());
        if (channelId == null) {
            channelId = RepositoryModule.getNotificationPreferences().channelName().get();
        }
        return channelId;
    }

    static String normalizeChannelId(String channelId) {
        // Ids that already have the prefix and contain no spaces pass unchanged. Otherwise, e.g. "
        // Promo  Offers " is trimmed, whitespace runs become underscores and the result is
        // lower-cased, giving "pushwoosh_promo_offers".
        if (channelId.contains(" ") || !channelId.startsWith("pushwoosh_")) {
            channelId = "pushwoosh_" + channelId.trim().replaceAll("\\s+", "_").toLowerCase();
        }
        return channelId;
    }

    static long[] getVibratePattern() {
        return vibratePattern;
    }

    static int toNotificationPriority(PushMessage message) {
        int resultPriority;
        // From Nougat on, priorities -2..2 fall into three importance buckets, and any other value
        // becomes IMPORTANCE_UNSPECIFIED. Older releases get the raw priority back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            switch (message.getPriority()) {
                case -2:
                case -1:
                    resultPriority = NotificationManager.IMPORTANCE_LOW;
                    break;
                case 0:
                    resultPriority = NotificationManager.IMPORTANCE_DEFAULT;
                    break;
                case 1:
                case 2:
                    resultPriority = NotificationManager.IMPORTANCE_HIGH;
                    break;
                default:
                    resultPriority = NotificationManager.IMPORTANCE_UNSPECIFIED;
                    break;
            }
        } else {
            resultPriority = message.getPriority();
        }

        return resultPriority;
    }
}

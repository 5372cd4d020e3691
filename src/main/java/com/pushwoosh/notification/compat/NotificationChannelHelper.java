package com.pushwoosh.notification.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.pushwoosh.repository.RepositoryModule;

public class NotificationChannelHelper {

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static int resolveChannelStatus(NotificationChannel nChannel) {
        int outCapabilities;
        // Status is a capability mask: 0 blocked, 4 quiet, 6 fully enabled; blocked is checked
        // first because a blocked channel also counts as quiet.
        if (isBlockedChannel(nChannel)) {
            outCapabilities = 0;
        } else if (isQuietChannel(nChannel)) {
            outCapabilities = 4;
        } else {
            outCapabilities = 6;
        }
        return outCapabilities;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public static int getChannelStatus(NotificationManager objectNM) {
        // The stored name is normalized the same way as when the channel is created, so the lookup
        // finds it.
        String channelId = NotificationHelper.normalizeChannelId(RepositoryModule.getNotificationPreferences().channelName().get());

        // a missing channel is treated as fully enabled
        int capabilities = 6;
        if (!TextUtils.isEmpty(channelId)) {
            NotificationChannel nChannel = objectNM.getNotificationChannel(channelId);
            if (nChannel != null) {
                capabilities = resolveChannelStatus(nChannel);
            }
        }
        return capabilities;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isQuietChannel(NotificationChannel nChannel) {
        // A channel with no sound counts as quiet even at high importance.
        return nChannel.getImportance() <= NotificationManager.IMPORTANCE_LOW
                || nChannel.getSound() == null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isBlockedChannel(NotificationChannel nChannel) {
        return nChannel.getImportance() == NotificationManager.IMPORTANCE_NONE;
    }
}

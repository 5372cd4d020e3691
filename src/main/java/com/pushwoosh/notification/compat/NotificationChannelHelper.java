/*
 * Reports how the configured notification channel will alert, as an integer code. The stored
 * channel name is normalized into an id, looked up in the NotificationManager, and classified as
 * blocked (0), quiet (4) or otherwise 6. An empty id and a channel the manager does not know both
 * yield 6.
 */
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
        int capabilities;
        // Blocked is tested first because an IMPORTANCE_NONE channel would also pass the quiet
        // test and wrongly get 4.
        if (isBlockedChannel(nChannel)) {
            capabilities = 0;
        } else if (isQuietChannel(nChannel)) {
            capabilities = 4;
        } else {
            capabilities = 6;
        }
        return capabilities;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public static int getChannelStatus(NotificationManager notificationManager) {
        // The stored name passes through the same normalization as elsewhere, e.g. "My Channel"
        // becomes "pushwoosh_my_channel" before lookup.
        String channelId = NotificationHelper.normalizeChannelId(RepositoryModule.getNotificationPreferences().channelName().get());

        // a missing channel is treated as fully enabled
        int capabilities = 6;
        if (!TextUtils.isEmpty(channelId)) {
            NotificationChannel nChannel = notificationManager.getNotificationChannel(channelId);
            if (nChannel != null) {
                capabilities = resolveChannelStatus(nChannel);
            }
        }
        return capabilities;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isQuietChannel(NotificationChannel nChannel) {
        // Either condition alone is enough, so a high-importance channel with no sound still
        // counts as quiet.
        return nChannel.getImportance() <= NotificationManager.IMPORTANCE_LOW
                || nChannel.getSound() == null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isBlockedChannel(NotificationChannel nChannel) {
        return nChannel.getImportance() == NotificationManager.IMPORTANCE_NONE;
    }
}

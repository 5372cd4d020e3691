/*
 * Applies LED, sound and vibration settings by writing straight into a Notification's own fields,
 * the pre-channel way of configuring alerts. The push-received callback does nothing here.
 */
package com.pushwoosh.notification.compat;

import android.app.Notification;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.pushwoosh.internal.platform.AndroidPlatformModule;
import com.pushwoosh.internal.utils.PermissionUtils;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.VibrateType;

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class LegacyNotificationSettings implements NotificationSettings {

    @Override
    public void setLed(Notification notification, int ledARGB, int ledOnMS, int ledOffMS) {
        notification.ledARGB = ledARGB;
        // Without FLAG_SHOW_LIGHTS, the colour and on/off timings set here are ignored.
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.ledOnMS = ledOnMS;
        notification.ledOffMS = ledOffMS;
    }

    @Override
    public void setSound(Notification notification, Uri sound, boolean isLoud) {
        notification.sound = sound;
        // The custom sound is stored either way, and a loud message also ORs in the default sound
        // flag.
        if (isLoud) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
    }

    @Override
    public void setVibrate(Notification notification, VibrateType vibrateType, boolean isLoud) {
        AudioManager audio = AndroidPlatformModule.getManagerProvider().getAudioManager();
        // && binds tighter than ||, so vibrate ringer mode only counts when paired with
        // DEFAULT_MODE. A loud message or ALWAYS qualifies on its own. A null audio manager skips
        // vibration entirely.
        if (audio != null && (isLoud || vibrateType == VibrateType.ALWAYS || audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE && vibrateType == VibrateType.DEFAULT_MODE)) {
            // Without vibrate permission, no flag is added even when the conditions above hold.
            if (PermissionUtils.canVibrate()) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            }
        }
    }

    @Override
    public void onPushReceived(String title, String message, String jsonExtra, PushMessage pushMessage) {
    }
}

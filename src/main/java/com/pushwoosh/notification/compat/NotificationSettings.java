/*
 * Contract for applying LED colour and timing, sound and vibration to a Notification, plus a
 * method taking a received push's title, message, JSON extra and PushMessage.
 */
package com.pushwoosh.notification.compat;

import android.app.Notification;
import android.net.Uri;

import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.VibrateType;

interface NotificationSettings {
    void setLed(Notification notification, int ledARGB, int ledOnMS, int ledOffMS);

    void setSound(Notification notification, Uri sound, boolean isLoud);

    void setVibrate(Notification notification, VibrateType vibrateType, boolean isLoud);

    void onPushReceived(String title, String message, String jsonExtra, PushMessage pushMessage);
}

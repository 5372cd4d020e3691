/*
 * Robolectric tests for the notification compat helpers: choosing a channel id, reading a
 * channel's status, mapping push priority to importance, and the legacy LED, sound and vibrate
 * settings. Each test starts with the test application in AndroidPlatformModule, and channel names
 * go straight into the preference file and key that NotificationPreferences reads.
 */
package com.pushwoosh.notification.compat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;

import com.pushwoosh.internal.platform.AndroidPlatformModule;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.VibrateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationCompatTest {

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // Needed before any preference read, since PreferenceStringValue.get dereferences this
        // context without a null check.
        AndroidPlatformModule.init(application);
    }

    private void storeChannelName(String name) {
        // commit writes synchronously, so the value is stored before the next assertion runs.
        application.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)
                .edit().putString("channel_name", name).commit();
    }

    private static PushMessage push(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return new PushMessage(bundle);
    }

    @Test
    public void channelIdIsThePushChannelElseTheStoredName() {
        storeChannelName("Offers");
        // A channel named in the push wins; without one the stored name is used rather than the
        // "Default" fallback.
        assertEquals("news", NotificationHelper.getChannelId(push("channel", "news")));
        assertEquals("Offers", NotificationHelper.getChannelId(push("title", "hi")));
    }

    @Test
    public void channelStatusFollowsTheStoredChannel() {
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        // Nothing stored and no channel created still yields 6, the same status as the
        // high-importance row below.
        assertEquals(6, NotificationChannelHelper.getChannelStatus(manager));

        int[][] importanceToStatus = {
                {NotificationManager.IMPORTANCE_NONE, 0},
                {NotificationManager.IMPORTANCE_LOW, 4},
                {NotificationManager.IMPORTANCE_HIGH, 6}};
        for (int[] row : importanceToStatus) {
            // Each row overwrites the stored name and creates the channel id the helper is
            // expected to derive from it, e.g. "My  Offers 4" (IMPORTANCE_HIGH is 4) to
            // "pushwoosh_my_offers_4": lower case, double space as one underscore, plus the
            // prefix.
            storeChannelName("My  Offers " + row[0]);
            manager.createNotificationChannel(new NotificationChannel("pushwoosh_my_offers_" + row[0], "Offers", row[0]));
            assertEquals(row[1], NotificationChannelHelper.getChannelStatus(manager));
        }
    }

    @Test
    public void pushPriorityMapsToImportance() {
        // A push without "priority" reads as 0 in PushMessage and gives 3; -1 gives 2, 2 gives 4,
        // and 3 gives -1000.
        assertEquals(2, NotificationHelper.toNotificationPriority(push("priority", "-1")));
        assertEquals(3, NotificationHelper.toNotificationPriority(new PushMessage(new Bundle())));
        assertEquals(4, NotificationHelper.toNotificationPriority(push("priority", "2")));
        assertEquals(-1000, NotificationHelper.toNotificationPriority(push("priority", "3")));
    }

    @Test
    public void legacySettingsSetLedAndSound() {
        LegacyNotificationSettings settings = new LegacyNotificationSettings();
        Notification notification = new Notification();
        settings.setLed(notification, 0xFF00FF00, 300, 700);
        assertEquals(0xFF00FF00, notification.ledARGB);
        assertEquals(300, notification.ledOnMS);
        assertEquals(700, notification.ledOffMS);
        // Besides copying the three LED values, setLed must turn on FLAG_SHOW_LIGHTS.
        assertEquals(Notification.FLAG_SHOW_LIGHTS, notification.flags & Notification.FLAG_SHOW_LIGHTS);

        Uri sound = Uri.parse("content://sounds/bell");
        // A quiet sound keeps the Uri without the DEFAULT_SOUND bit; the loud call on the same
        // notification adds that bit.
        settings.setSound(notification, sound, false);
        assertEquals(sound, notification.sound);
        assertEquals(0, notification.defaults & Notification.DEFAULT_SOUND);
        settings.setSound(notification, sound, true);
        assertEquals(Notification.DEFAULT_SOUND, notification.defaults & Notification.DEFAULT_SOUND);
    }

    /**
     * Applies setVibrate to a fresh notification and returns just its DEFAULT_VIBRATE bit, 0 when
     * vibration is not requested.
     */
    private static int vibrateDefault(VibrateType type, boolean isLoud) {
        Notification notification = new Notification();
        new LegacyNotificationSettings().setVibrate(notification, type, isLoud);
        return notification.defaults & Notification.DEFAULT_VIBRATE;
    }

    @Test
    public void legacyVibrateNeedsPermissionAndLoudOrVibrateMode() {
        // Before the VIBRATE permission is granted, even ALWAYS with a loud push yields no
        // vibration.
        assertEquals(0, vibrateDefault(VibrateType.ALWAYS, true));
        shadowOf(application).grantPermissions(Manifest.permission.VIBRATE);
        assertEquals(Notification.DEFAULT_VIBRATE, vibrateDefault(VibrateType.DEFAULT_MODE, true));

        AudioManager audio = application.getSystemService(AudioManager.class);
        // With isLoud false the ringer mode decides: normal mode gives no vibration, vibrate mode
        // gives DEFAULT_VIBRATE.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertEquals(0, vibrateDefault(VibrateType.DEFAULT_MODE, false));
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        assertEquals(Notification.DEFAULT_VIBRATE, vibrateDefault(VibrateType.DEFAULT_MODE, false));
    }
}

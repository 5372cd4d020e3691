/*
 * Holds one NotificationPreferences, created when the class loads, and returns that same instance
 * to every caller.
 */
package com.pushwoosh.repository;

public final class RepositoryModule {

    private static final NotificationPreferences notificationPreferences = new NotificationPreferences();

    public static NotificationPreferences getNotificationPreferences() {
        return notificationPreferences;
    }
}

package com.pushwoosh.repository;

public class NotificationPreferences {

    /**
     * Tests write this same "channel_name" key to change the stored name.
     */
    private final PreferenceStringValue channelName = new PreferenceStringValue("channel_name", "Default");

    /**
     * The default channel name, for pushes that name no channel.
     */
    public PreferenceStringValue channelName() {
        return channelName;
    }
}

package com.pushwoosh.notification;

import android.os.Bundle;

public class PushMessage {

    private final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data;
    }

    /**
     * Returns the same Bundle it was built with, so changes show here.
     */
    public Bundle toBundle() {
        return data;
    }

    public int getPriority() {
        // Push data values arrive as strings; a push without a priority has the default 0.
        String priority = data.getString("priority");
        // A non-numeric value throws NumberFormatException; "-1" gives -1.
        return priority == null ? 0 : Integer.parseInt(priority);
    }
}

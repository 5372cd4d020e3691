/*
 * The two vibration choices passed to notification settings' setVibrate.
 */
package com.pushwoosh.notification;

public enum VibrateType {
    DEFAULT_MODE,
    ALWAYS
}

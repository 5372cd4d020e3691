/*
 * Robolectric test that a "url" action parameter starts a VIEW activity for that address in a new
 * task, and that parameters without one start nothing.
 */
package com.pushwoosh.inbox.internal.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.pushwoosh.internal.platform.AndroidPlatformModule;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlActionHandlerTest {

    @Test
    public void opensTheActionUrlAndNothingWithoutOne() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Gives the platform module the test application, whose started activities are checked
        // below.
        AndroidPlatformModule.init(application);

        new UrlActionHandler().handleUrl(new JSONObject().put("url", "https://example.com/news"));
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/news"), intent.getData());
        // Only the new-task bit is compared, so other flags on the intent do not fail the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        new UrlActionHandler().handleUrl(new JSONObject());
        // getNextStartedActivity removes what it returns, so null here means the empty-params call
        // started nothing.
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
